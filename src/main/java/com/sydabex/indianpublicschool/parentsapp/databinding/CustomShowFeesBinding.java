/*
 * Holds the feesBean value read by custom_show_fees. inflate builds the view tree from the layout
 * and bind wraps an existing one, both through DataBindingUtil's default component, which returns
 * the concrete subclass. That subclass's setFeesBean stores the bean and schedules the text views
 * to be rewritten, while getFeesBean only returns the stored reference.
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
import com.sydabex.indianpublicschool.parentsapp.models.FeesBean;

/**
 * Binding for custom_show_fees: one fee and its amounts, written from the feesBean variable.
 */
public abstract class CustomShowFeesBinding extends ViewDataBinding {
  @Bindable
  protected FeesBean mFeesBean;

  protected CustomShowFeesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeesBean(@Nullable FeesBean feesBean);

  @Nullable
  public FeesBean getFeesBean() {
    return mFeesBean;
  }

  @NonNull
  public static CustomShowFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomShowFeesBinding>inflate(inflater, R.layout.custom_show_fees, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomShowFeesBinding bind(@NonNull View view) {
    return (CustomShowFeesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_show_fees);
  }
}
