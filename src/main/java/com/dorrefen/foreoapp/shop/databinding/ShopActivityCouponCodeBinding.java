/*
 * Binds the shop_activity_coupon_code layout. Its ConstraintLayout root contains a
 * LottieAnimationView, a FrameLayout, an inner ConstraintLayout, a RecyclerView and a
 * ShopActionPromobar. inflate builds the tree and hands the root to bind, which looks up five
 * children in order and takes the sixth view, couponCodeRoot, directly from the root. The holder
 * is built only when every lookup succeeds.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionPromobar;

public final class ShopActivityCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bottomLottieLoading;

  @NonNull
  public final FrameLayout bottomViewLoading;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Refers to the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout couponCodeRoot;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final ShopActionPromobar titleBar;

  private ShopActivityCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bottomLottieLoading, @NonNull FrameLayout bottomViewLoading,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout couponCodeRoot,
      @NonNull RecyclerView recommendRecyclerView, @NonNull ShopActionPromobar titleBar) {
    this.rootView = rootView;
    this.bottomLottieLoading = bottomLottieLoading;
    this.bottomViewLoading = bottomViewLoading;
    this.clContentLayout = clContentLayout;
    this.couponCodeRoot = couponCodeRoot;
    this.recommendRecyclerView = recommendRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind is given this layout's root. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityCouponCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // id is updated before each child lookup, so a break reports exactly the view that was not
    // found and skips the rest.
    missingId: {
      id = R.id.bottom_lottie_loading;
      LottieAnimationView bottomLottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLottieLoading == null) {
        break missingId;
      }

      id = R.id.bottom_view_loading;
      FrameLayout bottomViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLoading == null) {
        break missingId;
      }

      id = R.id.clContentLayout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // couponCodeRoot is the root itself, not a descendant, so it is obtained by a cast rather
      // than a child lookup. It can never trigger the missing-view error, only a
      // ClassCastException if the root is another type.
      ConstraintLayout couponCodeRoot = (ConstraintLayout) rootView;

      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ShopActionPromobar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // couponCodeRoot and the first argument are the same object, so getRoot() and couponCodeRoot
      // return one view.
      return new ShopActivityCouponCodeBinding((ConstraintLayout) rootView, bottomLottieLoading,
          bottomViewLoading, clContentLayout, couponCodeRoot, recommendRecyclerView, titleBar);
    }
    // For example, if the RecyclerView is absent, id still holds R.id.recommendRecyclerView and
    // the message ends with its resource name, while title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
