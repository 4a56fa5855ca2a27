/*
 * Binds the layout `R.layout.try_now_segment_layout`. `inflate` builds its tree and passes the
 * root to `bind`, which finds the divider, the label, the `DynamicSegmentGroup` and the `tryNow`
 * text by ID and wraps them with the root. A missing view stops binding with a
 * `NullPointerException` naming the first ID not found, checked in the order `divider`, `label`,
 * `lightSegment`, `tryNow`.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class TryNowSegmentLayoutBinding implements ViewBinding {
  /**
   * Exposed only through `getRoot`; it is the same view `bind` received, cast to
   * `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final DynamicSegmentGroup lightSegment;

  @NonNull
  public final TextView tryNow;

  private TryNowSegmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView label, @NonNull DynamicSegmentGroup lightSegment,
      @NonNull TextView tryNow) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
    this.lightSegment = lightSegment;
    this.tryNow = tryNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryNowSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryNowSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; joining it happens through `addView`, so
    // `attachToParent` true must come with a non-null parent.
    View root = inflater.inflate(R.layout.try_now_segment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryNowSegmentLayoutBinding bind(@NonNull View rootView) {
    // Records the current lookup so the error path can turn it into a resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lightSegment;
      DynamicSegmentGroup lightSegment = ViewBindings.findChildViewById(rootView, id);
      if (lightSegment == null) {
        break missingId;
      }

      id = R.id.tryNow;
      TextView tryNow = ViewBindings.findChildViewById(rootView, id);
      if (tryNow == null) {
        break missingId;
      }

      // The cast fails with `ClassCastException` if the inflated root is not a `ConstraintLayout`,
      // even when all four children were found.
      return new TryNowSegmentLayoutBinding((ConstraintLayout) rootView, divider, label,
          lightSegment, tryNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
