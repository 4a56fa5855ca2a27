/*
 * Binds the claim_coupon_stay_dialog_fragment layout, exposing its LinearLayout root and five
 * children: three text views used as buttons and titles, an image view and one more text view.
 * inflate builds the tree and passes it to bind. bind finds every child by ID and either returns
 * the binding or throws, naming the first missing ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ClaimCouponStayDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView stayButton;

  @NonNull
  public final TextView staySubtitle;

  @NonNull
  public final TextView stayTitle;

  /**
   * Private, so instances come only from bind, which passes five non-null children.
   */
  private ClaimCouponStayDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView dismissButton,
      @NonNull TextView stayButton, @NonNull TextView staySubtitle, @NonNull TextView stayTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dismissButton = dismissButton;
    this.stayButton = stayButton;
    this.staySubtitle = staySubtitle;
    this.stayTitle = stayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimCouponStayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimCouponStayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attaching happens
    // below and fails with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.claim_coupon_stay_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimCouponStayDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in field order, and the first miss breaks out with id still set. For
    // example, if stayButton is absent, cancelButton and dismissButton are found and the message
    // ends in id/stayButton, even if staySubtitle is missing too.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.stayButton;
      TextView stayButton = ViewBindings.findChildViewById(rootView, id);
      if (stayButton == null) {
        break missingId;
      }

      id = R.id.staySubtitle;
      TextView staySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (staySubtitle == null) {
        break missingId;
      }

      id = R.id.stayTitle;
      TextView stayTitle = ViewBindings.findChildViewById(rootView, id);
      if (stayTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ClaimCouponStayDialogFragmentBinding((LinearLayout) rootView, cancelButton,
          dismissButton, stayButton, staySubtitle, stayTitle);
    }
    // Turns the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
