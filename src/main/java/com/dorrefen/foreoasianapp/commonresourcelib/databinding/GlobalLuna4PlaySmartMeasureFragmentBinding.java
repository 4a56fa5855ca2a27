/*
 * Wraps the smart measure screen layout in a typed holder: a ConstraintLayout root and eighteen
 * required child views, among them a gradient progress view, counter views, result texts and a
 * toolbar. inflate inflates the layout resource and delegates to bind, and bind checks every id in
 * a fixed order before it builds the object. As a result, a constructed instance always has every
 * field non-null. No state is kept beyond these view references, and none of them is reassigned
 * after construction.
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

public final class GlobalLuna4PlaySmartMeasureFragmentBinding implements ViewBinding {
  /**
   * This is the view given to bind, not a child found by id, so it is never looked up and cannot
   * be reported missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviceTextText;

  @NonNull
  public final ImageView bgRoundShadowPlaceholderView;

  /**
   * This is a nested ConstraintLayout found by its own id. It is a separate object from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clTopMeasureLayout;

  /**
   * counterTextView and counterView are looked up independently. Nothing here checks that the text
   * view is inside the counter layout.
   */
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
   * The field keeps the custom GradientProgressView type, so callers can use its own methods
   * without casting. The cast happens implicitly in findChildViewById's generic return, and a view
   * of the wrong type under this id would throw ClassCastException there.
   */
  @NonNull
  public final GradientProgressView measureProgressView;

  @NonNull
  public final TextView measureResultTextView;

  /**
   * measuringCompletedView and measuringView are both required. Any visibility switching between
   * them is left to the caller, because bind only stores references.
   */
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

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvMeasureHintText;

  @NonNull
  public final TextView veryLowTextView;

  /**
   * Private constructor. Each argument has already been checked for null by bind, so the NonNull
   * annotations hold for every instance.
   */
  private GlobalLuna4PlaySmartMeasureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviceTextText, @NonNull ImageView bgRoundShadowPlaceholderView,
      @NonNull ConstraintLayout clTopMeasureLayout, @NonNull TextView counterTextView,
      @NonNull LinearLayout counterView, @NonNull ImageView deviceImage, @NonNull ImageView image,
      @NonNull TextView infoTextView, @NonNull GradientProgressView measureProgressView,
      @NonNull TextView measureResultTextView, @NonNull LinearLayout measuringCompletedView,
      @NonNull LinearLayout measuringView, @NonNull TextView perfectTextView,
      @NonNull TextView personalizedRoutineText, @NonNull TextView skinTextView,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvMeasureHintText,
      @NonNull TextView veryLowTextView) {
    this.rootView = rootView;
    this.adviceTextText = adviceTextText;
    this.bgRoundShadowPlaceholderView = bgRoundShadowPlaceholderView;
    this.clTopMeasureLayout = clTopMeasureLayout;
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
    this.tvMeasureHintText = tvMeasureHintText;
    this.veryLowTextView = veryLowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLuna4PlaySmartMeasureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false for attaching, so the root is returned
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLuna4PlaySmartMeasureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.global_luna4_play_smart_measure_fragment, parent, false);
    // When attaching, parent must be non-null. Otherwise the addView call throws before bind ever
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLuna4PlaySmartMeasureFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The eighteen lookups run in field order. Each one writes its id into id before searching, so
    // a break leaves id naming exactly the view that failed.
    missingId: {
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

      id = R.id.clTopMeasureLayout;
      ConstraintLayout clTopMeasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopMeasureLayout == null) {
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

      // The id called image is resolved only inside rootView's subtree, so a view with the same id
      // elsewhere in the window is never picked up.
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

      // The toolbar id is also used by the other screens' holders. That causes no clash, because
      // every lookup is limited to the rootView passed in.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMeasureHintText;
      TextView tvMeasureHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureHintText == null) {
        break missingId;
      }

      id = R.id.very_low_text_view;
      TextView veryLowTextView = ViewBindings.findChildViewById(rootView, id);
      if (veryLowTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all eighteen lookups have succeeded.
      return new GlobalLuna4PlaySmartMeasureFragmentBinding((ConstraintLayout) rootView,
          adviceTextText, bgRoundShadowPlaceholderView, clTopMeasureLayout, counterTextView,
          counterView, deviceImage, image, infoTextView, measureProgressView, measureResultTextView,
          measuringCompletedView, measuringView, perfectTextView, personalizedRoutineText,
          skinTextView, toolbar, tvMeasureHintText, veryLowTextView);
    }
    // Only the first missing view is named. For example, if device_image and very_low_text_view
    // are both absent, the message names device_image, because the lookup at device_image already
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
