/*
 * Binds activity_pdf_webview_activity_layout, whose root RelativeLayout holds a progress bar, a
 * close image and a WebView. The inflate overloads pass the new tree to bind. Bind takes the root
 * itself as articleLayout and looks up only the other three views. If any of them is missing, it
 * throws and names that view's ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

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

import com.dorrefen.foreoapp.shop.R;

public final class ActivityPdfWebviewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root to this field instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final WebView webView;

  private ActivityPdfWebviewActivityLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates detached with no parent, leaving the caller to place getRoot.
   */
  @NonNull
  public static ActivityPdfWebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfWebviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the new root; with attachToRoot true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pdf_webview_activity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfWebviewActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the layout's root is this view, so it cannot be missing; a
      // non-RelativeLayout root fails this cast with a ClassCastException.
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

      // The last lookup; reaching the return means all three searched views were found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPdfWebviewActivityLayoutBinding((RelativeLayout) rootView, articleLayout,
          circularProgressBar, closeImage, webView);
    }
    // Only the three searched IDs can reach here, since articleLayout comes from the root and sets
    // no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
