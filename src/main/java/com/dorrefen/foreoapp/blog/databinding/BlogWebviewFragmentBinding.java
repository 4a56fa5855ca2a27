/*
 * Binds the blog_webview_fragment layout: a LinearLayout root holding a circular progress bar, a
 * BolgToolbar and a WebView. Both inflate overloads lead to bind. bind finds each child by id and
 * either builds the binding or throws with the name of the first child it could not find.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.BolgToolbar;

public final class BlogWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final BolgToolbar toolbar;

  @NonNull
  public final WebView webview;

  private BlogWebviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull BolgToolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.blog_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogWebviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Assigning id before each lookup means a break leaves id set to the missing view. The
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BolgToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new BlogWebviewFragmentBinding((LinearLayout) rootView, circularProgressBar, toolbar,
          webview);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
