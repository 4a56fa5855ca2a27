/*
 * Holds the views of the faq400_device_settings_fragment layout, a ConstraintLayout root plus 24
 * child views, as typed, non-null fields. inflate creates the tree from the layout resource and
 * passes its root to bind. bind looks up each child id in the same order as the fields and either
 * returns a filled binding or throws a NullPointerException naming the first id that is absent.
 * Once bind has returned, every field is non-null and getRoot gives the top view, so callers can
 * use the fields without null checks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.LedColorButtonGroupLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.PatternSelectListLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.widget.Faq400AdvanceMicrocurrentLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.widget.Faq400RegularMicrocurrentLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class Faq400DeviceSettingsFragmentBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout, or creation fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, because the constructor
   * is reached only after all 24 lookups in bind have succeeded.
   */
  @NonNull
  public final FrameLayout advanceBar;

  @NonNull
  public final Faq400AdvanceMicrocurrentLayout advanceMicrocurrentLayout;

  @NonNull
  public final TextView advanceText;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  @NonNull
  public final LedColorButtonGroupLayout ledColorButtonGroup;

  @NonNull
  public final LinearLayout ledLayout;

  @NonNull
  public final DynamicSegmentGroup ledSegment;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View ledSegmentDivider;

  /**
   * A ConstraintLayout Group sits in the view hierarchy like any other child, so it is found by
   * the same id lookup as the visible views.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout microcurrentBar;

  @NonNull
  public final ConstraintLayout microcurrentLayout;

  @NonNull
  public final LinearLayout motorLayout;

  @NonNull
  public final MinusPlusValueView motorMinusPlus;

  @NonNull
  public final PatternSelectListLayout motorPattern;

  @NonNull
  public final TitleTryView motorTitleView;

  @NonNull
  public final FrameLayout regularBar;

  @NonNull
  public final Faq400RegularMicrocurrentLayout regularMicrocurrentLayout;

  @NonNull
  public final TextView regularText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, which ensures the null checks have run
   * before any field is set.
   */
  private Faq400DeviceSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advanceBar,
      @NonNull Faq400AdvanceMicrocurrentLayout advanceMicrocurrentLayout,
      @NonNull TextView advanceText, @NonNull ConstraintLayout buttonLayout,
      @NonNull AppCompatTextView description, @NonNull NumberSeekbarLayout durationSeekbar,
      @NonNull LedColorButtonGroupLayout ledColorButtonGroup, @NonNull LinearLayout ledLayout,
      @NonNull DynamicSegmentGroup ledSegment, @NonNull View ledSegmentDivider,
      @NonNull Group mainGroup, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout microcurrentBar,
      @NonNull ConstraintLayout microcurrentLayout, @NonNull LinearLayout motorLayout,
      @NonNull MinusPlusValueView motorMinusPlus, @NonNull PatternSelectListLayout motorPattern,
      @NonNull TitleTryView motorTitleView, @NonNull FrameLayout regularBar,
      @NonNull Faq400RegularMicrocurrentLayout regularMicrocurrentLayout,
      @NonNull TextView regularText, @NonNull TextView saveButton,
      @NonNull LinearLayout settingLayout, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.advanceBar = advanceBar;
    this.advanceMicrocurrentLayout = advanceMicrocurrentLayout;
    this.advanceText = advanceText;
    this.buttonLayout = buttonLayout;
    this.description = description;
    this.durationSeekbar = durationSeekbar;
    this.ledColorButtonGroup = ledColorButtonGroup;
    this.ledLayout = ledLayout;
    this.ledSegment = ledSegment;
    this.ledSegmentDivider = ledSegmentDivider;
    this.mainGroup = mainGroup;
    this.mainScrollView = mainScrollView;
    this.microcurrentBar = microcurrentBar;
    this.microcurrentLayout = microcurrentLayout;
    this.motorLayout = motorLayout;
    this.motorMinusPlus = motorMinusPlus;
    this.motorPattern = motorPattern;
    this.motorTitleView = motorTitleView;
    this.regularBar = regularBar;
    this.regularMicrocurrentLayout = regularMicrocurrentLayout;
    this.regularText = regularText;
    this.saveButton = saveButton;
    this.settingLayout = settingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq400DeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq400DeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that match the
    // parent's type; attaching is always refused here and done below when requested.
    View root = inflater.inflate(R.layout.faq400_device_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it; a
    // null parent with true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 24 lookups beneath rootView, one per field, in the same order as the fields; the first
   * null result stops the search and turns into the exception below.
   */
  @NonNull
  public static Faq400DeviceSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id holding exactly the first id that was not found, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.advanceBar;
      FrameLayout advanceBar = ViewBindings.findChildViewById(rootView, id);
      if (advanceBar == null) {
        break missingId;
      }

      id = R.id.advanceMicrocurrentLayout;
      // findChildViewById returns null when no descendant carries the id; a view that does carry
      // it but has a different class fails this assignment with a ClassCastException instead of
      // reaching the null check.
      Faq400AdvanceMicrocurrentLayout advanceMicrocurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceMicrocurrentLayout == null) {
        break missingId;
      }

      id = R.id.advanceText;
      TextView advanceText = ViewBindings.findChildViewById(rootView, id);
      if (advanceText == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.description;
      // The declared type is AppCompatTextView, so a plain TextView with this id passes the lookup
      // but fails the assignment with a ClassCastException.
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.ledColorButtonGroup;
      LedColorButtonGroupLayout ledColorButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (ledColorButtonGroup == null) {
        break missingId;
      }

      id = R.id.ledLayout;
      LinearLayout ledLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledLayout == null) {
        break missingId;
      }

      id = R.id.ledSegment;
      DynamicSegmentGroup ledSegment = ViewBindings.findChildViewById(rootView, id);
      if (ledSegment == null) {
        break missingId;
      }

      id = R.id.ledSegmentDivider;
      View ledSegmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (ledSegmentDivider == null) {
        break missingId;
      }

      id = R.id.mainGroup;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.microcurrentBar;
      LinearLayout microcurrentBar = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentBar == null) {
        break missingId;
      }

      id = R.id.microcurrentLayout;
      ConstraintLayout microcurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentLayout == null) {
        break missingId;
      }

      id = R.id.motorLayout;
      LinearLayout motorLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorLayout == null) {
        break missingId;
      }

      id = R.id.motorMinusPlus;
      MinusPlusValueView motorMinusPlus = ViewBindings.findChildViewById(rootView, id);
      if (motorMinusPlus == null) {
        break missingId;
      }

      id = R.id.motorPattern;
      PatternSelectListLayout motorPattern = ViewBindings.findChildViewById(rootView, id);
      if (motorPattern == null) {
        break missingId;
      }

      id = R.id.motorTitleView;
      TitleTryView motorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (motorTitleView == null) {
        break missingId;
      }

      id = R.id.regularBar;
      FrameLayout regularBar = ViewBindings.findChildViewById(rootView, id);
      if (regularBar == null) {
        break missingId;
      }

      id = R.id.regularMicrocurrentLayout;
      Faq400RegularMicrocurrentLayout regularMicrocurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularMicrocurrentLayout == null) {
        break missingId;
      }

      id = R.id.regularText;
      TextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup; if all 23 earlier views were found but this one is not, id is
      // left as R.id.toolbar when the block is exited.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views, so every argument passed to the
      // constructor is non-null.
      return new Faq400DeviceSettingsFragmentBinding((ConstraintLayout) rootView, advanceBar,
          advanceMicrocurrentLayout, advanceText, buttonLayout, description, durationSeekbar,
          ledColorButtonGroup, ledLayout, ledSegment, ledSegmentDivider, mainGroup, mainScrollView,
          microcurrentBar, microcurrentLayout, motorLayout, motorMinusPlus, motorPattern,
          motorTitleView, regularBar, regularMicrocurrentLayout, regularText, saveButton,
          settingLayout, toolbar);
    }
    // getResourceName returns the full "package:id/name" form, for example
    // "com.dorrefen.foreoasianapp.commonresourcelib:id/toolbar", and that text is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so callers need no throws clause, and a missing view fails at bind
    // time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
