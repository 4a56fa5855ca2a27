/*
 * Binds the shop screen layout, with a FrameLayout root, to typed fields for its child views.
 * These include a category RecyclerView, a banner ViewPager with its indicator, a nested scrolling
 * view and custom bar views. inflate builds the tree from the layout resource and hands the root
 * to bind. bind resolves ten ids in order. For the included login-tips view it also builds a
 * nested ConstraintShopLoginTipsBinding, so that field exposes a binding rather than a plain View.
 * Any id not found stops binding with an exception naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionPromobar;
import com.dorrefen.foreoapp.shop.ViewPagerIndicator;
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView;
import com.dorrefen.foreoapp.shop.weight.NestedScrollingView;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShopActionPromobar actionbar;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout constScroll;

  /**
   * Holds a nested binding made from the included view, not the view itself. Reach that view
   * through the nested binding's own root.
   */
  @NonNull
  public final ConstraintShopLoginTipsBinding constraintLoginTips;

  @NonNull
  public final FakeStatusBarView fakeStatusBarView;

  @NonNull
  public final NestedScrollingView shopScrollView;

  @NonNull
  public final View viewDeliveryBg;

  @NonNull
  public final ViewPager vpShopBanner;

  @NonNull
  public final ViewPagerIndicator vpShopBannerIndicator;

  private ShopFragmentBinding(@NonNull FrameLayout rootView, @NonNull ShopActionPromobar actionbar,
      @NonNull RecyclerView categoryList, @NonNull ConstraintLayout clTopView,
      @NonNull ConstraintLayout constScroll,
      @NonNull ConstraintShopLoginTipsBinding constraintLoginTips,
      @NonNull FakeStatusBarView fakeStatusBarView, @NonNull NestedScrollingView shopScrollView,
      @NonNull View viewDeliveryBg, @NonNull ViewPager vpShopBanner,
      @NonNull ViewPagerIndicator vpShopBannerIndicator) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.categoryList = categoryList;
    this.clTopView = clTopView;
    this.constScroll = constScroll;
    this.constraintLoginTips = constraintLoginTips;
    this.fakeStatusBarView = fakeStatusBarView;
    this.shopScrollView = shopScrollView;
    this.viewDeliveryBg = viewDeliveryBg;
    this.vpShopBanner = vpShopBanner;
    this.vpShopBannerIndicator = vpShopBannerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated FrameLayout rather than the parent.
    // When attachToParent is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order, from actionbar to vp_shop_banner_indicator. For example,
    // if actionbar and categoryList are found but cl_top_view is not, id holds cl_top_view at the
    // break, and the seven later views are never searched.
    missingId: {
      id = R.id.actionbar;
      ShopActionPromobar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.const_scroll;
      ConstraintLayout constScroll = ViewBindings.findChildViewById(rootView, id);
      if (constScroll == null) {
        break missingId;
      }

      id = R.id.constraint_login_tips;
      // Typed only as View, because the nested binding below does the typed work for the included
      // layout's own children.
      View constraintLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginTips == null) {
        break missingId;
      }
      // ConstraintShopLoginTipsBinding.bind runs before the remaining lookups, so whatever it does
      // with the included view happens even if a later id, such as fakeStatusBarView, turns out to
      // be absent.
      ConstraintShopLoginTipsBinding binding_constraintLoginTips = ConstraintShopLoginTipsBinding.bind(constraintLoginTips);

      id = R.id.fakeStatusBarView;
      FakeStatusBarView fakeStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarView == null) {
        break missingId;
      }

      id = R.id.shop_scroll_view;
      NestedScrollingView shopScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shopScrollView == null) {
        break missingId;
      }

      id = R.id.view_delivery_bg;
      View viewDeliveryBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryBg == null) {
        break missingId;
      }

      id = R.id.vp_shop_banner;
      ViewPager vpShopBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpShopBanner == null) {
        break missingId;
      }

      id = R.id.vp_shop_banner_indicator;
      // The indicator is found separately from the ViewPager. Connecting it to the pager's pages
      // is left to whoever uses this binding.
      ViewPagerIndicator vpShopBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpShopBannerIndicator == null) {
        break missingId;
      }

      // Reached only when all ten ids are found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ShopFragmentBinding((FrameLayout) rootView, actionbar, categoryList, clTopView,
          constScroll, binding_constraintLoginTips, fakeStatusBarView, shopScrollView, viewDeliveryBg,
          vpShopBanner, vpShopBannerIndicator);
    }
    // The failed id is resolved to its resource name, so the message names the view rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
