/*
 * Gives typed access to the ten child views and the ConstraintLayout root of the
 * layout_common_temperature_view layout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child id in a fixed order and then either builds the binding
 * through the private constructor or throws with the name of the absent id. Every field is final
 * and set once, so one instance keeps pointing at the views of the tree it was bound to.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class LayoutCommonTemperatureViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetView;

  @NonNull
  public final ConstraintLayout clShowView;

  @NonNull
  public final DynamicColorRadioButton radioButtonHigh;

  @NonNull
  public final DynamicColorRadioButton radioButtonLow;

  @NonNull
  public final DynamicColorRadioButton radioButtonMedium;

  @NonNull
  public final RadioGroup radioGroupIntensity;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final TextView tvSetViewTitle;

  @NonNull
  public final TextView tvShowIntensity;

  @NonNull
  public final TextView tvShowViewTitle;

  /**
   * Private, so instances come only from bind, and only after all ten lookups returned non-null
   * views; the constructor itself checks nothing.
   */
  private LayoutCommonTemperatureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetView, @NonNull ConstraintLayout clShowView,
      @NonNull DynamicColorRadioButton radioButtonHigh,
      @NonNull DynamicColorRadioButton radioButtonLow,
      @NonNull DynamicColorRadioButton radioButtonMedium, @NonNull RadioGroup radioGroupIntensity,
      @NonNull SwitchCompat sc, @NonNull TextView tvSetViewTitle,
      @NonNull TextView tvShowIntensity, @NonNull TextView tvShowViewTitle) {
    this.rootView = rootView;
    this.clSetView = clSetView;
    this.clShowView = clShowView;
    this.radioButtonHigh = radioButtonHigh;
    this.radioButtonLow = radioButtonLow;
    this.radioButtonMedium = radioButtonMedium;
    this.radioGroupIntensity = radioGroupIntensity;
    this.sc = sc;
    this.tvSetViewTitle = tvSetViewTitle;
    this.tvShowIntensity = tvShowIntensity;
    this.tvShowViewTitle = tvShowViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies LayoutParams for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_common_temperature_view, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTemperatureViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_set_view;
      // findChildViewById searches below the root and returns null when the id is absent; a view
      // of another type under that id throws ClassCastException at this assignment instead.
      ConstraintLayout clSetView = ViewBindings.findChildViewById(rootView, id);
      if (clSetView == null) {
        break missingId;
      }

      id = R.id.cl_show_view;
      ConstraintLayout clShowView = ViewBindings.findChildViewById(rootView, id);
      if (clShowView == null) {
        break missingId;
      }

      id = R.id.radio_button_high;
      DynamicColorRadioButton radioButtonHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHigh == null) {
        break missingId;
      }

      id = R.id.radio_button_low;
      DynamicColorRadioButton radioButtonLow = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLow == null) {
        break missingId;
      }

      id = R.id.radio_button_medium;
      DynamicColorRadioButton radioButtonMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMedium == null) {
        break missingId;
      }

      id = R.id.radio_group_intensity;
      RadioGroup radioGroupIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIntensity == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_set_view_title;
      TextView tvSetViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_intensity;
      TextView tvShowIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIntensity == null) {
        break missingId;
      }

      id = R.id.tv_show_view_title;
      TextView tvShowViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new LayoutCommonTemperatureViewBinding((ConstraintLayout) rootView, clSetView,
          clShowView, radioButtonHigh, radioButtonLow, radioButtonMedium, radioGroupIntensity, sc,
          tvSetViewTitle, tvShowIntensity, tvShowViewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/sc, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
