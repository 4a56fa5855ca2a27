/*
 * Binds the views of the layout_settings_child_view layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout, attaches it
 * to a parent if asked, and passes the root to bind. bind can also be called directly on a view
 * that was inflated elsewhere. bind resolves each child ID in a fixed order and either builds the
 * binding through the private constructor or throws on the first ID it cannot find. As a result,
 * every field of a returned instance is non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Instances come only from bind, because the constructor is private, and each public field is set
 * once and never reassigned.
 */
public final class LayoutSettingsChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerInside;

  @NonNull
  public final ImageView durationImage;

  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final TextView durationNumber;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final ImageView intensityImage;

  @NonNull
  public final ImageButton intensityMinus;

  @NonNull
  public final TextView intensityNumber;

  @NonNull
  public final ImageButton intensityPlus;

  @NonNull
  public final TextView intensityTitle;

  /**
   * Declared as a plain View, so bind only checks that a view with this ID exists, not what class
   * it is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tryNowButton;

  @NonNull
  public final TextView tvDurationTitle;

  /**
   * Stores the views exactly as bind hands them over and checks nothing itself, because bind has
   * already rejected every null lookup.
   */
  private LayoutSettingsChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerInside,
      @NonNull ImageView durationImage, @NonNull ImageButton durationMinus,
      @NonNull TextView durationNumber, @NonNull ImageButton durationPlus,
      @NonNull ImageView intensityImage, @NonNull ImageButton intensityMinus,
      @NonNull TextView intensityNumber, @NonNull ImageButton intensityPlus,
      @NonNull TextView intensityTitle, @NonNull View line, @NonNull TextView tryNowButton,
      @NonNull TextView tvDurationTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerInside = containerInside;
    this.durationImage = durationImage;
    this.durationMinus = durationMinus;
    this.durationNumber = durationNumber;
    this.durationPlus = durationPlus;
    this.intensityImage = intensityImage;
    this.intensityMinus = intensityMinus;
    this.intensityNumber = intensityNumber;
    this.intensityPlus = intensityPlus;
    this.intensityTitle = intensityTitle;
    this.line = line;
    this.tryNowButton = tryNowButton;
    this.tvDurationTitle = tvDurationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // that suit parent without adding the view yet.
    View root = inflater.inflate(R.layout.layout_settings_child_view, parent, false);
    // The view is attached here instead of by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsChildViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup break out to the shared error path below, with id
    // still holding the ID that failed. The block cannot end normally because its last statement
    // returns.
    missingId: {
      // The root itself serves as container, so no lookup is made for it. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The thirteen lookups run in field-name order, and that order decides which ID gets
      // reported. For example, if both duration_plus and line are missing, the exception names
      // duration_plus and line is never searched.
      id = R.id.container_inside;
      ConstraintLayout containerInside = ViewBindings.findChildViewById(rootView, id);
      if (containerInside == null) {
        break missingId;
      }

      id = R.id.duration_image;
      ImageView durationImage = ViewBindings.findChildViewById(rootView, id);
      if (durationImage == null) {
        break missingId;
      }

      id = R.id.duration_minus;
      ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.duration_number;
      TextView durationNumber = ViewBindings.findChildViewById(rootView, id);
      if (durationNumber == null) {
        break missingId;
      }

      id = R.id.duration_plus;
      ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.intensity_image;
      ImageView intensityImage = ViewBindings.findChildViewById(rootView, id);
      if (intensityImage == null) {
        break missingId;
      }

      id = R.id.intensity_minus;
      ImageButton intensityMinus = ViewBindings.findChildViewById(rootView, id);
      if (intensityMinus == null) {
        break missingId;
      }

      id = R.id.intensity_number;
      TextView intensityNumber = ViewBindings.findChildViewById(rootView, id);
      if (intensityNumber == null) {
        break missingId;
      }

      id = R.id.intensity_plus;
      ImageButton intensityPlus = ViewBindings.findChildViewById(rootView, id);
      if (intensityPlus == null) {
        break missingId;
      }

      id = R.id.intensity_title;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tryNowButton;
      TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. rootView is cast again for the
      // private root field, so getRoot and container return one object.
      return new LayoutSettingsChildViewBinding((ConstraintLayout) rootView, container,
          containerInside, durationImage, durationMinus, durationNumber, durationPlus,
          intensityImage, intensityMinus, intensityNumber, intensityPlus, intensityTitle, line,
          tryNowButton, tvDurationTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so a missing line
    // view produces a message ending in id/line rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates out of bind and out of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
