/*
 * Binds adapter_layout_subscription_benefits_check_text: a ConstraintLayout root with an icon
 * ImageView and a title TextView. inflate() inflates the layout without attaching, adds it to the
 * parent when requested, and calls bind(). bind() resolves the two children in order and builds
 * the binding. If either is missing, it throws an exception naming the first absent ID.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterLayoutSubscriptionBenefitsCheckTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private AdapterLayoutSubscriptionBenefitsCheckTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutSubscriptionBenefitsCheckTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so the caller is responsible for adding getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutSubscriptionBenefitsCheckTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_layout_subscription_benefits_check_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutSubscriptionBenefitsCheckTextBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so the error after the block can name it.
    int id;
    missingId: {
      // ivLogo is checked first. If both views are missing, the message names ivLogo, not tvTitle.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked. A different root type fails with
      // ClassCastException after both children were found.
      return new AdapterLayoutSubscriptionBenefitsCheckTextBinding((ConstraintLayout) rootView,
          ivLogo, tvTitle);
    }
    // Runs only when a lookup broke out of the block. getResourceName gives the readable name of
    // the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
