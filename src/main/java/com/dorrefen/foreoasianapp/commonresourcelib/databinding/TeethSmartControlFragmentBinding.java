/*
 * Holds the inflated teeth smart control screen layout and gives callers typed references to its
 * ConstraintLayout root and fifteen child views. Among those views are a CameraView, a bottom
 * sheet inside a CoordinatorLayout, a TeethSmartControlSwitchModeWidget and a GlobalToolbar. Both
 * inflate overloads inflate the layout resource and pass the result to bind, which looks up each
 * view by id and only then runs the private constructor. As a result, every field is set once and
 * is never null. A layout that lacks any of those ids makes bind throw, so no partially filled
 * binding is ever returned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.view.ArrowCardLinearLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget.TeethSmartControlSwitchModeWidget;

import io.fotoapparat.view.CameraView;

public final class TeethSmartControlFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowCardLinearLayout arrowCard;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView handleBar;

  @NonNull
  public final LinearLayout mirrorBottomSheet;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final FrameLayout mirrorContainer;

  @NonNull
  public final CoordinatorLayout mirrorCoordinator;

  @NonNull
  public final FrameLayout modeContainer;

  @NonNull
  public final TextView modeTitle;

  @NonNull
  public final NestedScrollView normalScrollView;

  @NonNull
  public final TextView pullUp;

  @NonNull
  public final TeethSmartControlSwitchModeWidget selectorModeWidget;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded. The constructor stores the
   * references without checking them, so the non-null promise on the public fields rests on bind.
   */
  private TeethSmartControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowCardLinearLayout arrowCard, @NonNull LinearLayout buttonGroup,
      @NonNull CameraView cameraView, @NonNull ImageView handleBar,
      @NonNull LinearLayout mirrorBottomSheet, @NonNull TextView mirrorButton,
      @NonNull FrameLayout mirrorContainer, @NonNull CoordinatorLayout mirrorCoordinator,
      @NonNull FrameLayout modeContainer, @NonNull TextView modeTitle,
      @NonNull NestedScrollView normalScrollView, @NonNull TextView pullUp,
      @NonNull TeethSmartControlSwitchModeWidget selectorModeWidget,
      @NonNull TextView startButton, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.arrowCard = arrowCard;
    this.buttonGroup = buttonGroup;
    this.cameraView = cameraView;
    this.handleBar = handleBar;
    this.mirrorBottomSheet = mirrorBottomSheet;
    this.mirrorButton = mirrorButton;
    this.mirrorContainer = mirrorContainer;
    this.mirrorCoordinator = mirrorCoordinator;
    this.modeContainer = modeContainer;
    this.modeTitle = modeTitle;
    this.normalScrollView = normalScrollView;
    this.pullUp = pullUp;
    this.selectorModeWidget = selectorModeWidget;
    this.startButton = startButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes have no container to be resolved
   * against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static TeethSmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethSmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Attach is always
    // false here, so attaching happens only through addView below, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.teeth_smart_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in the order the fields are declared, and the first one not found under
   * rootView ends the block. For example, if both cameraView and toolbar were absent, the third
   * check would break out and the message would name only cameraView; toolbar would never be
   * looked up.
   */
  @NonNull
  public static TeethSmartControlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrowCard;
      ArrowCardLinearLayout arrowCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowCard == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.handleBar;
      ImageView handleBar = ViewBindings.findChildViewById(rootView, id);
      if (handleBar == null) {
        break missingId;
      }

      id = R.id.mirrorBottomSheet;
      LinearLayout mirrorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mirrorBottomSheet == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.mirrorContainer;
      FrameLayout mirrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mirrorContainer == null) {
        break missingId;
      }

      id = R.id.mirrorCoordinator;
      CoordinatorLayout mirrorCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mirrorCoordinator == null) {
        break missingId;
      }

      id = R.id.modeContainer;
      FrameLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeContainer == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      id = R.id.normalScrollView;
      NestedScrollView normalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (normalScrollView == null) {
        break missingId;
      }

      id = R.id.pullUp;
      TextView pullUp = ViewBindings.findChildViewById(rootView, id);
      if (pullUp == null) {
        break missingId;
      }

      id = R.id.selectorModeWidget;
      TeethSmartControlSwitchModeWidget selectorModeWidget = ViewBindings.findChildViewById(rootView, id);
      if (selectorModeWidget == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast throws a ClassCastException
      // if rootView is not a ConstraintLayout.
      return new TeethSmartControlFragmentBinding((ConstraintLayout) rootView, arrowCard,
          buttonGroup, cameraView, handleBar, mirrorBottomSheet, mirrorButton, mirrorContainer,
          mirrorCoordinator, modeContainer, modeTitle, normalScrollView, pullUp,
          selectorModeWidget, startButton, toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into its full
    // package:type/entry name for the message. If the id has no name in these resources,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
