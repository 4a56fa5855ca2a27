/*
 * Holds direct references to an inflated subscription status summary layout: a LinearLayout root
 * and five required child views, namely three TextViews, an ImageView and a nested
 * FoodSubscriptionSummaryWidget. Both inflate overloads end in bind. bind looks each child up once
 * by id and then either builds the holder or throws with the name of the first id it could not
 * find. Callers reach the child views through the public final fields and use getRoot for the view
 * to show.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.FoodSubscriptionSummaryWidget;

public final class FoodSubscriptionStatusSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionDescView;

  @NonNull
  public final ImageView subscriptionIconView;

  @NonNull
  public final TextView subscriptionNameView;

  @NonNull
  public final TextView subscriptionStatusView;

  /**
   * bind requires the child with this id to be a FoodSubscriptionSummaryWidget. If a view of
   * another class carries the id, the assignment in bind fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final FoodSubscriptionSummaryWidget summaryWidget;

  private FoodSubscriptionStatusSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionDescView, @NonNull ImageView subscriptionIconView,
      @NonNull TextView subscriptionNameView, @NonNull TextView subscriptionStatusView,
      @NonNull FoodSubscriptionSummaryWidget summaryWidget) {
    this.rootView = rootView;
    this.subscriptionDescView = subscriptionDescView;
    this.subscriptionIconView = subscriptionIconView;
    this.subscriptionNameView = subscriptionNameView;
    this.subscriptionStatusView = subscriptionStatusView;
    this.summaryWidget = summaryWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSubscriptionStatusSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSubscriptionStatusSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attachment stays false here and is done separately below, so bind receives the layout root
    // itself and not the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.food_subscription_status_summary_layout, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSubscriptionStatusSummaryLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order below, and the first absent one is reported. For example, if
    // both subscriptionNameView and summaryWidget are missing, the error names
    // subscriptionNameView.
    missingId: {
      id = R.id.subscriptionDescView;
      TextView subscriptionDescView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescView == null) {
        break missingId;
      }

      id = R.id.subscriptionIconView;
      ImageView subscriptionIconView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIconView == null) {
        break missingId;
      }

      id = R.id.subscriptionNameView;
      TextView subscriptionNameView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameView == null) {
        break missingId;
      }

      id = R.id.subscriptionStatusView;
      TextView subscriptionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusView == null) {
        break missingId;
      }

      id = R.id.summaryWidget;
      FoodSubscriptionSummaryWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast requires the bound view
      // itself to be a LinearLayout.
      return new FoodSubscriptionStatusSummaryLayoutBinding((LinearLayout) rootView,
          subscriptionDescView, subscriptionIconView, subscriptionNameView, subscriptionStatusView,
          summaryWidget);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
