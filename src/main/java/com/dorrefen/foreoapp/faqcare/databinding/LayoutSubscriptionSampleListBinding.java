/*
 * Wraps the subscription sample list layout so callers get its NestedScrollView root, its
 * RecyclerView and its title TextView as typed final fields instead of repeated lookups. Both
 * inflate overloads read the layout resource and pass the root to bind, which finds the two
 * children by id and builds the instance. bind also works on a view tree inflated elsewhere.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

@SuppressWarnings("all")
public final class LayoutSubscriptionSampleListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView samplePlansRecyclerView;

  @NonNull
  public final TextView samplePlansTitleView;

  private LayoutSubscriptionSampleListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView samplePlansRecyclerView, @NonNull TextView samplePlansTitleView) {
    this.rootView = rootView;
    this.samplePlansRecyclerView = samplePlansRecyclerView;
    this.samplePlansTitleView = samplePlansTitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionSampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionSampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout parameters for the root.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_sample_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionSampleListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched for,
    // so the message below names the first absent view in lookup order. For example, if the
    // RecyclerView is found but the title is not, id equals R.id.sample_Plans_Title_View at the
    // break.
    missingId: {
      id = R.id.sample_Plans_RecyclerView;
      RecyclerView samplePlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (samplePlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.sample_Plans_Title_View;
      TextView samplePlansTitleView = ViewBindings.findChildViewById(rootView, id);
      if (samplePlansTitleView == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the view given to bind is not a
      // NestedScrollView, even when both children exist.
      return new LayoutSubscriptionSampleListBinding((NestedScrollView) rootView,
          samplePlansRecyclerView, samplePlansTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
