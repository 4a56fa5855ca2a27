/*
 * Gives typed access to a fragment layout with a ConstraintLayout root and fifteen required
 * children: a toolbar, a video player, countdown texts and layouts, a switch, and two plain views.
 * The inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * looks the children up in a fixed order and builds the binding only if all are present. If one is
 * missing, it reports the first gap by resource name through a NullPointerException. Once built,
 * the binding's views cannot be swapped, because every field is final.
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

public final class GlobalLuna3MassageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as the custom AutoVideoPlayer, so the view with ID player_view must be that class or a
   * subclass.
   */
  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final SwitchCompat scMicrocurrent;

  /**
   * The view with ID toolbar must be a GlobalToolbar for the lookup's generic assignment to
   * succeed.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvMicrocurrentTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * v1 and v2 are typed as plain View, so any kind of view with these IDs satisfies the lookup.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private GlobalLuna3MassageFragmentBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static GlobalLuna3MassageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against a container, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLuna3MassageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater create matching layout params; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.global_luna3_massage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLuna3MassageFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in field order, from button_massage_stop to v_2. For example, if
    // cl_microcurrent and toolbar are both missing, only cl_microcurrent is reported, because the
    // first null breaks out.
    missingId: {
      id = R.id.button_massage_stop;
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

      // If a view with this ID exists but is not an AutoVideoPlayer, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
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

      // Reached only after all fifteen lookups return non-null, so no field of the binding is ever
      // null.
      return new GlobalLuna3MassageFragmentBinding((ConstraintLayout) rootView, buttonMassageStop,
          clMicrocurrent, countdownMassageText, countdownNumberText, countdownText, layoutCountdown,
          layoutMassageStarted, llSubtitle, playerView, scMicrocurrent, toolbar, tvMicrocurrentTitle,
          tvSubtitle, v1, v2);
    }
    // id holds the last ID tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
