/*
 * Wraps the shipping-address layout so callers reach its address text, bar image and ship-to text
 * as typed fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind, which resolves each child by id and then either returns a full binding or
 * throws with the name of the first absent view. Every field is final and set only in the private
 * constructor, so one binding always refers to one inflated tree.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutAddShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the layout's root itself plays this role, so no separate lookup
   * is made for it.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView barView;

  @NonNull
  public final TextView shiptoView;

  private LayoutAddShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView addressView,
      @NonNull ImageView barView, @NonNull TextView shiptoView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.barView = barView;
    this.shiptoView = shiptoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Casting the root directly makes bind throw ClassCastException when handed a view that is
      // not a ConstraintLayout, before any child is looked up.
      ConstraintLayout addressLayout = (ConstraintLayout) rootView;

      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.bar_view;
      ImageView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.shipto_view;
      TextView shiptoView = ViewBindings.findChildViewById(rootView, id);
      if (shiptoView == null) {
        break missingId;
      }

      return new LayoutAddShippingAddressBinding((ConstraintLayout) rootView, addressLayout,
          addressView, barView, shiptoView);
    }
    // For example, if bar_view is absent, id still holds R.id.bar_view here and the message ends
    // with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
