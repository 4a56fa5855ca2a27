/*
 * Wraps the view tree inflated from the subscription_status_summary_layout layout, whose root must
 * be a ConstraintLayout, and exposes six of its descendants as final fields. Callers get an
 * instance from either inflate overload, which inflates detached, optionally adds the root to a
 * parent, and calls bind. bind resolves each id in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class SubscriptionStatusSummaryLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView planButton;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  /**
   * Private, so the only way to obtain a binding is through bind's checked lookups; the arguments
   * are stored as given.
   */
  private SubscriptionStatusSummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView deviceName, @NonNull TextView planButton,
      @NonNull ImageView planIcon, @NonNull TextView planName, @NonNull TextView status) {
    this.rootView = rootView;
    this.description = description;
    this.deviceName = deviceName;
    this.planButton = planButton;
    this.planIcon = planIcon;
    this.planName = planName;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionStatusSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionStatusSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's own top view. A parent is required
    // only when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.subscription_status_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionStatusSummaryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order written, and the first null leaves id on that view. For
    // example, if description through planName are all found but status is missing, id ends as
    // R.id.status, the last id checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.planButton;
      TextView planButton = ViewBindings.findChildViewById(rootView, id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all six views are found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SubscriptionStatusSummaryLayoutBinding((ConstraintLayout) rootView, description,
          deviceName, planButton, planIcon, planName, status);
    }
    // The resource name is looked up only on failure, turning the saved id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
