/*
 * Binds the luna4_cleansing_mode_layout resource to typed fields under a ConstraintLayout root.
 * The fields cover two face images, a rectangle image, a nested mode layout, four
 * Luna4CleansingModeValueLayout phase views and a pair of total-duration text views. Both inflate
 * methods end in bind, which resolves the ten children one by one. It either builds the binding or
 * throws a NullPointerException naming the first ID that is absent.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget.Luna4CleansingModeValueLayout;

public final class Luna4CleansingModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView facePhase;

  /**
   * firstPhase through fourthPhase share the Luna4CleansingModeValueLayout type, and each is bound
   * from its own ID.
   */
  @NonNull
  public final Luna4CleansingModeValueLayout firstPhase;

  @NonNull
  public final Luna4CleansingModeValueLayout fourthPhase;

  @NonNull
  public final ImageView imageRectangle;

  /**
   * A ConstraintLayout nested inside the root. It is found by ID lookup among the root's
   * descendants, so it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout modeLayout;

  @NonNull
  public final Luna4CleansingModeValueLayout secondPhase;

  @NonNull
  public final Luna4CleansingModeValueLayout thirdPhase;

  @NonNull
  public final TextView totalDurationTitle;

  @NonNull
  public final TextView totalDurationValue;

  private Luna4CleansingModeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView face,
      @NonNull ImageView facePhase, @NonNull Luna4CleansingModeValueLayout firstPhase,
      @NonNull Luna4CleansingModeValueLayout fourthPhase, @NonNull ImageView imageRectangle,
      @NonNull ConstraintLayout modeLayout, @NonNull Luna4CleansingModeValueLayout secondPhase,
      @NonNull Luna4CleansingModeValueLayout thirdPhase, @NonNull TextView totalDurationTitle,
      @NonNull TextView totalDurationValue) {
    this.rootView = rootView;
    this.face = face;
    this.facePhase = facePhase;
    this.firstPhase = firstPhase;
    this.fourthPhase = fourthPhase;
    this.imageRectangle = imageRectangle;
    this.modeLayout = modeLayout;
    this.secondPhase = secondPhase;
    this.thirdPhase = thirdPhase;
    this.totalDurationTitle = totalDurationTitle;
    this.totalDurationValue = totalDurationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna4CleansingModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4CleansingModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only supplies layout parameters. The attach
    // below happens only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.luna4_cleansing_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4CleansingModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves id naming
    // the view that returned null.
    missingId: {
      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.facePhase;
      ImageView facePhase = ViewBindings.findChildViewById(rootView, id);
      if (facePhase == null) {
        break missingId;
      }

      id = R.id.firstPhase;
      // The generic lookup result is cast to Luna4CleansingModeValueLayout on assignment, so a
      // view with this ID of another type throws a ClassCastException, not the missing-ID error.
      Luna4CleansingModeValueLayout firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      // Lookups follow the field order rather than phase order: firstPhase, then fourthPhase, and
      // later secondPhase and thirdPhase. If both fourthPhase and secondPhase are missing, the
      // error names fourthPhase.
      id = R.id.fourthPhase;
      Luna4CleansingModeValueLayout fourthPhase = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhase == null) {
        break missingId;
      }

      id = R.id.imageRectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.modeLayout;
      ConstraintLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.secondPhase;
      Luna4CleansingModeValueLayout secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.thirdPhase;
      Luna4CleansingModeValueLayout thirdPhase = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhase == null) {
        break missingId;
      }

      id = R.id.totalDurationTitle;
      TextView totalDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTitle == null) {
        break missingId;
      }

      id = R.id.totalDurationValue;
      TextView totalDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast of the root to ConstraintLayout is the
      // final check and throws a ClassCastException if the root has another type.
      return new Luna4CleansingModeLayoutBinding((ConstraintLayout) rootView, face, facePhase,
          firstPhase, fourthPhase, imageRectangle, modeLayout, secondPhase, thirdPhase,
          totalDurationTitle, totalDurationValue);
    }
    // Converts the numeric ID to its full resource name for the message. For example, if every
    // view up to thirdPhase is found but totalDurationTitle is not, the exception names
    // totalDurationTitle and totalDurationValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
