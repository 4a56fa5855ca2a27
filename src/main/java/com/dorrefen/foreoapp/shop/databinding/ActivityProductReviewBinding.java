/*
 * Binds the activity_product_review layout: a ConstraintLayout root holding a ShopActionbar, a
 * divider View, a SmartRefreshLayout and a BVUiReviewsRecyclerView. inflate creates the tree and
 * calls bind. bind resolves the four children by ID in that order and fails with a
 * NullPointerException naming the first one absent.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BVUiReviewsRecyclerView reviewsRecyclerView;

  private ActivityProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbar, @NonNull View divider,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BVUiReviewsRecyclerView reviewsRecyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.reviewsRecyclerView = reviewsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. If refreshLayout is missing, reviewsRecyclerView is never
    // searched and the message names refreshLayout.
    missingId: {
      id = R.id.actionbar;
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      BVUiReviewsRecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityProductReviewBinding((ConstraintLayout) rootView, actionbar, divider,
          refreshLayout, reviewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
