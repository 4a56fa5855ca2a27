/*
 * Binds the eight required children of the layout_skin_tone_view layout, plus its ConstraintLayout
 * root, to typed fields. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each ID in declaration order and either returns a complete binding or throws naming the
 * first ID absent from the tree. Nothing is cached between calls: each bind call performs fresh
 * lookups on the given root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutSkinToneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftOne;

  @NonNull
  public final ImageView ivLeftTwo;

  @NonNull
  public final ImageView ivRightOne;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final ImageView ivTopOne;

  @NonNull
  public final ImageView ivTopTwo;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewSelectedDot;

  private LayoutSkinToneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftOne, @NonNull ImageView ivLeftTwo, @NonNull ImageView ivRightOne,
      @NonNull ImageView ivRightTwo, @NonNull ImageView ivTopOne, @NonNull ImageView ivTopTwo,
      @NonNull View viewCircle, @NonNull View viewSelectedDot) {
    this.rootView = rootView;
    this.ivLeftOne = ivLeftOne;
    this.ivLeftTwo = ivLeftTwo;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.ivTopOne = ivTopOne;
    this.ivTopTwo = ivTopTwo;
    this.viewCircle = viewCircle;
    this.viewSelectedDot = viewSelectedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkinToneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkinToneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only guides layout params. When attachToParent is
    // true, the root is added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.layout_skin_tone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkinToneViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it always holds the ID whose search just failed
    // when the block is left early. For example, a tree lacking iv_top_one but holding the four
    // earlier images exits with id equal to R.id.iv_top_one.
    missingId: {
      id = R.id.iv_left_one;
      ImageView ivLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOne == null) {
        break missingId;
      }

      id = R.id.iv_left_two;
      ImageView ivLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTwo == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      ImageView ivRightOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_one;
      ImageView ivTopOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOne == null) {
        break missingId;
      }

      id = R.id.iv_top_two;
      ImageView ivTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTwo == null) {
        break missingId;
      }

      id = R.id.view_circle;
      // Lookups are typed by the target variable. A view with this ID but an incompatible class
      // would fail with a ClassCastException, not the missing-view path.
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_selected_dot;
      View viewSelectedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedDot == null) {
        break missingId;
      }

      // Built only when all eight lookups have returned non-null. The root cast throws
      // ClassCastException if the tree does not start with a ConstraintLayout.
      return new LayoutSkinToneViewBinding((ConstraintLayout) rootView, ivLeftOne, ivLeftTwo,
          ivRightOne, ivRightTwo, ivTopOne, ivTopTwo, viewCircle, viewSelectedDot);
    }
    // Converts the stored numeric ID into its resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
