/*
 * Holds typed references to the views of the issa4_baby_settings_fragment layout, so callers do
 * not repeat id lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. Both routes end in bind, which looks up
 * seventeen required child views and passes them with the root to the private constructor. If any
 * lookup fails, no instance is made and bind throws with the resource name of the first missing
 * id. The fields are final and set once, so an instance stays tied to the one view tree it was
 * built from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.ResetFactorySettingsLayout;

public final class Issa4BabySettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which can return it as a ConstraintLayout
   * because bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider1;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references; here it is looked up and required like any other child.
   */
  @NonNull
  public final Group pagerGroup;

  @NonNull
  public final ResetFactorySettingsLayout reset;

  @NonNull
  public final CardView resetCard;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final LinearLayout tsonicLayout;

  @NonNull
  public final MinusPlusValueView tsonicMinusPlus;

  /**
   * tsonicMode and tsonicSegment share the DynamicSegmentGroup type but come from separate ids, so
   * the layout must contain both for bind to succeed.
   */
  @NonNull
  public final DynamicSegmentGroup tsonicMode;

  @NonNull
  public final DynamicSegmentGroup tsonicSegment;

  @NonNull
  public final TitleTryView tsonicTitleView;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * its arguments.
   */
  private Issa4BabySettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull View divider1,
      @NonNull NumberSeekbarLayout durationSeekbar, @NonNull Group pagerGroup,
      @NonNull ResetFactorySettingsLayout reset, @NonNull CardView resetCard,
      @NonNull TextView saveButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout settingLayout, @NonNull GlobalToolbar toolbar,
      @NonNull LinearLayout tsonicLayout, @NonNull MinusPlusValueView tsonicMinusPlus,
      @NonNull DynamicSegmentGroup tsonicMode, @NonNull DynamicSegmentGroup tsonicSegment,
      @NonNull TitleTryView tsonicTitleView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.content = content;
    this.description = description;
    this.divider1 = divider1;
    this.durationSeekbar = durationSeekbar;
    this.pagerGroup = pagerGroup;
    this.reset = reset;
    this.resetCard = resetCard;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.settingLayout = settingLayout;
    this.toolbar = toolbar;
    this.tsonicLayout = tsonicLayout;
    this.tsonicMinusPlus = tsonicMinusPlus;
    this.tsonicMode = tsonicMode;
    this.tsonicSegment = tsonicSegment;
    this.tsonicTitleView = tsonicTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4BabySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4BabySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params and returns the
    // layout root rather than parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.issa4_baby_settings_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4BabySettingsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a null result breaks out of the block, id
    // still names the view that was not found. Lookups run in the fixed order below, so if several
    // views are absent only the earliest is reported; for example, if saveButton is the first
    // absent, the eight lookups before it have passed and id equals R.id.saveButton.
    missingId: {
      id = R.id.buttonLayout;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when nothing carries the id.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.pagerGroup;
      Group pagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerGroup == null) {
        break missingId;
      }

      id = R.id.reset;
      ResetFactorySettingsLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetCard;
      CardView resetCard = ViewBindings.findChildViewById(rootView, id);
      if (resetCard == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tsonicLayout;
      LinearLayout tsonicLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsonicLayout == null) {
        break missingId;
      }

      id = R.id.tsonicMinusPlus;
      MinusPlusValueView tsonicMinusPlus = ViewBindings.findChildViewById(rootView, id);
      if (tsonicMinusPlus == null) {
        break missingId;
      }

      id = R.id.tsonicMode;
      DynamicSegmentGroup tsonicMode = ViewBindings.findChildViewById(rootView, id);
      if (tsonicMode == null) {
        break missingId;
      }

      id = R.id.tsonicSegment;
      DynamicSegmentGroup tsonicSegment = ViewBindings.findChildViewById(rootView, id);
      if (tsonicSegment == null) {
        break missingId;
      }

      id = R.id.tsonicTitleView;
      TitleTryView tsonicTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tsonicTitleView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new Issa4BabySettingsFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          content, description, divider1, durationSeekbar, pagerGroup, reset, resetCard, saveButton,
          scrollView, settingLayout, toolbar, tsonicLayout, tsonicMinusPlus, tsonicMode,
          tsonicSegment, tsonicTitleView);
    }
    // Reached only by a break, so id holds the first missing view's id; getResourceName gives its
    // full package:type/name form, so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
