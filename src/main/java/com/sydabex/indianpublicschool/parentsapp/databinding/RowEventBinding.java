/*
 * Declares the binding for the row_event layout and holds its container, four text views and a
 * divider view as final fields set once in the constructor. The layout binds no variable, so
 * nothing in the binding writes their texts. inflate and bind reach the layout through the default
 * binding component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for row_event: one event of the full event list, its date, time, name and sender.
 */
public abstract class RowEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvInvitedBy;

  /**
   * A plain View, not a TextView, so only view-level properties such as visibility apply to it.
   */
  @NonNull
  public final View viewLine1;

  /**
   * The arguments come in field-name order, not slot order, so the subclass casts each slot into
   * its place.
   */
  protected RowEventBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLinearLayout, TextView tvEventDate, TextView tvEventName, TextView tvEventTime, TextView tvInvitedBy, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLinearLayout = mainLinearLayout;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvInvitedBy = tvInvitedBy;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<RowEventBinding>inflate(inflater, R.layout.row_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowEventBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_event layout.
    return (RowEventBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_event);
  }
}
