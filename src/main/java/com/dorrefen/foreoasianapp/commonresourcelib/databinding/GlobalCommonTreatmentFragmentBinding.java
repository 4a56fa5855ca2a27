/*
 * Holds direct references to the views of the global_common_treatment_fragment layout, so callers
 * reach them as fields instead of looking each one up. The inflate overloads build the layout from
 * resources, optionally attach it to a parent, and pass the root to bind. bind finds fifteen child
 * views by id and creates the instance through the private constructor. Either every required view
 * is found or bind throws, so a returned instance has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TreatmentStepRecycleView;

public final class GlobalCommonTreatmentFragmentBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached only through getRoot. bind casts it to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonStopTreatment;

  @NonNull
  public final TextView countdownTitleView;

  @NonNull
  public final LottieAnimationView icStepNextArrow;

  @NonNull
  public final LottieAnimationView icStepPrevArrow;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutTreatment;

  @NonNull
  public final ConstraintLayout llSubtitle;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final TreatmentStepRecycleView rvStep;

  @NonNull
  public final ConstraintLayout stepView;

  @NonNull
  public final TextView textCountdownNumber;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * v1 and v2 are typed as plain View, so any view class under the v_1 and v_2 ids is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private GlobalCommonTreatmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonStopTreatment, @NonNull TextView countdownTitleView,
      @NonNull LottieAnimationView icStepNextArrow, @NonNull LottieAnimationView icStepPrevArrow,
      @NonNull LinearLayout layoutCountdown, @NonNull ConstraintLayout layoutTreatment,
      @NonNull ConstraintLayout llSubtitle, @NonNull AutoVideoPlayer playerView,
      @NonNull TreatmentStepRecycleView rvStep, @NonNull ConstraintLayout stepView,
      @NonNull TextView textCountdownNumber, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.buttonStopTreatment = buttonStopTreatment;
    this.countdownTitleView = countdownTitleView;
    this.icStepNextArrow = icStepNextArrow;
    this.icStepPrevArrow = icStepPrevArrow;
    this.layoutCountdown = layoutCountdown;
    this.layoutTreatment = layoutTreatment;
    this.llSubtitle = llSubtitle;
    this.playerView = playerView;
    this.rvStep = rvStep;
    this.stepView = stepView;
    this.textCountdownNumber = textCountdownNumber;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the same object bind received. After the one-argument inflate, this view is not
   * attached and the caller must place it in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is not attached, and its layout attributes are not turned
   * into parameters for any container.
   */
  @NonNull
  public static GlobalCommonTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become parameters for that
    // container. Attaching is always false here and is done below, so bind receives the layout
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.global_common_treatment_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one at a time, in the order below, and stops at the first absent one.
   * For example, if toolbar and tv_subtitle are both absent, the exception names toolbar only.
   */
  @NonNull
  public static GlobalCommonTreatmentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each break leaves this block with id still holding the id just looked up. That is why id is
    // assigned before each lookup instead of inline.
    missingId: {
      id = R.id.button_stop_treatment;
      // ViewBindings.findChildViewById searches beneath rootView. A null result means the layout
      // has no view with this id there.
      TextView buttonStopTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopTreatment == null) {
        break missingId;
      }

      id = R.id.countdownTitleView;
      TextView countdownTitleView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleView == null) {
        break missingId;
      }

      id = R.id.ic_step_next_arrow;
      LottieAnimationView icStepNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (icStepNextArrow == null) {
        break missingId;
      }

      id = R.id.ic_step_prev_arrow;
      LottieAnimationView icStepPrevArrow = ViewBindings.findChildViewById(rootView, id);
      if (icStepPrevArrow == null) {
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

      id = R.id.ll_subtitle;
      ConstraintLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The lookup returns whatever view has this id. A view of another class under player_view
      // fails with ClassCastException at this assignment, not at the null check.
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_step;
      TreatmentStepRecycleView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.step_view;
      ConstraintLayout stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.text_countdown_number;
      TextView textCountdownNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCountdownNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new GlobalCommonTreatmentFragmentBinding((ConstraintLayout) rootView,
          buttonStopTreatment, countdownTitleView, icStepNextArrow, icStepPrevArrow,
          layoutCountdown, layoutTreatment, llSubtitle, playerView, rvStep, stepView,
          textCountdownNumber, toolbar, tvSubtitle, v1, v2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
