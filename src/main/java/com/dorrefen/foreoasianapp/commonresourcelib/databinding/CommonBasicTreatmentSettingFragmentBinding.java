/*
 * Wraps the common_basic_treatment_setting_fragment layout, a ConstraintLayout root with
 * twenty-two required descendants. These are a scroll view and a setting container, a button
 * layout with start and stop buttons, a do-not-show-again checkbox with its own layout, a
 * description text, and four setting groups (microcurrent, motor, pulsed light, red LED), each
 * with a layout, a title and a control. Callers either inflate through one of the overloads or
 * call bind on an existing tree. bind looks up every child in a fixed order and constructs the
 * object only after all are found; otherwise it throws, naming the first missing ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

/**
 * Through the ViewBinding contract, getRoot returns the same ConstraintLayout that bind passed to
 * the constructor.
 */
public final class CommonBasicTreatmentSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final AppCompatCheckBox checkboxDoNotShowAgain;

  @NonNull
  public final ConstraintLayout clDoNotShowAgainLayout;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Only the microcurrent group has this extra LowHighButtonView and the divider below, on top of
   * its layout, stepper and title.
   */
  @NonNull
  public final LowHighButtonView microcurrentEfficacy;

  /**
   * Typed as a plain View, so this field gives access only to generic View methods.
   */
  @NonNull
  public final View microcurrentEfficacyDivider;

  @NonNull
  public final LinearLayout microcurrentLayout;

  /**
   * Microcurrent, motor and pulsed light each use a MinusPlusValueView stepper as their control;
   * the red LED group uses a DynamicSegmentGroup instead.
   */
  @NonNull
  public final MinusPlusValueView microcurrentStepper;

  @NonNull
  public final TitleTryView microcurrentTitleView;

  @NonNull
  public final LinearLayout motorLayout;

  @NonNull
  public final MinusPlusValueView motorStepper;

  @NonNull
  public final TitleTryView motorTitleView;

  @NonNull
  public final LinearLayout pulsedLightLayout;

  @NonNull
  public final MinusPlusValueView pulsedLightStepper;

  @NonNull
  public final TitleTryView pulsedLightTitleView;

  @NonNull
  public final LinearLayout redLEDLayout;

  @NonNull
  public final DynamicSegmentGroup redLEDSegmentGroup;

  @NonNull
  public final TitleTryView redLEDTitleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView stopButton;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, which
   * guarantees that all twenty-three arguments are non-null views.
   */
  private CommonBasicTreatmentSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull AppCompatCheckBox checkboxDoNotShowAgain,
      @NonNull ConstraintLayout clDoNotShowAgainLayout, @NonNull AppCompatTextView description,
      @NonNull LowHighButtonView microcurrentEfficacy, @NonNull View microcurrentEfficacyDivider,
      @NonNull LinearLayout microcurrentLayout, @NonNull MinusPlusValueView microcurrentStepper,
      @NonNull TitleTryView microcurrentTitleView, @NonNull LinearLayout motorLayout,
      @NonNull MinusPlusValueView motorStepper, @NonNull TitleTryView motorTitleView,
      @NonNull LinearLayout pulsedLightLayout, @NonNull MinusPlusValueView pulsedLightStepper,
      @NonNull TitleTryView pulsedLightTitleView, @NonNull LinearLayout redLEDLayout,
      @NonNull DynamicSegmentGroup redLEDSegmentGroup, @NonNull TitleTryView redLEDTitleView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout settingLayout,
      @NonNull TextView startButton, @NonNull TextView stopButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.checkboxDoNotShowAgain = checkboxDoNotShowAgain;
    this.clDoNotShowAgainLayout = clDoNotShowAgainLayout;
    this.description = description;
    this.microcurrentEfficacy = microcurrentEfficacy;
    this.microcurrentEfficacyDivider = microcurrentEfficacyDivider;
    this.microcurrentLayout = microcurrentLayout;
    this.microcurrentStepper = microcurrentStepper;
    this.microcurrentTitleView = microcurrentTitleView;
    this.motorLayout = motorLayout;
    this.motorStepper = motorStepper;
    this.motorTitleView = motorTitleView;
    this.pulsedLightLayout = pulsedLightLayout;
    this.pulsedLightStepper = pulsedLightStepper;
    this.pulsedLightTitleView = pulsedLightTitleView;
    this.redLEDLayout = redLEDLayout;
    this.redLEDSegmentGroup = redLEDSegmentGroup;
    this.redLEDTitleView = redLEDTitleView;
    this.scrollView = scrollView;
    this.settingLayout = settingLayout;
    this.startButton = startButton;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBasicTreatmentSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBasicTreatmentSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects; attaching, if
    // requested, happens as a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_basic_treatment_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBasicTreatmentSettingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The twenty-two lookups run in the order the fields are declared, and each failure breaks out
    // with id still naming that view. If both startButton and stopButton are absent, the message
    // names startButton, because it is checked first.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself,
      // so none of these IDs can match the root.
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.checkboxDoNotShowAgain;
      AppCompatCheckBox checkboxDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.clDoNotShowAgainLayout;
      ConstraintLayout clDoNotShowAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDoNotShowAgainLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.microcurrentEfficacy;
      LowHighButtonView microcurrentEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentEfficacy == null) {
        break missingId;
      }

      id = R.id.microcurrentEfficacyDivider;
      // Requested as a plain View, so a view of any class with this ID satisfies the lookup.
      View microcurrentEfficacyDivider = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentEfficacyDivider == null) {
        break missingId;
      }

      id = R.id.microcurrentLayout;
      LinearLayout microcurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentLayout == null) {
        break missingId;
      }

      id = R.id.microcurrentStepper;
      MinusPlusValueView microcurrentStepper = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentStepper == null) {
        break missingId;
      }

      id = R.id.microcurrentTitleView;
      TitleTryView microcurrentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentTitleView == null) {
        break missingId;
      }

      id = R.id.motorLayout;
      LinearLayout motorLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorLayout == null) {
        break missingId;
      }

      id = R.id.motorStepper;
      MinusPlusValueView motorStepper = ViewBindings.findChildViewById(rootView, id);
      if (motorStepper == null) {
        break missingId;
      }

      id = R.id.motorTitleView;
      TitleTryView motorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (motorTitleView == null) {
        break missingId;
      }

      id = R.id.pulsedLightLayout;
      LinearLayout pulsedLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightLayout == null) {
        break missingId;
      }

      id = R.id.pulsedLightStepper;
      MinusPlusValueView pulsedLightStepper = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightStepper == null) {
        break missingId;
      }

      id = R.id.pulsedLightTitleView;
      TitleTryView pulsedLightTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightTitleView == null) {
        break missingId;
      }

      id = R.id.redLEDLayout;
      LinearLayout redLEDLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLEDLayout == null) {
        break missingId;
      }

      id = R.id.redLEDSegmentGroup;
      // The assignment casts the found view to DynamicSegmentGroup, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
      DynamicSegmentGroup redLEDSegmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (redLEDSegmentGroup == null) {
        break missingId;
      }

      id = R.id.redLEDTitleView;
      TitleTryView redLEDTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redLEDTitleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The argument order must match
      // the constructor's parameter order, because same-typed views such as the three steppers or
      // the four layouts are paired by position, and a swap would still compile.
      return new CommonBasicTreatmentSettingFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          checkboxDoNotShowAgain, clDoNotShowAgainLayout, description, microcurrentEfficacy,
          microcurrentEfficacyDivider, microcurrentLayout, microcurrentStepper, microcurrentTitleView,
          motorLayout, motorStepper, motorTitleView, pulsedLightLayout, pulsedLightStepper,
          pulsedLightTitleView, redLEDLayout, redLEDSegmentGroup, redLEDTitleView, scrollView,
          settingLayout, startButton, stopButton);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message, and itself throws Resources.NotFoundException if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
