/*
 * Gives typed access to ten views of the led_hairbrush_pro_fragment layout and to its
 * ConstraintLayout root. A caller either inflates the layout through one of the inflate overloads,
 * which can also add it to a parent, or hands an existing view to bind. bind looks up each id in a
 * fixed order and stops at the first one it cannot find, turning that id into a resource name for
 * the exception. The binding is built only when every view is found, and afterwards it keeps no
 * state beyond these final references.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleNumberView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.widget.LedColorGroupWidget;

public final class LedHairbrushProFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout autoOffTimeSeekbar;

  @NonNull
  public final LedColorGroupWidget colorWidget;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout ledLight;

  @NonNull
  public final TitleNumberView ledLightTitle;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final NirSwitchView nirIntensity;

  /**
   * This is the same object as rootView, not a child found by id, so it and getRoot always return
   * one view.
   */
  @NonNull
  public final ConstraintLayout proContainer;

  @NonNull
  public final LinearLayout settings;

  /**
   * The constructor is private, so instances come only from bind, which passes it nothing but
   * views it has already found.
   */
  private LedHairbrushProFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout autoOffTimeSeekbar, @NonNull LedColorGroupWidget colorWidget,
      @NonNull AppCompatTextView description, @NonNull View firstDivider,
      @NonNull LinearLayout ledLight, @NonNull TitleNumberView ledLightTitle,
      @NonNull NestedScrollView mainScrollView, @NonNull NirSwitchView nirIntensity,
      @NonNull ConstraintLayout proContainer, @NonNull LinearLayout settings) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.colorWidget = colorWidget;
    this.description = description;
    this.firstDivider = firstDivider;
    this.ledLight = ledLight;
    this.ledLightTitle = ledLightTitle;
    this.mainScrollView = mainScrollView;
    this.nirIntensity = nirIntensity;
    this.proContainer = proContainer;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedHairbrushProFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any container and
    // detached. The caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedHairbrushProFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and the inflater is told not to attach. The
    // root is added below only when attachToParent is true, so it is never added twice.
    View root = inflater.inflate(R.layout.led_hairbrush_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedHairbrushProFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Ids are tried top to bottom, so when several views are missing only the first is reported.
    // For example, if both colorWidget and settings are absent, the message names colorWidget.
    missingId: {
      id = R.id.autoOffTimeSeekbar;
      NumberSeekbarLayout autoOffTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.colorWidget;
      LedColorGroupWidget colorWidget = ViewBindings.findChildViewById(rootView, id);
      if (colorWidget == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.ledLight;
      LinearLayout ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      id = R.id.ledLightTitle;
      TitleNumberView ledLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ledLightTitle == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      // No lookup is made here because the container is the root itself, so it cannot be missing.
      // The cast requires the layout's root to be a ConstraintLayout.
      ConstraintLayout proContainer = (ConstraintLayout) rootView;

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new LedHairbrushProFragmentBinding((ConstraintLayout) rootView, autoOffTimeSeekbar,
          colorWidget, description, firstDivider, ledLight, ledLightTitle, mainScrollView,
          nirIntensity, proContainer, settings);
    }
    // This is reached only through a break, so id still holds the id that failed. getResourceName
    // expands it to a full name such as package:id/settings for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
