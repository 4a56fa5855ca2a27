/*
 * Exposes the views of the faq_layout_network_error_fullscreen layout through final fields. It has
 * the same field names, types and lookup order as FaqLayoutErrorViewBinding, but it inflates a
 * different layout resource, so the two bindings cannot be swapped for each other. inflate builds
 * the view tree and hands it to bind. bind resolves the four children by id and either returns the
 * binding or throws naming the first missing id.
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

public final class FaqLayoutNetworkErrorFullscreenBinding implements ViewBinding {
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

  private FaqLayoutNetworkErrorFullscreenBinding(@NonNull ConstraintLayout rootView,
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
  public static FaqLayoutNetworkErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built standalone without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutNetworkErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately with addView. A null parent is fine
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.faq_layout_network_error_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutNetworkErrorFullscreenBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still holding that lookup's resource id. Views after
    // the first missing one are never searched, so the error names just that first one.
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

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FaqLayoutNetworkErrorFullscreenBinding((ConstraintLayout) rootView,
          appCompatTextView, errorHeadline, errorImage, retryButton);
    }
    // Builds the message from the resource's package:type/entry name rather than its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
