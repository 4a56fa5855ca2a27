/*
 * Maps the subscription_billing_information_layout onto typed fields. These are six looked-up
 * children (an icon, two text views, an editable field, a guideline and an update view) and the
 * root itself, exposed as root. bind looks up the children in order and casts the root, building
 * the instance only when every lookup succeeds. The first absent child produces a
 * NullPointerException naming its ID.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class SubscriptionBillingInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardText;

  /**
   * Typed as EditText, unlike cardText; the view with this ID must be an EditText or a subclass
   * for the lookup's result to be assigned.
   */
  @NonNull
  public final EditText cardTextMask;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final Guideline guideline;

  /**
   * Filled by casting the bound root rather than by a lookup, so root and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView updateButton;

  private SubscriptionBillingInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView cardText, @NonNull EditText cardTextMask,
      @NonNull TextView expireDate, @NonNull Guideline guideline, @NonNull ConstraintLayout root,
      @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.cardTextMask = cardTextMask;
    this.expireDate = expireDate;
    this.guideline = guideline;
    this.root = root;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBillingInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBillingInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_billing_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBillingInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardTextMask;
      EditText cardTextMask = ViewBindings.findChildViewById(rootView, id);
      if (cardTextMask == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a ConstraintLayout helper view, yet it is still required: a layout without it
      // fails here like any other missing view.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // id is not changed for this step, so it cannot lead to the missing-view error; a root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new SubscriptionBillingInformationLayoutBinding((ConstraintLayout) rootView, cardIcon,
          cardText, cardTextMask, expireDate, guideline, root, updateButton);
    }
    // Example: if guideline is missing, the checks for cardIcon through expireDate pass and id
    // holds R.id.guideline. The root cast and the updateButton lookup never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
