/*
 * Binds the grid tile list item layout: a ConstraintLayout root holding an image view and two text
 * views. inflate creates the layout and hands the root to bind. bind searches for ivImage,
 * tvHeading and tvText in that order and returns a binding only when all three exist; a missing
 * one raises an exception naming it. The public final fields then give direct access to each
 * child.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView;

public final class ProductNodeMultiitemGridTileRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonResizableImageView ivImage;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the three children and the root; nothing here validates them, because bind has already
   * done so.
   */
  private ProductNodeMultiitemGridTileRecycleviewItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductNodeMultiitemGridTileRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields the tile root itself and sizes it for that
    // parent; it is added to the parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_tile_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileRecycleviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, on a break, it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.ivImage;
      // The result is cast to CommonResizableImageView; a view of another class under this id
      // throws ClassCastException instead of reaching the break.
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

      // All three lookups succeeded; the root must also be a ConstraintLayout for this cast.
      return new ProductNodeMultiitemGridTileRecycleviewItemBinding((ConstraintLayout) rootView, ivImage,
          tvHeading, tvText);
    }
    // The message reads "Missing required view with ID: " followed by the name, such as the entry
    // for tvText when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
