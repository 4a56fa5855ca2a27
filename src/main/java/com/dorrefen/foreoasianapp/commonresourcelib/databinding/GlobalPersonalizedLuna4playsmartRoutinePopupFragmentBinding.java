/*
 * Binds the popup layout's ten child views to typed fields: either inflate overload inflates the
 * layout and hands the root to bind, which looks up each view by ID and builds the object only
 * when all ten are present. A failed lookup ends in an exception naming the missing ID, so any
 * instance holds a non-null view in every field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalPersonalizedLuna4playsmartRoutinePopupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Typed TextView, so the layout's view under duration_image must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView durationImage;

  @NonNull
  public final TextView durationTextValue;

  @NonNull
  public final LinearLayout durationView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pulsationTextValue;

  @NonNull
  public final LinearLayout pulsationView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView recommendationTitleTextView;

  /**
   * Stores the views bind has already checked; the argument order at bind's call must match these
   * parameters, as several share the TextView type.
   */
  private GlobalPersonalizedLuna4playsmartRoutinePopupFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton applyButton,
      @NonNull AppCompatButton cancelButton, @NonNull TextView durationImage,
      @NonNull TextView durationTextValue, @NonNull LinearLayout durationView, @NonNull View line,
      @NonNull TextView pulsationTextValue, @NonNull LinearLayout pulsationView,
      @NonNull TextView questionTextView, @NonNull TextView recommendationTitleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.durationImage = durationImage;
    this.durationTextValue = durationTextValue;
    this.durationView = durationView;
    this.line = line;
    this.pulsationTextValue = pulsationTextValue;
    this.pulsationView = pulsationView;
    this.questionTextView = questionTextView;
    this.recommendationTitleTextView = recommendationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalPersonalizedLuna4playsmartRoutinePopupFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other binding's inflate: parent must be non-null when attachToParent is
   * true, and the layout is inflated unattached so bind receives the layout's own root.
   */
  @NonNull
  public static GlobalPersonalizedLuna4playsmartRoutinePopupFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_personalized_luna4playsmart_routine_popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalPersonalizedLuna4playsmartRoutinePopupFragmentBinding bind(
      @NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each break leaves id at the ID whose lookup returned null; for example, a missing line view
    // exits with id equal to R.id.line and skips the remaining lookups.
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.duration_image;
      TextView durationImage = ViewBindings.findChildViewById(rootView, id);
      if (durationImage == null) {
        break missingId;
      }

      id = R.id.duration_text_value;
      TextView durationTextValue = ViewBindings.findChildViewById(rootView, id);
      if (durationTextValue == null) {
        break missingId;
      }

      id = R.id.duration_view;
      LinearLayout durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pulsation_text_value;
      TextView pulsationTextValue = ViewBindings.findChildViewById(rootView, id);
      if (pulsationTextValue == null) {
        break missingId;
      }

      id = R.id.pulsation_view;
      LinearLayout pulsationView = ViewBindings.findChildViewById(rootView, id);
      if (pulsationView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.recommendation_title_text_view;
      TextView recommendationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GlobalPersonalizedLuna4playsmartRoutinePopupFragmentBinding(
          (ConstraintLayout) rootView, applyButton, cancelButton, durationImage,
          durationTextValue, durationView, line, pulsationTextValue, pulsationView,
          questionTextView, recommendationTitleTextView);
    }
    // Runs only after a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
