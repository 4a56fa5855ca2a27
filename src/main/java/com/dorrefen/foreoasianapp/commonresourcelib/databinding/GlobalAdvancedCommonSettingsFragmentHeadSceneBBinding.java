/*
 * Wraps an inflated head-scene layout whose root is a ConstraintLayout holding three text views,
 * and exposes them as final fields. Both inflate overloads lead into bind. bind looks up each view
 * by id in a fixed order and builds the instance only when all three are found. Otherwise it
 * throws, naming the first id it could not find.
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

/**
 * Instances never change: every field is set once in the private constructor, and the constructor
 * is reached only through bind.
 */
public final class GlobalAdvancedCommonSettingsFragmentHeadSceneBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitleTreatment;

  private GlobalAdvancedCommonSettingsFragmentHeadSceneBBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvDuration,
      @NonNull TextView tvTitleTreatment) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvTitleTreatment = tvTitleTreatment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentHeadSceneBBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentHeadSceneBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while a non-null parent can still supply layout params; attaching is then done by
    // hand. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.global_advanced_common_settings_fragment_head_scene_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentHeadSceneBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title_treatment;
      TextView tvTitleTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTreatment == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new GlobalAdvancedCommonSettingsFragmentHeadSceneBBinding((ConstraintLayout) rootView,
          tvDesc, tvDuration, tvTitleTreatment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
