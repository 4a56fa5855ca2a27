/*
 * Binds the controlkit_value_slider layout, whose views are merged into a caller-supplied parent,
 * to three labels and a seek bar. inflate attaches the layout's views to the parent and then binds
 * the parent, so getRoot returns that same parent rather than a new view. bind checks the four ids
 * in a fixed order and stops at the first one that is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ControlkitValueSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ControlkitValueSliderBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull TextView maxValue, @NonNull TextView minValue, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitValueSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the inflated views need somewhere to go and bind
    // needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching form of inflate: the views land inside parent, and the parent, not a new child, is
    // what bind receives.
    inflater.inflate(R.layout.controlkit_value_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlkitValueSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ControlkitValueSliderBinding(rootView, currentValue, maxValue, minValue, seekBar);
    }
    // Only the first missing id is reported: if both maxValue and seekBar are absent, the search
    // stops at maxValue and the message names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
