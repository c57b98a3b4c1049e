/*
 * Gives typed, final references to the ten views with ids in the activity_any_module_test layout.
 * These are an app bar with a toolbar and a report label, a date row with previous and next
 * buttons, a compact calendar, a no-events label and an event list. Every static inflate and bind
 * method resolves the binding from that one layout resource, and the overloads that take no
 * DataBindingComponent pass the default one. The concrete binding found for the layout fills the
 * fields through the protected constructor.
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

import com.sydabex.indianpublicschool.parentsapp.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public abstract class ActivityAnyModuleTestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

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
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * follow the field names in alphabetical order and are stored exactly as passed.
   */
  protected ActivityAnyModuleTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CompactCalendarView compactcalendarView,
      LinearLayout dateLayout, TextView dateTextView, RecyclerView eventRecyclerView,
      ImageButton next, TextView noEventTV, ImageButton previous, Toolbar toolbar,
      TextView tvReport) {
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
  public static ActivityAnyModuleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnyModuleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result is of this binding type only while the layout resource still yields it.
    return DataBindingUtil.<ActivityAnyModuleTestBinding>inflate(inflater, R.layout.activity_any_module_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAnyModuleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnyModuleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller has to add the
    // returned root view to a view tree.
    return DataBindingUtil.<ActivityAnyModuleTestBinding>inflate(inflater, R.layout.activity_any_module_test, null, false, bindingComponent);
  }

  public static ActivityAnyModuleTestBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnyModuleTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of an inflated activity_any_module_test layout for the cast to
    // this type to hold.
    return (ActivityAnyModuleTestBinding)bind(bindingComponent, view, R.layout.activity_any_module_test);
  }
}
