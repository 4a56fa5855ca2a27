/*
 * Wraps the premium_device_settings_preview_dialog_fragment layout in a holder of typed view
 * references. Both inflate overloads funnel into bind. bind checks bottomGroup, close,
 * previewContainer, subscribeButton and title in that order and builds the holder only once each
 * one is present. The first missing view ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class PremiumDeviceSettingsPreviewDialogFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed by a cast; it is the object getRoot hands out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final TextView title;

  private PremiumDeviceSettingsPreviewDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomGroup, @NonNull ImageView close,
      @NonNull FrameLayout previewContainer, @NonNull AppCompatButton subscribeButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.close = close;
    this.previewContainer = previewContainer;
    this.subscribeButton = subscribeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDeviceSettingsPreviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root is left detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDeviceSettingsPreviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root instead of the parent. Attaching is
    // done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.premium_device_settings_preview_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDeviceSettingsPreviewDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomGroup;
      ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new PremiumDeviceSettingsPreviewDialogFragmentBinding((ConstraintLayout) rootView,
          bottomGroup, close, previewContainer, subscribeButton, title);
    }
    // Example: with bottomGroup present but close absent, the block exits with id equal to
    // R.id.close, so the message names close even if previewContainer is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
