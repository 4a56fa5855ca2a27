/*
 * Binds the views of the layout global_ai_common_treatment_fragment_prepare to typed fields so
 * callers need no findViewById calls of their own. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child view by id in turn and builds the binding only
 * when every lookup succeeds; otherwise it throws with the name of the first missing id. Every
 * field is final and set once in the private constructor, so a binding cannot be changed after
 * bind returns it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalAiCommonTreatmentFragmentPrepareBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same ConstraintLayout object as the public rootView field, because
   * bind passes the root view in for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView clPrepareBottomContentLayout;

  @NonNull
  public final ConstraintLayout clPrepareTopImgLayout;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final View leftDashedLine;

  @NonNull
  public final View rightDashedLine;

  /**
   * Not found by a child lookup: bind casts the layout root itself into this field, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDistanceDescription;

  @NonNull
  public final TextView tvPrepareContinue;

  @NonNull
  public final AppCompatTextView tvPrepareDrsc;

  @NonNull
  public final AppCompatTextView tvPrepareSubTitle;

  @NonNull
  public final AppCompatTextView tvPrepareTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private GlobalAiCommonTreatmentFragmentPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clPrepareBottomContentLayout,
      @NonNull ConstraintLayout clPrepareTopImgLayout, @NonNull AppCompatImageView ivPerson,
      @NonNull AppCompatImageView ivPhone, @NonNull View leftDashedLine,
      @NonNull View rightDashedLine, @NonNull ConstraintLayout rootView2,
      @NonNull AppCompatTextView tvDistanceDescription, @NonNull TextView tvPrepareContinue,
      @NonNull AppCompatTextView tvPrepareDrsc, @NonNull AppCompatTextView tvPrepareSubTitle,
      @NonNull AppCompatTextView tvPrepareTitle) {
    this.rootView_ = rootView;
    this.clPrepareBottomContentLayout = clPrepareBottomContentLayout;
    this.clPrepareTopImgLayout = clPrepareTopImgLayout;
    this.ivPerson = ivPerson;
    this.ivPhone = ivPhone;
    this.leftDashedLine = leftDashedLine;
    this.rightDashedLine = rightDashedLine;
    this.rootView = rootView2;
    this.tvDistanceDescription = tvDistanceDescription;
    this.tvPrepareContinue = tvPrepareContinue;
    this.tvPrepareDrsc = tvPrepareDrsc;
    this.tvPrepareSubTitle = tvPrepareSubTitle;
    this.tvPrepareTitle = tvPrepareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentPrepareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentPrepareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view; whether to add it is decided just below.
    View root = inflater.inflate(R.layout.global_ai_common_treatment_fragment_prepare, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalAiCommonTreatmentFragmentPrepareBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, and the error
    // message can name it.
    int id;
    missingId: {
      id = R.id.clPrepareBottomContentLayout;
      // findChildViewById is generic, so this assignment casts the found view to CardView; a view
      // of another type under this id throws ClassCastException.
      CardView clPrepareBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPrepareBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.clPrepareTopImgLayout;
      ConstraintLayout clPrepareTopImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPrepareTopImgLayout == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.leftDashedLine;
      View leftDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (leftDashedLine == null) {
        break missingId;
      }

      id = R.id.rightDashedLine;
      View rightDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (rightDashedLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; it needs no null
      // check because rootView is the view being bound.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvDistanceDescription;
      AppCompatTextView tvDistanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDescription == null) {
        break missingId;
      }

      id = R.id.tvPrepareContinue;
      TextView tvPrepareContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareContinue == null) {
        break missingId;
      }

      id = R.id.tvPrepareDrsc;
      AppCompatTextView tvPrepareDrsc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareDrsc == null) {
        break missingId;
      }

      id = R.id.tvPrepareSubTitle;
      AppCompatTextView tvPrepareSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPrepareTitle;
      AppCompatTextView tvPrepareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTitle == null) {
        break missingId;
      }

      // The root goes in twice, once for getRoot and once for the public rootView field.
      return new GlobalAiCommonTreatmentFragmentPrepareBinding((ConstraintLayout) rootView,
          clPrepareBottomContentLayout, clPrepareTopImgLayout, ivPerson, ivPhone, leftDashedLine,
          rightDashedLine, rootView2, tvDistanceDescription, tvPrepareContinue, tvPrepareDrsc,
          tvPrepareSubTitle, tvPrepareTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
