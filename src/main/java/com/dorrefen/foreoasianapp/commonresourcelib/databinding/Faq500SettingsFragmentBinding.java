/*
 * Binds the twenty-three required views of the faq500_settings_fragment layout into typed, final
 * fields below a ConstraintLayout root. These include the toolbar, scroll container, section
 * layouts, segment groups, dividers, a calibration stepper and a save button. The inflate
 * overloads inflate the layout and hand its root to bind, while bind can also wrap a root that is
 * already inflated. bind resolves each id in declaration order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id's resource. The private
 * constructor runs only after every lookup has succeeded, so no field of a returned instance is
 * null.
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class Faq500SettingsFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and typed ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout autoOffTimeSeekbar;

  @NonNull
  public final ConstraintLayout buttonGroupLayout;

  @NonNull
  public final MinusPlusValueView calibrationMinusPlus;

  @NonNull
  public final TitleTryView calibrationTitle;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout deviceSettingsScrollContent;

  @NonNull
  public final NestedScrollView deviceSettingsScrollView;

  @NonNull
  public final LinearLayout llCalibration;

  /**
   * A ConstraintLayout Group is a helper View that controls the visibility of the views it
   * references, and it is found by id like any other child. Changing the visibility of mainGroup
   * can therefore hide views held in other fields.
   */
  @NonNull
  public final Group mainGroup;

  /**
   * Plain View fields such as nirDivider and pulsedLightIntensityDivider are typed only as View,
   * so nothing more specific than View methods is available on them.
   */
  @NonNull
  public final View nirDivider;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final LinearLayout pulsedLight;

  @NonNull
  public final DynamicSegmentGroup pulsedLightFlashMode;

  @NonNull
  public final DynamicSegmentGroup pulsedLightIntensity;

  @NonNull
  public final View pulsedLightIntensityDivider;

  @NonNull
  public final TitleTryView pulsedLightTitle;

  @NonNull
  public final LinearLayout redled;

  @NonNull
  public final DynamicSegmentGroup redledSegment;

  @NonNull
  public final TitleTryView redledTitle;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvCalibrateWithSkin;

  @NonNull
  public final TextView tvWhatFlashMode;

  private Faq500SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout autoOffTimeSeekbar, @NonNull ConstraintLayout buttonGroupLayout,
      @NonNull MinusPlusValueView calibrationMinusPlus, @NonNull TitleTryView calibrationTitle,
      @NonNull AppCompatTextView description,
      @NonNull LinearLayout deviceSettingsScrollContent,
      @NonNull NestedScrollView deviceSettingsScrollView, @NonNull LinearLayout llCalibration,
      @NonNull Group mainGroup, @NonNull View nirDivider, @NonNull NirSwitchView nirIntensity,
      @NonNull LinearLayout pulsedLight, @NonNull DynamicSegmentGroup pulsedLightFlashMode,
      @NonNull DynamicSegmentGroup pulsedLightIntensity,
      @NonNull View pulsedLightIntensityDivider, @NonNull TitleTryView pulsedLightTitle,
      @NonNull LinearLayout redled, @NonNull DynamicSegmentGroup redledSegment,
      @NonNull TitleTryView redledTitle, @NonNull TextView saveButton,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvCalibrateWithSkin,
      @NonNull TextView tvWhatFlashMode) {
    this.rootView = rootView;
    this.autoOffTimeSeekbar = autoOffTimeSeekbar;
    this.buttonGroupLayout = buttonGroupLayout;
    this.calibrationMinusPlus = calibrationMinusPlus;
    this.calibrationTitle = calibrationTitle;
    this.description = description;
    this.deviceSettingsScrollContent = deviceSettingsScrollContent;
    this.deviceSettingsScrollView = deviceSettingsScrollView;
    this.llCalibration = llCalibration;
    this.mainGroup = mainGroup;
    this.nirDivider = nirDivider;
    this.nirIntensity = nirIntensity;
    this.pulsedLight = pulsedLight;
    this.pulsedLightFlashMode = pulsedLightFlashMode;
    this.pulsedLightIntensity = pulsedLightIntensity;
    this.pulsedLightIntensityDivider = pulsedLightIntensityDivider;
    this.pulsedLightTitle = pulsedLightTitle;
    this.redled = redled;
    this.redledSegment = redledSegment;
    this.redledTitle = redledTitle;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.tvCalibrateWithSkin = tvCalibrateWithSkin;
    this.tvWhatFlashMode = tvWhatFlashMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq500SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq500SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root is the layout's own root, which bind
    // requires. Attaching is then done with addView only when asked, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.faq500_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding even when the root has been attached, so the caller still gets typed
    // access to its views.
    return bind(root);
  }

  @NonNull
  public static Faq500SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id before searching, so a break leaves id pointing at the view that
    // failed. For example, if the first eight views are found but mainGroup is not, id ends as
    // R.id.mainGroup and later views are never searched.
    missingId: {
      id = R.id.autoOffTimeSeekbar;
      // ViewBindings.findChildViewById searches the descendants of rootView and not rootView
      // itself.
      NumberSeekbarLayout autoOffTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (autoOffTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.buttonGroupLayout;
      ConstraintLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
        break missingId;
      }

      id = R.id.calibrationMinusPlus;
      MinusPlusValueView calibrationMinusPlus = ViewBindings.findChildViewById(rootView, id);
      if (calibrationMinusPlus == null) {
        break missingId;
      }

      id = R.id.calibrationTitle;
      TitleTryView calibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (calibrationTitle == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceSettingsScrollContent;
      LinearLayout deviceSettingsScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsScrollContent == null) {
        break missingId;
      }

      id = R.id.deviceSettingsScrollView;
      NestedScrollView deviceSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.llCalibration;
      LinearLayout llCalibration = ViewBindings.findChildViewById(rootView, id);
      if (llCalibration == null) {
        break missingId;
      }

      id = R.id.mainGroup;
      // A Group is a View, so findChildViewById locates it by id even though it draws nothing.
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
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

      id = R.id.pulsedLight;
      LinearLayout pulsedLight = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLight == null) {
        break missingId;
      }

      id = R.id.pulsedLightFlashMode;
      DynamicSegmentGroup pulsedLightFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightFlashMode == null) {
        break missingId;
      }

      id = R.id.pulsedLightIntensity;
      DynamicSegmentGroup pulsedLightIntensity = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightIntensity == null) {
        break missingId;
      }

      id = R.id.pulsedLightIntensityDivider;
      View pulsedLightIntensityDivider = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightIntensityDivider == null) {
        break missingId;
      }

      id = R.id.pulsedLightTitle;
      TitleTryView pulsedLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightTitle == null) {
        break missingId;
      }

      id = R.id.redled;
      LinearLayout redled = ViewBindings.findChildViewById(rootView, id);
      if (redled == null) {
        break missingId;
      }

      id = R.id.redledSegment;
      DynamicSegmentGroup redledSegment = ViewBindings.findChildViewById(rootView, id);
      if (redledSegment == null) {
        break missingId;
      }

      id = R.id.redledTitle;
      TitleTryView redledTitle = ViewBindings.findChildViewById(rootView, id);
      if (redledTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is shared with other layouts, but the search is limited to this rootView, so
      // only this layout's toolbar can be matched.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCalibrateWithSkin;
      TextView tvCalibrateWithSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrateWithSkin == null) {
        break missingId;
      }

      id = R.id.tvWhatFlashMode;
      TextView tvWhatFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatFlashMode == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws a
      // ClassCastException instead of returning a binding.
      return new Faq500SettingsFragmentBinding((ConstraintLayout) rootView, autoOffTimeSeekbar,
          buttonGroupLayout, calibrationMinusPlus, calibrationTitle, description,
          deviceSettingsScrollContent, deviceSettingsScrollView, llCalibration, mainGroup,
          nirDivider, nirIntensity, pulsedLight, pulsedLightFlashMode, pulsedLightIntensity,
          pulsedLightIntensityDivider, pulsedLightTitle, redled, redledSegment, redledTitle,
          saveButton, toolbar, tvCalibrateWithSkin, tvWhatFlashMode);
    }
    // Reached only when some lookup broke out. getResourceName turns the failed id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
