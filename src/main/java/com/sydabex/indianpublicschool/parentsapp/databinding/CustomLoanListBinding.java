/*
 * Typed access to the custom_loan_list layout, which carries one bindable LoanListBean.
 * getLoanListBean reads the protected field, and the abstract setter is implemented by the
 * concrete class to store it and mark the views dirty. inflate and bind pass the layout id and the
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
import com.sydabex.indianpublicschool.parentsapp.models.LoanListBean;

/**
 * Binding for custom_loan_list: one loan of the student, written from the loanListBean variable.
 */
public abstract class CustomLoanListBinding extends ViewDataBinding {
  /**
   * Null until set; the concrete setter writes it and each binding pass reads it.
   */
  @Bindable
  protected LoanListBean mLoanListBean;

  protected CustomLoanListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only this setter raises the dirty bit, so writing the field directly would leave the three
   * views stale.
   */
  public abstract void setLoanListBean(@Nullable LoanListBean loanListBean);

  @Nullable
  public LoanListBean getLoanListBean() {
    return mLoanListBean;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static CustomLoanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomLoanListBinding>inflate(inflater, R.layout.custom_loan_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from custom_loan_list.
   */
  public static CustomLoanListBinding bind(@NonNull View view) {
    return (CustomLoanListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_loan_list);
  }
}
