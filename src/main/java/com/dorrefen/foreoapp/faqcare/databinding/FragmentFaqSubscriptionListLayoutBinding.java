/*
 * Binds a layout that has a ConstraintLayout root and one required RecyclerView with id
 * subscriptions_RecyclerView. inflate builds the hierarchy and hands the root to bind. bind
 * resolves the list once and throws with the resource name if it is absent.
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

public final class FragmentFaqSubscriptionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  private FragmentFaqSubscriptionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subscriptionsRecyclerView) {
    this.rootView = rootView;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqSubscriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqSubscriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind gets the layout root. With attachment on,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_faq_subscription_list_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqSubscriptionListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The search covers only the descendants of the root. A root that is not a ViewGroup yields
      // null, and this id is then reported.
      id = R.id.subscriptions_RecyclerView;
      RecyclerView subscriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFaqSubscriptionListLayoutBinding((ConstraintLayout) rootView,
          subscriptionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
