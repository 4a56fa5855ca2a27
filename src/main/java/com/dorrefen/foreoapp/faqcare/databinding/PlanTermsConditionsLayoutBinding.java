package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

/**
 * Holds typed references to the three TextViews in R.layout.plan_terms_conditions_layout. All
 * three must be present, or bind throws and nothing is returned.
 */
public final class PlanTermsConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeDetail;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView termsConditions;

  private PlanTermsConditionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeDetail, @NonNull TextView contactUs,
      @NonNull TextView termsConditions) {
    this.rootView = rootView;
    this.completeDetail = completeDetail;
    this.contactUs = contactUs;
    this.termsConditions = termsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanTermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
   * is true), or else simply an object that provides a set of LayoutParams values for root of
   * the returned hierarchy (if <em>attachToParent</em> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanTermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root and not the parent. When
    // attaching is requested, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.plan_terms_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link PlanTermsConditionsLayoutBinding}.
   * @param rootView The view to bind. Cannot be {@code null}.
   * @return a new instance of {@link PlanTermsConditionsLayoutBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if one or more views required by the {@code R.layout.plan_terms_conditions_layout}
   * layout file are missing. If the simple (non-fully qualified) name of a missing view is
   * {@code _internalId}, then the internal ID of the missing view is unknown, and its name can only
   * be determined by using the fully qualified name of the view (e.g.,
   * {@code getResources().getResourceName()}).
   */
  @NonNull
  public static PlanTermsConditionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // A break leaves id on the first missing view in this order. A layout missing several of these
    // views reports only the first.
    missingId: {
      id = R.id.completeDetail;
      TextView completeDetail = ViewBindings.findChildViewById(rootView, id);
      if (completeDetail == null) {
        break missingId;
      }

      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new PlanTermsConditionsLayoutBinding((ConstraintLayout) rootView, completeDetail,
          contactUs, termsConditions);
    }
    // The resource name makes the message readable. An id with no resource entry makes this call
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
