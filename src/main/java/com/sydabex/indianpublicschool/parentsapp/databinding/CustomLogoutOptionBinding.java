/*
 * Holds the two buttons of the logout layout as public fields and gives two static ways to get a
 * binding. inflate builds a new view tree from custom_logout_option, and bind wraps a view tree
 * that already exists. Both go through DataBindingUtil with its default component, which creates
 * the concrete subclass for this layout.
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

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for custom_logout_option: the logout question with its Yes and No buttons.
 */
public abstract class CustomLogoutOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Both buttons come from the subclass, which finds them in the view tree; the fields are final,
   * so each keeps pointing at the same button for the binding's whole life.
   */
  protected CustomLogoutOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static CustomLogoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomLogoutOptionBinding>inflate(inflater, R.layout.custom_logout_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomLogoutOptionBinding bind(@NonNull View view) {
    return (CustomLogoutOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_logout_option);
  }
}
