/*
 * Inflates the global_ai_common_treatment_v3_fragment layout and holds a typed, final reference to
 * each view in it that screen code reads, so callers use fields instead of repeated id lookups.
 * Both inflate overloads end in bind, which looks up every required child by id in a fixed order
 * and only then calls the private constructor, so an instance exists only when every lookup
 * succeeded. The layout's root must be a ConstraintLayout; it is stored twice, as the private
 * rootView returned by getRoot and as the public aiTreatmentV3Root. The volume panel is exposed
 * through its own binding class rather than as a View. A missing view makes bind throw a
 * NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview.TreatmentStepTipView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3HydrationGauge;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ProgressButton;

import eightbitlab.com.blurview.BlurView;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field is public and final, so it can be
 * read directly but never reassigned after bind has built the instance.
 */
public final class GlobalAiCommonTreatmentV3FragmentBinding implements ViewBinding {
  /**
   * Same object as aiTreatmentV3Root: bind casts the one root view and passes it to both
   * constructor parameters. It is kept private so that getRoot is the accessor for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself cast to ConstraintLayout, so changes made
   * through this field and through getRoot() act on the same view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout aiTreatmentV3Root;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomPanel;

  /**
   * BlurView comes from the blurview library; bind only locates it and configures nothing, as with
   * every other field here.
   */
  @NonNull
  public final BlurView bottomPanelBlur;

  /**
   * Typed as plain View, so any view class declared under this id in the layout satisfies the
   * lookup, and only View methods are available through the field.
   */
  @NonNull
  public final View bottomPanelGlow;

  @NonNull
  public final TextView contactStatus;

  /**
   * Guideline is a ConstraintLayout helper that other views constrain against and that draws
   * nothing, yet bind still requires it to be present.
   */
  @NonNull
  public final Guideline contactStatusGuideline;

  /**
   * Declared with a project view type: the layout must declare this id with that class or a
   * subclass, otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final AITreatmentV3HydrationGauge hydrationGauge;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hydrationPanel;

  @NonNull
  public final TextView hydrationTitle;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final AppCompatTextView nextLabel;

  @NonNull
  public final LinearLayout nextTextGroup;

  @NonNull
  public final TextView nextTitle;

  @NonNull
  public final AITreatmentV3ProgressButton pauseButton;

  @NonNull
  public final LinearLayout phaseHeader;

  @NonNull
  public final TextView phaseTime;

  @NonNull
  public final TextView phaseTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playbackControls;

  @NonNull
  public final LinearLayout preTreatmentCountdown;

  @NonNull
  public final TextView preTreatmentCountdownNumber;

  @NonNull
  public final View preTreatmentOverlay;

  @NonNull
  public final Guideline premiumOverlayGuideline;

  @NonNull
  public final AppCompatImageView premiumSplitButton;

  @NonNull
  public final CardView premiumThumbnail;

  @NonNull
  public final FrameLayout premiumThumbnailMediaHost;

  @NonNull
  public final LinearLayout prepContent;

  @NonNull
  public final TextView prepDescription;

  @NonNull
  public final NestedScrollView prepDescriptionScrollView;

  @NonNull
  public final ImageView prepImage;

  @NonNull
  public final LinearLayout prepTextContent;

  @NonNull
  public final TextView prepTitle;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final AppCompatTextView previousLabel;

  @NonNull
  public final LinearLayout previousTextGroup;

  @NonNull
  public final TextView previousTitle;

  @NonNull
  public final LinearLayout runtimeControls;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final LinearLayout splitControls;

  @NonNull
  public final FrameLayout splitNextButton;

  @NonNull
  public final ImageView splitNextIcon;

  @NonNull
  public final AppCompatTextView splitNextLabel;

  @NonNull
  public final TextView splitNextPhase;

  @NonNull
  public final FrameLayout splitPauseButton;

  @NonNull
  public final ImageView splitPauseIcon;

  @NonNull
  public final TextView splitPauseTime;

  @NonNull
  public final FrameLayout splitPreviousButton;

  @NonNull
  public final ImageView splitPreviousIcon;

  @NonNull
  public final AppCompatTextView splitPreviousLabel;

  @NonNull
  public final AppCompatImageButton splitRestoreButton;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references; like the
   * guidelines, it is required by bind even though it shows no content.
   */
  @NonNull
  public final Barrier stepInfoBottomBarrier;

