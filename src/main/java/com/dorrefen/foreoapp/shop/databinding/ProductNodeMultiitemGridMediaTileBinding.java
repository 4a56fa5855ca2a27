/*
 * Binds the multi-item grid media tile layout, a ConstraintLayout root with six required children,
 * to typed references. Both inflate overloads funnel into bind, which looks up barrier,
 * bottomSpace, horizontalScrollView, listView, mediaRecyclerView and tvMore in that order. The
 * binding is built only if all six are found; otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemGridMediaTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Space are bound too, even though they draw nothing, so their absence from the
   * layout fails bind like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final AppCompatTextView tvMore;

  private ProductNodeMultiitemGridMediaTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Space bottomSpace,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout listView,
      @NonNull RecyclerView mediaRecyclerView, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.horizontalScrollView = horizontalScrollView;
    this.listView = listView;
    this.mediaRecyclerView = mediaRecyclerView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws. A
   * non-null parent only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static ProductNodeMultiitemGridMediaTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_media_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout lacked, for example, mediaRecyclerView, the first four lookups succeed, id stays
   * R.id.mediaRecyclerView, and tvMore is never checked.
   */
  @NonNull
  public static ProductNodeMultiitemGridMediaTileBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mediaRecyclerView;
      RecyclerView mediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws a ClassCastException for any other root type,
      // and this happens only after all six lookups have passed.
      return new ProductNodeMultiitemGridMediaTileBinding((ConstraintLayout) rootView, barrier,
          bottomSpace, horizontalScrollView, listView, mediaRecyclerView, tvMore);
    }
    // The id left by the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
