/*
 * Binds app_ble_webview_activity, a LinearLayout whose children include a ProgressBar, a
 * GlobalToolbar, a RequestErrorView and a jsbridge BridgeWebView. Each inflate overload ends in
 * bind. bind resolves the four views by id in that order and returns them in one binding, together
 * with the root for getRoot. If a layout lacks any of them, bind throws rather than return a
 * partly filled binding, so every field is non-null after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class AppBleWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final GlobalToolbar toolbarWebView;

  @NonNull
  public final RequestErrorView viewGroupPagerError;

  /**
   * A web view type from the jsbridge library, held as found. No setup is done on it here.
   */
  @NonNull
  public final BridgeWebView webview;

  private AppBleWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull GlobalToolbar toolbarWebView,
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
  public static AppBleWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBleWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_ble_webview_activity, parent, false);
    // addView throws a NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBleWebviewActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // A missing toolbar is reported even when later views such as webview are also absent, because
    // the block stops at the first failure.
    missingId: {
      // The resource ids use underscores, such as R.id.circular_progress_bar, while the fields use
      // camel case; these lookups map one to the other.
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_web_view;
      GlobalToolbar toolbarWebView = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AppBleWebviewActivityBinding((LinearLayout) rootView, circularProgressBar,
          toolbarWebView, viewGroupPagerError, webview);
    }
    // For instance, a missing webview gives a message with the full name of R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
