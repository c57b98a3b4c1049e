/*
 * Typed access to the custom_event_xml layout, which carries one bindable EventBean.TableBean. The
 * getter reads the protected field; the setter is abstract, and the concrete class both stores
 * that field and marks the views for rewriting. inflate and bind give the layout id and the
 * default component to DataBindingUtil.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.EventBean;

/**
 * Binding for custom_event_xml: one event of the day's list, written from the eventBean variable.
 */
public abstract class CustomEventXmlBinding extends ViewDataBinding {
  /**
   * Null until a bean is set; written by the concrete setter and read by the getter and by each
   * binding pass.
   */
  @Bindable
  protected EventBean.TableBean mEventBean;

  protected CustomEventXmlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the field directly would leave the views showing the old values, since only this
   * setter raises the dirty bit.
   */
  public abstract void setEventBean(@Nullable EventBean.TableBean eventBean);

  @Nullable
  public EventBean.TableBean getEventBean() {
    return mEventBean;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated view.
   */
  @NonNull
  public static CustomEventXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomEventXmlBinding>inflate(inflater, R.layout.custom_event_xml, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from custom_event_xml.
   */
  public static CustomEventXmlBinding bind(@NonNull View view) {
    return (CustomEventXmlBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_event_xml);
  }
}
