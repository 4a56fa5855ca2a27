/*
 * Gives typed access to the 27 child views of the LED panel smart-control layout, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks each child up by id in a fixed order and, only when every one
 * is found, hands them all to the private constructor. Each public field is final and set there
 * once, so a binding object never exists with a view absent. A missing view ends bind with a
 * NullPointerException that names the resource, and a root of another class fails the
 * ConstraintLayout cast.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleNumberView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

import io.fotoapparat.view.CameraView;

/**
 * Implementing ViewBinding lets code that handles any binding reach this screen's root through
 * getRoot. The class is final and its constructor private, so every instance is created by bind.
 */
public final class FaqLedPanelSmartControlFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, this is set once in the constructor and is non-null, because bind
   * throws before construction if the lookup for its id returns null.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Looked up under R.id.cameraView and typed as the fotoapparat CameraView. If a view of another
   * class has that id, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView centerDivider;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * freeColorGroup and paidColorGroup share the DynamicColorGroup type and differ only by id.
   * Exchanging the two ids in the layout would still bind without error, but with the fields
   * swapped.
   */
  @NonNull
  public final DynamicColorGroup freeColorGroup;

  @NonNull
  public final View intensityDivider;

  @NonNull
  public final LinearLayout ledLight;

  @NonNull
  public final RichTextView ledLightColorDesc;

  @NonNull
  public final LinearLayout ledLightColorDescGroup;

  @NonNull
  public final BubbleView ledLightColorDescShapeView;

  @NonNull
  public final ConstraintLayout ledLightColorGroup;

  @NonNull
  public final TextView ledLightColorName;

  @NonNull
  public final DynamicSegmentGroup ledLightSegment;

  @NonNull
  public final TitleNumberView ledLightTitle;

  /**
   * A ConstraintLayout Group, which bind requires to be present just like the visible views.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final DynamicColorGroup paidColorGroup;

  @NonNull
  public final ImageView paidColorGroupBackground;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView pullUp;

  @NonNull
  public final LinearLayout smartControl;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final View touchOutside;

  /**
   * Takes 28 arguments by position, and several share a type, such as the five LinearLayout and
   * four TextView parameters. Reordering two of the same type still compiles but binds the wrong
   * views. Only bind calls it.
   */
  private FaqLedPanelSmartControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout buttonGroup,
      @NonNull CameraView cameraView, @NonNull ImageView centerDivider,
      @NonNull CoordinatorLayout coordinator, @NonNull DynamicColorGroup freeColorGroup,
      @NonNull View intensityDivider, @NonNull LinearLayout ledLight,
      @NonNull RichTextView ledLightColorDesc, @NonNull LinearLayout ledLightColorDescGroup,
      @NonNull BubbleView ledLightColorDescShapeView, @NonNull ConstraintLayout ledLightColorGroup,
      @NonNull TextView ledLightColorName, @NonNull DynamicSegmentGroup ledLightSegment,
      @NonNull TitleNumberView ledLightTitle, @NonNull Group mainGroup,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView mirrorButton,
      @NonNull NirSwitchView nirIntensity, @NonNull DynamicColorGroup paidColorGroup,
      @NonNull ImageView paidColorGroupBackground, @NonNull ImageView planIcon,
      @NonNull TextView pullUp, @NonNull LinearLayout smartControl, @NonNull TextView startButton,
      @NonNull GlobalToolbar toolbar, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonGroup = buttonGroup;
    this.cameraView = cameraView;
    this.centerDivider = centerDivider;
    this.coordinator = coordinator;
    this.freeColorGroup = freeColorGroup;
    this.intensityDivider = intensityDivider;
    this.ledLight = ledLight;
    this.ledLightColorDesc = ledLightColorDesc;
    this.ledLightColorDescGroup = ledLightColorDescGroup;
    this.ledLightColorDescShapeView = ledLightColorDescShapeView;
    this.ledLightColorGroup = ledLightColorGroup;
    this.ledLightColorName = ledLightColorName;
    this.ledLightSegment = ledLightSegment;
    this.ledLightTitle = ledLightTitle;
    this.mainGroup = mainGroup;
    this.mainScrollView = mainScrollView;
    this.mirrorButton = mirrorButton;
    this.nirIntensity = nirIntensity;
    this.paidColorGroup = paidColorGroup;
    this.paidColorGroupBackground = paidColorGroupBackground;
    this.planIcon = planIcon;
    this.pullUp = pullUp;
    this.smartControl = smartControl;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.touchOutside = touchOutside;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FaqLedPanelSmartControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params suited to it, but always with
   * attach set to false, so inflate returns the layout's own root rather than parent. Attaching is
   * then done here by addView. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FaqLedPanelSmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_led_panel_smart_control_fragment, parent, false);
    // The root is added before bind runs, so if bind throws, the view stays attached to parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout, a ConstraintLayout. Lookups run in declaration order and id
   * is reassigned before each one, so when the block is left early, id still holds the id whose
   * lookup just returned null.
   */
  @NonNull
  public static FaqLedPanelSmartControlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.bottomSheet;
      // A null result is the only signal of absence. Breaking out skips every later lookup, so
      // when several views are missing, only the first in this order is reported.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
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

      id = R.id.centerDivider;
      ImageView centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.freeColorGroup;
      DynamicColorGroup freeColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeColorGroup == null) {
        break missingId;
      }

      id = R.id.intensityDivider;
      View intensityDivider = ViewBindings.findChildViewById(rootView, id);
      if (intensityDivider == null) {
        break missingId;
      }

      id = R.id.ledLight;
      LinearLayout ledLight = ViewBindings.findChildViewById(rootView, id);
      if (ledLight == null) {
        break missingId;
      }

      id = R.id.ledLightColorDesc;
      RichTextView ledLightColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorDesc == null) {
        break missingId;
      }

      id = R.id.ledLightColorDescGroup;
      LinearLayout ledLightColorDescGroup = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorDescGroup == null) {
        break missingId;
      }

      id = R.id.ledLightColorDescShapeView;
      BubbleView ledLightColorDescShapeView = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorDescShapeView == null) {
        break missingId;
      }

      id = R.id.ledLightColorGroup;
      ConstraintLayout ledLightColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorGroup == null) {
        break missingId;
      }

      id = R.id.ledLightColorName;
      TextView ledLightColorName = ViewBindings.findChildViewById(rootView, id);
      if (ledLightColorName == null) {
        break missingId;
      }

      id = R.id.ledLightSegment;
      DynamicSegmentGroup ledLightSegment = ViewBindings.findChildViewById(rootView, id);
      if (ledLightSegment == null) {
        break missingId;
      }

      id = R.id.ledLightTitle;
      TitleNumberView ledLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ledLightTitle == null) {
        break missingId;
      }

      id = R.id.mainGroup;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      id = R.id.paidColorGroup;
      DynamicColorGroup paidColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidColorGroup == null) {
        break missingId;
      }

      id = R.id.paidColorGroupBackground;
      ImageView paidColorGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (paidColorGroupBackground == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.pullUp;
      TextView pullUp = ViewBindings.findChildViewById(rootView, id);
      if (pullUp == null) {
        break missingId;
      }

      id = R.id.smartControl;
      LinearLayout smartControl = ViewBindings.findChildViewById(rootView, id);
      if (smartControl == null) {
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

      id = R.id.touchOutside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FaqLedPanelSmartControlFragmentBinding((ConstraintLayout) rootView, bottomSheet,
          buttonGroup, cameraView, centerDivider, coordinator, freeColorGroup, intensityDivider,
          ledLight, ledLightColorDesc, ledLightColorDescGroup, ledLightColorDescShapeView,
          ledLightColorGroup, ledLightColorName, ledLightSegment, ledLightTitle, mainGroup,
          mainScrollView, mirrorButton, nirIntensity, paidColorGroup, paidColorGroupBackground,
          planIcon, pullUp, smartControl, startButton, toolbar, touchOutside);
    }
    // Worked case: bottomSheet through freeColorGroup are found but intensityDivider is not. id
    // was last set to R.id.intensityDivider, so getResourceName returns the full name in
    // package:id/intensityDivider form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
