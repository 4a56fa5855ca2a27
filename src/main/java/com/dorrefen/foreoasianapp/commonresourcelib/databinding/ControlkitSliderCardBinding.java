/*
 * Gives typed access to the controlkit_slider_card layout, which is inflated into a
 * caller-supplied parent; the only bound view is a ValueSlider, and the parent becomes the root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ValueSlider;

public final class ControlkitSliderCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ValueSlider slider;

  private ControlkitSliderCardBinding(@NonNull View rootView, @NonNull ValueSlider slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.controlkit_slider_card, parent);
    // Binds parent because the inflate call above attached the layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static ControlkitSliderCardBinding bind(@NonNull View rootView) {
    // With just one view there is no labeled block: a missing slider throws at once, naming
    // R.id.slider by its resource name.
    int id = R.id.slider;
    ValueSlider slider = ViewBindings.findChildViewById(rootView, id);
    if (slider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ControlkitSliderCardBinding(rootView, slider);
  }
}