  @NonNull
  public final ImageView subtitleBackground;

  @NonNull
  public final View subtitleBottomDivider;

  @NonNull
  public final AppCompatImageButton subtitleButton;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final Barrier subtitleControlsTopBarrier;

  @NonNull
  public final NestedScrollView subtitleScrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View subtitleTopDivider;

  @NonNull
  public final View topGradient;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TreatmentStepTipView v3StepTipView;

  @NonNull
  public final AppCompatImageButton volumeButton;

  /**
   * A nested binding, not a View: bind finds the panel's root by R.id.volumePanel and hands it to
   * TreatmentV3VolumePanelBinding.bind, so the panel's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final TreatmentV3VolumePanelBinding volumePanel;

  /**
   * Private, so bind is the only way to build an instance. It performs no checks and relies on
   * bind having resolved every argument to a non-null view. Parameter order must match the call in
   * bind exactly, since many parameters share a type and a swapped pair would still compile.
   */
  private GlobalAiCommonTreatmentV3FragmentBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout aiTreatmentV3Root,
      @NonNull AppCompatImageButton backButton,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomPanel,
      @NonNull BlurView bottomPanelBlur, @NonNull View bottomPanelGlow, @NonNull TextView contactStatus,
      @NonNull Guideline contactStatusGuideline,
      @NonNull AITreatmentV3HydrationGauge hydrationGauge,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout hydrationPanel,
      @NonNull TextView hydrationTitle, @NonNull LinearLayout nextButton, @NonNull ImageView nextIcon,
      @NonNull AppCompatTextView nextLabel, @NonNull LinearLayout nextTextGroup,
      @NonNull TextView nextTitle, @NonNull AITreatmentV3ProgressButton pauseButton,
      @NonNull LinearLayout phaseHeader, @NonNull TextView phaseTime, @NonNull TextView phaseTitle,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout playbackControls,
      @NonNull LinearLayout preTreatmentCountdown,
      @NonNull TextView preTreatmentCountdownNumber, @NonNull View preTreatmentOverlay,
      @NonNull Guideline premiumOverlayGuideline,
      @NonNull AppCompatImageView premiumSplitButton, @NonNull CardView premiumThumbnail,
      @NonNull FrameLayout premiumThumbnailMediaHost, @NonNull LinearLayout prepContent,
      @NonNull TextView prepDescription, @NonNull NestedScrollView prepDescriptionScrollView,
      @NonNull ImageView prepImage, @NonNull LinearLayout prepTextContent,
      @NonNull TextView prepTitle, @NonNull LinearLayout previousButton,
      @NonNull ImageView previousIcon, @NonNull AppCompatTextView previousLabel,
      @NonNull LinearLayout previousTextGroup, @NonNull TextView previousTitle,
      @NonNull LinearLayout runtimeControls, @NonNull AppCompatImageButton settingsButton,
      @NonNull LinearLayout splitControls, @NonNull FrameLayout splitNextButton,
      @NonNull ImageView splitNextIcon, @NonNull AppCompatTextView splitNextLabel,
      @NonNull TextView splitNextPhase, @NonNull FrameLayout splitPauseButton,
      @NonNull ImageView splitPauseIcon, @NonNull TextView splitPauseTime,
      @NonNull FrameLayout splitPreviousButton, @NonNull ImageView splitPreviousIcon,
      @NonNull AppCompatTextView splitPreviousLabel,
      @NonNull AppCompatImageButton splitRestoreButton,
      @NonNull Barrier stepInfoBottomBarrier, @NonNull ImageView subtitleBackground,
      @NonNull View subtitleBottomDivider, @NonNull AppCompatImageButton subtitleButton,
      @NonNull FrameLayout subtitleContainer,
      @NonNull Barrier subtitleControlsTopBarrier, @NonNull NestedScrollView subtitleScrollView,
      @NonNull TextView subtitleText, @NonNull View subtitleTopDivider, @NonNull View topGradient,
      @NonNull LinearLayout topMenu, @NonNull TextView totalTime,
      @NonNull TreatmentStepTipView v3StepTipView,
      @NonNull AppCompatImageButton volumeButton, @NonNull TreatmentV3VolumePanelBinding volumePanel) {
    // rootView and aiTreatmentV3Root receive the same object from bind, so these two assignments
    // alias one view.
    this.rootView = rootView;
    this.aiTreatmentV3Root = aiTreatmentV3Root;
    this.backButton = backButton;
    this.bottomPanel = bottomPanel;
    this.bottomPanelBlur = bottomPanelBlur;
    this.bottomPanelGlow = bottomPanelGlow;
    this.contactStatus = contactStatus;
    this.contactStatusGuideline = contactStatusGuideline;
    this.hydrationGauge = hydrationGauge;
    this.hydrationPanel = hydrationPanel;
    this.hydrationTitle = hydrationTitle;
    this.nextButton = nextButton;
    this.nextIcon = nextIcon;
    this.nextLabel = nextLabel;
    this.nextTextGroup = nextTextGroup;
    this.nextTitle = nextTitle;
    this.pauseButton = pauseButton;
    this.phaseHeader = phaseHeader;
    this.phaseTime = phaseTime;
    this.phaseTitle = phaseTitle;
    this.playbackControls = playbackControls;
    this.preTreatmentCountdown = preTreatmentCountdown;
    this.preTreatmentCountdownNumber = preTreatmentCountdownNumber;
    this.preTreatmentOverlay = preTreatmentOverlay;
    this.premiumOverlayGuideline = premiumOverlayGuideline;
    this.premiumSplitButton = premiumSplitButton;
    this.premiumThumbnail = premiumThumbnail;
    this.premiumThumbnailMediaHost = premiumThumbnailMediaHost;
    this.prepContent = prepContent;
    this.prepDescription = prepDescription;
    this.prepDescriptionScrollView = prepDescriptionScrollView;
    this.prepImage = prepImage;
    this.prepTextContent = prepTextContent;
    this.prepTitle = prepTitle;
    this.previousButton = previousButton;
    this.previousIcon = previousIcon;
    this.previousLabel = previousLabel;
    this.previousTextGroup = previousTextGroup;
    this.previousTitle = previousTitle;
    this.runtimeControls = runtimeControls;
    this.settingsButton = settingsButton;
    this.splitControls = splitControls;
    this.splitNextButton = splitNextButton;
    this.splitNextIcon = splitNextIcon;
    this.splitNextLabel = splitNextLabel;
    this.splitNextPhase = splitNextPhase;
    this.splitPauseButton = splitPauseButton;
    this.splitPauseIcon = splitPauseIcon;
    this.splitPauseTime = splitPauseTime;
    this.splitPreviousButton = splitPreviousButton;
    this.splitPreviousIcon = splitPreviousIcon;
    this.splitPreviousLabel = splitPreviousLabel;
    this.splitRestoreButton = splitRestoreButton;
    this.stepInfoBottomBarrier = stepInfoBottomBarrier;
    this.subtitleBackground = subtitleBackground;
    this.subtitleBottomDivider = subtitleBottomDivider;
    this.subtitleButton = subtitleButton;
    this.subtitleContainer = subtitleContainer;
    this.subtitleControlsTopBarrier = subtitleControlsTopBarrier;
    this.subtitleScrollView = subtitleScrollView;
    this.subtitleText = subtitleText;
    this.subtitleTopDivider = subtitleTopDivider;
    this.topGradient = topGradient;
    this.topMenu = topMenu;
    this.totalTime = totalTime;
    this.v3StepTipView = v3StepTipView;
    this.volumeButton = volumeButton;
    // Stores the nested binding object built in bind, not the raw panel View found there.
    this.volumePanel = volumePanel;
  }

  /**
   * Returns the same instance as aiTreatmentV3Root; it is also the view that inflate adds to the
   * parent when attachToParent is true.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static GlobalAiCommonTreatmentV3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly and would throw NullPointerException on null. With a parent and
   * attachToParent false, the parent only supplies the root's layout params.
   */
  @NonNull
  public static GlobalAiCommonTreatmentV3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag, so the call returns the inflated root
    // rather than the parent. The parent, when given, is used only to generate the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.global_ai_common_treatment_v3_fragment, parent, false);
    // Attaching after inflation makes root the child being added; in both branches bind then runs
    // on root, never on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown while
    // the inflated view may already be inside parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView into typed locals, then builds the binding in one
   * constructor call. rootView must be the root ConstraintLayout of this layout or a tree with the
   * same ids and types; any other view ends in a ClassCastException on the cast or a
   * NullPointerException for the first id not found beneath it.
   */
  @NonNull
  public static GlobalAiCommonTreatmentV3FragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Labeled block used as a forward jump: its only normal exit is the return at its end, so
    // reaching the code after the block means some break ran and id holds the id that failed.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message; the root itself is not searched for by id.
      androidx.constraintlayout.widget.ConstraintLayout aiTreatmentV3Root = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first failure, so only one missing id is
      // ever reported. For example, if both nextIcon and topMenu are absent, the message names
      // nextIcon because its check comes first. id is set before each lookup so a break leaves it
      // naming the view that was not found.
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // there has the id; the generic result is cast to the declared type on assignment.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      androidx.constraintlayout.widget.ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanelBlur;
      BlurView bottomPanelBlur = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelBlur == null) {
        break missingId;
      }

      id = R.id.bottomPanelGlow;
      View bottomPanelGlow = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelGlow == null) {
        break missingId;
      }

      id = R.id.contactStatus;
      TextView contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.contactStatusGuideline;
      Guideline contactStatusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contactStatusGuideline == null) {
        break missingId;
      }

      id = R.id.hydrationGauge;
      AITreatmentV3HydrationGauge hydrationGauge = ViewBindings.findChildViewById(rootView, id);
      if (hydrationGauge == null) {
        break missingId;
      }

      id = R.id.hydrationPanel;
      androidx.constraintlayout.widget.ConstraintLayout hydrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (hydrationPanel == null) {
        break missingId;
      }

      id = R.id.hydrationTitle;
      TextView hydrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (hydrationTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.nextLabel;
      AppCompatTextView nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.nextTextGroup;
      LinearLayout nextTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (nextTextGroup == null) {
        break missingId;
      }

      id = R.id.nextTitle;
      TextView nextTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextTitle == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      // Project view type as with hydrationGauge: a layout that declares pauseButton with another
      // class fails here with ClassCastException, not with the missing-view error.
      AITreatmentV3ProgressButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.phaseHeader;
      LinearLayout phaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (phaseHeader == null) {
        break missingId;
      }

      id = R.id.phaseTime;
      TextView phaseTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseTime == null) {
        break missingId;
      }

      id = R.id.phaseTitle;
      TextView phaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseTitle == null) {
        break missingId;
      }

      id = R.id.playbackControls;
      androidx.constraintlayout.widget.ConstraintLayout playbackControls = ViewBindings.findChildViewById(rootView, id);
      if (playbackControls == null) {
        break missingId;
      }

      id = R.id.preTreatmentCountdown;
      LinearLayout preTreatmentCountdown = ViewBindings.findChildViewById(rootView, id);
      if (preTreatmentCountdown == null) {
        break missingId;
      }

      id = R.id.preTreatmentCountdownNumber;
      TextView preTreatmentCountdownNumber = ViewBindings.findChildViewById(rootView, id);
      if (preTreatmentCountdownNumber == null) {
        break missingId;
      }

      id = R.id.preTreatmentOverlay;
      View preTreatmentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preTreatmentOverlay == null) {
        break missingId;
      }

      id = R.id.premiumOverlayGuideline;
      Guideline premiumOverlayGuideline = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlayGuideline == null) {
        break missingId;
      }

      id = R.id.premiumSplitButton;
      AppCompatImageView premiumSplitButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumSplitButton == null) {
        break missingId;
      }

      id = R.id.premiumThumbnail;
      CardView premiumThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (premiumThumbnail == null) {
        break missingId;
      }

      id = R.id.premiumThumbnailMediaHost;
      FrameLayout premiumThumbnailMediaHost = ViewBindings.findChildViewById(rootView, id);
      if (premiumThumbnailMediaHost == null) {
        break missingId;
      }

      id = R.id.prepContent;
      LinearLayout prepContent = ViewBindings.findChildViewById(rootView, id);
      if (prepContent == null) {
        break missingId;
      }

      id = R.id.prepDescription;
      TextView prepDescription = ViewBindings.findChildViewById(rootView, id);
      if (prepDescription == null) {
        break missingId;
      }

      id = R.id.prepDescriptionScrollView;
      NestedScrollView prepDescriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (prepDescriptionScrollView == null) {
        break missingId;
      }

      id = R.id.prepImage;
      ImageView prepImage = ViewBindings.findChildViewById(rootView, id);
      if (prepImage == null) {
        break missingId;
      }

      id = R.id.prepTextContent;
      LinearLayout prepTextContent = ViewBindings.findChildViewById(rootView, id);
      if (prepTextContent == null) {
        break missingId;
      }

      id = R.id.prepTitle;
      TextView prepTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepTitle == null) {
        break missingId;
      }

      id = R.id.previousButton;
      LinearLayout previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previousIcon;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.previousLabel;
      AppCompatTextView previousLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousLabel == null) {
        break missingId;
      }

      id = R.id.previousTextGroup;
      LinearLayout previousTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (previousTextGroup == null) {
        break missingId;
      }

      id = R.id.previousTitle;
      TextView previousTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousTitle == null) {
        break missingId;
      }

      id = R.id.runtimeControls;
      LinearLayout runtimeControls = ViewBindings.findChildViewById(rootView, id);
      if (runtimeControls == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      AppCompatImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.splitControls;
      LinearLayout splitControls = ViewBindings.findChildViewById(rootView, id);
      if (splitControls == null) {
        break missingId;
      }

      id = R.id.splitNextButton;
      FrameLayout splitNextButton = ViewBindings.findChildViewById(rootView, id);
      if (splitNextButton == null) {
        break missingId;
      }

      id = R.id.splitNextIcon;
      ImageView splitNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (splitNextIcon == null) {
        break missingId;
      }

      id = R.id.splitNextLabel;
      AppCompatTextView splitNextLabel = ViewBindings.findChildViewById(rootView, id);
      if (splitNextLabel == null) {
        break missingId;
      }

      id = R.id.splitNextPhase;
      TextView splitNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (splitNextPhase == null) {
        break missingId;
      }

      id = R.id.splitPauseButton;
      FrameLayout splitPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (splitPauseButton == null) {
        break missingId;
      }

      id = R.id.splitPauseIcon;
      ImageView splitPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (splitPauseIcon == null) {
        break missingId;
      }

      id = R.id.splitPauseTime;
      TextView splitPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (splitPauseTime == null) {
        break missingId;
      }

      id = R.id.splitPreviousButton;
      FrameLayout splitPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (splitPreviousButton == null) {
        break missingId;
      }

      id = R.id.splitPreviousIcon;
      ImageView splitPreviousIcon = ViewBindings.findChildViewById(rootView, id);
      if (splitPreviousIcon == null) {
        break missingId;
      }

      id = R.id.splitPreviousLabel;
      AppCompatTextView splitPreviousLabel = ViewBindings.findChildViewById(rootView, id);
      if (splitPreviousLabel == null) {
        break missingId;
      }

      id = R.id.splitRestoreButton;
      AppCompatImageButton splitRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (splitRestoreButton == null) {
        break missingId;
      }

      id = R.id.stepInfoBottomBarrier;
      // Helper views such as this Barrier are looked up like any visible view, so removing one
      // from the layout breaks bind just as removing a button would.
      Barrier stepInfoBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoBottomBarrier == null) {
        break missingId;
      }

      id = R.id.subtitleBackground;
      ImageView subtitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBackground == null) {
        break missingId;
      }

      id = R.id.subtitleBottomDivider;
      View subtitleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBottomDivider == null) {
        break missingId;
      }

      id = R.id.subtitleButton;
      AppCompatImageButton subtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      FrameLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitleControlsTopBarrier;
      Barrier subtitleControlsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subtitleControlsTopBarrier == null) {
        break missingId;
      }

      id = R.id.subtitleScrollView;
      NestedScrollView subtitleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleScrollView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitleTopDivider;
      View subtitleTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTopDivider == null) {
        break missingId;
      }

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.topMenu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.v3StepTipView;
      // Another project view type, resolved the same way; its class must match the layout's
      // declaration for the assignment to succeed.
      TreatmentStepTipView v3StepTipView = ViewBindings.findChildViewById(rootView, id);
      if (v3StepTipView == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      AppCompatImageButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      id = R.id.volumePanel;
      // Looked up as a plain View because only the panel's root is needed here; its typed children
      // are resolved by the nested binding in the next step.
      View volumePanel = ViewBindings.findChildViewById(rootView, id);
      if (volumePanel == null) {
        break missingId;
      }
      // Converts the panel's root into its binding object. This is the last step before
      // construction, so every outer lookup has already succeeded when it runs.
      TreatmentV3VolumePanelBinding volumePanelBinding = TreatmentV3VolumePanelBinding.bind(volumePanel);

      // rootView is cast again here for the private root field and also reaches the constructor as
      // aiTreatmentV3Root; volumePanelBinding is passed in place of the raw panel View.
      return new GlobalAiCommonTreatmentV3FragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          aiTreatmentV3Root, backButton, bottomPanel, bottomPanelBlur, bottomPanelGlow, contactStatus,
          contactStatusGuideline, hydrationGauge, hydrationPanel, hydrationTitle, nextButton, nextIcon,
          nextLabel, nextTextGroup, nextTitle, pauseButton, phaseHeader, phaseTime, phaseTitle, playbackControls,
          preTreatmentCountdown, preTreatmentCountdownNumber, preTreatmentOverlay, premiumOverlayGuideline,
          premiumSplitButton, premiumThumbnail, premiumThumbnailMediaHost, prepContent, prepDescription,
          prepDescriptionScrollView, prepImage, prepTextContent, prepTitle, previousButton, previousIcon,
          previousLabel, previousTextGroup, previousTitle, runtimeControls, settingsButton, splitControls,
          splitNextButton, splitNextIcon, splitNextLabel, splitNextPhase, splitPauseButton, splitPauseIcon,
          splitPauseTime, splitPreviousButton, splitPreviousIcon, splitPreviousLabel, splitRestoreButton,
          stepInfoBottomBarrier, subtitleBackground, subtitleBottomDivider, subtitleButton, subtitleContainer,
          subtitleControlsTopBarrier, subtitleScrollView, subtitleText, subtitleTopDivider, topGradient, topMenu,
          totalTime, v3StepTipView, volumeButton, volumePanelBinding);
    }
    // Turns the numeric id into its resource name for the message, in Android's package:type/entry
    // form, for example one ending in id/backButton when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: on this path the constructor is never reached, and the
    // caller receives only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
