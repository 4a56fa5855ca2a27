/*
 * Wraps the inflated layout_bear_2_setting_tsonic_microcurrent layout and exposes ten of its child
 * views as final fields, so callers can reach them without their own lookups. Both inflate
 * overloads end in bind. bind resolves every child by resource ID in a fixed order and only then
 * calls the private constructor, so any instance a caller holds has every field filled. The
 * layout's root must be a ConstraintLayout, because bind casts it without a check.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;

public final class LayoutBear2SettingTsonicMicrocurrentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the layout's top view for the
   * caller to place in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPatternSelect;

  @NonNull
  public final ImageView ivIconSetBear2;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivPatternArrow;

  @NonNull
  public final TextView tvIconSetBear2;

  @NonNull
  public final TextView tvPatternName;

  @NonNull
  public final TextView tvTextSet;

  @NonNull
  public final TextView tvTryNowMotor;

  @NonNull
  public final BigMinusValuePlusView viewController;

  @NonNull
  public final TextView viewTextPattern;

  /**
   * Private, so bind is the only caller; it passes the views in the same order as the field list.
   */
  private LayoutBear2SettingTsonicMicrocurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatternSelect, @NonNull ImageView ivIconSetBear2,
      @NonNull ImageView ivPattern, @NonNull ImageView ivPatternArrow,
      @NonNull TextView tvIconSetBear2, @NonNull TextView tvPatternName,
      @NonNull TextView tvTextSet, @NonNull TextView tvTryNowMotor,
      @NonNull BigMinusValuePlusView viewController, @NonNull TextView viewTextPattern) {
    this.rootView = rootView;
    this.clPatternSelect = clPatternSelect;
    this.ivIconSetBear2 = ivIconSetBear2;
    this.ivPattern = ivPattern;
    this.ivPatternArrow = ivPatternArrow;
    this.tvIconSetBear2 = tvIconSetBear2;
    this.tvPatternName = tvPatternName;
    this.tvTextSet = tvTextSet;
    this.tvTryNowMotor = tvTryNowMotor;
    this.viewController = viewController;
    this.viewTextPattern = viewTextPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBear2SettingTsonicMicrocurrentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_
    // attributes are ignored until some container assigns them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBear2SettingTsonicMicrocurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_bear_2_setting_tsonic_microcurrent, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; passing true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBear2SettingTsonicMicrocurrentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      id = R.id.cl_pattern_select;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. Lookups run in this order, so when several views are absent the exception names
      // the first one checked, e.g. with both iv_pattern and tv_text_set missing it reports
      // iv_pattern.
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon_set_bear_2;
      ImageView ivIconSetBear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSetBear2 == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.iv_pattern_arrow;
      ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternArrow == null) {
        break missingId;
      }

      id = R.id.tv_icon_set_bear_2;
      TextView tvIconSetBear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSetBear2 == null) {
        break missingId;
      }

      id = R.id.tv_pattern_name;
      TextView tvPatternName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternName == null) {
        break missingId;
      }

      id = R.id.tv_text_set;
      TextView tvTextSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSet == null) {
        break missingId;
      }

      id = R.id.tv_try_now_motor;
      TextView tvTryNowMotor = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNowMotor == null) {
        break missingId;
      }

      id = R.id.view_controller;
      // The generic lookup is cast to the declared local type, so a view with this ID of another
      // class fails with ClassCastException here instead of taking the missing-view path.
      BigMinusValuePlusView viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      id = R.id.view_text_pattern;
      TextView viewTextPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPattern == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other class throws ClassCastException even after
      // every child was found.
      return new LayoutBear2SettingTsonicMicrocurrentBinding((ConstraintLayout) rootView,
          clPatternSelect, ivIconSetBear2, ivPattern, ivPatternArrow, tvIconSetBear2, tvPatternName,
          tvTextSet, tvTryNowMotor, viewController, viewTextPattern);
    }
    // Reached only through break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
