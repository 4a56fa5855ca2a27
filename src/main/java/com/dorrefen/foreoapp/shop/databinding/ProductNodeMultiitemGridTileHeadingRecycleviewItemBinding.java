/*
 * Binds the heading variant of the grid tile list item: a ConstraintLayout root with an ImageView
 * and three text views. inflate creates the view tree from its layout and passes the root to bind.
 * bind finds imgUnfold, tvHeading, tvText0 and tvText1 in that order and builds the object only
 * when all four exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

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

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUnfold;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  /**
   * Private constructor; the only caller is bind, after every child has been found.
   */
  private ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imgUnfold,
      @NonNull TextView tvHeading, @NonNull TextView tvText0, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.imgUnfold = imgUnfold;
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
  public static ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from the inflater unattached because attach is always false; attaching
    // happens only through the explicit addView when attachToParent is set, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_tile_heading_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On success the block returns, so the code after it runs only after a break, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.imgUnfold;
      // imgUnfold is checked first, so a layout missing it reports imgUnfold even if the text
      // views are also missing.
      ImageView imgUnfold = ViewBindings.findChildViewById(rootView, id);
      if (imgUnfold == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProductNodeMultiitemGridTileHeadingRecycleviewItemBinding((ConstraintLayout) rootView,
          imgUnfold, tvHeading, tvText0, tvText1);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
