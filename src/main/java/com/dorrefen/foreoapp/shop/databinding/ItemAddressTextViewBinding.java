/*
 * Holds references to an address text field row from item_address_text_view: a TextInputEditText
 * and an AddressTextInputLayout inside a ConstraintLayout root. It carries the same input fields
 * as the picker row but no dropdown icon. The inflate overloads create the tree and route it
 * through bind, which checks both children before building the binding.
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

public final class ItemAddressTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAddressItem;

  @NonNull
  public final AddressTextInputLayout layoutInput;

  private ItemAddressTextViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAddressTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and no attaching, so the
    // caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTextViewBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so it stays in scope after a break. It holds
    // et_address_item if that lookup fails, otherwise layout_input.
    missingId: {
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

      // The root is cast, not checked, so bind must be given a view that is a ConstraintLayout or
      // a subclass of it.
      return new ItemAddressTextViewBinding((ConstraintLayout) rootView, etAddressItem,
          layoutInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
