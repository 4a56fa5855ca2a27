/*
 * Gives typed access to the gallery_image_view layout, a ConstraintLayout root with two
 * AppCompatImageViews and a ProgressBar. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up awardsImageview, imageView and progressBar in that order and
 * constructs the binding only if all three are present.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class GalleryImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView awardsImageview;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private GalleryImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView awardsImageview, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.awardsImageview = awardsImageview;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps a single attach path. A null parent
    // combined with attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gallery_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path can name the failure. Example: with
    // awardsImageview and imageView found but progressBar missing, the third break leaves id as
    // R.id.progressBar and the exception names that resource.
    missingId: {
      id = R.id.awardsImageview;
      AppCompatImageView awardsImageview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (awardsImageview == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GalleryImageViewBinding((ConstraintLayout) rootView, awardsImageview, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
