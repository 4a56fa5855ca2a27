/*
 * Holds typed references to the views of the fragment_f1s_game layout. bind treats the root itself
 * as remoteControlLayout and requires only one child, a BridgeWebView with id webView, so the
 * missing-view error can only ever name that web view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class FragmentF1sGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so this and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout remoteControlLayout;

  @NonNull
  public final BridgeWebView webView;

  private FragmentF1sGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout remoteControlLayout, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.remoteControlLayout = remoteControlLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF1sGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1sGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_f1s_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF1sGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before webView is checked.
      ConstraintLayout remoteControlLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentF1sGameBinding((ConstraintLayout) rootView, remoteControlLayout, webView);
    }
    // With a single lookup, id here is always R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
