/*
 * Holds the fees screen's five id views as final public fields; inflate and bind build it through
 * DataBindingUtil with the default component, and the layout id they pass decides which concrete
 * subclass fills these fields.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for activity_fees: the student's fees, and the schedule of the fee last tapped.
 */
public abstract class ActivityFeesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feesLinearLayout;

  @NonNull
  public final LinearLayout scheduleLinearLayout;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReport;

  /**
   * The subclass finds the views and passes them in; each field is set once here and never changes
   * afterwards, and _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ActivityFeesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feesLinearLayout, LinearLayout scheduleLinearLayout, TextView scheduleTextView, Toolbar toolbar, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feesLinearLayout = feesLinearLayout;
    this.scheduleLinearLayout = scheduleLinearLayout;
    this.scheduleTextView = scheduleTextView;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_fees under root, attaching to it only when attachToRoot is true, and
    // returns the binding for the new views.
    return DataBindingUtil.<ActivityFeesBinding>inflate(inflater, R.layout.activity_fees, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fees; the cast expects that layout.
    return (ActivityFeesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fees);
  }
}
