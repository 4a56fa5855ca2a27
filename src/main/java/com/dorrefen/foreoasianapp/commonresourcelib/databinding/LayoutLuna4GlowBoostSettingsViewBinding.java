/*
 * Wraps the layout_luna4_glow_boost_settings_view resource in a holder for its ConstraintLayout
 * root and thirteen child views. Both inflate methods load the layout and end in bind, and a
 * caller can also pass an already inflated tree straight to bind. bind resolves each child by ID
 * in a fixed order and stops at the first one it cannot find, so the private constructor only ever
 * receives non-null views. Once built, the binding adds no behavior; its fields and getRoot return
 * the views found during that single bind call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class LayoutLuna4GlowBoostSettingsViewBinding implements ViewBinding {
  /**
   * Kept private, unlike the child views, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetView;

  @NonNull
  public final CardView cvTry;

  @NonNull
  public final DynamicColorRadioButton radioButtonConstant;

  @NonNull
  public final DynamicColorRadioButton radioButtonHigh;

  @NonNull
  public final DynamicColorRadioButton radioButtonLow;

  @NonNull
  public final DynamicColorRadioButton radioButtonMedium;

  @NonNull
  public final DynamicColorRadioButton radioButtonPulse;

  @NonNull
  public final RadioGroup radioGroupIntensity;

  @NonNull
  public final RadioGroup radioGroupPattern;

  @NonNull
  public final TextView tvGlowBoostTitle;

  @NonNull
  public final TextView tvGlowModeTitle;

  @NonNull
  public final TextView tvPatternTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * relies on bind to have rejected any missing view.
   */
  private LayoutLuna4GlowBoostSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetView, @NonNull CardView cvTry,
      @NonNull DynamicColorRadioButton radioButtonConstant,
      @NonNull DynamicColorRadioButton radioButtonHigh,
      @NonNull DynamicColorRadioButton radioButtonLow,
      @NonNull DynamicColorRadioButton radioButtonMedium,
      @NonNull DynamicColorRadioButton radioButtonPulse,
      @NonNull RadioGroup radioGroupIntensity, @NonNull RadioGroup radioGroupPattern,
      @NonNull TextView tvGlowBoostTitle, @NonNull TextView tvGlowModeTitle,
      @NonNull TextView tvPatternTitle, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.clSetView = clSetView;
    this.cvTry = cvTry;
    this.radioButtonConstant = radioButtonConstant;
    this.radioButtonHigh = radioButtonHigh;
    this.radioButtonLow = radioButtonLow;
    this.radioButtonMedium = radioButtonMedium;
    this.radioButtonPulse = radioButtonPulse;
    this.radioGroupIntensity = radioGroupIntensity;
    this.radioGroupPattern = radioGroupPattern;
    this.tvGlowBoostTitle = tvGlowBoostTitle;
    this.tvGlowModeTitle = tvGlowModeTitle;
    this.tvPatternTitle = tvPatternTitle;
    this.tvTry = tvTry;
  }

  /**
   * Returns the view that was passed to bind, cast to ConstraintLayout, which for an inflated
   * binding is the layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuna4GlowBoostSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuna4GlowBoostSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so it can generate the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_luna4_glow_boost_settings_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top-level view is a ConstraintLayout holding all thirteen IDs; a view
   * found under an ID but of another class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static LayoutLuna4GlowBoostSettingsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // break missingId leaves the block at the first null lookup, skipping every later lookup and
    // the return, and reaches the throw with id still set to the failed ID.
    missingId: {
      id = R.id.cl_set_view;
      ConstraintLayout clSetView = ViewBindings.findChildViewById(rootView, id);
      if (clSetView == null) {
        break missingId;
      }

      id = R.id.cv_try;
      CardView cvTry = ViewBindings.findChildViewById(rootView, id);
      if (cvTry == null) {
        break missingId;
      }

      id = R.id.radio_button_constant;
      DynamicColorRadioButton radioButtonConstant = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonConstant == null) {
        break missingId;
      }

      id = R.id.radio_button_high;
      DynamicColorRadioButton radioButtonHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHigh == null) {
        break missingId;
      }

      id = R.id.radio_button_low;
      DynamicColorRadioButton radioButtonLow = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLow == null) {
        break missingId;
      }

      id = R.id.radio_button_medium;
      DynamicColorRadioButton radioButtonMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMedium == null) {
        break missingId;
      }

      id = R.id.radio_button_pulse;
      DynamicColorRadioButton radioButtonPulse = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPulse == null) {
        break missingId;
      }

      id = R.id.radio_group_intensity;
      RadioGroup radioGroupIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIntensity == null) {
        break missingId;
      }

      id = R.id.radio_group_pattern;
      RadioGroup radioGroupPattern = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPattern == null) {
        break missingId;
      }

      id = R.id.tv_glow_boost_title;
      TextView tvGlowBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowBoostTitle == null) {
        break missingId;
      }

      id = R.id.tv_glow_mode_title;
      TextView tvGlowModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pattern_title;
      TextView tvPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top-level view is not a ConstraintLayout, even
      // after every child has been found.
      return new LayoutLuna4GlowBoostSettingsViewBinding((ConstraintLayout) rootView, clSetView,
          cvTry, radioButtonConstant, radioButtonHigh, radioButtonLow, radioButtonMedium,
          radioButtonPulse, radioGroupIntensity, radioGroupPattern, tvGlowBoostTitle,
          tvGlowModeTitle, tvPatternTitle, tvTry);
    }
    // getResourceName turns the stored int into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
