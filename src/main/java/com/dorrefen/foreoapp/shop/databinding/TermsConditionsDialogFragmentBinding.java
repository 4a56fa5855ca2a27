/*
 * Binds the terms and conditions dialog layout, a FrameLayout root with fourteen required
 * descendants, to typed fields in one object. These include text views, two image views, two
 * ConstraintLayouts and a UsageConditionsListLayout. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, then call bind. bind resolves each id in a
 * fixed order and stops at the first that cannot be found, so a binding object exists only when
 * the whole set is present.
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
import com.dorrefen.foreoapp.shop.coupon.view.UsageConditionsListLayout;

/**
 * Holds only final references set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again gives a separate binding.
 */
public final class TermsConditionsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bgConditions;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView copyCouponCode;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final FrameLayout couponCodeBlur;

  @NonNull
  public final TextView couponCodeText;

  /**
   * Found by searching below the root, so dialogRoot is a ConstraintLayout inside the FrameLayout
   * and not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * findChildViewById is generic, so the cast to this field's type happens at the assignment in
   * bind. A view of another class carrying this id fails there with ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public final UsageConditionsListLayout termsConditions;

  @NonNull
  public final TextView termsConditionsText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class with this id satisfies the binding, while viewLine2
   * must be an AppCompatImageView.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final AppCompatImageView viewLine2;

  /**
   * Private; callers get instances only through bind, which checks that all fourteen children
   * exist before calling it.
   */
  private TermsConditionsDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgConditions, @NonNull AppCompatImageView closeButton,
      @NonNull TextView copyCouponCode, @NonNull TextView couponCode,
      @NonNull FrameLayout couponCodeBlur, @NonNull TextView couponCodeText,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextView gotItButton,
      @NonNull TextView subtitleText, @NonNull UsageConditionsListLayout termsConditions,
      @NonNull TextView termsConditionsText, @NonNull TextView titleText, @NonNull View viewLine1,
      @NonNull AppCompatImageView viewLine2) {
    this.rootView = rootView;
    this.bgConditions = bgConditions;
    this.closeButton = closeButton;
    this.copyCouponCode = copyCouponCode;
    this.couponCode = couponCode;
    this.couponCodeBlur = couponCodeBlur;
    this.couponCodeText = couponCodeText;
    this.dialogRoot = dialogRoot;
    this.gotItButton = gotItButton;
    this.subtitleText = subtitleText;
    this.termsConditions = termsConditions;
    this.termsConditionsText = termsConditionsText;
    this.titleText = titleText;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment waits for the flag.
    View root = inflater.inflate(R.layout.terms_conditions_dialog_fragment, parent, false);
    if (attachToParent) {
      // addView runs on the parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order listed, and id is reassigned before each lookup. For example,
      // if closeButton and titleText are both absent, the break happens while id still holds
      // closeButton's id, so only that name reaches the message.
      id = R.id.bgConditions;
      ConstraintLayout bgConditions = ViewBindings.findChildViewById(rootView, id);
      if (bgConditions == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyCouponCode;
      TextView copyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponCode == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeBlur;
      FrameLayout couponCodeBlur = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeBlur == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      // The lookup result is cast to UsageConditionsListLayout at this assignment, so the layout
      // must use that class for this id.
      UsageConditionsListLayout termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.termsConditionsText;
      TextView termsConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsText == null) {
        break missingId;
      }

      id = R.id.titleText;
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

      // Reached only when all fourteen lookups returned non-null. The root must be a FrameLayout
      // for this cast to succeed.
      return new TermsConditionsDialogFragmentBinding((FrameLayout) rootView, bgConditions,
          closeButton, copyCouponCode, couponCode, couponCodeBlur, couponCodeText, dialogRoot,
          gotItButton, subtitleText, termsConditions, termsConditionsText, titleText, viewLine1,
          viewLine2);
    }
    // id holds the resource whose lookup failed; getResourceName turns it into a readable
    // package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
