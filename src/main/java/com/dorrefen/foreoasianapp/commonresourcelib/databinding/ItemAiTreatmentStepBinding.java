/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout, built either
 * through inflate or by bind on an existing tree. bind casts the root first, then finds each
 * required child by resource id and throws with the resource name of the first one missing. The
 * private constructor is reached only when all of them are present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout constContent;

  @NonNull
  public final ImageView currentStepIcon;

  @NonNull
  public final FrameLayout currentStepIconLayout;

  @NonNull
  public final TextView currentStepTime;

  @NonNull
  public final TextView currentStepTitle;

  @NonNull
  public final ImageView ivStepBg;

  private ItemAiTreatmentStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constContent, @NonNull ImageView currentStepIcon,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTreatmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTreatmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent only lends layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_ai_treatment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTreatmentStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another class throws ClassCastException
      // before any missing child can be reported.
      RelativeLayout constContent = (RelativeLayout) rootView;

      // Resource ids are snake_case while fields are camelCase; for example current_step_icon
      // fills currentStepIcon, so renaming an id in the layout means renaming it here too.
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

      id = R.id.iv_step_bg;
      ImageView ivStepBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepBg == null) {
        break missingId;
      }

      return new ItemAiTreatmentStepBinding((RelativeLayout) rootView, constContent,
          currentStepIcon, currentStepIconLayout, currentStepTime, currentStepTitle, ivStepBg);
    }
    // If only iv_step_bg is absent, the four lookups before it succeed and the message names
    // iv_step_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
