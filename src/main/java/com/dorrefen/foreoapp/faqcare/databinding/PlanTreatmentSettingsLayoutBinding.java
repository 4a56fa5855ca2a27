/*
 * Binds plan_treatment_settings_layout, a ConstraintLayout root with a title, a description, an
 * icon and a FrameLayout, to typed fields. inflate creates the tree and defers to bind. bind finds
 * each of the four children by id and throws naming the first absent one, so any returned instance
 * has every field set.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class PlanTreatmentSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  /**
   * Typed only as FrameLayout; bind places no rule on what the layout puts inside it.
   */
  @NonNull
  public final FrameLayout settingsLayout;

  private PlanTreatmentSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planDesc, @NonNull ImageView planIcon, @NonNull TextView planTitle,
      @NonNull FrameLayout settingsLayout) {
    this.rootView = rootView;
    this.planDesc = planDesc;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTreatmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView instead of the inflater, so the root is inflated against parent's
   * LayoutParams either way. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static PlanTreatmentSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_treatment_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, since the constructor call casts
   * it. The four children are looked up only below it, in declaration order.
   */
  @NonNull
  public static PlanTreatmentSettingsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      FrameLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      return new PlanTreatmentSettingsLayoutBinding((ConstraintLayout) rootView, planDesc, planIcon,
          planTitle, settingsLayout);
    }
    // getResourceName yields the package-qualified name of the id, which makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
