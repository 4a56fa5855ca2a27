/*
 * Binds a layout whose root is a single TextView with no child views to resolve, so the binding
 * holds only that root.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class AddressFormPickerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddressFormPickerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the TextView unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_form_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormPickerItemBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only check is that a view was passed. A root of another class
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddressFormPickerItemBinding((TextView) rootView);
  }
}
