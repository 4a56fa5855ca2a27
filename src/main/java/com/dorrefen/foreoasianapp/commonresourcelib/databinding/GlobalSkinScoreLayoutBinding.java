/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of the layout's own. Its only inflate requires a non-null parent,
 * adds the layout's views to it, then binds the parent; no overload returns a detached view. bind
 * looks up fourteen children in a fixed order and throws a NullPointerException naming the first
 * absent id. Every field is final and set once by the private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView;

public final class GlobalSkinScoreLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind; nothing casts it, so any type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout fullFaceMeasuringLayout;

  /**
   * A ConstraintLayout positioning aid that draws nothing, kept so callers can reach it like the
   * other children.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ImageView imageIntensity;

  @NonNull
  public final CardView mainLayout;

  /**
   * A GradientProgressView found by id; a view with this id but another type would fail the
   * generic assignment in bind.
   */
  @NonNull
  public final GradientProgressView measureProgressView;

  @NonNull
  public final ConstraintLayout recommendedRoutineLayout;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textIntensity;

  @NonNull
  public final TextView textPhaseName;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textResultString;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTitle;

  private GlobalSkinScoreLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout fullFaceMeasuringLayout, @NonNull Guideline guidelineMiddle,
      @NonNull ImageView imageClock, @NonNull ImageView imageIntensity,
      @NonNull CardView mainLayout, @NonNull GradientProgressView measureProgressView,
      @NonNull ConstraintLayout recommendedRoutineLayout, @NonNull TextView textDuration,
      @NonNull TextView textIntensity, @NonNull TextView textPhaseName, @NonNull TextView textResult,
      @NonNull TextView textResultString, @NonNull TextView textTimer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.fullFaceMeasuringLayout = fullFaceMeasuringLayout;
    this.guidelineMiddle = guidelineMiddle;
    this.imageClock = imageClock;
    this.imageIntensity = imageIntensity;
    this.mainLayout = mainLayout;
    this.measureProgressView = measureProgressView;
    this.recommendedRoutineLayout = recommendedRoutineLayout;
    this.textDuration = textDuration;
    this.textIntensity = textIntensity;
    this.textPhaseName = textPhaseName;
    this.textResult = textResult;
    this.textResultString = textResultString;
    this.textTimer = textTimer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, which may also hold views unrelated to this
    // layout.
    return rootView;
  }

  @NonNull
  public static GlobalSkinScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be inflated on its own here, so a null parent is rejected up front with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become the
    // parent's children and its return value is not needed. A second call on the same parent adds
    // the views again, leaving duplicate ids under one parent.
    inflater.inflate(R.layout.global_skin_score_layout, parent);
    // Binds the parent, so ids are searched among all of the parent's children, including any it
    // held before.
    return bind(parent);
  }

  @NonNull
  public static GlobalSkinScoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // Example: if every view through text_phase_name exists but text_result does not, ten lookups
    // succeed, id holds text_result when the break runs, and the last three lookups are skipped.
    missingId: {
      id = R.id.full_face_measuring_layout;
      ConstraintLayout fullFaceMeasuringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullFaceMeasuringLayout == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      // The Guideline is required like any visible child; a layout without guideline_middle fails
      // here even though it draws nothing.
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.image_clock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      id = R.id.image_intensity;
      ImageView imageIntensity = ViewBindings.findChildViewById(rootView, id);
      if (imageIntensity == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CardView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.measure_progress_view;
      // A missing measure_progress_view stops the search after five successful lookups.
      GradientProgressView measureProgressView = ViewBindings.findChildViewById(rootView, id);
      if (measureProgressView == null) {
        break missingId;
      }

      id = R.id.recommended_routine_layout;
      ConstraintLayout recommendedRoutineLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRoutineLayout == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_intensity;
      TextView textIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textIntensity == null) {
        break missingId;
      }

      id = R.id.text_phase_name;
      TextView textPhaseName = ViewBindings.findChildViewById(rootView, id);
      if (textPhaseName == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_result_string;
      TextView textResultString = ViewBindings.findChildViewById(rootView, id);
      if (textResultString == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The last check; once text_title is found, the return below always runs.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so the root is whatever view the caller supplied.
      return new GlobalSkinScoreLayoutBinding(rootView, fullFaceMeasuringLayout, guidelineMiddle,
          imageClock, imageIntensity, mainLayout, measureProgressView, recommendedRoutineLayout,
          textDuration, textIntensity, textPhaseName, textResult, textResultString, textTimer,
          textTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
