/*
 * Binds the featured item layout, a ConstraintLayout with a background image, a heading and a
 * discover-more text. inflate builds the layout and passes it to bind, and bind also works on
 * views that were inflated some other way. bind checks the three children in order and builds the
 * binding only if each one is present. The first one missing is reported by name in a
 * NullPointerException.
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

public final class HomepageMultiitemFeaturedBinding implements ViewBinding {
  /**
   * Returned by getRoot; its concrete type is checked only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonResizableImageView ivBackground;

  @NonNull
  public final TextView tvDiscoverMore;

  @NonNull
  public final TextView tvHeading;

  private HomepageMultiitemFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonResizableImageView ivBackground, @NonNull TextView tvDiscoverMore,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvDiscoverMore = tvDiscoverMore;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so whether the view is added to parent depends
    // only on attachToParent below.
    View root = inflater.inflate(R.layout.homepage_multiitem_featured, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for it, and parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemFeaturedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both ivBackground and tvHeading reports ivBackground.
      id = R.id.ivBackground;
      CommonResizableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvDiscoverMore;
      TextView tvDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverMore == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all three children have been found.
      return new HomepageMultiitemFeaturedBinding((ConstraintLayout) rootView, ivBackground,
          tvDiscoverMore, tvHeading);
    }
    // id holds the last id assigned before the break; for a missing tvDiscoverMore the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
