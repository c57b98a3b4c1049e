/*
 * Holds typed references to the views of the activity_education_loan form. These are text fields
 * for the student, parent, contact, bank account, school and loan amount details, a loan-type
 * spinner, two buttons, a scroll view and a toolbar. It also carries one bindable variable, which
 * the concrete binding sets through the abstract setter and any caller can read through the
 * getter. The static inflate and bind methods resolve the binding from that layout resource, and
 * they use the default DataBindingComponent when none is given.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.Bindable;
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

public abstract class ActivityEducationLoanBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNoEditText;

  @NonNull
  public final EditText bankNameEditText;

  @NonNull
  public final Button buttonok;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText emailIdEditText;

  @NonNull
  public final EditText fatherNameEditText;

  @NonNull
  public final EditText ifscCodeEditText;

  @NonNull
  public final EditText loanAmountEditText;

  @NonNull
  public final TextView loanAmountTextView;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final EditText motherNameEditText;

  @NonNull
  public final EditText schoolAddressEditText;

  @NonNull
  public final EditText schoolEmailEditText;

  @NonNull
  public final EditText schoolMobileNoEditText;

  @NonNull
  public final EditText schoolNameEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerLoanType;

  @NonNull
  public final EditText studentNameEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EducationLoanBinding mEducationLoanBinding;

  /**
   * The view parameters follow the field names in alphabetical order, for example
   * loanAmountEditText before loanAmountTextView. A view added to the layout therefore takes its
   * place in that order both here and in the subclass call.
   */
  protected ActivityEducationLoanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText accountNoEditText, EditText bankNameEditText,
      Button buttonok, EditText editTextAddress, EditText emailIdEditText,
      EditText fatherNameEditText, EditText ifscCodeEditText, EditText loanAmountEditText,
      TextView loanAmountTextView, EditText mobileNoEditText, EditText motherNameEditText,
      EditText schoolAddressEditText, EditText schoolEmailEditText,
      EditText schoolMobileNoEditText, EditText schoolNameEditText, ScrollView scrollView,
      Spinner spinnerLoanType, EditText studentNameEditText, Button submitButton,
      TextView textViewAddress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNoEditText = accountNoEditText;
    this.bankNameEditText = bankNameEditText;
    this.buttonok = buttonok;
    this.editTextAddress = editTextAddress;
    this.emailIdEditText = emailIdEditText;
    this.fatherNameEditText = fatherNameEditText;
    this.ifscCodeEditText = ifscCodeEditText;
    this.loanAmountEditText = loanAmountEditText;
    this.loanAmountTextView = loanAmountTextView;
    this.mobileNoEditText = mobileNoEditText;
    this.motherNameEditText = motherNameEditText;
    this.schoolAddressEditText = schoolAddressEditText;
    this.schoolEmailEditText = schoolEmailEditText;
    this.schoolMobileNoEditText = schoolMobileNoEditText;
    this.schoolNameEditText = schoolNameEditText;
    this.scrollView = scrollView;
    this.spinnerLoanType = spinnerLoanType;
    this.studentNameEditText = studentNameEditText;
    this.submitButton = submitButton;
    this.textViewAddress = textViewAddress;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and how the views are
   * rebound.
   */
  public abstract void setEducationLoanBinding(@Nullable EducationLoanBinding educationLoanBinding);

  @Nullable
  public EducationLoanBinding getEducationLoanBinding() {
    // Returns null until setEducationLoanBinding has been called with a non-null value.
    return mEducationLoanBinding;
  }

  @NonNull
  public static ActivityEducationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this binding type only while this layout resource still yields it.
    return DataBindingUtil.<ActivityEducationLoanBinding>inflate(inflater, R.layout.activity_education_loan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEducationLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller adds the returned
    // root wherever it is needed.
    return DataBindingUtil.<ActivityEducationLoanBinding>inflate(inflater, R.layout.activity_education_loan, null, false, bindingComponent);
  }

  public static ActivityEducationLoanBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEducationLoanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of an inflated activity_education_loan layout for the cast to
    // this type to hold.
    return (ActivityEducationLoanBinding)bind(bindingComponent, view, R.layout.activity_education_loan);
  }
}
