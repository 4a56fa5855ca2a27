/*
 * Binds the led_hairbrush_regular_settings_fragment layout, a ConstraintLayout root holding five
 * views found by id. The inflate overloads build the view tree and pass it to bind, which checks
 * each id in turn and throws on the first one that is absent. A returned binding therefore has
 * every field set. regularContainer is the root itself rather than a looked-up child.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.LedLightWidget;

public final class LedHairbrushRegularSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout autoOffTimeSeekbar;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LedLightWidget ledLight;

  /**
   * This is the same instance as rootView and getRoot(), because bind takes it straight from the
   * cast root.
   */
  @NonNull
  public final ConstraintLayout regularContainer;

  @NonNull
  public final LinearLayout settings;

  private LedHairbrushRegularSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout autoOffTimeSeekbar, @NonNull AppCompatTextView description,
      @NonNull View firstDivider, @NonNull LedLightWidget ledLight,
      @NonNull ConstraintLayout regularContainer, @NonNull LinearLayout settings) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.description = description;
    this.firstDivider = firstDivider;
    this.ledLight = ledLight;
    this.regularContainer = regularContainer;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedHairbrushRegularSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form gives a detached root with no layout params from a container, so the
    // caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedHairbrushRegularSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.led_hairbrush_regular_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedHairbrushRegularSettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The checks run in field order. With description and ledLight both missing, the exception
    // names description, because the first break ends the block.
    missingId: {
      id = R.id.autoOffTimeSeekbar;
      NumberSeekbarLayout autoOffTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.ledLight;
      LedLightWidget ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so it can never trigger the missing-view path. A
      // layout whose root is not a ConstraintLayout fails on this cast instead.
      ConstraintLayout regularContainer = (ConstraintLayout) rootView;

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new LedHairbrushRegularSettingsFragmentBinding((ConstraintLayout) rootView,
          autoOffTimeSeekbar, description, firstDivider, ledLight, regularContainer, settings);
    }
    // id holds whichever id the last failed check assigned, and it becomes a readable name such as
    // package:id/ledLight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
