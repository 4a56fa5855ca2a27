/*
 * Wraps an inflated treatment preparation dialog layout in an object whose public final fields
 * point at its named child views, so callers avoid repeated lookups. Both inflate overloads funnel
 * into bind. bind resolves ten children by id in a fixed order and either gathers them all or
 * throws, naming the first absent id, before the constructor ever runs. The root ConstraintLayout
 * is held twice: privately for getRoot and publicly as rootView, and both reference the same
 * object.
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

public final class TreatmentPreparationDialogDragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View centerDashedLine;

  @NonNull
  public final CardView clPrepareBottomContentLayout;

  @NonNull
  public final ConstraintLayout clPrepareTopImgLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * Not looked up by id: bind fills it with the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDistanceDescription;

  @NonNull
  public final AppCompatTextView tvPrepareSubTitle;

  @NonNull
  public final AppCompatTextView tvPrepareTitle;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances only come from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private TreatmentPreparationDialogDragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View centerDashedLine, @NonNull CardView clPrepareBottomContentLayout,
      @NonNull ConstraintLayout clPrepareTopImgLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPerson, @NonNull AppCompatImageView ivPhone,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDistanceDescription,
      @NonNull AppCompatTextView tvPrepareSubTitle, @NonNull AppCompatTextView tvPrepareTitle,
      @NonNull TextView tvStart) {
    this.rootView_ = rootView_;
    this.centerDashedLine = centerDashedLine;
    this.clPrepareBottomContentLayout = clPrepareBottomContentLayout;
    this.clPrepareTopImgLayout = clPrepareTopImgLayout;
    this.ivClose = ivClose;
    this.ivPerson = ivPerson;
    this.ivPhone = ivPhone;
    this.rootView = rootView;
    this.tvDistanceDescription = tvDistanceDescription;
    this.tvPrepareSubTitle = tvPrepareSubTitle;
    this.tvPrepareTitle = tvPrepareTitle;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TreatmentPreparationDialogDragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentPreparationDialogDragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent's layout params apply to the root
    // without attaching it, so this call returns the layout root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.treatment_preparation_dialog_dragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentPreparationDialogDragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the block, id still
    // names the view that was not found.
    int id;
    // Labelled block used as an early exit: any missing view breaks out to the error path below
    // and skips the constructor.
    missingId: {
      id = R.id.centerDashedLine;
      View centerDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (centerDashedLine == null) {
        break missingId;
      }

      id = R.id.clPrepareBottomContentLayout;
      CardView clPrepareBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPrepareBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.clPrepareTopImgLayout;
      ConstraintLayout clPrepareTopImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPrepareTopImgLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root is cast, not searched for; a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvDistanceDescription;
      AppCompatTextView tvDistanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDescription == null) {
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

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new TreatmentPreparationDialogDragmentBinding((ConstraintLayout) rootView,
          centerDashedLine, clPrepareBottomContentLayout, clPrepareTopImgLayout, ivClose, ivPerson,
          ivPhone, rootView_, tvDistanceDescription, tvPrepareSubTitle, tvPrepareTitle, tvStart);
    }
    // Turns the numeric id into its resource name; for example, a missing tvStart yields a name of
    // the form package:id/tvStart appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
