/*
 * Gives typed access to the views of the luna5_smart_control_fragment layout, rooted at a
 * CoordinatorLayout that holds a CameraView, three control card views, a scrollable sheet and a
 * toolbar. inflate builds the tree and passes its root to bind. bind finds eighteen required
 * children by ID and builds the binding, or throws naming the first absent ID. The root is stored
 * twice: in the private rootView_ returned by getRoot and in the public rootView field, and both
 * hold the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceLedControlCardView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceMotorControlCardView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceSwitchControlCardView;

import io.fotoapparat.view.CameraView;

public final class Luna5SmartControlFragmentBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, which bind fills with
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final Space actionSpacer;

  /**
   * CameraView comes from the fotoapparat library. Like the card views and GlobalToolbar, the
   * layout must declare that class at this ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final DeviceLedControlCardView ledCard;

  @NonNull
  public final View mirrorBottomScrim;

  @NonNull
  public final AppCompatTextView mirrorButton;

  @NonNull
  public final View mirrorTopScrim;

  @NonNull
  public final DeviceMotorControlCardView motorCard;

  @NonNull
  public final DeviceSwitchControlCardView nirCard;

  @NonNull
  public final TextView pullUp;

  /**
   * Not looked up by ID. bind sets it to the root itself, so binding.rootView == binding.getRoot()
   * holds for each instance.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout sheet;

  @NonNull
  public final LinearLayout sheetContent;

  @NonNull
  public final NestedScrollView sheetScroll;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Receives the root twice, as root and as rootView, because bind passes the same view for both.
   * Only bind calls this, after all lookups have succeeded.
   */
  private Luna5SmartControlFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull LinearLayout actionBar, @NonNull Space actionSpacer,
      @NonNull CameraView cameraView, @NonNull LinearLayout cards, @NonNull ImageView dragHandle,
      @NonNull TextView errorView, @NonNull DeviceLedControlCardView ledCard,
      @NonNull View mirrorBottomScrim, @NonNull AppCompatTextView mirrorButton,
      @NonNull View mirrorTopScrim, @NonNull DeviceMotorControlCardView motorCard,
      @NonNull DeviceSwitchControlCardView nirCard, @NonNull TextView pullUp,
      @NonNull CoordinatorLayout rootView, @NonNull FrameLayout sheet,
      @NonNull LinearLayout sheetContent, @NonNull NestedScrollView sheetScroll,
      @NonNull AppCompatTextView startButton, @NonNull GlobalToolbar toolbar) {
    this.rootView_ = root;
    this.actionBar = actionBar;
    this.actionSpacer = actionSpacer;
    this.cameraView = cameraView;
    this.cards = cards;
    this.dragHandle = dragHandle;
    this.errorView = errorView;
    this.ledCard = ledCard;
    this.mirrorBottomScrim = mirrorBottomScrim;
    this.mirrorButton = mirrorButton;
    this.mirrorTopScrim = mirrorTopScrim;
    this.motorCard = motorCard;
    this.nirCard = nirCard;
    this.pullUp = pullUp;
    this.rootView = rootView;
    this.sheet = sheet;
    this.sheetContent = sheetContent;
    this.sheetScroll = sheetScroll;
    this.startButton = startButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static Luna5SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters; the caller must attach the
    // returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root and not the parent. The root is
    // then added by hand, which requires a non-null parent when attachToParent is true. If bind
    // throws afterwards, the root has already been added.
    View root = inflater.inflate(R.layout.luna5_smart_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna5SmartControlFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block to the error code, with id holding the failed ID.
    // Lookups follow alphabetical order of field name. For example, with cards and toolbar both
    // missing, id is R.id.cards at the break and only cards is reported.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionSpacer;
      Space actionSpacer = ViewBindings.findChildViewById(rootView, id);
      if (actionSpacer == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cards;
      LinearLayout cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ledCard;
      DeviceLedControlCardView ledCard = ViewBindings.findChildViewById(rootView, id);
      if (ledCard == null) {
        break missingId;
      }

      id = R.id.mirrorBottomScrim;
      View mirrorBottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (mirrorBottomScrim == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      AppCompatTextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.mirrorTopScrim;
      View mirrorTopScrim = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTopScrim == null) {
        break missingId;
      }

      id = R.id.motorCard;
      DeviceMotorControlCardView motorCard = ViewBindings.findChildViewById(rootView, id);
      if (motorCard == null) {
        break missingId;
      }

      id = R.id.nirCard;
      DeviceSwitchControlCardView nirCard = ViewBindings.findChildViewById(rootView, id);
      if (nirCard == null) {
        break missingId;
      }

      id = R.id.pullUp;
      TextView pullUp = ViewBindings.findChildViewById(rootView, id);
      if (pullUp == null) {
        break missingId;
      }

      // The root is cast midway, after pullUp and before sheet. A root that is not a
      // CoordinatorLayout throws ClassCastException here, so a missing sheet, sheetContent,
      // sheetScroll, startButton or toolbar would not be reported.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheetContent;
      LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.sheetScroll;
      NestedScrollView sheetScroll = ViewBindings.findChildViewById(rootView, id);
      if (sheetScroll == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and rootView2 fills the public rootView
      // field. Both name the same object.
      return new Luna5SmartControlFragmentBinding((CoordinatorLayout) rootView, actionBar,
          actionSpacer, cameraView, cards, dragHandle, errorView, ledCard, mirrorBottomScrim,
          mirrorButton, mirrorTopScrim, motorCard, nirCard, pullUp, rootView2, sheet, sheetContent,
          sheetScroll, startButton, toolbar);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
