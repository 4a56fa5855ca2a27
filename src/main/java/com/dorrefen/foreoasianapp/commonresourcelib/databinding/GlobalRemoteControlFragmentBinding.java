/*
 * Gives typed access to 23 views of the remote-control layout, including three
 * DynamicColorRadioButton views, a RadioGroup, three SeekBar views, a ColorPicker, a GlobalToolbar
 * and a BigMinusValuePlusView. inflate inflates the layout and passes its root to bind. bind looks
 * up each view by id in a fixed order and returns a fully populated instance, or throws naming the
 * first id that was absent. Unlike the registration-details binding, no field here refers to the
 * root itself; the root is reachable only through getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ColorPicker;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * All 23 public fields are non-null on any instance, because the private constructor is called
 * only after bind has found every view.
 */
public final class GlobalRemoteControlFragmentBinding implements ViewBinding {
  /**
   * Holds the inflated layout's top view, which bind obtains by casting its argument rather than
   * by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blueText;

  /**
   * The three DynamicColorRadioButton fields are typed as that custom class, so a plain
   * RadioButton at any of these ids fails the cast in bind.
   */
  @NonNull
  public final DynamicColorRadioButton buttonCool;

  @NonNull
  public final DynamicColorRadioButton buttonHeat;

  @NonNull
  public final DynamicColorRadioButton buttonOff;

  @NonNull
  public final ConstraintLayout colorPickerLl;

  /**
   * Typed as the library's ColorPicker, so its own methods can be called on the field without a
   * cast.
   */
  @NonNull
  public final ColorPicker colorPickerUFO2;

  @NonNull
  public final TextView greenText;

  @NonNull
  public final LinearLayout lightLl;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView pulsationIntensityHint;

  @NonNull
  public final RadioGroup radioGroupTemperature;

  @NonNull
  public final TextView redText;

  /**
   * The three SeekBar fields are independent references; no ordering or relation between them is
   * enforced here.
   */
  @NonNull
  public final SeekBar seekBarBlue;

  @NonNull
  public final SeekBar seekBarGreen;

  @NonNull
  public final SeekBar seekBarRed;

  @NonNull
  public final ConstraintLayout segmentedRl;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView tempTvSuffix;

  @NonNull
  public final LinearLayout temperatureLl;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvLightTitle;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Typed as the custom BigMinusValuePlusView, so a different view class at this id fails the cast
   * in bind instead of being reported as missing.
   */
  @NonNull
  public final BigMinusValuePlusView viewActionTSonicController;

