/*
 * Declares the binding for the dialog_pay_fees_schedule layout, which exposes no view beyond the
 * root. inflate builds the layout and bind wraps an existing root, both through the default
 * binding component, and the subclass supplies the rest.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for dialog_pay_fees_schedule: the layout is its root alone, with no ids and no variables.
 */
public abstract class DialogPayFeesScheduleBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, so no observable is watched.
   */
  protected DialogPayFeesScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPayFeesScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<DialogPayFeesScheduleBinding>inflate(inflater, R.layout.dialog_pay_fees_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPayFeesScheduleBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_pay_fees_schedule layout, and the result is
    // cast to this type.
    return (DialogPayFeesScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_fees_schedule);
  }
}
