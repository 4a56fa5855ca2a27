/*
 * Binds a coupon card layout to thirteen typed child views: background and device images, heading,
 * subheading, description, coupon name and code, a nested code container, a dashed divider, copy,
 * view and redeemed labels, and terms text. Both inflate overloads end in bind, which looks each
 * child up by id and builds the binding. A failed lookup stops bind at that child and throws with
 * its resource name, so a returned binding never has a null field.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ViewCouponCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView copyCouponCode;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final ConstraintLayout couponCodeLayout;

  @NonNull
  public final TextView couponCodeName;

  @NonNull
  public final AppCompatImageView dashDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView redeemed;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView viewButton;

  private ViewCouponCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView copyCouponCode, @NonNull TextView couponCode,
      @NonNull ConstraintLayout couponCodeLayout, @NonNull TextView couponCodeName,
      @NonNull AppCompatImageView dashDivider, @NonNull TextView description,
      @NonNull ImageView deviceIcon, @NonNull TextView heading, @NonNull TextView redeemed,
      @NonNull TextView subheading, @NonNull TextView termsConditions,
      @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.copyCouponCode = copyCouponCode;
    this.couponCode = couponCode;
    this.couponCodeLayout = couponCodeLayout;
    this.couponCodeName = couponCodeName;
    this.dashDivider = dashDivider;
    this.description = description;
    this.deviceIcon = deviceIcon;
    this.heading = heading;
    this.redeemed = redeemed;
    this.subheading = subheading;
    this.termsConditions = termsConditions;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves; it is the same as passing
    // a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false and adding the root afterwards means bind always
    // receives the layout's own root, not the parent; with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.view_coupon_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing the error names the
      // earliest one, such as bgImage before heading.
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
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

      id = R.id.couponCodeLayout;
      // This nested container is looked up like any leaf view; findChildViewById searches the
      // root's descendants but not the root itself.
      ConstraintLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.couponCodeName;
      TextView couponCodeName = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeName == null) {
        break missingId;
      }

      id = R.id.dashDivider;
      // The view with this id must be an AppCompatImageView or a subclass, or this assignment
      // fails with ClassCastException.
      AppCompatImageView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.redeemed;
      TextView redeemed = ViewBindings.findChildViewById(rootView, id);
      if (redeemed == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.viewButton;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; every child
      // reference is non-null here because each lookup above either succeeded or broke out.
      return new ViewCouponCodeLayoutBinding((ConstraintLayout) rootView, bgImage, copyCouponCode,
          couponCode, couponCodeLayout, couponCodeName, dashDivider, description, deviceIcon,
          heading, redeemed, subheading, termsConditions, viewButton);
    }
    // id still holds the id whose lookup failed; for example, a missing termsConditions leaves it
    // at R.id.termsConditions, and getResourceName turns that into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
