/*
 * Binds custom_select_option and offers two ways to obtain it. inflate creates the view tree from
 * that layout, and bind attaches to a view tree created earlier. Each goes through
 * DataBindingUtil's default component, which returns the concrete subclass; bind casts what comes
 * back to this type.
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
 * Binding for custom_select_option: the layout is its root alone, with no ids and no variables.
 */
public abstract class CustomSelectOptionBinding extends ViewDataBinding {
  protected CustomSelectOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomSelectOptionBinding>inflate(inflater, R.layout.custom_select_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomSelectOptionBinding bind(@NonNull View view) {
    return (CustomSelectOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_select_option);
  }
}
