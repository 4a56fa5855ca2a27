/*
 * Binds R.layout.adapter_layout_shipping_methods and exposes its ConstraintLayout root and two
 * required text views. Both inflate paths call bind, which finds nameDeliveryTextview and then
 * priceTextview by ID. It stops at the first one missing and throws a NullPointerException that
 * names it.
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

public final class AdapterLayoutShippingMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameDeliveryTextview;

  @NonNull
  public final AppCompatTextView priceTextview;

  private AdapterLayoutShippingMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameDeliveryTextview, @NonNull AppCompatTextView priceTextview) {
    this.rootView = rootView;
    this.nameDeliveryTextview = nameDeliveryTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root to a container, which assigns its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the parent only builds layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_layout_shipping_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutShippingMethodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw reports the view that failed.
    int id;
    missingId: {
      id = R.id.name_delivery_textview;
      AppCompatTextView nameDeliveryTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameDeliveryTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      AppCompatTextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of the wrong class fails with
      // ClassCastException, not with the missing-ID message.
      return new AdapterLayoutShippingMethodsBinding((ConstraintLayout) rootView,
          nameDeliveryTextview, priceTextview);
    }
    // Example: if both views are missing, only name_delivery_textview is reported, because its
    // lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
