/*
 * Binds a three-option settings panel: a LinearLayout root with gentle, regular and deep groups.
 * Each group is made of a ConstraintLayout container, a SettingMassageChildView and an ImageView.
 * inflate builds the tree and passes its root to bind, which needs all nine children present
 * before it constructs the binding. The chv, cl and iv ID names for deep and gentle match those of
 * the two-option binding, but here the chv views are typed SettingMassageChildView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingMassageChildView;

public final class LayoutLuna4GentleRegularDeepSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by kind rather than by option. A given option's child view, container and
   * image share the same middle word: Deep, Gentle or Regular.
   */
  @NonNull
  public final SettingMassageChildView chvDeepSetting;

  @NonNull
  public final SettingMassageChildView chvGentleSetting;

  @NonNull
  public final SettingMassageChildView chvRegularSetting;

  @NonNull
  public final ConstraintLayout clDeepSetting;

  @NonNull
  public final ConstraintLayout clGentleSetting;

  @NonNull
  public final ConstraintLayout clRegularSetting;

  @NonNull
  public final ImageView ivDeepSetting;

  @NonNull
  public final ImageView ivGentleSetting;

  @NonNull
  public final ImageView ivRegularSetting;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Several
   * parameters share a type, so the compiler cannot catch two swapped arguments.
   */
  private LayoutLuna4GentleRegularDeepSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SettingMassageChildView chvDeepSetting,
      @NonNull SettingMassageChildView chvGentleSetting,
      @NonNull SettingMassageChildView chvRegularSetting,
      @NonNull ConstraintLayout clDeepSetting, @NonNull ConstraintLayout clGentleSetting,
      @NonNull ConstraintLayout clRegularSetting, @NonNull ImageView ivDeepSetting,
      @NonNull ImageView ivGentleSetting, @NonNull ImageView ivRegularSetting) {
    this.rootView = rootView;
    this.chvDeepSetting = chvDeepSetting;
    this.chvGentleSetting = chvGentleSetting;
    this.chvRegularSetting = chvRegularSetting;
    this.clDeepSetting = clDeepSetting;
    this.clGentleSetting = clGentleSetting;
    this.clRegularSetting = clRegularSetting;
    this.ivDeepSetting = ivDeepSetting;
    this.ivGentleSetting = ivGentleSetting;
    this.ivRegularSetting = ivRegularSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuna4GentleRegularDeepSettingsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the root until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuna4GentleRegularDeepSettingsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. attachToParent true with a null parent
    // therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_luna4_gentle_regular_deep_settings_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuna4GentleRegularDeepSettingsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Checks run by kind: all chv IDs, then cl, then iv. If both cl_regular_setting and
    // iv_deep_setting are missing, the exception names cl_regular_setting, because bind leaves at
    // the first failure.
    missingId: {
      id = R.id.chv_deep_setting;
      // The lookup result is cast on assignment, so a view with this ID of an unrelated class
      // throws ClassCastException rather than the missing-ID exception.
      SettingMassageChildView chvDeepSetting = ViewBindings.findChildViewById(rootView, id);
      if (chvDeepSetting == null) {
        break missingId;
      }

      id = R.id.chv_gentle_setting;
      SettingMassageChildView chvGentleSetting = ViewBindings.findChildViewById(rootView, id);
      if (chvGentleSetting == null) {
        break missingId;
      }

      id = R.id.chv_regular_setting;
      SettingMassageChildView chvRegularSetting = ViewBindings.findChildViewById(rootView, id);
      if (chvRegularSetting == null) {
        break missingId;
      }

      id = R.id.cl_deep_setting;
      ConstraintLayout clDeepSetting = ViewBindings.findChildViewById(rootView, id);
      if (clDeepSetting == null) {
        break missingId;
      }

      id = R.id.cl_gentle_setting;
      ConstraintLayout clGentleSetting = ViewBindings.findChildViewById(rootView, id);
      if (clGentleSetting == null) {
        break missingId;
      }

      id = R.id.cl_regular_setting;
      ConstraintLayout clRegularSetting = ViewBindings.findChildViewById(rootView, id);
      if (clRegularSetting == null) {
        break missingId;
      }

      id = R.id.iv_deep_setting;
      ImageView ivDeepSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepSetting == null) {
        break missingId;
      }

      id = R.id.iv_gentle_setting;
      ImageView ivGentleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGentleSetting == null) {
        break missingId;
      }

      id = R.id.iv_regular_setting;
      ImageView ivRegularSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new LayoutLuna4GentleRegularDeepSettingsViewBinding((LinearLayout) rootView,
          chvDeepSetting, chvGentleSetting, chvRegularSetting, clDeepSetting, clGentleSetting,
          clRegularSetting, ivDeepSetting, ivGentleSetting, ivRegularSetting);
    }
    // getResourceName gives the package:id/entry form, so a missing chv_regular_setting yields a
    // message ending in ":id/chv_regular_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
