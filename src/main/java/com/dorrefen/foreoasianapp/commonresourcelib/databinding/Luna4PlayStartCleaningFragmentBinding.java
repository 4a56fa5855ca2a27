/*
 * Binds the luna4_play_start_cleaning_fragment layout and exposes nine children: a fotoapparat
 * CameraView, a Luna4CleansingModeLayout, a NestedScrollView, phase and description texts, mirror
 * and start buttons, a button layout and a toolbar. inflate creates the tree from the resource and
 * delegates to bind. bind walks the nine ids in alphabetical order and stops at the first one it
 * cannot find, reporting that id by resource name; if all are present it wraps them in a new
 * instance. All fields are final, and getRoot returns the ConstraintLayout for a fragment or
 * container to use.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget.Luna4CleansingModeLayout;

import io.fotoapparat.view.CameraView;

public final class Luna4PlayStartCleaningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final Luna4CleansingModeLayout cleansingModeLayout;

  @NonNull
  public final TextView currentPhaseText;

  @NonNull
  public final TextView description;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private constructor: its only caller is bind, after all nine lookups have succeeded.
   */
  private Luna4PlayStartCleaningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CameraView cameraView,
      @NonNull Luna4CleansingModeLayout cleansingModeLayout, @NonNull TextView currentPhaseText,
      @NonNull TextView description, @NonNull NestedScrollView mainScrollView,
      @NonNull TextView mirrorButton, @NonNull TextView startButton, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cameraView = cameraView;
    this.cleansingModeLayout = cleansingModeLayout;
    this.currentPhaseText = currentPhaseText;
    this.description = description;
    this.mainScrollView = mainScrollView;
    this.mirrorButton = mirrorButton;
    this.startButton = startButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no container layout params and is left
   * detached.
   */
  @NonNull
  public static Luna4PlayStartCleaningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4PlayStartCleaningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, which bind needs; parent
    // is still passed so layout params are resolved against it.
    View root = inflater.inflate(R.layout.luna4_play_start_cleaning_fragment, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4PlayStartCleaningFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // With nine lookups, a layout missing only startButton runs seven successful lookups, breaks
    // with id equal to R.id.startButton, and the message below names startButton.
    missingId: {
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cleansingModeLayout;
      Luna4CleansingModeLayout cleansingModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleansingModeLayout == null) {
        break missingId;
      }

      id = R.id.currentPhaseText;
      TextView currentPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (currentPhaseText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new Luna4PlayStartCleaningFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          cameraView, cleansingModeLayout, currentPhaseText, description, mainScrollView,
          mirrorButton, startButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
