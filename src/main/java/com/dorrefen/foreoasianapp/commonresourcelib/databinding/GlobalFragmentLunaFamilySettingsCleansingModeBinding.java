/*
 * Wraps the inflated cleansing-mode settings layout and holds typed references to twelve of its
 * views, so callers use fields instead of repeated lookups. A caller either uses an inflate
 * overload, which inflates R.layout.global_fragment_luna_family_settings_cleansing_mode and hands
 * the root to bind, or calls bind directly on a view tree it already has. bind resolves every id
 * before the private constructor runs, so a built instance never holds a null field. getRoot
 * returns the ConstraintLayout at the top of that tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView;

public final class GlobalFragmentLunaFamilySettingsCleansingModeBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same view passed to bind, cast to ConstraintLayout, and what
   * getRoot hands back for display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind throws rather than
   * build an instance when any of them is not found, so callers can use them without null checks.
   */
  @NonNull
  public final CommonTemperatureView commonTemperatureView;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final CircularSettingsView durationIntensityView;

  @NonNull
  public final Luna4GentleDeepSettingsView gentleDeepSettingsView;

  @NonNull
  public final GlowCustomView glowView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llRegularSettings;

  @NonNull
  public final Luna4PlusLedTemperatureView luna4PlusLedNirSettingView;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView tvSettingsTip;

  @NonNull
  public final View viewLineLedNir;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores the references and does no lookup of its own.
   */
  private GlobalFragmentLunaFamilySettingsCleansingModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTemperatureView commonTemperatureView, @NonNull CardView cvReset,
      @NonNull CircularSettingsView durationIntensityView,
      @NonNull Luna4GentleDeepSettingsView gentleDeepSettingsView, @NonNull GlowCustomView glowView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivReset,
      @NonNull LinearLayout llRegularSettings,
      @NonNull Luna4PlusLedTemperatureView luna4PlusLedNirSettingView,
      @NonNull ScrollView mainScroll, @NonNull TextView tvSettingsTip, @NonNull View viewLineLedNir) {
    this.rootView = rootView;
    this.commonTemperatureView = commonTemperatureView;
    this.cvReset = cvReset;
    this.durationIntensityView = durationIntensityView;
    this.gentleDeepSettingsView = gentleDeepSettingsView;
    this.glowView = glowView;
    this.ivArrowRight = ivArrowRight;
    this.ivReset = ivReset;
    this.llRegularSettings = llRegularSettings;
    this.luna4PlusLedNirSettingView = luna4PlusLedNirSettingView;
    this.mainScroll = mainScroll;
    this.tvSettingsTip = tvSettingsTip;
    this.viewLineLedNir = viewLineLedNir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The layout is inflated with no parent, so its
   * root's layout parameters are not resolved against a container and the view is left detached.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsCleansingModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsCleansingModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent
    // only supplies layout parameters here, and attaching is done by hand below, so bind always
    // receives the layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.global_fragment_luna_family_settings_cleansing_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has the right ids, for example one inflated elsewhere. It fails
   * with NullPointerException on the first missing id and with ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsCleansingModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the most recently tried id, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both cv_reset and glow_view
      // were absent, only cv_reset would be reported.
      id = R.id.common_temperature_view;
      CommonTemperatureView commonTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (commonTemperatureView == null) {
        break missingId;
      }

      id = R.id.cv_reset;
      CardView cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.duration_intensity_view;
      CircularSettingsView durationIntensityView = ViewBindings.findChildViewById(rootView, id);
      if (durationIntensityView == null) {
        break missingId;
      }

      id = R.id.gentleDeepSettingsView;
      Luna4GentleDeepSettingsView gentleDeepSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (gentleDeepSettingsView == null) {
        break missingId;
      }

      id = R.id.glow_view;
      GlowCustomView glowView = ViewBindings.findChildViewById(rootView, id);
      if (glowView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ll_regular_settings;
      LinearLayout llRegularSettings = ViewBindings.findChildViewById(rootView, id);
      if (llRegularSettings == null) {
        break missingId;
      }

      id = R.id.luna4_plus_led_nir_setting_view;
      Luna4PlusLedTemperatureView luna4PlusLedNirSettingView = ViewBindings.findChildViewById(rootView, id);
      if (luna4PlusLedNirSettingView == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.tv_settings_tip;
      TextView tvSettingsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTip == null) {
        break missingId;
      }

      id = R.id.view_line_led_nir;
      View viewLineLedNir = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLedNir == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new GlobalFragmentLunaFamilySettingsCleansingModeBinding((ConstraintLayout) rootView,
          commonTemperatureView, cvReset, durationIntensityView, gentleDeepSettingsView, glowView,
          ivArrowRight, ivReset, llRegularSettings, luna4PlusLedNirSettingView, mainScroll,
          tvSettingsTip, viewLineLedNir);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name ending in, for example, :id/cv_reset rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
