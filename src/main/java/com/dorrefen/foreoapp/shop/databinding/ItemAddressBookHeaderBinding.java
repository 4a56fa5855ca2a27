/*
 * Keeps typed references to the address book header row's root ConstraintLayout, its ImageView and
 * its TextView, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree from item_address_book_header and pass it to bind. bind resolves each child and either
 * returns a binding holding all of them or throws if one is absent.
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

public final class ItemAddressBookHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final TextView tvAddNew;

  private ItemAddressBookHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddAddress, @NonNull TextView tvAddNew) {
    this.rootView = rootView;
    this.ivAddAddress = ivAddAddress;
    this.tvAddNew = tvAddNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // in the next step, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_address_book_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if iv_add_address is present but tv_add_new is not, the exception
    // names tv_add_new.
    missingId: {
      id = R.id.iv_add_address;
      ImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      return new ItemAddressBookHeaderBinding((ConstraintLayout) rootView, ivAddAddress, tvAddNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
