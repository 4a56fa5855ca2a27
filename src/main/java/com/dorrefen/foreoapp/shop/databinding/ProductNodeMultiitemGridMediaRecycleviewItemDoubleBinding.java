/*
 * Binds a grid media tile, exposing a background image, a player view, a spacer and four text
 * views. inflate creates the layout without attaching, optionally adds it to the parent, and
 * defers to bind, which finds the seven children in order and stops at the first missing one. The
 * binding keeps references to the live views, so reads and writes through its fields act directly
 * on the inflated tile.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ProductNodeMultiitemGridMediaRecycleviewItemDoubleBinding implements ViewBinding {
  /**
   * Root of the tile; bind casts to ConstraintLayout only when constructing, after all children
   * were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonResizableImageView ivBigBackground;

  @NonNull
  public final PlayerView pvVideo;

  /**
   * Held as a Space so the layout's spacing element is reachable; its id must be present even
   * though a Space draws nothing, or bind throws.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubheading;

  private ProductNodeMultiitemGridMediaRecycleviewItemDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonResizableImageView ivBigBackground, @NonNull PlayerView pvVideo,
      @NonNull Space space, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSubheading) {
    this.rootView = rootView;
    this.ivBigBackground = ivBigBackground;
    this.pvVideo = pvVideo;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaRecycleviewItemDoubleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same non-attaching inflate as the one-argument overload, plus a manual addView so bind gets
   * the tile root rather than the parent; requires a non-null parent when attaching.
   */
  @NonNull
  public static ProductNodeMultiitemGridMediaRecycleviewItemDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_media_recycleview_item_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ivBigBackground first to tvSubheading last; e.g. if only tvLabel were
   * missing, five views are found, id stays at R.id.tvLabel, and tvSubheading is never searched.
   */
  @NonNull
  public static ProductNodeMultiitemGridMediaRecycleviewItemDoubleBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.ivBigBackground;
      CommonResizableImageView ivBigBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBackground == null) {
        break missingId;
      }

      id = R.id.pvVideo;
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      AppCompatTextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      return new ProductNodeMultiitemGridMediaRecycleviewItemDoubleBinding(
          (ConstraintLayout) rootView, ivBigBackground, pvVideo, space, tvDesc, tvHeading, tvLabel,
          tvSubheading);
    }
    // Converts the failing numeric id into its resource name so the exception reads as an id from
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
