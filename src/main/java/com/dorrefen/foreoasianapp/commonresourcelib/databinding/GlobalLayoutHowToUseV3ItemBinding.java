/*
 * Binds the global_layout_how_to_use_v3_item layout, whose root is a CardView, to typed fields: a
 * background ConstraintLayout, an AppCompatImageView, a right-side ImageView and a title TextView.
 * inflate builds the view tree and passes its root to bind. bind looks up four children by id in a
 * fixed order and throws on the first one that is absent. clAboutDevice is the root itself rather
 * than a looked-up child, so it is the same CardView that getRoot returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Only bind creates instances, so every instance has all of its fields resolved.
 */
public final class GlobalLayoutHowToUseV3ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clAboutDevice;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvTitle;

  private GlobalLayoutHowToUseV3ItemBinding(@NonNull CardView rootView,
      @NonNull CardView clAboutDevice, @NonNull ConstraintLayout clBackground,
      @NonNull AppCompatImageView ivImg, @NonNull ImageView ivRightImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAboutDevice = clAboutDevice;
    this.clBackground = clBackground;
    this.ivImg = ivImg;
    this.ivRightImg = ivRightImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutHowToUseV3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutHowToUseV3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; if attachToParent is set, the
    // root is added on the next line.
    View root = inflater.inflate(R.layout.global_layout_how_to_use_v3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutHowToUseV3ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once.
      CardView clAboutDevice = (CardView) rootView;

      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The result is assigned to an AppCompatImageView, so the view with id iv_img must be that
      // class or a subclass. A plain ImageView there throws ClassCastException at this assignment.
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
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

      return new GlobalLayoutHowToUseV3ItemBinding((CardView) rootView, clAboutDevice, clBackground,
          ivImg, ivRightImg, tvTitle);
    }
    // Reached only through a break, with id still naming the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
