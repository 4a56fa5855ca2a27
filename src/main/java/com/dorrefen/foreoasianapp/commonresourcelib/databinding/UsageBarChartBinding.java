/*
 * Wraps the usage bar chart layout in a typed binding. inflate builds the tree, and bind collects
 * the bar chart RecyclerView, a divider and the left and right button images, which the
 * constructor stores. A failed lookup ends in a NullPointerException naming the first missing ID.
 * Success guarantees that all four fields are non-null. The root must be a ConstraintLayout for
 * the cast in bind.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding class for the layout "usage_bar_chart.xml".
 */
public final class UsageBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView barChartRecycler;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  private UsageBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView barChartRecycler, @NonNull ImageView divider,
      @NonNull ImageView leftButton, @NonNull ImageView rightButton) {
    this.rootView = rootView;
    this.barChartRecycler = barChartRecycler;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so one bind path serves both cases; addView below
    // attaches the view on request.
    View root = inflater.inflate(R.layout.usage_bar_chart, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageBarChartBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that was not found.
    int id;
    missingId: {
      id = R.id.barChartRecycler;
      RecyclerView barChartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (barChartRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // leftButton and rightButton are both ImageViews, like divider, and only the ID tells them
      // apart. Swapping their IDs in the layout would swap the fields without any error.
      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // This cast relies on the layout root being a ConstraintLayout. Any other type throws
      // ClassCastException here, after all four lookups have passed.
      return new UsageBarChartBinding((ConstraintLayout) rootView, barChartRecycler, divider,
          leftButton, rightButton);
    }
    // For example, if barChartRecycler and divider are found but leftButton is not, id is
    // R.id.leftButton and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
