/*
 * Holds typed, final references to the fourteen child views of a second layout, one of them a
 * CameraView from the fotoapparat library, and follows the same inflate-then-bind path as the
 * custom-mode binding. inflate builds the layout, bind looks up each child by id under the root,
 * and the private constructor stores them. A missing child stops bind with a NullPointerException
 * naming that id, so a returned instance has every field set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import io.fotoapparat.view.CameraView;

public final class GlobalUfoLedPhotorejuvenationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Held only as a reference; nothing in this class starts, stops or configures the camera view.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clCaution;

  @NonNull
  public final ConstraintLayout clDeviceContentLayout;

  @NonNull
  public final ImageView ivCautionBg;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final ImageView ivFunctionImg;

  @NonNull
  public final TextView mirrorButton;

  /**
   * Typed as AppCompatButton, so the layout must give startButton a view of that class, otherwise
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvCautionTitle;

  @NonNull
  public final TextView tvFUnctionTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvtvCautionDesc;

  /**
   * Assigns each argument unchanged; bind guarantees none is null before calling it.
   */
  private GlobalUfoLedPhotorejuvenationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CameraView cameraView,
      @NonNull ConstraintLayout clCaution, @NonNull ConstraintLayout clDeviceContentLayout,
      @NonNull ImageView ivCautionBg, @NonNull ImageView ivDeviceImg,
      @NonNull ImageView ivFunctionImg, @NonNull TextView mirrorButton,
      @NonNull AppCompatButton startButton, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvCautionTitle, @NonNull TextView tvFUnctionTitle, @NonNull TextView tvTip,
      @NonNull TextView tvtvCautionDesc) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraView = cameraView;
    this.clCaution = clCaution;
    this.clDeviceContentLayout = clDeviceContentLayout;
    this.ivCautionBg = ivCautionBg;
    this.ivDeviceImg = ivDeviceImg;
    this.ivFunctionImg = ivFunctionImg;
    this.mirrorButton = mirrorButton;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.tvCautionTitle = tvCautionTitle;
    this.tvFUnctionTitle = tvFUnctionTitle;
    this.tvTip = tvTip;
    this.tvtvCautionDesc = tvtvCautionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalUfoLedPhotorejuvenationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same rules as the other binding: parent is needed when attachToParent is true, and bind runs
   * only after any attach.
   */
  @NonNull
  public static GlobalUfoLedPhotorejuvenationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_ufo_led_photorejuvenation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfoLedPhotorejuvenationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so if both cameraView and tv_tip are missing, id still holds
    // R.id.cameraView at the break and that name is reported.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.clCaution;
      ConstraintLayout clCaution = ViewBindings.findChildViewById(rootView, id);
      if (clCaution == null) {
        break missingId;
      }

      id = R.id.clDeviceContentLayout;
      ConstraintLayout clDeviceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceContentLayout == null) {
        break missingId;
      }

      id = R.id.ivCautionBg;
      ImageView ivCautionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCautionBg == null) {
        break missingId;
      }

      id = R.id.ivDeviceImg;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.ivFunctionImg;
      ImageView ivFunctionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionImg == null) {
        break missingId;
      }

      id = R.id.mirror_button;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Shares the R.id.toolbar constant with the custom-mode binding; the search is limited to
      // this rootView, so only this layout's toolbar is found.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCautionTitle;
      TextView tvCautionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionTitle == null) {
        break missingId;
      }

      id = R.id.tvFUnctionTitle;
      TextView tvFUnctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFUnctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvtvCautionDesc;
      TextView tvtvCautionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvtvCautionDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups succeed;
      // another root class throws ClassCastException.
      return new GlobalUfoLedPhotorejuvenationFragmentBinding((ConstraintLayout) rootView,
          bottomLayout, cameraView, clCaution, clDeviceContentLayout, ivCautionBg, ivDeviceImg,
          ivFunctionImg, mirrorButton, startButton, toolbar, tvCautionTitle, tvFUnctionTitle, tvTip,
          tvtvCautionDesc);
    }
    // Turns the int id left by the break into its resource name so the exception message
    // identifies which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
