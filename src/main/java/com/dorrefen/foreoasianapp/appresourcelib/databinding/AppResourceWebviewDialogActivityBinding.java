/*
 * Wraps the app_resource_webview_dialog_activity layout, exposing a progress bar, custom toolbar,
 * RequestErrorView and BridgeWebView under a LinearLayout root. inflate builds the tree and passes
 * its root to bind, which looks each child up by id in field order. The holder is built only when
 * all four are found; otherwise a NullPointerException names the first missing id.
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
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class AppResourceWebviewDialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final AppResourceToolbar toolbarWebView;

  @NonNull
  public final RequestErrorView viewGroupPagerError;

  /**
   * Bound as BridgeWebView, so the view with R.id.webview must be that class or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final BridgeWebView webview;

  private AppResourceWebviewDialogActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull AppResourceToolbar toolbarWebView,
      @NonNull RequestErrorView viewGroupPagerError, @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.toolbarWebView = toolbarWebView;
    this.viewGroupPagerError = viewGroupPagerError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppResourceWebviewDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppResourceWebviewDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_resource_webview_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppResourceWebviewDialogActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming it. For example, if the toolbar and webview
    // are both absent, the toolbar's id is reported because it is checked first.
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

      id = R.id.view_group_pager_error;
      RequestErrorView viewGroupPagerError = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupPagerError == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast is checked here, after every lookup has passed.
      return new AppResourceWebviewDialogActivityBinding((LinearLayout) rootView,
          circularProgressBar, toolbarWebView, viewGroupPagerError, webview);
    }
    // Turns the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
