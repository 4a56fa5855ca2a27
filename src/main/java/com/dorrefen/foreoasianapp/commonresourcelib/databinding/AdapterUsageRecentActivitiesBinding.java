/*
 * Binds adapter_usage_recent_activities, a ConstraintLayout row with two TextViews, a nested
 * ConstraintLayout called item and an ImageView. inflate builds the row, optionally adds it to a
 * parent and passes it to bind. bind resolves the four children in a fixed order and either
 * returns a binding holding them or throws, naming the first one that is absent. The fields are
 * final, so one binding stays tied to one inflated view tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class AdapterUsageRecentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brushingName;

  @NonNull
  public final TextView brushingTime;

  /**
   * A ConstraintLayout found beneath the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView timeIcon;

  private AdapterUsageRecentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brushingName, @NonNull TextView brushingTime,
      @NonNull ConstraintLayout item, @NonNull ImageView timeIcon) {
    this.rootView = rootView;
    this.brushingName = brushingName;
    this.brushingTime = brushingTime;
    this.item = item;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUsageRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsageRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step so that bind
    // always receives the inflated layout's own root rather than the parent, which inflate would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.adapter_usage_recent_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsageRecentActivitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Lookup order decides the message. With both brushingTime and timeIcon absent, the block
    // stops at brushingTime, and only that name is reported.
    missingId: {
      id = R.id.brushingName;
      TextView brushingName = ViewBindings.findChildViewById(rootView, id);
      if (brushingName == null) {
        break missingId;
      }

      id = R.id.brushingTime;
      TextView brushingTime = ViewBindings.findChildViewById(rootView, id);
      if (brushingTime == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterUsageRecentActivitiesBinding((ConstraintLayout) rootView, brushingName,
          brushingTime, item, timeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
