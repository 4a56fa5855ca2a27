/*
 * Binds the activity_product_list layout: a LinearLayout root with an action bar, an AppBarLayout,
 * a CoordinatorLayout, an empty-state sub-layout, a MagicIndicator and a ViewPager2. inflate
 * inflates the tree and calls bind, which resolves each child by ID. The empty-state view is not
 * stored directly: it is wrapped in its own binding class, so the result holds a nested binding.
 * Any missing child ends bind with a NullPointerException naming that ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionPromobar;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopActionPromobar actionbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * A nested binding rather than a View; its getRoot() gives the empty-state RelativeLayout.
   */
  @NonNull
  public final ActivityProductListEmptyLayoutBinding productListEmptyLayout;

  @NonNull
  public final MagicIndicator viewMagicIndicator;

  @NonNull
  public final ViewPager2 viewPagerProduct;

  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ShopActionPromobar actionbar, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout content,
      @NonNull ActivityProductListEmptyLayoutBinding productListEmptyLayout,
      @NonNull MagicIndicator viewMagicIndicator, @NonNull ViewPager2 viewPagerProduct) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appbarLayout = appbarLayout;
    this.content = content;
    this.productListEmptyLayout = productListEmptyLayout;
    this.viewMagicIndicator = viewMagicIndicator;
    this.viewPagerProduct = viewPagerProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is actionbar, appbar_layout, content, product_list_empty_layout, view_magic_indicator,
    // view_pager_product. The first absent view is the one reported.
    missingId: {
      id = R.id.actionbar;
      ShopActionPromobar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.product_list_empty_layout;
      // Looked up as a plain View because its concrete type is enforced by the nested binding's
      // bind, which casts it to RelativeLayout.
      View productListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListEmptyLayout == null) {
        break missingId;
      }
      // Wrapped before the indicator and pager lookups. A root of the wrong type makes the nested
      // bind throw ClassCastException, which escapes this method instead of the missing-ID
      // message.
      ActivityProductListEmptyLayoutBinding binding_productListEmptyLayout = ActivityProductListEmptyLayoutBinding.bind(productListEmptyLayout);

      id = R.id.view_magic_indicator;
      MagicIndicator viewMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_product;
      ViewPager2 viewPagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProduct == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout; the nested binding is passed in already built.
      return new ActivityProductListBinding((LinearLayout) rootView, actionbar, appbarLayout,
          content, binding_productListEmptyLayout, viewMagicIndicator, viewPagerProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
