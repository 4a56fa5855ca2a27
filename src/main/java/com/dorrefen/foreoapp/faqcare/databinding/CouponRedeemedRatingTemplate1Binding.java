/*
 * Holds direct references to the fourteen child views of the coupon_redeemed_rating_template1
 * layout under a FrameLayout root, including the rating bar, edit text, coupon code and submit
 * button, so callers need no repeated lookups. Both inflate overloads lead to bind, which resolves
 * each id in a fixed order and either returns a fully populated instance or throws on the first
 * absent id. The constructor is private and every public field is final and non-null, so an
 * instance only comes out of bind with all views present.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot.
 */
public final class CouponRedeemedRatingTemplate1Binding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final LinearLayoutCompat dialogRoot;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ConstraintLayout viewCardContainer;

  @NonNull
  public final TextView viewCouponCode;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewDeviceName;

  @NonNull
  public final AppCompatImageView viewDivider;

  @NonNull
  public final AppCompatEditText viewEditText;

  @NonNull
  public final TextView viewFlagText;

  @NonNull
  public final ImageView viewFreeFlag;

  @NonNull
  public final TextView viewHeaderText;

  /**
   * Typed as the library's BaseRatingBar, so only that base API is visible through this field.
   */
  @NonNull
  public final BaseRatingBar viewRatingBar;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private so that instances only come out of bind, after every view has passed its null check.
   */
  private CouponRedeemedRatingTemplate1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonSubmit, @NonNull LinearLayoutCompat dialogRoot,
      @NonNull ImageView iconDevice, @NonNull ConstraintLayout viewCardContainer,
      @NonNull TextView viewCouponCode, @NonNull TextView viewDescription,
      @NonNull TextView viewDeviceName, @NonNull AppCompatImageView viewDivider,
      @NonNull AppCompatEditText viewEditText, @NonNull TextView viewFlagText,
      @NonNull ImageView viewFreeFlag, @NonNull TextView viewHeaderText,
      @NonNull BaseRatingBar viewRatingBar, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.dialogRoot = dialogRoot;
    this.iconDevice = iconDevice;
    this.viewCardContainer = viewCardContainer;
    this.viewCouponCode = viewCouponCode;
    this.viewDescription = viewDescription;
    this.viewDeviceName = viewDeviceName;
    this.viewDivider = viewDivider;
    this.viewEditText = viewEditText;
    this.viewFlagText = viewFlagText;
    this.viewFreeFlag = viewFreeFlag;
    this.viewHeaderText = viewHeaderText;
    this.viewRatingBar = viewRatingBar;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static CouponRedeemedRatingTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRedeemedRatingTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // The parent only supplies LayoutParams for the root, and any attachment happens below.
    View root = inflater.inflate(R.layout.coupon_redeemed_rating_template1, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child by id in field order, then casts rootView to FrameLayout; a root
   * of another type fails that cast with ClassCastException.
   */
  @NonNull
  public static CouponRedeemedRatingTemplate1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // The labeled block is a single exit for all failed lookups. Any break skips the constructor
    // call and falls through to the exception code, with id still holding the id that failed.
    missingId: {
      id = R.id.buttonSubmit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      LinearLayoutCompat dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.iconDevice;
      ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.viewCardContainer;
      ConstraintLayout viewCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCardContainer == null) {
        break missingId;
      }

      id = R.id.viewCouponCode;
      TextView viewCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponCode == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.viewDeviceName;
      TextView viewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceName == null) {
        break missingId;
      }

      // Example: if the layout lacks viewDivider, the seven lookups above succeed and id is set to
      // R.id.viewDivider. The check then breaks out, the message ends with that entry's resource
      // name, and the later views are never looked up.
      id = R.id.viewDivider;
      AppCompatImageView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewEditText;
      AppCompatEditText viewEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewEditText == null) {
        break missingId;
      }

      id = R.id.viewFlagText;
      TextView viewFlagText = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagText == null) {
        break missingId;
      }

      id = R.id.viewFreeFlag;
      ImageView viewFreeFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeFlag == null) {
        break missingId;
      }

      id = R.id.viewHeaderText;
      TextView viewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderText == null) {
        break missingId;
      }

      id = R.id.viewRatingBar;
      BaseRatingBar viewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingBar == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast happens here,
      // after the children are found.
      return new CouponRedeemedRatingTemplate1Binding((FrameLayout) rootView, buttonSubmit,
          dialogRoot, iconDevice, viewCardContainer, viewCouponCode, viewDescription, viewDeviceName,
          viewDivider, viewEditText, viewFlagText, viewFreeFlag, viewHeaderText, viewRatingBar,
          viewTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
