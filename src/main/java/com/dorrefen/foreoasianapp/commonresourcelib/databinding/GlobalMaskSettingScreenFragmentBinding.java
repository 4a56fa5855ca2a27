/*
 * Binds the global_mask_setting_screen_fragment layout, whose root is a CoordinatorLayout, to
 * twelve typed fields. These include a MaskMenuView, the cool and hot temperature views, a
 * ProgressBar, two TextViews, a GlobalToolbar, two ImageViews, two layouts and a plain View.
 * inflate builds the layout and passes its root to bind. bind checks the ids in a set order and
 * throws on the first one that is absent, so an instance exists only with every field set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView;
import com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView;

public final class GlobalMaskSettingScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed only as View, so any view class placed under bottom_line in the layout satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout gradientHotTempViewLl;

  @NonNull
  public final ImageView ivMaskMenuViewBg;

  @NonNull
  public final RelativeLayout ivMaskMenuViewBgRl;

  @NonNull
  public final ImageView ivSetting;

  /**
   * MaskMenuView comes from another package. The layout entry must be that class or bind fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final MaskMenuView maskMenuView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * As with maskMenuView, a different class under temp_cool_view or temp_hot_view makes bind fail
   * at the assignment rather than return null.
   */
  @NonNull
  public final GradientCoolTempView tempCoolView;

  @NonNull
  public final GradientHotTempView tempHotView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvMaskDesc;

  @NonNull
  public final TextView tvMaskName;

  /**
   * Private, so only bind can create an instance, after all twelve lookups have succeeded.
   */
  private GlobalMaskSettingScreenFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout gradientHotTempViewLl,
      @NonNull ImageView ivMaskMenuViewBg, @NonNull RelativeLayout ivMaskMenuViewBgRl,
      @NonNull ImageView ivSetting, @NonNull MaskMenuView maskMenuView,
      @NonNull ProgressBar progressView, @NonNull GradientCoolTempView tempCoolView,
      @NonNull GradientHotTempView tempHotView, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvMaskDesc, @NonNull TextView tvMaskName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.gradientHotTempViewLl = gradientHotTempViewLl;
    this.ivMaskMenuViewBg = ivMaskMenuViewBg;
    this.ivMaskMenuViewBgRl = ivMaskMenuViewBgRl;
    this.ivSetting = ivSetting;
    this.maskMenuView = maskMenuView;
    this.progressView = progressView;
    this.tempCoolView = tempCoolView;
    this.tempHotView = tempHotView;
    this.toolbar = toolbar;
    this.tvMaskDesc = tvMaskDesc;
    this.tvMaskName = tvMaskName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalMaskSettingScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout attributes of the CoordinatorLayout root are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalMaskSettingScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root rather than parent. Attaching, if
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.global_mask_setting_screen_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskSettingScreenFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: with progress_view absent, six lookups succeed and the seventh leaves id at
    // R.id.progress_view. The remaining five lookups are never attempted, and the throw below
    // names progress_view.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.gradientHotTempView_ll;
      LinearLayout gradientHotTempViewLl = ViewBindings.findChildViewById(rootView, id);
      if (gradientHotTempViewLl == null) {
        break missingId;
      }

      id = R.id.ivMaskMenuViewBg;
      ImageView ivMaskMenuViewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskMenuViewBg == null) {
        break missingId;
      }

      id = R.id.ivMaskMenuViewBg_rl;
      RelativeLayout ivMaskMenuViewBgRl = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskMenuViewBgRl == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.maskMenuView;
      MaskMenuView maskMenuView = ViewBindings.findChildViewById(rootView, id);
      if (maskMenuView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.temp_cool_view;
      GradientCoolTempView tempCoolView = ViewBindings.findChildViewById(rootView, id);
      if (tempCoolView == null) {
        break missingId;
      }

      id = R.id.temp_hot_view;
      GradientHotTempView tempHotView = ViewBindings.findChildViewById(rootView, id);
      if (tempHotView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMaskDesc;
      TextView tvMaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskDesc == null) {
        break missingId;
      }

      id = R.id.tvMaskName;
      TextView tvMaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskName == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new GlobalMaskSettingScreenFragmentBinding((CoordinatorLayout) rootView, bottomLine,
          gradientHotTempViewLl, ivMaskMenuViewBg, ivMaskMenuViewBgRl, ivSetting, maskMenuView,
          progressView, tempCoolView, tempHotView, toolbar, tvMaskDesc, tvMaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
