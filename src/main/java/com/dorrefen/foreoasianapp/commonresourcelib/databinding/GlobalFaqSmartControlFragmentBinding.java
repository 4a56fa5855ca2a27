/*
 * Holds typed references to the views of the smart-control FAQ screen, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated tree straight to bind. bind looks up each required
 * child by id in a fixed order. It then either builds an immutable binding holding all fourteen
 * public view fields or throws, naming the first id it could not find. The root is held twice, as
 * the private rootView_ returned by getRoot and as the public rootView field, and both point to
 * the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import io.fotoapparat.view.CameraView;

public final class GlobalFaqSmartControlFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. The public rootView field refers to
   * this same view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * View type from the io.fotoapparat library. Like every other field here, it is set once in the
   * constructor and is non-null after a successful bind.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final ImageView imageCenterLineView;

  @NonNull
  public final AppCompatImageView imageProductIconView;

  /**
   * ledIntensityMinusplus and tsonicIntensityMinusplus share the FaqMinusPlusValueLayout type and
   * differ only by the id they were found under. Swapping the two ids in bind would therefore swap
   * the controls without any error.
   */
  @NonNull
  public final FaqMinusPlusValueLayout ledIntensityMinusplus;

  @NonNull
  public final TextView mirrorButton;

  /**
   * Same instance as rootView_: bind casts it from the view it was given and does not look it up
   * among that view's children.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView textDescriptionView;

  @NonNull
  public final TextView textPullUpView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final FaqMinusPlusValueLayout tsonicIntensityMinusplus;

  /**
   * Private, so instances come only from bind, which passes non-null views that all come from one
   * view tree.
   */
  private GlobalFaqSmartControlFragmentBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ConstraintLayout buttonLayout, @NonNull CameraView cameraView,
      @NonNull LinearLayout designBottomSheet, @NonNull ImageView imageCenterLineView,
      @NonNull AppCompatImageView imageProductIconView,
      @NonNull FaqMinusPlusValueLayout ledIntensityMinusplus, @NonNull TextView mirrorButton,
      @NonNull CoordinatorLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView startButton, @NonNull TextView textDescriptionView,
      @NonNull TextView textPullUpView, @NonNull GlobalToolbar toolbar,
      @NonNull FaqMinusPlusValueLayout tsonicIntensityMinusplus) {
    this.rootView_ = rootView_;
    this.buttonLayout = buttonLayout;
    this.cameraView = cameraView;
    this.designBottomSheet = designBottomSheet;
    this.imageCenterLineView = imageCenterLineView;
    this.imageProductIconView = imageProductIconView;
    this.ledIntensityMinusplus = ledIntensityMinusplus;
    this.mirrorButton = mirrorButton;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.textDescriptionView = textDescriptionView;
    this.textPullUpView = textPullUpView;
    this.toolbar = toolbar;
    this.tsonicIntensityMinusplus = tsonicIntensityMinusplus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GlobalFaqSmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFaqSmartControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root; if the inflater attached the view itself, it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.global_faq_smart_control_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFaqSmartControlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so on any break that variable still holds
    // the view that failed. Checks follow field order: a layout missing both camera_view and
    // toolbar reports camera_view.
    missingId: {
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.image_center_line_view;
      ImageView imageCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (imageCenterLineView == null) {
        break missingId;
      }

      id = R.id.image_product_icon_view;
      AppCompatImageView imageProductIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIconView == null) {
        break missingId;
      }

      id = R.id.led_intensity_minusplus;
      FaqMinusPlusValueLayout ledIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (ledIntensityMinusplus == null) {
        break missingId;
      }

      id = R.id.mirror_button;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      // The root is obtained by a cast rather than a search, so it can never be reported missing.
      // A root that is not a CoordinatorLayout throws ClassCastException here, before scroll_view
      // is checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.text_description_view;
      TextView textDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionView == null) {
        break missingId;
      }

      id = R.id.text_pull_up_view;
      TextView textPullUpView = ViewBindings.findChildViewById(rootView, id);
      if (textPullUpView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_minusplus;
      FaqMinusPlusValueLayout tsonicIntensityMinusplus = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityMinusplus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root is cast again for
      // rootView_, so rootView_ and rootView end up as the same instance.
      return new GlobalFaqSmartControlFragmentBinding((CoordinatorLayout) rootView, buttonLayout,
          cameraView, designBottomSheet, imageCenterLineView, imageProductIconView,
          ledIntensityMinusplus, mirrorButton, rootView_, scrollView, startButton,
          textDescriptionView, textPullUpView, toolbar, tsonicIntensityMinusplus);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message ends
    // in something like id/camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree that lacks any required view fails here at bind time, not later when the missing
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
