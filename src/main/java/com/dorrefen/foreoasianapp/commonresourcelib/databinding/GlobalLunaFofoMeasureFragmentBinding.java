/*
 * Binds the views of the global_luna_fofo_measure_fragment layout to typed fields, so callers can
 * reach them without looking up ids. A binding can only be built by bind, either on an existing
 * root or through inflate, which inflates the layout and then hands the new root to bind. bind
 * checks every required id in a fixed order and throws at the first one it cannot find. A finished
 * binding therefore holds a non-null reference for each of its seventeen view fields, all taken
 * from the one tree under its root. The binding keeps no other state.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView;

public final class GlobalLunaFofoMeasureFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviceTextText;

  @NonNull
  public final ImageView bgRoundShadowPlaceholderView;

  @NonNull
  public final TextView buttonRemeasure;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final LinearLayout counterView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoTextView;

  /**
   * Custom GradientProgressView found under measure_progress_view. If the view with that id is of
   * another class, bind fails with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final GradientProgressView measureProgressView;

  @NonNull
  public final TextView measureResultTextView;

  @NonNull
  public final LinearLayout measuringCompletedView;

  @NonNull
  public final LinearLayout measuringView;

  @NonNull
  public final TextView perfectTextView;

  @NonNull
  public final TextView personalizedRoutineText;

  @NonNull
  public final TextView skinTextView;

  /**
   * GlobalToolbar found under R.id.toolbar. The recommended-routine binding uses the same id name,
   * and each binding looks it up only within its own root.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView veryLowTextView;

  /**
   * Private, so the only caller is bind, which passes a view for every parameter only after all of
   * its lookups have succeeded.
   */
  private GlobalLunaFofoMeasureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviceTextText, @NonNull ImageView bgRoundShadowPlaceholderView,
      @NonNull TextView buttonRemeasure, @NonNull TextView counterTextView,
      @NonNull LinearLayout counterView, @NonNull ImageView deviceImage, @NonNull ImageView image,
      @NonNull TextView infoTextView, @NonNull GradientProgressView measureProgressView,
      @NonNull TextView measureResultTextView, @NonNull LinearLayout measuringCompletedView,
      @NonNull LinearLayout measuringView, @NonNull TextView perfectTextView,
      @NonNull TextView personalizedRoutineText, @NonNull TextView skinTextView,
      @NonNull GlobalToolbar toolbar, @NonNull TextView veryLowTextView) {
    this.rootView = rootView;
    this.adviceTextText = adviceTextText;
    this.bgRoundShadowPlaceholderView = bgRoundShadowPlaceholderView;
    this.buttonRemeasure = buttonRemeasure;
    this.counterTextView = counterTextView;
    this.counterView = counterView;
    this.deviceImage = deviceImage;
    this.image = image;
    this.infoTextView = infoTextView;
    this.measureProgressView = measureProgressView;
    this.measureResultTextView = measureResultTextView;
    this.measuringCompletedView = measuringCompletedView;
    this.measuringView = measuringView;
    this.perfectTextView = perfectTextView;
    this.personalizedRoutineText = personalizedRoutineText;
    this.skinTextView = skinTextView;
    this.toolbar = toolbar;
    this.veryLowTextView = veryLowTextView;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller has to place getRoot() in
   * a container itself.
   */
  @NonNull
  public static GlobalLunaFofoMeasureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent with attach set to false. The parent then only supplies layout
   * params, and the call returns the layout's own root rather than the parent, which bind needs.
   * Attaching is done afterwards with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static GlobalLunaFofoMeasureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_luna_fofo_measure_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the last step casts it. Each id is searched for
   * among the descendants of rootView.
   */
  @NonNull
  public static GlobalLunaFofoMeasureFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both button_remeasure and toolbar are absent, only
      // button_remeasure is reported, because it is checked first.
      id = R.id.advice_text_text;
      TextView adviceTextText = ViewBindings.findChildViewById(rootView, id);
      if (adviceTextText == null) {
        break missingId;
      }

      id = R.id.bg_round_shadow_placeholder_view;
      ImageView bgRoundShadowPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (bgRoundShadowPlaceholderView == null) {
        break missingId;
      }

      id = R.id.button_remeasure;
      TextView buttonRemeasure = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemeasure == null) {
        break missingId;
      }

      id = R.id.counter_text_view;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.counter_view;
      LinearLayout counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.measure_progress_view;
      GradientProgressView measureProgressView = ViewBindings.findChildViewById(rootView, id);
      if (measureProgressView == null) {
        break missingId;
      }

      id = R.id.measure_result_text_view;
      TextView measureResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (measureResultTextView == null) {
        break missingId;
      }

      id = R.id.measuring_completed_view;
      LinearLayout measuringCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (measuringCompletedView == null) {
        break missingId;
      }

      id = R.id.measuring_view;
      LinearLayout measuringView = ViewBindings.findChildViewById(rootView, id);
      if (measuringView == null) {
        break missingId;
      }

      id = R.id.perfect_text_view;
      TextView perfectTextView = ViewBindings.findChildViewById(rootView, id);
      if (perfectTextView == null) {
        break missingId;
      }

      id = R.id.personalized_routine_text;
      TextView personalizedRoutineText = ViewBindings.findChildViewById(rootView, id);
      if (personalizedRoutineText == null) {
        break missingId;
      }

      id = R.id.skin_text_view;
      TextView skinTextView = ViewBindings.findChildViewById(rootView, id);
      if (skinTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.very_low_text_view;
      TextView veryLowTextView = ViewBindings.findChildViewById(rootView, id);
      if (veryLowTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new GlobalLunaFofoMeasureFragmentBinding((ConstraintLayout) rootView, adviceTextText,
          bgRoundShadowPlaceholderView, buttonRemeasure, counterTextView, counterView, deviceImage,
          image, infoTextView, measureProgressView, measureResultTextView, measuringCompletedView,
          measuringView, perfectTextView, personalizedRoutineText, skinTextView, toolbar,
          veryLowTextView);
    }
    // id still holds the value it was given just before the failed lookup. getResourceName turns
    // it into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not made to catch it. A layout that lacks any
    // listed id fails here rather than later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
