/*
 * Binds the text-style benefits layout, a ConstraintLayout holding a CardView, a RecyclerView and
 * a title text. It has both the card of the check-text variant and the title of the image-text
 * variant. Its bind checks card, list and title in that order before it builds the holder, so a
 * returned binding has all three fields non-null.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class LayoutSubscriptionBenefitsListTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView benefitsCardView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final TextView benefitsTitleView;

  private LayoutSubscriptionBenefitsListTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView benefitsCardView, @NonNull RecyclerView benefitsRecyclerView,
      @NonNull TextView benefitsTitleView) {
    this.rootView = rootView;
    this.benefitsCardView = benefitsCardView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.benefitsTitleView = benefitsTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListTextStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes get no container to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListTextStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the next step adds the root,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_subscription_benefits_list_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBenefitsListTextStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is card, list, title, and the first one missing stops the rest.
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

      id = R.id.benefits_Title_View;
      TextView benefitsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if that is the layout's root type.
      return new LayoutSubscriptionBenefitsListTextStyleBinding((ConstraintLayout) rootView,
          benefitsCardView, benefitsRecyclerView, benefitsTitleView);
    }
    // Example: if only benefits_Title_View is missing, the card and list are found and id ends as
    // the title ID. The message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
