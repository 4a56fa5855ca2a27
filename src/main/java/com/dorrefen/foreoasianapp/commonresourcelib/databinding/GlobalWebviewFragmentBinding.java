/*
 * Binds the web view screen: a LinearLayout root holding a ProgressBar, a GlobalToolbar and a
 * WebView. inflate inflates the layout and calls bind, which resolves the three children by id in
 * order and throws naming the first one absent. getRoot returns the LinearLayout the lookups
 * started from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final WebView webview;

  private GlobalWebviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull GlobalToolbar toolbar,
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
  public static GlobalWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root for bind to cast; attaching,
    // if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.global_webview_fragment, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, toolbar, web view, and a break leaves id holding the
    // one that failed.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-id error.
      return new GlobalWebviewFragmentBinding((LinearLayout) rootView, circularProgressBar, toolbar,
          webview);
    }
    // id is resolved to its resource name, for example the web view's entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
