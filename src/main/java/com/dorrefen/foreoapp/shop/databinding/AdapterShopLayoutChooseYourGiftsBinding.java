/*
 * Binds R.layout.adapter_shop_layout_choose_your_gifts and exposes its ConstraintLayout root, an
 * AppCompatButton and a RecyclerView. inflate hands the new tree to bind, which finds gift_number
 * and then gifts_recyclerview by ID. bind then either constructs the binding or throws naming the
 * first absent ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class AdapterShopLayoutChooseYourGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID and cast to AppCompatButton; if the ID belongs to another view class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton giftNumber;

  @NonNull
  public final RecyclerView giftsRecyclerview;

  private AdapterShopLayoutChooseYourGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton giftNumber, @NonNull RecyclerView giftsRecyclerview) {
    this.rootView = rootView;
    this.giftNumber = giftNumber;
    this.giftsRecyclerview = giftsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopLayoutChooseYourGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopLayoutChooseYourGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shop_layout_choose_your_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopLayoutChooseYourGiftsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.gift_number;
      AppCompatButton giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.gifts_recyclerview;
      RecyclerView giftsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerview == null) {
        break missingId;
      }

      return new AdapterShopLayoutChooseYourGiftsBinding((ConstraintLayout) rootView, giftNumber,
          giftsRecyclerview);
    }
    // Example: if gifts_recyclerview is absent, gift_number is found first, then id holds
    // R.id.gifts_recyclerview and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
