/*
 * Binds the product_detail_placeholder_view layout, a ConstraintLayout root holding ten required
 * children: nine typed as plain View and productBottomLayout typed as ConstraintLayout. inflate
 * builds the tree unattached, optionally adds it to a parent, and passes the root to bind. bind
 * looks each id up in the order listed and throws a NullPointerException naming the first id not
 * found. Because most fields are plain View, the layout may use any widget for them; only presence
 * is checked.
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

import com.dorrefen.foreoapp.shop.R;

public final class ProductDetailPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View productBannerView;

  /**
   * The only child with a narrower type. A view with this id that is not a ConstraintLayout makes
   * the assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout productBottomLayout;

  @NonNull
  public final View productBuyView;

  @NonNull
  public final View productCartView;

  @NonNull
  public final View productMenuView;

  @NonNull
  public final View productPriceView;

  @NonNull
  public final View productRateNumView;

  @NonNull
  public final View productRateView;

  @NonNull
  public final View productSubtitleView;

  @NonNull
  public final View productTitleView;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ProductDetailPlaceholderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productBannerView, @NonNull ConstraintLayout productBottomLayout,
      @NonNull View productBuyView, @NonNull View productCartView, @NonNull View productMenuView,
      @NonNull View productPriceView, @NonNull View productRateNumView,
      @NonNull View productRateView, @NonNull View productSubtitleView,
      @NonNull View productTitleView) {
    this.rootView = rootView;
    this.productBannerView = productBannerView;
    this.productBottomLayout = productBottomLayout;
    this.productBuyView = productBuyView;
    this.productCartView = productCartView;
    this.productMenuView = productMenuView;
    this.productPriceView = productPriceView;
    this.productRateNumView = productRateNumView;
    this.productRateView = productRateView;
    this.productSubtitleView = productSubtitleView;
    this.productTitleView = productTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root, which bind casts.
    // Attaching to parent happens afterward if requested.
    View root = inflater.inflate(R.layout.product_detail_placeholder_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailPlaceholderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ten lookups run in sequence. A missing productBannerView stops the search immediately, so
    // later ids are never checked and at most one missing id is reported per call.
    missingId: {
      id = R.id.productBannerView;
      View productBannerView = ViewBindings.findChildViewById(rootView, id);
      if (productBannerView == null) {
        break missingId;
      }

      id = R.id.productBottomLayout;
      ConstraintLayout productBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBottomLayout == null) {
        break missingId;
      }

      id = R.id.productBuyView;
      View productBuyView = ViewBindings.findChildViewById(rootView, id);
      if (productBuyView == null) {
        break missingId;
      }

      id = R.id.productCartView;
      View productCartView = ViewBindings.findChildViewById(rootView, id);
      if (productCartView == null) {
        break missingId;
      }

      id = R.id.productMenuView;
      View productMenuView = ViewBindings.findChildViewById(rootView, id);
      if (productMenuView == null) {
        break missingId;
      }

      id = R.id.productPriceView;
      View productPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceView == null) {
        break missingId;
      }

      id = R.id.productRateNumView;
      View productRateNumView = ViewBindings.findChildViewById(rootView, id);
      if (productRateNumView == null) {
        break missingId;
      }

      id = R.id.productRateView;
      View productRateView = ViewBindings.findChildViewById(rootView, id);
      if (productRateView == null) {
        break missingId;
      }

      id = R.id.productSubtitleView;
      View productSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (productSubtitleView == null) {
        break missingId;
      }

      id = R.id.productTitleView;
      View productTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProductDetailPlaceholderViewBinding((ConstraintLayout) rootView, productBannerView,
          productBottomLayout, productBuyView, productCartView, productMenuView, productPriceView,
          productRateNumView, productRateView, productSubtitleView, productTitleView);
    }
    // id holds the failing lookup. With productCartView and productTitleView both absent, the
    // message names productCartView, the one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
