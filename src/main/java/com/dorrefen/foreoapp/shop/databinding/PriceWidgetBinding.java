/*
 * Binds the views of the price_widget layout to typed fields. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up six required children
 * by id in a fixed order. A missing child stops bind with a NullPointerException naming that id,
 * so an instance exists only with every field set. The root must be a ConstraintLayout because
 * bind casts it.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class PriceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView couponPrice;

  @NonNull
  public final AppCompatTextView discountedPrice;

  @NonNull
  public final AppCompatTextView normalPrice;

  @NonNull
  public final AppCompatTextView origin2Price;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final ConstraintLayout priceRoot;

  private PriceWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView couponPrice,
      @NonNull AppCompatTextView discountedPrice, @NonNull AppCompatTextView normalPrice,
      @NonNull AppCompatTextView origin2Price, @NonNull AppCompatTextView originPrice,
      @NonNull ConstraintLayout priceRoot) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.discountedPrice = discountedPrice;
    this.normalPrice = normalPrice;
    this.origin2Price = origin2Price;
    this.originPrice = originPrice;
    this.priceRoot = priceRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs. The parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.price_widget, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.couponPrice;
      AppCompatTextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      AppCompatTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.normalPrice;
      AppCompatTextView normalPrice = ViewBindings.findChildViewById(rootView, id);
      if (normalPrice == null) {
        break missingId;
      }

      id = R.id.origin2Price;
      AppCompatTextView origin2Price = ViewBindings.findChildViewById(rootView, id);
      if (origin2Price == null) {
        break missingId;
      }

      id = R.id.originPrice;
      AppCompatTextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.priceRoot;
      ConstraintLayout priceRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceRoot == null) {
        break missingId;
      }

      return new PriceWidgetBinding((ConstraintLayout) rootView, couponPrice, discountedPrice,
          normalPrice, origin2Price, originPrice, priceRoot);
    }
    // Reached only by a break, with id still holding the failing lookup. If normalPrice and
    // originPrice were both absent, the message ends in id/normalPrice, the one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
