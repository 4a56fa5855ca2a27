/*
 * Binds the cart_gift_itemtemp layout, rooted at a ConstraintLayout, to six typed child views:
 * delete and image icons, and price, quantity, title and variation texts. inflate builds the tree
 * and hands it to bind. bind looks up the six children in order and throws, naming the first
 * absent one, rather than returning a partial binding.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class CartGiftItemtempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteGift;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatTextView giftPrice;

  @NonNull
  public final AppCompatTextView giftQuantity;

  @NonNull
  public final AppCompatTextView giftTitle;

  @NonNull
  public final AppCompatTextView giftVariation;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CartGiftItemtempBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteGift, @NonNull AppCompatImageView giftImage,
      @NonNull AppCompatTextView giftPrice, @NonNull AppCompatTextView giftQuantity,
      @NonNull AppCompatTextView giftTitle, @NonNull AppCompatTextView giftVariation) {
    this.rootView = rootView;
    this.deleteGift = deleteGift;
    this.giftImage = giftImage;
    this.giftPrice = giftPrice;
    this.giftQuantity = giftQuantity;
    this.giftTitle = giftTitle;
    this.giftVariation = giftVariation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGiftItemtempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGiftItemtempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's root; when attachToParent is true, the root
    // is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_gift_itemtemp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGiftItemtempBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that view's ID. For example, if only giftPrice is missing,
    // deleteGift and giftImage are found, then the break happens with id equal to R.id.giftPrice.
    missingId: {
      id = R.id.deleteGift;
      AppCompatImageView deleteGift = ViewBindings.findChildViewById(rootView, id);
      if (deleteGift == null) {
        break missingId;
      }

      id = R.id.giftImage;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftPrice;
      AppCompatTextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.giftQuantity;
      AppCompatTextView giftQuantity = ViewBindings.findChildViewById(rootView, id);
      if (giftQuantity == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      AppCompatTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.giftVariation;
      AppCompatTextView giftVariation = ViewBindings.findChildViewById(rootView, id);
      if (giftVariation == null) {
        break missingId;
      }

      return new CartGiftItemtempBinding((ConstraintLayout) rootView, deleteGift, giftImage,
          giftPrice, giftQuantity, giftTitle, giftVariation);
    }
    // Resolves the ID to its resource name for the message; the exception is a
    // NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
