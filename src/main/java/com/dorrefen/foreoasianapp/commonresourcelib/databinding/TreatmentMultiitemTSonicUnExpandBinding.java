/*
 * Binds the treatment_multiitem_t_sonic_un_expand layout, whose root must be a ConstraintLayout,
 * to typed final fields. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up five required children by id and throws an exception naming the first one that is
 * absent. getRoot returns the same root those children were found under.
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

public final class TreatmentMultiitemTSonicUnExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvTsonicTitle;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private TreatmentMultiitemTSonicUnExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPatternValue, @NonNull TextView tvIntensity,
      @NonNull TextView tvIntensityValue, @NonNull TextView tvPattern,
      @NonNull TextView tvTsonicTitle) {
    this.rootView = rootView;
    this.ivPatternValue = ivPatternValue;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvPattern = tvPattern;
    this.tvTsonicTitle = tvTsonicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentMultiitemTSonicUnExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout params.
   * Attaching, when asked for, is done by addView, which needs a non-null parent.
   */
  @NonNull
  public static TreatmentMultiitemTSonicUnExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.treatment_multiitem_t_sonic_un_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentMultiitemTSonicUnExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id at the
    // first missing view. For example, if iv_pattern_value is found but tv_intensity is not, id
    // equals R.id.tv_intensity at the break.
    missingId: {
      id = R.id.iv_pattern_value;
      ImageView ivPatternValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternValue == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TreatmentMultiitemTSonicUnExpandBinding((ConstraintLayout) rootView,
          ivPatternValue, tvIntensity, tvIntensityValue, tvPattern, tvTsonicTitle);
    }
    // Turns the numeric id left by the failed step into its resource name, in package:type/entry
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
