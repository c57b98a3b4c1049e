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
 * Binding for custom_test_mark: the layout is its root alone, with no ids and no variables.
 */
public abstract class CustomTestMarkBinding extends ViewDataBinding {
  protected CustomTestMarkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTestMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (CustomTestMarkBinding)DataBindingUtil.<CustomTestMarkBinding>inflate(inflater, R.layout.custom_test_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomTestMarkBinding bind(@NonNull View view) {
    return (CustomTestMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_test_mark);
  }
}
