/*
 * Binds the shop_collection_filter_dialog layout to a holder with eight required child views and a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves each child
 * by ID in a fixed order and builds the binding only after all eight are found; otherwise it
 * throws and names the first ID it could not find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopCollectionFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final View dividerLine0;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopHead;

  @NonNull
  public final Space viewTopSpace;

  private ShopCollectionFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnReset, @NonNull View dividerLine0,
      @NonNull ImageView ivColse, @NonNull LinearLayout llBottomLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopHead,
      @NonNull Space viewTopSpace) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.dividerLine0 = dividerLine0;
    this.ivColse = ivColse;
    this.llBottomLayout = llBottomLayout;
    this.recyclerView = recyclerView;
    this.rlTopHead = rlTopHead;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCollectionFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCollectionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. The attach step below calls
    // addView on parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_collection_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCollectionFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and the block is left at the first null result, so the
    // error below reports exactly one ID: the earliest missing one in this order (btnApply,
    // btnReset, dividerLine0, ivColse, llBottomLayout, recyclerView, rl_top_head, view_top_space).
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and not the root itself, so
      // every ID here must belong to a view inside the ConstraintLayout root.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.dividerLine0;
      // dividerLine0 is declared as a plain View, so whatever view class carries this ID is
      // accepted.
      View dividerLine0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine0 == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_head;
      RelativeLayout rlTopHead = ViewBindings.findChildViewById(rootView, id);
      if (rlTopHead == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      Space viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. A root of any
      // other class throws ClassCastException here instead of the missing-ID error.
      return new ShopCollectionFilterDialogBinding((ConstraintLayout) rootView, btnApply, btnReset,
          dividerLine0, ivColse, llBottomLayout, recyclerView, rlTopHead, viewTopSpace);
    }
    // The resource name comes back in package:type/entry form. If llBottomLayout were absent, the
    // exception text would end in ":id/llBottomLayout", and it is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
