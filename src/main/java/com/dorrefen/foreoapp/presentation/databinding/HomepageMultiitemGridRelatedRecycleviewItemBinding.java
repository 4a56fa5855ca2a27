/*
 * Binds the eight child views of R.layout.homepage_multiitem_grid_related_recycleview_item (six
 * TextViews, a SquareImageView and a PriceView) to final fields under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind, and bind looks up every child by id. The
 * private constructor is called only when all eight are found. Callers then read the public fields
 * instead of searching the tree each time, and reach the root only through getRoot.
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

import com.dorrefen.foreoapp.blog.view.SquareImageView;
import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.shop.product.list.view.PriceView;

public final class HomepageMultiitemGridRelatedRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final SquareImageView ivProduct;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView viewComingSoon;

  private HomepageMultiitemGridRelatedRecycleviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponPrice, @NonNull SquareImageView ivProduct,
      @NonNull TextView priceLabel, @NonNull PriceView priceView,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvProductTag, @NonNull TextView viewComingSoon) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.ivProduct = ivProduct;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductTag = tvProductTag;
    this.viewComingSoon = viewComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridRelatedRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent. The root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridRelatedRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater for layout params but never lets it attach, so the returned
    // root is always the layout's own top view. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_related_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridRelatedRecycleviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup below stores its id before searching. A null result breaks out of this block,
    // so the value left in id is the one named in the exception.
    missingId: {
      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so each of these ids must belong to a
      // descendant, not to the root itself.
      id = R.id.iv_product;
      SquareImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.viewComingSoon;
      TextView viewComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (viewComingSoon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new HomepageMultiitemGridRelatedRecycleviewItemBinding((ConstraintLayout) rootView,
          couponPrice, ivProduct, priceLabel, priceView, tvProductDescription, tvProductName,
          tvProductTag, viewComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. For example, a
    // layout without viewComingSoon ends here naming that id once the seven earlier lookups have
    // passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
