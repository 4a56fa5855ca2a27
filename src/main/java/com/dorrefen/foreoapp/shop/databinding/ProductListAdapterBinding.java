/*
 * Binds one product list item layout, rooted in a ConstraintLayout, to typed fields for its
 * fifteen child views. These include the image, text labels, buy button and custom price, coupon,
 * SKU and marquee widgets. inflate creates the tree from R.layout.product_list_adapter and passes
 * it to bind. bind can also run on a tree already inflated from that layout. bind finds the views
 * by id in a fixed order and throws NullPointerException naming the first one that is absent.
 * Otherwise it passes them all to the private constructor, so every field of a returned binding is
 * set.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget;
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget;
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView;
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup;

/**
 * Instances come only from bind, so each holds all fifteen child views plus the root.
 */
public final class ProductListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView awards;

  @NonNull
  public final TextView buyButton;

  /**
   * The layout must declare CouponApplyWidget, PriceWidget, SkuButtonGroup and
   * MarqueeHorizontalTextView, or subclasses of them, under these ids; otherwise bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CouponApplyWidget couponApply;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final ConstraintLayout priceGroup;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceWidget priceWidget;

  @NonNull
  public final SkuButtonGroup skuButtonGroup;

  /**
   * bind finds this scroll view and skuButtonGroup independently from rootView, so neither field
   * depends on how the two are nested in the layout.
   */
  @NonNull
  public final HorizontalScrollView skuButtonGroupScrollView;

  @NonNull
  public final AppCompatTextView skuLabel;

  @NonNull
  public final TextView specialLabel;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MarqueeHorizontalTextView tvGiftAdditional;

  /**
   * Several parameters share a type: two AppCompatImageView, three TextView, three
   * AppCompatTextView and two ConstraintLayout. Swapping same-typed arguments in bind's call would
   * still compile, so argument order must follow the parameter order here.
   */
  private ProductListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView awards, @NonNull TextView buyButton,
      @NonNull CouponApplyWidget couponApply, @NonNull AppCompatImageView image,
      @NonNull LinearLayout llAdditional, @NonNull ConstraintLayout priceGroup,
      @NonNull TextView priceLabel, @NonNull PriceWidget priceWidget,
      @NonNull SkuButtonGroup skuButtonGroup, @NonNull HorizontalScrollView skuButtonGroupScrollView,
      @NonNull AppCompatTextView skuLabel, @NonNull TextView specialLabel,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull MarqueeHorizontalTextView tvGiftAdditional) {
    this.rootView = rootView;
    this.awards = awards;
    this.buyButton = buyButton;
    this.couponApply = couponApply;
    this.image = image;
    this.llAdditional = llAdditional;
    this.priceGroup = priceGroup;
    this.priceLabel = priceLabel;
    this.priceWidget = priceWidget;
    this.skuButtonGroup = skuButtonGroup;
    this.skuButtonGroupScrollView = skuButtonGroupScrollView;
    this.skuLabel = skuLabel;
    this.specialLabel = specialLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.tvGiftAdditional = tvGiftAdditional;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied as layout params
   * and the caller must attach the view.
   */
  @NonNull
  public static ProductListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root. parent, if given,
    // only supplies layout params until the manual attach below.
    View root = inflater.inflate(R.layout.product_list_adapter, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block to the throw after it; only when all fifteen
    // views are found does the return run.
    missingId: {
      id = R.id.awards;
      AppCompatImageView awards = ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.couponApply;
      // findChildViewById returns a generic type, so the cast to CouponApplyWidget is checked at
      // this assignment. A view with this id but another class throws ClassCastException here.
      CouponApplyWidget couponApply = ViewBindings.findChildViewById(rootView, id);
      if (couponApply == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_additional;
      LinearLayout llAdditional = ViewBindings.findChildViewById(rootView, id);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      ConstraintLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceWidget;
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

      id = R.id.specialLabel;
      TextView specialLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Example: if every view but title is present, the thirteen earlier lookups succeed and this
      // one returns null. The break leaves id at R.id.title, so the message names title, and
      // tv_gift_additional is never looked up.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_gift_additional;
      MarqueeHorizontalTextView tvGiftAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAdditional == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all child lookups have passed.
      return new ProductListAdapterBinding((ConstraintLayout) rootView, awards, buyButton,
          couponApply, image, llAdditional, priceGroup, priceLabel, priceWidget, skuButtonGroup,
          skuButtonGroupScrollView, skuLabel, specialLabel, subtitle, title, tvGiftAdditional);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
