/*
 * Wraps the title row inflated from item_address_book_title, keeping its root ConstraintLayout and
 * the one TextView in it. Callers either inflate through the overloads, which end in bind, or call
 * bind directly on a view tree they already hold.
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

public final class ItemAddressBookTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleAddressBook;

  private ItemAddressBookTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleAddressBook) {
    this.rootView = rootView;
    this.tvTitleAddressBook = tvTitleAddressBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means inflate returns the item's own root rather than the
    // parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_address_book_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title_address_book;
      TextView tvTitleAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddressBook == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type fails here with
      // a ClassCastException.
      return new ItemAddressBookTitleBinding((ConstraintLayout) rootView, tvTitleAddressBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
