/*
 * Wraps the grid media tile list item layout, whose root is a ConstraintLayout holding a heading
 * and two text views, and exposes those children as final fields. Both inflate overloads end in
 * bind, which looks each child up by id once, so holders can use the fields directly. A missing
 * child stops construction with an exception that names the first id not found.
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

public final class ProductNodeMultiitemGridMediaTileRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  /**
   * Private, so bind is the only way to get an instance; it stores the views it is given as they
   * are.
   */
  private ProductNodeMultiitemGridMediaTileRecycleviewItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvHeading, @NonNull TextView tvText0,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTileRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTileRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root by hand afterwards; the parent is still
    // passed so the root's layout params fit that container. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_media_tile_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTileRecycleviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. With
    // tvHeading found and tvText0 absent, the message ends in the resource name of tvText0.
    missingId: {
      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvText0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProductNodeMultiitemGridMediaTileRecycleviewItemBinding((ConstraintLayout) rootView,
          tvHeading, tvText0, tvText1);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
