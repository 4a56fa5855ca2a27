/*
 * Binds the address book screen's views to typed fields: an action bar, the address list, and a
 * no-address group holding an image and a tips title. inflate creates the layout, adds it to a
 * parent if asked, and passes the new root to bind. bind looks up each required child in a fixed
 * order and throws on the first one missing. The root must be a ConstraintLayout because bind
 * casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbarAddressBook;

  @NonNull
  public final ConstraintLayout constNoAddress;

  @NonNull
  public final ImageView ivNoAddress;

  @NonNull
  public final RecyclerView rvAddressBook;

  @NonNull
  public final TextView tvTipsTitle;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbarAddressBook, @NonNull ConstraintLayout constNoAddress,
      @NonNull ImageView ivNoAddress, @NonNull RecyclerView rvAddressBook,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.actionbarAddressBook = actionbarAddressBook;
    this.constNoAddress = constNoAddress;
    this.ivNoAddress = ivNoAddress;
    this.rvAddressBook = rvAddressBook;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent for layout params but never attaches there, so the result is the
    // layout's own top view rather than parent. Attaching is done by addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id holding the id being sought. For instance, a missing
    // RecyclerView leaves id equal to R.id.rv_address_book for the message below.
    missingId: {
      id = R.id.actionbar_address_book;
      ShopActionbar actionbarAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAddressBook == null) {
        break missingId;
      }

      id = R.id.const_no_address;
      ConstraintLayout constNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (constNoAddress == null) {
        break missingId;
      }

      id = R.id.iv_no_address;
      ImageView ivNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAddress == null) {
        break missingId;
      }

      id = R.id.rv_address_book;
      RecyclerView rvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressBook == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. Binding any other
      // root throws ClassCastException even when all five children are present.
      return new ActivityAddressBookBinding((ConstraintLayout) rootView, actionbarAddressBook,
          constNoAddress, ivNoAddress, rvAddressBook, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
