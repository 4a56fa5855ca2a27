/*
 * Binds the common_lelo_blog_webview_fragment layout to typed fields: a LinearLayout root
 * containing a ProgressBar, a GlobalToolbar and a WebView. inflate creates the tree, and bind
 * looks up the three children by id. bind returns a binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first one that does not.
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

public final class CommonLeloBlogWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final WebView webview;

  private CommonLeloBlogWebviewFragmentBinding(@NonNull LinearLayout rootView,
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
  public static CommonLeloBlogWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, so adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLeloBlogWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the layout root is what gets bound. addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_lelo_blog_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLeloBlogWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException. All three
      // children were already checked non-null above.
      return new CommonLeloBlogWebviewFragmentBinding((LinearLayout) rootView,
          circularProgressBar, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
