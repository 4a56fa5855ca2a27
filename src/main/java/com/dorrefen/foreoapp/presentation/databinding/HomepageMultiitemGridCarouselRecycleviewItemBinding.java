/*
 * Binds one image cell of the grid carousel list: a ConstraintLayout root whose only required
 * child is an ivImage view. inflate creates the cell and then calls bind, and a caller that
 * already has the cell's views can call bind directly. If ivImage is not found, bind throws with
 * that id's name instead of returning a binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.view.SquareImageView;
import com.dorrefen.foreoapp.presentation.R;

public final class HomepageMultiitemGridCarouselRecycleviewItemBinding implements ViewBinding {
  /**
   * The cell's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single image of the cell, and the only child that must be present for bind to succeed.
   */
  @NonNull
  public final SquareImageView ivImage;

  private HomepageMultiitemGridCarouselRecycleviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridCarouselRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a cell with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridCarouselRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the cell layout params from its container
    // without adding it; the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_carousel_recycleview_item, parent, false);
    if (attachToParent) {
      // Adds the cell right away; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridCarouselRecycleviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // With one child there is one failure path: a missing ivImage leaves id at R.id.ivImage and
      // jumps past the return.
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after ivImage is found, so a root of another type
      // throws ClassCastException here.
      return new HomepageMultiitemGridCarouselRecycleviewItemBinding((ConstraintLayout) rootView,
          ivImage);
    }
    // Converts the numeric id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
