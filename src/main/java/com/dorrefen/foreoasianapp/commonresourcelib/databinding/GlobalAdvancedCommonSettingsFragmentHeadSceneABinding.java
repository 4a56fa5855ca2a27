/*
 * Gives typed access to the global_advanced_common_settings_fragment_head_scene_a layout, which
 * has three TextViews under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind looks up the description, duration and title views by id and creates the
 * binding only when all three exist. A missing view causes a NullPointerException naming it.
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

public final class GlobalAdvancedCommonSettingsFragmentHeadSceneABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitleTreatment;

  /**
   * The constructor is private, so instances come only from bind, which has already checked the
   * three TextViews.
   */
  private GlobalAdvancedCommonSettingsFragmentHeadSceneABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvDuration, @NonNull TextView tvTitleTreatment) {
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
  public static GlobalAdvancedCommonSettingsFragmentHeadSceneABinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes yield no LayoutParams. The caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentHeadSceneABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build LayoutParams for the root. attachToRoot is false
    // so the layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.global_advanced_common_settings_fragment_head_scene_a, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAdvancedCommonSettingsFragmentHeadSceneABinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // When a lookup fails, control jumps past this labeled block to the throw, with id still
    // naming the failed view.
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

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new GlobalAdvancedCommonSettingsFragmentHeadSceneABinding((ConstraintLayout) rootView,
          tvDesc, tvDuration, tvTitleTreatment);
    }
    // The message uses the full resource name. For example, a missing tv_duration gives a message
    // ending in ":id/tv_duration", provided tv_desc was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
