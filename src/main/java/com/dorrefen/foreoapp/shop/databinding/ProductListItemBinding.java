/*
 * Wraps one inflated product list row so callers reach its price, variation, buy-button, gift and
 * tag views through typed fields instead of repeated id lookups. Both inflate overloads lead into
 * bind, which resolves all seventeen child views in a fixed order and fails fast with the resource
 * name of the first one absent from the layout. A binding cannot change after construction and
 * holds the same view objects the layout produced, so any change to a field's view type or id must
 * be matched in the layout resource.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView;

public final class ProductListItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to FrameLayout, so a view of any other type throws
   * ClassCastException, but only after all seventeen lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView awards;

  @NonNull
  public final ImageView buyButtonImg;

  @NonNull
  public final RelativeLayout buyButtonLayout;

  @NonNull
  public final TextView buyButtonText;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatTextView currentVariation;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final LinearLayout llButtomGroupLayout;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final AppCompatTextView oldPrice;

  /**
   * Typed as the app's own RadioGroup, not the platform one, so a view of another class under this
   * id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadioGroup rgVariationsGroup;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MarqueeHorizontalTextView tvGiftAdditional;

  @NonNull
  public final TextView tvSpecialTag;

  @NonNull
  public final HorizontalScrollView viewGroupHorizontalScroll;

  /**
   * Private so every instance comes from bind, which passes each argument only after its null
   * check.
   */
  private ProductListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView awards, @NonNull ImageView buyButtonImg,
      @NonNull RelativeLayout buyButtonLayout, @NonNull TextView buyButtonText,
      @NonNull AppCompatTextView currentPrice, @NonNull AppCompatTextView currentVariation,
      @NonNull AppCompatImageView image, @NonNull LinearLayout llAdditional,
      @NonNull LinearLayout llButtomGroupLayout, @NonNull LinearLayout llPriceLayout,
      @NonNull AppCompatTextView oldPrice, @NonNull RadioGroup rgVariationsGroup,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull MarqueeHorizontalTextView tvGiftAdditional, @NonNull TextView tvSpecialTag,
      @NonNull HorizontalScrollView viewGroupHorizontalScroll) {
    this.rootView = rootView;
    this.awards = awards;
    this.buyButtonImg = buyButtonImg;
    this.buyButtonLayout = buyButtonLayout;
    this.buyButtonText = buyButtonText;
    this.currentPrice = currentPrice;
    this.currentVariation = currentVariation;
    this.image = image;
    this.llAdditional = llAdditional;
    this.llButtomGroupLayout = llButtomGroupLayout;
    this.llPriceLayout = llPriceLayout;
    this.oldPrice = oldPrice;
    this.rgVariationsGroup = rgVariationsGroup;
    this.subtitle = subtitle;
    this.title = title;
    this.tvGiftAdditional = tvGiftAdditional;
    this.tvSpecialTag = tvSpecialTag;
    this.viewGroupHorizontalScroll = viewGroupHorizontalScroll;
  }

  /**
   * Returns the exact FrameLayout that bind received, which is what a caller adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the
   * three-argument overload supplies a parent for that.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches with addView afterwards, so the parent only
   * supplies layout params during inflation and bind receives the layout's own root rather than
   * the parent; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns each child to a local and builds the binding only once all are non-null; the first
   * null jumps out of the labeled block to the throw, so later ids are never looked up and only
   * one missing view is reported.
   */
  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Example: if the layout lacked the image view, the six lookups before it succeed, id is left
    // at R.id.image, the break skips the return, and the exception message ends with that id's
    // full resource name.
    missingId: {
      id = R.id.awards;
      AppCompatImageView awards = ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.buyButtonImg;
      ImageView buyButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonImg == null) {
        break missingId;
      }

      id = R.id.buyButtonLayout;
      RelativeLayout buyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLayout == null) {
        break missingId;
      }

      id = R.id.buyButtonText;
      TextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonText == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.currentVariation;
      AppCompatTextView currentVariation = ViewBindings.findChildViewById(rootView, id);
      if (currentVariation == null) {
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

      id = R.id.ll_buttom_group_layout;
      LinearLayout llButtomGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtomGroupLayout == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.rg_variationsGroup;
      RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgVariationsGroup == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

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

      id = R.id.tvSpecialTag;
      TextView tvSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTag == null) {
        break missingId;
      }

      id = R.id.view_group_horizontal_scroll;
      HorizontalScrollView viewGroupHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupHorizontalScroll == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeded, so a layout with a different
      // root type still passes all the null checks before failing here.
      return new ProductListItemBinding((FrameLayout) rootView, awards, buyButtonImg,
          buyButtonLayout, buyButtonText, currentPrice, currentVariation, image, llAdditional,
          llButtomGroupLayout, llPriceLayout, oldPrice, rgVariationsGroup, subtitle, title,
          tvGiftAdditional, tvSpecialTag, viewGroupHorizontalScroll);
    }
    // Reached only through a break; id then holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
