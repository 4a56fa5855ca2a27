/*
 * Binds the global_device_pdf_fragment_view layout, whose root is a RelativeLayout, to its
 * progress bar, close image and web view. inflate creates the tree and calls bind. bind takes
 * articleLayout from the root itself, then looks up the three children in order. It throws a
 * NullPointerException naming the first id that is missing, and otherwise returns a binding whose
 * getRoot and articleLayout are the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalDevicePdfFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind sets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final WebView webView;

  private GlobalDevicePdfFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleLayout, @NonNull ProgressBar circularProgressBar,
      @NonNull ImageView closeImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.circularProgressBar = circularProgressBar;
    this.closeImage = closeImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDevicePdfFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDevicePdfFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true, addView attaches the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.global_device_pdf_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDevicePdfFragmentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // Only three lookups can fail here. If circular_progress_bar is present but close_image is
    // absent, id is R.id.close_image when the block is left.
    missingId: {
      // This cast runs before any id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException here, never the NullPointerException below.
      RelativeLayout articleLayout = (RelativeLayout) rootView;

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside articleLayout, so both fields hold the
      // root.
      return new GlobalDevicePdfFragmentViewBinding((RelativeLayout) rootView, articleLayout,
          circularProgressBar, closeImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
