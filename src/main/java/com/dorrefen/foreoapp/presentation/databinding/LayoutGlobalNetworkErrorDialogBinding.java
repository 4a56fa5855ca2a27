/*
 * Holds typed references to the views of the network error dialog layout, whose root is a
 * FrameLayout. inflate builds the view tree from the layout and passes its root to bind; bind can
 * also take a root built elsewhere. bind looks up the card, the confirm button and the message
 * text in that order and fails with the id of the first absent one, so every field of a returned
 * binding is non-null.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class LayoutGlobalNetworkErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView tvMessage;

  private LayoutGlobalNetworkErrorDialogBinding(@NonNull FrameLayout rootView,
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
  public static LayoutGlobalNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the inflated FrameLayout itself and only borrows parent
    // for layout params; addView attaches it afterwards when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_global_network_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalNetworkErrorDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup searches the root's children and their descendants, not the root itself, so an
      // id set on the root would not be found here.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a root of another
      // type fails with ClassCastException rather than a missing-id error.
      return new LayoutGlobalNetworkErrorDialogBinding((FrameLayout) rootView, cardView,
          confirmButton, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
