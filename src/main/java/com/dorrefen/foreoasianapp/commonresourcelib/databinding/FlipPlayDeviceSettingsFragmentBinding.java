/*
 * Binds the views of one device-settings screen to typed final fields: a scroll area, LED color
 * pickers, seekbar, save button, toolbar, and the constraint helpers that group them. inflate
 * creates the layout and passes its root to bind, which is the only path to the private
 * constructor. bind checks eighteen required ids one after another and stops at the first absent
 * one, throwing with that id's resource name. When all are found, it casts the root and stores
 * every reference. The instance holds nothing but these final references.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleNumberView;

/**
 * Final, and created only through bind, so each instance matches one root whose eighteen required
 * views were all found.
 */
public final class FlipPlayDeviceSettingsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout autoOffTimeSeekbar;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View firstDivider;

  /**
   * Shares its type with paidColorGroup, so only the id separates the two fields.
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
  public final TitleNumberView ledLightTitle;

  /**
   * A ConstraintLayout Group helper. It applies its visibility to the views it references, so
   * setting it affects several widgets at once.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final DynamicColorGroup paidColorGroup;

  @NonNull
  public final ImageView paidColorGroupBackground;

  @NonNull
  public final Group paidLedLight;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Arguments are matched by position, and several share a type: two DynamicColorGroups, two
   * Groups, two ImageViews, two LinearLayouts and two TextViews. Reordering arguments of the same
   * type would still compile but would bind the wrong views.
   */
  private FlipPlayDeviceSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout autoOffTimeSeekbar, @NonNull ConstraintLayout buttonGroup,
      @NonNull AppCompatTextView description, @NonNull View firstDivider,
      @NonNull DynamicColorGroup freeColorGroup, @NonNull LinearLayout ledLight,
      @NonNull ConstraintLayout ledLightColorGroup, @NonNull TextView ledLightColorName,
      @NonNull TitleNumberView ledLightTitle, @NonNull Group mainGroup,
      @NonNull NestedScrollView mainScrollView, @NonNull DynamicColorGroup paidColorGroup,
      @NonNull ImageView paidColorGroupBackground, @NonNull Group paidLedLight,
      @NonNull ImageView planIcon, @NonNull TextView saveButton, @NonNull LinearLayout settings,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.buttonGroup = buttonGroup;
    this.description = description;
    this.firstDivider = firstDivider;
    this.freeColorGroup = freeColorGroup;
    this.ledLight = ledLight;
    this.ledLightColorGroup = ledLightColorGroup;
    this.ledLightColorName = ledLightColorName;
    this.ledLightTitle = ledLightTitle;
    this.mainGroup = mainGroup;
    this.mainScrollView = mainScrollView;
    this.paidColorGroup = paidColorGroup;
    this.paidColorGroupBackground = paidColorGroupBackground;
    this.paidLedLight = paidLedLight;
    this.planIcon = planIcon;
    this.saveButton = saveButton;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipPlayDeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipPlayDeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only shapes the layout params. attachToParent
    // then decides whether addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.flip_play_device_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind treats the root the same way whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static FlipPlayDeviceSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the failing id, and the constructor call is
    // skipped. Success leaves through the return at the end of the block.
    missingId: {
      // Lookups run in alphabetical order of id name, which is also the order in which a missing
      // id would be reported.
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

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.freeColorGroup;
      // Checked under its own id, separate from paidColorGroup, even though both share a type.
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

      id = R.id.ledLightTitle;
      TitleNumberView ledLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ledLightTitle == null) {
        break missingId;
      }

      id = R.id.mainGroup;
      // Helpers are required like ordinary views, so a layout that drops this Group fails here
      // even though no visible widget is missing.
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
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

      id = R.id.paidLedLight;
      // The second Group helper, checked the same way as mainGroup.
      Group paidLedLight = ViewBindings.findChildViewById(rootView, id);
      if (paidLedLight == null) {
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

      // The root is cast only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after every id has been found.
      return new FlipPlayDeviceSettingsFragmentBinding((ConstraintLayout) rootView,
          autoOffTimeSeekbar, buttonGroup, description, firstDivider, freeColorGroup, ledLight,
          ledLightColorGroup, ledLightColorName, ledLightTitle, mainGroup, mainScrollView,
          paidColorGroup, paidColorGroupBackground, paidLedLight, planIcon, saveButton, settings,
          toolbar);
    }
    // For example, with only saveButton and toolbar absent, the checks stop at saveButton, so the
    // message names saveButton and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds an instance with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
