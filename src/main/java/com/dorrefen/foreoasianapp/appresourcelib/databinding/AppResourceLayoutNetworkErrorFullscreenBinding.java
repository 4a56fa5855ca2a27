/*
 * Wraps the app_resource_layout_network_error_fullscreen layout, exposing two text views, an
 * image, a button and the root itself as final fields. inflate builds the tree and passes its root
 * to bind. bind looks up the four child views by id and reads errorRootView straight from the
 * root. A missing child ends in a NullPointerException naming it; otherwise the holder is built.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class AppResourceLayoutNetworkErrorFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView errorHeadline;

  @NonNull
  public final AppCompatImageView errorImage;

  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout errorRootView;

  @NonNull
  public final AppCompatButton retryButton;

  private AppResourceLayoutNetworkErrorFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView errorHeadline,
      @NonNull AppCompatImageView errorImage, @NonNull ConstraintLayout errorRootView,
      @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.errorHeadline = errorHeadline;
    this.errorImage = errorImage;
    this.errorRootView = errorRootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppResourceLayoutNetworkErrorFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppResourceLayoutNetworkErrorFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_resource_layout_network_error_fullscreen, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppResourceLayoutNetworkErrorFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set to that child's id. Checks run in field order,
    // so the earliest missing child is the one reported.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.errorHeadline;
      AppCompatTextView errorHeadline = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadline == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before retryButton is looked up.
      ConstraintLayout errorRootView = (ConstraintLayout) rootView;

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new AppResourceLayoutNetworkErrorFullscreenBinding((ConstraintLayout) rootView,
          appCompatTextView, errorHeadline, errorImage, errorRootView, retryButton);
    }
    // Converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
