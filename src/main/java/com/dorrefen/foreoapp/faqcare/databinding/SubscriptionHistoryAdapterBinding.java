/*
 * Wraps the view tree inflated from the subscription_history_adapter layout, whose root must be a
 * ConstraintLayout, and exposes six of its descendants as final fields. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * finds every id in a fixed order before it constructs the binding, or throws a
 * NullPointerException naming the first missing id.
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

public final class SubscriptionHistoryAdapterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view to hand to a container when the binding
   * was inflated detached.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDash;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView subscriptionDate;

  @NonNull
  public final TextView subscriptionLogType;

  /**
   * Private, so every instance passes through bind's lookups; the arguments are stored without
   * further checks.
   */
  private SubscriptionHistoryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDash, @NonNull ImageView checkButton, @NonNull TextView invoiceNumber,
      @NonNull TextView planName, @NonNull TextView subscriptionDate,
      @NonNull TextView subscriptionLogType) {
    this.rootView = rootView;
    this.bottomDash = bottomDash;
    this.checkButton = checkButton;
    this.invoiceNumber = invoiceNumber;
    this.planName = planName;
    this.subscriptionDate = subscriptionDate;
    this.subscriptionLogType = subscriptionLogType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is the layout's own top view, and any parent only
    // lends its layout parameters. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.subscription_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHistoryAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found.
    // For example, if bottomDash and checkButton are found but invoiceNumber is not, id is
    // R.id.invoiceNumber and the three later lookups never run.
    missingId: {
      id = R.id.bottomDash;
      // Typed as plain View, so this id may sit on any view class; the other five fields need
      // their exact declared classes or the assignment throws ClassCastException.
      View bottomDash = ViewBindings.findChildViewById(rootView, id);
      if (bottomDash == null) {
        break missingId;
      }

      id = R.id.checkButton;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.subscriptionDate;
      TextView subscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDate == null) {
        break missingId;
      }

      id = R.id.subscriptionLogType;
      TextView subscriptionLogType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogType == null) {
        break missingId;
      }

      // Runs only after all six lookups have succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SubscriptionHistoryAdapterBinding((ConstraintLayout) rootView, bottomDash,
          checkButton, invoiceNumber, planName, subscriptionDate, subscriptionLogType);
    }
    // The message carries the resource name of the first missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
