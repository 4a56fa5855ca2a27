/*
 * Binds the cart_gift_item layout to typed fields for its twelve child views, including the
 * QuantityPlusOrMinusView and QuantitySpinner types from the cart UI package. The root must be a
 * ConstraintLayout. Inflating passes the new tree to bind, which checks the twelve children one by
 * one in field order. The first absent child stops the search and raises an exception carrying its
 * resource name, so an instance is never returned with a missing view.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.cart.ui.QuantityPlusOrMinusView;
import com.dorrefen.foreoapp.shop.cart.ui.QuantitySpinner;

public final class CartGiftItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; every other field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentQuantity;

  @NonNull
  public final AppCompatImageView deleteGift;

  @NonNull
  public final AppCompatTextView giftCurrentPrice;

  /**
   * bind assigns whatever view has this ID without a type check, so a layout that declares a
   * different class at this ID fails with ClassCastException at that assignment.
   */
  @NonNull
  public final QuantityPlusOrMinusView giftCurrentQuantityLayout;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatTextView giftOldPrice;

  @NonNull
  public final AppCompatTextView giftTitle;

  @NonNull
  public final AppCompatTextView giftTitleTag;

  @NonNull
  public final AppCompatTextView giftVariation;

  @NonNull
  public final LinearLayout llItemBotom;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final QuantitySpinner productQuantity;

  private CartGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentQuantity, @NonNull AppCompatImageView deleteGift,
      @NonNull AppCompatTextView giftCurrentPrice,
      @NonNull QuantityPlusOrMinusView giftCurrentQuantityLayout,
      @NonNull AppCompatImageView giftImage, @NonNull AppCompatTextView giftOldPrice,
      @NonNull AppCompatTextView giftTitle, @NonNull AppCompatTextView giftTitleTag,
      @NonNull AppCompatTextView giftVariation, @NonNull LinearLayout llItemBotom,
      @NonNull LinearLayout priceContainer, @NonNull QuantitySpinner productQuantity) {
    this.rootView = rootView;
    this.currentQuantity = currentQuantity;
    this.deleteGift = deleteGift;
    this.giftCurrentPrice = giftCurrentPrice;
    this.giftCurrentQuantityLayout = giftCurrentQuantityLayout;
    this.giftImage = giftImage;
    this.giftOldPrice = giftOldPrice;
    this.giftTitle = giftTitle;
    this.giftTitleTag = giftTitleTag;
    this.giftVariation = giftVariation;
    this.llItemBotom = llItemBotom;
    this.priceContainer = priceContainer;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's own root. When attaching is
    // requested, addView appends the root as the last child of parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.cart_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id and then looks the view up under rootView; a null result
    // breaks past the return to the throw, with id still naming the absent view.
    missingId: {
      id = R.id.currentQuantity;
      AppCompatTextView currentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (currentQuantity == null) {
        break missingId;
      }

      id = R.id.deleteGift;
      AppCompatImageView deleteGift = ViewBindings.findChildViewById(rootView, id);
      if (deleteGift == null) {
        break missingId;
      }

      id = R.id.giftCurrentPrice;
      AppCompatTextView giftCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftCurrentPrice == null) {
        break missingId;
      }

      id = R.id.giftCurrentQuantityLayout;
      QuantityPlusOrMinusView giftCurrentQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCurrentQuantityLayout == null) {
        break missingId;
      }

      id = R.id.giftImage;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftOldPrice;
      AppCompatTextView giftOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftOldPrice == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      AppCompatTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.giftTitleTag;
      AppCompatTextView giftTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleTag == null) {
        break missingId;
      }

      id = R.id.giftVariation;
      AppCompatTextView giftVariation = ViewBindings.findChildViewById(rootView, id);
      if (giftVariation == null) {
        break missingId;
      }

      id = R.id.ll_item_botom;
      LinearLayout llItemBotom = ViewBindings.findChildViewById(rootView, id);
      if (llItemBotom == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      QuantitySpinner productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CartGiftItemBinding((ConstraintLayout) rootView, currentQuantity, deleteGift,
          giftCurrentPrice, giftCurrentQuantityLayout, giftImage, giftOldPrice, giftTitle,
          giftTitleTag, giftVariation, llItemBotom, priceContainer, productQuantity);
    }
    // For example, if giftTitleTag is absent, the message is "Missing required view with ID: "
    // followed by its full resource name, ending in id/giftTitleTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
