/*
 * Gives typed access to the views of the duration seek-bar settings item: a ConstraintLayout root
 * holding an IndicatorSeekBar and seven text views. Both inflate overloads end in bind, and bind
 * can also wrap a view inflated elsewhere. bind resolves every child by resource ID before the
 * private constructor runs, so a finished binding never holds a null view. A missing child raises
 * NullPointerException naming the resource.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.IndicatorSeekBar;

public final class LayoutLunaSettingDurationSeekItemViewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind stores the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar durationSeekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvMaxDurationUnit;

  @NonNull
  public final TextView tvMinDuration;

  @NonNull
  public final TextView tvMinDurationUnit;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private LayoutLunaSettingDurationSeekItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar durationSeekBar, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvDurationUnit,
      @NonNull TextView tvMaxDuration, @NonNull TextView tvMaxDurationUnit,
      @NonNull TextView tvMinDuration, @NonNull TextView tvMinDurationUnit) {
    this.rootView = rootView;
    this.durationSeekBar = durationSeekBar;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvDurationUnit = tvDurationUnit;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMaxDurationUnit = tvMaxDurationUnit;
    this.tvMinDuration = tvMinDuration;
    this.tvMinDurationUnit = tvMinDurationUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLunaSettingDurationSeekItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no LayoutParams, so a caller
    // attaching it later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLunaSettingDurationSeekItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting LayoutParams for the root. Attaching
    // stays false here and is done by addView below, so root is the inflated view itself.
    View root = inflater.inflate(R.layout.layout_luna_setting_duration_seek_item_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLunaSettingDurationSeekItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out of this labeled block with
    // id naming the missing view. Lookups run in a fixed order and stop at the first gap: with
    // tv_duration and tv_min_duration both absent, the message names tv_duration.
    missingId: {
      id = R.id.duration_seek_bar;
      // The generic result is cast to the variable's type, so a view with this ID but another
      // class throws ClassCastException rather than yielding null.
      IndicatorSeekBar durationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_unit;
      TextView tvDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_duration;
      TextView tvMaxDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.tv_max_duration_unit;
      TextView tvMaxDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_duration;
      TextView tvMinDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDuration == null) {
        break missingId;
      }

      id = R.id.tv_min_duration_unit;
      TextView tvMinDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDurationUnit == null) {
        break missingId;
      }

      return new LayoutLunaSettingDurationSeekItemViewBinding((ConstraintLayout) rootView,
          durationSeekBar, tvDuration, tvDurationTitle, tvDurationUnit, tvMaxDuration,
          tvMaxDurationUnit, tvMinDuration, tvMinDurationUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