  /**
   * The constructor only stores references. It is private, so no caller can supply a null or
   * mismatched view.
   */
  private GlobalRemoteControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blueText, @NonNull DynamicColorRadioButton buttonCool,
      @NonNull DynamicColorRadioButton buttonHeat, @NonNull DynamicColorRadioButton buttonOff,
      @NonNull ConstraintLayout colorPickerLl, @NonNull ColorPicker colorPickerUFO2,
      @NonNull TextView greenText, @NonNull LinearLayout lightLl, @NonNull TextView lightText,
      @NonNull TextView pulsationIntensityHint, @NonNull RadioGroup radioGroupTemperature,
      @NonNull TextView redText, @NonNull SeekBar seekBarBlue, @NonNull SeekBar seekBarGreen,
      @NonNull SeekBar seekBarRed, @NonNull ConstraintLayout segmentedRl, @NonNull TextView tempTv,
      @NonNull TextView tempTvSuffix, @NonNull LinearLayout temperatureLl,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvLightTitle,
      @NonNull TextView tvTemperature, @NonNull BigMinusValuePlusView viewActionTSonicController) {
    this.rootView = rootView;
    this.blueText = blueText;
    this.buttonCool = buttonCool;
    this.buttonHeat = buttonHeat;
    this.buttonOff = buttonOff;
    this.colorPickerLl = colorPickerLl;
    this.colorPickerUFO2 = colorPickerUFO2;
    this.greenText = greenText;
    this.lightLl = lightLl;
    this.lightText = lightText;
    this.pulsationIntensityHint = pulsationIntensityHint;
    this.radioGroupTemperature = radioGroupTemperature;
    this.redText = redText;
    this.seekBarBlue = seekBarBlue;
    this.seekBarGreen = seekBarGreen;
    this.seekBarRed = seekBarRed;
    this.segmentedRl = segmentedRl;
    this.tempTv = tempTv;
    this.tempTvSuffix = tempTvSuffix;
    this.temperatureLl = temperatureLl;
    this.toolbar = toolbar;
    this.tvLightTitle = tvLightTitle;
    this.tvTemperature = tvTemperature;
    this.viewActionTSonicController = viewActionTSonicController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast, which was the root handed to it.
    return rootView;
  }

  @NonNull
  public static GlobalRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against; the
    // three-argument form avoids that when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, while
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.global_remote_control_fragment, parent, false);
    // attachToParent set to true with a null parent reaches addView on null, so callers must pass
    // a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRemoteControlFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before searching, so a break carries the id of the missing view out
    // of the block. For example, if seekBarGreen is missing, id is R.id.seekBarGreen when control
    // reaches the code after the block, and any later missing views go unreported.
    missingId: {
      id = R.id.blueText;
      // findChildViewById returns null when no view under rootView has this id. The generic return
      // is cast to TextView at this assignment, so a view of the wrong type throws rather than
      // breaking out.
      TextView blueText = ViewBindings.findChildViewById(rootView, id);
      if (blueText == null) {
        break missingId;
      }

      id = R.id.button_cool;
      DynamicColorRadioButton buttonCool = ViewBindings.findChildViewById(rootView, id);
      if (buttonCool == null) {
        break missingId;
      }

      id = R.id.button_heat;
      DynamicColorRadioButton buttonHeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeat == null) {
        break missingId;
      }

      id = R.id.button_off;
      DynamicColorRadioButton buttonOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.colorPicker_ll;
      ConstraintLayout colorPickerLl = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerLl == null) {
        break missingId;
      }

      id = R.id.colorPickerUFO2;
      ColorPicker colorPickerUFO2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerUFO2 == null) {
        break missingId;
      }

      id = R.id.greenText;
      TextView greenText = ViewBindings.findChildViewById(rootView, id);
      if (greenText == null) {
        break missingId;
      }

      id = R.id.light_ll;
      LinearLayout lightLl = ViewBindings.findChildViewById(rootView, id);
      if (lightLl == null) {
        break missingId;
      }

      id = R.id.lightText;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.pulsation_intensity_hint;
      TextView pulsationIntensityHint = ViewBindings.findChildViewById(rootView, id);
      if (pulsationIntensityHint == null) {
        break missingId;
      }

      id = R.id.radio_group_temperature;
      RadioGroup radioGroupTemperature = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemperature == null) {
        break missingId;
      }

      id = R.id.redText;
      TextView redText = ViewBindings.findChildViewById(rootView, id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.seekBarBlue;
      SeekBar seekBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlue == null) {
        break missingId;
      }

      id = R.id.seekBarGreen;
      SeekBar seekBarGreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGreen == null) {
        break missingId;
      }

      id = R.id.seekBarRed;
      SeekBar seekBarRed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRed == null) {
        break missingId;
      }

      id = R.id.segmented_rl;
      ConstraintLayout segmentedRl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedRl == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      TextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.temp_tv_suffix;
      TextView tempTvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tempTvSuffix == null) {
        break missingId;
      }

      id = R.id.temperature_ll;
      LinearLayout temperatureLl = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLl == null) {
        break missingId;
      }

      // The id R.id.toolbar also appears in the registration-details layout; each binding searches
      // only under its own root, so the two never collide.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_light_title;
      TextView tvLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTitle == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.view_action_t_sonic_controller;
      BigMinusValuePlusView viewActionTSonicController = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTSonicController == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException after every lookup has already passed.
      return new GlobalRemoteControlFragmentBinding((ConstraintLayout) rootView, blueText,
          buttonCool, buttonHeat, buttonOff, colorPickerLl, colorPickerUFO2, greenText, lightLl,
          lightText, pulsationIntensityHint, radioGroupTemperature, redText, seekBarBlue,
          seekBarGreen, seekBarRed, segmentedRl, tempTv, tempTvSuffix, temperatureLl, toolbar,
          tvLightTitle, tvTemperature, viewActionTSonicController);
    }
    // Converts the integer id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately so that no instance with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
