/*
 * Binds the cart_delivery_estimate layout, whose root must be a ConstraintLayout, to typed fields
 * for its divider and its estimate text view. inflate builds the tree and passes it to bind. bind
 * returns an instance only when both children are found, and otherwise throws with the name of the
 * absent one.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class CartDeliveryEstimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionbarDivider;

  @NonNull
  public final TextView deliveryEstimateTextview;

  private CartDeliveryEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionbarDivider, @NonNull TextView deliveryEstimateTextview) {
    this.rootView = rootView;
    this.actionbarDivider = actionbarDivider;
    this.deliveryEstimateTextview = deliveryEstimateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDeliveryEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDeliveryEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's root and not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cart_delivery_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDeliveryEstimateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the ID that was not found;
    // actionbarDivider is checked first, so when both views are absent only it is reported.
    missingId: {
      id = R.id.actionbarDivider;
      View actionbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDivider == null) {
        break missingId;
      }

      id = R.id.delivery_estimate_textview;
      TextView deliveryEstimateTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEstimateTextview == null) {
        break missingId;
      }

      return new CartDeliveryEstimateBinding((ConstraintLayout) rootView, actionbarDivider,
          deliveryEstimateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
