/*
 * Exposes the views of activity_show_meal_report as six final fields: app bar, toolbar, a report
 * label, a date label, a CompactCalendarView and a RecyclerView. inflate creates the view tree and
 * the binding together; bind wraps a root that is already inflated. The subclass finds each view
 * by id, casts it and passes it to the constructor. The constructor only stores what it is given.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for activity_show_meal_report: a calendar with a date label and a list under it.
 */
public abstract class ActivityShowMealReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReport;

  /**
   * The views arrive already found and cast, and each is stored as is, so the fields stay fixed
   * for the life of the binding.
   */
  protected ActivityShowMealReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CompactCalendarView compactcalendarView, TextView dateTextView, RecyclerView eventRecyclerView, Toolbar toolbar, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.compactcalendarView = compactcalendarView;
    this.dateTextView = dateTextView;
    this.eventRecyclerView = eventRecyclerView;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityShowMealReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout params come from that parent
    // without adding the root to it.
    return DataBindingUtil.<ActivityShowMealReportBinding>inflate(inflater, R.layout.activity_show_meal_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowMealReportBinding bind(@NonNull View view) {
    // The cast expects a view whose layout is activity_show_meal_report; the returned object is
    // the binding found on that root or built for it.
    return (ActivityShowMealReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show_meal_report);
  }
}
