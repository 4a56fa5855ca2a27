/*
 * Gives typed access to the views of the global_kiwi_family_smart_control_fragment layout, whose
 * root is a CoordinatorLayout holding, among others, a camera view, a nested scroll view and
 * several value controls. Inflating produces the tree and hands its root to bind. bind then finds
 * each required child by id in a fixed order, wraps two included sub-layouts in
 * LayoutRadioGroupThreeChildBinding, and builds the object through the private constructor. The
 * root is reachable under two names, getRoot and clRootView, which refer to the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import io.fotoapparat.view.CameraView;

/**
 * Implementing ViewBinding lets shared code fetch this object's root through getRoot without
 * knowing its concrete type.
 */
public final class GlobalKiwiFamilySmartControlFragmentBinding implements ViewBinding {
  /**
   * Same object as clRootView. It is exposed through getRoot with its return type narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheetKiwi;

  /**
   * CameraView from the fotoapparat library, held like any other child. This class only finds it
   * and does not start or stop it.
   */
  @NonNull
  public final CameraView cameraViewKiwi;

  /**
   * Set by casting the root itself rather than by an id search, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clRootView;

  @NonNull
  public final ConstraintLayout constPumpTsonicBlue;

  @NonNull
  public final FrameLayout flTsonicOrBlueController;

  @NonNull
  public final ImageView ivCenterLine;

  @NonNull
  public final ImageView ivIconPump;

  @NonNull
  public final ImageView ivIconTsonic;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvIconPump;

  @NonNull
  public final TextView tvPullUp;

  @NonNull
  public final TextView tvTextPulse;

  @NonNull
  public final TextView tvTextSet;

  @NonNull
  public final TextView tvTextSetPump;

  @NonNull
  public final TextView tvTsonicOrBlue;

  /**
   * Wrapper built by bind from the view found under view_blue_intensity; that sub-layout's
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutRadioGroupThreeChildBinding viewBlueIntensity;

  @NonNull
  public final View viewDividerLine2;

  /**
   * A separate wrapper of the same type, built from the view found under view_pulse_mode.
   */
  @NonNull
  public final LayoutRadioGroupThreeChildBinding viewPulseMode;

  @NonNull
  public final BigMinusValuePlusView viewPumpController;

