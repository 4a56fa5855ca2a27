/*
 * Binds one row of plan_usage_conditions_list_adapter, a ConstraintLayout holding a condition text
 * and a dot image. The inflate overloads create the row and call bind, which resolves both
 * children or throws, naming the missing one.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class PlanUsageConditionsListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionsText;

  /**
   * Typed as AppCompatImageView, so the view with id dot must be of that type or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView dot;

  private PlanUsageConditionsListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionsText, @NonNull AppCompatImageView dot) {
    this.rootView = rootView;
    this.conditionsText = conditionsText;
    this.dot = dot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanUsageConditionsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies LayoutParams, then attaches by hand
   * when asked. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static PlanUsageConditionsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_usage_conditions_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanUsageConditionsListAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // conditions_text is checked first, so if both children are absent the error names it rather
      // than dot.
      id = R.id.conditions_text;
      TextView conditionsText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsText == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      return new PlanUsageConditionsListAdapterBinding((ConstraintLayout) rootView, conditionsText,
          dot);
    }
    // Only a break reaches here, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
