/*
 * Binds the views of the global_layout_how_to_use_v2_item layout, whose root is a
 * ConstraintLayout, to typed fields: two images, a title and a background view. Both inflate
 * overloads end in bind, which resolves four children by id and fails on the first one that is
 * absent. The clAboutDevice field is not looked up by id; it is the root itself, so it and getRoot
 * return the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLayoutHowToUseV2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAboutDevice;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  private GlobalLayoutHowToUseV2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutDevice, @NonNull ImageView ivImg,
      @NonNull ImageView ivRightImg, @NonNull TextView tvTitle, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clAboutDevice = clAboutDevice;
    this.ivImg = ivImg;
    this.ivRightImg = ivRightImg;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutHowToUseV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutHowToUseV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand on the
    // next lines so that the value returned is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.global_layout_how_to_use_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutHowToUseV2ItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up, so an early break names the first
    // missing child. With iv_img present and ivRightImg absent, the message names ivRightImg.
    missingId: {
      // The root is cast and used as clAboutDevice before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id check runs.
      ConstraintLayout clAboutDevice = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new GlobalLayoutHowToUseV2ItemBinding((ConstraintLayout) rootView, clAboutDevice,
          ivImg, ivRightImg, tvTitle, viewBackground);
    }
    // Turns the saved int id into a full resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
