/*
 * Binds plan_usage_conditions_list_layout, a ConstraintLayout root whose only required child is a
 * RecyclerView. inflate creates the tree and calls bind, which finds that one child by id or
 * throws, naming it.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class PlanUsageConditionsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conditionsRecyclerView;

  private PlanUsageConditionsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conditionsRecyclerView) {
    this.rootView = rootView;
    this.conditionsRecyclerView = conditionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanUsageConditionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanUsageConditionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; with attachToParent true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.plan_usage_conditions_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanUsageConditionsListLayoutBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block, and the missing case throws directly
    // with the id's resource name.
    int id = R.id.conditionsRecyclerView;
    RecyclerView conditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (conditionsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast requires rootView to be this layout's ConstraintLayout root.
    return new PlanUsageConditionsListLayoutBinding((ConstraintLayout) rootView,
        conditionsRecyclerView);
  }
}
