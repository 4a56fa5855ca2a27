/*
 * Wraps the cart_product_item layout so callers reach its root and fourteen child views through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by ID and creates the binding only when every
 * one is present; otherwise it throws an exception naming the first missing ID. All fields are
 * final, so a binding stays tied to the views it was built from.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorrefen.foreoapp.shop.cart.ui.QuantityPlusOrMinusView;
import com.dorrefen.foreoapp.shop.order.weight.ShopGiftWelcomeBoxLayout;

public final class CartProductItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns; bind casts it to ConstraintLayout,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set from the child with the matching R.id in bind; none is null
   * once construction succeeds.
   */
  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final QuantityPlusOrMinusView currentQuantityLayout;

  @NonNull
  public final AppCompatImageView deleteProduct;

  @NonNull
  public final ShopGiftWelcomeBoxLayout giftWelcomeBoxLayout;

  @NonNull
  public final ImageView ivIconWarranty;

  @NonNull
  public final LinearLayout llWarranty;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView productVariation;

  @NonNull
  public final AppCompatTextView savingsPercentage;

  @NonNull
  public final AppCompatTextView subscriptionInfo;

  @NonNull
  public final TextView tvTitleWarranty;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance; the views are stored as given because
   * bind has already rejected nulls.
   */
  private CartProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentPrice, @NonNull QuantityPlusOrMinusView currentQuantityLayout,
      @NonNull AppCompatImageView deleteProduct,
      @NonNull ShopGiftWelcomeBoxLayout giftWelcomeBoxLayout, @NonNull ImageView ivIconWarranty,
      @NonNull LinearLayout llWarranty, @NonNull AppCompatTextView oldPrice,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productTitle,
      @NonNull AppCompatTextView productVariation, @NonNull AppCompatTextView savingsPercentage,
      @NonNull AppCompatTextView subscriptionInfo, @NonNull TextView tvTitleWarranty,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.currentQuantityLayout = currentQuantityLayout;
    this.deleteProduct = deleteProduct;
    this.giftWelcomeBoxLayout = giftWelcomeBoxLayout;
    this.ivIconWarranty = ivIconWarranty;
    this.llWarranty = llWarranty;
    this.oldPrice = oldPrice;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.productVariation = productVariation;
    this.savingsPercentage = savingsPercentage;
    this.subscriptionInfo = subscriptionInfo;
    this.tvTitleWarranty = tvTitleWarranty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cart_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out of this labeled block,
    // skipping the return while id still holds its ID. For example, if only deleteProduct is
    // absent, currentPrice and currentQuantityLayout are found, the third lookup returns null, and
    // the exception names deleteProduct.
    missingId: {
      id = R.id.currentPrice;
      // findChildViewById searches below rootView and returns null when no view matches; the
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here rather than being reported as missing.
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.currentQuantityLayout;
      QuantityPlusOrMinusView currentQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentQuantityLayout == null) {
        break missingId;
      }

      id = R.id.deleteProduct;
      AppCompatImageView deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.giftWelcomeBoxLayout;
      ShopGiftWelcomeBoxLayout giftWelcomeBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftWelcomeBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_warranty;
      ImageView ivIconWarranty = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWarranty == null) {
        break missingId;
      }

      id = R.id.ll_warranty;
      LinearLayout llWarranty = ViewBindings.findChildViewById(rootView, id);
      if (llWarranty == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productTitle;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productVariation;
      AppCompatTextView productVariation = ViewBindings.findChildViewById(rootView, id);
      if (productVariation == null) {
        break missingId;
      }

      id = R.id.savingsPercentage;
      AppCompatTextView savingsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (savingsPercentage == null) {
        break missingId;
      }

      id = R.id.subscriptionInfo;
      AppCompatTextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_warranty;
      TextView tvTitleWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarranty == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CartProductItemBinding((ConstraintLayout) rootView, currentPrice,
          currentQuantityLayout, deleteProduct, giftWelcomeBoxLayout, ivIconWarranty, llWarranty,
          oldPrice, productImage, productTitle, productVariation, savingsPercentage,
          subscriptionInfo, tvTitleWarranty, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/deleteProduct; the local can share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
