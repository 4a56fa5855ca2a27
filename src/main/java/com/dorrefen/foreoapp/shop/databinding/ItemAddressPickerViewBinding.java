/*
 * Binds a picker-style address row from item_address_picker_view: a dropdown ImageView, a
 * TextInputEditText and the project's AddressTextInputLayout under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind finds the three children in a fixed order and
 * either returns a binding holding all of them or throws, naming the first one absent.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ItemAddressPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final TextInputEditText etAddressItem;

  @NonNull
  public final AddressTextInputLayout layoutInput;

  private ItemAddressPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdownIcon, @NonNull TextInputEditText etAddressItem,
      @NonNull AddressTextInputLayout layoutInput) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.etAddressItem = etAddressItem;
    this.layoutInput = layoutInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes null here, so the inflated root gets no layout params from a
    // parent until it is added to one.
    View root = inflater.inflate(R.layout.item_address_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: dropdownIcon, et_address_item, layout_input. When several views
      // are absent, only the first of them in that order is reported.
      id = R.id.dropdownIcon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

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

      return new ItemAddressPickerViewBinding((ConstraintLayout) rootView, dropdownIcon,
          etAddressItem, layoutInput);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
