/*
 * Wraps one inflated confirm-dialog layout, whose root is a FrameLayout, in an object whose public
 * fields point at its title, message, divider, container and two button views. Callers get an
 * instance through inflate, which builds the view tree and hands it to bind, or by calling bind on
 * a tree inflated elsewhere. Every view is looked up by id before the private constructor runs, so
 * a built instance never holds a null field; a missing view ends in an exception instead.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FoodSubscriptionActionConfirmDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private FoodSubscriptionActionConfirmDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ConstraintLayout dialogContainer, @NonNull View lineView,
      @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogContainer = dialogContainer;
    this.lineView = lineView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSubscriptionActionConfirmDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSubscriptionActionConfirmDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params can be built; attaching is left to the
    // next lines, which keeps the return value the new root rather than the parent.
    View root = inflater.inflate(R.layout.food_subscription_action_confirm_dialog_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSubscriptionActionConfirmDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first view that was not found; success returns from inside the block, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here instead
      // of a missing-view error.
      return new FoodSubscriptionActionConfirmDialogFragmentBinding((FrameLayout) rootView,
          cancelButton, confirmButton, dialogContainer, lineView, messageView, titleView);
    }
    // getResourceName returns the package:type/entry form, so a missing confirmButton gives
    // "Missing required view with ID: <package>:id/confirmButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
