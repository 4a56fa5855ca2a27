/*
 * Gives typed access to a ConstraintLayout row holding two image-and-text pairs, one on the left
 * and one on the right. inflate creates the row and hands it to bind, which looks up all six
 * children in a fixed order and throws on the first one it cannot find. Only a fully resolved row
 * yields a binding, and getRoot returns the root that was bound.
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

import com.dorrefen.foreoapp.presentation.R;

/**
 * Each of the six view fields is non-null, because bind rejects the row before construction if any
 * one is absent.
 */
public final class HomeLayoutAdapterMenuContent2imgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType2ImgLeft;

  @NonNull
  public final ImageView ivType2ImgRight;

  /**
   * tvLabel1 and tvLabel2 sit beside the left and right title fields. The numbered names are used
   * as they stand.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMenuItemTitleLeft;

  @NonNull
  public final TextView tvMenuItemTitleRight;

  /**
   * Private so instances come only from bind after all six checks pass.
   */
  private HomeLayoutAdapterMenuContent2imgItemBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdapterMenuContent2imgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdapterMenuContent2imgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_layout_adapter_menu_content_2img_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdapterMenuContent2imgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      // Lookups run left image, right image, label1, label2, left title, right title. If both
      // ivType2ImgRight and tvMenuItemTitleRight are missing, id is left at R.id.ivType2ImgRight,
      // so only that view is named.
      id = R.id.ivType2ImgLeft;
      // findChildViewById returns null when no descendant carries the id, and that null triggers
      // the break.
      ImageView ivType2ImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivType2ImgLeft == null) {
        break missingId;
      }

      id = R.id.ivType2ImgRight;
      ImageView ivType2ImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivType2ImgRight == null) {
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

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new HomeLayoutAdapterMenuContent2imgItemBinding((ConstraintLayout) rootView,
          ivType2ImgLeft, ivType2ImgRight, tvLabel1, tvLabel2, tvMenuItemTitleLeft,
          tvMenuItemTitleRight);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
