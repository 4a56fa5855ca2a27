/*
 * Wraps the cancel-success layout in one holder, so callers reach its continue button, icon,
 * toolbar and two texts through fields instead of repeated lookups. Either inflate overload builds
 * the layout and passes the new root to bind. bind looks up each required child and only then
 * calls the private constructor. bind can also be used directly on a root inflated elsewhere. A
 * missing child makes bind throw, so no caller ever gets a partly filled holder.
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
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class GlobalSubscriptionCancelSuccessFragmentBinding implements ViewBinding {
  /**
   * Set by bind by casting the view it was given, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final ImageView ivFaqCareIcon;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final TextView tvFaqCareIconDesc;

  @NonNull
  public final TextView tvFaqCareIconTitle;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private GlobalSubscriptionCancelSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonContinue, @NonNull ImageView ivFaqCareIcon,
      @NonNull AppResourceToolbar toolbar, @NonNull TextView tvFaqCareIconDesc,
      @NonNull TextView tvFaqCareIconTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.ivFaqCareIcon = ivFaqCareIcon;
    this.toolbar = toolbar;
    this.tvFaqCareIconDesc = tvFaqCareIconDesc;
    this.tvFaqCareIconTitle = tvFaqCareIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSubscriptionCancelSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSubscriptionCancelSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params be built for that parent without
    // adding the view; the add is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.global_subscription_cancel_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSubscriptionCancelSuccessFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's id; for example, if the icon is
    // found but the toolbar is not, id equals R.id.toolbar and the message names it. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.button_continue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.ivFaqCareIcon;
      ImageView ivFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconDesc;
      TextView tvFaqCareIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconTitle;
      TextView tvFaqCareIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GlobalSubscriptionCancelSuccessFragmentBinding((ConstraintLayout) rootView,
          buttonContinue, ivFaqCareIcon, toolbar, tvFaqCareIconDesc, tvFaqCareIconTitle);
    }
    // Turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
