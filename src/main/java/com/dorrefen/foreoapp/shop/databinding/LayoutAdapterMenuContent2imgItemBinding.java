/*
 * Gives typed access to a two-image menu content row: a left and right image, two labels, and left
 * and right titles under a ConstraintLayout root. Both inflate overloads produce the view tree and
 * route it through bind, so both paths run the same checks. bind resolves the six children one by
 * one and breaks out at the first null, leaving id on the failing resource. Otherwise it builds
 * the instance, whose public final fields callers read directly.
 */
package com.dorrefen.foreoapp.shop.databinding;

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

import com.dorrefen.foreoapp.shop.R;

public final class LayoutAdapterMenuContent2imgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType2ImgLeft;

  @NonNull
  public final ImageView ivType2ImgRight;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMenuItemTitleLeft;

  @NonNull
  public final TextView tvMenuItemTitleRight;

  private LayoutAdapterMenuContent2imgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType2ImgLeft, @NonNull ImageView ivType2ImgRight,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvMenuItemTitleLeft, @NonNull TextView tvMenuItemTitleRight) {
    this.rootView = rootView;
    this.ivType2ImgLeft = ivType2ImgLeft;
    this.ivType2ImgRight = ivType2ImgRight;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvMenuItemTitleLeft = tvMenuItemTitleLeft;
    this.tvMenuItemTitleRight = tvMenuItemTitleRight;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMenuContent2imgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMenuContent2imgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the item itself, as bind needs; a given parent
    // receives it only through the addView below.
    View root = inflater.inflate(R.layout.layout_adapter_menu_content_2img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMenuContent2imgItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Each id is written before its lookup so that, on a break, the error path after the block
      // reads the id of the view that was not found.
      id = R.id.ivType2ImgLeft;
      ImageView ivType2ImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivType2ImgLeft == null) {
        break missingId;
      }

      id = R.id.ivType2ImgRight;
      ImageView ivType2ImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivType2ImgRight == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, as tv_label1 beside tvMenuItemTitleLeft, while field
      // names use Java style either way; the R.id constant must match the id written in the
      // layout.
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

      return new LayoutAdapterMenuContent2imgItemBinding((ConstraintLayout) rootView,
          ivType2ImgLeft, ivType2ImgRight, tvLabel1, tvLabel2, tvMenuItemTitleLeft,
          tvMenuItemTitleRight);
    }
    // Resolves the numeric id to its package:id/name form so the NullPointerException message
    // names the missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
