/*
 * Holds typed references to the root and twelve child views of the
 * global_personalized_routine_popup_fragment layout, so callers reach them without their own
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order and throws on the first one it cannot find. The
 * private constructor only stores what bind found, and getRoot returns the ConstraintLayout that
 * bind received.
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

public final class GlobalPersonalizedRoutinePopupFragmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Bound as a TextView, not an ImageView, because bind reads it with that type, so code that sets
   * its content must use TextView methods.
   */
  @NonNull
  public final TextView durationImage;

  @NonNull
  public final TextView durationTextValue;

  @NonNull
  public final LinearLayout durationView;

  @NonNull
  public final TextView measureValueTextView;

  /**
   * A plain View, so only general View members such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View pulsationLine;

  @NonNull
  public final TextView pulsationTextValue;

  @NonNull
  public final LinearLayout pulsationView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView recommendationTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private GlobalPersonalizedRoutinePopupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton cancelButton,
      @NonNull TextView durationImage, @NonNull TextView durationTextValue,
      @NonNull LinearLayout durationView, @NonNull TextView measureValueTextView,
      @NonNull View pulsationLine, @NonNull TextView pulsationTextValue,
      @NonNull LinearLayout pulsationView, @NonNull TextView questionTextView,
      @NonNull TextView recommendationTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.durationImage = durationImage;
    this.durationTextValue = durationTextValue;
    this.durationView = durationView;
    this.measureValueTextView = measureValueTextView;
    this.pulsationLine = pulsationLine;
    this.pulsationTextValue = pulsationTextValue;
    this.pulsationView = pulsationView;
    this.questionTextView = questionTextView;
    this.recommendationTitleTextView = recommendationTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalPersonalizedRoutinePopupFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalPersonalizedRoutinePopupFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets a given parent supply LayoutParams
    // during inflation, while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.global_personalized_routine_popup_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalPersonalizedRoutinePopupFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so when a null check breaks out of the
      // block, id still names the view that was not found.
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

      id = R.id.measure_value_text_view;
      TextView measureValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (measureValueTextView == null) {
        break missingId;
      }

      id = R.id.pulsation_line;
      View pulsationLine = ViewBindings.findChildViewById(rootView, id);
      if (pulsationLine == null) {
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

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GlobalPersonalizedRoutinePopupFragmentBinding((ConstraintLayout) rootView,
          applyButton, cancelButton, durationImage, durationTextValue, durationView,
          measureValueTextView, pulsationLine, pulsationTextValue, pulsationView, questionTextView,
          recommendationTitleTextView, titleTextView);
    }
    // Turns the failing ID into its full resource name; a missing cancel_button, for example,
    // gives a message ending in id/cancel_button. Only the first missing view in lookup order is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
