/*
 * Binds the shop_dialog_coupon_code layout: a ConstraintLayout root plus twelve required
 * descendants, one of them a ConstraintLayout Group and one a nested ConstraintLayout named
 * dialogRoot. inflate produces the tree and delegates to bind. bind resolves every ID in field
 * order and creates the binding only when all twelve exist, otherwise it throws with the first
 * missing ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopDialogCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeValueText;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by ID like the other children and
   * stored here as its own field.
   */
  @NonNull
  public final Group couponCodeGroup;

  /**
   * dialogRoot is a ConstraintLayout found below rootView by ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView expiresTimeText;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ShopDialogCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView codeText, @NonNull TextView codeValueText,
      @NonNull Group couponCodeGroup, @NonNull ConstraintLayout dialogRoot,
      @NonNull TextView expiresTimeText, @NonNull AppCompatImageView ivBackground,
      @NonNull TextView saveButton, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codeText = codeText;
    this.codeValueText = codeValueText;
    this.couponCodeGroup = couponCodeGroup;
    this.dialogRoot = dialogRoot;
    this.expiresTimeText = expiresTimeText;
    this.ivBackground = ivBackground;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.shop_dialog_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogCouponCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every null lookup to the shared error path. id always holds the ID
    // just tried, so if couponCodeGroup is missing, the message names couponCodeGroup, and
    // dialogRoot and the later lookups are skipped.
    missingId: {
      id = R.id.close_button;
      // The cast here is to ImageView, so any ImageView subclass carrying close_button is
      // accepted.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.code_value_text;
      TextView codeValueText = ViewBindings.findChildViewById(rootView, id);
      if (codeValueText == null) {
        break missingId;
      }

      id = R.id.couponCodeGroup;
      Group couponCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeGroup == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.expires_time_text;
      TextView expiresTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expiresTimeText == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed. Another root
      // class throws ClassCastException here.
      return new ShopDialogCouponCodeBinding((ConstraintLayout) rootView, closeButton, codeText,
          codeValueText, couponCodeGroup, dialogRoot, expiresTimeText, ivBackground, saveButton,
          subtitleText, titleText, viewLine1, viewLine2);
    }
    // The resource name is in package:type/entry form, so a missing save_button reads "Missing
    // required view with ID: <package>:id/save_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
