/*
 * Binds one featured-grid list item, a ConstraintLayout with an image, a label and a text view.
 * inflate builds the item and passes the root to bind, and bind alone can wrap views that were
 * created elsewhere. bind checks ivImage, tvLabel and tvText in that order and builds the binding
 * only when all three exist. The first one missing is reported by name in a NullPointerException.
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

public final class HomepageMultiitemGridFeaturedRecycleviewItem1Binding implements ViewBinding {
  /**
   * The item root, returned by getRoot and typed only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonResizableImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  private HomepageMultiitemGridFeaturedRecycleviewItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommonResizableImageView ivImage, @NonNull TextView tvLabel,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridFeaturedRecycleviewItem1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the item keeps only the layout params declared in its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridFeaturedRecycleviewItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; any attach is the explicit addView below, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_featured_recycleview_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The item may already be in parent when bind throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridFeaturedRecycleviewItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // ivImage is checked first, so a layout missing both the image and the label reports
      // ivImage.
      id = R.id.ivImage;
      CommonResizableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Last check: reaching it means ivImage and tvLabel were both found.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // the three lookups have passed.
      return new HomepageMultiitemGridFeaturedRecycleviewItem1Binding((ConstraintLayout) rootView,
          ivImage, tvLabel, tvText);
    }
    // If tvLabel is absent, id is R.id.tvLabel, the message names it, and tvText is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
