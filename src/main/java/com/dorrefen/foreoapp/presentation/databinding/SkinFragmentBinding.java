/*
 * Binds skin_fragment, a RelativeLayout root that holds a nested RelativeLayout and a
 * GlobalToolbar. Every way to get an instance goes through bind. bind finds rv_background_view and
 * then toolbar, and throws NullPointerException naming the first one missing.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class SkinFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvBackgroundView;

  /**
   * Looked up by R.id.toolbar, the same ID name that the config and webview layouts use; each
   * binding resolves it only within its own root.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  private SkinFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvBackgroundView, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.rvBackgroundView = rvBackgroundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params built for that parent. When
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.skin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If rv_background_view is found but toolbar is not, id is R.id.toolbar when the break fires,
    // and the message names toolbar.
    missingId: {
      id = R.id.rv_background_view;
      RelativeLayout rvBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; any other type throws ClassCastException.
      return new SkinFragmentBinding((RelativeLayout) rootView, rvBackgroundView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
