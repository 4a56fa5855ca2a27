/*
 * Wraps one inflated instance of the issa4_start_cleansing_layout layout and exposes its twenty
 * required child views as typed final fields. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks up each child under that root in a fixed order. Only if all twenty
 * are found does it build the object. The first one missing stops the search and is reported by
 * resource name in a NullPointerException. The root itself must be a ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4CleansingTsonicDurationValueView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4DeepCleansingTsonicDurationValueView;

/**
 * Holds references only; it keeps no other state and does nothing to the views beyond finding
 * them.
 */
public final class Issa4StartCleansingLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; distinct from the cleaningLayout field, which is
   * a ConstraintLayout found under it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cleaningLayout;

  @NonNull
  public final TextView countTimeValue;

  /**
   * firstPhase through fourthPhase share the Issa4DeepCleansingTsonicDurationValueView type, while
   * phase uses Issa4CleansingTsonicDurationValueView; each id in the layout must carry the
   * matching class or bind throws ClassCastException.
   */
  @NonNull
  public final Issa4DeepCleansingTsonicDurationValueView firstPhase;

  @NonNull
  public final Issa4DeepCleansingTsonicDurationValueView fourthPhase;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageRectangle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final Issa4CleansingTsonicDurationValueView phase;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Issa4DeepCleansingTsonicDurationValueView secondPhase;

  @NonNull
  public final Issa4DeepCleansingTsonicDurationValueView thirdPhase;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView toothPhase;

  @NonNull
  public final LinearLayout totalDurationLayout;

  @NonNull
  public final TextView totalDurationTitle;

  @NonNull
  public final TextView totalDurationValue;

  /**
   * Bound from the ids view_space_bottom, view_space_left, view_space_right and view_space_top, so
   * lookups in bind use those underscore names while the fields use camel case.
   */
  @NonNull
  public final Space viewSpaceBottom;

  @NonNull
  public final Space viewSpaceLeft;

  @NonNull
  public final Space viewSpaceRight;

  @NonNull
  public final Space viewSpaceTop;

  /**
   * Private; the only caller is bind, after every one of the twenty arguments has been found
   * non-null, so each field can be relied on without checks.
   */
  private Issa4StartCleansingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cleaningLayout, @NonNull TextView countTimeValue,
      @NonNull Issa4DeepCleansingTsonicDurationValueView firstPhase,
      @NonNull Issa4DeepCleansingTsonicDurationValueView fourthPhase,
      @NonNull ImageView imageCircle, @NonNull ImageView imageRectangle,
      @NonNull TextView leftText, @NonNull Issa4CleansingTsonicDurationValueView phase,
      @NonNull TextView rightText,
      @NonNull Issa4DeepCleansingTsonicDurationValueView secondPhase,
      @NonNull Issa4DeepCleansingTsonicDurationValueView thirdPhase, @NonNull TextView tip,
      @NonNull ImageView toothPhase, @NonNull LinearLayout totalDurationLayout,
      @NonNull TextView totalDurationTitle, @NonNull TextView totalDurationValue,
      @NonNull Space viewSpaceBottom, @NonNull Space viewSpaceLeft, @NonNull Space viewSpaceRight,
      @NonNull Space viewSpaceTop) {
    this.rootView = rootView;
    this.cleaningLayout = cleaningLayout;
    this.countTimeValue = countTimeValue;
    this.firstPhase = firstPhase;
    this.fourthPhase = fourthPhase;
    this.imageCircle = imageCircle;
    this.imageRectangle = imageRectangle;
    this.leftText = leftText;
    this.phase = phase;
    this.rightText = rightText;
    this.secondPhase = secondPhase;
    this.thirdPhase = thirdPhase;
    this.tip = tip;
    this.toothPhase = toothPhase;
    this.totalDurationLayout = totalDurationLayout;
    this.totalDurationTitle = totalDurationTitle;
    this.totalDurationValue = totalDurationValue;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceLeft = viewSpaceLeft;
    this.viewSpaceRight = viewSpaceRight;
    this.viewSpaceTop = viewSpaceTop;
  }

  /**
   * Returns the same object on every call: the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4StartCleansingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root's layout_
    // attributes unapplied because no parent exists to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4StartCleansingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so the call returns the new root itself;
    // the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.issa4_start_cleansing_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4StartCleansingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    // Lookups run in the order below, so when several ids are absent the error always names the
    // earliest in this sequence; for example, if both tip and totalDurationValue are missing, the
    // message reports tip.
    missingId: {
      id = R.id.cleaningLayout;
      ConstraintLayout cleaningLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleaningLayout == null) {
        break missingId;
      }

      id = R.id.countTimeValue;
      TextView countTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (countTimeValue == null) {
        break missingId;
      }

      id = R.id.firstPhase;
      Issa4DeepCleansingTsonicDurationValueView firstPhase = ViewBindings.findChildViewById(rootView, id);
      if (firstPhase == null) {
        break missingId;
      }

      id = R.id.fourthPhase;
      Issa4DeepCleansingTsonicDurationValueView fourthPhase = ViewBindings.findChildViewById(rootView, id);
      if (fourthPhase == null) {
        break missingId;
      }

      id = R.id.imageCircle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.imageRectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.phase;
      Issa4CleansingTsonicDurationValueView phase = ViewBindings.findChildViewById(rootView, id);
      if (phase == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.secondPhase;
      Issa4DeepCleansingTsonicDurationValueView secondPhase = ViewBindings.findChildViewById(rootView, id);
      if (secondPhase == null) {
        break missingId;
      }

      id = R.id.thirdPhase;
      Issa4DeepCleansingTsonicDurationValueView thirdPhase = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhase == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.toothPhase;
      ImageView toothPhase = ViewBindings.findChildViewById(rootView, id);
      if (toothPhase == null) {
        break missingId;
      }

      id = R.id.totalDurationLayout;
      LinearLayout totalDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationLayout == null) {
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

      id = R.id.view_space_bottom;
      Space viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      Space viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      id = R.id.view_space_right;
      Space viewSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceRight == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      Space viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast of rootView to ConstraintLayout
      // throws ClassCastException if the root is any other view type, even when every child was
      // found.
      return new Issa4StartCleansingLayoutBinding((ConstraintLayout) rootView, cleaningLayout,
          countTimeValue, firstPhase, fourthPhase, imageCircle, imageRectangle, leftText, phase,
          rightText, secondPhase, thirdPhase, tip, toothPhase, totalDurationLayout,
          totalDurationTitle, totalDurationValue, viewSpaceBottom, viewSpaceLeft, viewSpaceRight,
          viewSpaceTop);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here is
    // that of the missing view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
