/*
 * Holds final references to the eleven child views of the temperature layout and to its
 * ConstraintLayout root. Both inflate methods inflate the layout and hand the root to bind, which
 * can also take a tree inflated elsewhere. bind resolves the children by id in a fixed order, and
 * a binding exists only when every one is found; otherwise it throws a NullPointerException naming
 * the first missing id. Nothing here reads or changes view state; callers do that through the
 * public fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout.GrayFrameLayout;

public final class GlobalTemperatureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GrayFrameLayout frame;

  /**
   * Guidelines are required like any other child: bind fails if either is absent, even though they
   * only serve as positioning anchors.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ImageView temperatureBackgroundImage;

  @NonNull
  public final ImageView temperatureImage;

  @NonNull
  public final SwitchCompat temperatureSwitch;

  @NonNull
  public final TextView textTemperatureValue;

  /**
   * Private, so each instance comes from bind with all eleven views already checked for null.
   */
  private GlobalTemperatureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrayFrameLayout frame, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull View line1, @NonNull View line2, @NonNull ImageButton minusButton,
      @NonNull ImageButton plusButton, @NonNull ImageView temperatureBackgroundImage,
      @NonNull ImageView temperatureImage, @NonNull SwitchCompat temperatureSwitch,
      @NonNull TextView textTemperatureValue) {
    this.rootView = rootView;
    this.frame = frame;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.line1 = line1;
    this.line2 = line2;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.temperatureBackgroundImage = temperatureBackgroundImage;
    this.temperatureImage = temperatureImage;
    this.temperatureSwitch = temperatureSwitch;
    this.textTemperatureValue = textTemperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; the attach, when asked for, happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.global_temperature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTemperatureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eleven lookups in order, a missing temperature_switch means nine views were found and
    // then dropped; id still holds temperature_switch when the block is left, and that is the name
    // reported.
    missingId: {
      id = R.id.frame;
      // A view with this id but of a class other than GrayFrameLayout throws ClassCastException on
      // assignment instead of breaking out.
      GrayFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.temperature_background_image;
      ImageView temperatureBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureBackgroundImage == null) {
        break missingId;
      }

      id = R.id.temperature_image;
      ImageView temperatureImage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureImage == null) {
        break missingId;
      }

      id = R.id.temperature_switch;
      SwitchCompat temperatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSwitch == null) {
        break missingId;
      }

      id = R.id.text_temperature_value;
      TextView textTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatureValue == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after every lookup has
      // passed.
      return new GlobalTemperatureViewBinding((ConstraintLayout) rootView, frame, guideline1,
          guideline2, line1, line2, minusButton, plusButton, temperatureBackgroundImage,
          temperatureImage, temperatureSwitch, textTemperatureValue);
    }
    // The reported name is the resource's package:type/entry form, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
