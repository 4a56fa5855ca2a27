/*
 * Binds the apply-coupon-code dialog content: a FrameLayout root containing title, subtitle, code,
 * code value and expiry texts, a close image, a save TextView, a background image and two
 * Guidelines. inflate produces the tree from its layout and optionally attaches it. bind then
 * resolves the ten children by id and returns a binding only if all exist, otherwise it throws
 * NullPointerException with the absent id's resource name.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class DialogApplyCouponCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeValueText;

  @NonNull
  public final TextView expiresTimeText;

  /**
   * Guidelines are required views like the rest: a layout without guide_line1 or guide_line2 makes
   * bind throw even when every other view is found.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references as given and checks nothing itself, relying on bind to pass only views
   * it found.
   */
  private DialogApplyCouponCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView codeText, @NonNull TextView codeValueText,
      @NonNull TextView expiresTimeText, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull AppCompatImageView ivBackground,
      @NonNull TextView saveButton, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codeText = codeText;
    this.codeValueText = codeValueText;
    this.expiresTimeText = expiresTimeText;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivBackground = ivBackground;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it; attachment is left to the
    // check below so the returned view is the dialog root, not the parent.
    View root = inflater.inflate(R.layout.dialog_apply_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCouponCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup; whichever value it holds when a break leaves the block
    // is the one reported.
    missingId: {
      id = R.id.close_button;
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

      id = R.id.expires_time_text;
      TextView expiresTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expiresTimeText == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores; the R.id name has to
      // match the layout's id exactly or the lookup returns null.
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

      // A root that is not a FrameLayout throws ClassCastException here, after all ten lookups
      // succeed.
      return new DialogApplyCouponCodeBinding((FrameLayout) rootView, closeButton, codeText,
          codeValueText, expiresTimeText, guideLine1, guideLine2, ivBackground, saveButton,
          subtitleText, titleText);
    }
    // For example, a layout lacking save_button yields the message Missing required view with ID:
    // followed by the package:id/save_button resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
