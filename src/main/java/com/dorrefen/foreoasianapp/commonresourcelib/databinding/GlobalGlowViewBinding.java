/*
 * Wraps the global_glow_view layout so callers get its views as typed fields instead of looking
 * them up by id. Either inflate overload builds the layout and passes its root to bind, which
 * finds a text view, a radio group and three DynamicColorRadioButton views below the root and
 * returns them in a new binding. If any of the five is absent, bind throws a NullPointerException
 * naming the first missing id, so a binding never holds a null view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class GlobalGlowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView intensityText;

  @NonNull
  public final DynamicColorRadioButton radioButtonHigh;

  @NonNull
  public final DynamicColorRadioButton radioButtonLow;

  @NonNull
  public final DynamicColorRadioButton radioButtonMedium;

  @NonNull
  public final RadioGroup radioGroupIntensity;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private GlobalGlowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView intensityText, @NonNull DynamicColorRadioButton radioButtonHigh,
      @NonNull DynamicColorRadioButton radioButtonLow,
      @NonNull DynamicColorRadioButton radioButtonMedium,
      @NonNull RadioGroup radioGroupIntensity) {
    this.rootView = rootView;
    this.intensityText = intensityText;
    this.radioButtonHigh = radioButtonHigh;
    this.radioButtonLow = radioButtonLow;
    this.radioButtonMedium = radioButtonMedium;
    this.radioGroupIntensity = radioGroupIntensity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalGlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalGlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching; the parent is passed so the root's layout
    // parameters are built for it, and addView below does the attaching. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.global_glow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalGlowViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found: if
    // radio_button_low and radio_group_intensity were both absent, the message would name
    // radio_button_low.
    missingId: {
      id = R.id.intensity_text;
      TextView intensityText = ViewBindings.findChildViewById(rootView, id);
      if (intensityText == null) {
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new GlobalGlowViewBinding((ConstraintLayout) rootView, intensityText, radioButtonHigh,
          radioButtonLow, radioButtonMedium, radioGroupIntensity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
