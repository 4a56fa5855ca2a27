/*
 * Binds webview_dialog_fragment, a LinearLayout root holding a ProgressBar, a WebProgress, a
 * GlobalToolbar and a WebView. Callers reach it through inflate or bind. bind checks the four
 * children in order and builds the binding only when all are found, otherwise throwing
 * NullPointerException naming the first missing ID. The children match the webview_fragment
 * binding, plus mProgress.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.WebProgress;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class WebviewDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final WebProgress mProgress;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final WebView webview;

  private WebviewDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull WebProgress mProgress,
      @NonNull GlobalToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.mProgress = mProgress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step, so the inflater only builds layout params from
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: with circular_progress_bar present and mProgress absent, the break fires with id
    // equal to R.id.mProgress, so toolbar and webview are never looked up.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgress;
      WebProgress mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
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

      // All four children are non-null here. The cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new WebviewDialogFragmentBinding((LinearLayout) rootView, circularProgressBar,
          mProgress, toolbar, webview);
    }
    // getResourceName maps the numeric id to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
