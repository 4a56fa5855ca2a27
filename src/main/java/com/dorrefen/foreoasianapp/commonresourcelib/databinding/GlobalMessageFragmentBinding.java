/*
 * Binds the global_message_fragment layout, which has a ConstraintLayout root, to ten child views.
 * They are a fotoapparat CameraView, two FrameLayouts, an ImageView, a ScrollView, three
 * TextViews, a GlobalToolbar and a plain View. Use inflate to build and bind in one call, or call
 * bind on a root inflated elsewhere. bind resolves each id in order and constructs the instance
 * only if all ten exist, so none of the fields is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

import io.fotoapparat.view.CameraView;

public final class GlobalMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the fotoapparat CameraView, so the view under the cameraView id must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flMirrorSet;

  @NonNull
  public final FrameLayout flNormalSet;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView massageDescription;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Typed as plain View, so any view class under view_shadow_line is accepted.
   */
  @NonNull
  public final View viewShadowLine;

  /**
   * Private, so each instance comes from bind with all ten views already found.
   */
  private GlobalMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull FrameLayout flMirrorSet,
      @NonNull FrameLayout flNormalSet, @NonNull ImageView imgDevice,
      @NonNull ScrollView mainScroll, @NonNull TextView massageDescription,
      @NonNull TextView mirrorButton, @NonNull TextView startButton,
      @NonNull GlobalToolbar toolbar, @NonNull View viewShadowLine) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flMirrorSet = flMirrorSet;
    this.flNormalSet = flNormalSet;
    this.imgDevice = imgDevice;
    this.mainScroll = mainScroll;
    this.massageDescription = massageDescription;
    this.mirrorButton = mirrorButton;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.viewShadowLine = viewShadowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Inflating with
    // attachment would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.global_message_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMessageFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if mainScroll is missing, the first four lookups succeed, id ends as
    // R.id.mainScroll, and the later five ids are not checked.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.fl_mirror_set;
      FrameLayout flMirrorSet = ViewBindings.findChildViewById(rootView, id);
      if (flMirrorSet == null) {
        break missingId;
      }

      id = R.id.fl_normal_set;
      FrameLayout flNormalSet = ViewBindings.findChildViewById(rootView, id);
      if (flNormalSet == null) {
        break missingId;
      }

      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.massage_description;
      TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      id = R.id.mirror_button;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow_line;
      View viewShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all ten views are found. A root of any other
      // class throws ClassCastException.
      return new GlobalMessageFragmentBinding((ConstraintLayout) rootView, cameraView, flMirrorSet,
          flNormalSet, imgDevice, mainScroll, massageDescription, mirrorButton, startButton,
          toolbar, viewShadowLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first id that was not found, in its package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
