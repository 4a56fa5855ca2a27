/*
 * Binds a coupon-code dialog layout, whose root is a ConstraintLayout, to nine typed child views.
 * It looks up the same nine ids in the same order as ShopDialogCouponCodeTemplateBBinding, but
 * inflates a different layout resource. inflate builds the view tree and passes its root to bind.
 * bind fails on the first id it cannot find; otherwise it constructs an instance holding all nine
 * views.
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

/**
 * Every field is public, final and non-null, and is filled only from bind.
 */
public final class ShopDialogCouponCodeTemplateCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * This Group is a ConstraintLayout helper, so visibility set on it propagates to each view it
   * references in the layout.
   */
  @NonNull
  public final Group couponCodeGroup;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView expiresTimeText;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPopupCouponImg;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ShopDialogCouponCodeTemplateCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Group couponCodeGroup,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextView expiresTimeText,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivPopupCouponImg,
      @NonNull TextView saveButton, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.couponCodeGroup = couponCodeGroup;
    this.dialogRoot = dialogRoot;
    this.expiresTimeText = expiresTimeText;
    this.ivBackground = ivBackground;
    this.ivPopupCouponImg = ivPopupCouponImg;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogCouponCodeTemplateCBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent-derived layout parameters
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogCouponCodeTemplateCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated root, which bind
    // needs. attachToParent is handled by addView, which needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.shop_dialog_coupon_code_template_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogCouponCodeTemplateCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups happen in the order shown. A missing view, for instance title_text after the
    // other eight succeeded, breaks out with id set to that view's id, and construction is
    // skipped.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.ivPopupCouponImg;
      AppCompatImageView ivPopupCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCouponImg == null) {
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

      // The cast to ConstraintLayout happens only on the success path; a root of another type
      // throws ClassCastException.
      return new ShopDialogCouponCodeTemplateCBinding((ConstraintLayout) rootView, closeButton,
          couponCodeGroup, dialogRoot, expiresTimeText, ivBackground, ivPopupCouponImg, saveButton,
          subtitleText, titleText);
    }
    // The id left by the failed lookup is turned into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
