/*
 * Binds the shop_adapter_usage_conditions layout, a ConstraintLayout with a text view and an image
 * view named dot. inflate creates the tree and passes its root to bind, which requires both
 * children before building the holder.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopAdapterUsageConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionsText;

  @NonNull
  public final AppCompatImageView dot;

  private ShopAdapterUsageConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionsText, @NonNull AppCompatImageView dot) {
    this.rootView = rootView;
    this.conditionsText = conditionsText;
    this.dot = dot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterUsageConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not turned into LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterUsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.shop_adapter_usage_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterUsageConditionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Lookups run conditions_text first, then dot. The first one missing breaks out with id set to
    // it, so the error names that view.
    missingId: {
      id = R.id.conditions_text;
      TextView conditionsText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsText == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout makes this cast throw ClassCastException.
      return new ShopAdapterUsageConditionsBinding((ConstraintLayout) rootView, conditionsText,
          dot);
    }
    // Turns the failed numeric ID into its resource name so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
