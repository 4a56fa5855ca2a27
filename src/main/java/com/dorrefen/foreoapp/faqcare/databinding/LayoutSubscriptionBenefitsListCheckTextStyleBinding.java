/*
 * Binds a benefits list layout rooted at a ConstraintLayout, holding a CardView and a RecyclerView
 * for the list rows. The class only resolves and stores the two views and sets no adapter or
 * layout manager on the RecyclerView. bind throws naming the first of the two IDs it cannot find.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class LayoutSubscriptionBenefitsListCheckTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView benefitsCardView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  private LayoutSubscriptionBenefitsListCheckTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView benefitsCardView, @NonNull RecyclerView benefitsRecyclerView) {
    this.rootView = rootView;
    this.benefitsCardView = benefitsCardView;
    this.benefitsRecyclerView = benefitsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListCheckTextStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListCheckTextStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the next lines attach, so parent only shapes layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_subscription_benefits_list_check_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListCheckTextStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The card is resolved before the list, so a missing card is reported even when the list is
    // missing too.
    missingId: {
      id = R.id.benefits_CardView;
      CardView benefitsCardView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardView == null) {
        break missingId;
      }

      id = R.id.benefits_RecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of the layout.
      return new LayoutSubscriptionBenefitsListCheckTextStyleBinding((ConstraintLayout) rootView,
          benefitsCardView, benefitsRecyclerView);
    }
    // Example: with benefits_RecyclerView absent, id holds that ID at the break and the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
