/*
 * Exposes the two named views of activity_test: a RecyclerView for marks and a report TextView.
 * inflate creates the tree and the binding in one call through DataBindingUtil's default
 * component. bind attaches to a root that already exists. The concrete subclass finds both views
 * by id and passes them in.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for activity_test: the marks list and its "no records" label.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView testRecyclerView;

  @NonNull
  public final TextView tvReport;

  /**
   * Both views are stored unchanged; the constructor does no lookup and no null check.
   */
  protected ActivityTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView testRecyclerView, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testRecyclerView = testRecyclerView;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_test for the cast to succeed.
    return (ActivityTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test);
  }
}
