/*
 * Binds the global_layout_network_error_dialog layout to typed fields: a FrameLayout root holding
 * a CardView, a message TextView and a confirm button. inflate passes its newly built root to
 * bind, and bind can also be called on an existing root. bind resolves the three children in the
 * order button, card, message, and throws as soon as one is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLayoutNetworkErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CardView cvRootView;

  @NonNull
  public final TextView tvMessage;

  private GlobalLayoutNetworkErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull CardView cvRootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cvRootView = cvRootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params, ready for the caller to add to a
    // dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets the parent supply layout params without the inflater returning the parent;
    // the root is attached by hand below.
    View root = inflater.inflate(R.layout.global_layout_network_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutNetworkErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // confirm_button is checked first, so if both it and tv_message are absent, the exception
      // names only confirm_button.
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cvRootView;
      CardView cvRootView = ViewBindings.findChildViewById(rootView, id);
      if (cvRootView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new GlobalLayoutNetworkErrorDialogBinding((FrameLayout) rootView, confirmButton,
          cvRootView, tvMessage);
    }
    // getResourceName maps the saved id to its resource name, so the message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
