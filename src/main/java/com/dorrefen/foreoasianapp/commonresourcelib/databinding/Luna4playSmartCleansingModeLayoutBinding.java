/*
 * Binds the luna4play_smart_cleansing_mode_layout. It holds two face images, a rectangle image, an
 * inner modeLayout, total duration title and value texts, and four
 * Luna4playSmartCleansingModeValueLayout phase widgets named first through fourth. The inflate
 * overloads produce the tree, and bind resolves all ten children by id. bind builds an instance
 * only when every one of them exists; otherwise it throws, naming the first absent id.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget.Luna4playSmartCleansingModeValueLayout;

public final class Luna4playSmartCleansingModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView facePhase;

  /**
   * The four phase fields share one type and differ only in the id bind found them under.
   */
  @NonNull
  public final Luna4playSmartCleansingModeValueLayout firstPhase;

  @NonNull
  public final Luna4playSmartCleansingModeValueLayout fourthPhase;

  @NonNull
  public final ImageView imageRectangle;

  @NonNull
  public final ConstraintLayout modeLayout;

  @NonNull
  public final Luna4playSmartCleansingModeValueLayout secondPhase;

  @NonNull
  public final Luna4playSmartCleansingModeValueLayout thirdPhase;

  @NonNull
  public final TextView totalDurationTitle;

  @NonNull
  public final TextView totalDurationValue;

  /**
   * Parameter order follows bind's alphabetical lookup order, not phase order, so fourthPhase
   * comes before secondPhase. Since these share a type, a reordered call would put widgets in the
   * wrong fields without any compile error.
   */
  private Luna4playSmartCleansingModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView face, @NonNull ImageView facePhase,
      @NonNull Luna4playSmartCleansingModeValueLayout firstPhase,
      @NonNull Luna4playSmartCleansingModeValueLayout fourthPhase,
      @NonNull ImageView imageRectangle, @NonNull ConstraintLayout modeLayout,
      @NonNull Luna4playSmartCleansingModeValueLayout secondPhase,
      @NonNull Luna4playSmartCleansingModeValueLayout thirdPhase,
      @NonNull TextView totalDurationTitle, @NonNull TextView totalDurationValue) {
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

  /**
   * Inflates with no parent and leaves the root detached; the caller adds getRoot to a container
   * later.
   */
  @NonNull
  public static Luna4playSmartCleansingModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4playSmartCleansingModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false stops inflate from returning parent, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.luna4play_smart_cleansing_mode_layout, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4playSmartCleansingModeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups go alphabetically by id name, so if both secondPhase and thirdPhase are absent, the
    // break carries R.id.secondPhase and only that name is reported.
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
      Luna4playSmartCleansingModeValueLayout firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      id = R.id.fourthPhase;
      Luna4playSmartCleansingModeValueLayout fourthPhase = ViewBindings.findChildViewById(rootView, id);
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
      Luna4playSmartCleansingModeValueLayout secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.thirdPhase;
      Luna4playSmartCleansingModeValueLayout thirdPhase = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout, so a root of any other type ends with a
      // ClassCastException here instead of the missing-view message.
      return new Luna4playSmartCleansingModeLayoutBinding((ConstraintLayout) rootView, face,
          facePhase, firstPhase, fourthPhase, imageRectangle, modeLayout, secondPhase, thirdPhase,
          totalDurationTitle, totalDurationValue);
    }
    // The message uses the resource name of the id that stopped the lookups; for example, it ends
    // in id/totalDurationValue when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
