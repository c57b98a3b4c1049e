/*
 * Typed access to the custom_fees_schedule layout, which carries one bindable FeesScheduleBean.
 * The getter returns the protected field, while the abstract setter is implemented by the concrete
 * class to store it and schedule the views to be rewritten. The static methods give
 * DataBindingUtil the layout id and the default component.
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
import com.sydabex.indianpublicschool.parentsapp.models.FeesScheduleBean;

/**
 * Binding for custom_fees_schedule: one instalment of a fee, written from the feesScheduleBean variable.
 */
public abstract class CustomFeesScheduleBinding extends ViewDataBinding {
  /**
   * Null until a bean is set through the concrete setter; each binding pass reads it.
   */
  @Bindable
  protected FeesScheduleBean mFeesScheduleBean;

  protected CustomFeesScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assigning the field directly would skip the dirty bit, so the two text lines would keep their
   * old values.
   */
  public abstract void setFeesScheduleBean(@Nullable FeesScheduleBean feesScheduleBean);

  @Nullable
  public FeesScheduleBean getFeesScheduleBean() {
    return mFeesScheduleBean;
  }

  /**
   * attachToRoot false means root supplies only layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static CustomFeesScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomFeesScheduleBinding>inflate(inflater, R.layout.custom_fees_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from custom_fees_schedule.
   */
  public static CustomFeesScheduleBinding bind(@NonNull View view) {
    return (CustomFeesScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_fees_schedule);
  }
}
