/*
 * Gives typed access to twelve views of the layout
 * global_fragment_luna_family_settings_cleansing_mode_luna3plus_temp. It uses the same ids, view
 * types and field names as the cleansing-mode binding above but inflates a separate layout
 * resource. inflate builds the view tree and passes its root to bind. bind looks up each required
 * id, throws if one is absent, and only then calls the private constructor. The resulting object
 * just holds the references, with getRoot exposing the top ConstraintLayout.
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

public final class GlobalFragmentLunaFamilySettingsCleansingModeLuna3plusTempBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; it is typed as ConstraintLayout
   * because bind casts it to that.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are non-null for the lifetime of the object, because bind refuses to
   * construct it when any lookup returns null.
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

  /**
   * The layout must declare this id on a view of exactly this custom class or a subclass.
   * Otherwise the generic lookup's result fails its implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final Luna4PlusLedTemperatureView luna4PlusLedNirSettingView;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView tvSettingsTip;

  @NonNull
  public final View viewLineLedNir;

  /**
   * Only bind calls this constructor, and it passes references it has already checked; the
   * constructor itself validates nothing.
   */
  private GlobalFragmentLunaFamilySettingsCleansingModeLuna3plusTempBinding(
      @NonNull ConstraintLayout rootView, @NonNull CommonTemperatureView commonTemperatureView,
      @NonNull CardView cvReset, @NonNull CircularSettingsView durationIntensityView,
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
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * its XML layout parameters are not matched to any container.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsCleansingModeLuna3plusTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call below fails.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsCleansingModeLuna3plusTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout's own root. With true the
    // inflater would return parent instead, and bind would receive the parent rather than the
    // layout root.
    View root = inflater.inflate(R.layout.global_fragment_luna_family_settings_cleansing_mode_luna3plus_temp, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so the views are already in the
      // parent's hierarchy when bind resolves them.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated by other means, as long as it contains every id
   * below and its root is a ConstraintLayout.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsCleansingModeLuna3plusTempBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw after it. Because id is updated
    // before each lookup, it identifies the view that was missing.
    missingId: {
      // Order matters only for error reporting: when several ids are absent, the first one in this
      // sequence is the one named in the exception.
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

      // Reached only if no break was taken; the cast throws ClassCastException when the root is
      // some other ViewGroup.
      return new GlobalFragmentLunaFamilySettingsCleansingModeLuna3plusTempBinding((ConstraintLayout) rootView,
          commonTemperatureView, cvReset, durationIntensityView, gentleDeepSettingsView, glowView,
          ivArrowRight, ivReset, llRegularSettings, luna4PlusLedNirSettingView, mainScroll,
          tvSettingsTip, viewLineLedNir);
    }
    // The numeric id is translated to its resource name, so the exception message names the
    // missing view, for example ending in :id/mainScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
