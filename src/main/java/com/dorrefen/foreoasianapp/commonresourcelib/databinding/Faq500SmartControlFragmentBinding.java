/*
 * Holds typed references to the 26 child views of the faq500_smart_control_fragment layout and to
 * its ConstraintLayout root. A caller gets an instance either from inflate, which builds the view
 * tree and passes its root to bind, or by calling bind on a tree that is already inflated. bind
 * looks up every view by id in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. So an instance exists only when all 26 views
 * were found. After construction no field changes, and getRoot returns the same root each time.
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

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

import io.fotoapparat.view.CameraView;

/**
 * Implements ViewBinding, so code that accepts any binding can still reach the root view through
 * getRoot.
 */
@SuppressWarnings("javadoc")
public final class Faq500SmartControlFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout buttonGroupLayout;

  /**
   * A fotoapparat CameraView. The shown code only stores the reference and starts no preview, so
   * the caller drives the camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView centerDivider;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility and elevation set on it apply to the
   * views it references in the layout.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView mirrorButton;

  /**
   * Typed as plain View, so only View methods are available without a cast; touchOutside and
   * pulsedLightIntensityDivider are typed the same way.
   */
  @NonNull
  public final View nirDivider;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final TextView pullUp;

  @NonNull
  public final LinearLayout pulsedLight;

  /**
   * pulsedLightFlashMode, pulsedLightIntensity and redledSegment share the DynamicSegmentGroup
   * type but come from three separate ids, so each holds its own state.
   */
  @NonNull
  public final DynamicSegmentGroup pulsedLightFlashMode;

  @NonNull
  public final DynamicSegmentGroup pulsedLightIntensity;

  @NonNull
  public final View pulsedLightIntensityDivider;

  @NonNull
  public final MinusPlusValueView pulsedLightMinusPlus;

  @NonNull
  public final TitleTryView pulsedLightTitle;

  @NonNull
  public final LinearLayout redled;

  @NonNull
  public final DynamicSegmentGroup redledSegment;

  @NonNull
  public final TitleTryView redledTitle;

  @NonNull
  public final LinearLayout smartControl;

  @NonNull
  public final LinearLayout smartControlScrollContent;

  @NonNull
  public final NestedScrollView smartControlScrollView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvWhatFlashMode;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   * Arguments follow field order and are stored as given.
   */
  private Faq500SmartControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout buttonGroupLayout,
      @NonNull CameraView cameraView, @NonNull ImageView centerDivider,
      @NonNull CoordinatorLayout coordinator, @NonNull Group mainGroup,
      @NonNull TextView mirrorButton, @NonNull View nirDivider, @NonNull NirSwitchView nirIntensity,
      @NonNull TextView pullUp, @NonNull LinearLayout pulsedLight,
      @NonNull DynamicSegmentGroup pulsedLightFlashMode,
      @NonNull DynamicSegmentGroup pulsedLightIntensity, @NonNull View pulsedLightIntensityDivider,
      @NonNull MinusPlusValueView pulsedLightMinusPlus, @NonNull TitleTryView pulsedLightTitle,
      @NonNull LinearLayout redled, @NonNull DynamicSegmentGroup redledSegment,
      @NonNull TitleTryView redledTitle, @NonNull LinearLayout smartControl,
      @NonNull LinearLayout smartControlScrollContent,
      @NonNull NestedScrollView smartControlScrollView, @NonNull TextView startButton,
      @NonNull GlobalToolbar toolbar, @NonNull View touchOutside,
      @NonNull TextView tvWhatFlashMode) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonGroupLayout = buttonGroupLayout;
    this.cameraView = cameraView;
    this.centerDivider = centerDivider;
    this.coordinator = coordinator;
    this.mainGroup = mainGroup;
    this.mirrorButton = mirrorButton;
    this.nirDivider = nirDivider;
    this.nirIntensity = nirIntensity;
    this.pullUp = pullUp;
    this.pulsedLight = pulsedLight;
    this.pulsedLightFlashMode = pulsedLightFlashMode;
    this.pulsedLightIntensity = pulsedLightIntensity;
    this.pulsedLightIntensityDivider = pulsedLightIntensityDivider;
    this.pulsedLightMinusPlus = pulsedLightMinusPlus;
    this.pulsedLightTitle = pulsedLightTitle;
    this.redled = redled;
    this.redledSegment = redledSegment;
    this.redledTitle = redledTitle;
    this.smartControl = smartControl;
    this.smartControlScrollContent = smartControlScrollContent;
    this.smartControlScrollView = smartControlScrollView;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.touchOutside = touchOutside;
    this.tvWhatFlashMode = tvWhatFlashMode;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. No layout params are derived from a container and nothing is
   * attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static Faq500SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq500SmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. False keeps the inflater from attaching it, so attachment happens once, below,
    // under the caller's control.
    View root = inflater.inflate(R.layout.faq500_smart_control_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so an inflated tree missing a view fails here
    // rather than later.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view a fragment inflated. The lookups search only
   * the descendants of rootView, so every id must sit beneath it.
   */
  @NonNull
  public static Faq500SmartControlFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order. For example, if bottomSheet and buttonGroupLayout are found but
    // cameraView is not, id holds the cameraView id when the block is left, and the remaining 23
    // views are never searched.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.buttonGroupLayout;
      LinearLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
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

      id = R.id.mainGroup;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.nirDivider;
      View nirDivider = ViewBindings.findChildViewById(rootView, id);
      if (nirDivider == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      id = R.id.pullUp;
      TextView pullUp = ViewBindings.findChildViewById(rootView, id);
      if (pullUp == null) {
        break missingId;
      }

      id = R.id.pulsedLight;
      LinearLayout pulsedLight = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLight == null) {
        break missingId;
      }

      id = R.id.pulsedLightFlashMode;
      DynamicSegmentGroup pulsedLightFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightFlashMode == null) {
        break missingId;
      }

      id = R.id.pulsedLightIntensity;
      DynamicSegmentGroup pulsedLightIntensity = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightIntensity == null) {
        break missingId;
      }

      id = R.id.pulsedLightIntensityDivider;
      View pulsedLightIntensityDivider = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightIntensityDivider == null) {
        break missingId;
      }

      id = R.id.pulsedLightMinusPlus;
      MinusPlusValueView pulsedLightMinusPlus = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightMinusPlus == null) {
        break missingId;
      }

      id = R.id.pulsedLightTitle;
      TitleTryView pulsedLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (pulsedLightTitle == null) {
        break missingId;
      }

      id = R.id.redled;
      LinearLayout redled = ViewBindings.findChildViewById(rootView, id);
      if (redled == null) {
        break missingId;
      }

      id = R.id.redledSegment;
      DynamicSegmentGroup redledSegment = ViewBindings.findChildViewById(rootView, id);
      if (redledSegment == null) {
        break missingId;
      }

      id = R.id.redledTitle;
      TitleTryView redledTitle = ViewBindings.findChildViewById(rootView, id);
      if (redledTitle == null) {
        break missingId;
      }

      id = R.id.smartControl;
      LinearLayout smartControl = ViewBindings.findChildViewById(rootView, id);
      if (smartControl == null) {
        break missingId;
      }

      id = R.id.smartControlScrollContent;
      LinearLayout smartControlScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (smartControlScrollContent == null) {
        break missingId;
      }

      id = R.id.smartControlScrollView;
      NestedScrollView smartControlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (smartControlScrollView == null) {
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

      id = R.id.tvWhatFlashMode;
      TextView tvWhatFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatFlashMode == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, so bind also requires the right root type.
      return new Faq500SmartControlFragmentBinding((ConstraintLayout) rootView, bottomSheet,
          buttonGroupLayout, cameraView, centerDivider, coordinator, mainGroup, mirrorButton,
          nirDivider, nirIntensity, pullUp, pulsedLight, pulsedLightFlashMode,
          pulsedLightIntensity, pulsedLightIntensityDivider, pulsedLightMinusPlus, pulsedLightTitle,
          redled, redledSegment, redledTitle, smartControl, smartControlScrollContent,
          smartControlScrollView, startButton, toolbar, touchOutside, tvWhatFlashMode);
    }
    // Converts the numeric id into its full resource name, such as one ending in ":id/cameraView",
    // so the message names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
