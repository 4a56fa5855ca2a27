/*
 * Binds a layout whose root view is itself a PlanLedLightsLayout and exposes that root both
 * through getRoot and as the ledLights field. inflate reads the layout and hands its root to bind,
 * which performs no child lookups.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout;

@SuppressWarnings("all")
public final class LedLightsPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final PlanLedLightsLayout rootView;

  @NonNull
  public final PlanLedLightsLayout ledLights;

  private LedLightsPreviewFragmentBinding(@NonNull PlanLedLightsLayout rootView,
      @NonNull PlanLedLightsLayout ledLights) {
    this.rootView = rootView;
    this.ledLights = ledLights;
  }

  @Override
  @NonNull
  public PlanLedLightsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedLightsPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedLightsPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.led_lights_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedLightsPreviewFragmentBinding bind(@NonNull View rootView) {
    // There is no child to search for, so the only check is this explicit null test, made before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object. A root of any other type makes this cast
    // throw a ClassCastException.
    PlanLedLightsLayout ledLights = (PlanLedLightsLayout) rootView;

    return new LedLightsPreviewFragmentBinding((PlanLedLightsLayout) rootView, ledLights);
  }
}
