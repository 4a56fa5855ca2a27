/*
 * Binds adapter_layout_subscription_benefits_image_text: a ConstraintLayout root with two
 * ImageViews, a LinearLayout container and two TextViews. inflate() inflates unattached,
 * optionally adds the view to the parent, and passes the root to bind(). bind() finds each child
 * by ID in a fixed order. The binding is built only when all five are present; otherwise bind()
 * throws an exception naming the first absent one.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterLayoutSubscriptionBenefitsImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Exposed as a plain LinearLayout. bind() only requires the view to exist and does not depend on
   * what it contains.
   */
  @NonNull
  public final LinearLayout llLeftContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private AdapterLayoutSubscriptionBenefitsImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull ImageView ivLogo, @NonNull LinearLayout llLeftContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.llLeftContent = llLeftContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutSubscriptionBenefitsImageTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the view's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutSubscriptionBenefitsImageTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching afterwards keeps root as the
    // inflated ConstraintLayout, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.adapter_layout_subscription_benefits_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutSubscriptionBenefitsImageTextBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that lookup's ID, so on failure it identifies the missing
    // view.
    int id;
    missingId: {
      // Order of checks: ivLine, ivLogo, llLeftContent, tvDesc, tvTitle. If, for example, tvDesc
      // and tvTitle were both missing, only tvDesc would be reported.
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llLeftContent;
      LinearLayout llLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root cast is unchecked and throws
      // ClassCastException for another root type.
      return new AdapterLayoutSubscriptionBenefitsImageTextBinding((ConstraintLayout) rootView,
          ivLine, ivLogo, llLeftContent, tvDesc, tvTitle);
    }
    // The labeled block is left only by break, so this line runs exactly when a required child was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
