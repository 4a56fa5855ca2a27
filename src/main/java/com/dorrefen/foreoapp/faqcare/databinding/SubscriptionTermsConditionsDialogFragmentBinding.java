/*
 * Binds the subscription_terms_conditions_dialog_fragment layout, whose FrameLayout root wraps
 * thirteen required children. These include a separate dialogRoot ConstraintLayout, a
 * PlanUsageConditionsListLayout for the conditions, close and got-it controls, coupon code text
 * views and two divider-named views. Callers obtain the binding through the inflate overloads,
 * which build the layout and call bind, or through bind directly. bind checks the children one
 * after another in alphabetical id order and aborts at the first missing one with a
 * NullPointerException carrying its resource name. Once built, the object simply exposes the views
 * it found.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanUsageConditionsListLayout;

public final class SubscriptionTermsConditionsDialogFragmentBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot. It is a different view from dialogRoot, which is a
   * child found by id inside it.
   */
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
  public final TextView couponCodeText;

  /**
   * A ConstraintLayout located by its own id beneath the FrameLayout root, so code that styles the
   * dialog body should use this field rather than getRoot.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * A PlanUsageConditionsListLayout, so the view with this id must be that class. Any other type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final PlanUsageConditionsListLayout termsConditions;

  @NonNull
  public final TextView termsConditionsText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup. viewLine2, by
   * contrast, must be an AppCompatImageView.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final AppCompatImageView viewLine2;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen lookups have
   * succeeded.
   */
  private SubscriptionTermsConditionsDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgConditions, @NonNull AppCompatImageView closeButton,
      @NonNull TextView copyCouponCode, @NonNull TextView couponCode,
      @NonNull TextView couponCodeText, @NonNull ConstraintLayout dialogRoot,
      @NonNull TextView gotItButton, @NonNull TextView subtitleText,
      @NonNull PlanUsageConditionsListLayout termsConditions,
      @NonNull TextView termsConditionsText, @NonNull TextView titleText, @NonNull View viewLine1,
      @NonNull AppCompatImageView viewLine2) {
    this.rootView = rootView;
    this.bgConditions = bgConditions;
    this.closeButton = closeButton;
    this.copyCouponCode = copyCouponCode;
    this.couponCode = couponCode;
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
  public static SubscriptionTermsConditionsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTermsConditionsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only layout parameters. addView then
    // attaches on request, and a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.subscription_terms_conditions_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTermsConditionsDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the view that was
    // not found. For example, if couponCode is absent, the message names couponCode and the later
    // checks never run.
    missingId: {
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

      id = R.id.couponCodeText;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      // dialogRoot is searched among the root's children like any other view. It is not the root
      // itself, so the root being a ConstraintLayout would not satisfy this check.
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

      // The custom conditions list is a required view. A layout lacking it fails here, before
      // termsConditionsText and the later ids are looked up.
      id = R.id.termsConditions;
      PlanUsageConditionsListLayout termsConditions = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast to FrameLayout happens only after all children are found. A different root
      // type throws ClassCastException here rather than the missing-view exception.
      return new SubscriptionTermsConditionsDialogFragmentBinding((FrameLayout) rootView,
          bgConditions, closeButton, copyCouponCode, couponCode, couponCodeText, dialogRoot,
          gotItButton, subtitleText, termsConditions, termsConditionsText, titleText, viewLine1,
          viewLine2);
    }
    // Runs only after a break. getResourceName maps the stored numeric id to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
