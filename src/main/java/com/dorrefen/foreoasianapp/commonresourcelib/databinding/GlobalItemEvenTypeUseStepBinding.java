/*
 * Binds a step item layout of the even type: a ConstraintLayout root holding a detail
 * ConstraintLayout, a line view, a Space, a step description text, a step image and a step index
 * text. inflate inflates the layout, and bind then looks up the six ids in turn, constructing only
 * when all are non-null. Its fields and ids match the odd-type binding; only the inflated layout
 * resource differs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalItemEvenTypeUseStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constDetail;

  @NonNull
  public final View viewLine;

  /**
   * The Space is bound too, so a layout without view_space cannot be bound at all.
   */
  @NonNull
  public final Space viewSpace;

  @NonNull
  public final AppCompatTextView viewStepDescribe;

  @NonNull
  public final AppCompatImageView viewStepImage;

  @NonNull
  public final AppCompatTextView viewStepIndex;

  /**
   * Only bind calls this, after all six lookups succeeded.
   */
  private GlobalItemEvenTypeUseStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDetail, @NonNull View viewLine, @NonNull Space viewSpace,
      @NonNull AppCompatTextView viewStepDescribe, @NonNull AppCompatImageView viewStepImage,
      @NonNull AppCompatTextView viewStepIndex) {
    this.rootView = rootView;
    this.constDetail = constDetail;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
    this.viewStepDescribe = viewStepDescribe;
    this.viewStepImage = viewStepImage;
    this.viewStepIndex = viewStepIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemEvenTypeUseStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemEvenTypeUseStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused to LayoutInflater so the layout root is returned; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.global_item_even_type_use_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemEvenTypeUseStepBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.const_detail;
      ConstraintLayout constDetail = ViewBindings.findChildViewById(rootView, id);
      if (constDetail == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Accepts any View subclass under view_line, unlike the typed text and image lookups that
      // follow.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_step_describe;
      AppCompatTextView viewStepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewStepDescribe == null) {
        break missingId;
      }

      id = R.id.view_step_image;
      AppCompatImageView viewStepImage = ViewBindings.findChildViewById(rootView, id);
      if (viewStepImage == null) {
        break missingId;
      }

      id = R.id.view_step_index;
      AppCompatTextView viewStepIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewStepIndex == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new GlobalItemEvenTypeUseStepBinding((ConstraintLayout) rootView, constDetail, viewLine,
          viewSpace, viewStepDescribe, viewStepImage, viewStepIndex);
    }
    // Lookup order decides what is reported: with view_space and view_step_index both absent, the
    // message names view_space, which is looked up third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
