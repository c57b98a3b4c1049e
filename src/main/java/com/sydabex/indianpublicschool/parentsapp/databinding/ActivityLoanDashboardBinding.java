/*
 * Holds the loan dashboard's four id views, including the apply button, as final public fields,
 * and creates itself through DataBindingUtil with the default component, either by inflating
 * activity_loan_dashboard or by binding an existing view.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for activity_loan_dashboard: the student's loans and the way to apply for one.
 */
public abstract class ActivityLoanDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button applyLoanButton;

  @NonNull
  public final LinearLayout loanLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReport;

  /**
   * Fields are assigned once from views found by the subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLoanDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button applyLoanButton, LinearLayout loanLinearLayout, Toolbar toolbar, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLoanButton = applyLoanButton;
    this.loanLinearLayout = loanLinearLayout;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return DataBindingUtil.<ActivityLoanDashboardBinding>inflate(inflater, R.layout.activity_loan_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoanDashboardBinding bind(@NonNull View view) {
    // The view must come from activity_loan_dashboard for the cast to hold.
    return (ActivityLoanDashboardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_loan_dashboard);
  }
}
