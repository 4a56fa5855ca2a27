/*
 * Wraps the view tree inflated from the subscription_downgrade_dialog_fragment layout, whose root
 * must be a FrameLayout, and exposes eleven of its descendants as final typed fields. Callers
 * either start from a LayoutInflater through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated tree straight to bind. bind looks up every required id before
 * it builds the object, so a binding never holds a null field. A tree that lacks any of the ids
 * fails with a NullPointerException naming that id.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class SubscriptionDowngradeDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout planCard;

  @NonNull
  public final TextView planFlag;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored as given, with no checks of their own.
   */
  private SubscriptionDowngradeDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull View line,
      @NonNull ConstraintLayout planCard, @NonNull TextView planFlag, @NonNull ImageView planIcon,
      @NonNull TextView planName, @NonNull TextView planPrice, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.planCard = planCard;
    this.planFlag = planFlag;
    this.planIcon = planIcon;
    this.planName = planName;
    this.planPrice = planPrice;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the top of the inflated tree, which a caller must
    // add to its own hierarchy when inflating without a parent.
    return rootView;
  }

  @NonNull
  public static SubscriptionDowngradeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDowngradeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout parameters, and attaching is done by hand below. This keeps root as the
    // layout's own top view, because inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.subscription_downgrade_dialog_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails at this call, so callers
      // asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDowngradeDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming
    // exactly that view. Lookups run in the order written and stop at the first failure, so only
    // one missing id is reported even when several are absent. For example, if cancel is found but
    // confirm is not, id holds R.id.confirm when the block is left.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.planCard;
      ConstraintLayout planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.planFlag;
      TextView planFlag = ViewBindings.findChildViewById(rootView, id);
      if (planFlag == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new SubscriptionDowngradeDialogFragmentBinding((FrameLayout) rootView, cancel, confirm,
          line, planCard, planFlag, planIcon, planName, planPrice, recyclerView, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing confirm
    // yields a message ending in "id/confirm" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
