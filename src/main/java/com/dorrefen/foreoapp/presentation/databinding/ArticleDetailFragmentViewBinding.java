/*
 * Binds the article_detail_fragment_view layout, a RelativeLayout holding a progress bar, a close
 * image and a WebView, to typed fields. inflate creates the view tree and delegates to bind. bind
 * checks the three children in a fixed order and throws NullPointerException naming the first one
 * absent, so a binding it returns never holds a null view.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class ArticleDetailFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: the root layout itself, not one of its children.
   */
  @NonNull
  public final RelativeLayout articleLayout;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final WebView webView;

  private ArticleDetailFragmentViewBinding(@NonNull RelativeLayout rootView,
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
  public static ArticleDetailFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the optional addView follows and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.article_detail_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailFragmentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout articleLayout = (RelativeLayout) rootView;

      // Lookup order decides what gets reported: if circular_progress_bar and web_view are both
      // absent, the message names circular_progress_bar.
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

      return new ArticleDetailFragmentViewBinding((RelativeLayout) rootView, articleLayout,
          circularProgressBar, closeImage, webView);
    }
    // getResourceName turns the int id back into its resource name, so the message names the
    // missing view's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
