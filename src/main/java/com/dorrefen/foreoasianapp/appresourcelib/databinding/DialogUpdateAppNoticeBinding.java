/*
 * Binds the update-notice dialog layout, rooted in a ConstraintLayout, to eight required children:
 * a Guideline, three action text views, an image, a plain View, and a title and a description
 * text. Callers build it with inflate, which adds the root to a parent only on request, or with
 * bind on an existing root. bind looks up each child in a fixed order and throws on the first one
 * missing, so a returned binding has every field set. getRoot returns the ConstraintLayout to
 * place on screen.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class DialogUpdateAppNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it must still be
   * present, because bind fails when it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView viewActionCancel;

  /**
   * Typed as AppCompatTextView while the other two action views are plain TextView, so AppCompat
   * members can be reached here without a cast.
   */
  @NonNull
  public final AppCompatTextView viewActionNoUpdateTheVersion;

  @NonNull
  public final TextView viewActionUpdate;

  @NonNull
  public final AppCompatImageView viewImageUpdate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView viewTextUpdateDescribe;

  @NonNull
  public final AppCompatTextView viewTextUpdateTitle;

  /**
   * Private, so the only route to an instance is bind, after all eight lookups have succeeded.
   */
  private DialogUpdateAppNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView viewActionCancel,
      @NonNull AppCompatTextView viewActionNoUpdateTheVersion, @NonNull TextView viewActionUpdate,
      @NonNull AppCompatImageView viewImageUpdate, @NonNull View viewLine,
      @NonNull AppCompatTextView viewTextUpdateDescribe,
      @NonNull AppCompatTextView viewTextUpdateTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.viewActionCancel = viewActionCancel;
    this.viewActionNoUpdateTheVersion = viewActionNoUpdateTheVersion;
    this.viewActionUpdate = viewActionUpdate;
    this.viewImageUpdate = viewImageUpdate;
    this.viewLine = viewLine;
    this.viewTextUpdateDescribe = viewTextUpdateDescribe;
    this.viewTextUpdateTitle = viewTextUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the attach below runs only when asked; with attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_app_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the first absent
    // child; later children are not checked once one is missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_action_cancel;
      TextView viewActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCancel == null) {
        break missingId;
      }

      id = R.id.view_action_no_update_the_version;
      // If the view under this ID is not an AppCompatTextView, this assignment throws a
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView viewActionNoUpdateTheVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewActionNoUpdateTheVersion == null) {
        break missingId;
      }

      id = R.id.view_action_update;
      TextView viewActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewActionUpdate == null) {
        break missingId;
      }

      id = R.id.view_image_update;
      AppCompatImageView viewImageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUpdate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_text_update_describe;
      AppCompatTextView viewTextUpdateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextUpdateDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_update_title;
      AppCompatTextView viewTextUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextUpdateTitle == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DialogUpdateAppNoticeBinding((ConstraintLayout) rootView, guideline,
          viewActionCancel, viewActionNoUpdateTheVersion, viewActionUpdate, viewImageUpdate,
          viewLine, viewTextUpdateDescribe, viewTextUpdateTitle);
    }
    // The resource name of the failing ID goes into the message, so the missing child is named
    // rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
