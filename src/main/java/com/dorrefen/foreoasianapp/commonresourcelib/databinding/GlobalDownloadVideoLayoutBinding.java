/*
 * Builds typed references to seven children of a layout headed by a CardView, image and logo views
 * and two text views, under a ConstraintLayout root. inflate creates the layout and delegates to
 * bind. bind checks each ID in a fixed order and either constructs the binding or throws, naming
 * the first missing ID. Some image fields are typed AppCompatImageView and others ImageView, which
 * fixes the class each lookup is cast to.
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

public final class GlobalDownloadVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final ImageView ivLogo;

  /**
   * findChildViewById is generic, so a layout view that is not an AppCompatImageView throws
   * ClassCastException at this assignment in bind rather than yielding null.
   */
  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final AppCompatImageView ivTextLogo;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Private, so only bind builds instances, and it passes nothing until all seven lookups have
   * succeeded.
   */
  private GlobalDownloadVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDownload, @NonNull ImageView ivDeviceImg, @NonNull ImageView ivLogo,
      @NonNull AppCompatImageView ivProductImg, @NonNull AppCompatImageView ivTextLogo,
      @NonNull TextView tvDownload, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.cvDownload = cvDownload;
    this.ivDeviceImg = ivDeviceImg;
    this.ivLogo = ivLogo;
    this.ivProductImg = ivProductImg;
    this.ivTextLogo = ivTextLogo;
    this.tvDownload = tvDownload;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDownloadVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDownloadVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its own root; when attachToParent is true,
    // a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.global_download_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDownloadVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break carries the missing ID to the error path
    // below.
    missingId: {
      id = R.id.cv_download;
      CardView cvDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvDownload == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      AppCompatImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_text_logo;
      AppCompatImageView ivTextLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLogo == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the children were found, so a
      // root of another type fails at this point.
      return new GlobalDownloadVideoLayoutBinding((ConstraintLayout) rootView, cvDownload,
          ivDeviceImg, ivLogo, ivProductImg, ivTextLogo, tvDownload, tvTitleText);
    }
    // Example: if iv_logo is missing, the checks stop there and the message names iv_logo;
    // iv_product_img and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
