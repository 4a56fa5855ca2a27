/*
 * Binds the slider_bottom_number_value layout: a root ConstraintLayout with a nested
 * ConstraintLayout, a Slider custom view and four TextViews. The inflate overloads create the tree
 * from the resource and pass it to bind, which resolves the six children in a fixed order. A
 * binding is only constructed when all six are found; otherwise bind throws a NullPointerException
 * naming the first missing resource id.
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
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.Slider;

public final class SliderBottomNumberValueBinding implements ViewBinding {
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

  private SliderBottomNumberValueBinding(@NonNull ConstraintLayout rootView,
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
  public static SliderBottomNumberValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderBottomNumberValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater only reads parent for layout params; the addView below
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_bottom_number_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderBottomNumberValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_number_value;
      ConstraintLayout layoutNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberValue == null) {
        break missingId;
      }

      id = R.id.slider;
      // findChildViewById is generic, so the cast to Slider happens at this assignment; a view of
      // another class at R.id.slider would throw ClassCastException here rather than reach the
      // missing-view path.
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

      // Only reached after six non-null lookups; the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SliderBottomNumberValueBinding((ConstraintLayout) rootView, layoutNumberValue,
          slider, textMeasure, textValue, tvLeftValue, tvRightValue);
    }
    // For example, if the first four views exist but tv_left_value does not, id is
    // R.id.tv_left_value and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
