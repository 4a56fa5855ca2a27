/*
 * Binds `R.layout.ufo_relax_layout`, whose `ConstraintLayout` root holds a `NumberSeekbarLayout`,
 * two `UfoSelectValueView`s and a `TryNowSegmentLayout`. `inflate` builds the tree and passes its
 * root to `bind`. `bind` finds the four children by ID, reuses the root itself as `relaxGroup`,
 * and gives all of them to the private constructor. A child that is not found ends binding with a
 * `NullPointerException` naming the first missing ID.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget.UfoSelectValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TryNowSegmentLayout;

public final class UfoRelaxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberSeekbarLayout durationSeekbar;

  @NonNull
  public final UfoSelectValueView lightColor;

  @NonNull
  public final TryNowSegmentLayout lightIntensity;

  /**
   * Same view as the root returned by `getRoot`, not a separate child found by ID.
   */
  @NonNull
  public final ConstraintLayout relaxGroup;

  @NonNull
  public final UfoSelectValueView rhythmPattern;

  private UfoRelaxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekbarLayout durationSeekbar, @NonNull UfoSelectValueView lightColor,
      @NonNull TryNowSegmentLayout lightIntensity, @NonNull ConstraintLayout relaxGroup,
      @NonNull UfoSelectValueView rhythmPattern) {
    this.rootView = rootView;
    this.durationSeekbar = durationSeekbar;
    this.lightColor = lightColor;
    this.lightIntensity = lightIntensity;
    this.relaxGroup = relaxGroup;
    this.rhythmPattern = rhythmPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoRelaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoRelaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; `addView` attaches when asked, so
    // `attachToParent` true requires a non-null parent.
    View root = inflater.inflate(R.layout.ufo_relax_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoRelaxLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.durationSeekbar;
      NumberSeekbarLayout durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.lightColor;
      UfoSelectValueView lightColor = ViewBindings.findChildViewById(rootView, id);
      if (lightColor == null) {
        break missingId;
      }

      id = R.id.lightIntensity;
      TryNowSegmentLayout lightIntensity = ViewBindings.findChildViewById(rootView, id);
      if (lightIntensity == null) {
        break missingId;
      }

      // No lookup and no change to `id` here; this cast, like the one in the return, throws
      // `ClassCastException` if the root is not a `ConstraintLayout`.
      ConstraintLayout relaxGroup = (ConstraintLayout) rootView;

      id = R.id.rhythmPattern;
      UfoSelectValueView rhythmPattern = ViewBindings.findChildViewById(rootView, id);
      if (rhythmPattern == null) {
        break missingId;
      }

      return new UfoRelaxLayoutBinding((ConstraintLayout) rootView, durationSeekbar, lightColor,
          lightIntensity, relaxGroup, rhythmPattern);
    }
    // With `durationSeekbar` found but `lightColor` absent, `id` was last set to
    // `R.id.lightColor`, so the message names `lightColor`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
