/*
 * Exposes the image view of custom_active_inactive_account and holds its studentBean variable.
 * inflate and bind go through DataBindingUtil's default component to create or find the concrete
 * binding. Setting the bean is left to the subclass, which stores it in mStudentBean and rewrites
 * the text views. getStudentBean returns that stored reference.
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
import android.widget.ImageView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;

/**
 * Binding for custom_active_inactive_account: one stored account, written from the studentBean
 * variable, with the mark of the account shown.
 */
public abstract class CustomActiveInactiveAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeImageView;

  @Bindable
  protected StudentBean mStudentBean;

  protected CustomActiveInactiveAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView activeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeImageView = activeImageView;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and requests a rebind; null is allowed.
   */
  public abstract void setStudentBean(@Nullable StudentBean studentBean);

  @Nullable
  public StudentBean getStudentBean() {
    // Returns the stored reference as is, which is null until a bean has been set.
    return mStudentBean;
  }

  @NonNull
  public static CustomActiveInactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomActiveInactiveAccountBinding>inflate(inflater, R.layout.custom_active_inactive_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomActiveInactiveAccountBinding bind(@NonNull View view) {
    return (CustomActiveInactiveAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_active_inactive_account);
  }
}
