/*
 * Holds typed references to the views of the global_telink_luna3plus_massage_fragment layout:
 * ConstraintLayouts, TextViews, an AutoVideoPlayer, a SwitchCompat, a GlobalToolbar and two plain
 * Views. An instance comes from inflate, which inflates the layout and passes its root to bind, or
 * from calling bind directly on an already inflated root. bind looks up all fifteen child views by
 * id in a fixed order and builds the object only when every one is found. The root must be a
 * ConstraintLayout, and getRoot returns that same view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalTelinkLuna3plusMassageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind calls the constructor
   * only after every lookup has succeeded, so none of these fields is ever null.
   */
  @NonNull
  public final TextView buttonMassageStop;

  @NonNull
  public final ConstraintLayout clMicrocurrent;

  @NonNull
  public final TextView countdownMassageText;

  @NonNull
  public final TextView countdownNumberText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ConstraintLayout layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutMassageStarted;

  @NonNull
  public final ConstraintLayout llSubtitle;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final SwitchCompat scMicrocurrent;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvMicrocurrentTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so instances come only from bind, which supplies non-null views; arguments are
   * positional and several share a type, so swapping two TextViews here would compile yet bind
   * fields to the wrong views.
   */
  private GlobalTelinkLuna3plusMassageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonMassageStop, @NonNull ConstraintLayout clMicrocurrent,
      @NonNull TextView countdownMassageText, @NonNull TextView countdownNumberText,
      @NonNull TextView countdownText, @NonNull ConstraintLayout layoutCountdown,
      @NonNull ConstraintLayout layoutMassageStarted, @NonNull ConstraintLayout llSubtitle,
      @NonNull AutoVideoPlayer playerView, @NonNull SwitchCompat scMicrocurrent,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvMicrocurrentTitle,
      @NonNull TextView tvSubtitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.buttonMassageStop = buttonMassageStop;
    this.clMicrocurrent = clMicrocurrent;
    this.countdownMassageText = countdownMassageText;
    this.countdownNumberText = countdownNumberText;
    this.countdownText = countdownText;
    this.layoutCountdown = layoutCountdown;
    this.layoutMassageStarted = layoutMassageStarted;
    this.llSubtitle = llSubtitle;
    this.playerView = playerView;
    this.scMicrocurrent = scMicrocurrent;
    this.toolbar = toolbar;
    this.tvMicrocurrentTitle = tvMicrocurrentTitle;
    this.tvSubtitle = tvSubtitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract by returning the stored root, so a caller can attach it or
    // use it as its content view.
    return rootView;
  }

  @NonNull
  public static GlobalTelinkLuna3plusMassageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTelinkLuna3plusMassageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true LayoutInflater returns the parent rather than
    // the inflated view, and bind needs the layout's own root; passing parent still lets layout
    // params be built from it.
    View root = inflater.inflate(R.layout.global_telink_luna3plus_massage_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static GlobalTelinkLuna3plusMassageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so when a lookup returns null and control breaks
    // out of this block, id still holds the missing view's id; later lookups are skipped, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.button_massage_stop;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; a view of another type under this id would fail with ClassCastException on assignment.
      TextView buttonMassageStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonMassageStop == null) {
        break missingId;
      }

      id = R.id.cl_microcurrent;
      ConstraintLayout clMicrocurrent = ViewBindings.findChildViewById(rootView, id);
      if (clMicrocurrent == null) {
        break missingId;
      }

      id = R.id.countdown_massage_text;
      TextView countdownMassageText = ViewBindings.findChildViewById(rootView, id);
      if (countdownMassageText == null) {
        break missingId;
      }

      id = R.id.countdown_number_text;
      TextView countdownNumberText = ViewBindings.findChildViewById(rootView, id);
      if (countdownNumberText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      ConstraintLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_massage_started;
      ConstraintLayout layoutMassageStarted = ViewBindings.findChildViewById(rootView, id);
      if (layoutMassageStarted == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      ConstraintLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sc_microcurrent;
      SwitchCompat scMicrocurrent = ViewBindings.findChildViewById(rootView, id);
      if (scMicrocurrent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_microcurrent_title;
      TextView tvMicrocurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrocurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast requires the layout's top
      // view to be a ConstraintLayout.
      return new GlobalTelinkLuna3plusMassageFragmentBinding((ConstraintLayout) rootView,
          buttonMassageStop, clMicrocurrent, countdownMassageText, countdownNumberText,
          countdownText, layoutCountdown, layoutMassageStarted, llSubtitle, playerView,
          scMicrocurrent, toolbar, tvMicrocurrentTitle, tvSubtitle, v1, v2);
    }
    // Worked case: if only the view with id countdown_text is absent, the first four lookups
    // succeed, the fifth breaks out with id equal to R.id.countdown_text, and getResourceName
    // gives a name of the form package:id/countdown_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
