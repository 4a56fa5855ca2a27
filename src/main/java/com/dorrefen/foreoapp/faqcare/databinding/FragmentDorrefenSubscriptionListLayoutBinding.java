/*
 * Connects the subscription list layout to code by resolving its single RecyclerView once, in
 * bind, and keeping that reference next to the ConstraintLayout root. Both inflate overloads end
 * in bind, and getRoot returns the root a caller displays. No other state is held.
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

/**
 * Binding for fragment_dorrefen_subscription_list_layout. The root must be a ConstraintLayout that
 * holds a RecyclerView with id subscriptions_RecyclerView.
 */
public final class FragmentDorrefenSubscriptionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  private FragmentDorrefenSubscriptionListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDorrefenSubscriptionListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorrefenSubscriptionListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attachment is always false here, so inflate
    // returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dorrefen_subscription_list_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorrefenSubscriptionListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If the root is not a ViewGroup, findChildViewById returns null, and this id is reported as
      // missing.
      id = R.id.subscriptions_RecyclerView;
      RecyclerView subscriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // the RecyclerView was found.
      return new FragmentDorrefenSubscriptionListLayoutBinding((ConstraintLayout) rootView,
          subscriptionsRecyclerView);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
