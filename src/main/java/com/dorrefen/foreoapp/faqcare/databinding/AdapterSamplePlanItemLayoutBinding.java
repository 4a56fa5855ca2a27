/*
 * Binds the sample plan item layout to final typed fields: a ConstraintLayout with two ImageViews
 * and two TextViews. inflate creates the tree from its layout resource and delegates to bind, and
 * bind can also be called directly on a tree built elsewhere. bind checks four ids in a fixed
 * order (details, description, icon, name) and builds the object only after all four resolve, so
 * no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class AdapterSamplePlanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsMoreView;

  @NonNull
  public final TextView planDescriptionView;

  @NonNull
  public final ImageView planIconView;

  @NonNull
  public final TextView planNameView;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private AdapterSamplePlanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsMoreView, @NonNull TextView planDescriptionView,
      @NonNull ImageView planIconView, @NonNull TextView planNameView) {
    this.rootView = rootView;
    this.detailsMoreView = detailsMoreView;
    this.planDescriptionView = planDescriptionView;
    this.planIconView = planIconView;
    this.planNameView = planNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSamplePlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSamplePlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means bind always
    // receives the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.adapter_sample_plan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSamplePlanItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.details_More_View;
      ImageView detailsMoreView = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoreView == null) {
        break missingId;
      }

      id = R.id.plan_Description_View;
      TextView planDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (planDescriptionView == null) {
        break missingId;
      }

      id = R.id.plan_Icon_View;
      ImageView planIconView = ViewBindings.findChildViewById(rootView, id);
      if (planIconView == null) {
        break missingId;
      }

      id = R.id.plan_Name_View;
      TextView planNameView = ViewBindings.findChildViewById(rootView, id);
      if (planNameView == null) {
        break missingId;
      }

      return new AdapterSamplePlanItemLayoutBinding((ConstraintLayout) rootView, detailsMoreView,
          planDescriptionView, planIconView, planNameView);
    }
    // If several views are missing, the earliest in the lookup order is the one reported. For
    // example, with both the icon and the name absent, id is R.id.plan_Icon_View when the break
    // happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
