/*
 * Binds the claim-your-offer adapter layout: a ConstraintLayout root with seven required children,
 * among them image, text and divider views, each held in a final typed field. Both inflate
 * overloads lead into bind. bind checks the children in field order and throws, naming the first
 * one not found, so a returned binding has no null views.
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

public final class ClaimYourOfferAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView couponTitle;

  /**
   * Typed as AppCompatImageView, so a view with this id whose runtime class is not
   * AppCompatImageView or a subclass fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final ConstraintLayout offerOption;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Private; only bind calls it, once all seven views are found.
   */
  private ClaimYourOfferAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView couponTitle,
      @NonNull AppCompatImageView divider, @NonNull ConstraintLayout offerOption,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.couponTitle = couponTitle;
    this.divider = divider;
    this.offerOption = offerOption;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimYourOfferAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimYourOfferAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own ConstraintLayout. parent,
    // when given, only supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.claim_your_offer_adapter, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimYourOfferAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.checkImage;
      // If a child with this id exists but has another type, the implicit cast throws
      // ClassCastException instead of the missing-view exception.
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.offerOption;
      ConstraintLayout offerOption = ViewBindings.findChildViewById(rootView, id);
      if (offerOption == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Runs only when no break fired; the cast requires rootView to be a ConstraintLayout.
      return new ClaimYourOfferAdapterBinding((ConstraintLayout) rootView, checkImage, couponTitle,
          divider, offerOption, productDescription, productImage, productName);
    }
    // id holds whichever lookup broke out. For example, it is R.id.divider if checkImage and
    // couponTitle were found but divider was not, and getResourceName spells it out for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
