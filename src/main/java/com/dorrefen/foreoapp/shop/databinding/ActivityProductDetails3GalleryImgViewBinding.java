/*
 * Binds the activity_product_details3_gallery_img_view layout, whose root is a FrameLayout, to
 * four typed fields: two image views, a ConstraintLayout and a LinearLayout. inflate builds the
 * view tree and passes its root to bind. bind looks up each child by ID and either constructs the
 * binding or throws, naming the first missing ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ActivityProductDetails3GalleryImgViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView awardsImageview;

  @NonNull
  public final ConstraintLayout clGalleryView;

  @NonNull
  public final AppCompatImageView galleryImageView;

  @NonNull
  public final LinearLayout llGalleryView;

  private ActivityProductDetails3GalleryImgViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView awardsImageview, @NonNull ConstraintLayout clGalleryView,
      @NonNull AppCompatImageView galleryImageView, @NonNull LinearLayout llGalleryView) {
    this.rootView = rootView;
    this.awardsImageview = awardsImageview;
    this.clGalleryView = clGalleryView;
    this.galleryImageView = galleryImageView;
    this.llGalleryView = llGalleryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetails3GalleryImgViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetails3GalleryImgViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params. Adding to the parent happens
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_details3_gallery_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetails3GalleryImgViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run awardsImageview, cl_galleryView, galleryImageView, ll_galleryView. A break skips
    // the rest, so if galleryImageView is missing, ll_galleryView is never searched.
    missingId: {
      id = R.id.awardsImageview;
      AppCompatImageView awardsImageview = ViewBindings.findChildViewById(rootView, id);
      if (awardsImageview == null) {
        break missingId;
      }

      id = R.id.cl_galleryView;
      // Containers are found by ID like leaf views, so clGalleryView and llGalleryView may sit at
      // any depth below the root, not only as its direct children.
      ConstraintLayout clGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryView == null) {
        break missingId;
      }

      id = R.id.galleryImageView;
      AppCompatImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.ll_galleryView;
      LinearLayout llGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryView == null) {
        break missingId;
      }

      // The root must be a FrameLayout to match getRoot's return type; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityProductDetails3GalleryImgViewBinding((FrameLayout) rootView,
          awardsImageview, clGalleryView, galleryImageView, llGalleryView);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
