/*
 * Binds the faq411_smart_control_fragment layout, whose root is a CoordinatorLayout, to one final
 * field per required child, including a Fotoapparat CameraView. Callers get an instance from
 * either inflate overload or straight from bind. Each path ends in the same chain of id lookups,
 * and the private constructor runs only when all of them succeed. A missing child makes bind throw
 * with the resource name of the first id it could not find. Most widget types match the settings
 * binding above, but some ids map to other types here, such as microcurrentSegment, which is a
 * DynamicSegmentGroup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.LedColorButtonGroupLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.PatternSelectListLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

import io.fotoapparat.view.CameraView;

/**
 * Holds the CoordinatorLayout root and 27 required children; every field is assigned once in the
 * constructor and is never reassigned.
 */
public final class Faq411SmartControlFragmentBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot; bind must receive a CoordinatorLayout or its cast
   * fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A Fotoapparat camera preview widget; this binding only stores the reference and starts no
   * camera.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Bound as an ImageView, so code using it has ImageView methods without a cast.
   */
  @NonNull
  public final ImageView centerDivider;

  @NonNull
  public final LedColorButtonGroupLayout ledColorButtonGroup;

  @NonNull
  public final LinearLayout ledLayout;

  @NonNull
  public final DynamicSegmentGroup ledSegment;

  @NonNull
  public final View ledSegmentDivider;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LowHighButtonView microcurrentEfficacy;

  @NonNull
  public final View microcurrentEfficacyDivider;

  @NonNull
  public final LowHighButtonView microcurrentIntensity;

  /**
   * A plain TextView bound next to the microcurrentIntensity control; this binding makes no link
   * between the two beyond both being fields.
   */
  @NonNull
  public final TextView microcurrentIntensityName;

  @NonNull
  public final LinearLayout microcurrentLayout;

  @NonNull
  public final PatternSelectListLayout microcurrentPattern;

  /**
   * In this layout the id resolves to a DynamicSegmentGroup, the same type as ledSegment, while
   * the settings binding reads the same id as a LowHighButtonView; code shared between the two
   * screens cannot rely on one type for it.
   */
  @NonNull
  public final DynamicSegmentGroup microcurrentSegment;

  @NonNull
  public final MinusPlusValueView microcurrentStepper;

  @NonNull
  public final TitleTryView microcurrentTitleView;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final LinearLayout motorLayout;

  @NonNull
  public final MinusPlusValueView motorMinusPlus;

  @NonNull
  public final PatternSelectListLayout motorPattern;

  @NonNull
  public final TitleTryView motorTitleView;

  @NonNull
  public final TextView pullUp;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private, so bind is the only route to an instance; reaching this line means all 27 lookups
   * returned non-null views.
   */
  private Faq411SmartControlFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull CameraView cameraView,
      @NonNull ImageView centerDivider, @NonNull LedColorButtonGroupLayout ledColorButtonGroup,
      @NonNull LinearLayout ledLayout, @NonNull DynamicSegmentGroup ledSegment,
      @NonNull View ledSegmentDivider, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView mainScrollView, @NonNull LowHighButtonView microcurrentEfficacy,
      @NonNull View microcurrentEfficacyDivider,
      @NonNull LowHighButtonView microcurrentIntensity,
      @NonNull TextView microcurrentIntensityName, @NonNull LinearLayout microcurrentLayout,
      @NonNull PatternSelectListLayout microcurrentPattern,
      @NonNull DynamicSegmentGroup microcurrentSegment,
      @NonNull MinusPlusValueView microcurrentStepper,
      @NonNull TitleTryView microcurrentTitleView, @NonNull TextView mirrorButton,
      @NonNull LinearLayout motorLayout, @NonNull MinusPlusValueView motorMinusPlus,
      @NonNull PatternSelectListLayout motorPattern, @NonNull TitleTryView motorTitleView,
      @NonNull TextView pullUp, @NonNull LinearLayout settingLayout,
      @NonNull TextView startButton, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cameraView = cameraView;
    this.centerDivider = centerDivider;
    this.ledColorButtonGroup = ledColorButtonGroup;
    this.ledLayout = ledLayout;
    this.ledSegment = ledSegment;
    this.ledSegmentDivider = ledSegmentDivider;
    this.mainLayout = mainLayout;
    this.mainScrollView = mainScrollView;
    this.microcurrentEfficacy = microcurrentEfficacy;
    this.microcurrentEfficacyDivider = microcurrentEfficacyDivider;
    this.microcurrentIntensity = microcurrentIntensity;
    this.microcurrentIntensityName = microcurrentIntensityName;
    this.microcurrentLayout = microcurrentLayout;
    this.microcurrentPattern = microcurrentPattern;
    this.microcurrentSegment = microcurrentSegment;
    this.microcurrentStepper = microcurrentStepper;
    this.microcurrentTitleView = microcurrentTitleView;
    this.mirrorButton = mirrorButton;
    this.motorLayout = motorLayout;
    this.motorMinusPlus = motorMinusPlus;
    this.motorPattern = motorPattern;
    this.motorTitleView = motorTitleView;
    this.pullUp = pullUp;
    this.settingLayout = settingLayout;
    this.startButton = startButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object handed to bind; the inflate overloads never wrap or replace it.
    return rootView;
  }

  @NonNull
  public static Faq411SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until someone
    // adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq411SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can shape the root's LayoutParams; attaching is
    // left to the check below, which is why the inflater's attach flag is always false here.
    View root = inflater.inflate(R.layout.faq411_smart_control_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any add, so if a child is missing the exception is thrown after the
    // root has already joined parent.
    return bind(root);
  }

  /**
   * Resolves children in the order written below; only the first failure is reported. For example,
   * if both cameraView and startButton are absent, the message names cameraView because its check
   * runs second, well before startButton.
   */
  @NonNull
  public static Faq411SmartControlFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // Every failed check breaks out of this labeled block, and the success path returns inside it,
    // so the statements after it handle only the missing-view case.
    missingId: {
      id = R.id.buttonLayout;
      // Each lookup searches beneath rootView; a null result means that id is absent from the
      // subtree, and the break leaves id holding it.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // The CameraView is found like any other view; a layout without this id makes bind fail
      // here, before any later id is checked.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      ImageView centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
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

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.microcurrentIntensity;
      LowHighButtonView microcurrentIntensity = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentIntensity == null) {
        break missingId;
      }

      id = R.id.microcurrentIntensityName;
      TextView microcurrentIntensityName = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentIntensityName == null) {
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
      DynamicSegmentGroup microcurrentSegment = ViewBindings.findChildViewById(rootView, id);
      if (microcurrentSegment == null) {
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

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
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

      id = R.id.pullUp;
      TextView pullUp = ViewBindings.findChildViewById(rootView, id);
      if (pullUp == null) {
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

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after every child check has passed.
      return new Faq411SmartControlFragmentBinding((CoordinatorLayout) rootView, buttonLayout,
          cameraView, centerDivider, ledColorButtonGroup, ledLayout, ledSegment, ledSegmentDivider,
          mainLayout, mainScrollView, microcurrentEfficacy, microcurrentEfficacyDivider,
          microcurrentIntensity, microcurrentIntensityName, microcurrentLayout, microcurrentPattern,
          microcurrentSegment, microcurrentStepper, microcurrentTitleView, mirrorButton, motorLayout,
          motorMinusPlus, motorPattern, motorTitleView, pullUp, settingLayout, startButton, toolbar);
    }
    // id holds the value that failed, and getResourceName maps it to a package:type/entry string,
    // e.g. one ending in id/pullUp if that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see an instance with unresolved fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
