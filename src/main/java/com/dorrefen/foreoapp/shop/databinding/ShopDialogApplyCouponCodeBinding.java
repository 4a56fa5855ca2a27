/*
 * Binds the shop_dialog_apply_coupon_code layout, which has a FrameLayout root and thirteen
 * required descendants, among them a UsageConditionsListLayout, a loading ConstraintLayout and a
 * Lottie view. The layout is inflated without attaching by default and handed to bind. bind looks
 * each view up by ID in field order and either returns a fully populated holder or throws an
 * exception naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.coupon.view.UsageConditionsListLayout;

public final class ShopDialogApplyCouponCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final View bgCondition;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeValueText;

  @NonNull
  public final UsageConditionsListLayout conditionsLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final AppCompatImageView viewLine2;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  private ShopDialogApplyCouponCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyButton, @NonNull View bgCondition,
      @NonNull AppCompatImageView closeButton, @NonNull TextView codeText,
      @NonNull TextView codeValueText, @NonNull UsageConditionsListLayout conditionsLayout,
      @NonNull ConstraintLayout dialogLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull View viewLine1, @NonNull AppCompatImageView viewLine2,
      @NonNull ConstraintLayout viewLoading, @NonNull LottieAnimationView viewLottieAnimation) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bgCondition = bgCondition;
    this.closeButton = closeButton;
    this.codeText = codeText;
    this.codeValueText = codeValueText;
    this.conditionsLayout = conditionsLayout;
    this.dialogLayout = dialogLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLoading = viewLoading;
    this.viewLottieAnimation = viewLottieAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot be turned into layout params
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the addView below does
    // that, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shop_dialog_apply_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogApplyCouponCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Since id is set just before each lookup, the
    // error names the earliest missing view in field order; for example, if both code_text and
    // view_loading are absent, only code_text is reported.
    missingId: {
      id = R.id.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bg_condition;
      // bgCondition and viewLine1 are typed as plain View, so any view class with these IDs
      // passes. viewLine2 is typed as AppCompatImageView and must match that type.
      View bgCondition = ViewBindings.findChildViewById(rootView, id);
      if (bgCondition == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.conditions_layout;
      // The generic lookup result is cast to UsageConditionsListLayout. A view with this ID of
      // another class throws ClassCastException rather than reaching the missing-ID message.
      UsageConditionsListLayout conditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionsLayout == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // title_text is also used by other layouts, but the search is scoped to this root's
      // descendants, so only this dialog's view can match.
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
      AppCompatImageView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_lottie_animation;
      LottieAnimationView viewLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimation == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after all thirteen lookups succeed. Any
      // other root class throws ClassCastException here.
      return new ShopDialogApplyCouponCodeBinding((FrameLayout) rootView, applyButton, bgCondition,
          closeButton, codeText, codeValueText, conditionsLayout, dialogLayout, subtitleText,
          titleText, viewLine1, viewLine2, viewLoading, viewLottieAnimation);
    }
    // getResourceName yields package:type/entry, so a missing apply_button produces "Missing
    // required view with ID: <package>:id/apply_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
