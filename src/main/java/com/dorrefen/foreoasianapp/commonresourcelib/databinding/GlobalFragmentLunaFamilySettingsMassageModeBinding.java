/*
 * Binds the massage-mode settings layout, resolving five required views into final fields: three
 * custom settings views, the scroll container and a tip text. inflate creates the tree from
 * R.layout.global_fragment_luna_family_settings_massage_mode and passes its root to bind. bind
 * must find every id before the private constructor stores them, and getRoot returns the top
 * ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GentleRegularDeepSettingsView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GlowBoostSettingsView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.LunaSettingDurationSeekItemView;

public final class GlobalFragmentLunaFamilySettingsMassageModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, like every field here, because bind throws instead of building the
   * object when a lookup fails.
   */
  @NonNull
  public final LunaSettingDurationSeekItemView durationSeekBarView;

  @NonNull
  public final Luna4GentleRegularDeepSettingsView gentleRegularDeepSettingsView;

  @NonNull
  public final Luna4GlowBoostSettingsView glowBoostView;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView tvSettingsTip;

  /**
   * Private, so the null checks in bind are the only path to an instance.
   */
  private GlobalFragmentLunaFamilySettingsMassageModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LunaSettingDurationSeekItemView durationSeekBarView,
      @NonNull Luna4GentleRegularDeepSettingsView gentleRegularDeepSettingsView,
      @NonNull Luna4GlowBoostSettingsView glowBoostView, @NonNull ScrollView mainScroll,
      @NonNull TextView tvSettingsTip) {
    this.rootView = rootView;
    this.durationSeekBarView = durationSeekBarView;
    this.gentleRegularDeepSettingsView = gentleRegularDeepSettingsView;
    this.glowBoostView = glowBoostView;
    this.mainScroll = mainScroll;
    this.tvSettingsTip = tvSettingsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), giving a detached root whose layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsMassageModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static GlobalFragmentLunaFamilySettingsMassageModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's root, which bind then
    // casts. Attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.global_fragment_luna_family_settings_massage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentLunaFamilySettingsMassageModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives the five lookups a single exit; id still holds the last id tried, which is
    // the absent one.
    missingId: {
      // Checked in this order, so a layout lacking both duration_seek_bar_view and mainScroll
      // reports duration_seek_bar_view.
      id = R.id.duration_seek_bar_view;
      LunaSettingDurationSeekItemView durationSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBarView == null) {
        break missingId;
      }

      id = R.id.gentleRegularDeepSettingsView;
      Luna4GentleRegularDeepSettingsView gentleRegularDeepSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (gentleRegularDeepSettingsView == null) {
        break missingId;
      }

      id = R.id.glow_boost_view;
      Luna4GlowBoostSettingsView glowBoostView = ViewBindings.findChildViewById(rootView, id);
      if (glowBoostView == null) {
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

      // Only reached when all five views were found; the root must be a ConstraintLayout, or the
      // cast throws.
      return new GlobalFragmentLunaFamilySettingsMassageModeBinding((ConstraintLayout) rootView,
          durationSeekBarView, gentleRegularDeepSettingsView, glowBoostView, mainScroll,
          tvSettingsTip);
    }
    // Converts the id to its resource name so the message identifies the missing view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
