/*
 * Binds a two-option settings panel whose LinearLayout root holds a gentle group and a deep group.
 * Each group has a ConstraintLayout container, a SettingChildView and an ImageView. inflate builds
 * the tree and hands it to bind, which finds all six children by ID before creating the binding.
 * One missing child stops the bind with an exception naming that child's ID.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingChildView;

public final class LayoutLuna4GentleDeepSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chv fields are typed SettingChildView, while the same ID names in the three-option binding
   * are typed SettingMassageChildView, so fields from the two bindings are not interchangeable.
   */
  @NonNull
  public final SettingChildView chvDeepSetting;

  @NonNull
  public final SettingChildView chvGentleSetting;

  @NonNull
  public final ConstraintLayout clDeepSetting;

  @NonNull
  public final ConstraintLayout clGentleSetting;

  @NonNull
  public final ImageView ivDeepSetting;

  @NonNull
  public final ImageView ivGentleSetting;

  private LayoutLuna4GentleDeepSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SettingChildView chvDeepSetting, @NonNull SettingChildView chvGentleSetting,
      @NonNull ConstraintLayout clDeepSetting, @NonNull ConstraintLayout clGentleSetting,
      @NonNull ImageView ivDeepSetting, @NonNull ImageView ivGentleSetting) {
    this.rootView = rootView;
    this.chvDeepSetting = chvDeepSetting;
    this.chvGentleSetting = chvGentleSetting;
    this.clDeepSetting = clDeepSetting;
    this.clGentleSetting = clGentleSetting;
    this.ivDeepSetting = ivDeepSetting;
    this.ivGentleSetting = ivGentleSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuna4GentleDeepSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the LinearLayout root gets layout parameters only when the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuna4GentleDeepSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_luna4_gentle_deep_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuna4GentleDeepSettingsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.chv_deep_setting;
      // The generic lookup is cast on assignment, so a view with this ID that is not a
      // SettingChildView throws ClassCastException instead of the missing-ID message.
      SettingChildView chvDeepSetting = ViewBindings.findChildViewById(rootView, id);
      if (chvDeepSetting == null) {
        break missingId;
      }

      id = R.id.chv_gentle_setting;
      SettingChildView chvGentleSetting = ViewBindings.findChildViewById(rootView, id);
      if (chvGentleSetting == null) {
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

      // The root is cast to LinearLayout last, after all six lookups, so a root of another type
      // passes every child check before failing here.
      return new LayoutLuna4GentleDeepSettingsViewBinding((LinearLayout) rootView, chvDeepSetting,
          chvGentleSetting, clDeepSetting, clGentleSetting, ivDeepSetting, ivGentleSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
