/*
 * Binds a layout whose root is a ModeSwitcherLayout containing a ProgressButton, a FrameLayout,
 * two LinearLayouts, a RelativeLayout, a plain View and five TextViews. The root is also exposed a
 * second time as llTreatmentModeSelect. inflate builds the tree from the layout resource and
 * passes the root to bind, which runs ten child lookups in a fixed order. At the first missing
 * child, bind throws a NullPointerException naming its ID; otherwise it returns a binding with
 * every field set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentbutton.ModeSwitcherLayout;

public final class GlobalCommonAdvancedFragmentStartbuttonBinding implements ViewBinding {
  /**
   * Typed as ModeSwitcherLayout so that getRoot can return that narrower type, and callers need no
   * cast.
   */
  @NonNull
  private final ModeSwitcherLayout rootView;

  @NonNull
  public final ProgressButton buttonStartTreatment;

  @NonNull
  public final FrameLayout flDownloadRegularModeLayout;

  @NonNull
  public final LinearLayout llPremiumModeLayout;

  @NonNull
  public final LinearLayout llRegularModeLayout;

  /**
   * Same object as rootView, because bind fills it from the root itself instead of a child lookup.
   */
  @NonNull
  public final ModeSwitcherLayout llTreatmentModeSelect;

  @NonNull
  public final TextView lockTextView;

  @NonNull
  public final RelativeLayout rlUnlockTreatmentLayout;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvPremiumModeDesc;

  @NonNull
  public final TextView tvRegularModeDesc;

  @NonNull
  public final TextView tvStartPremiumMode;

  @NonNull
  public final TextView tvStartRegularMode;

  /**
   * Private, so bind is the only caller and has null-checked every looked-up argument before this
   * runs.
   */
  private GlobalCommonAdvancedFragmentStartbuttonBinding(@NonNull ModeSwitcherLayout rootView,
      @NonNull ProgressButton buttonStartTreatment,
      @NonNull FrameLayout flDownloadRegularModeLayout, @NonNull LinearLayout llPremiumModeLayout,
      @NonNull LinearLayout llRegularModeLayout, @NonNull ModeSwitcherLayout llTreatmentModeSelect,
      @NonNull TextView lockTextView, @NonNull RelativeLayout rlUnlockTreatmentLayout,
      @NonNull View spaceView, @NonNull TextView tvPremiumModeDesc,
      @NonNull TextView tvRegularModeDesc, @NonNull TextView tvStartPremiumMode,
      @NonNull TextView tvStartRegularMode) {
    this.rootView = rootView;
    this.buttonStartTreatment = buttonStartTreatment;
    this.flDownloadRegularModeLayout = flDownloadRegularModeLayout;
    this.llPremiumModeLayout = llPremiumModeLayout;
    this.llRegularModeLayout = llRegularModeLayout;
    this.llTreatmentModeSelect = llTreatmentModeSelect;
    this.lockTextView = lockTextView;
    this.rlUnlockTreatmentLayout = rlUnlockTreatmentLayout;
    this.spaceView = spaceView;
    this.tvPremiumModeDesc = tvPremiumModeDesc;
    this.tvRegularModeDesc = tvRegularModeDesc;
    this.tvStartPremiumMode = tvStartPremiumMode;
    this.tvStartRegularMode = tvStartRegularMode;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ModeSwitcherLayout.
   */
  @Override
  @NonNull
  public ModeSwitcherLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCommonAdvancedFragmentStartbuttonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonAdvancedFragmentStartbuttonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by inflate, and that call throws
    // a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.global_common_advanced_fragment_startbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCommonAdvancedFragmentStartbuttonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Holds the ten child lookups. Any null result breaks out to the throw after the block, so
    // later lookups are skipped, and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.button_start_treatment;
      ProgressButton buttonStartTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTreatment == null) {
        break missingId;
      }

      id = R.id.flDownloadRegularModeLayout;
      FrameLayout flDownloadRegularModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadRegularModeLayout == null) {
        break missingId;
      }

      id = R.id.llPremiumModeLayout;
      LinearLayout llPremiumModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumModeLayout == null) {
        break missingId;
      }

      id = R.id.llRegularModeLayout;
      LinearLayout llRegularModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRegularModeLayout == null) {
        break missingId;
      }

      // The root cast sits between the lookups. It is reached only if the first four children are
      // found, so a wrong root type shows up as a ClassCastException here, or as a
      // NullPointerException if one of those four is missing.
      ModeSwitcherLayout llTreatmentModeSelect = (ModeSwitcherLayout) rootView;

      id = R.id.lockTextView;
      TextView lockTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      id = R.id.rlUnlockTreatmentLayout;
      RelativeLayout rlUnlockTreatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockTreatmentLayout == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvPremiumModeDesc;
      TextView tvPremiumModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumModeDesc == null) {
        break missingId;
      }

      id = R.id.tvRegularModeDesc;
      TextView tvRegularModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularModeDesc == null) {
        break missingId;
      }

      id = R.id.tvStartPremiumMode;
      TextView tvStartPremiumMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPremiumMode == null) {
        break missingId;
      }

      id = R.id.tvStartRegularMode;
      TextView tvStartRegularMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRegularMode == null) {
        break missingId;
      }

      // Casts the same root again. This cannot fail here, because the cast above already succeeded
      // on the same object.
      return new GlobalCommonAdvancedFragmentStartbuttonBinding((ModeSwitcherLayout) rootView,
          buttonStartTreatment, flDownloadRegularModeLayout, llPremiumModeLayout,
          llRegularModeLayout, llTreatmentModeSelect, lockTextView, rlUnlockTreatmentLayout,
          spaceView, tvPremiumModeDesc, tvRegularModeDesc, tvStartPremiumMode, tvStartRegularMode);
    }
    // For example, if the first four lookups and the root cast pass but lockTextView is absent, id
    // is R.id.lockTextView and the message ends with the entry name lockTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
