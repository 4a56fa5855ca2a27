/*
 * Binds the common_lelo_device_pdf_fragment_view layout to typed fields: a RelativeLayout root
 * with a ProgressBar, a close ImageView and a WebView. bind takes articleLayout as the root itself
 * and looks up the other three children by id. As a result, getRoot() and articleLayout are the
 * same object, and only the three looked-up ids can be reported missing.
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

public final class CommonLeloDevicePdfFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final WebView webView;

  private CommonLeloDevicePdfFragmentViewBinding(@NonNull RelativeLayout rootView,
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
  public static CommonLeloDevicePdfFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLeloDevicePdfFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout root. addView
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_lelo_device_pdf_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLeloDevicePdfFragmentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error. This reference also becomes
      // articleLayout.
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

      return new CommonLeloDevicePdfFragmentViewBinding((RelativeLayout) rootView, articleLayout,
          circularProgressBar, closeImage, webView);
    }
    // id here is whichever of circular_progress_bar, close_image or web_view first came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
