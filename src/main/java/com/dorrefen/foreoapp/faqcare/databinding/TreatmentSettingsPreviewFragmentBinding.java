/*
 * Wraps a layout whose root view is itself a PlanTreatmentSettingsLayout, exposing it both as the
 * root and as the treatmentSettings field. The inflate overloads inflate the layout and pass the
 * root to bind, which checks and casts it without searching for any children.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanTreatmentSettingsLayout;

public final class TreatmentSettingsPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final PlanTreatmentSettingsLayout rootView;

  @NonNull
  public final PlanTreatmentSettingsLayout treatmentSettings;

  private TreatmentSettingsPreviewFragmentBinding(@NonNull PlanTreatmentSettingsLayout rootView,
      @NonNull PlanTreatmentSettingsLayout treatmentSettings) {
    this.rootView = rootView;
    this.treatmentSettings = treatmentSettings;
  }

  @Override
  @NonNull
  public PlanTreatmentSettingsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentSettingsPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentSettingsPreviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout's own root; the addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.treatment_settings_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentSettingsPreviewFragmentBinding bind(@NonNull View rootView) {
    // A null view fails here by name, rather than producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this binding, so the same object fills both fields; a root of
    // any other type throws ClassCastException.
    PlanTreatmentSettingsLayout treatmentSettings = (PlanTreatmentSettingsLayout) rootView;

    return new TreatmentSettingsPreviewFragmentBinding((PlanTreatmentSettingsLayout) rootView,
        treatmentSettings);
  }
}
