/*
 * Binds the views of the norverex_pay_success_fragment layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by ID in a fixed order. It either returns an instance with every field set or throws,
 * naming the first ID it could not find. The instance holds no other state beyond the references
 * it was given.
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

/**
 * Typed references to the views of norverex_pay_success_fragment. All five views are required, and
 * the instance is built only after every lookup succeeds.
 */
public final class NorverexPaySuccessFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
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

  private NorverexPaySuccessFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static NorverexPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorverexPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params, and the call returns the layout's own root rather than the parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.norverex_pay_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorverexPaySuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      // Reached only when all five lookups returned non-null views.
      return new NorverexPaySuccessFragmentBinding((ConstraintLayout) rootView, buttonContinue,
          ivFaqCareIcon, toolbar, tvFaqCareIconDesc, tvFaqCareIconTitle);
    }
    // Example: if button_continue is found but ivFaqCareIcon is not, id still holds
    // R.id.ivFaqCareIcon, and the message carries its full resource name; toolbar and the two text
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
