/*
 * Wraps a dialog layout: a FrameLayout root with a CardView, an AppCompatButton and a message
 * TextView. inflate builds the tree and delegates to bind. bind finds the three children in order,
 * card first, and returns them in final fields. A missing child produces a NullPointerException
 * that names its resource.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class LayoutNetworkErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView tvMessage;

  private LayoutNetworkErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatButton confirmButton,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.confirmButton = confirmButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives correct layout params without attaching. Attachment
    // below happens only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_network_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The view found under this id must be an AppCompatButton or a subclass. A plain Button
      // would fail the implicit cast with ClassCastException.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Only after card_view, confirm_button and tv_message are all found is the root cast to
      // FrameLayout and the binding created.
      return new LayoutNetworkErrorDialogBinding((FrameLayout) rootView, cardView, confirmButton,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
