/*
 * Wraps the app_resource_webview_dialog_fragment layout, exposing a progress bar, custom toolbar
 * and BridgeWebView under a LinearLayout root. inflate builds the tree and hands its root to bind,
 * which looks the three children up by id. The holder is built only if all are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class AppResourceWebviewDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final AppResourceToolbar toolbarWebView;

  @NonNull
  public final BridgeWebView webview;

  private AppResourceWebviewDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull AppResourceToolbar toolbarWebView,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.toolbarWebView = toolbarWebView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppResourceWebviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppResourceWebviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_resource_webview_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppResourceWebviewDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null breaks out with id unchanged. For example, if only
    // webview is missing, the first two checks pass and webview's id is reported.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_web_view;
      AppResourceToolbar toolbarWebView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebView == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast is checked here, after every lookup has passed.
      return new AppResourceWebviewDialogFragmentBinding((LinearLayout) rootView,
          circularProgressBar, toolbarWebView, webview);
    }
    // Turns the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
