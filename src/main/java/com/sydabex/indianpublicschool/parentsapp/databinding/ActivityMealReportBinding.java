/*
 * Holds ten id views of activity_meal_report as final public fields, handed in once by the
 * subclass constructor; inflate builds a new view tree and bind wraps an existing one, both
 * through DataBindingUtil with the default component.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for activity_meal_report: a meal calendar with previous and next buttons, a date label,
 * and the day's meal list with a no-meal label.
 */
public abstract class ActivityMealReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Field for the view whose id is compactcalendar_view; the underscore in the id is dropped in
   * the name.
   */
  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView noEventTV;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReport;

  /**
   * Arguments arrive in field-name order, and each is assigned once; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityMealReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CompactCalendarView compactcalendarView, LinearLayout dateLayout, TextView dateTextView, RecyclerView eventRecyclerView, ImageButton next, TextView noEventTV, ImageButton previous, Toolbar toolbar, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.compactcalendarView = compactcalendarView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.eventRecyclerView = eventRecyclerView;
    this.next = next;
    this.noEventTV = noEventTV;
    this.previous = previous;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityMealReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_meal_report under root, attaching only when attachToRoot is true.
    return DataBindingUtil.<ActivityMealReportBinding>inflate(inflater, R.layout.activity_meal_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMealReportBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from activity_meal_report.
    return (ActivityMealReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_meal_report);
  }
}
