/*
 * Binds the select_language_dialog layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and returns an instance
 * holding them. The root must be a ConstraintLayout, and it is stored twice: once as the private
 * root and once as blurryBackground. bind stops at the first absent child and throws with that
 * child's resource name, so an instance exists only when every field is filled.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.ainmseekbar.AinmSeekBar;

public final class SelectLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AinmSeekBar ainmSeekBar;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ConstraintLayout blurryBackground;

  @NonNull
  public final Guideline bottomAnimationGuideline;

  @NonNull
  public final Guideline topAnimationGuideline;

  private SelectLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AinmSeekBar ainmSeekBar, @NonNull ImageView animationView,
      @NonNull ConstraintLayout blurryBackground, @NonNull Guideline bottomAnimationGuideline,
      @NonNull Guideline topAnimationGuideline) {
    this.rootView = rootView;
    this.ainmSeekBar = ainmSeekBar;
    this.animationView = animationView;
    this.blurryBackground = blurryBackground;
    this.bottomAnimationGuideline = bottomAnimationGuideline;
    this.topAnimationGuideline = topAnimationGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent. If parent is given, it still supplies the layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.select_language_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Children are looked up in field order, so if both ainmSeekBar and animation_view are absent,
    // only ainmSeekBar's id is named in the exception.
    missingId: {
      id = R.id.ainmSeekBar;
      AinmSeekBar ainmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ainmSeekBar == null) {
        break missingId;
      }

      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the blurry background; the cast throws
      // ClassCastException if bind is given a view of another type.
      ConstraintLayout blurryBackground = (ConstraintLayout) rootView;

      id = R.id.bottom_animation_guideline;
      Guideline bottomAnimationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimationGuideline == null) {
        break missingId;
      }

      id = R.id.top_animation_guideline;
      Guideline topAnimationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topAnimationGuideline == null) {
        break missingId;
      }

      return new SelectLanguageDialogBinding((ConstraintLayout) rootView, ainmSeekBar,
          animationView, blurryBackground, bottomAnimationGuideline, topAnimationGuideline);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
