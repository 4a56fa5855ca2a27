/*
 * Binds the views of the issa4_smart_control_fragment layout, with a ConstraintLayout at the root,
 * to typed fields, among them a camera preview view and two custom selectors. Callers inflate the
 * layout with an inflate overload, which then binds the result, or bind a view tree already
 * inflated from that layout. bind looks up all seventeen required children by id in a fixed order,
 * including the NestedScrollView, which here sits below the root. If any lookup returns null it
 * stops at once and throws a NullPointerException naming that id; only a full set of views
 * produces a binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.PatternSelectListLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

import io.fotoapparat.view.CameraView;

/**
 * Built only through bind, since the constructor is private; each public field therefore holds a
 * view found under the root.
 */
public final class Issa4SmartControlFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike scrollView, this view is taken from the argument to bind and cast,
   * not searched for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final LinearLayout mirrorSettingLayout;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final PatternSelectListLayout modePattern;

  @NonNull
  public final TitleTryView modeTitle;

  @NonNull
  public final LinearLayout normalSettingLayout;

  /**
   * A child found by id under the root, so unlike the root it can be scrolled as its own view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final LinearLayout tsonicLayout;

  @NonNull
  public final DynamicSegmentGroup tsonicSegment;

  @NonNull
  public final TitleTryView tsonicTitle;

  /**
   * Copies the already-checked views into final fields; it runs no lookups and no null checks.
   */
  private Issa4SmartControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull CameraView cameraView,
      @NonNull TextView description, @NonNull AppCompatImageView deviceImage,
      @NonNull View divider1, @NonNull TextView mirrorButton,
      @NonNull LinearLayout mirrorSettingLayout, @NonNull LinearLayout modeLayout,
      @NonNull PatternSelectListLayout modePattern, @NonNull TitleTryView modeTitle,
      @NonNull LinearLayout normalSettingLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView startButton, @NonNull GlobalToolbar toolbar,
      @NonNull LinearLayout tsonicLayout, @NonNull DynamicSegmentGroup tsonicSegment,
      @NonNull TitleTryView tsonicTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cameraView = cameraView;
    this.description = description;
    this.deviceImage = deviceImage;
    this.divider1 = divider1;
    this.mirrorButton = mirrorButton;
    this.mirrorSettingLayout = mirrorSettingLayout;
    this.modeLayout = modeLayout;
    this.modePattern = modePattern;
    this.modeTitle = modeTitle;
    this.normalSettingLayout = normalSettingLayout;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.tsonicLayout = tsonicLayout;
    this.tsonicSegment = tsonicSegment;
    this.tsonicTitle = tsonicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when true was asked for, so the inflater never
    // attaches; the code below does it so the root can be bound either way.
    View root = inflater.inflate(R.layout.issa4_smart_control_fragment, parent, false);
    // parent is only used for addView when attaching, so it must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs last, on the root returned by the inflater, so a missing view is found only after
    // any attach has happened.
    return bind(root);
  }

  @NonNull
  public static Issa4SmartControlFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from inside this block skips the constructor call and lands on the exception code,
    // with id left set to the lookup that failed.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // The generic return is cast to CameraView at this assignment, so a view with this id but of
      // another class throws a ClassCastException rather than the missing-view error.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.mirrorSettingLayout;
      LinearLayout mirrorSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mirrorSettingLayout == null) {
        break missingId;
      }

      id = R.id.modeLayout;
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.modePattern;
      PatternSelectListLayout modePattern = ViewBindings.findChildViewById(rootView, id);
      if (modePattern == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      TitleTryView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      id = R.id.normalSettingLayout;
      LinearLayout normalSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalSettingLayout == null) {
        break missingId;
      }

      // Unlike the settings-common layout, the scroll view here is an ordinary child looked up by
      // id, not the root.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tsonicLayout;
      LinearLayout tsonicLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsonicLayout == null) {
        break missingId;
      }

      id = R.id.tsonicSegment;
      DynamicSegmentGroup tsonicSegment = ViewBindings.findChildViewById(rootView, id);
      if (tsonicSegment == null) {
        break missingId;
      }

      id = R.id.tsonicTitle;
      TitleTryView tsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsonicTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; casting rootView to ConstraintLayout
      // throws a ClassCastException if it is some other type of view.
      return new Issa4SmartControlFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          cameraView, description, deviceImage, divider1, mirrorButton, mirrorSettingLayout,
          modeLayout, modePattern, modeTitle, normalSettingLayout, scrollView, startButton, toolbar,
          tsonicLayout, tsonicSegment, tsonicTitle);
    }
    // The reported name is only the first absent view in lookup order; for example, if cameraView
    // and startButton are both missing, lookup stops at cameraView and startButton is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
