/*
 * Gives typed access to the push-benefits row layout: a ConstraintLayout root with an
 * AppCompatImageView and an AppCompatTextView. Inflation builds the tree from the layout resource,
 * attaches it to a parent only on request, and always ends in bind. bind resolves the image first
 * and the title second, and constructs the binding only when both exist. The root and the two
 * child references are final and never change after construction.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterLayoutSubscriptionPushBenefitsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBenefitsImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterLayoutSubscriptionPushBenefitsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBenefitsImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBenefitsImage = ivBenefitsImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutSubscriptionPushBenefitsTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutSubscriptionPushBenefitsTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_layout_subscription_push_benefits_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutSubscriptionPushBenefitsTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBenefitsImage;
      AppCompatImageView ivBenefitsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      return new AdapterLayoutSubscriptionPushBenefitsTextBinding((ConstraintLayout) rootView,
          ivBenefitsImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id whose lookup failed. Later ids are never tried, so each call
    // reports at most one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
