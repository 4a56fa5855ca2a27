/*
 * Binds the single-column grid media tile, which carries the same seven child views as the double
 * variant plus the root itself exposed as clMediaSingle. bind takes the root as clMediaSingle
 * before any lookup, then finds the background image, player, spacer and four text views in order,
 * throwing with the first missing id. Because clMediaSingle and rootView are one object, changing
 * the layout params or visibility of either changes the other.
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

public final class ProductNodeMultiitemGridMediaRecycleviewItemSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; in bind it is the same reference as clMediaSingle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout, so it can never be null and no
   * missing-view error can name it.
   */
  @NonNull
  public final ConstraintLayout clMediaSingle;

  @NonNull
  public final CommonResizableImageView ivBigBackground;

  @NonNull
  public final PlayerView pvVideo;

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

  private ProductNodeMultiitemGridMediaRecycleviewItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMediaSingle, @NonNull CommonResizableImageView ivBigBackground,
      @NonNull PlayerView pvVideo, @NonNull Space space, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvSubheading) {
    this.rootView = rootView;
    this.clMediaSingle = clMediaSingle;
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
  public static ProductNodeMultiitemGridMediaRecycleviewItemSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind receives the tile root; when attachToParent is true the
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ProductNodeMultiitemGridMediaRecycleviewItemSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_media_recycleview_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaRecycleviewItemSingleBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup, unlike the sibling bindings where the root cast comes last.
      ConstraintLayout clMediaSingle = (ConstraintLayout) rootView;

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

      // rootView is cast a second time here; both casts yield the same object, stored in two
      // fields.
      return new ProductNodeMultiitemGridMediaRecycleviewItemSingleBinding(
          (ConstraintLayout) rootView, clMediaSingle, ivBigBackground, pvVideo, space, tvDesc,
          tvHeading, tvLabel, tvSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
