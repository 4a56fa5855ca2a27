/*
 * Binds the phone_number_view layout, a ConstraintLayout root with a TextInputEditText and an
 * AddressTextInputLayout. The inflate overloads build the tree and pass it to bind. bind looks up
 * the edit text first and then the input layout, and throws naming the first one it cannot find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class PhoneNumberViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAddressItem;

  /**
   * The lookup result is cast to AddressTextInputLayout on assignment, so a view of another class
   * under layout_input throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AddressTextInputLayout layoutInput;

  private PhoneNumberViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAddressItem, @NonNull AddressTextInputLayout layoutInput) {
    this.rootView = rootView;
    this.etAddressItem = etAddressItem;
    this.layoutInput = layoutInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.phone_number_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      // et_address_item is checked before layout_input, so with both missing only et_address_item
      // appears in the message.
      id = R.id.et_address_item;
      TextInputEditText etAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (etAddressItem == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AddressTextInputLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PhoneNumberViewBinding((ConstraintLayout) rootView, etAddressItem, layoutInput);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
