/*
 * Binds the subscription item layout to final typed fields: a ConstraintLayout with a device
 * summary view, a creation date text, a plan icon, a plan name and a subscription status view.
 * inflate creates the tree from the layout resource and always ends in bind, which can also be
 * given a tree built elsewhere. bind looks up the five ids in a fixed order and constructs the
 * binding only after every one resolves. The first missing id stops the search and is reported by
 * its resource name.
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
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout;

public final class AdapterSubscriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeviceSummaryInfoLayout deviceSummaryInfoLayout;

  @NonNull
  public final TextView planCreateDateView;

  @NonNull
  public final ImageView planIconView;

  @NonNull
  public final TextView planNameView;

  @NonNull
  public final SubscriptionStatusLayout subscriptionStatusLayout;

  /**
   * Private so every instance comes from bind with all five views present; the argument order
   * matches the lookup order in bind.
   */
  private AdapterSubscriptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceSummaryInfoLayout deviceSummaryInfoLayout,
      @NonNull TextView planCreateDateView, @NonNull ImageView planIconView,
      @NonNull TextView planNameView, @NonNull SubscriptionStatusLayout subscriptionStatusLayout) {
    this.rootView = rootView;
    this.deviceSummaryInfoLayout = deviceSummaryInfoLayout;
    this.planCreateDateView = planCreateDateView;
    this.planIconView = planIconView;
    this.planNameView = planNameView;
    this.subscriptionStatusLayout = subscriptionStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subscription_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_Summary_Info_Layout;
      DeviceSummaryInfoLayout deviceSummaryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSummaryInfoLayout == null) {
        break missingId;
      }

      id = R.id.plan_Create_Date_View;
      TextView planCreateDateView = ViewBindings.findChildViewById(rootView, id);
      if (planCreateDateView == null) {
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

      id = R.id.subscription_Status_Layout;
      SubscriptionStatusLayout subscriptionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusLayout == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast to ConstraintLayout, which requires the
      // layout's top element to be one.
      return new AdapterSubscriptionItemLayoutBinding((ConstraintLayout) rootView,
          deviceSummaryInfoLayout, planCreateDateView, planIconView, planNameView,
          subscriptionStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even if several views are missing, because the block is left at the
    // first failure. For example, with the icon and name both absent, the message names
    // R.id.plan_Icon_View.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
