/*
 * Gives typed access to the views of R.layout.homepage_multiitem_grid_tile_recycleview_item: a
 * CommonResizableImageView and two TextViews beneath a ConstraintLayout root. inflate builds the
 * view tree and passes its root to bind. bind then locates the three children by id and either
 * constructs the binding or throws an exception naming the missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView;

public final class HomepageMultiitemGridTileRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonResizableImageView ivImage;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText;

  private HomepageMultiitemGridTileRecycleviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonResizableImageView ivImage, @NonNull TextView tvHeading,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvHeading = tvHeading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridTileRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridTileRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The manual addView below does the
    // attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_tile_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridTileRecycleviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, the break leaves id at that view's id. ivImage is checked first,
    // so a layout missing all three views reports ivImage.
    missingId: {
      id = R.id.ivImage;
      CommonResizableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // Only reached once all three lookups succeed, so every field passed here is non-null.
      return new HomepageMultiitemGridTileRecycleviewItemBinding((ConstraintLayout) rootView,
          ivImage, tvHeading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, not that a caller passed
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
