/*
 * Gives typed access to the subscription_status_view layout, whose root view is itself a single
 * TextView, so one inflated view serves as both the binding root and its only named field. The
 * inflate overloads build the view and pass it to bind, which rejects null and casts the root. The
 * binding holds nothing else.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;

public final class SubscriptionStatusViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the one cast TextView for both constructor
   * arguments.
   */
  @NonNull
  public final TextView subscriptionStatus;

  private SubscriptionStatusViewBinding(@NonNull TextView rootView,
      @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, and attaching is done separately by
    // addView. That means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionStatusViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups here. A root that is not a TextView fails this cast with
    // ClassCastException.
    TextView subscriptionStatus = (TextView) rootView;

    return new SubscriptionStatusViewBinding((TextView) rootView, subscriptionStatus);
  }
}