  @NonNull
  public final BigMinusValuePlusView viewTsonicIntensity;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has produced a
   * non-null view. That is what backs the NonNull annotations on the fields.
   */
  private GlobalKiwiFamilySmartControlFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheetKiwi, @NonNull CameraView cameraViewKiwi,
      @NonNull CoordinatorLayout clRootView, @NonNull ConstraintLayout constPumpTsonicBlue,
      @NonNull FrameLayout flTsonicOrBlueController, @NonNull ImageView ivCenterLine,
      @NonNull ImageView ivIconPump, @NonNull ImageView ivIconTsonic, @NonNull TextView mirrorButton,
      @NonNull TextView startButton, @NonNull GlobalToolbar toolbar, @NonNull TextView tvIconPump,
      @NonNull TextView tvPullUp, @NonNull TextView tvTextPulse, @NonNull TextView tvTextSet,
      @NonNull TextView tvTextSetPump, @NonNull TextView tvTsonicOrBlue,
      @NonNull LayoutRadioGroupThreeChildBinding viewBlueIntensity, @NonNull View viewDividerLine2,
      @NonNull LayoutRadioGroupThreeChildBinding viewPulseMode,
      @NonNull BigMinusValuePlusView viewPumpController,
      @NonNull BigMinusValuePlusView viewTsonicIntensity) {
    this.rootView = rootView;
    this.bottomSheetKiwi = bottomSheetKiwi;
    this.cameraViewKiwi = cameraViewKiwi;
    this.clRootView = clRootView;
    this.constPumpTsonicBlue = constPumpTsonicBlue;
    this.flTsonicOrBlueController = flTsonicOrBlueController;
    this.ivCenterLine = ivCenterLine;
    this.ivIconPump = ivIconPump;
    this.ivIconTsonic = ivIconTsonic;
    this.mirrorButton = mirrorButton;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.tvIconPump = tvIconPump;
    this.tvPullUp = tvPullUp;
    this.tvTextPulse = tvTextPulse;
    this.tvTextSet = tvTextSet;
    this.tvTextSetPump = tvTextSetPump;
    this.tvTsonicOrBlue = tvTsonicOrBlue;
    this.viewBlueIntensity = viewBlueIntensity;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewPulseMode = viewPulseMode;
    this.viewPumpController = viewPumpController;
    this.viewTsonicIntensity = viewTsonicIntensity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalKiwiFamilySmartControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the XML layout params of the root are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalKiwiFamilySmartControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. The parent, when
    // given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.global_kiwi_family_smart_control_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks for required children, so a failing bind leaves it
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static GlobalKiwiFamilySmartControlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this block to the error path. Success returns
    // from inside it, so the lines after it run only on failure.
    missingId: {
      // id is updated before each search, so after a break it names the view that was not found.
      id = R.id.bottom_sheet_kiwi;
      // The result is cast to the declared type without a check, so a view of the wrong class
      // under this id throws a ClassCastException rather than reaching the error path.
      NestedScrollView bottomSheetKiwi = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetKiwi == null) {
        break missingId;
      }

      id = R.id.cameraView_kiwi;
      CameraView cameraViewKiwi = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewKiwi == null) {
        break missingId;
      }

      // The root is not looked up by id: findChildViewById searches the root's children and their
      // subtrees, not the root itself. This cast sits between lookups, so a root of another class
      // fails here, after the first two searches have succeeded, with a ClassCastException.
      CoordinatorLayout clRootView = (CoordinatorLayout) rootView;

      id = R.id.const_pump_tsonic_blue;
      ConstraintLayout constPumpTsonicBlue = ViewBindings.findChildViewById(rootView, id);
      if (constPumpTsonicBlue == null) {
        break missingId;
      }

      id = R.id.fl_tsonic_or_blue_controller;
      FrameLayout flTsonicOrBlueController = ViewBindings.findChildViewById(rootView, id);
      if (flTsonicOrBlueController == null) {
        break missingId;
      }

      id = R.id.iv_center_line;
      ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLine == null) {
        break missingId;
      }

      id = R.id.iv_icon_pump;
      ImageView ivIconPump = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPump == null) {
        break missingId;
      }

      id = R.id.iv_icon_tsonic;
      ImageView ivIconTsonic = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTsonic == null) {
        break missingId;
      }

      id = R.id.mirror_button;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_icon_pump;
      TextView tvIconPump = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPump == null) {
        break missingId;
      }

      id = R.id.tv_pull_up;
      TextView tvPullUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPullUp == null) {
        break missingId;
      }

      id = R.id.tv_text_pulse;
      TextView tvTextPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPulse == null) {
        break missingId;
      }

      id = R.id.tv_text_set;
      TextView tvTextSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSet == null) {
        break missingId;
      }

      id = R.id.tv_text_set_pump;
      TextView tvTextSetPump = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSetPump == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_or_blue;
      TextView tvTsonicOrBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicOrBlue == null) {
        break missingId;
      }

      id = R.id.view_blue_intensity;
      // The included layout's root is found as a plain View. It must be non-null before it is
      // wrapped on the next line.
      View viewBlueIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueIntensity == null) {
        break missingId;
      }
      LayoutRadioGroupThreeChildBinding binding_viewBlueIntensity = LayoutRadioGroupThreeChildBinding.bind(viewBlueIntensity);

      id = R.id.view_divider_line2;
      View viewDividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      id = R.id.view_pulse_mode;
      View viewPulseMode = ViewBindings.findChildViewById(rootView, id);
      if (viewPulseMode == null) {
        break missingId;
      }
      LayoutRadioGroupThreeChildBinding binding_viewPulseMode = LayoutRadioGroupThreeChildBinding.bind(viewPulseMode);

      id = R.id.view_pump_controller;
      BigMinusValuePlusView viewPumpController = ViewBindings.findChildViewById(rootView, id);
      if (viewPumpController == null) {
        break missingId;
      }

      id = R.id.view_tsonic_intensity;
      BigMinusValuePlusView viewTsonicIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewTsonicIntensity == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This cannot fail here, because the same
      // cast already succeeded for clRootView.
      return new GlobalKiwiFamilySmartControlFragmentBinding((CoordinatorLayout) rootView,
          bottomSheetKiwi, cameraViewKiwi, clRootView, constPumpTsonicBlue,
          flTsonicOrBlueController, ivCenterLine, ivIconPump, ivIconTsonic, mirrorButton,
          startButton, toolbar, tvIconPump, tvPullUp, tvTextPulse, tvTextSet, tvTextSetPump,
          tvTsonicOrBlue, binding_viewBlueIntensity, viewDividerLine2, binding_viewPulseMode,
          viewPumpController, viewTsonicIntensity);
    }
    // Only the first absent id in lookup order is reported. For example, if bottom_sheet_kiwi is
    // found but cameraView_kiwi is not, the message names cameraView_kiwi and no later id is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception with the resource name, so a partially filled instance
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
