/*
 * Gives typed access to the eight named children of the issa4_cleansing_tsonic_duration_value_view
 * layout: two icon-and-value pairs, a divider, two guidelines and an inner phase layout. Both
 * inflate overloads pass their result through bind. bind resolves every child by id in a fixed
 * order and either returns a fully populated instance or throws naming the first missing id.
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

public final class Issa4CleansingTsonicDurationValueViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationValue;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; it is still required,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ConstraintLayout phaseLayout;

  @NonNull
  public final ImageView tsonicIcon;

  @NonNull
  public final TextView tsonicValue;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private Issa4CleansingTsonicDurationValueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView durationIcon, @NonNull TextView durationValue,
      @NonNull Guideline horizontalGuideline, @NonNull ConstraintLayout phaseLayout,
      @NonNull ImageView tsonicIcon, @NonNull TextView tsonicValue,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.divider = divider;
    this.durationIcon = durationIcon;
    this.durationValue = durationValue;
    this.horizontalGuideline = horizontalGuideline;
    this.phaseLayout = phaseLayout;
    this.tsonicIcon = tsonicIcon;
    this.tsonicValue = tsonicValue;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4CleansingTsonicDurationValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4CleansingTsonicDurationValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent; parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.issa4_cleansing_tsonic_duration_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4CleansingTsonicDurationValueViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each findChildViewById call, so a null result leaves id naming that
    // view; with divider present and durationIcon absent, the block exits on the second lookup
    // with id equal to R.id.durationIcon.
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

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new Issa4CleansingTsonicDurationValueViewBinding((ConstraintLayout) rootView, divider,
          durationIcon, durationValue, horizontalGuideline, phaseLayout, tsonicIcon, tsonicValue,
          verticalGuideline);
    }
    // Runs only after a break, turning the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
