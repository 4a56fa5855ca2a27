/*
 * Gives typed access to the fragment_stripe_card_component layout, a LinearLayout root holding a
 * Stripe CardInputWidget, three TextViews, a FlipImageView, an inner LinearLayout and an
 * AppCompatButton. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves all seven children in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.checkout.payment.FlipImageView;
import com.stripe.android.view.CardInputWidget;

public final class FragmentStripeCardComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final FlipImageView flipImageView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llCardInputWidget;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentStripeCardComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull TextView errorView,
      @NonNull FlipImageView flipImageView, @NonNull TextView header, @NonNull TextView label,
      @NonNull LinearLayout llCardInputWidget, @NonNull AppCompatButton payButton) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.errorView = errorView;
    this.flipImageView = flipImageView;
    this.header = header;
    this.label = label;
    this.llCardInputWidget = llCardInputWidget;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripeCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripeCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes the root's layout parameters.
    // Attachment happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_stripe_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripeCardComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent ID, so one call reports only
    // one missing view. For example, a layout lacking both errorView and payButton reports
    // errorView, because id was last set to it before the break.
    missingId: {
      id = R.id.cardInputWidget;
      // The cast relies on the layout's declared type. A view with this ID but of another class
      // throws ClassCastException instead of taking the missing-view path.
      CardInputWidget cardInputWidget = (CardInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flipImageView;
      FlipImageView flipImageView = (FlipImageView) ViewBindings.findChildViewById(rootView, id);
      if (flipImageView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.llCardInputWidget;
      LinearLayout llCardInputWidget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardInputWidget == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new FragmentStripeCardComponentBinding((LinearLayout) rootView, cardInputWidget,
          errorView, flipImageView, header, label, llCardInputWidget, payButton);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, which is
    // appended to the fixed message of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
