/*
 * Wraps the layout_luna4_plus_led_temperature_view resource in a binding that exposes its
 * ConstraintLayout root and twenty-seven child views as final fields. Control flows one way:
 * either inflate method loads the layout and hands its root to bind, or a caller passes an already
 * inflated tree to bind directly. bind resolves the twenty-seven IDs one after another and throws
 * a NullPointerException naming the first absent ID; it calls the private constructor only when
 * all of them resolve. The resulting object is immutable and only caches view references, so
 * listeners and values on those views are set by whatever code holds the binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.HorizontalIndicatorSeekBar;

public final class LayoutLuna4PlusLedTemperatureViewBinding implements ViewBinding {
  /**
   * Held apart from the public child fields; getRoot is its only accessor, and it is the same view
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLedSet;

  @NonNull
  public final ConstraintLayout clNirLedSetView;

  @NonNull
  public final ConstraintLayout clNirLedShowView;

  @NonNull
  public final ConstraintLayout clShowTemperature;

  @NonNull
  public final ConstraintLayout clTemperatureSet;

  @NonNull
  public final CardView cvShowLedNir;

  @NonNull
  public final CardView cvShowTemperature;

  @NonNull
  public final CardView cvTry;

  @NonNull
  public final ImageView ivLedNirClose;

  @NonNull
  public final ImageView ivLedNirOpen;

  @NonNull
  public final HorizontalIndicatorSeekBar ledGearSeekBar;

  @NonNull
  public final DynamicColorRadioButton radioButtonHigh;

  @NonNull
  public final DynamicColorRadioButton radioButtonLow;

  @NonNull
  public final DynamicColorRadioButton radioButtonMedium;

  @NonNull
  public final RadioGroup radioGroupTemperature;

  @NonNull
  public final TextView tvLedGear;

  @NonNull
  public final TextView tvLedHeatingShowTitle;

  @NonNull
  public final TextView tvLedHeatingTitle;

  @NonNull
  public final TextView tvMaxLedGear;

  @NonNull
  public final TextView tvMinLedGear;

  @NonNull
  public final TextView tvNirLedShowTitle;

  @NonNull
  public final TextView tvNirLedTitle;

  @NonNull
  public final TextView tvShowLedNir;

  @NonNull
  public final TextView tvShowTemperature;

  @NonNull
  public final TextView tvTemperatureShowTitle;

  @NonNull
  public final TextView tvTemperatureTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * Takes the root and the twenty-seven children in the same order bind looks them up. Any change
   * to the layout's views needs the field list, this parameter list, the assignments and bind's
   * constructor call kept in step.
   */
  private LayoutLuna4PlusLedTemperatureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLedSet, @NonNull ConstraintLayout clNirLedSetView,
      @NonNull ConstraintLayout clNirLedShowView, @NonNull ConstraintLayout clShowTemperature,
      @NonNull ConstraintLayout clTemperatureSet, @NonNull CardView cvShowLedNir,
      @NonNull CardView cvShowTemperature, @NonNull CardView cvTry, @NonNull ImageView ivLedNirClose,
      @NonNull ImageView ivLedNirOpen, @NonNull HorizontalIndicatorSeekBar ledGearSeekBar,
      @NonNull DynamicColorRadioButton radioButtonHigh,
      @NonNull DynamicColorRadioButton radioButtonLow,
      @NonNull DynamicColorRadioButton radioButtonMedium,
      @NonNull RadioGroup radioGroupTemperature, @NonNull TextView tvLedGear,
      @NonNull TextView tvLedHeatingShowTitle, @NonNull TextView tvLedHeatingTitle,
      @NonNull TextView tvMaxLedGear, @NonNull TextView tvMinLedGear,
      @NonNull TextView tvNirLedShowTitle, @NonNull TextView tvNirLedTitle,
      @NonNull TextView tvShowLedNir, @NonNull TextView tvShowTemperature,
      @NonNull TextView tvTemperatureShowTitle, @NonNull TextView tvTemperatureTitle,
      @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.clLedSet = clLedSet;
    this.clNirLedSetView = clNirLedSetView;
    this.clNirLedShowView = clNirLedShowView;
    this.clShowTemperature = clShowTemperature;
    this.clTemperatureSet = clTemperatureSet;
    this.cvShowLedNir = cvShowLedNir;
    this.cvShowTemperature = cvShowTemperature;
    this.cvTry = cvTry;
    this.ivLedNirClose = ivLedNirClose;
    this.ivLedNirOpen = ivLedNirOpen;
    this.ledGearSeekBar = ledGearSeekBar;
    this.radioButtonHigh = radioButtonHigh;
    this.radioButtonLow = radioButtonLow;
    this.radioButtonMedium = radioButtonMedium;
    this.radioGroupTemperature = radioGroupTemperature;
    this.tvLedGear = tvLedGear;
    this.tvLedHeatingShowTitle = tvLedHeatingShowTitle;
    this.tvLedHeatingTitle = tvLedHeatingTitle;
    this.tvMaxLedGear = tvMaxLedGear;
    this.tvMinLedGear = tvMinLedGear;
    this.tvNirLedShowTitle = tvNirLedShowTitle;
    this.tvNirLedTitle = tvNirLedTitle;
    this.tvShowLedNir = tvShowLedNir;
    this.tvShowTemperature = tvShowTemperature;
    this.tvTemperatureShowTitle = tvTemperatureShowTitle;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvTry = tvTry;
  }

  /**
   * Returns the root stored by the constructor, typed as ConstraintLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuna4PlusLedTemperatureViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root
    // and must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuna4PlusLedTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root itself, which bind needs; with
    // true, the inflater would return parent instead. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_luna4_plus_led_temperature_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree rooted at a ConstraintLayout, inflated from this layout or not, as long as
   * each ID below exists under that root with the matching view class.
   */
  @NonNull
  public static LayoutLuna4PlusLedTemperatureViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every lookup follows the same pattern: set id, search, break on null. If only
    // tv_max_led_gear is absent, the eighteen lookups before it succeed, the eight after it and
    // the return are skipped, and the throw reports tv_max_led_gear.
    missingId: {
      id = R.id.cl_led_set;
      // The search covers rootView's children and their descendants, not rootView itself, and
      // yields null when rootView is not a ViewGroup.
      ConstraintLayout clLedSet = ViewBindings.findChildViewById(rootView, id);
      if (clLedSet == null) {
        break missingId;
      }

      id = R.id.cl_nir_led_set_view;
      ConstraintLayout clNirLedSetView = ViewBindings.findChildViewById(rootView, id);
      if (clNirLedSetView == null) {
        break missingId;
      }

      id = R.id.cl_nir_led_show_view;
      ConstraintLayout clNirLedShowView = ViewBindings.findChildViewById(rootView, id);
      if (clNirLedShowView == null) {
        break missingId;
      }

      id = R.id.cl_show_temperature;
      ConstraintLayout clShowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (clShowTemperature == null) {
        break missingId;
      }

      id = R.id.cl_temperature_set;
      ConstraintLayout clTemperatureSet = ViewBindings.findChildViewById(rootView, id);
      if (clTemperatureSet == null) {
        break missingId;
      }

      id = R.id.cv_show_led_nir;
      CardView cvShowLedNir = ViewBindings.findChildViewById(rootView, id);
      if (cvShowLedNir == null) {
        break missingId;
      }

      id = R.id.cv_show_temperature;
      CardView cvShowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cvShowTemperature == null) {
        break missingId;
      }

      id = R.id.cv_try;
      CardView cvTry = ViewBindings.findChildViewById(rootView, id);
      if (cvTry == null) {
        break missingId;
      }

      id = R.id.iv_led_nir_close;
      ImageView ivLedNirClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLedNirClose == null) {
        break missingId;
      }

      id = R.id.iv_led_nir_open;
      ImageView ivLedNirOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivLedNirOpen == null) {
        break missingId;
      }

      // The result is assigned straight to HorizontalIndicatorSeekBar, so a view of another class
      // under led_gear_seek_bar fails with ClassCastException here rather than taking the
      // missing-view path.
      id = R.id.led_gear_seek_bar;
      HorizontalIndicatorSeekBar ledGearSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ledGearSeekBar == null) {
        break missingId;
      }

      // radio_button_high, low and medium, like cv_try and tv_try, are IDs shared with the glow
      // boost layout. Each bind searches only under its own root, so the two bindings never pick
      // up each other's views.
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

      id = R.id.radio_group_temperature;
      RadioGroup radioGroupTemperature = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemperature == null) {
        break missingId;
      }

      id = R.id.tv_led_gear;
      TextView tvLedGear = ViewBindings.findChildViewById(rootView, id);
      if (tvLedGear == null) {
        break missingId;
      }

      id = R.id.tv_led_heating_show_title;
      TextView tvLedHeatingShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedHeatingShowTitle == null) {
        break missingId;
      }

      id = R.id.tv_led_heating_title;
      TextView tvLedHeatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedHeatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_led_gear;
      TextView tvMaxLedGear = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLedGear == null) {
        break missingId;
      }

      id = R.id.tv_min_led_gear;
      TextView tvMinLedGear = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLedGear == null) {
        break missingId;
      }

      id = R.id.tv_nir_led_show_title;
      TextView tvNirLedShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNirLedShowTitle == null) {
        break missingId;
      }

      id = R.id.tv_nir_led_title;
      TextView tvNirLedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNirLedTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_led_nir;
      TextView tvShowLedNir = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLedNir == null) {
        break missingId;
      }

      id = R.id.tv_show_temperature;
      TextView tvShowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_show_title;
      TextView tvTemperatureShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureShowTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature_title;
      TextView tvTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, only
      // after all twenty-seven lookups have already succeeded.
      return new LayoutLuna4PlusLedTemperatureViewBinding((ConstraintLayout) rootView, clLedSet,
          clNirLedSetView, clNirLedShowView, clShowTemperature, clTemperatureSet, cvShowLedNir,
          cvShowTemperature, cvTry, ivLedNirClose, ivLedNirOpen, ledGearSeekBar, radioButtonHigh,
          radioButtonLow, radioButtonMedium, radioGroupTemperature, tvLedGear, tvLedHeatingShowTitle,
          tvLedHeatingTitle, tvMaxLedGear, tvMinLedGear, tvNirLedShowTitle, tvNirLedTitle,
          tvShowLedNir, tvShowTemperature, tvTemperatureShowTitle, tvTemperatureTitle, tvTry);
    }
    // Only the break statements lead here. getResourceName converts the stored int into its
    // package:type/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
