/*
 * Wraps the views of the title_switch_bar layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find.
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

public final class TitleSwitchBarBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept as a ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once from a lookup that bind has already checked for null, so it
   * stays non-null for the binding's lifetime.
   */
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

  private TitleSwitchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView number, @NonNull TextView switchStateView,
      @NonNull ImageButton switchView, @NonNull ImageView tipIcon, @NonNull TextView titleView) {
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
  public static TitleSwitchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSwitchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply layout parameters from parent without
    // adding the view; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.title_switch_bar, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSwitchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        // If both number and tipIcon are absent, the break happens here with id still set to
        // R.id.number, so the message names number.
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

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new TitleSwitchBarBinding((ConstraintLayout) rootView, iconView, number,
          switchStateView, switchView, tipIcon, titleView);
    }
    // getResourceName returns the fully qualified package:type/entry name, so the message
    // identifies the absent id without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
