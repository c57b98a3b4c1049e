/*
 * Gives typed entry points to activity_view_education_loan. inflate builds the views and the
 * binding together, and bind wraps a binding around a root that already exists. Both use
 * DataBindingUtil with its default component. No view fields are exposed, as the layout names no
 * views.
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
 * Binding for activity_view_education_loan: the layout is its root alone, with no ids and no variables.
 */
public abstract class ActivityViewEducationLoanBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observable slots, since the layout has no variables to watch.
   */
  protected ActivityViewEducationLoanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityViewEducationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ActivityViewEducationLoanBinding>inflate(inflater, R.layout.activity_view_education_loan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewEducationLoanBinding bind(@NonNull View view) {
    // The cast expects a root inflated from activity_view_education_loan; the binding on that view
    // is returned, or one is created.
    return (ActivityViewEducationLoanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_education_loan);
  }
}
