/*
 * Declares the binding for the list_row_alert layout. It exposes five id views as final fields and
 * holds one variable, mStudentAlertBean, of type StudentAlertBean.TableBean. The subclass
 * implements setStudentAlertBean and fills the views, and getStudentAlertBean returns the bean
 * last set. inflate and bind reach the layout through the default binding component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAlertBean;

/**
 * Binding for list_row_alert: one alert row; its category and text come from the studentAlertBean
 * variable, its date, time, sender and read mark are set by the adapter.
 */
public abstract class ListRowAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lid;

  @NonNull
  public final ImageView seenUnseenImageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the subclass's setter, and null until a bean is set.
   */
  @Bindable
  protected StudentAlertBean.TableBean mStudentAlertBean;

  protected ListRowAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lid, ImageView seenUnseenImageView, TextView tvDate, TextView tvPostedBy, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lid = lid;
    this.seenUnseenImageView = seenUnseenImageView;
    this.tvDate = tvDate;
    this.tvPostedBy = tvPostedBy;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind, so the texts change
   * on a later pass, not during this call.
   */
  public abstract void setStudentAlertBean(@Nullable StudentAlertBean.TableBean studentAlertBean);

  @Nullable
  public StudentAlertBean.TableBean getStudentAlertBean() {
    return mStudentAlertBean;
  }

  @NonNull
  public static ListRowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ListRowAlertBinding>inflate(inflater, R.layout.list_row_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListRowAlertBinding bind(@NonNull View view) {
    // The view is expected to be the root of a list_row_alert layout.
    return (ListRowAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_row_alert);
  }
}
