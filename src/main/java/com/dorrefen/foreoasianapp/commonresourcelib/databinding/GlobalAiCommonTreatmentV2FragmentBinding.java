/*
 * Binds the views of the layout global_ai_common_treatment_v2_fragment, a FrameLayout root, to
 * typed fields. Either inflate overload inflates the layout and hands its root to bind. bind
 * checks each required child id in the same order as the fields and stops at the first one that is
 * missing. The volumePanel child is not kept as a raw view: it is passed to
 * TreatmentV2VolumePanelBinding.bind, and the resulting nested binding is stored. All outer views
 * are found before that nested bind runs, and the instance is built only when the whole chain
 * returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

import eightbitlab.com.blurview.BlurView;

public final class GlobalAiCommonTreatmentV2FragmentBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same root object here and in aiTreatmentV2Root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the layout root itself, cast in bind, so it is identical to getRoot() and not a
   * separate child.
   */
  @NonNull
  public final FrameLayout aiTreatmentV2Root;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton closePhasesButton;

  @NonNull
  public final AppCompatTextView contactStatus;

  @NonNull
  public final LinearLayout forwardButton;

  @NonNull
  public final View hydrationLevel;

  @NonNull
  public final LinearLayout hydrationPanel;

  @NonNull
  public final TextView nextPhase;

  @NonNull
  public final ConstraintLayout normalOverlay;

  @NonNull
  public final BlurView panelBlurView;

  @NonNull
  public final AppCompatTextView pauseButton;

  @NonNull
  public final TextView phaseTime;

  @NonNull
  public final TextView phaseTitle;

  @NonNull
  public final AppCompatTextView phasesButton;

  @NonNull
  public final LinearLayout phasesContainer;

  @NonNull
  public final ConstraintLayout phasesPanel;

  @NonNull
  public final HorizontalScrollView phasesScroll;

  @NonNull
  public final AppCompatTextView phasesTitle;

  /**
   * A ConstraintLayout Guideline is a View, so it is looked up and required like any other child;
   * a layout without it fails in bind.
   */
  @NonNull
  public final Guideline premiumOverlayGuideline;

  @NonNull
  public final AppCompatImageView premiumSplitRestoreIcon;

  @NonNull
  public final View premiumSplitTopAction;

  @NonNull
  public final AppCompatImageButton restartButton;

  @NonNull
  public final LinearLayout rewindButton;

  @NonNull
  public final LinearLayout secondaryControls;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final FrameLayout transitionLayer;

  @NonNull
  public final View v2Scrim;

  @NonNull
  public final AppCompatImageButton volumeButton;

  /**
   * Holds a nested binding built from the volumePanel child view, so callers reach the panel's own
   * views through this object rather than through a plain View.
   */
  @NonNull
  public final TreatmentV2VolumePanelBinding volumePanel;

  /**
   * Private; only bind calls it, after every lookup and the nested bind have succeeded, so no
   * field is ever null.
   */
  private GlobalAiCommonTreatmentV2FragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aiTreatmentV2Root, @NonNull AppCompatImageButton backButton,
      @NonNull ConstraintLayout bottomPanel, @NonNull AppCompatImageButton clearButton,
      @NonNull AppCompatImageButton closePhasesButton, @NonNull AppCompatTextView contactStatus,
      @NonNull LinearLayout forwardButton, @NonNull View hydrationLevel,
      @NonNull LinearLayout hydrationPanel, @NonNull TextView nextPhase,
      @NonNull ConstraintLayout normalOverlay, @NonNull BlurView panelBlurView,
      @NonNull AppCompatTextView pauseButton, @NonNull TextView phaseTime,
      @NonNull TextView phaseTitle, @NonNull AppCompatTextView phasesButton,
      @NonNull LinearLayout phasesContainer, @NonNull ConstraintLayout phasesPanel,
      @NonNull HorizontalScrollView phasesScroll, @NonNull AppCompatTextView phasesTitle,
      @NonNull Guideline premiumOverlayGuideline, @NonNull AppCompatImageView premiumSplitRestoreIcon,
      @NonNull View premiumSplitTopAction, @NonNull AppCompatImageButton restartButton,
      @NonNull LinearLayout rewindButton, @NonNull LinearLayout secondaryControls,
      @NonNull AppCompatImageButton settingsButton, @NonNull FrameLayout transitionLayer,
      @NonNull View v2Scrim, @NonNull AppCompatImageButton volumeButton,
      @NonNull TreatmentV2VolumePanelBinding volumePanel) {
    this.rootView = rootView;
    this.aiTreatmentV2Root = aiTreatmentV2Root;
    this.backButton = backButton;
    this.bottomPanel = bottomPanel;
    this.clearButton = clearButton;
    this.closePhasesButton = closePhasesButton;
    this.contactStatus = contactStatus;
    this.forwardButton = forwardButton;
    this.hydrationLevel = hydrationLevel;
    this.hydrationPanel = hydrationPanel;
    this.nextPhase = nextPhase;
    this.normalOverlay = normalOverlay;
    this.panelBlurView = panelBlurView;
    this.pauseButton = pauseButton;
    this.phaseTime = phaseTime;
    this.phaseTitle = phaseTitle;
    this.phasesButton = phasesButton;
    this.phasesContainer = phasesContainer;
    this.phasesPanel = phasesPanel;
    this.phasesScroll = phasesScroll;
    this.phasesTitle = phasesTitle;
    this.premiumOverlayGuideline = premiumOverlayGuideline;
    this.premiumSplitRestoreIcon = premiumSplitRestoreIcon;
    this.premiumSplitTopAction = premiumSplitTopAction;
    this.restartButton = restartButton;
    this.rewindButton = rewindButton;
    this.secondaryControls = secondaryControls;
    this.settingsButton = settingsButton;
    this.transitionLayer = transitionLayer;
    this.v2Scrim = v2Scrim;
    this.volumeButton = volumeButton;
    this.volumePanel = volumePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to the constructor, the same object as aiTreatmentV2Root.
    return rootView;
  }

  @NonNull
  public static GlobalAiCommonTreatmentV2FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAiCommonTreatmentV2FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a parent, if given, only supplies LayoutParams, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.global_ai_common_treatment_v2_fragment, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAiCommonTreatmentV2FragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Done before any lookup: a root that is not a FrameLayout throws ClassCastException before
      // any missing-id check runs.
      FrameLayout aiTreatmentV2Root = (FrameLayout) rootView;

      id = R.id.backButton;
      // Each lookup casts through the generic findChildViewById; the first null result breaks out,
      // so at most one missing id is ever reported even if several are absent.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closePhasesButton;
      AppCompatImageButton closePhasesButton = ViewBindings.findChildViewById(rootView, id);
      if (closePhasesButton == null) {
        break missingId;
      }

      id = R.id.contactStatus;
      AppCompatTextView contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      LinearLayout forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.hydrationLevel;
      View hydrationLevel = ViewBindings.findChildViewById(rootView, id);
      if (hydrationLevel == null) {
        break missingId;
      }

      id = R.id.hydrationPanel;
      LinearLayout hydrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (hydrationPanel == null) {
        break missingId;
      }

      id = R.id.nextPhase;
      TextView nextPhase = ViewBindings.findChildViewById(rootView, id);
      if (nextPhase == null) {
        break missingId;
      }

      id = R.id.normalOverlay;
      ConstraintLayout normalOverlay = ViewBindings.findChildViewById(rootView, id);
      if (normalOverlay == null) {
        break missingId;
      }

      id = R.id.panelBlurView;
      // BlurView comes from the eightbitlab blurview library; it is found and checked like the
      // platform widgets, and a view of another type under this id throws ClassCastException.
      BlurView panelBlurView = ViewBindings.findChildViewById(rootView, id);
      if (panelBlurView == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      AppCompatTextView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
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

      id = R.id.phasesButton;
      AppCompatTextView phasesButton = ViewBindings.findChildViewById(rootView, id);
      if (phasesButton == null) {
        break missingId;
      }

      id = R.id.phasesContainer;
      LinearLayout phasesContainer = ViewBindings.findChildViewById(rootView, id);
      if (phasesContainer == null) {
        break missingId;
      }

      id = R.id.phasesPanel;
      ConstraintLayout phasesPanel = ViewBindings.findChildViewById(rootView, id);
      if (phasesPanel == null) {
        break missingId;
      }

      id = R.id.phasesScroll;
      HorizontalScrollView phasesScroll = ViewBindings.findChildViewById(rootView, id);
      if (phasesScroll == null) {
        break missingId;
      }

      id = R.id.phasesTitle;
      AppCompatTextView phasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (phasesTitle == null) {
        break missingId;
      }

      id = R.id.premiumOverlayGuideline;
      // Guideline lookups follow the same rule: no fallback, a null result aborts the whole bind.
      Guideline premiumOverlayGuideline = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlayGuideline == null) {
        break missingId;
      }

      id = R.id.premiumSplitRestoreIcon;
      AppCompatImageView premiumSplitRestoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumSplitRestoreIcon == null) {
        break missingId;
      }

      id = R.id.premiumSplitTopAction;
      View premiumSplitTopAction = ViewBindings.findChildViewById(rootView, id);
      if (premiumSplitTopAction == null) {
        break missingId;
      }

      id = R.id.restartButton;
      AppCompatImageButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      LinearLayout rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.secondaryControls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      AppCompatImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.transitionLayer;
      FrameLayout transitionLayer = ViewBindings.findChildViewById(rootView, id);
      if (transitionLayer == null) {
        break missingId;
      }

      id = R.id.v2Scrim;
      View v2Scrim = ViewBindings.findChildViewById(rootView, id);
      if (v2Scrim == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      AppCompatImageButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      id = R.id.volumePanel;
      // Kept as a plain View only long enough to null-check it before handing it to the nested
      // binding.
      View volumePanel = ViewBindings.findChildViewById(rootView, id);
      if (volumePanel == null) {
        break missingId;
      }
      // Runs only after all the outer views were found; this method does not catch anything the
      // nested bind throws, so any such exception reaches the caller of bind.
      TreatmentV2VolumePanelBinding binding_volumePanel = TreatmentV2VolumePanelBinding.bind(volumePanel);

      // The root is passed twice, as the private root and as aiTreatmentV2Root, and the nested
      // binding replaces the raw volumePanel view.
      return new GlobalAiCommonTreatmentV2FragmentBinding((FrameLayout) rootView, aiTreatmentV2Root,
          backButton, bottomPanel, clearButton, closePhasesButton, contactStatus, forwardButton,
          hydrationLevel, hydrationPanel, nextPhase, normalOverlay, panelBlurView, pauseButton,
          phaseTime, phaseTitle, phasesButton, phasesContainer, phasesPanel, phasesScroll,
          phasesTitle, premiumOverlayGuideline, premiumSplitRestoreIcon, premiumSplitTopAction,
          restartButton, rewindButton, secondaryControls, settingsButton, transitionLayer, v2Scrim,
          volumeButton, binding_volumePanel);
    }
    // Reached only by a break; the id left from the failed lookup is turned into its resource name
    // for the message, and the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
