/*
 * Binds one checkout list row from item_checkout_list and exposes seven child views: a nested
 * ConstraintLayout, two ImageViews, three AppCompatTextViews and a plain View. inflate creates the
 * tree and delegates to bind, which resolves the children one at a time in the order they are
 * declared as fields. A binding is returned only when all seven are found; otherwise a
 * NullPointerException names the first one missing. The root itself is held privately and reached
 * through getRoot.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemCheckoutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the row, separate from rootView, which is the outermost
   * layout.
   */
  @NonNull
  public final ConstraintLayout addressContent;

  @NonNull
  public final ImageView icState;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView tvAddressCheckOutItem;

  @NonNull
  public final AppCompatTextView tvNameOrTips;

  @NonNull
  public final AppCompatTextView tvTitleCheckOutItem;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineAddress;

  private ItemCheckoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContent, @NonNull ImageView icState,
      @NonNull ImageView ivRight, @NonNull AppCompatTextView tvAddressCheckOutItem,
      @NonNull AppCompatTextView tvNameOrTips, @NonNull AppCompatTextView tvTitleCheckOutItem,
      @NonNull View viewLineAddress) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.icState = icState;
    this.ivRight = ivRight;
    this.tvAddressCheckOutItem = tvAddressCheckOutItem;
    this.tvNameOrTips = tvNameOrTips;
    this.tvTitleCheckOutItem = tvTitleCheckOutItem;
    this.viewLineAddress = viewLineAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, its layout params shape the inflated root even though the root is
    // not attached here.
    View root = inflater.inflate(R.layout.item_checkout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups follow. If, for example, ic_state and iv_right are both absent, the block
      // breaks at ic_state and only that name reaches the message.
      id = R.id.addressContent;
      ConstraintLayout addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.ic_state;
      ImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_address_check_out_item;
      AppCompatTextView tvAddressCheckOutItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheckOutItem == null) {
        break missingId;
      }

      id = R.id.tv_name_or_tips;
      AppCompatTextView tvNameOrTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrTips == null) {
        break missingId;
      }

      id = R.id.tv_title_check_out_item;
      AppCompatTextView tvTitleCheckOutItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckOutItem == null) {
        break missingId;
      }

      id = R.id.view_line_address;
      View viewLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAddress == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null, so every public field of the
      // binding is non-null, as annotated.
      return new ItemCheckoutListBinding((ConstraintLayout) rootView, addressContent, icState,
          ivRight, tvAddressCheckOutItem, tvNameOrTips, tvTitleCheckOutItem, viewLineAddress);
    }
    // Runs only after a break, when id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
