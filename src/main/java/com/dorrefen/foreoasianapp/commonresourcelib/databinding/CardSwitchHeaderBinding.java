/*
 * Wraps the card_switch_header layout as one typed object: a ConstraintLayout root plus six
 * required child views, namely an icon, a number, a switch state label, an image-button switch, a
 * tip icon and a title. Both inflate overloads build the view tree and end in bind, and bind can
 * also be called on a tree inflated elsewhere. Because the constructor is private and only bind
 * calls it, bind finds every child before any instance exists, so an instance never holds a
 * partial set of views.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class CardSwitchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView switchStateView;

  @NonNull
  public final ImageButton switchView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView titleView;

  private CardSwitchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView number, @NonNull TextView switchStateView, @NonNull ImageButton switchView,
      @NonNull ImageView tipIcon, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.number = number;
    this.switchStateView = switchStateView;
    this.switchView = switchView;
    this.tipIcon = tipIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwitchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwitchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate with true would return the parent rather than
    // the layout's own root, and bind needs that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.card_switch_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwitchHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to that child's ID and breaks out of this labeled block;
    // the block returns only when all six lookups succeed.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.switchStateView;
      TextView switchStateView = ViewBindings.findChildViewById(rootView, id);
      if (switchStateView == null) {
        break missingId;
      }

      id = R.id.switchView;
      ImageButton switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new CardSwitchHeaderBinding((ConstraintLayout) rootView, iconView, number,
          switchStateView, switchView, tipIcon, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
