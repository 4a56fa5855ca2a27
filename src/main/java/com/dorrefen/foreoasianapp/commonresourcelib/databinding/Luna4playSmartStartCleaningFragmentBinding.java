/*
 * Gives typed access to the views of the luna4play_smart_start_cleaning_fragment layout: a
 * toolbar, a camera preview, a cleansing-mode layout, two texts, a scroll view, a button layout
 * and two text buttons. Callers either use inflate, which builds the layout and hands its root to
 * bind, or call bind on a view tree they already have. bind looks up every child before the
 * private constructor runs, so an instance exists only when all nine views were found. Every field
 * is final, so the references never change afterwards.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget.Luna4playSmartCleansingModeLayout;

import io.fotoapparat.view.CameraView;

public final class Luna4playSmartStartCleaningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final Luna4playSmartCleansingModeLayout cleansingModeLayout;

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
   * Private so that instances come only from bind, which has already rejected any null child
   * before calling here.
   */
  private Luna4playSmartStartCleaningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CameraView cameraView,
      @NonNull Luna4playSmartCleansingModeLayout cleansingModeLayout,
      @NonNull TextView currentPhaseText, @NonNull TextView description,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView mirrorButton,
      @NonNull TextView startButton, @NonNull GlobalToolbar toolbar) {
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

  @NonNull
  public static Luna4playSmartStartCleaningFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4playSmartStartCleaningFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so the inflater uses the parent only
    // to build layout params and returns the layout root itself. Attaching is done by hand below,
    // and bind must receive that root, not the parent.
    View root = inflater.inflate(R.layout.luna4play_smart_start_cleaning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4playSmartStartCleaningFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, skipping
    // the constructor call and reaching the exception below. For example, if cameraView is absent,
    // buttonLayout is thrown away and cleansingModeLayout through toolbar are never searched.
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
      Luna4playSmartCleansingModeLayout cleansingModeLayout = ViewBindings.findChildViewById(rootView, id);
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

      return new Luna4playSmartStartCleaningFragmentBinding((ConstraintLayout) rootView,
          buttonLayout, cameraView, cleansingModeLayout, currentPhaseText, description,
          mainScrollView, mirrorButton, startButton, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
