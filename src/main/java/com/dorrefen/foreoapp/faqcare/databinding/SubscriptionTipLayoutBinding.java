/*
 * Binds the subscription_tip_layout, a ConstraintLayout root containing a tip description text and
 * a tip icon. The root is also exposed as the root field, so the binding holds one view under two
 * names plus the two children. inflate builds the layout and hands it to bind. bind casts the root
 * first, then finds tipDesc and tipIcon in that order, and throws a NullPointerException naming
 * the first one absent.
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

public final class SubscriptionTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the one root view and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipDesc;

  @NonNull
  public final ImageView tipIcon;

  private SubscriptionTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tipDesc, @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.root = root;
    this.tipDesc = tipDesc;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is the separate
    // addView step below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.subscription_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTipLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException even when both children are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves the failing id for the message.
      id = R.id.tipDesc;
      TextView tipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      return new SubscriptionTipLayoutBinding((ConstraintLayout) rootView, root, tipDesc, tipIcon);
    }
    // Only reached when tipDesc or tipIcon is absent. The message names whichever was checked
    // first, tipDesc if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
