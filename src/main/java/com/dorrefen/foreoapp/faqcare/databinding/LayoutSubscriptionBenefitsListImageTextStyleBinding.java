/*
 * Binds a benefits list variant rooted at a ConstraintLayout that pairs a RecyclerView with a
 * title text and has no card. inflate and bind follow the same path as the other benefits
 * bindings: inflate detached, attach on request, then resolve the children by ID or throw.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class LayoutSubscriptionBenefitsListImageTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final TextView benefitsTitleView;

  private LayoutSubscriptionBenefitsListImageTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull TextView benefitsTitleView) {
    this.rootView = rootView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.benefitsTitleView = benefitsTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListImageTextStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is passed, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListImageTextStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent ends at addView on null, so the flag
    // needs a real container.
    View root = inflater.inflate(R.layout.layout_subscription_benefits_list_image_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListImageTextStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked before the title, so a tree that lacks both reports the list ID.
      id = R.id.benefits_RecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.benefits_Title_View;
      TextView benefitsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitleView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutSubscriptionBenefitsListImageTextStyleBinding((ConstraintLayout) rootView,
          benefitsRecyclerView, benefitsTitleView);
    }
    // Example: if benefits_Title_View is missing, the list lookup succeeds and id is then the
    // title ID. The message names benefits_Title_View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
