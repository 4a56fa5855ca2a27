/*
 * Binds a dialog layout whose root is a ConstraintLayout to twelve typed child fields. Either
 * inflate overload turns the layout resource into views and passes the root to bind. bind resolves
 * each child id in a fixed order and throws on the first one it cannot find. Only a full set of
 * lookups reaches the private constructor, which stores the views in public final fields. getRoot
 * hands back the outer view for use as a dialog's content.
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
 * Holds no state beyond the views found by bind; any text or visibility changes are made by
 * callers directly on these fields.
 */
public final class ShopDialogCouponCodeTemplateABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeValueText;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility applies it to
   * every view the Group references in the layout, so one call can show or hide several of the
   * fields here together.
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
  public final TextView saveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ShopDialogCouponCodeTemplateABinding(@NonNull ConstraintLayout rootView,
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
  public static ShopDialogCouponCodeTemplateABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogCouponCodeTemplateABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true the inflater would
    // return the parent, and bind needs the layout's own root. The manual addView then does the
    // attaching. It dereferences parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shop_dialog_coupon_code_template_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogCouponCodeTemplateABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order runs from close_button through viewLine2, and id keeps the value of the current
    // lookup. If, say, every view up to save_button is present but subtitle_text is absent, the
    // break leaves id at subtitle_text. That name goes into the exception, and title_text and both
    // line views are never looked up.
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

      id = R.id.couponCodeGroup;
      // The Group is looked up by id like any other view, so the layout must give it an id or
      // binding fails.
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

      // The root is cast only after all twelve lookups succeed; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ShopDialogCouponCodeTemplateABinding((ConstraintLayout) rootView, closeButton,
          codeText, codeValueText, couponCodeGroup, dialogRoot, expiresTimeText, ivBackground,
          saveButton, subtitleText, titleText, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
