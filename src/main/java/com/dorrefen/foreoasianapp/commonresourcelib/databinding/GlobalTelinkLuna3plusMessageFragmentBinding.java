/*
 * Holds typed references to the views of the global_telink_luna3plus_message_fragment layout: a
 * CameraView, two FrameLayouts, an ImageView, a ScrollView, three TextViews, a GlobalToolbar and a
 * plain View. inflate inflates that layout and passes its root to bind, which looks up all ten
 * child views by id and builds the object only when every one is found. The root must be a
 * ConstraintLayout, and getRoot returns it.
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

public final class GlobalTelinkLuna3plusMessageFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null, because the constructor is reached only after all
   * ten lookups succeed.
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

  @NonNull
  public final View viewShadowLine;

  /**
   * Arguments are positional and must stay in the order used by bind's return statement; the three
   * TextViews share a type, so a swap would compile but mislabel them.
   */
  private GlobalTelinkLuna3plusMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull FrameLayout flMirrorSet,
      @NonNull FrameLayout flNormalSet, @NonNull ImageView imgDevice,
      @NonNull ScrollView mainScroll, @NonNull TextView massageDescription,
      @NonNull TextView mirrorButton, @NonNull TextView startButton, @NonNull GlobalToolbar toolbar,
      @NonNull View viewShadowLine) {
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
  public static GlobalTelinkLuna3plusMessageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTelinkLuna3plusMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the inflated root that bind needs, not the
    // parent; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.global_telink_luna3plus_message_fragment, parent, false);
    // A null parent with attachToParent true fails here on the dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTelinkLuna3plusMessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so a break out of this block leaves it naming
    // the first view that was not found.
    missingId: {
      id = R.id.cameraView;
      // The search covers only rootView's descendants, so ids such as cameraView or toolbar that
      // other layouts in this module also use do not interfere.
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

      // Runs only when every lookup found a view; the cast fails if the layout's top view is not a
      // ConstraintLayout.
      return new GlobalTelinkLuna3plusMessageFragmentBinding((ConstraintLayout) rootView, cameraView,
          flMirrorSet, flNormalSet, imgDevice, mainScroll, massageDescription, mirrorButton,
          startButton, toolbar, viewShadowLine);
    }
    // Example: if the views with ids img_device and start_button are both absent, the fourth
    // lookup breaks out first, so the message names img_device, in the form package:id/img_device,
    // and start_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
