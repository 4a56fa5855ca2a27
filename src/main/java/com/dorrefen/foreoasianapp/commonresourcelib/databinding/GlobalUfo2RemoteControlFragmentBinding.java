/*
 * Binds the global_ufo2_remote_control_fragment layout: a ConstraintLayout root holding twelve
 * required children, among them a GlobalToolbar, a TemperatureSelectView, a BigMinusValuePlusView
 * and several TextViews. Callers get an instance through inflate or bind; both run the same
 * ordered lookup. As a result, all twelve public fields are set together or no binding is created.
 * Two children, view and viewTwo, are exposed only as plain View, so callers need a cast for
 * anything beyond the View API.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.TemperatureSelectView;

public final class GlobalUfo2RemoteControlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flColorBar;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView pulsationIntensityHint;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TemperatureSelectView tsv;

  @NonNull
  public final TextView tvColorHint;

  @NonNull
  public final TextView tvColorPick;

  @NonNull
  public final TextView tvHintSelectColor;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final BigMinusValuePlusView viewActionTSonicController;

  /**
   * Also a plain View; it is a separate required child looked up under view_two, not an alias of
   * view.
   */
  @NonNull
  public final View viewTwo;

  /**
   * Several parameters share the TextView or View type. Swapping two of them in the call from bind
   * would still compile but would wire a field to the wrong view, so the argument order must match
   * the parameter order.
   */
  private GlobalUfo2RemoteControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flColorBar, @NonNull ImageView ivTriangle,
      @NonNull TextView pulsationIntensityHint, @NonNull GlobalToolbar toolbar,
      @NonNull TemperatureSelectView tsv, @NonNull TextView tvColorHint,
      @NonNull TextView tvColorPick, @NonNull TextView tvHintSelectColor,
      @NonNull TextView tvTemperature, @NonNull View view,
      @NonNull BigMinusValuePlusView viewActionTSonicController, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.flColorBar = flColorBar;
    this.ivTriangle = ivTriangle;
    this.pulsationIntensityHint = pulsationIntensityHint;
    this.toolbar = toolbar;
    this.tsv = tsv;
    this.tvColorHint = tvColorHint;
    this.tvColorPick = tvColorPick;
    this.tvHintSelectColor = tvHintSelectColor;
    this.tvTemperature = tvTemperature;
    this.view = view;
    this.viewActionTSonicController = viewActionTSonicController;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalUfo2RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfo2RemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the view handed to bind is always the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.global_ufo2_remote_control_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfo2RemoteControlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve checks breaks at the first failure and skips the rest. For example, a
    // layout missing both toolbar and view_two reports only R.id.toolbar.
    missingId: {
      id = R.id.fl_color_bar;
      FrameLayout flColorBar = ViewBindings.findChildViewById(rootView, id);
      if (flColorBar == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.pulsation_intensity_hint;
      TextView pulsationIntensityHint = ViewBindings.findChildViewById(rootView, id);
      if (pulsationIntensityHint == null) {
        break missingId;
      }

      // The same toolbar id is used by another layout's binding. The lookup searches only beneath
      // this rootView, so the id resolves within this layout alone.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tsv;
      TemperatureSelectView tsv = ViewBindings.findChildViewById(rootView, id);
      if (tsv == null) {
        break missingId;
      }

      id = R.id.tv_color_hint;
      TextView tvColorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvColorHint == null) {
        break missingId;
      }

      id = R.id.tv_color_pick;
      TextView tvColorPick = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPick == null) {
        break missingId;
      }

      id = R.id.tv_hint_select_color;
      TextView tvHintSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSelectColor == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_action_t_sonic_controller;
      BigMinusValuePlusView viewActionTSonicController = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTSonicController == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // twelve children were found.
      return new GlobalUfo2RemoteControlFragmentBinding((ConstraintLayout) rootView, flColorBar,
          ivTriangle, pulsationIntensityHint, toolbar, tsv, tvColorHint, tvColorPick,
          tvHintSelectColor, tvTemperature, view, viewActionTSonicController, viewTwo);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
