/*
 * Binds the fifteen required views of the global_bear_family_settings_fragment layout to typed,
 * final fields on an object whose root is a ConstraintLayout. inflate creates the view tree from
 * that layout and hands its root to bind, which can also be called on a root built elsewhere. bind
 * looks up the ids one by one in field order and calls the private constructor only once all
 * fifteen are found. If any is absent, it throws naming that id, so a returned binding never has a
 * null field.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalBearFamilySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonStart;

  @NonNull
  public final ImageView imageBearDevice;

  /**
   * radioButtonOff and radioButtonOn are found by id from the root, not through
   * radioGroupPulsation, so nothing here checks that they sit inside that group or sets which one
   * is checked.
   */
  @NonNull
  public final DynamicColorRadioButton radioButtonOff;

  @NonNull
  public final DynamicColorRadioButton radioButtonOn;

  @NonNull
  public final RadioGroup radioGroupPulsation;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Declared as the platform SeekBar, so the layout may use SeekBar or any subclass; nothing here
   * sets its range, progress or listener.
   */
  @NonNull
  public final SeekBar viewActionSeekBar;

  /**
   * Both horizontal dividers are bound as plain View, so only base View members are reachable
   * through them without a cast.
   */
  @NonNull
  public final View viewDividerLineHorFirst;

  @NonNull
  public final View viewDividerLineHorSecond;

  @NonNull
  public final AppCompatTextView viewTextCurrentLevel;

  /**
   * Typed as TextView, while the level labels around it are AppCompatTextView; each field's
   * declared type limits what callers can call without casting.
   */
  @NonNull
  public final TextView viewTextIntensity;

  @NonNull
  public final AppCompatTextView viewTextMaxLevel;

  @NonNull
  public final AppCompatTextView viewTextMinLevel;

  @NonNull
  public final AppCompatTextView viewTextTSonic;

  @NonNull
  public final AppCompatTextView viewTxtBearTreatmentsDescribe;

  /**
   * Private and called only from bind with fifteen non-null views. Arguments are positional, so
   * swapping two of the same type, such as radioButtonOff and radioButtonOn or two of the
   * AppCompatTextView labels, compiles but binds the wrong views.
   */
  private GlobalBearFamilySettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonStart, @NonNull ImageView imageBearDevice,
      @NonNull DynamicColorRadioButton radioButtonOff,
      @NonNull DynamicColorRadioButton radioButtonOn, @NonNull RadioGroup radioGroupPulsation,
      @NonNull GlobalToolbar toolbar, @NonNull SeekBar viewActionSeekBar,
      @NonNull View viewDividerLineHorFirst, @NonNull View viewDividerLineHorSecond,
      @NonNull AppCompatTextView viewTextCurrentLevel, @NonNull TextView viewTextIntensity,
      @NonNull AppCompatTextView viewTextMaxLevel, @NonNull AppCompatTextView viewTextMinLevel,
      @NonNull AppCompatTextView viewTextTSonic, @NonNull AppCompatTextView viewTxtBearTreatmentsDescribe) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.imageBearDevice = imageBearDevice;
    this.radioButtonOff = radioButtonOff;
    this.radioButtonOn = radioButtonOn;
    this.radioGroupPulsation = radioGroupPulsation;
    this.toolbar = toolbar;
    this.viewActionSeekBar = viewActionSeekBar;
    this.viewDividerLineHorFirst = viewDividerLineHorFirst;
    this.viewDividerLineHorSecond = viewDividerLineHorSecond;
    this.viewTextCurrentLevel = viewTextCurrentLevel;
    this.viewTextIntensity = viewTextIntensity;
    this.viewTextMaxLevel = viewTextMaxLevel;
    this.viewTextMinLevel = viewTextMinLevel;
    this.viewTextTSonic = viewTextTSonic;
    this.viewTxtBearTreatmentsDescribe = viewTxtBearTreatmentsDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBearFamilySettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout params and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBearFamilySettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; attaching
    // happens below only on request, and then parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.global_bear_family_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBearFamilySettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a check breaks, it holds the id that failed.
      // For example, with radio_group_pulsation absent, the block exits at the fifth check and the
      // remaining ten views are never searched.
      id = R.id.button_start;
      TextView buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.image_bear_device;
      ImageView imageBearDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageBearDevice == null) {
        break missingId;
      }

      id = R.id.radio_button_off;
      DynamicColorRadioButton radioButtonOff = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOff == null) {
        break missingId;
      }

      id = R.id.radio_button_on;
      DynamicColorRadioButton radioButtonOn = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOn == null) {
        break missingId;
      }

      id = R.id.radio_group_pulsation;
      RadioGroup radioGroupPulsation = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPulsation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_seek_bar;
      SeekBar viewActionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSeekBar == null) {
        break missingId;
      }

      id = R.id.view_divider_line_hor_first;
      View viewDividerLineHorFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineHorFirst == null) {
        break missingId;
      }

      id = R.id.view_divider_line_hor_second;
      View viewDividerLineHorSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineHorSecond == null) {
        break missingId;
      }

      id = R.id.view_text_current_level;
      AppCompatTextView viewTextCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCurrentLevel == null) {
        break missingId;
      }

      id = R.id.view_text_intensity;
      TextView viewTextIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewTextIntensity == null) {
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

      id = R.id.view_text_t_sonic;
      AppCompatTextView viewTextTSonic = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTSonic == null) {
        break missingId;
      }

      id = R.id.view_txt_bear_treatments_describe;
      AppCompatTextView viewTxtBearTreatmentsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtBearTreatmentsDescribe == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GlobalBearFamilySettingsFragmentBinding((ConstraintLayout) rootView, buttonStart,
          imageBearDevice, radioButtonOff, radioButtonOn, radioGroupPulsation, toolbar,
          viewActionSeekBar, viewDividerLineHorFirst, viewDividerLineHorSecond, viewTextCurrentLevel,
          viewTextIntensity, viewTextMaxLevel, viewTextMinLevel, viewTextTSonic,
          viewTxtBearTreatmentsDescribe);
    }
    // getResourceName converts the failing int id into a package:id/entry name, so the
    // radio_group_pulsation case above produces a message ending in "id/radio_group_pulsation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
