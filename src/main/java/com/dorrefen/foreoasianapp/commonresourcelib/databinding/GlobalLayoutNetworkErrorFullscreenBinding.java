/*
 * Binds the global_layout_network_error_fullscreen layout, a ConstraintLayout root, to four typed
 * children: two AppCompatTextViews, an AppCompatImageView and an AppCompatButton. Either inflate
 * overload builds the tree and hands its root to bind. bind finds each child by id in a fixed
 * order, builds the instance once all four are present, and otherwise throws NullPointerException
 * naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * The private constructor is reached only from bind, so every instance carries four non-null child
 * references.
 */
public final class GlobalLayoutNetworkErrorFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView errorHeadline;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatButton retryButton;

  private GlobalLayoutNetworkErrorFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView errorHeadline,
      @NonNull AppCompatImageView errorImage, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.errorHeadline = errorHeadline;
    this.errorImage = errorImage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutNetworkErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutNetworkErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the inflated root even when a parent is given;
    // the attach step is done separately on the next lines.
    View root = inflater.inflate(R.layout.global_layout_network_error_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutNetworkErrorFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id is set
    // before each lookup so it names the view that failed.
    missingId: {
      id = R.id.appCompatTextView;
      // Each result is assigned to an AppCompat type, so a view with the right id but a plain
      // framework type throws ClassCastException here instead of returning null.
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

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after all four children were
      // found.
      return new GlobalLayoutNetworkErrorFullscreenBinding((ConstraintLayout) rootView,
          appCompatTextView, errorHeadline, errorImage, retryButton);
    }
    // Only reached by a break, so id is the first of appCompatTextView, errorHeadline, errorImage
    // and retryButton that was missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
