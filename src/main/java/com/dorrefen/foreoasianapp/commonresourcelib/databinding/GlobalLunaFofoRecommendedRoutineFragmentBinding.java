/*
 * Binds the views of the global_luna_fofo_recommended_routine_fragment layout to typed fields.
 * inflate creates the layout and passes its root to bind. bind resolves seven ids in order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * Nothing is stored apart from the final view references.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView;

public final class GlobalLunaFofoRecommendedRoutineFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Every other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSaveRecommendedRoutine;

  /**
   * Custom CircularSettingsView under duration_intensity_view. A view of another class with that
   * id makes bind throw a ClassCastException on assignment.
   */
  @NonNull
  public final CircularSettingsView durationIntensityView;

  @NonNull
  public final TextView textSaveInstruction;

  @NonNull
  public final TextView textSkinScoreTitle;

  @NonNull
  public final TextView textSkinScoreValue;

  @NonNull
  public final TextView textStringScore;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Only bind calls this constructor, so no field is ever null.
   */
  private GlobalLunaFofoRecommendedRoutineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSaveRecommendedRoutine,
      @NonNull CircularSettingsView durationIntensityView, @NonNull TextView textSaveInstruction,
      @NonNull TextView textSkinScoreTitle, @NonNull TextView textSkinScoreValue,
      @NonNull TextView textStringScore, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSaveRecommendedRoutine = buttonSaveRecommendedRoutine;
    this.durationIntensityView = durationIntensityView;
    this.textSaveInstruction = textSaveInstruction;
    this.textSkinScoreTitle = textSkinScoreTitle;
    this.textSkinScoreValue = textSkinScoreValue;
    this.textStringScore = textStringScore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static GlobalLunaFofoRecommendedRoutineFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is kept false in the inflater call so that it returns the layout root, not the parent.
   * The parent still provides layout params. With attachToParent true, addView runs on parent, so
   * parent must not be null.
   */
  @NonNull
  public static GlobalLunaFofoRecommendedRoutineFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_luna_fofo_recommended_routine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if a
   * required id is missing below it.
   */
  @NonNull
  public static GlobalLunaFofoRecommendedRoutineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both this button and the toolbar reports
      // button_save_recommended_routine.
      id = R.id.button_save_recommended_routine;
      TextView buttonSaveRecommendedRoutine = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveRecommendedRoutine == null) {
        break missingId;
      }

      id = R.id.duration_intensity_view;
      CircularSettingsView durationIntensityView = ViewBindings.findChildViewById(rootView, id);
      if (durationIntensityView == null) {
        break missingId;
      }

      id = R.id.text_save_instruction;
      TextView textSaveInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textSaveInstruction == null) {
        break missingId;
      }

      id = R.id.text_skin_score_title;
      TextView textSkinScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSkinScoreTitle == null) {
        break missingId;
      }

      id = R.id.text_skin_score_value;
      TextView textSkinScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (textSkinScoreValue == null) {
        break missingId;
      }

      id = R.id.text_string_score;
      TextView textStringScore = ViewBindings.findChildViewById(rootView, id);
      if (textStringScore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven views were found.
      return new GlobalLunaFofoRecommendedRoutineFragmentBinding((ConstraintLayout) rootView,
          buttonSaveRecommendedRoutine, durationIntensityView, textSaveInstruction,
          textSkinScoreTitle, textSkinScoreValue, textStringScore, toolbar);
    }
    // id holds the id of the lookup that failed. It is turned into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
