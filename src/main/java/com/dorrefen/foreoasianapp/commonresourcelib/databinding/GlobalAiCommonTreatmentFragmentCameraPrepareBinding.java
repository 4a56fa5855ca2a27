/*
 * Binds the camera-prepare layout to typed, final view references. inflate inflates the layout
 * resource and passes its root to bind, and bind looks up each required child by id. It fails with
 * a NullPointerException that names the first missing one. The outer treatment binding calls bind
 * on its included subtree, so a missing view here aborts that outer bind too. The root itself is
 * exposed twice, through getRoot and as clBeforeStartLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalAiCommonTreatmentFragmentCameraPrepareBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind stores the same object in the public
   * clBeforeStartLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerDashedLine;

  /**
   * Not a child lookup: this is the bound root itself, so changes to it affect the whole
   * camera-prepare layout, the same view the outer binding's clTreatmentCameraPrepare exposes
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clBeforeStartLayout;

  @NonNull
  public final ConstraintLayout clPrepareTopImgLayout;

  @NonNull
  public final TextView countdownTitleView;

  @NonNull
  public final AppCompatImageView ivCameraEnter;

  @NonNull
  public final AppCompatImageView ivFloatingLayer;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout llPrepareTextContent;

  @NonNull
  public final TextView textCountdownNumber;

  @NonNull
  public final AppCompatTextView tvDistanceDescription;

  @NonNull
  public final AppCompatTextView tvPrepareTips;

  @NonNull
  public final AppCompatTextView tvPrepareTitle;

  /**
   * Private so that instances come only from bind; the rootView and clBeforeStartLayout parameters
   * receive the same object.
   */
  private GlobalAiCommonTreatmentFragmentCameraPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerDashedLine, @NonNull ConstraintLayout clBeforeStartLayout,
      @NonNull ConstraintLayout clPrepareTopImgLayout, @NonNull TextView countdownTitleView,
      @NonNull AppCompatImageView ivCameraEnter, @NonNull AppCompatImageView ivFloatingLayer,
      @NonNull AppCompatImageView ivPerson, @NonNull AppCompatImageView ivPhone,
      @NonNull LinearLayout layoutCountdown, @NonNull LinearLayout llPrepareTextContent,
      @NonNull TextView textCountdownNumber, @NonNull AppCompatTextView tvDistanceDescription,
      @NonNull AppCompatTextView tvPrepareTips, @NonNull AppCompatTextView tvPrepareTitle) {
    this.rootView = rootView;
    this.centerDashedLine = centerDashedLine;
    this.clBeforeStartLayout = clBeforeStartLayout;
    this.clPrepareTopImgLayout = clPrepareTopImgLayout;
    this.countdownTitleView = countdownTitleView;
    this.ivCameraEnter = ivCameraEnter;
    this.ivFloatingLayer = ivFloatingLayer;
    this.ivPerson = ivPerson;
    this.ivPhone = ivPhone;
    this.layoutCountdown = layoutCountdown;
    this.llPrepareTextContent = llPrepareTextContent;
    this.textCountdownNumber = textCountdownNumber;
    this.tvDistanceDescription = tvDistanceDescription;
    this.tvPrepareTips = tvPrepareTips;
    this.tvPrepareTitle = tvPrepareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentCameraPrepareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentCameraPrepareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; it is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.global_ai_common_treatment_fragment_camera_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentCameraPrepareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // with ivPerson and ivPhone both absent, the block stops at ivPerson and only that id is
    // reported.
    missingId: {
      id = R.id.centerDashedLine;
      View centerDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (centerDashedLine == null) {
        break missingId;
      }

      // The root is cast here, after the centerDashedLine lookup, so a missing centerDashedLine is
      // reported before any ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout clBeforeStartLayout = (ConstraintLayout) rootView;

      id = R.id.clPrepareTopImgLayout;
      ConstraintLayout clPrepareTopImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPrepareTopImgLayout == null) {
        break missingId;
      }

      id = R.id.countdownTitleView;
      TextView countdownTitleView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleView == null) {
        break missingId;
      }

      id = R.id.ivCameraEnter;
      AppCompatImageView ivCameraEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraEnter == null) {
        break missingId;
      }

      id = R.id.ivFloatingLayer;
      AppCompatImageView ivFloatingLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingLayer == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.llPrepareTextContent;
      LinearLayout llPrepareTextContent = ViewBindings.findChildViewById(rootView, id);
      if (llPrepareTextContent == null) {
        break missingId;
      }

      id = R.id.text_countdown_number;
      TextView textCountdownNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCountdownNumber == null) {
        break missingId;
      }

      id = R.id.tvDistanceDescription;
      AppCompatTextView tvDistanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDescription == null) {
        break missingId;
      }

      id = R.id.tvPrepareTips;
      AppCompatTextView tvPrepareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTips == null) {
        break missingId;
      }

      id = R.id.tvPrepareTitle;
      AppCompatTextView tvPrepareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTitle == null) {
        break missingId;
      }

      // The cast root fills both the first and third arguments, that is rootView and
      // clBeforeStartLayout.
      return new GlobalAiCommonTreatmentFragmentCameraPrepareBinding(clBeforeStartLayout, centerDashedLine,
          clBeforeStartLayout, clPrepareTopImgLayout, countdownTitleView, ivCameraEnter, ivFloatingLayer,
          ivPerson, ivPhone, layoutCountdown, llPrepareTextContent, textCountdownNumber,
          tvDistanceDescription, tvPrepareTips, tvPrepareTitle);
    }
    // Reached only through a break. getResourceName gives the package-qualified name for id, and
    // when the outer binding called bind, this exception passes out of the outer bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
