/*
 * Binds the product_banner_display_caset_view layout to four typed children: a
 * SwipePastEdgeViewPager2, a ProductBannerDisplayCasetTabSelectorView, a
 * VariationThumbnailScrollBar and a ViewPager2. inflate builds the tree unattached, optionally
 * adds it to a parent, and hands the root to bind. bind checks each id in declaration order and
 * throws a NullPointerException naming the first one absent. bind casts the root to
 * ConstraintLayout, so the layout must have one at the top.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetTabSelectorView;
import com.dorrefen.foreoapp.shop.gallery.SwipePastEdgeViewPager2;
import com.dorrefen.foreoapp.shop.gallery.variation.VariationThumbnailScrollBar;

public final class ProductBannerDisplayCasetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate lookup from viewPager2, so the layout must define both ids.
   */
  @NonNull
  public final SwipePastEdgeViewPager2 swipePastEdgePager;

  @NonNull
  public final ProductBannerDisplayCasetTabSelectorView tabSelectorView;

  @NonNull
  public final VariationThumbnailScrollBar variationThumbnailScrollBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ProductBannerDisplayCasetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipePastEdgeViewPager2 swipePastEdgePager,
      @NonNull ProductBannerDisplayCasetTabSelectorView tabSelectorView,
      @NonNull VariationThumbnailScrollBar variationThumbnailScrollBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.swipePastEdgePager = swipePastEdgePager;
    this.tabSelectorView = tabSelectorView;
    this.variationThumbnailScrollBar = variationThumbnailScrollBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBannerDisplayCasetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBannerDisplayCasetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_banner_display_caset_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBannerDisplayCasetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.swipePastEdgePager;
      // findChildViewById is generic and casts to the declared type. A view with this id of
      // another class therefore fails with ClassCastException at this assignment instead of
      // reaching the missing-view message.
      SwipePastEdgeViewPager2 swipePastEdgePager = ViewBindings.findChildViewById(rootView, id);
      if (swipePastEdgePager == null) {
        break missingId;
      }

      id = R.id.tabSelectorView;
      ProductBannerDisplayCasetTabSelectorView tabSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectorView == null) {
        break missingId;
      }

      id = R.id.variationThumbnailScrollBar;
      VariationThumbnailScrollBar variationThumbnailScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (variationThumbnailScrollBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ProductBannerDisplayCasetViewBinding((ConstraintLayout) rootView,
          swipePastEdgePager, tabSelectorView, variationThumbnailScrollBar, viewPager2);
    }
    // Reached only via break. getResourceName turns the id into its full resource name, ending for
    // example in id/tabSelectorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
