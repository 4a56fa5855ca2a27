/*
 * Binds the three child views of the lelo_layout_network_error_fullscreen layout to typed fields
 * under a ConstraintLayout root: a text view, an image and a retry button. Both inflate methods
 * end in bind, which checks the views in a fixed order and throws on the first one that is absent.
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

public final class LeloLayoutNetworkErrorFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatButton retryButton;

  private LeloLayoutNetworkErrorFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView errorImage,
      @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.errorImage = errorImage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeloLayoutNetworkErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeloLayoutNetworkErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lelo_layout_network_error_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeloLayoutNetworkErrorFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the lookup that returned null, and the error
    // path below reports it.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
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

      // The root is cast only after all three views are found, so a root of the wrong type shows
      // up as a ClassCastException rather than a missing-ID error.
      return new LeloLayoutNetworkErrorFullscreenBinding((ConstraintLayout) rootView,
          appCompatTextView, errorImage, retryButton);
    }
    // If only retryButton is absent, the first two lookups succeed and the message names the
    // retryButton ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
