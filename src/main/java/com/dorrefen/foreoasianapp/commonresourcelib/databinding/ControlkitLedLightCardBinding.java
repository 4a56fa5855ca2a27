/*
 * Gives typed access to the controlkit_led_light_card layout, whose views are inflated directly
 * into a parent supplied by the caller. inflate adds them to parent and binds parent itself, so
 * getRoot returns that container. bind then finds a ColorGroup, a title TextView and a ValueSlider
 * under it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ColorGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ValueSlider;

public final class ControlkitLedLightCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's container, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ColorGroup colorGroup;

  @NonNull
  public final TextView manageTitle;

  @NonNull
  public final ValueSlider slider;

  private ControlkitLedLightCardBinding(@NonNull View rootView, @NonNull ColorGroup colorGroup,
      @NonNull TextView manageTitle, @NonNull ValueSlider slider) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
    this.manageTitle = manageTitle;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitLedLightCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the views to parent and returns parent, so the
    // result is not needed and parent is what bind searches.
    inflater.inflate(R.layout.controlkit_led_light_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitLedLightCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.colorGroup;
      ColorGroup colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.manageTitle;
      TextView manageTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle == null) {
        break missingId;
      }

      id = R.id.slider;
      ValueSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // No cast is made, so any container type can serve as the root.
      return new ControlkitLedLightCardBinding(rootView, colorGroup, manageTitle, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
