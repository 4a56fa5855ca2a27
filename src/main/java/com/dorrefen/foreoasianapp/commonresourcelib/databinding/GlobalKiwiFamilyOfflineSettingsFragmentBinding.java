/*
 * Holds typed references to the views of the global_kiwi_family_offline_settings_fragment layout,
 * so callers read fields instead of searching by id. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. Callers that already have a tree call bind
 * directly. bind looks up each required child by id and then builds the object through the private
 * constructor. Two included sub-layouts are exposed as LayoutRadioGroupThreeChildBinding wrappers
 * rather than raw views. Every field is final, so an instance stays tied to the one tree it was
 * built from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Implementing ViewBinding lets shared code treat this object as anything that can hand back its
 * root view through getRoot.
 */
public final class GlobalKiwiFamilyOfflineSettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is kept private and exposed through getRoot, whose
   * return type is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ConstraintLayout flTsonicOrBlueController;

  @NonNull
  public final ImageView ivIconAuto;

  @NonNull
  public final ImageView ivIconTsonic;

  @NonNull
  public final RadioGroup radioGroupIntensityMode;

  @NonNull
  public final DynamicColorRadioButton radioIntensityMode0;

  @NonNull
  public final DynamicColorRadioButton radioIntensityMode1;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvTextDefaultSetHint;

  @NonNull
  public final TextView tvTextPulse;

  @NonNull
  public final TextView tvTextSet;

  @NonNull
  public final TextView tvTryNowMotor;

  @NonNull
  public final TextView tvTsonicOrBlue;

  @NonNull
  public final SeekBar viewActionSeekBar;

  /**
   * Not a raw view: bind wraps the view found under view_blue_intensity in its own binding, so
   * that sub-layout's children are reached through this wrapper's fields.
   */
  @NonNull
  public final LayoutRadioGroupThreeChildBinding viewBlueIntensity;

  @NonNull
  public final View viewDividerLine;

  /**
   * Same wrapper type as viewBlueIntensity, but built from the view found under view_pulse_mode.
   * The two are separate instances over separate subtrees.
   */
  @NonNull
  public final LayoutRadioGroupThreeChildBinding viewPulseMode;

  @NonNull
  public final AppCompatTextView viewTextCurrentLevel;

  @NonNull
  public final AppCompatTextView viewTextMaxLevel;

  @NonNull
  public final AppCompatTextView viewTextMinLevel;

  @NonNull
  public final BigMinusValuePlusView viewTsonicIntensity;

  @NonNull
  public final AppCompatTextView viewTxtBearSettingsDescribe;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup has
   * returned a non-null view, which is what keeps the NonNull annotations on the fields true.
   */
  private GlobalKiwiFamilyOfflineSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSave, @NonNull ConstraintLayout flTsonicOrBlueController,
      @NonNull ImageView ivIconAuto, @NonNull ImageView ivIconTsonic,
      @NonNull RadioGroup radioGroupIntensityMode,
      @NonNull DynamicColorRadioButton radioIntensityMode0,
      @NonNull DynamicColorRadioButton radioIntensityMode1, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvAuto, @NonNull TextView tvTextDefaultSetHint,
      @NonNull TextView tvTextPulse, @NonNull TextView tvTextSet, @NonNull TextView tvTryNowMotor,
      @NonNull TextView tvTsonicOrBlue, @NonNull SeekBar viewActionSeekBar,
      @NonNull LayoutRadioGroupThreeChildBinding viewBlueIntensity, @NonNull View viewDividerLine,
      @NonNull LayoutRadioGroupThreeChildBinding viewPulseMode,
      @NonNull AppCompatTextView viewTextCurrentLevel,
      @NonNull AppCompatTextView viewTextMaxLevel, @NonNull AppCompatTextView viewTextMinLevel,
      @NonNull BigMinusValuePlusView viewTsonicIntensity,
      @NonNull AppCompatTextView viewTxtBearSettingsDescribe) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.flTsonicOrBlueController = flTsonicOrBlueController;
    this.ivIconAuto = ivIconAuto;
    this.ivIconTsonic = ivIconTsonic;
    this.radioGroupIntensityMode = radioGroupIntensityMode;
    this.radioIntensityMode0 = radioIntensityMode0;
    this.radioIntensityMode1 = radioIntensityMode1;
    this.toolbar = toolbar;
    this.tvAuto = tvAuto;
    this.tvTextDefaultSetHint = tvTextDefaultSetHint;
    this.tvTextPulse = tvTextPulse;
    this.tvTextSet = tvTextSet;
    this.tvTryNowMotor = tvTryNowMotor;
    this.tvTsonicOrBlue = tvTsonicOrBlue;
    this.viewActionSeekBar = viewActionSeekBar;
    this.viewBlueIntensity = viewBlueIntensity;
    this.viewDividerLine = viewDividerLine;
    this.viewPulseMode = viewPulseMode;
    this.viewTextCurrentLevel = viewTextCurrentLevel;
    this.viewTextMaxLevel = viewTextMaxLevel;
    this.viewTextMinLevel = viewTextMinLevel;
    this.viewTsonicIntensity = viewTsonicIntensity;
    this.viewTxtBearSettingsDescribe = viewTxtBearSettingsDescribe;
  }

  /**
   * Returns the stored root on every call, without searching or inflating again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalKiwiFamilyOfflineSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied against any
    // parent. Callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalKiwiFamilyOfflineSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and
    // attaching is done separately below, so root is always the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.global_kiwi_family_offline_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside the parent when bind runs its checks, so a layout lacking a
    // required child throws after the attach has happened.
    return bind(root);
  }

  @NonNull
  public static GlobalKiwiFamilyOfflineSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. A full run
    // returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that was not
      // found.
      id = R.id.button_save;
      // findChildViewById returns null when no view under the root has this id. The result is
      // assigned to the declared type without a check, so a view of another class under this id
      // fails with a ClassCastException instead of reaching the error path.
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.fl_tsonic_or_blue_controller;
      ConstraintLayout flTsonicOrBlueController = ViewBindings.findChildViewById(rootView, id);
      if (flTsonicOrBlueController == null) {
        break missingId;
      }

      id = R.id.iv_icon_auto;
      ImageView ivIconAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAuto == null) {
        break missingId;
      }

      id = R.id.iv_icon_tsonic;
      ImageView ivIconTsonic = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTsonic == null) {
        break missingId;
      }

      id = R.id.radio_group_intensity_mode;
      RadioGroup radioGroupIntensityMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIntensityMode == null) {
        break missingId;
      }

      id = R.id.radio_intensity_mode_0;
      DynamicColorRadioButton radioIntensityMode0 = ViewBindings.findChildViewById(rootView, id);
      if (radioIntensityMode0 == null) {
        break missingId;
      }

      id = R.id.radio_intensity_mode_1;
      DynamicColorRadioButton radioIntensityMode1 = ViewBindings.findChildViewById(rootView, id);
      if (radioIntensityMode1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_text_default_set_hint;
      TextView tvTextDefaultSetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDefaultSetHint == null) {
        break missingId;
      }

      id = R.id.tv_text_pulse;
      TextView tvTextPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPulse == null) {
        break missingId;
      }

      id = R.id.tv_text_set;
      TextView tvTextSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSet == null) {
        break missingId;
      }

      id = R.id.tv_try_now_motor;
      TextView tvTryNowMotor = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNowMotor == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_or_blue;
      TextView tvTsonicOrBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicOrBlue == null) {
        break missingId;
      }

      id = R.id.view_action_seek_bar;
      SeekBar viewActionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSeekBar == null) {
        break missingId;
      }

      // The included layout is found as a plain View and wrapped only afterwards. The null check
      // must come first because the wrapper is built from this view.
      id = R.id.view_blue_intensity;
      View viewBlueIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueIntensity == null) {
        break missingId;
      }
      LayoutRadioGroupThreeChildBinding binding_viewBlueIntensity = LayoutRadioGroupThreeChildBinding.bind(viewBlueIntensity);

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      id = R.id.view_pulse_mode;
      View viewPulseMode = ViewBindings.findChildViewById(rootView, id);
      if (viewPulseMode == null) {
        break missingId;
      }
      LayoutRadioGroupThreeChildBinding binding_viewPulseMode = LayoutRadioGroupThreeChildBinding.bind(viewPulseMode);

      id = R.id.view_text_current_level;
      AppCompatTextView viewTextCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCurrentLevel == null) {
        break missingId;
      }

      id = R.id.view_text_max_level;
      AppCompatTextView viewTextMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMaxLevel == null) {
        break missingId;
      }

      id = R.id.view_text_min_level;
      AppCompatTextView viewTextMinLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMinLevel == null) {
        break missingId;
      }

      id = R.id.view_tsonic_intensity;
      BigMinusValuePlusView viewTsonicIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewTsonicIntensity == null) {
        break missingId;
      }

      id = R.id.view_txt_bear_settings_describe;
      AppCompatTextView viewTxtBearSettingsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtBearSettingsDescribe == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new GlobalKiwiFamilyOfflineSettingsFragmentBinding((ConstraintLayout) rootView,
          buttonSave, flTsonicOrBlueController, ivIconAuto, ivIconTsonic, radioGroupIntensityMode,
          radioIntensityMode0, radioIntensityMode1, toolbar, tvAuto, tvTextDefaultSetHint,
          tvTextPulse, tvTextSet, tvTryNowMotor, tvTsonicOrBlue, viewActionSeekBar,
          binding_viewBlueIntensity, viewDividerLine, binding_viewPulseMode, viewTextCurrentLevel,
          viewTextMaxLevel, viewTextMinLevel, viewTsonicIntensity, viewTxtBearSettingsDescribe);
    }
    // Reached only through a break. The lookups run in a fixed order and stop at the first absent
    // view, so only that id is reported. For example, if button_save is found but
    // fl_tsonic_or_blue_controller is not, the message names fl_tsonic_or_blue_controller and
    // nothing after it is searched. getResourceName gives the id in its full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception carrying its resource name, so no instance with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
