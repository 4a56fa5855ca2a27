/*
 * Wraps one inflated instance of the issa4_start_cleaning_fragment layout and holds a typed
 * reference to each of its fourteen required child views, so callers need no id lookups. Both
 * inflate overloads end in bind, which finds every child under the given root. It builds the
 * object only when all are present, and otherwise throws naming the first missing id. The root
 * must be a ConstraintLayout, and since the fields are final, a binding stays tied to the one view
 * tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4StartCleansingLayout;

import io.fotoapparat.view.CameraView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every public view
 * field is final and set once by the private constructor.
 */
public final class Issa4StartCleaningFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind obtains it by casting the view it
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CameraView cameraView;

  /**
   * Declared as the custom Issa4StartCleansingLayout, so the view under this id in the layout must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Issa4StartCleansingLayout cleaningLayout;

  @NonNull
  public final TextView currentPhaseText;

  @NonNull
  public final ImageView deepStart;

  @NonNull
  public final TextView description;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final ImageView sensitiveStart;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final StereoView stereoView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ImageView whiteningStart;

  private Issa4StartCleaningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CameraView cameraView,
      @NonNull Issa4StartCleansingLayout cleaningLayout, @NonNull TextView currentPhaseText,
      @NonNull ImageView deepStart, @NonNull TextView description,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView mirrorButton,
      @NonNull ImageView sensitiveStart, @NonNull TextView startButton,
      @NonNull LinearLayout startLayout, @NonNull StereoView stereoView,
      @NonNull GlobalToolbar toolbar, @NonNull ImageView whiteningStart) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cameraView = cameraView;
    this.cleaningLayout = cleaningLayout;
    this.currentPhaseText = currentPhaseText;
    this.deepStart = deepStart;
    this.description = description;
    this.mainScrollView = mainScrollView;
    this.mirrorButton = mirrorButton;
    this.sensitiveStart = sensitiveStart;
    this.startButton = startButton;
    this.startLayout = startLayout;
    this.stereoView = stereoView;
    this.toolbar = toolbar;
    this.whiteningStart = whiteningStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4StartCleaningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4StartCleaningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the inflated root is returned
    // rather than the parent; the parent is still used to build the root's layout params, and the
    // add is done by hand below.
    View root = inflater.inflate(R.layout.issa4_start_cleaning_fragment, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4StartCleaningFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to the view that was missing; for example, if mirrorButton is absent, the seven
    // earlier lookups succeed and the message names mirrorButton's id.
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

      id = R.id.cleaningLayout;
      Issa4StartCleansingLayout cleaningLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleaningLayout == null) {
        break missingId;
      }

      id = R.id.currentPhaseText;
      TextView currentPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (currentPhaseText == null) {
        break missingId;
      }

      id = R.id.deepStart;
      ImageView deepStart = ViewBindings.findChildViewById(rootView, id);
      if (deepStart == null) {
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

      id = R.id.sensitiveStart;
      ImageView sensitiveStart = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveStart == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.stereoView;
      StereoView stereoView = ViewBindings.findChildViewById(rootView, id);
      if (stereoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whiteningStart;
      ImageView whiteningStart = ViewBindings.findChildViewById(rootView, id);
      if (whiteningStart == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new Issa4StartCleaningFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          cameraView, cleaningLayout, currentPhaseText, deepStart, description, mainScrollView,
          mirrorButton, sensitiveStart, startButton, startLayout, stereoView, toolbar,
          whiteningStart);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
