/*
 * Binds adapter_usage_recent_activities_title, a ConstraintLayout holding four TextViews named
 * day, month, time and week. The flow is inflate, then an optional attach, then bind. bind can
 * also be used on its own with a view inflated elsewhere from the same layout. All four children
 * are required: the first one not found stops the lookup and is named in a NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class AdapterUsageRecentActivitiesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  private AdapterUsageRecentActivitiesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView day, @NonNull TextView month, @NonNull TextView time,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.time = time;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUsageRecentActivitiesTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsageRecentActivitiesTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the layout's root, and bind needs
    // the layout's root.
    View root = inflater.inflate(R.layout.adapter_usage_recent_activities_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsageRecentActivitiesTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Each lookup stores its id first, so after a break, id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new AdapterUsageRecentActivitiesTitleBinding((ConstraintLayout) rootView, day, month,
          time, week);
    }
    // For example, a missing week view yields a message ending in R.id.week's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
