/*
 * Binds the views of the fragment_subscription_list_layout resource to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id, then
 * either returns a binding that holds them or throws a NullPointerException naming the first one
 * missing. The binding keeps no state beyond the root and these references, so callers reach the
 * views through its final fields once inflate or bind has returned.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSampleListLayout;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView;

public final class FragmentSubscriptionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child; both refer to the layout's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SubscriptionSampleListLayout sampleListLayout;

  @NonNull
  public final TabLayoutListView tbListView;

  @NonNull
  public final AppResourceToolbar toolbar;

  private FragmentSubscriptionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull SubscriptionSampleListLayout sampleListLayout,
      @NonNull TabLayoutListView tbListView, @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sampleListLayout = sampleListLayout;
    this.tbListView = tbListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_subscription_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out to the throw below.
    // Reaching the return means all three children were found.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sample_List_Layout;
      // findChildViewById searches only below rootView and returns null for an absent id. Its
      // generic result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking.
      SubscriptionSampleListLayout sampleListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleListLayout == null) {
        break missingId;
      }

      id = R.id.tb_list_view;
      TabLayoutListView tbListView = ViewBindings.findChildViewById(rootView, id);
      if (tbListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSubscriptionListLayoutBinding((ConstraintLayout) rootView, rootLayout,
          sampleListLayout, tbListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tb_list_view is absent, id still holds R.id.tb_list_view, so the message
    // names that entry and toolbar is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
