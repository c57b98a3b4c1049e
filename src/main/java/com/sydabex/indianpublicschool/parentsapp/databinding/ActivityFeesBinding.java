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
 * Binding for activity_fees: the layout is its root alone, with no ids and no variables.
 */
public abstract class ActivityFeesBinding extends ViewDataBinding {
  protected ActivityFeesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityFeesBinding)DataBindingUtil.<ActivityFeesBinding>inflate(inflater, R.layout.activity_fees, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeesBinding bind(@NonNull View view) {
    return (ActivityFeesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fees);
  }
}
