/*
 * Binds the views of the layout_settings_massage_child_view layout to typed final fields. Both
 * inflate overloads inflate that layout and then delegate to bind, which can also be called on a
 * root that was inflated elsewhere. bind looks up twenty-one child IDs one after another, keeping
 * the latest ID in a local variable. If a lookup fails, it jumps to an error path that names that
 * ID in a NullPointerException. Otherwise it passes every view to the private constructor, so
 * every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * bind is the only source of instances, since the constructor is private. The twenty-two public
 * fields are final and fixed once the binding is built.
 */
public final class LayoutSettingsMassageChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmsSelect;

  @NonNull
  public final ConstraintLayout clMassagePattern;

  @NonNull
  public final ConstraintLayout clMotorSelect;

  @NonNull
  public final ConstraintLayout clPatternSelect;

  /**
   * Not looked up by ID: bind uses the root view itself for this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerInside;

  @NonNull
  public final ImageButton emsMinus;

  @NonNull
  public final TextView emsNumber;

  @NonNull
  public final ImageButton emsPlus;

  @NonNull
  public final TextView emsTitle;

  @NonNull
  public final ImageView intensityImage;

  @NonNull
  public final ImageButton intensityMinus;

  @NonNull
  public final TextView intensityNumber;

  @NonNull
  public final ImageButton intensityPlus;

  @NonNull
  public final TextView intensityTitle;

  @NonNull
  public final ImageView ivEms;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivPatternArrow;

  /**
   * line and lineEms are declared as plain View, so bind checks only that their IDs resolve to
   * some view, not what class the view is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineEms;

  @NonNull
  public final TextView massagePatternTitle;

  @NonNull
  public final TextView tryNowButton;

  /**
   * Takes the root plus twenty-two children in the same order as the field declarations. It
   * performs no checks, relying on bind to pass only non-null views.
   */
  private LayoutSettingsMassageChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmsSelect, @NonNull ConstraintLayout clMassagePattern,
      @NonNull ConstraintLayout clMotorSelect, @NonNull ConstraintLayout clPatternSelect,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerInside,
      @NonNull ImageButton emsMinus, @NonNull TextView emsNumber, @NonNull ImageButton emsPlus,
      @NonNull TextView emsTitle, @NonNull ImageView intensityImage,
      @NonNull ImageButton intensityMinus, @NonNull TextView intensityNumber,
      @NonNull ImageButton intensityPlus, @NonNull TextView intensityTitle, @NonNull ImageView ivEms,
      @NonNull ImageView ivPattern, @NonNull ImageView ivPatternArrow, @NonNull View line,
      @NonNull View lineEms, @NonNull TextView massagePatternTitle,
      @NonNull TextView tryNowButton) {
    this.rootView = rootView;
    this.clEmsSelect = clEmsSelect;
    this.clMassagePattern = clMassagePattern;
    this.clMotorSelect = clMotorSelect;
    this.clPatternSelect = clPatternSelect;
    this.container = container;
    this.containerInside = containerInside;
    this.emsMinus = emsMinus;
    this.emsNumber = emsNumber;
    this.emsPlus = emsPlus;
    this.emsTitle = emsTitle;
    this.intensityImage = intensityImage;
    this.intensityMinus = intensityMinus;
    this.intensityNumber = intensityNumber;
    this.intensityPlus = intensityPlus;
    this.intensityTitle = intensityTitle;
    this.ivEms = ivEms;
    this.ivPattern = ivPattern;
    this.ivPatternArrow = ivPatternArrow;
    this.line = line;
    this.lineEms = lineEms;
    this.massagePatternTitle = massagePatternTitle;
    this.tryNowButton = tryNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsMassageChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsMassageChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.layout_settings_massage_child_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent together with true reaches addView
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsMassageChildViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path after it, while id
    // still holds the failing ID. A successful pass always leaves the block through the return.
    missingId: {
      // Lookups follow field-name order. If cl_motor_select and ems_title are both missing, only
      // cl_motor_select is reported, because the search stops at the first failure.
      id = R.id.cl_ems_select;
      ConstraintLayout clEmsSelect = ViewBindings.findChildViewById(rootView, id);
      if (clEmsSelect == null) {
        break missingId;
      }

      id = R.id.cl_massage_pattern;
      ConstraintLayout clMassagePattern = ViewBindings.findChildViewById(rootView, id);
      if (clMassagePattern == null) {
        break missingId;
      }

      id = R.id.cl_motor_select;
      ConstraintLayout clMotorSelect = ViewBindings.findChildViewById(rootView, id);
      if (clMotorSelect == null) {
        break missingId;
      }

      id = R.id.cl_pattern_select;
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

      // This cast comes after the four cl_ lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here only when those four IDs are present. If any of
      // them is missing, the NullPointerException for that ID is thrown instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_inside;
      ConstraintLayout containerInside = ViewBindings.findChildViewById(rootView, id);
      if (containerInside == null) {
        break missingId;
      }

      id = R.id.ems_minus;
      ImageButton emsMinus = ViewBindings.findChildViewById(rootView, id);
      if (emsMinus == null) {
        break missingId;
      }

      id = R.id.ems_number;
      TextView emsNumber = ViewBindings.findChildViewById(rootView, id);
      if (emsNumber == null) {
        break missingId;
      }

      id = R.id.ems_plus;
      ImageButton emsPlus = ViewBindings.findChildViewById(rootView, id);
      if (emsPlus == null) {
        break missingId;
      }

      id = R.id.ems_title;
      TextView emsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emsTitle == null) {
        break missingId;
      }

      id = R.id.intensity_image;
      ImageView intensityImage = ViewBindings.findChildViewById(rootView, id);
      if (intensityImage == null) {
        break missingId;
      }

      id = R.id.intensity_minus;
      ImageButton intensityMinus = ViewBindings.findChildViewById(rootView, id);
      if (intensityMinus == null) {
        break missingId;
      }

      id = R.id.intensity_number;
      TextView intensityNumber = ViewBindings.findChildViewById(rootView, id);
      if (intensityNumber == null) {
        break missingId;
      }

      id = R.id.intensity_plus;
      ImageButton intensityPlus = ViewBindings.findChildViewById(rootView, id);
      if (intensityPlus == null) {
        break missingId;
      }

      id = R.id.intensity_title;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      id = R.id.iv_ems;
      ImageView ivEms = ViewBindings.findChildViewById(rootView, id);
      if (ivEms == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.iv_pattern_arrow;
      ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_ems;
      View lineEms = ViewBindings.findChildViewById(rootView, id);
      if (lineEms == null) {
        break missingId;
      }

      id = R.id.massage_pattern_title;
      TextView massagePatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (massagePatternTitle == null) {
        break missingId;
      }

      // This is the last of the twenty-one lookups. Reaching the return below means every ID was
      // found.
      id = R.id.tryNowButton;
      TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root, so getRoot and container end up
      // referring to one object.
      return new LayoutSettingsMassageChildViewBinding((ConstraintLayout) rootView, clEmsSelect,
          clMassagePattern, clMotorSelect, clPatternSelect, container, containerInside, emsMinus,
          emsNumber, emsPlus, emsTitle, intensityImage, intensityMinus, intensityNumber,
          intensityPlus, intensityTitle, ivEms, ivPattern, ivPatternArrow, line, lineEms,
          massagePatternTitle, tryNowButton);
    }
    // getResourceName yields a package:type/entry string, so a missing tryNowButton is reported by
    // a name ending in id/tryNowButton rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates through bind and both inflate overloads
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
