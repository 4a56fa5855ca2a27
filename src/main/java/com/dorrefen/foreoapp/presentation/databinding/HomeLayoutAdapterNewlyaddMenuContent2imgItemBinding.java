/*
 * Holds the views of a layout containing left and right ImageView, ShadowLayout and title TextView
 * pairs plus two label TextViews, all exposed as final fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every child by id and fails with a NullPointerException naming the first missing id. As
 * a result, a returned binding never holds a null view.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoapp.presentation.R;

public final class HomeLayoutAdapterNewlyaddMenuContent2imgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType2ImgLeft;

  @NonNull
  public final ImageView ivType2ImgRight;

  @NonNull
  public final ShadowLayout leftShadowLayout;

  @NonNull
  public final ShadowLayout rightShadowLayout;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMenuItemTitleLeft;

  @NonNull
  public final TextView tvMenuItemTitleRight;

  /**
   * Private, so bind is the only way to build one. The views are stored as given without checks,
   * relying on bind having already rejected nulls.
   */
  private HomeLayoutAdapterNewlyaddMenuContent2imgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType2ImgLeft, @NonNull ImageView ivType2ImgRight,
      @NonNull ShadowLayout leftShadowLayout, @NonNull ShadowLayout rightShadowLayout,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvMenuItemTitleLeft,
      @NonNull TextView tvMenuItemTitleRight) {
    this.rootView = rootView;
    this.ivType2ImgLeft = ivType2ImgLeft;
    this.ivType2ImgRight = ivType2ImgRight;
    this.leftShadowLayout = leftShadowLayout;
    this.rightShadowLayout = rightShadowLayout;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvMenuItemTitleLeft = tvMenuItemTitleLeft;
    this.tvMenuItemTitleRight = tvMenuItemTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuContent2imgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuContent2imgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // The parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.home_layout_adapter_newlyadd_menu_content_2img_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuContent2imgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view and
    // skips all later lookups. For example, if tv_label1 and tv_label2 are both missing, only
    // tv_label1 is reported.
    missingId: {
      id = R.id.ivType2ImgLeft;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ivType2ImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivType2ImgLeft == null) {
        break missingId;
      }

      id = R.id.ivType2ImgRight;
      ImageView ivType2ImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivType2ImgRight == null) {
        break missingId;
      }

      id = R.id.left_shadow_layout;
      ShadowLayout leftShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowLayout == null) {
        break missingId;
      }

      id = R.id.right_shadow_layout;
      ShadowLayout rightShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMenuItemTitleLeft;
      TextView tvMenuItemTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvMenuItemTitleRight;
      TextView tvMenuItemTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitleRight == null) {
        break missingId;
      }

      return new HomeLayoutAdapterNewlyaddMenuContent2imgItemBinding((ConstraintLayout) rootView,
          ivType2ImgLeft, ivType2ImgRight, leftShadowLayout, rightShadowLayout, tvLabel1, tvLabel2,
          tvMenuItemTitleLeft, tvMenuItemTitleRight);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as one ending in
    // id/left_shadow_layout, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
