/*
 * Exposes the two named views of activity_subject_communication, a ListView of groups and a report
 * TextView, as final fields. inflate builds the tree and the binding through DataBindingUtil's
 * default component. bind attaches a binding to an existing root. The subclass casts each view
 * from its slot and hands it to the constructor.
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
 * Binding for activity_subject_communication: the subject groups and their "no records" label.
 */
public abstract class ActivitySubjectCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final ListView groupListView;

  @NonNull
  public final TextView tvReport;

  /**
   * Views are stored in the order the subclass passes them, so the list first and then the label.
   */
  protected ActivitySubjectCommunicationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView groupListView, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivitySubjectCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ActivitySubjectCommunicationBinding>inflate(inflater, R.layout.activity_subject_communication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubjectCommunicationBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_subject_communication for the cast to hold.
    return (ActivitySubjectCommunicationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subject_communication);
  }
}
