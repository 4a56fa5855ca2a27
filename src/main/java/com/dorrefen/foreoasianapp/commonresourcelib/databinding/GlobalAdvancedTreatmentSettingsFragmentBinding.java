/*
 * Binds the treatment settings screen, whose root is a ConstraintLayout. Its children include save
 * and stop buttons, a do-not-show-again checkbox and its container, a reset area with apply text,
 * a recycler list inside a scroll view, title and content texts and an unlock container. The
 * inflate overloads produce the root view and hand it to bind. bind resolves all eleven children
 * by id in declaration order. It either returns a fully populated instance or throws for the first
 * id it cannot find, so callers never see a null field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Holds references only; it sets no listeners, adapters or visibility on any of the views.
 */
public final class GlobalAdvancedTreatmentSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveTreatmentSetting;

  @NonNull
  public final TextView btnStopTreatmentSetting;

  @NonNull
  public final AppCompatCheckBox checkboxDoNotShowAgain;

  @NonNull
  public final ConstraintLayout clDoNotShowAgainLayout;

  @NonNull
  public final ShadowLayout resetLayout;

  @NonNull
  public final RecyclerView rvTreatmentList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApplyReset;

  @NonNull
  public final AppCompatTextView tvSettingsContent;

  @NonNull
  public final AppCompatTextView tvSettingsTitle;

  @NonNull
  public final LinearLayout unlockView;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null.
   */
  private GlobalAdvancedTreatmentSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveTreatmentSetting, @NonNull TextView btnStopTreatmentSetting,
      @NonNull AppCompatCheckBox checkboxDoNotShowAgain,
      @NonNull ConstraintLayout clDoNotShowAgainLayout, @NonNull ShadowLayout resetLayout,
      @NonNull RecyclerView rvTreatmentList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvApplyReset, @NonNull AppCompatTextView tvSettingsContent,
      @NonNull AppCompatTextView tvSettingsTitle, @NonNull LinearLayout unlockView) {
    this.rootView = rootView;
    this.btnSaveTreatmentSetting = btnSaveTreatmentSetting;
    this.btnStopTreatmentSetting = btnStopTreatmentSetting;
    this.checkboxDoNotShowAgain = checkboxDoNotShowAgain;
    this.clDoNotShowAgainLayout = clDoNotShowAgainLayout;
    this.resetLayout = resetLayout;
    this.rvTreatmentList = rvTreatmentList;
    this.scrollView = scrollView;
    this.tvApplyReset = tvApplyReset;
    this.tvSettingsContent = tvSettingsContent;
    this.tvSettingsTitle = tvSettingsTitle;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAdvancedTreatmentSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built detached, with no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAdvancedTreatmentSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply matching layout params while
    // inflate still returns the layout's own root. With true, inflate would return the parent,
    // which bind could not use. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.global_advanced_treatment_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAdvancedTreatmentSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Labels and local variables live in separate namespaces, so this label and the String
    // declared after the block do not clash. A break jumps straight past the return to the error
    // path.
    missingId: {
      id = R.id.btn_save_treatment_setting;
      TextView btnSaveTreatmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTreatmentSetting == null) {
        break missingId;
      }

      id = R.id.btn_stop_treatment_setting;
      TextView btnStopTreatmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnStopTreatmentSetting == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent. If both
      // checkboxDoNotShowAgain and unlock_view are missing, only checkboxDoNotShowAgain is named,
      // because the break happens there.
      id = R.id.checkboxDoNotShowAgain;
      AppCompatCheckBox checkboxDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.clDoNotShowAgainLayout;
      ConstraintLayout clDoNotShowAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDoNotShowAgainLayout == null) {
        break missingId;
      }

      id = R.id.resetLayout;
      ShadowLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.rv_treatment_list;
      RecyclerView rvTreatmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_apply_reset;
      TextView tvApplyReset = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReset == null) {
        break missingId;
      }

      id = R.id.tv_settings_content;
      AppCompatTextView tvSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsContent == null) {
        break missingId;
      }

      id = R.id.tv_settings_title;
      AppCompatTextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      LinearLayout unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new GlobalAdvancedTreatmentSettingsFragmentBinding((ConstraintLayout) rootView,
          btnSaveTreatmentSetting, btnStopTreatmentSetting, checkboxDoNotShowAgain,
          clDoNotShowAgainLayout, resetLayout, rvTreatmentList, scrollView, tvApplyReset,
          tvSettingsContent, tvSettingsTitle, unlockView);
    }
    // getResourceName gives the package:type/entry form. So if tv_apply_reset is missing after
    // seven successful lookups, the message ends in id/tv_apply_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
