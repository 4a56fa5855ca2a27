/*
 * Binds the review_sthumbnailurl_item layout. inflate builds the view tree and hands its root to
 * bind. bind finds the one required image view and wraps it, together with the root, in a holder
 * whose fields never change. If the view is missing, bind throws a NullPointerException that names
 * its ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ReviewSthumbnailurlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView sthumbnailImageView;

  private ReviewSthumbnailurlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView sthumbnailImageView) {
    this.rootView = rootView;
    this.sthumbnailImageView = sthumbnailImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSthumbnailurlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSthumbnailurlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is done
    // separately below. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_sthumbnailurl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSthumbnailurlItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still naming the view that was not found. rootView must be a RelativeLayout, or the
    // cast throws.
    missingId: {
      id = R.id.sthumbnailImageView;
      AppCompatImageView sthumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (sthumbnailImageView == null) {
        break missingId;
      }

      return new ReviewSthumbnailurlItemBinding((RelativeLayout) rootView, sthumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
