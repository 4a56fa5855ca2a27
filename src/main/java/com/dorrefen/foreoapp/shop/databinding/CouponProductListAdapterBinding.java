/*
 * Caches the views of one coupon product list item: an image and its container, title and
 * subtitle, price widget and labels, a bundle tag, a buy button, and a horizontally scrolling SKU
 * button group with its label. inflate builds the item from its layout, can attach it to a parent,
 * and passes the root to bind. bind finds all twelve children by id in the order the fields are
 * declared and returns a binding whose fields are all non-null, or throws NullPointerException
 * naming the first missing id. PriceWidget and SkuButtonGroup are the app's own view classes
 * rather than platform widgets.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget;
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup;

public final class CouponProductListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterCouponPrice;

  @NonNull
  public final AppCompatTextView bundleTag;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceWidget priceWidget;

  /**
   * SkuButtonGroup and its HorizontalScrollView are separate required fields; bind finds each
   * directly under the root, so both ids must be present in the layout.
   */
  @NonNull
  public final SkuButtonGroup skuButtonGroup;

  @NonNull
  public final HorizontalScrollView skuButtonGroupScrollView;

  @NonNull
  public final AppCompatTextView skuLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CouponProductListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterCouponPrice, @NonNull AppCompatTextView bundleTag,
      @NonNull TextView buyButton, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView priceLabel,
      @NonNull PriceWidget priceWidget, @NonNull SkuButtonGroup skuButtonGroup,
      @NonNull HorizontalScrollView skuButtonGroupScrollView, @NonNull AppCompatTextView skuLabel,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.afterCouponPrice = afterCouponPrice;
    this.bundleTag = bundleTag;
    this.buyButton = buyButton;
    this.image = image;
    this.imageLayout = imageLayout;
    this.priceLabel = priceLabel;
    this.priceWidget = priceWidget;
    this.skuButtonGroup = skuButtonGroup;
    this.skuButtonGroupScrollView = skuButtonGroupScrollView;
    this.skuLabel = skuLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type to ConstraintLayout; the same object bind received.
    return rootView;
  }

  @NonNull
  public static CouponProductListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponProductListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root, not the parent, reaches bind; passing the
    // parent still lets the inflater apply its layout params.
    View root = inflater.inflate(R.layout.coupon_product_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponProductListAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order fixes which id is reported: with image and title both absent, id is R.id.image
    // when the block exits, because the break at the first failure skips every later lookup.
    missingId: {
      id = R.id.afterCouponPrice;
      TextView afterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (afterCouponPrice == null) {
        break missingId;
      }

      id = R.id.bundleTag;
      AppCompatTextView bundleTag = ViewBindings.findChildViewById(rootView, id);
      if (bundleTag == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceWidget;
      // If a view with id priceWidget exists but is not a PriceWidget, the cast on assignment
      // throws ClassCastException instead of the missing-view error.
      PriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceWidget == null) {
        break missingId;
      }

      id = R.id.skuButtonGroup;
      SkuButtonGroup skuButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (skuButtonGroup == null) {
        break missingId;
      }

      id = R.id.skuButtonGroupScrollView;
      HorizontalScrollView skuButtonGroupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (skuButtonGroupScrollView == null) {
        break missingId;
      }

      id = R.id.skuLabel;
      AppCompatTextView skuLabel = ViewBindings.findChildViewById(rootView, id);
      if (skuLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new CouponProductListAdapterBinding((ConstraintLayout) rootView, afterCouponPrice,
          bundleTag, buyButton, image, imageLayout, priceLabel, priceWidget, skuButtonGroup,
          skuButtonGroupScrollView, skuLabel, subtitle, title);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
