/*
 * Binds the faq_slider_bottom_number_value layout to typed fields: an inner ConstraintLayout, a
 * Slider and four TextViews. Callers use either inflate overload or pass an existing view to bind.
 * Every path meets in bind, which resolves each child by id in a fixed order and returns a binding
 * only when all six exist. The root must be a ConstraintLayout, since bind casts it.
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.Slider;

public final class FaqSliderBottomNumberValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNumberValue;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textMeasure;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightValue;

  private FaqSliderBottomNumberValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNumberValue, @NonNull Slider slider,
      @NonNull TextView textMeasure, @NonNull TextView textValue, @NonNull TextView tvLeftValue,
      @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.layoutNumberValue = layoutNumberValue;
    this.slider = slider;
    this.textMeasure = textMeasure;
    this.textValue = textValue;
    this.tvLeftValue = tvLeftValue;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSliderBottomNumberValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSliderBottomNumberValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than parent, and the
    // optional addView then attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_slider_bottom_number_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSliderBottomNumberValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both slider and
    // text_value were absent, only slider is reported. A view found under an id but of another
    // type fails the typed assignment with a ClassCastException instead.
    missingId: {
      id = R.id.layout_number_value;
      ConstraintLayout layoutNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberValue == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.text_measure;
      TextView textMeasure = ViewBindings.findChildViewById(rootView, id);
      if (textMeasure == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      return new FaqSliderBottomNumberValueBinding((ConstraintLayout) rootView, layoutNumberValue,
          slider, textMeasure, textValue, tvLeftValue, tvRightValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_left_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
