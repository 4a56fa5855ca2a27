/*
 * Holds typed references to the twelve child views of the faq_common_treatment_fragment layout and
 * to its ConstraintLayout root. inflate builds the view tree and then calls bind. bind looks up
 * each view by id, in field order, and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. The returned instance therefore has all
 * twelve fields set, and none of them changes afterwards. The class only holds references: it sets
 * no adapters, animations or progress values, so the RecyclerView, ViewPager2, Lottie view and arc
 * progress bar all need setup by the caller.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

@SuppressWarnings("javadoc")
public final class FaqCommonTreatmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonStatuTreatment;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView currentTitle;

  /**
   * Despite its name, this is a LottieAnimationView rather than a plain image view, so it plays
   * whatever animation the caller or the layout gives it.
   */
  @NonNull
  public final LottieAnimationView ivImageView;

  @NonNull
  public final AppCompatImageView ivTextImageView;

  /**
   * layoutTreatment and stepView are ConstraintLayouts nested inside the root ConstraintLayout, so
   * getRoot is a different view from either of them.
   */
  @NonNull
  public final ConstraintLayout layoutTreatment;

  /**
   * bind sets no adapter on this pager or on rvStep, so both show nothing until the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager2 noticeViewPager2;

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

  /**
   * Private, so instances come only from bind. Arguments are stored in field order exactly as
   * passed.
   */
  private FaqCommonTreatmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonStatuTreatment, @NonNull TextView currentTime,
      @NonNull TextView currentTitle, @NonNull LottieAnimationView ivImageView,
      @NonNull AppCompatImageView ivTextImageView, @NonNull ConstraintLayout layoutTreatment,
      @NonNull ViewPager2 noticeViewPager2, @NonNull ColorsArcProgressBar proparcProgressBar,
      @NonNull RelativeLayout rlTips, @NonNull RecyclerView rvStep,
      @NonNull ConstraintLayout stepView, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonStatuTreatment = buttonStatuTreatment;
    this.currentTime = currentTime;
    this.currentTitle = currentTitle;
    this.ivImageView = ivImageView;
    this.ivTextImageView = ivTextImageView;
    this.layoutTreatment = layoutTreatment;
    this.noticeViewPager2 = noticeViewPager2;
    this.proparcProgressBar = proparcProgressBar;
    this.rlTips = rlTips;
    this.rvStep = rvStep;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view bind was given, cast once to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and attaches nothing, so the root carries no container-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FaqCommonTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCommonTreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params from its XML. Attaching is done
    // below, so the inflater is told false.
    View root = inflater.inflate(R.layout.faq_common_treatment_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from anywhere, but each id is searched among its descendants only, and the
   * root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FaqCommonTreatmentFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // For example, if the first three views are found but ivImageView is not, id holds the
    // ivImageView id when the block is left, and the eight later views are never searched.
    missingId: {
      id = R.id.button_statu_treatment;
      TextView buttonStatuTreatment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatuTreatment == null) {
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

      id = R.id.ivTextImageView;
      AppCompatImageView ivTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivTextImageView == null) {
        break missingId;
      }

      id = R.id.layout_treatment;
      ConstraintLayout layoutTreatment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatment == null) {
        break missingId;
      }

      id = R.id.noticeViewPager2;
      ViewPager2 noticeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager2 == null) {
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

      // Runs only after all twelve lookups succeed, so no null reaches the @NonNull fields.
      return new FaqCommonTreatmentFragmentBinding((ConstraintLayout) rootView, buttonStatuTreatment,
          currentTime, currentTitle, ivImageView, ivTextImageView, layoutTreatment, noticeViewPager2,
          proparcProgressBar, rlTips, rvStep, stepView, toolbar);
    }
    // The message names the view by its full resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
