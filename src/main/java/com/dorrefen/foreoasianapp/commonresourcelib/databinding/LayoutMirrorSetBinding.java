/*
 * Gives typed access to the views of a settings panel whose ConstraintLayout root holds nineteen
 * named children, among them three BigMinusValuePlusView controls, two DynamicColorRadioButtons, a
 * RadioGroup and four ConstraintLayout Group helpers. Callers reach it through either inflate
 * overload or by calling bind on an already inflated view; all three paths end in bind. bind looks
 * up each child by resource ID in a fixed order and constructs the binding only when every one is
 * found. Otherwise it throws NullPointerException with the first missing resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class LayoutMirrorSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID under the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clPatternSelect;

  @NonNull
  public final BigMinusValuePlusView emsView;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivPatternArrow;

  @NonNull
  public final BigMinusValuePlusView motorView;

  @NonNull
  public final TextView tvPattern;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * its XML references, so each Group field switches a whole block of controls at once.
   */
  @NonNull
  public final Group viewGroupEms;

  @NonNull
  public final Group viewGroupMotorLevel;

  /**
   * Typed as ConstraintLayout, not Group, so hiding it hides its own nested children rather than a
   * list of referenced views.
   */
  @NonNull
  public final ConstraintLayout viewGroupMotorLevelOrState;

  @NonNull
  public final RadioGroup viewGroupMotorSelect;

  @NonNull
  public final Group viewGroupMotorState;

  @NonNull
  public final Group viewGroupPatternSelect;

  @NonNull
  public final DynamicColorRadioButton viewMotorOff;

  @NonNull
  public final DynamicColorRadioButton viewMotorOn;

  @NonNull
  public final BigMinusValuePlusView viewTSonic;

  @NonNull
  public final TextView viewTextEms;

  @NonNull
  public final TextView viewTextMotor;

  @NonNull
  public final TextView viewTextPattern;

  /**
   * The one label typed AppCompatTextView while the other text fields are plain TextView; the tag
   * in the layout must match this type or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewTextTSonic;

  /**
   * Private; only bind calls it, after all nineteen lookups have returned non-null views.
   */
  private LayoutMirrorSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatternSelect, @NonNull BigMinusValuePlusView emsView,
      @NonNull ImageView ivPattern, @NonNull ImageView ivPatternArrow,
      @NonNull BigMinusValuePlusView motorView, @NonNull TextView tvPattern,
      @NonNull Group viewGroupEms, @NonNull Group viewGroupMotorLevel,
      @NonNull ConstraintLayout viewGroupMotorLevelOrState,
      @NonNull RadioGroup viewGroupMotorSelect, @NonNull Group viewGroupMotorState,
      @NonNull Group viewGroupPatternSelect, @NonNull DynamicColorRadioButton viewMotorOff,
      @NonNull DynamicColorRadioButton viewMotorOn, @NonNull BigMinusValuePlusView viewTSonic,
      @NonNull TextView viewTextEms, @NonNull TextView viewTextMotor,
      @NonNull TextView viewTextPattern, @NonNull AppCompatTextView viewTextTSonic) {
    this.rootView = rootView;
    this.clPatternSelect = clPatternSelect;
    this.emsView = emsView;
    this.ivPattern = ivPattern;
    this.ivPatternArrow = ivPatternArrow;
    this.motorView = motorView;
    this.tvPattern = tvPattern;
    this.viewGroupEms = viewGroupEms;
    this.viewGroupMotorLevel = viewGroupMotorLevel;
    this.viewGroupMotorLevelOrState = viewGroupMotorLevelOrState;
    this.viewGroupMotorSelect = viewGroupMotorSelect;
    this.viewGroupMotorState = viewGroupMotorState;
    this.viewGroupPatternSelect = viewGroupPatternSelect;
    this.viewMotorOff = viewMotorOff;
    this.viewMotorOn = viewMotorOn;
    this.viewTSonic = viewTSonic;
    this.viewTextEms = viewTextEms;
    this.viewTextMotor = viewTextMotor;
    this.viewTextPattern = viewTextPattern;
    this.viewTextTSonic = viewTextTSonic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMirrorSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMirrorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies LayoutParams,
    // and attaching happens below so root stays the inflated view that bind needs.
    View root = inflater.inflate(R.layout.layout_mirror_set, parent, false);
    // A null parent with attachToParent true ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMirrorSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a null result breaks out of this block with id still
    // naming the missing view. The order here sets which ID is reported: if ems_view and
    // view_t_sonic are both absent, the message names ems_view because it is checked earlier.
    missingId: {
      id = R.id.cl_pattern_select;
      // findChildViewById searches under rootView and its result is cast to the declared type. A
      // view with the right ID but the wrong class therefore fails with ClassCastException, not a
      // missing-ID error.
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

      id = R.id.ems_view;
      BigMinusValuePlusView emsView = ViewBindings.findChildViewById(rootView, id);
      if (emsView == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.iv_pattern_arrow;
      ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternArrow == null) {
        break missingId;
      }

      id = R.id.motor_view;
      BigMinusValuePlusView motorView = ViewBindings.findChildViewById(rootView, id);
      if (motorView == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.view_group_ems;
      Group viewGroupEms = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupEms == null) {
        break missingId;
      }

      id = R.id.view_group_motor_level;
      Group viewGroupMotorLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMotorLevel == null) {
        break missingId;
      }

      id = R.id.view_group_motor_level_or_state;
      // Expects a ConstraintLayout here, while the other view_group_* IDs resolve to Group or
      // RadioGroup; each variable's type must match its XML tag.
      ConstraintLayout viewGroupMotorLevelOrState = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMotorLevelOrState == null) {
        break missingId;
      }

      id = R.id.view_group_motor_select;
      RadioGroup viewGroupMotorSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMotorSelect == null) {
        break missingId;
      }

      id = R.id.view_group_motor_state;
      Group viewGroupMotorState = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMotorState == null) {
        break missingId;
      }

      id = R.id.view_group_pattern_select;
      Group viewGroupPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupPatternSelect == null) {
        break missingId;
      }

      id = R.id.view_motor_off;
      DynamicColorRadioButton viewMotorOff = ViewBindings.findChildViewById(rootView, id);
      if (viewMotorOff == null) {
        break missingId;
      }

      id = R.id.view_motor_on;
      DynamicColorRadioButton viewMotorOn = ViewBindings.findChildViewById(rootView, id);
      if (viewMotorOn == null) {
        break missingId;
      }

      id = R.id.view_t_sonic;
      BigMinusValuePlusView viewTSonic = ViewBindings.findChildViewById(rootView, id);
      if (viewTSonic == null) {
        break missingId;
      }

      id = R.id.view_text_ems;
      TextView viewTextEms = ViewBindings.findChildViewById(rootView, id);
      if (viewTextEms == null) {
        break missingId;
      }

      id = R.id.view_text_motor;
      TextView viewTextMotor = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMotor == null) {
        break missingId;
      }

      id = R.id.view_text_pattern;
      TextView viewTextPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPattern == null) {
        break missingId;
      }

      id = R.id.view_text_t_sonic;
      AppCompatTextView viewTextTSonic = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTSonic == null) {
        break missingId;
      }

      // Reached only when all nineteen views resolved; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new LayoutMirrorSetBinding((ConstraintLayout) rootView, clPatternSelect, emsView,
          ivPattern, ivPatternArrow, motorView, tvPattern, viewGroupEms, viewGroupMotorLevel,
          viewGroupMotorLevelOrState, viewGroupMotorSelect, viewGroupMotorState,
          viewGroupPatternSelect, viewMotorOff, viewMotorOn, viewTSonic, viewTextEms,
          viewTextMotor, viewTextPattern, viewTextTSonic);
    }
    // Converts the numeric id to its package:type/entry name so the message identifies the
    // resource; the exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
