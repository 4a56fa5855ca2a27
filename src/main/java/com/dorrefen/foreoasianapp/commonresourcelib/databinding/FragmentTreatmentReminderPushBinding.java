/*
 * Binds the fragment_treatment_reminder_push layout and keeps only its root. No child views are
 * looked up, so bind succeeds for any ConstraintLayout root and never reports a missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FragmentTreatmentReminderPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTreatmentReminderPushBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentReminderPushBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams, and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentReminderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build the root's LayoutParams. Attaching happens below so that
    // bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_treatment_reminder_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentReminderPushBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new FragmentTreatmentReminderPushBinding((ConstraintLayout) rootView);
  }
}
