/*
 * Wraps the treatment screen layout, whose root is a CoordinatorLayout, and keeps its nine child
 * views in final fields so callers don't look them up again. Both inflate overloads lead to bind.
 * bind resolves every child id in a fixed order. It either returns an instance with all fields
 * filled or throws, naming the first id it could not find. The class holds no other state, and
 * every field is set once in the private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalBearTreatmentFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot, as ViewBinding requires. Its type matches the cast in bind, so
   * the layout's root element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null once bind returns, because bind throws before construction
   * if any lookup comes back null.
   */
  @NonNull
  public final TextView buttonStopTreatment;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutTreatment;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textCountdownNumber;

  @NonNull
  public final TextView textTreatmentCountdownMinutes;

  @NonNull
  public final TextView textTreatmentCountdownSeconds;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance and its per-view null checks cannot be
   * bypassed.
   */
  private GlobalBearTreatmentFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonStopTreatment, @NonNull LinearLayout layoutCountdown,
      @NonNull ConstraintLayout layoutTreatment, @NonNull AutoVideoPlayer playerView,
      @NonNull TextView textColon, @NonNull TextView textCountdownNumber,
      @NonNull TextView textTreatmentCountdownMinutes,
      @NonNull TextView textTreatmentCountdownSeconds, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonStopTreatment = buttonStopTreatment;
    this.layoutCountdown = layoutCountdown;
    this.layoutTreatment = layoutTreatment;
    this.playerView = playerView;
    this.textColon = textColon;
    this.textCountdownNumber = textCountdownNumber;
    this.textTreatmentCountdownMinutes = textTreatmentCountdownMinutes;
    this.textTreatmentCountdownSeconds = textTreatmentCountdownSeconds;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBearTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent LayoutParams and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBearTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and lets parent only supply LayoutParams. Attaching is
    // done by addView below, so passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.global_bear_treatment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root has already been added to parent when
    // the exception leaves.
    return bind(root);
  }

  @NonNull
  public static GlobalBearTreatmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // tried. Only reaching the end returns a binding. Checks run in field order, so if
    // layout_countdown and toolbar are both absent, the message names layout_countdown.
    missingId: {
      id = R.id.button_stop_treatment;
      // findChildViewById looks only among rootView's descendants and casts the result to the
      // declared type, so a view with this id but another class fails with ClassCastException.
      TextView buttonStopTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopTreatment == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_treatment;
      ConstraintLayout layoutTreatment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatment == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_colon;
      TextView textColon = ViewBindings.findChildViewById(rootView, id);
      if (textColon == null) {
        break missingId;
      }

      id = R.id.text_countdown_number;
      TextView textCountdownNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCountdownNumber == null) {
        break missingId;
      }

      id = R.id.text_treatment_countdown_minutes;
      TextView textTreatmentCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textTreatmentCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.text_treatment_countdown_seconds;
      TextView textTreatmentCountdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textTreatmentCountdownSeconds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new GlobalBearTreatmentFragmentBinding((CoordinatorLayout) rootView,
          buttonStopTreatment, layoutCountdown, layoutTreatment, playerView, textColon,
          textCountdownNumber, textTreatmentCountdownMinutes, textTreatmentCountdownSeconds,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The local may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
