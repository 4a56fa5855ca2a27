/*
 * Binds the single media layout: a ConstraintLayout root holding a barrier, a background image, a
 * video player view, a spacer and three text views. inflate creates the tree and passes the root
 * to bind. bind finds six children by id and treats the root itself as clMediaSingle. A missing
 * child ends construction with an exception naming its id. The returned fields let callers switch
 * between the image and the video and set the texts without further lookups.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ProductNodeMultiitemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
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
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubheading;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as clMediaSingle.
   */
  private ProductNodeMultiitemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clMediaSingle,
      @NonNull CommonResizableImageView ivBigBackground, @NonNull PlayerView pvVideo,
      @NonNull Space space, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSubheading) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clMediaSingle = clMediaSingle;
    this.ivBigBackground = ivBigBackground;
    this.pvVideo = pvVideo;
    this.space = space;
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
  public static ProductNodeMultiitemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is joined only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_node_multiitem_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is barrier, then ivBigBackground, pvVideo, space, tvHeading, tvLabel and
    // tvSubheading. The first null breaks out with id set to that view, so only the earliest
    // missing one is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is taken as clMediaSingle without a lookup, so no id is set and this step can
      // never cause a break. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any later lookup.
      ConstraintLayout clMediaSingle = (ConstraintLayout) rootView;

      id = R.id.ivBigBackground;
      CommonResizableImageView ivBigBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBackground == null) {
        break missingId;
      }

      id = R.id.pvVideo;
      // The generic result is cast to PlayerView, so a view of another class with this id throws
      // ClassCastException instead of reaching the break.
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      // The three text lookups expect AppCompatTextView; a plain TextView under one of these ids
      // would fail the cast.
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

      // Reached only after all six lookups succeed; barrier and space are kept as fields even
      // though they only position other views.
      return new ProductNodeMultiitemMediaBinding((ConstraintLayout) rootView, barrier,
          clMediaSingle, ivBigBackground, pvVideo, space, tvHeading, tvLabel, tvSubheading);
    }
    // With every view up to tvLabel present and tvSubheading absent, id is R.id.tvSubheading, and
    // this name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
