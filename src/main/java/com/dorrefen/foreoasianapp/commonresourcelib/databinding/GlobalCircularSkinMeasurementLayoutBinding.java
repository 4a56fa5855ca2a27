/*
 * Holds typed references to the eleven child views of a ConstraintLayout-rooted layout, so callers
 * can skip repeated findViewById calls. An instance comes from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a tree that already exists. Both paths end
 * in bind, which looks up every child by ID and then calls the private constructor. If any lookup
 * finds nothing, bind throws a NullPointerException naming that ID, so a returned binding has
 * every field set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.SkinScoreView;

public final class GlobalCircularSkinMeasurementLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinScoreView firstPhase;

  @NonNull
  public final SkinScoreView fourthPhase;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imagePhase;

  @NonNull
  public final ImageView imageRectangle;

  @NonNull
  public final SkinScoreView secondPhase;

  @NonNull
  public final SkinScoreView thirdPhase;

  @NonNull
  public final Space viewSpaceBottom;

  @NonNull
  public final Space viewSpaceLeft;

  @NonNull
  public final Space viewSpaceRight;

  @NonNull
  public final Space viewSpaceTop;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private GlobalCircularSkinMeasurementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinScoreView firstPhase, @NonNull SkinScoreView fourthPhase,
      @NonNull ImageView imageFace, @NonNull ImageView imagePhase, @NonNull ImageView imageRectangle,
      @NonNull SkinScoreView secondPhase, @NonNull SkinScoreView thirdPhase,
      @NonNull Space viewSpaceBottom, @NonNull Space viewSpaceLeft, @NonNull Space viewSpaceRight,
      @NonNull Space viewSpaceTop) {
    this.rootView = rootView;
    this.firstPhase = firstPhase;
    this.fourthPhase = fourthPhase;
    this.imageFace = imageFace;
    this.imagePhase = imagePhase;
    this.imageRectangle = imageRectangle;
    this.secondPhase = secondPhase;
    this.thirdPhase = thirdPhase;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceLeft = viewSpaceLeft;
    this.viewSpaceRight = viewSpaceRight;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCircularSkinMeasurementLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCircularSkinMeasurementLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters suited to that container, while false
    // defers attaching to the line below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.global_circular_skin_measurement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCircularSkinMeasurementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // A break leaves this block at the first missing view and falls through to the throw below;
    // when every lookup succeeds, the method returns from inside the block instead.
    missingId: {
      id = R.id.first_phase;
      SkinScoreView firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      id = R.id.fourth_phase;
      SkinScoreView fourthPhase = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhase == null) {
        break missingId;
      }

      id = R.id.image_face;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.image_phase;
      ImageView imagePhase = ViewBindings.findChildViewById(rootView, id);
      if (imagePhase == null) {
        break missingId;
      }

      id = R.id.image_rectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.second_phase;
      SkinScoreView secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.third_phase;
      SkinScoreView thirdPhase = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhase == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      Space viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      Space viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      id = R.id.view_space_right;
      Space viewSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceRight == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      Space viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all eleven lookups have passed.
      return new GlobalCircularSkinMeasurementLayoutBinding((ConstraintLayout) rootView,
          firstPhase, fourthPhase, imageFace, imagePhase, imageRectangle, secondPhase, thirdPhase,
          viewSpaceBottom, viewSpaceLeft, viewSpaceRight, viewSpaceTop);
    }
    // id still holds the last ID tried. For example, if first_phase and fourth_phase are found but
    // image_face is not, id is R.id.image_face and the message names image_face. getResourceName
    // returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
