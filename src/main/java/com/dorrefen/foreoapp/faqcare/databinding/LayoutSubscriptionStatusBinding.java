/*
 * Holds the ConstraintLayout root of the subscription status layout together with its single
 * status TextView. inflate reads the layout and hands its root to bind, which looks the TextView
 * up by id and wraps both.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

@SuppressWarnings("all")
public final class LayoutSubscriptionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionStatusTextView;

  private LayoutSubscriptionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionStatusTextView) {
    this.rootView = rootView;
    this.subscriptionStatusTextView = subscriptionStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout
    // parameters, while addView below does the attaching, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionStatusBinding bind(@NonNull View rootView) {
    int id = R.id.subscriptionStatusTextView;
    TextView subscriptionStatusTextView = ViewBindings.findChildViewById(rootView, id);
    // Resources.getResourceName turns the int id into its readable resource name, so the exception
    // says which view is absent.
    if (subscriptionStatusTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
    return new LayoutSubscriptionStatusBinding((ConstraintLayout) rootView,
        subscriptionStatusTextView);
  }
}
