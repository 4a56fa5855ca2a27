/*
 * Gives typed access to the views of the global_bear_2_family_smart_control_fragment layout. Its
 * CoordinatorLayout root holds a NestedScrollView, a fotoapparat CameraView, two included
 * sections, and several text and image views. inflate builds the tree, and bind collects ten views
 * by ID plus the root itself, throwing on the first absent ID. The two included sections,
 * layout_ems and layout_tsonic, are each wrapped in a separate
 * LayoutBear2SettingTsonicMicrocurrentBinding instance, so each section's children are reached
 * through its own binding object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import io.fotoapparat.view.CameraView;

public final class GlobalBear2FamilySmartControlFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheetBear2;

  /**
   * Only located here; bind neither starts nor configures the camera view.
   */
  @NonNull
  public final CameraView cameraViewBear2;

  /**
   * Not looked up: it is the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout clRootView;

  @NonNull
  public final ImageView ivCenterLine;

  /**
   * layoutEms and layoutTsonic share one binding class but refer to two different included
   * subtrees.
   */
  @NonNull
  public final LayoutBear2SettingTsonicMicrocurrentBinding layoutEms;

  @NonNull
  public final LayoutBear2SettingTsonicMicrocurrentBinding layoutTsonic;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvPullUp;

  @NonNull
  public final View viewDividerLine;

  private GlobalBear2FamilySmartControlFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheetBear2, @NonNull CameraView cameraViewBear2,
      @NonNull CoordinatorLayout clRootView, @NonNull ImageView ivCenterLine,
      @NonNull LayoutBear2SettingTsonicMicrocurrentBinding layoutEms,
      @NonNull LayoutBear2SettingTsonicMicrocurrentBinding layoutTsonic,
      @NonNull TextView mirrorButton, @NonNull TextView startButton, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvPullUp, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.bottomSheetBear2 = bottomSheetBear2;
    this.cameraViewBear2 = cameraViewBear2;
    this.clRootView = clRootView;
    this.ivCenterLine = ivCenterLine;
    this.layoutEms = layoutEms;
    this.layoutTsonic = layoutTsonic;
    this.mirrorButton = mirrorButton;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.tvPullUp = tvPullUp;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBear2FamilySmartControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBear2FamilySmartControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while a given parent still supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.global_bear_2_family_smart_control_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBear2FamilySmartControlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search lets a break report exactly which view was not found; the
    // checks stop at the first failure.
    missingId: {
      id = R.id.bottom_sheet_bear_2;
      NestedScrollView bottomSheetBear2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBear2 == null) {
        break missingId;
      }

      id = R.id.cameraView_bear2;
      CameraView cameraViewBear2 = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewBear2 == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than at the constructor call.
      CoordinatorLayout clRootView = (CoordinatorLayout) rootView;

      id = R.id.iv_center_line;
      ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLine == null) {
        break missingId;
      }

      id = R.id.layout_ems;
      View layoutEms = ViewBindings.findChildViewById(rootView, id);
      if (layoutEms == null) {
        break missingId;
      }
      // Each call creates an independent binding object, one for the layout_ems subtree and one
      // for layout_tsonic at the next step.
      LayoutBear2SettingTsonicMicrocurrentBinding binding_layoutEms = LayoutBear2SettingTsonicMicrocurrentBinding.bind(layoutEms);

      id = R.id.layout_tsonic;
      View layoutTsonic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsonic == null) {
        break missingId;
      }
      LayoutBear2SettingTsonicMicrocurrentBinding binding_layoutTsonic = LayoutBear2SettingTsonicMicrocurrentBinding.bind(layoutTsonic);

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

      id = R.id.tv_pull_up;
      TextView tvPullUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPullUp == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The cast of rootView here yields the same object already held in clRootView.
      return new GlobalBear2FamilySmartControlFragmentBinding((CoordinatorLayout) rootView,
          bottomSheetBear2, cameraViewBear2, clRootView, ivCenterLine, binding_layoutEms,
          binding_layoutTsonic, mirrorButton, startButton, toolbar, tvPullUp, viewDividerLine);
    }
    // If tv_pull_up were missing, the first eight checks would pass, id would hold
    // R.id.tv_pull_up, and the message would end with its resource name, such as
    // <package>:id/tv_pull_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
