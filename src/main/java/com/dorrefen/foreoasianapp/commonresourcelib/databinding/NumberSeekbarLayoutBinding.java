/*
 * Wraps an inflated seek-bar layout in an object that holds typed references to its root and
 * eleven child views, so callers read fields instead of calling findViewById. Either inflate
 * method builds the view tree from R.layout.number_seekbar_layout and hands it to bind; a caller
 * that already has the view inflated can call bind directly. bind looks up each child by ID in a
 * fixed order and stops at the first absent one, reporting it by resource name in a
 * NullPointerException. A holder is therefore only created when every field can be set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class NumberSeekbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView introIcon;

  @NonNull
  public final TextView maxUnit;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minUnit;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView title;

  private NumberSeekbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentUnit, @NonNull TextView currentValue,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView introIcon,
      @NonNull TextView maxUnit, @NonNull TextView maxValue, @NonNull TextView minUnit,
      @NonNull TextView minValue, @NonNull AppCompatSeekBar seekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentUnit = currentUnit;
    this.currentValue = currentValue;
    this.description = description;
    this.icon = icon;
    this.introIcon = introIcon;
    this.maxUnit = maxUnit;
    this.maxValue = maxValue;
    this.minUnit = minUnit;
    this.minValue = minValue;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the inflater has no container to build
    // layout parameters from, so the returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters fit it, and attaching is always deferred to
    // addView below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.number_seekbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberSeekbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a null result breaks out with id naming
    // the first missing view. Views after that one are not checked.
    missingId: {
      id = R.id.currentUnit;
      TextView currentUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentUnit == null) {
        break missingId;
      }

      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.introIcon;
      ImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.maxUnit;
      TextView maxUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxUnit == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minUnit;
      TextView minUnit = ViewBindings.findChildViewById(rootView, id);
      if (minUnit == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new NumberSeekbarLayoutBinding((ConstraintLayout) rootView, currentUnit, currentValue,
          description, icon, introIcon, maxUnit, maxValue, minUnit, minValue, seekBar, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for a readable
    // message; for an ID these resources do not know, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
