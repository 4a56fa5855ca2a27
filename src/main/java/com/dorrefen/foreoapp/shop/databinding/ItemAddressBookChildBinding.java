/*
 * Gives typed access to the item_address_book_child layout, a ConstraintLayout root with a
 * Guideline, an ImageView and three TextViews. Both inflate overloads end in bind, which resolves
 * the five children in the order guideline, iv_edit_address, tv_address, tv_default_address,
 * tv_name_address_book. bind builds the binding only if every child is found, and otherwise throws
 * NullPointerException with the first missing resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemAddressBookChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvNameAddressBook;

  private ItemAddressBookChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivEditAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDefaultAddress, @NonNull TextView tvNameAddressBook) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivEditAddress = ivEditAddress;
    this.tvAddress = tvAddress;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvNameAddressBook = tvNameAddressBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. addView attaches it only on request, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_book_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so the break path reports the first absent view.
    // Example: if guideline and iv_edit_address exist but tv_address does not, the third break
    // fires and the message names tv_address, even if later views are also missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The resource IDs in this layout use underscores, so this one is iv_edit_address although
      // the field is ivEditAddress.
      id = R.id.iv_edit_address;
      ImageView ivEditAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_address_book;
      TextView tvNameAddressBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddressBook == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, the type getRoot() returns, or this cast
      // throws ClassCastException after all five lookups have succeeded.
      return new ItemAddressBookChildBinding((ConstraintLayout) rootView, guideline, ivEditAddress,
          tvAddress, tvDefaultAddress, tvNameAddressBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
