/*
 * Binds the views of the global_luna_fofo_advanced_measurement_fragment layout to twelve typed,
 * final fields plus the root ConstraintLayout. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves each required child by id in a fixed order and passes
 * them to a private constructor that only stores them. A layout missing any of the twelve ids
 * makes bind throw, naming the first absent id, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView;

/**
 * The private constructor means every instance comes from bind and has all twelve children found.
 */
public final class GlobalLunaFofoAdvancedMeasurementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is TextView, and bind casts the found view to it, so whatever view carries
   * R.id.button_personalized_routine must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonPersonalizedRoutine;

  @NonNull
  public final ImageView imageFofo;

  @NonNull
  public final LinearLayout instructionLayout;

  /**
   * Typed as CircularSkinMeasuringView although the id is measuring_layout. The field name follows
   * the id, while the type follows the view declared in the layout.
   */
  @NonNull
  public final CircularSkinMeasuringView measuringLayout;

  @NonNull
  public final ConstraintLayout scoreResultLayout;

  @NonNull
  public final TextView textAdvice;

  @NonNull
  public final TextView textAdviceTitle;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView textSkinScore;

  @NonNull
  public final TextView textSkinScoreResult;

  @NonNull
  public final TextView textSkinScoreValue;

  /**
   * Filled from R.id.toolbar, which the start-cleaning binding also uses. That is harmless,
   * because each lookup searches only under its own rootView.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own. Bind's null checks
   * are what make each field non-null.
   */
  private GlobalLunaFofoAdvancedMeasurementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPersonalizedRoutine, @NonNull ImageView imageFofo,
      @NonNull LinearLayout instructionLayout,
      @NonNull CircularSkinMeasuringView measuringLayout,
      @NonNull ConstraintLayout scoreResultLayout, @NonNull TextView textAdvice,
      @NonNull TextView textAdviceTitle, @NonNull TextView textInstruction,
      @NonNull TextView textSkinScore, @NonNull TextView textSkinScoreResult,
      @NonNull TextView textSkinScoreValue, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPersonalizedRoutine = buttonPersonalizedRoutine;
    this.imageFofo = imageFofo;
    this.instructionLayout = instructionLayout;
    this.measuringLayout = measuringLayout;
    this.scoreResultLayout = scoreResultLayout;
    this.textAdvice = textAdvice;
    this.textAdviceTitle = textAdviceTitle;
    this.textInstruction = textInstruction;
    this.textSkinScore = textSkinScore;
    this.textSkinScoreResult = textSkinScoreResult;
    this.textSkinScoreValue = textSkinScoreValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static GlobalLunaFofoAdvancedMeasurementFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params, but the inflater is always told not to attach.
   * addView then attaches the root only when attachToParent is true, and in that case parent must
   * not be null.
   */
  @NonNull
  public static GlobalLunaFofoAdvancedMeasurementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_luna_fofo_advanced_measurement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve children in declaration order and returns on the first success of all of
   * them. rootView must be a ConstraintLayout, because the final cast otherwise throws
   * ClassCastException.
   */
  @NonNull
  public static GlobalLunaFofoAdvancedMeasurementFragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block with id still set to the id being searched.
    missingId: {
      id = R.id.button_personalized_routine;
      TextView buttonPersonalizedRoutine = ViewBindings.findChildViewById(rootView, id);
      if (buttonPersonalizedRoutine == null) {
        break missingId;
      }

      // Example: if button_personalized_routine is found but image_fofo is not, the break here
      // leaves id equal to R.id.image_fofo. The message then names that id, and the later ids are
      // never checked.
      id = R.id.image_fofo;
      ImageView imageFofo = ViewBindings.findChildViewById(rootView, id);
      if (imageFofo == null) {
        break missingId;
      }

      id = R.id.instruction_layout;
      LinearLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.measuring_layout;
      CircularSkinMeasuringView measuringLayout = ViewBindings.findChildViewById(rootView, id);
      if (measuringLayout == null) {
        break missingId;
      }

      id = R.id.score_result_layout;
      ConstraintLayout scoreResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreResultLayout == null) {
        break missingId;
      }

      id = R.id.text_advice;
      TextView textAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textAdvice == null) {
        break missingId;
      }

      id = R.id.text_advice_title;
      TextView textAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdviceTitle == null) {
        break missingId;
      }

      id = R.id.text_instruction;
      TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.text_skin_score;
      TextView textSkinScore = ViewBindings.findChildViewById(rootView, id);
      if (textSkinScore == null) {
        break missingId;
      }

      id = R.id.text_skin_score_result;
      TextView textSkinScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (textSkinScoreResult == null) {
        break missingId;
      }

      id = R.id.text_skin_score_value;
      TextView textSkinScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (textSkinScoreValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new GlobalLunaFofoAdvancedMeasurementFragmentBinding((ConstraintLayout) rootView,
          buttonPersonalizedRoutine, imageFofo, instructionLayout, measuringLayout,
          scoreResultLayout, textAdvice, textAdviceTitle, textInstruction, textSkinScore,
          textSkinScoreResult, textSkinScoreValue, toolbar);
    }
    // Converts the numeric id into a package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
