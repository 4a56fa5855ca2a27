/*
 * Gives typed access to the views of the home_fragment layout, so callers look each id up once
 * instead of searching the tree repeatedly. Both inflate overloads end in bind, and a root view
 * that is already inflated can also be passed to bind directly. bind finds each required child by
 * id in a fixed order and throws on the first one it cannot find. When all are present, the
 * private constructor stores every reference in a final field, and getRoot returns the same root
 * that was bound.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.CouponPromoLayout;
import com.dorrefen.foreoapp.presentation.customview.NestedRecycleViewScrollView2;
import com.dorrefen.foreoapp.presentation.customview.promobarview.HomeActionPromobar;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou.HomeRecommendBannerLayout;

/**
 * Only bind creates instances, so each public field is non-null for the life of the binding and
 * points into the one view tree under rootView.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDeviceAndLoginTips;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up, so it
   * has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout constraintHomeFragment;

  @NonNull
  public final ConstraintLayout constraintHomepage;

  @NonNull
  public final CouponPromoLayout couponPromoLayout;

  @NonNull
  public final RecyclerView devicesView;

  @NonNull
  public final RecyclerView durpalHomePageRecyclerView;

  @NonNull
  public final ViewPager2 flLatestFragment;

  @NonNull
  public final NestedRecycleViewScrollView2 homeNestedScrollView;

  /**
   * Group fields are ConstraintLayout helpers: changing a Group's visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group homePageGroup;

  @NonNull
  public final ImageView ivHerooBg;

  @NonNull
  public final ImageView ivMySaDescription;

  @NonNull
  public final Group latestGroup;

  @NonNull
  public final HomeActionPromobar promobarView;

  @NonNull
  public final HomeRecommendBannerLayout recommendBannerLayout;

  @NonNull
  public final Barrier recommendedLayout;

  @NonNull
  public final LinearLayout rlRecommendedLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View topSpace;

  /**
   * Private so the only way in is bind, which has already null-checked every view argument.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDeviceAndLoginTips,
      @NonNull ConstraintLayout constraintHomeFragment,
      @NonNull ConstraintLayout constraintHomepage,
      @NonNull CouponPromoLayout couponPromoLayout, @NonNull RecyclerView devicesView,
      @NonNull RecyclerView durpalHomePageRecyclerView, @NonNull ViewPager2 flLatestFragment,
      @NonNull NestedRecycleViewScrollView2 homeNestedScrollView, @NonNull Group homePageGroup,
      @NonNull ImageView ivHerooBg, @NonNull ImageView ivMySaDescription,
      @NonNull Group latestGroup, @NonNull HomeActionPromobar promobarView,
      @NonNull HomeRecommendBannerLayout recommendBannerLayout,
      @NonNull Barrier recommendedLayout, @NonNull LinearLayout rlRecommendedLayout,
      @NonNull ConstraintLayout topLayout, @NonNull View topSpace) {
    this.rootView = rootView;
    this.constraintDeviceAndLoginTips = constraintDeviceAndLoginTips;
    this.constraintHomeFragment = constraintHomeFragment;
    this.constraintHomepage = constraintHomepage;
    this.couponPromoLayout = couponPromoLayout;
    this.devicesView = devicesView;
    this.durpalHomePageRecyclerView = durpalHomePageRecyclerView;
    this.flLatestFragment = flLatestFragment;
    this.homeNestedScrollView = homeNestedScrollView;
    this.homePageGroup = homePageGroup;
    this.ivHerooBg = ivHerooBg;
    this.ivMySaDescription = ivMySaDescription;
    this.latestGroup = latestGroup;
    this.promobarView = promobarView;
    this.recommendBannerLayout = recommendBannerLayout;
    this.recommendedLayout = recommendedLayout;
    this.rlRecommendedLayout = rlRecommendedLayout;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached for the caller to place, and its XML
   * layout params have no parent to resolve against.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent; parent
    // is used only to build layout params, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout inflated from home_fragment, otherwise the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      // Each check sets id before its lookup, so a break leaves id naming the view that was not
      // found. Checks run in this fixed order and only the first gap is reported: if both
      // promobarView and top_space are absent, the message names promobarView.
      id = R.id.constraint_device_and_login_tips;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      ConstraintLayout constraintDeviceAndLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeviceAndLoginTips == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it can never be the missing view.
      ConstraintLayout constraintHomeFragment = (ConstraintLayout) rootView;

      id = R.id.constraint_homepage;
      ConstraintLayout constraintHomepage = ViewBindings.findChildViewById(rootView, id);
      if (constraintHomepage == null) {
        break missingId;
      }

      id = R.id.couponPromoLayout;
      CouponPromoLayout couponPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPromoLayout == null) {
        break missingId;
      }

      id = R.id.devices_view;
      RecyclerView devicesView = ViewBindings.findChildViewById(rootView, id);
      if (devicesView == null) {
        break missingId;
      }

      id = R.id.durpalHomePageRecyclerView;
      RecyclerView durpalHomePageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (durpalHomePageRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_latest_fragment;
      ViewPager2 flLatestFragment = ViewBindings.findChildViewById(rootView, id);
      if (flLatestFragment == null) {
        break missingId;
      }

      id = R.id.home_nested_scroll_view;
      NestedRecycleViewScrollView2 homeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.home_page_group;
      Group homePageGroup = ViewBindings.findChildViewById(rootView, id);
      if (homePageGroup == null) {
        break missingId;
      }

      id = R.id.iv_heroo_bg;
      ImageView ivHerooBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHerooBg == null) {
        break missingId;
      }

      id = R.id.iv_my_sa_description;
      ImageView ivMySaDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivMySaDescription == null) {
        break missingId;
      }

      id = R.id.latestGroup;
      Group latestGroup = ViewBindings.findChildViewById(rootView, id);
      if (latestGroup == null) {
        break missingId;
      }

      id = R.id.promobarView;
      HomeActionPromobar promobarView = ViewBindings.findChildViewById(rootView, id);
      if (promobarView == null) {
        break missingId;
      }

      id = R.id.recommend_banner_layout;
      HomeRecommendBannerLayout recommendBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendBannerLayout == null) {
        break missingId;
      }

      id = R.id.recommended_layout;
      Barrier recommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLayout == null) {
        break missingId;
      }

      id = R.id.rl_recommended_layout;
      LinearLayout rlRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendedLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root is passed twice, as rootView and
      // as constraintHomeFragment.
      return new HomeFragmentBinding((ConstraintLayout) rootView, constraintDeviceAndLoginTips,
          constraintHomeFragment, constraintHomepage, couponPromoLayout, devicesView,
          durpalHomePageRecyclerView, flLatestFragment, homeNestedScrollView, homePageGroup,
          ivHerooBg, ivMySaDescription, latestGroup, promobarView, recommendBannerLayout,
          recommendedLayout, rlRecommendedLayout, topLayout, topSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name ending in something like id/top_space instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned when the layout lacks a view
    // the fields declare non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
