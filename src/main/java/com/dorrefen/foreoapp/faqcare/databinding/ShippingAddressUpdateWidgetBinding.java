/*
 * Binds the shipping_address_update_widget layout: a ConstraintLayout root with three required
 * TextViews. bind checks updateButton, updateDesc and updateTitle in that order, and that order
 * decides which ID a failure reports. Both inflate overloads only produce a root view and hand it
 * to bind.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ShippingAddressUpdateWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view carrying this ID in the layout must be a TextView or a
   * subclass; no click handling is set up here.
   */
  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final TextView updateTitle;

  private ShippingAddressUpdateWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView updateButton, @NonNull TextView updateDesc, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.updateDesc = updateDesc;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingAddressUpdateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingAddressUpdateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root. addView then attaches it
    // only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.shipping_address_update_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingAddressUpdateWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateDesc;
      TextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new ShippingAddressUpdateWidgetBinding((ConstraintLayout) rootView, updateButton,
          updateDesc, updateTitle);
    }
    // Example: a layout with updateButton and updateDesc but no updateTitle passes two checks and
    // then exits the block with id set to R.id.updateTitle, the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
