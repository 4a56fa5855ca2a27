/*
 * Wraps the issa4_deep_cleansing_tsonic_duration_value_view layout in typed fields for its eleven
 * named children. These are the eight ids bound by the cleansing duration value binding, plus
 * flag, title and valueLayout. Callers inflate through either inflate overload or pass an existing
 * tree to bind. bind is the single place where lookups happen; if a child is missing, it throws,
 * naming the first missing id, instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class Issa4DeepCleansingTsonicDurationValueViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationValue;

  /**
   * flag, title and valueLayout are required here on top of the eight shared ids; a tree that
   * lacks them fails bind, and flag is reported first among them because it is checked fourth.
   */
  @NonNull
  public final ImageView flag;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ConstraintLayout phaseLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tsonicIcon;

  @NonNull
  public final TextView tsonicValue;

  /**
   * valueLayout and phaseLayout are separate ConstraintLayout children under different ids; the
   * root is a third ConstraintLayout, reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout valueLayout;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private so that construction happens only in bind, after all eleven lookups have returned
   * non-null views.
   */
  private Issa4DeepCleansingTsonicDurationValueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView durationIcon, @NonNull TextView durationValue,
      @NonNull ImageView flag, @NonNull Guideline horizontalGuideline,
      @NonNull ConstraintLayout phaseLayout, @NonNull TextView title,
      @NonNull ImageView tsonicIcon, @NonNull TextView tsonicValue,
      @NonNull ConstraintLayout valueLayout, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.divider = divider;
    this.durationIcon = durationIcon;
    this.durationValue = durationValue;
    this.flag = flag;
    this.horizontalGuideline = horizontalGuideline;
    this.phaseLayout = phaseLayout;
    this.title = title;
    this.tsonicIcon = tsonicIcon;
    this.tsonicValue = tsonicValue;
    this.valueLayout = valueLayout;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4DeepCleansingTsonicDurationValueViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4DeepCleansingTsonicDurationValueViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root itself comes back; the addView
    // below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.issa4_deep_cleansing_tsonic_duration_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4DeepCleansingTsonicDurationValueViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found. For example, with the first six present and title absent, the block exits at the
    // seventh step with id equal to R.id.title.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.durationIcon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.phaseLayout;
      ConstraintLayout phaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tsonicIcon;
      ImageView tsonicIcon = ViewBindings.findChildViewById(rootView, id);
      if (tsonicIcon == null) {
        break missingId;
      }

      id = R.id.tsonicValue;
      TextView tsonicValue = ViewBindings.findChildViewById(rootView, id);
      if (tsonicValue == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // All eleven children exist; the cast requires the supplied root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new Issa4DeepCleansingTsonicDurationValueViewBinding((ConstraintLayout) rootView,
          divider, durationIcon, durationValue, flag, horizontalGuideline, phaseLayout, title,
          tsonicIcon, tsonicValue, valueLayout, verticalGuideline);
    }
    // Reached only by a break; getResourceName gives the full name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
