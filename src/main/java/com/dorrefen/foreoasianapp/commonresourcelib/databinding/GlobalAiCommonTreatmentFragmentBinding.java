/*
 * Binds the treatment fragment layout to typed, final view references, so callers reach its views
 * without repeated lookups. An instance comes from inflate, which inflates the layout resource and
 * hands its root to bind, or from bind directly on a view inflated elsewhere. bind looks up each
 * required child by id in a fixed order, wraps the included camera-prepare subtree in its own
 * nested binding, and casts the root to ConstraintLayout. The first lookup that returns null
 * aborts the whole bind with a NullPointerException naming that id. All fields are set once in the
 * private constructor and never reassigned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.clearscreen.ClearScreenLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview.TreatmentStepTipView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview.TreatmentStepView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.AITreatmentStepInfoViewGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.TransparentOverlayView;
import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurTarget;

public final class GlobalAiCommonTreatmentFragmentBinding implements ViewBinding {
  /**
   * Same object as the public rootView field: bind passes one cast root for both, so getRoot() and
   * rootView always return the identical ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TransparentOverlayView bgTreatmentCameraPrepare;

  @NonNull
  public final TextView buttonStopTreatment;

  @NonNull
  public final ConstraintLayout clButtontreatmentStatus;

  /**
   * Nested binding over the included camera-prepare layout, built inside bind from the view with
   * id clTreatmentCameraPrepare; its own fields reach the views inside that include, while this
   * binding holds no direct reference to them.
   */
  @NonNull
  public final GlobalAiCommonTreatmentFragmentCameraPrepareBinding clTreatmentCameraPrepare;

  @NonNull
  public final ClearScreenLayout clearScreenLayout;

  @NonNull
  public final ConstraintLayout cvStepInfoViewGroup;

  @NonNull
  public final AppCompatImageView initialVideoFrame;

  @NonNull
  public final AppCompatImageView ivClearScreen;

  @NonNull
  public final AppCompatImageView ivClearScreenLine;

  @NonNull
  public final AppCompatImageView ivClearScreenPlaceholder;

  @NonNull
  public final AppCompatImageView ivNextStep;

  @NonNull
  public final AppCompatImageView ivPrevioutStep;

  @NonNull
  public final ConstraintLayout layoutTreatment;

  @NonNull
  public final BlurTarget mediaBlurTarget;

  @NonNull
  public final ConstraintLayout modernMediaContainer;

  @NonNull
  public final Guideline premiumMediaGuideline;

  @NonNull
  public final Guideline premiumPreviewGuideline;

  @NonNull
  public final FrameLayout premiumSplitFullVideoHost;

  @NonNull
  public final PlayerView premiumSplitPlayerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView stepInfoCard;

  @NonNull
  public final AITreatmentStepInfoViewGroup stepInfoViewGroup;

  @NonNull
  public final TreatmentStepTipView stepTipView;

  @NonNull
  public final TreatmentStepView stepView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Holds the ViewStub itself; once a stub is inflated it removes itself from the hierarchy, so
   * this reference then points at a detached view and the inflated layout must be taken from the
   * stub's inflate() return value or looked up again.
   */
  @NonNull
  public final ViewStub vsAiTreatmentV2;

  @NonNull
  public final ViewStub vsAiTreatmentV3;

  /**
   * Private so that instances only come from bind, which has already checked every looked-up view
   * for null; the rootView_ and rootView parameters receive the same object.
   */
  private GlobalAiCommonTreatmentFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TransparentOverlayView bgTreatmentCameraPrepare,
      @NonNull TextView buttonStopTreatment, @NonNull ConstraintLayout clButtontreatmentStatus,
      @NonNull GlobalAiCommonTreatmentFragmentCameraPrepareBinding clTreatmentCameraPrepare,
      @NonNull ClearScreenLayout clearScreenLayout, @NonNull ConstraintLayout cvStepInfoViewGroup,
      @NonNull AppCompatImageView initialVideoFrame, @NonNull AppCompatImageView ivClearScreen,
      @NonNull AppCompatImageView ivClearScreenLine,
      @NonNull AppCompatImageView ivClearScreenPlaceholder, @NonNull AppCompatImageView ivNextStep,
      @NonNull AppCompatImageView ivPrevioutStep, @NonNull ConstraintLayout layoutTreatment,
      @NonNull BlurTarget mediaBlurTarget, @NonNull ConstraintLayout modernMediaContainer,
      @NonNull Guideline premiumMediaGuideline, @NonNull Guideline premiumPreviewGuideline,
      @NonNull FrameLayout premiumSplitFullVideoHost,
      @NonNull PlayerView premiumSplitPlayerView, @NonNull ConstraintLayout rootView,
      @NonNull CardView stepInfoCard, @NonNull AITreatmentStepInfoViewGroup stepInfoViewGroup,
      @NonNull TreatmentStepTipView stepTipView, @NonNull TreatmentStepView stepView,
      @NonNull GlobalToolbar toolbar, @NonNull ViewPager2 vp2Content,
      @NonNull ViewStub vsAiTreatmentV2, @NonNull ViewStub vsAiTreatmentV3) {
    this.rootView_ = rootView_;
    this.bgTreatmentCameraPrepare = bgTreatmentCameraPrepare;
    this.buttonStopTreatment = buttonStopTreatment;
    this.clButtontreatmentStatus = clButtontreatmentStatus;
    this.clTreatmentCameraPrepare = clTreatmentCameraPrepare;
    this.clearScreenLayout = clearScreenLayout;
    this.cvStepInfoViewGroup = cvStepInfoViewGroup;
    this.initialVideoFrame = initialVideoFrame;
    this.ivClearScreen = ivClearScreen;
    this.ivClearScreenLine = ivClearScreenLine;
    this.ivClearScreenPlaceholder = ivClearScreenPlaceholder;
    this.ivNextStep = ivNextStep;
    this.ivPrevioutStep = ivPrevioutStep;
    this.layoutTreatment = layoutTreatment;
    this.mediaBlurTarget = mediaBlurTarget;
    this.modernMediaContainer = modernMediaContainer;
    this.premiumMediaGuideline = premiumMediaGuideline;
    this.premiumPreviewGuideline = premiumPreviewGuideline;
    this.premiumSplitFullVideoHost = premiumSplitFullVideoHost;
    this.premiumSplitPlayerView = premiumSplitPlayerView;
    this.rootView = rootView;
    this.stepInfoCard = stepInfoCard;
    this.stepInfoViewGroup = stepInfoViewGroup;
    this.stepTipView = stepTipView;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.vp2Content = vp2Content;
    this.vsAiTreatmentV2 = vsAiTreatmentV2;
    this.vsAiTreatmentV3 = vsAiTreatmentV3;
  }

  /**
   * Satisfies ViewBinding so generic code can attach or inspect the root; it returns the root that
   * bind cast, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element of the XML are
    // not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; parent, when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.global_ai_common_treatment_fragment, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView; the root is
    // added before bind runs, so a failed bind still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Every lookup writes its resource id into id before searching, so when a null result breaks
    // out of this block, id still names the view that was missing. Lookups run in the order below
    // and only the first missing one is reported; for example, if both ivNextStep and toolbar are
    // absent, the message names ivNextStep.
    missingId: {
      id = R.id.bgTreatmentCameraPrepare;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      TransparentOverlayView bgTreatmentCameraPrepare = ViewBindings.findChildViewById(rootView, id);
      if (bgTreatmentCameraPrepare == null) {
        break missingId;
      }

      id = R.id.button_stop_treatment;
      TextView buttonStopTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopTreatment == null) {
        break missingId;
      }

      id = R.id.clButtontreatmentStatus;
      ConstraintLayout clButtontreatmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (clButtontreatmentStatus == null) {
        break missingId;
      }

      id = R.id.clTreatmentCameraPrepare;
      View clTreatmentCameraPrepare = ViewBindings.findChildViewById(rootView, id);
      if (clTreatmentCameraPrepare == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the camera-prepare layout throws from
      // that nested bind with its own id, before any later lookup in this method runs.
      GlobalAiCommonTreatmentFragmentCameraPrepareBinding binding_clTreatmentCameraPrepare = GlobalAiCommonTreatmentFragmentCameraPrepareBinding.bind(clTreatmentCameraPrepare);

      id = R.id.clearScreenLayout;
      ClearScreenLayout clearScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearScreenLayout == null) {
        break missingId;
      }

      id = R.id.cvStepInfoViewGroup;
      ConstraintLayout cvStepInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvStepInfoViewGroup == null) {
        break missingId;
      }

      id = R.id.initialVideoFrame;
      AppCompatImageView initialVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (initialVideoFrame == null) {
        break missingId;
      }

      id = R.id.ivClearScreen;
      AppCompatImageView ivClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivClearScreen == null) {
        break missingId;
      }

      id = R.id.ivClearScreenLine;
      AppCompatImageView ivClearScreenLine = ViewBindings.findChildViewById(rootView, id);
      if (ivClearScreenLine == null) {
        break missingId;
      }

      id = R.id.ivClearScreenPlaceholder;
      AppCompatImageView ivClearScreenPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivClearScreenPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivNextStep;
      AppCompatImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ivPrevioutStep;
      AppCompatImageView ivPrevioutStep = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevioutStep == null) {
        break missingId;
      }

      id = R.id.layout_treatment;
      ConstraintLayout layoutTreatment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatment == null) {
        break missingId;
      }

      id = R.id.mediaBlurTarget;
      BlurTarget mediaBlurTarget = ViewBindings.findChildViewById(rootView, id);
      if (mediaBlurTarget == null) {
        break missingId;
      }

      id = R.id.modernMediaContainer;
      ConstraintLayout modernMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (modernMediaContainer == null) {
        break missingId;
      }

      id = R.id.premiumMediaGuideline;
      Guideline premiumMediaGuideline = ViewBindings.findChildViewById(rootView, id);
      if (premiumMediaGuideline == null) {
        break missingId;
      }

      id = R.id.premiumPreviewGuideline;
      Guideline premiumPreviewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (premiumPreviewGuideline == null) {
        break missingId;
      }

      id = R.id.premiumSplitFullVideoHost;
      FrameLayout premiumSplitFullVideoHost = ViewBindings.findChildViewById(rootView, id);
      if (premiumSplitFullVideoHost == null) {
        break missingId;
      }

      id = R.id.premiumSplitPlayerView;
      PlayerView premiumSplitPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSplitPlayerView == null) {
        break missingId;
      }

      // The cast sits after the premiumSplitPlayerView lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all earlier lookups have succeeded; a
      // missing earlier view is reported first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.stepInfoCard;
      CardView stepInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoCard == null) {
        break missingId;
      }

      id = R.id.stepInfoViewGroup;
      AITreatmentStepInfoViewGroup stepInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoViewGroup == null) {
        break missingId;
      }

      id = R.id.stepTipView;
      TreatmentStepTipView stepTipView = ViewBindings.findChildViewById(rootView, id);
      if (stepTipView == null) {
        break missingId;
      }

      id = R.id.stepView;
      TreatmentStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp2Content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // Only the stub must exist here; whatever layout it would inflate is not looked up and may
      // stay uninflated.
      id = R.id.vsAiTreatmentV2;
      ViewStub vsAiTreatmentV2 = ViewBindings.findChildViewById(rootView, id);
      if (vsAiTreatmentV2 == null) {
        break missingId;
      }

      id = R.id.vsAiTreatmentV3;
      ViewStub vsAiTreatmentV3 = ViewBindings.findChildViewById(rootView, id);
      if (vsAiTreatmentV3 == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both the private rootView_ and the public rootView
      // fields.
      return new GlobalAiCommonTreatmentFragmentBinding(rootView_,
          bgTreatmentCameraPrepare, buttonStopTreatment, clButtontreatmentStatus,
          binding_clTreatmentCameraPrepare, clearScreenLayout, cvStepInfoViewGroup,
          initialVideoFrame, ivClearScreen, ivClearScreenLine, ivClearScreenPlaceholder, ivNextStep,
          ivPrevioutStep, layoutTreatment, mediaBlurTarget, modernMediaContainer,
          premiumMediaGuideline, premiumPreviewGuideline, premiumSplitFullVideoHost,
          premiumSplitPlayerView, rootView_, stepInfoCard, stepInfoViewGroup, stepTipView, stepView,
          toolbar, vp2Content, vsAiTreatmentV2, vsAiTreatmentV3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message, and throws Resources.NotFoundException
    // itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never need to
    // null-check what bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
