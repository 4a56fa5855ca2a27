/*
 * Binds the pro_mode_preview_fragment layout, whose root, a PlanProModeLayout, is itself the only
 * bound view. No child lookups happen; bind only checks for null and casts.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanProModeLayout;

public final class ProModePreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final PlanProModeLayout rootView;

  @NonNull
  public final PlanProModeLayout proMode;

  private ProModePreviewFragmentBinding(@NonNull PlanProModeLayout rootView,
      @NonNull PlanProModeLayout proMode) {
    this.rootView = rootView;
    this.proMode = proMode;
  }

  @Override
  @NonNull
  public PlanProModeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProModePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProModePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_mode_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProModePreviewFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is rejected here,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the bound view, so proMode and rootView end up as the same object; a
    // root of any other type throws ClassCastException.
    PlanProModeLayout proMode = (PlanProModeLayout) rootView;

    return new ProModePreviewFragmentBinding((PlanProModeLayout) rootView, proMode);
  }
}
