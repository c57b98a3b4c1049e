/*
 * Declares the binding for the dialog_add_titlebar layout and holds its account container and
 * add-account text view as final fields set once in the constructor. inflate builds the views from
 * the layout and bind wraps a view already built. Both go through the default binding component,
 * and the subclass supplies the views.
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
 * Binding for dialog_add_titlebar: the stored accounts to switch to, and the way to add one.
 */
public abstract class DialogAddTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountsLinearLayout;

  @NonNull
  public final TextView addAccountTextView;

  /**
   * _localFieldCount is the number of observables the binding watches; the subclass passes 0.
   */
  protected DialogAddTitlebarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountsLinearLayout, TextView addAccountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsLinearLayout = accountsLinearLayout;
    this.addAccountTextView = addAccountTextView;
  }

  @NonNull
  public static DialogAddTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<DialogAddTitlebarBinding>inflate(inflater, R.layout.dialog_add_titlebar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddTitlebarBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_add_titlebar layout, and the result is cast
    // to this type.
    return (DialogAddTitlebarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_titlebar);
  }
}
