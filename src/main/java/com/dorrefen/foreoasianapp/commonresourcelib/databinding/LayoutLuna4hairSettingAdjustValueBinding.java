/*
 * Binds the views of the adjust-value settings layout to typed public fields, so callers can reach
 * each control without doing their own lookups. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. Callers that already hold an inflated tree call bind
 * directly. bind resolves every child id in a fixed order and hands the results to the private
 * constructor. All fields are final and set once, so a binding always reflects the one tree it was
 * built from. A required id that cannot be found stops the build with an exception naming that id,
 * so no instance ever holds a null view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding for {@code R.layout.layout_luna4hair_setting_adjust_value}.
 */
public final class LayoutLuna4hairSettingAdjustValueBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind passes the same object here and to container, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustButton;

  @NonNull
  public final TextView areaTitleView;

  @NonNull
  public final TextView areaTitleViewShow;

  @NonNull
  public final ConstraintLayout constraintAdjust;

  @NonNull
  public final ConstraintLayout constraintGroupOnlyShow;

  /**
   * Not looked up by id: bind assigns the root view itself here. findChildViewById searches only
   * the root's descendants, so it would not match the root's own id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerInside;

  @NonNull
  public final ConstraintLayout containerTry;

  @NonNull
  public final ImageView durationImageShow;

  /**
   * The duration, lightIntensity and tsonicIntensity groups each expose a minus button, a plus
   * button, a title and number views. The binding only holds these references and attaches no
   * listeners.
   */
  @NonNull
  public final ImageButton durationMinusButton;

  @NonNull
  public final TextView durationNumberView;

  @NonNull
  public final TextView durationNumberViewShow;

  @NonNull
  public final ImageButton durationPlusButton;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final ImageView flagPhase;

  /**
   * Guidelines are bound like any other child. A layout change that removes one therefore also
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLine1;

  @NonNull
  public final Guideline guidelineLine2;

  @NonNull
  public final Guideline guidelineLine2Show;

  @NonNull
  public final Guideline guidelineLine3;

  @NonNull
  public final Guideline guidelineLineShow;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView intensityImageShow;

  @NonNull
  public final ImageView lightIntensityImageShow;

  @NonNull
  public final ImageButton lightIntensityMinusButton;

  @NonNull
  public final TextView lightIntensityNumberShowView;

  @NonNull
  public final TextView lightIntensityNumberView;

  @NonNull
  public final ImageButton lightIntensityPlusButton;

  @NonNull
  public final TextView lightIntensityTitle;

  /**
   * Plain View is the declared type for the four line fields, so any view class in the layout
   * under these ids satisfies the cast in bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineSmall;

  @NonNull
  public final View lineSmall2;

  @NonNull
  public final TextView tryNowButton;

  @NonNull
  public final ImageButton tsonicIntensityMinusButton;

  @NonNull
  public final TextView tsonicIntensityNumberShowView;

  @NonNull
  public final TextView tsonicIntensityNumberView;

  @NonNull
  public final ImageButton tsonicIntensityPlusButton;

  @NonNull
  public final TextView tsonicIntensityTitle;

  /**
   * Private, so that only bind can create an instance, and only after every lookup has succeeded.
   * Arguments are stored as given, with no checks of their own.
   */
  private LayoutLuna4hairSettingAdjustValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustButton, @NonNull TextView areaTitleView,
      @NonNull TextView areaTitleViewShow, @NonNull ConstraintLayout constraintAdjust,
      @NonNull ConstraintLayout constraintGroupOnlyShow, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerInside, @NonNull ConstraintLayout containerTry,
      @NonNull ImageView durationImageShow, @NonNull ImageButton durationMinusButton,
      @NonNull TextView durationNumberView, @NonNull TextView durationNumberViewShow,
      @NonNull ImageButton durationPlusButton, @NonNull TextView durationTitle,
      @NonNull ImageView flagPhase, @NonNull Guideline guideline, @NonNull Guideline guidelineLine1,
      @NonNull Guideline guidelineLine2, @NonNull Guideline guidelineLine2Show,
      @NonNull Guideline guidelineLine3, @NonNull Guideline guidelineLineShow,
      @NonNull Guideline guidelineText, @NonNull ImageView intensityImageShow,
      @NonNull ImageView lightIntensityImageShow, @NonNull ImageButton lightIntensityMinusButton,
      @NonNull TextView lightIntensityNumberShowView,
      @NonNull TextView lightIntensityNumberView, @NonNull ImageButton lightIntensityPlusButton,
      @NonNull TextView lightIntensityTitle, @NonNull View line1, @NonNull View line2,
      @NonNull View lineSmall, @NonNull View lineSmall2, @NonNull TextView tryNowButton,
      @NonNull ImageButton tsonicIntensityMinusButton,
      @NonNull TextView tsonicIntensityNumberShowView,
      @NonNull TextView tsonicIntensityNumberView, @NonNull ImageButton tsonicIntensityPlusButton,
      @NonNull TextView tsonicIntensityTitle) {
    this.rootView = rootView;
    this.adjustButton = adjustButton;
    this.areaTitleView = areaTitleView;
    this.areaTitleViewShow = areaTitleViewShow;
    this.constraintAdjust = constraintAdjust;
    this.constraintGroupOnlyShow = constraintGroupOnlyShow;
    this.container = container;
    this.containerInside = containerInside;
    this.containerTry = containerTry;
    this.durationImageShow = durationImageShow;
    this.durationMinusButton = durationMinusButton;
    this.durationNumberView = durationNumberView;
    this.durationNumberViewShow = durationNumberViewShow;
    this.durationPlusButton = durationPlusButton;
    this.durationTitle = durationTitle;
    this.flagPhase = flagPhase;
    this.guideline = guideline;
    this.guidelineLine1 = guidelineLine1;
    this.guidelineLine2 = guidelineLine2;
    this.guidelineLine2Show = guidelineLine2Show;
    this.guidelineLine3 = guidelineLine3;
    this.guidelineLineShow = guidelineLineShow;
    this.guidelineText = guidelineText;
    this.intensityImageShow = intensityImageShow;
    this.lightIntensityImageShow = lightIntensityImageShow;
    this.lightIntensityMinusButton = lightIntensityMinusButton;
    this.lightIntensityNumberShowView = lightIntensityNumberShowView;
    this.lightIntensityNumberView = lightIntensityNumberView;
    this.lightIntensityPlusButton = lightIntensityPlusButton;
    this.lightIntensityTitle = lightIntensityTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.lineSmall = lineSmall;
    this.lineSmall2 = lineSmall2;
    this.tryNowButton = tryNowButton;
    this.tsonicIntensityMinusButton = tsonicIntensityMinusButton;
    this.tsonicIntensityNumberShowView = tsonicIntensityNumberShowView;
    this.tsonicIntensityNumberView = tsonicIntensityNumberView;
    this.tsonicIntensityPlusButton = tsonicIntensityPlusButton;
    this.tsonicIntensityTitle = tsonicIntensityTitle;
  }

  /**
   * Returns the view to add to a container or set as content. It is the same object as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout_ attributes get no parent
   * LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutLuna4hairSettingAdjustValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuna4hairSettingAdjustValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. This way bind
    // receives the layout's own root rather than the parent that the inflater returns when
    // attaching. Passing parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_luna4hair_setting_adjust_value, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark: a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of an already inflated tree, in field order, and builds the
   * binding. The first id that resolves to nothing stops the search, so only that one is reported
   * even if later views are also missing. Each generic findChildViewById result is cast to the
   * local's declared type. An id that maps to a view of another class therefore fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static LayoutLuna4hairSettingAdjustValueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks here, skipping the
    // constructor call, and falls through to the error path with id still holding the failing
    // view's id.
    missingId: {
      id = R.id.adjustButton;
      TextView adjustButton = ViewBindings.findChildViewById(rootView, id);
      if (adjustButton == null) {
        break missingId;
      }

      id = R.id.area_title_view;
      TextView areaTitleView = ViewBindings.findChildViewById(rootView, id);
      if (areaTitleView == null) {
        break missingId;
      }

      id = R.id.area_title_view_show;
      TextView areaTitleViewShow = ViewBindings.findChildViewById(rootView, id);
      if (areaTitleViewShow == null) {
        break missingId;
      }

      id = R.id.constraint_adjust;
      ConstraintLayout constraintAdjust = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdjust == null) {
        break missingId;
      }

      id = R.id.constraint_group_only_show;
      ConstraintLayout constraintGroupOnlyShow = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupOnlyShow == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the five lookups above have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_inside;
      ConstraintLayout containerInside = ViewBindings.findChildViewById(rootView, id);
      if (containerInside == null) {
        break missingId;
      }

      id = R.id.container_try;
      ConstraintLayout containerTry = ViewBindings.findChildViewById(rootView, id);
      if (containerTry == null) {
        break missingId;
      }

      id = R.id.duration_image_show;
      ImageView durationImageShow = ViewBindings.findChildViewById(rootView, id);
      if (durationImageShow == null) {
        break missingId;
      }

      id = R.id.duration_minus_button;
      ImageButton durationMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (durationMinusButton == null) {
        break missingId;
      }

      id = R.id.duration_number_view;
      TextView durationNumberView = ViewBindings.findChildViewById(rootView, id);
      if (durationNumberView == null) {
        break missingId;
      }

      id = R.id.duration_number_view_show;
      TextView durationNumberViewShow = ViewBindings.findChildViewById(rootView, id);
      if (durationNumberViewShow == null) {
        break missingId;
      }

      id = R.id.duration_plus_button;
      ImageButton durationPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (durationPlusButton == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.flag_phase;
      ImageView flagPhase = ViewBindings.findChildViewById(rootView, id);
      if (flagPhase == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_line1;
      Guideline guidelineLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLine1 == null) {
        break missingId;
      }

      id = R.id.guideline_line2;
      Guideline guidelineLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLine2 == null) {
        break missingId;
      }

      id = R.id.guideline_line2_show;
      Guideline guidelineLine2Show = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLine2Show == null) {
        break missingId;
      }

      id = R.id.guideline_line3;
      Guideline guidelineLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLine3 == null) {
        break missingId;
      }

      id = R.id.guideline_line_show;
      Guideline guidelineLineShow = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLineShow == null) {
        break missingId;
      }

      id = R.id.guideline_text;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.intensity_image_show;
      ImageView intensityImageShow = ViewBindings.findChildViewById(rootView, id);
      if (intensityImageShow == null) {
        break missingId;
      }

      id = R.id.light_intensity_image_show;
      ImageView lightIntensityImageShow = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensityImageShow == null) {
        break missingId;
      }

      id = R.id.light_intensity_minus_button;
      ImageButton lightIntensityMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensityMinusButton == null) {
        break missingId;
      }

      id = R.id.light_intensity_number_show_view;
      TextView lightIntensityNumberShowView = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensityNumberShowView == null) {
        break missingId;
      }

      id = R.id.light_intensity_number_view;
      TextView lightIntensityNumberView = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensityNumberView == null) {
        break missingId;
      }

      id = R.id.light_intensity_plus_button;
      ImageButton lightIntensityPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensityPlusButton == null) {
        break missingId;
      }

      id = R.id.light_intensity_title;
      TextView lightIntensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensityTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_small;
      View lineSmall = ViewBindings.findChildViewById(rootView, id);
      if (lineSmall == null) {
        break missingId;
      }

      id = R.id.line_small2;
      View lineSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSmall2 == null) {
        break missingId;
      }

      id = R.id.tryNowButton;
      TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_minus_button;
      ImageButton tsonicIntensityMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityMinusButton == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_number_show_view;
      TextView tsonicIntensityNumberShowView = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityNumberShowView == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_number_view;
      TextView tsonicIntensityNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityNumberView == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_plus_button;
      ImageButton tsonicIntensityPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityPlusButton == null) {
        break missingId;
      }

      id = R.id.tsonic_intensity_title;
      TextView tsonicIntensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIntensityTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView argument, which yields the same object already passed as container.
      return new LayoutLuna4hairSettingAdjustValueBinding((ConstraintLayout) rootView, adjustButton,
          areaTitleView, areaTitleViewShow, constraintAdjust, constraintGroupOnlyShow, container,
          containerInside, containerTry, durationImageShow, durationMinusButton, durationNumberView,
          durationNumberViewShow, durationPlusButton, durationTitle, flagPhase, guideline,
          guidelineLine1, guidelineLine2, guidelineLine2Show, guidelineLine3, guidelineLineShow,
          guidelineText, intensityImageShow, lightIntensityImageShow, lightIntensityMinusButton,
          lightIntensityNumberShowView, lightIntensityNumberView, lightIntensityPlusButton,
          lightIntensityTitle, line1, line2, lineSmall, lineSmall2, tryNowButton,
          tsonicIntensityMinusButton, tsonicIntensityNumberShowView, tsonicIntensityNumberView,
          tsonicIntensityPlusButton, tsonicIntensityTitle);
    }
    // Converts the numeric id into its package:type/name resource name, so a missing flag_phase is
    // reported as ...:id/flag_phase rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result true. The message ends
    // with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
