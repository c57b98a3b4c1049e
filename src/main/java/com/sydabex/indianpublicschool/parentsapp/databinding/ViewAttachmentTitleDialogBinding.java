/*
 * Declares the binding for the view_attachment_title_dialog layout and holds a title text view, an
 * attachment text view and a close image as final fields set once in the constructor. No variable
 * is bound, so the binding writes none of their contents. inflate and bind reach the layout
 * through the default binding component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binding for view_attachment_title_dialog: an attachment's title and text with a close button.
 */
public abstract class ViewAttachmentTitleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentTextTV;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes 0 local fields, so nothing is watched.
   */
  protected ViewAttachmentTitleDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView attachmentTextTV, ImageView closeImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentTextTV = attachmentTextTV;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewAttachmentTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ViewAttachmentTitleDialogBinding>inflate(inflater, R.layout.view_attachment_title_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAttachmentTitleDialogBinding bind(@NonNull View view) {
    // The view is expected to be the root of a view_attachment_title_dialog layout.
    return (ViewAttachmentTitleDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_attachment_title_dialog);
  }
}
