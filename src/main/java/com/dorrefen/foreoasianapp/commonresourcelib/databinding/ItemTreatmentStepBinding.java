/*
 * Binds the item_treatment_step layout, a ConstraintLayout root holding two ImageViews, a
 * FrameLayout and two TextViews. inflate builds the tree and forwards its root to bind. bind
 * reuses the root as constContent, then finds current_step_icon, current_step_icon_layout,
 * current_step_time, current_step_title and iv_step_bg in that order. Every child is required, and
 * the first missing one ends binding with a NullPointerException naming its resource.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemTreatmentStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final ImageView currentStepIcon;

  /**
   * Found by its own id, separately from currentStepIcon; bind does not check how the two views
   * are nested.
   */
  @NonNull
  public final FrameLayout currentStepIconLayout;

  @NonNull
  public final TextView currentStepTime;

  @NonNull
  public final TextView currentStepTitle;

  @NonNull
  public final ImageView ivStepBg;

  private ItemTreatmentStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ImageView currentStepIcon,
      @NonNull FrameLayout currentStepIconLayout, @NonNull TextView currentStepTime,
      @NonNull TextView currentStepTitle, @NonNull ImageView ivStepBg) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.currentStepIcon = currentStepIcon;
    this.currentStepIconLayout = currentStepIconLayout;
    this.currentStepTime = currentStepTime;
    this.currentStepTitle = currentStepTitle;
    this.ivStepBg = ivStepBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead. parent must therefore
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_treatment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before the lookups, so a non-ConstraintLayout root throws a
      // ClassCastException before any child is searched for.
      ConstraintLayout constContent = (ConstraintLayout) rootView;

      id = R.id.current_step_icon;
      ImageView currentStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentStepIcon == null) {
        break missingId;
      }

      id = R.id.current_step_icon_layout;
      FrameLayout currentStepIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentStepIconLayout == null) {
        break missingId;
      }

      id = R.id.current_step_time;
      TextView currentStepTime = ViewBindings.findChildViewById(rootView, id);
      if (currentStepTime == null) {
        break missingId;
      }

      id = R.id.current_step_title;
      TextView currentStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStepTitle == null) {
        break missingId;
      }

      // This is the last of the five lookups. If it fails, the four views already found are
      // dropped and only iv_step_bg is reported.
      id = R.id.iv_step_bg;
      ImageView ivStepBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepBg == null) {
        break missingId;
      }

      return new ItemTreatmentStepBinding((ConstraintLayout) rootView, constContent,
          currentStepIcon, currentStepIconLayout, currentStepTime, currentStepTitle, ivStepBg);
    }
    // For example, if current_step_icon is found but current_step_icon_layout is not, id holds
    // R.id.current_step_icon_layout. getResourceName then turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
