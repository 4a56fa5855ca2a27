/*
 * Gives typed access to the two required containers of selected_your_plan_layout, flagGroup and
 * planGroup, under a ConstraintLayout root. Inflation and direct binding both end in bind. bind
 * builds the instance only if both lookups succeed and otherwise throws, naming the missing one.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class SelectedYourPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flagGroup;

  @NonNull
  public final LinearLayout planGroup;

  private SelectedYourPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flagGroup, @NonNull LinearLayout planGroup) {
    this.rootView = rootView;
    this.flagGroup = flagGroup;
    this.planGroup = planGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedYourPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedYourPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root for bind. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_your_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedYourPlanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flagGroup;
      FrameLayout flagGroup = ViewBindings.findChildViewById(rootView, id);
      if (flagGroup == null) {
        break missingId;
      }

      id = R.id.planGroup;
      LinearLayout planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      // Example: if flagGroup and planGroup are both found and the root is a ConstraintLayout, an
      // instance is returned. If flagGroup were missing, planGroup would never be looked up and
      // the error would name flagGroup.
      return new SelectedYourPlanLayoutBinding((ConstraintLayout) rootView, flagGroup, planGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
