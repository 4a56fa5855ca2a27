/*
 * Binds the claim-your-offer layout, keeping its ConstraintLayout root and five required children
 * in final typed fields. inflate builds the tree and always hands it to bind. bind checks the five
 * ids in order and throws on the first one not present, so callers get either a complete binding
 * or an exception.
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

public final class ClaimYourOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass carrying this id.
   */
  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller, once all five views are found.
   */
  private ClaimYourOfferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull TextView claimButton, @NonNull TextView description,
      @NonNull ConstraintLayout headingLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.claimButton = claimButton;
    this.description = description;
    this.headingLayout = headingLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimYourOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimYourOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout, not parent. When
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.claim_your_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimYourOfferLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is written before each search so that, after a break, it still names the view that was
      // not found.
      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.claimButton;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only if no break fired; the cast requires rootView to be a ConstraintLayout.
      return new ClaimYourOfferLayoutBinding((ConstraintLayout) rootView, bottomImage, claimButton,
          description, headingLayout, title);
    }
    // For example, a tree that lacks only title leaves id at R.id.title after the last check, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
