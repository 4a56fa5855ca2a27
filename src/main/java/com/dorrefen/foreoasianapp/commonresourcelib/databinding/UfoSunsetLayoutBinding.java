/*
 * Binds the sunset layout to typed fields. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, then passes the root to bind. bind looks up each required child
 * by ID and throws if one is absent. The finished object holds final references, so callers reach
 * the duration seekbar and light intensity control without doing their own lookups. The layout's
 * root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TryNowSegmentLayout;

/**
 * A view binding class for the layout "ufo_sunset_layout.xml".
 */
public final class UfoSunsetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  @NonNull
  public final TryNowSegmentLayout lightIntensity;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout sunsetGroup;

  private UfoSunsetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout durationSeekbar, @NonNull TryNowSegmentLayout lightIntensity,
      @NonNull ConstraintLayout sunsetGroup) {
    this.rootView = rootView;
    this.durationSeekbar = durationSeekbar;
    this.lightIntensity = lightIntensity;
    this.sunsetGroup = sunsetGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoSunsetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoSunsetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use the parent's layout parameters
    // without adding the view. Attachment happens in the next step, and only when it is asked for.
    View root = inflater.inflate(R.layout.ufo_sunset_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoSunsetLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that was not found.
    int id;
    missingId: {
      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.lightIntensity;
      TryNowSegmentLayout lightIntensity = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensity == null) {
        break missingId;
      }

      ConstraintLayout sunsetGroup = (ConstraintLayout) rootView;

      return new UfoSunsetLayoutBinding((ConstraintLayout) rootView, durationSeekbar,
          lightIntensity, sunsetGroup);
    }
    // This is reached only through a break. For example, if durationSeekbar is found but
    // lightIntensity is not, id is R.id.lightIntensity and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
