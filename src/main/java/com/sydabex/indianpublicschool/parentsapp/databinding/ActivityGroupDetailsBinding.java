/*
 * Holds the three id views of activity_group_details as final public fields and builds itself
 * through DataBindingUtil with the default component, either from a fresh inflate or from an
 * existing view.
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
import android.widget.ListView;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for activity_group_details: a group's name, its messages and their "no records" label.
 */
public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ListView messageListView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvReport;

  /**
   * The views arrive from the subclass constructor and are assigned once; _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected ActivityGroupDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView messageListView, TextView tvGroupName, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageListView = messageListView;
    this.tvGroupName = tvGroupName;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_group_details under root, attaching only when attachToRoot is true.
    return DataBindingUtil.<ActivityGroupDetailsBinding>inflate(inflater, R.layout.activity_group_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupDetailsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_group_details; the cast relies on that.
    return (ActivityGroupDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group_details);
  }
}
