/*
 * Binds the FAQ message fragment layout: sixteen child views plus one included section, which is
 * wrapped in its own nested binding. Both inflate overloads end in bind. bind checks each required
 * view in a fixed order, and for the included section it first finds the view and then calls the
 * nested binding's bind on it. Construction runs only when every lookup and the nested bind
 * succeed. Any failure throws, so a caller never holds a binding with null fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonFaq202MessageFragmentBinding implements ViewBinding {
  /**
   * The fragment's top-level container, given back by getRoot. bind casts the supplied view to
   * ConstraintLayout only after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStatue;

  @NonNull
  public final TextView currentColorText;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final LottieAnimationView ivImageView;

  /**
   * This field holds a binding object, not a view. Its own getRoot and fields give access to the
   * included section's seven children.
   */
  @NonNull
  public final CommonFaq202MessageFragmentCompleteLayoutBinding llCompleteTopLayout;

  @NonNull
  public final ConstraintLayout llSubtitle;

  @NonNull
  public final ViewPager2 noticeViewPager2;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final ColorsArcProgressBar proparcProgressBar;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final ConstraintLayout stepView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The constructor is private and reached only from bind, which checks every argument for null
   * first, so every field of an instance is set.
   */
  private CommonFaq202MessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStatue, @NonNull TextView currentColorText, @NonNull TextView currentTime,
      @NonNull TextView currentTitle, @NonNull LottieAnimationView ivImageView,
      @NonNull CommonFaq202MessageFragmentCompleteLayoutBinding llCompleteTopLayout,
      @NonNull ConstraintLayout llSubtitle, @NonNull ViewPager2 noticeViewPager2,
      @NonNull AutoVideoPlayer playerView, @NonNull ColorsArcProgressBar proparcProgressBar,
      @NonNull RelativeLayout rlTips, @NonNull RecyclerView rvStep,
      @NonNull ConstraintLayout stepView, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvBenefit, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnStatue = btnStatue;
    this.currentColorText = currentColorText;
    this.currentTime = currentTime;
    this.currentTitle = currentTitle;
    this.ivImageView = ivImageView;
    this.llCompleteTopLayout = llCompleteTopLayout;
    this.llSubtitle = llSubtitle;
    this.noticeViewPager2 = noticeViewPager2;
    this.playerView = playerView;
    this.proparcProgressBar = proparcProgressBar;
    this.rlTips = rlTips;
    this.rvStep = rvStep;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.tvBenefit = tvBenefit;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be derived from it, while attaching is
    // left to the addView call below. If attachToParent is true and parent is null, that call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_faq202_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the missing view. The
    // exception therefore reports the first absent view in this order and never the ones after it.
    missingId: {
      id = R.id.btnStatue;
      TextView btnStatue = ViewBindings.findChildViewById(rootView, id);
      if (btnStatue == null) {
        break missingId;
      }

      id = R.id.currentColorText;
      TextView currentColorText = ViewBindings.findChildViewById(rootView, id);
      if (currentColorText == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.currentTitle;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      LottieAnimationView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.llCompleteTopLayout;
      // This lookup is typed as a plain View because it is handed to the nested bind, not stored
      // directly.
      View llCompleteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTopLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the view found above. If any of its seven views is
      // missing, it throws its own NullPointerException naming that id, so the checks from
      // ll_subtitle onward here never run.
      CommonFaq202MessageFragmentCompleteLayoutBinding binding_llCompleteTopLayout = CommonFaq202MessageFragmentCompleteLayoutBinding.bind(llCompleteTopLayout);

      // This step is reached only once the included section is fully bound.
      id = R.id.ll_subtitle;
      ConstraintLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.noticeViewPager2;
      ViewPager2 noticeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager2 == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.proparcProgressBar;
      ColorsArcProgressBar proparcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (proparcProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.step_view;
      ConstraintLayout stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of the wrong type fails only after all
      // child lookups have passed.
      return new CommonFaq202MessageFragmentBinding((ConstraintLayout) rootView, btnStatue,
          currentColorText, currentTime, currentTitle, ivImageView, binding_llCompleteTopLayout,
          llSubtitle, noticeViewPager2, playerView, proparcProgressBar, rlTips, rvStep, stepView,
          toolbar, tvBenefit, tvSubtitle);
    }
    // The id is resolved to its package:id/entry name at throw time, so the message names the
    // resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
