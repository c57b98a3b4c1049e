/*
 * Exposes the four named views of custom_add_account: username and password EditTexts and the add
 * and cancel buttons. inflate builds the view tree and binding in one call, and bind attaches to a
 * root that already exists, both through DataBindingUtil's default component. The subclass finds
 * each view by id and passes it to the constructor. The binding holds no variables and sets no
 * listeners.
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
import android.widget.Button;
import android.widget.EditText;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for custom_add_account: another parent's username and password.
 */
public abstract class CustomAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText usernameEditText;

  /**
   * The four views are stored as given; the subclass passes them in the parent's field order,
   * buttons first and edit texts last.
   */
  protected CustomAddAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button addButton, Button cancelButton, EditText passwordEditText, EditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.passwordEditText = passwordEditText;
    this.usernameEditText = usernameEditText;
  }

  @NonNull
  public static CustomAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params and the root is not added to
    // it.
    return DataBindingUtil.<CustomAddAccountBinding>inflate(inflater, R.layout.custom_add_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomAddAccountBinding bind(@NonNull View view) {
    // The view must be the root of custom_add_account for the cast to hold.
    return (CustomAddAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_add_account);
  }
}
