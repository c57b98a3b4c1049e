/*
 * Holds the mealBean value that the meal layout reads, and gives static inflate and bind calls
 * that build a new view tree or wrap an existing one. Both calls go through DataBindingUtil's
 * default component, which supplies the concrete subclass. The subclass's setter stores the bean
 * and schedules the views to be rewritten, while the getter only returns the stored reference.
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
import com.sydabex.indianpublicschool.parentsapp.models.MealCalenderBean;

/**
 * Binding for custom_meal_layout: one day's meals, written from the mealBean variable.
 */
public abstract class CustomMealLayoutBinding extends ViewDataBinding {
  @Bindable
  protected MealCalenderBean mMealBean;

  protected CustomMealLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMealBean(@Nullable MealCalenderBean mealBean);

  @Nullable
  public MealCalenderBean getMealBean() {
    return mMealBean;
  }

  @NonNull
  public static CustomMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<CustomMealLayoutBinding>inflate(inflater, R.layout.custom_meal_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomMealLayoutBinding bind(@NonNull View view) {
    return (CustomMealLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_meal_layout);
  }
}
