/*
 * Binds the global_video_ufo_treatment_fragment layout to typed, final fields. Either inflate
 * overload builds the tree and passes its root to bind, which resolves eleven children by id in
 * declaration order. viewGroupRoot is not looked up at all but is the root itself, so it and
 * getRoot always return the same ConstraintLayout. A child that cannot be found aborts binding
 * with a NullPointerException carrying that id's resource name, so a returned binding has no null
 * field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CountdownTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalVideoUfoTreatmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic and assigned to TextView, so a view of another class under
   * btn_treatment_status fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final TextView btnTreatmentStatus;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView finishImg1;

  @NonNull
  public final ImageView finishImg2;

  /**
   * The Guideline is bound like any other child, so the layout must keep the guideline_bottom id
   * or binding fails.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final CountdownTextView tvCountdown;

  @NonNull
  public final TextView tvStepHead;

  @NonNull
  public final TextView tvStepsDesc;

  @NonNull
  public final ProgressBar videoProgressView;

  /**
   * Same object as rootView, taken by a cast in bind and not found by id.
   */
  @NonNull
  public final ConstraintLayout viewGroupRoot;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private GlobalVideoUfoTreatmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTreatmentStatus, @NonNull ImageButton closeButton,
      @NonNull ImageView finishImg1, @NonNull ImageView finishImg2, @NonNull Guideline guidelineBottom,
      @NonNull AutoVideoPlayer playerView, @NonNull GlobalToolbar toolbar,
      @NonNull CountdownTextView tvCountdown, @NonNull TextView tvStepHead,
      @NonNull TextView tvStepsDesc, @NonNull ProgressBar videoProgressView,
      @NonNull ConstraintLayout viewGroupRoot) {
    this.rootView = rootView;
    this.btnTreatmentStatus = btnTreatmentStatus;
    this.closeButton = closeButton;
    this.finishImg1 = finishImg1;
    this.finishImg2 = finishImg2;
    this.guidelineBottom = guidelineBottom;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvCountdown = tvCountdown;
    this.tvStepHead = tvStepHead;
    this.tvStepsDesc = tvStepsDesc;
    this.videoProgressView = videoProgressView;
    this.viewGroupRoot = viewGroupRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalVideoUfoTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalVideoUfoTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root, not the
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.global_video_ufo_treatment_fragment, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalVideoUfoTreatmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If toolbar is absent, id is left as
    // R.id.toolbar and the block exits before tvCountdown is searched, so only the first gap is
    // named even when several views are missing.
    missingId: {
      id = R.id.btn_treatment_status;
      TextView btnTreatmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatmentStatus == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.finish_img1;
      ImageView finishImg1 = ViewBindings.findChildViewById(rootView, id);
      if (finishImg1 == null) {
        break missingId;
      }

      id = R.id.finish_img2;
      ImageView finishImg2 = ViewBindings.findChildViewById(rootView, id);
      if (finishImg2 == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These three ids are spelled in camelCase in R.id, unlike the snake_case ids around them,
      // and lookups use them exactly as written.
      id = R.id.tvCountdown;
      CountdownTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvStepHead;
      TextView tvStepHead = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHead == null) {
        break missingId;
      }

      id = R.id.tvStepsDesc;
      TextView tvStepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsDesc == null) {
        break missingId;
      }

      id = R.id.video_progress_view;
      ProgressBar videoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressView == null) {
        break missingId;
      }

      // No null check is needed here. A root of another type fails this cast with
      // ClassCastException and never reaches the missing-view message.
      ConstraintLayout viewGroupRoot = (ConstraintLayout) rootView;

      return new GlobalVideoUfoTreatmentFragmentBinding((ConstraintLayout) rootView,
          btnTreatmentStatus, closeButton, finishImg1, finishImg2, guidelineBottom, playerView,
          toolbar, tvCountdown, tvStepHead, tvStepsDesc, videoProgressView, viewGroupRoot);
    }
    // Runs only after a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
