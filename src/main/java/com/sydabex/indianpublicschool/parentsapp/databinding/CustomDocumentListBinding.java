/*
 * Typed access to the custom_document_list layout: both static methods give DataBindingUtil the
 * layout id and the default component, and the binding it builds is returned under this type.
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
 * Binding for custom_document_list: the layout is its root alone, with no ids and no variables.
 */
public abstract class CustomDocumentListBinding extends ViewDataBinding {
  protected CustomDocumentListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CustomDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomDocumentListBinding>inflate(inflater, R.layout.custom_document_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from inflating custom_document_list.
   */
  public static CustomDocumentListBinding bind(@NonNull View view) {
    return (CustomDocumentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_document_list);
  }
}
