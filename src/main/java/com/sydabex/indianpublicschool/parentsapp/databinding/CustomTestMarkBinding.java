/*
 * Holds the testMarkBean value that custom_test_mark reads. inflate builds the view tree from that
 * layout, and bind wraps one already built; both use DataBindingUtil's default component, which
 * yields the concrete subclass. Subclasses must implement setTestMarkBean, while getTestMarkBean
 * returns whatever reference was last stored.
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
import com.sydabex.indianpublicschool.parentsapp.models.TestMarkBean;

/**
 * Binding for custom_test_mark: one subject's marks in one test, from the testMarkBean variable.
 */
public abstract class CustomTestMarkBinding extends ViewDataBinding {
  @Bindable
  protected TestMarkBean mTestMarkBean;

  protected CustomTestMarkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTestMarkBean(@Nullable TestMarkBean testMarkBean);

  @Nullable
  public TestMarkBean getTestMarkBean() {
    return mTestMarkBean;
  }

  @NonNull
  public static CustomTestMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomTestMarkBinding>inflate(inflater, R.layout.custom_test_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomTestMarkBinding bind(@NonNull View view) {
    return (CustomTestMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_test_mark);
  }
}
