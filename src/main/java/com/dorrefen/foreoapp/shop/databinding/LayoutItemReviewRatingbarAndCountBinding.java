/*
 * Wraps a rating row: a MaterialRatingBar from the materialratingbar library, a rating text and a
 * rating-count text, inside a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which resolves the three children in order and throws on the first absent one. The root
 * itself is exposed again as viewActionRate, so callers reach the row's container without getRoot.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LayoutItemReviewRatingbarAndCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialRatingBar, so the view with this id must be that class or a subclass;
   * anything else makes the assignment in bind throw ClassCastException instead of a missing-view
   * error.
   */
  @NonNull
  public final MaterialRatingBar reviewRootReviewRatingBar;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRating;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRatingCount;

  /**
   * Same object as rootView; the public field is the only way to reach the root by this name.
   */
  @NonNull
  public final ConstraintLayout viewActionRate;

  private LayoutItemReviewRatingbarAndCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar reviewRootReviewRatingBar,
      @NonNull AppCompatTextView reviewRootTvReviewRating,
      @NonNull AppCompatTextView reviewRootTvReviewRatingCount,
      @NonNull ConstraintLayout viewActionRate) {
    this.rootView = rootView;
    this.reviewRootReviewRatingBar = reviewRootReviewRatingBar;
    this.reviewRootTvReviewRating = reviewRootTvReviewRating;
    this.reviewRootTvReviewRatingCount = reviewRootTvReviewRatingCount;
    this.viewActionRate = viewActionRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReviewRatingbarAndCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReviewRatingbarAndCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_review_ratingbar_and_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReviewRatingbarAndCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked in the order bar, rating text, count text, so only the first of several absent
      // views is named.
      id = R.id.review_root_reviewRatingBar;
      MaterialRatingBar reviewRootReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.review_root_tvReviewRating;
      AppCompatTextView reviewRootTvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootTvReviewRating == null) {
        break missingId;
      }

      // A separate id from review_root_tvReviewRating; the two text views are resolved
      // independently, and either one missing stops the bind.
      id = R.id.review_root_tvReviewRating_count;
      AppCompatTextView reviewRootTvReviewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootTvReviewRatingCount == null) {
        break missingId;
      }

      // No lookup is made for this role; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, after all three children were already found.
      ConstraintLayout viewActionRate = (ConstraintLayout) rootView;

      return new LayoutItemReviewRatingbarAndCountBinding((ConstraintLayout) rootView,
          reviewRootReviewRatingBar, reviewRootTvReviewRating, reviewRootTvReviewRatingCount,
          viewActionRate);
    }
    // id still holds the id whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
