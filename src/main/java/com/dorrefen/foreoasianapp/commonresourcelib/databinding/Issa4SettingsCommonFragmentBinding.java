/*
 * Binds the views of the issa4_settings_common_fragment layout, whose root is a NestedScrollView,
 * to typed fields. Callers either inflate the layout through an inflate overload, which then hands
 * the new view to bind, or call bind on a view already inflated from that layout. bind looks up
 * each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first id that is not found stops the lookups and is named in a
 * NullPointerException. All fields are final, so a binding keeps the same view objects for as long
 * as it lives.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4CircularSettingLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4LightingZoomView;

/**
 * Instances come only from bind, because the constructor is private, so every non-null field has
 * passed bind's lookup.
 */
public final class Issa4SettingsCommonFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; in this layout it is the very same object as scrollView, since bind takes
   * both from the root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Issa4CircularSettingLayout circularLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final View divider1;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lightingZoomButton;

  @NonNull
  public final Issa4LightingZoomView lightingZoomInView;

  @NonNull
  public final Issa4LightingZoomView lightingZoomOutView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not found by id like the other fields: bind casts the root itself, so scrollView == getRoot()
   * always holds for this binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout tsonicLayout;

  @NonNull
  public final DynamicSegmentGroup tsonicSegment;

  @NonNull
  public final TitleTryView tsonicTitleView;

  /**
   * Only stores the views bind has already found and checked for null; it does no lookups or
   * checks of its own.
   */
  private Issa4SettingsCommonFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bg, @NonNull Issa4CircularSettingLayout circularLayout,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView desc, @NonNull View divider1,
      @NonNull NumberSeekbarLayout durationSeekbar, @NonNull ImageView icon,
      @NonNull ImageView lightingZoomButton, @NonNull Issa4LightingZoomView lightingZoomInView,
      @NonNull Issa4LightingZoomView lightingZoomOutView, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout top,
      @NonNull LinearLayout tsonicLayout, @NonNull DynamicSegmentGroup tsonicSegment,
      @NonNull TitleTryView tsonicTitleView) {
    this.rootView = rootView;
    this.bg = bg;
    this.circularLayout = circularLayout;
    this.content = content;
    this.desc = desc;
    this.divider1 = divider1;
    this.durationSeekbar = durationSeekbar;
    this.icon = icon;
    this.lightingZoomButton = lightingZoomButton;
    this.lightingZoomInView = lightingZoomInView;
    this.lightingZoomOutView = lightingZoomOutView;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.top = top;
    this.tsonicLayout = tsonicLayout;
    this.tsonicSegment = tsonicSegment;
    this.tsonicTitleView = tsonicTitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4SettingsCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container and is
    // attached to none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4SettingsCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the root's layout params are built
    // for that parent while the add is left to the explicit addView below.
    View root = inflater.inflate(R.layout.issa4_settings_common_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so any missing child throws only once the root may
    // already be inside the parent.
    return bind(root);
  }

  @NonNull
  public static Issa4SettingsCommonFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves the block through break, skipping the constructor call, and falls
    // through to the exception code with id still set to the view that was not found.
    missingId: {
      id = R.id.bg;
      // findChildViewById is generic, so its result is cast to the declared field type here; a
      // view with the right id but another class fails with a ClassCastException instead of the
      // missing-view exception.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.circularLayout;
      Issa4CircularSettingLayout circularLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lightingZoomButton;
      ImageView lightingZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (lightingZoomButton == null) {
        break missingId;
      }

      id = R.id.lightingZoomInView;
      Issa4LightingZoomView lightingZoomInView = ViewBindings.findChildViewById(rootView, id);
      if (lightingZoomInView == null) {
        break missingId;
      }

      id = R.id.lightingZoomOutView;
      Issa4LightingZoomView lightingZoomOutView = ViewBindings.findChildViewById(rootView, id);
      if (lightingZoomOutView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast runs before top, tsonicLayout, tsonicSegment and tsonicTitleView are looked up,
      // so a root that is not a NestedScrollView throws a ClassCastException here even when some
      // of those views are also absent.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      id = R.id.tsonicTitleView;
      TitleTryView tsonicTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tsonicTitleView == null) {
        break missingId;
      }

      // Reached only after all fifteen looked-up views are non-null; the root is cast again for
      // the rootView field, giving the same object as scrollView.
      return new Issa4SettingsCommonFragmentBinding((NestedScrollView) rootView, bg, circularLayout,
          content, desc, divider1, durationSeekbar, icon, lightingZoomButton, lightingZoomInView,
          lightingZoomOutView, linearLayout, scrollView, top, tsonicLayout, tsonicSegment,
          tsonicTitleView);
    }
    // id names the first failing lookup in check order; for example, if both desc and icon are
    // absent, id is still R.id.desc when the break runs, so only desc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of that id, so the missing
    // view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
