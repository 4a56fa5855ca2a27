/*
 * Wraps the view_splash_template layout with no child references: inflate adds the layout under
 * parent and returns a binding rooted at that parent, and bind simply wraps any non-null view.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ViewSplashTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSplashTemplateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_splash_template, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplashTemplateBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null rootView is the only failure case, reported as a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSplashTemplateBinding(rootView);
  }
}
