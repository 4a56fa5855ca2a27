/*
 * Wraps the views of the faq_layout_error_view layout. These are a ConstraintLayout root, two
 * AppCompatTextViews, an AppCompatImageView and an AppCompatButton, each exposed as a final field.
 * Inflation goes through the three-argument inflate and then bind, which resolves the four
 * children and fails fast if any is absent. The instance stores nothing but these references, so
 * it stays valid as long as the inflated view tree does.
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

public final class FaqLayoutErrorViewBinding implements ViewBinding {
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

  private FaqLayoutErrorViewBinding(@NonNull ConstraintLayout rootView,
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
  public static FaqLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is left unattached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated directly into parent. addView below does the attaching, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.faq_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be reported by name.
    int id;
    // The four ids are checked in the order below, and a break leaves id set to the one that
    // failed. If errorImage is missing, for example, the message names errorImage even though the
    // two text views were already found.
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

      // Reached only when all four lookups returned non-null views, so every field of the new
      // binding is set.
      return new FaqLayoutErrorViewBinding((ConstraintLayout) rootView, appCompatTextView,
          errorHeadline, errorImage, retryButton);
    }
    // Only the first missing view is named, since later ids are never looked up after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
