/*
 * Wraps the text-only grid tile list item: a ConstraintLayout root with a heading and two text
 * views, exposed as final fields. The inflate overloads produce the view tree and pass its root to
 * bind. bind resolves tvHeading, tvText0 and tvText1 in order and throws on the first one missing,
 * so a returned binding always holds all three views.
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

public final class ProductNodeMultiitemGridTileTextRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  /**
   * Private, so instances come only from bind, which supplies views it has already found.
   */
  private ProductNodeMultiitemGridTileTextRecycleviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeading, @NonNull TextView tvText0, @NonNull TextView tvText1) {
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
  public static ProductNodeMultiitemGridTileTextRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the item with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileTextRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the item root; it is added to the parent only
    // by the explicit call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_tile_text_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileTextRecycleviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With tvHeading and tvText0 found but tvText1 absent, the block breaks with id equal to
    // R.id.tvText1, and the message names that view.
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

      // Requires the root to be a ConstraintLayout; any other root fails this cast with
      // ClassCastException.
      return new ProductNodeMultiitemGridTileTextRecycleviewItemBinding((ConstraintLayout) rootView,
          tvHeading, tvText0, tvText1);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
