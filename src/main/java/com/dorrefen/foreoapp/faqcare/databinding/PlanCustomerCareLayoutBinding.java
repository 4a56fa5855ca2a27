/*
 * Wraps the plan customer care layout so callers reach its root ConstraintLayout and four child
 * views through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves every child once. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so no binding is ever built with a null field.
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
import com.dorrefen.foreoapp.faqcare.customview.ResizableImageView;

public final class PlanCustomerCareLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how the ViewBinding contract exposes the
   * tree's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResizableImageView customerCareImage;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  private PlanCustomerCareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView customerCareImage, @NonNull TextView planDesc,
      @NonNull ImageView planIcon, @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.customerCareImage = customerCareImage;
    this.planDesc = planDesc;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanCustomerCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanCustomerCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate would return the parent
    // instead of the layout root. The parent still supplies layout params. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_customer_care_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanCustomerCareLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.customerCareImage;
      ResizableImageView customerCareImage = ViewBindings.findChildViewById(rootView, id);
      if (customerCareImage == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new PlanCustomerCareLayoutBinding((ConstraintLayout) rootView, customerCareImage,
          planDesc, planIcon, planTitle);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName gives
    // that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
