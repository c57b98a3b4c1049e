/*
 * Binds custom_show_document_list and offers two factories for it. inflate builds a fresh view
 * tree from that layout, while bind wraps a tree that has already been inflated. Both call
 * DataBindingUtil with its default component, which yields the concrete subclass, and bind casts
 * the result.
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
 * Binding for custom_show_document_list: the layout is its root alone, with no ids and no variables.
 */
public abstract class CustomShowDocumentListBinding extends ViewDataBinding {
  protected CustomShowDocumentListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomShowDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomShowDocumentListBinding>inflate(inflater, R.layout.custom_show_document_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomShowDocumentListBinding bind(@NonNull View view) {
    return (CustomShowDocumentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_show_document_list);
  }
}
