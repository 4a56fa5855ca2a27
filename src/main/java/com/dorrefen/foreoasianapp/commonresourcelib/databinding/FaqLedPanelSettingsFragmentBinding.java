/*
 * Binds the twenty views of a settings screen to typed fields, once, when the screen's layout is
 * inflated or handed over. The views include a seekbar, two color groups, a segment group, a
 * switch view, a scroll view, a toolbar and a save button. inflate builds the layout from
 * resources, attaches it to the parent only on request, and always ends in bind. bind searches
 * below the root for each id in declaration order and builds the binding only when every lookup
 * succeeds. The first failed lookup stops the search and raises a NullPointerException naming that
 * id, so a layout that lacks any of these views can never yield a partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleNumberView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private and every field is final.
 */
public final class FaqLedPanelSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout autoOffTimeSeekbar;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final AppCompatTextView description;

  /**
   * This color group and paidColorGroup share a type but are separate views under different ids,
   * each with its own field.
   */
  @NonNull
  public final DynamicColorGroup freeColorGroup;

  @NonNull
  public final LinearLayout ledLight;

  @NonNull
  public final ConstraintLayout ledLightColorGroup;

  @NonNull
  public final TextView ledLightColorName;

  @NonNull
  public final DynamicSegmentGroup ledLightSegment;

  @NonNull
  public final TitleNumberView ledLightTitle;

  /**
   * Typed as plain View, so any kind of widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ledlightDivider;

  /**
   * A ConstraintLayout helper that still has an id in the tree, so the same child lookup finds it
   * like any widget.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final View nirDivider;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final DynamicColorGroup paidColorGroup;

  @NonNull
  public final ImageView paidColorGroupBackground;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Assigns without checking, because bind only calls it after every lookup has returned non-null.
   */
  private FaqLedPanelSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout autoOffTimeSeekbar, @NonNull ConstraintLayout buttonGroup,
      @NonNull AppCompatTextView description, @NonNull DynamicColorGroup freeColorGroup,
      @NonNull LinearLayout ledLight, @NonNull ConstraintLayout ledLightColorGroup,
      @NonNull TextView ledLightColorName, @NonNull DynamicSegmentGroup ledLightSegment,
      @NonNull TitleNumberView ledLightTitle, @NonNull View ledlightDivider,
      @NonNull Group mainGroup, @NonNull NestedScrollView mainScrollView, @NonNull View nirDivider,
      @NonNull NirSwitchView nirIntensity, @NonNull DynamicColorGroup paidColorGroup,
      @NonNull ImageView paidColorGroupBackground, @NonNull ImageView planIcon,
      @NonNull TextView saveButton, @NonNull LinearLayout settings, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.buttonGroup = buttonGroup;
    this.description = description;
    this.freeColorGroup = freeColorGroup;
    this.ledLight = ledLight;
    this.ledLightColorGroup = ledLightColorGroup;
    this.ledLightColorName = ledLightColorName;
    this.ledLightSegment = ledLightSegment;
    this.ledLightTitle = ledLightTitle;
    this.ledlightDivider = ledlightDivider;
    this.mainGroup = mainGroup;
    this.mainScrollView = mainScrollView;
    this.nirDivider = nirDivider;
    this.nirIntensity = nirIntensity;
    this.paidColorGroup = paidColorGroup;
    this.paidColorGroupBackground = paidColorGroupBackground;
    this.planIcon = planIcon;
    this.saveButton = saveButton;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  /**
   * Returns the inflated top-level layout, which callers use as the screen's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLedPanelSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLedPanelSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and the addView below attaches instead, keeping one
    // inflate path for both cases.
    View root = inflater.inflate(R.layout.faq_led_panel_settings_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since nothing guards the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLedPanelSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Any break from this label skips the return and falls through to the error report with id
    // still set to the failing lookup.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. Because its
      // generic result is cast at this assignment, a view of the wrong type under this id fails
      // here with a ClassCastException rather than the missing-view error.
      id = R.id.autoOffTimeSeekbar;
      NumberSeekbarLayout autoOffTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.freeColorGroup;
      DynamicColorGroup freeColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeColorGroup == null) {
        break missingId;
      }

      id = R.id.ledLight;
      LinearLayout ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      id = R.id.ledLightColorGroup;
      ConstraintLayout ledLightColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorGroup == null) {
        break missingId;
      }

      id = R.id.ledLightColorName;
      TextView ledLightColorName = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorName == null) {
        break missingId;
      }

      id = R.id.ledLightSegment;
      DynamicSegmentGroup ledLightSegment = ViewBindings.findChildViewById(rootView, id);
      if (ledLightSegment == null) {
        break missingId;
      }

      id = R.id.ledLightTitle;
      TitleNumberView ledLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ledLightTitle == null) {
        break missingId;
      }

      // Looked up as plain View, so only its presence is checked and not its type.
      id = R.id.ledlightDivider;
      View ledlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (ledlightDivider == null) {
        break missingId;
      }

      // Group is found like any other view, and the binding holds only the reference to it.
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

      id = R.id.nirDivider;
      View nirDivider = ViewBindings.findChildViewById(rootView, id);
      if (nirDivider == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      id = R.id.paidColorGroup;
      DynamicColorGroup paidColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidColorGroup == null) {
        break missingId;
      }

      id = R.id.paidColorGroupBackground;
      ImageView paidColorGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (paidColorGroupBackground == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only at this point, after all twenty lookups have succeeded. A root that
      // is not a ConstraintLayout therefore fails only when every child exists.
      return new FaqLedPanelSettingsFragmentBinding((ConstraintLayout) rootView,
          autoOffTimeSeekbar, buttonGroup, description, freeColorGroup, ledLight, ledLightColorGroup,
          ledLightColorName, ledLightSegment, ledLightTitle, ledlightDivider, mainGroup,
          mainScrollView, nirDivider, nirIntensity, paidColorGroup, paidColorGroupBackground,
          planIcon, saveButton, settings, toolbar);
    }
    // If the id has no resource name, getResourceName throws instead, and the missing-view message
    // is never built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs a fixed prefix with the resource name, for example ending in :id/toolbar
    // when that lookup was the first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
