/*
 * Gives typed, final access to every child of the faq411_settings_fragment layout, so callers can
 * reach each widget without their own lookups. Both inflate overloads end in bind, which finds
 * each required child by id and only then calls the private constructor. A returned instance
 * therefore never holds a null field. If a child is missing, bind stops at the first absent id and
 * throws with that id's resource name instead of returning a partial object. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

/**
 * Holds the root plus 23 child references, one per required id; all are final, so they keep
 * pointing at the views found when bind ran.
 */
public final class Faq411SettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as a plain View, so only base View methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View ledSegmentDivider;

  /**
   * A ConstraintLayout Group is a helper that acts on the views it references, such as their
   * visibility; it is not their parent in the hierarchy.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LowHighButtonView microcurrentEfficacy;

  @NonNull
  public final View microcurrentEfficacyDivider;

  @NonNull
  public final LinearLayout microcurrentLayout;

  @NonNull
  public final PatternSelectListLayout microcurrentPattern;

  @NonNull
  public final LowHighButtonView microcurrentSegment;

  @NonNull
  public final View microcurrentSegmentDivider;

  @NonNull
  public final TitleTryView microcurrentTitleView;

  @NonNull
  public final LinearLayout motorLayout;

  @NonNull
  public final MinusPlusValueView motorMinusPlus;

  @NonNull
  public final PatternSelectListLayout motorPattern;

  @NonNull
  public final TitleTryView motorTitleView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  private Faq411SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull AppCompatTextView description,
      @NonNull NumberSeekbarLayout durationSeekbar,
      @NonNull LedColorButtonGroupLayout ledColorButtonGroup, @NonNull LinearLayout ledLayout,
      @NonNull DynamicSegmentGroup ledSegment, @NonNull View ledSegmentDivider,
      @NonNull Group mainGroup, @NonNull NestedScrollView mainScrollView,
      @NonNull LowHighButtonView microcurrentEfficacy,
      @NonNull View microcurrentEfficacyDivider, @NonNull LinearLayout microcurrentLayout,
      @NonNull PatternSelectListLayout microcurrentPattern,
      @NonNull LowHighButtonView microcurrentSegment, @NonNull View microcurrentSegmentDivider,
      @NonNull TitleTryView microcurrentTitleView, @NonNull LinearLayout motorLayout,
      @NonNull MinusPlusValueView motorMinusPlus, @NonNull PatternSelectListLayout motorPattern,
      @NonNull TitleTryView motorTitleView, @NonNull TextView saveButton,
      @NonNull LinearLayout settingLayout, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.description = description;
    this.durationSeekbar = durationSeekbar;
    this.ledColorButtonGroup = ledColorButtonGroup;
    this.ledLayout = ledLayout;
    this.ledSegment = ledSegment;
    this.ledSegmentDivider = ledSegmentDivider;
    this.mainGroup = mainGroup;
    this.mainScrollView = mainScrollView;
    this.microcurrentEfficacy = microcurrentEfficacy;
    this.microcurrentEfficacyDivider = microcurrentEfficacyDivider;
    this.microcurrentLayout = microcurrentLayout;
    this.microcurrentPattern = microcurrentPattern;
    this.microcurrentSegment = microcurrentSegment;
    this.microcurrentSegmentDivider = microcurrentSegmentDivider;
    this.microcurrentTitleView = microcurrentTitleView;
    this.motorLayout = motorLayout;
    this.motorMinusPlus = motorMinusPlus;
    this.motorPattern = motorPattern;
    this.motorTitleView = motorTitleView;
    this.saveButton = saveButton;
    this.settingLayout = settingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, not a copy, so it is the same object the inflater
    // produced.
    return rootView;
  }

  @NonNull
  public static Faq411SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are dropped until a container gives it its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq411SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams that suit
    // the parent's type, while the add itself stays under this method's control.
    View root = inflater.inflate(R.layout.faq411_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one made by inflate here; checks run
   * in a fixed order, and the first absent id ends the search. For example, if description and
   * toolbar are both absent, the error names description because its check comes earlier.
   */
  @NonNull
  public static Faq411SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // A failed lookup leaves this block by a break; the success path returns from inside it, so
    // code after the block runs only on failure.
    missingId: {
      id = R.id.buttonLayout;
      // findChildViewById searches below rootView and returns null when the id is absent from that
      // subtree; the result is given the local variable's type.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.description;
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

      id = R.id.microcurrentEfficacy;
      LowHighButtonView microcurrentEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentEfficacy == null) {
        break missingId;
      }

      id = R.id.microcurrentEfficacyDivider;
      View microcurrentEfficacyDivider = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentEfficacyDivider == null) {
        break missingId;
      }

      id = R.id.microcurrentLayout;
      LinearLayout microcurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentLayout == null) {
        break missingId;
      }

      id = R.id.microcurrentPattern;
      PatternSelectListLayout microcurrentPattern = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentPattern == null) {
        break missingId;
      }

      id = R.id.microcurrentSegment;
      LowHighButtonView microcurrentSegment = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentSegment == null) {
        break missingId;
      }

      id = R.id.microcurrentSegmentDivider;
      View microcurrentSegmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentSegmentDivider == null) {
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
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type fails here with
      // ClassCastException even though every child was found.
      return new Faq411SettingsFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          description, durationSeekbar, ledColorButtonGroup, ledLayout, ledSegment,
          ledSegmentDivider, mainGroup, mainScrollView, microcurrentEfficacy,
          microcurrentEfficacyDivider, microcurrentLayout, microcurrentPattern, microcurrentSegment,
          microcurrentSegmentDivider, microcurrentTitleView, motorLayout, motorMinusPlus,
          motorPattern, motorTitleView, saveButton, settingLayout, toolbar);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:type/entry string, for example one ending in id/toolbar when only the last check
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller either gets a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
