/*
 * Binds the help dialog layout for coupon codes to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up five required children by id,
 * stopping at the first one it cannot find, and then builds the object through the private
 * constructor. The object keeps only the root FrameLayout and those five views.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * Instances come only from bind, so every public field is set once and is non-null while the
 * object exists.
 */
public final class ShopDialogCouponCodeHow2userBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  private ShopDialogCouponCodeHow2userBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout dialogLayout,
      @NonNull TextView gotItButton, @NonNull AppCompatImageView ivContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.gotItButton = gotItButton;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogCouponCodeHow2userBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not built against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogCouponCodeHow2userBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout,
    // because with true LayoutInflater would return the parent. If attachToParent is true and
    // parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.shop_dialog_coupon_code_how2user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogCouponCodeHow2userBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id not found. For
    // example, if close_button exists but dialog_layout does not, the message names dialog_layout
    // and the last three ids are never searched.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs only after all five children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ShopDialogCouponCodeHow2userBinding((FrameLayout) rootView, closeButton,
          dialogLayout, gotItButton, ivContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
