/*
 * Holds typed references into the first subscription item layout: a ConstraintLayout with a
 * DeviceSummaryInfoLayout, a TextView and a SubscriptionStatusLayout. inflate builds the tree from
 * its layout resource, optionally adds it to a parent, and then calls bind. bind finds the three
 * children in order and constructs the binding only if all are present, so each public field is
 * non-null for the binding's life. Unlike the item layout binding, it has no plan icon or plan
 * name view.
 */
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
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout;

public final class AdapterSubscriptionItem1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeviceSummaryInfoLayout deviceSummaryInfoLayout;

  @NonNull
  public final TextView planCreateDateView;

  @NonNull
  public final SubscriptionStatusLayout subscriptionStatusLayout;

  private AdapterSubscriptionItem1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceSummaryInfoLayout deviceSummaryInfoLayout,
      @NonNull TextView planCreateDateView,
      @NonNull SubscriptionStatusLayout subscriptionStatusLayout) {
    this.rootView = rootView;
    this.deviceSummaryInfoLayout = deviceSummaryInfoLayout;
    this.planCreateDateView = planCreateDateView;
    this.subscriptionStatusLayout = subscriptionStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters suited to that parent.
    // Attaching happens on the next line only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_subscription_item1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionItem1LayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_Summary_Info_Layout;
      // The generic lookup is cast to the type of the variable it is assigned to. A view of an
      // unrelated class under this id would therefore fail with ClassCastException here, not
      // later.
      DeviceSummaryInfoLayout deviceSummaryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSummaryInfoLayout == null) {
        break missingId;
      }

      id = R.id.plan_Create_Date_View;
      TextView planCreateDateView = ViewBindings.findChildViewById(rootView, id);
      if (planCreateDateView == null) {
        break missingId;
      }

      id = R.id.subscription_Status_Layout;
      SubscriptionStatusLayout subscriptionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusLayout == null) {
        break missingId;
      }

      return new AdapterSubscriptionItem1LayoutBinding((ConstraintLayout) rootView,
          deviceSummaryInfoLayout, planCreateDateView, subscriptionStatusLayout);
    }
    // id still holds the lookup that failed. For example, if the summary and date views resolve
    // but the status layout does not, the message names R.id.subscription_Status_Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
