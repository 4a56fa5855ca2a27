/*
 * Binds a layout with a background ImageView and four TextViews under a ConstraintLayout root. The
 * inflate overloads inflate it detached, optionally add it to a parent, and delegate to bind. bind
 * finds the five children by id in order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first absent id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomefragmentRecycleviewEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvDiscoverMore;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, after each view passed in has been null-checked.
   */
  private HomefragmentRecycleviewEmptyViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView tvDiscoverMore,
      @NonNull TextView tvHeading, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvDiscoverMore = tvDiscoverMore;
    this.tvHeading = tvHeading;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRecycleviewEmptyViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRecycleviewEmptyViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without the view
    // joining it. A true attachToParent requires parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.homefragment_recycleview_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRecycleviewEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ivBackground, tvDiscoverMore, tvHeading, tvText, tvTitle. If
      // tvHeading and tvTitle are both absent, the break happens at tvHeading and only that id is
      // reported.
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvDiscoverMore;
      TextView tvDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverMore == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a wrong root type surfaces only
      // when every child exists.
      return new HomefragmentRecycleviewEmptyViewLayoutBinding((ConstraintLayout) rootView,
          ivBackground, tvDiscoverMore, tvHeading, tvText, tvTitle);
    }
    // Reached only after a break. id still holds the failed lookup's value, which getResourceName
    // renders as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
