/*
 * Binds plan_treatment_list_layout, a ConstraintLayout root holding plan text, an icon and a
 * RecyclerView, to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind resolves each child by id and throws if any is absent, so a returned instance holds all
 * four views.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class PlanTreatmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PlanTreatmentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planDesc, @NonNull ImageView planIcon, @NonNull TextView planTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.planDesc = planDesc;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTreatmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only lends LayoutParams; addView then
   * attaches the root when asked, and needs a non-null parent in that case.
   */
  @NonNull
  public static PlanTreatmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_treatment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up planDesc, planIcon, planTitle and recyclerView in that order; the first null breaks
   * out of the labeled block and skips the constructor. The root must be this layout's
   * ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static PlanTreatmentListLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PlanTreatmentListLayoutBinding((ConstraintLayout) rootView, planDesc, planIcon,
          planTitle, recyclerView);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
