/*
 * Wraps the empty-cart variant without lists: a continue-shopping button, title and subtitle
 * texts, a mascot image and a delivery-estimate text inside a ConstraintLayout root. inflate
 * builds the tree and bind resolves the five children by id in order, throwing on the first absent
 * one. The root itself fills noMenuEmptyLayout, and it is cast between the lookups rather than at
 * the start.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutCartEmptyNoMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueShopping;

  @NonNull
  public final AppCompatTextView emptyCartSubtitle;

  @NonNull
  public final AppCompatTextView emptyCartTitle;

  @NonNull
  public final AppCompatImageView mascot;

  /**
   * Same object as rootView, giving public access to the root under its layout id.
   */
  @NonNull
  public final ConstraintLayout noMenuEmptyLayout;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying this id in the layout is
   * accepted.
   */
  @NonNull
  public final TextView tvDeliveryEstimate;

  private LayoutCartEmptyNoMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueShopping, @NonNull AppCompatTextView emptyCartSubtitle,
      @NonNull AppCompatTextView emptyCartTitle, @NonNull AppCompatImageView mascot,
      @NonNull ConstraintLayout noMenuEmptyLayout, @NonNull TextView tvDeliveryEstimate) {
    this.rootView = rootView;
    this.continueShopping = continueShopping;
    this.emptyCartSubtitle = emptyCartSubtitle;
    this.emptyCartTitle = emptyCartTitle;
    this.mascot = mascot;
    this.noMenuEmptyLayout = noMenuEmptyLayout;
    this.tvDeliveryEstimate = tvDeliveryEstimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartEmptyNoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartEmptyNoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_empty_no_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartEmptyNoMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both this button and the mascot reports
      // continueShopping in the exception.
      id = R.id.continueShopping;
      AppCompatButton continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.emptyCartSubtitle;
      AppCompatTextView emptyCartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyCartTitle;
      AppCompatTextView emptyCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTitle == null) {
        break missingId;
      }

      id = R.id.mascot;
      AppCompatImageView mascot = ViewBindings.findChildViewById(rootView, id);
      if (mascot == null) {
        break missingId;
      }

      // Runs after four successful lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only then, discarding the views already found.
      ConstraintLayout noMenuEmptyLayout = (ConstraintLayout) rootView;

      id = R.id.tvDeliveryEstimate;
      TextView tvDeliveryEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryEstimate == null) {
        break missingId;
      }

      return new LayoutCartEmptyNoMenuBinding((ConstraintLayout) rootView, continueShopping,
          emptyCartSubtitle, emptyCartTitle, mascot, noMenuEmptyLayout, tvDeliveryEstimate);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
