/*
 * Gives typed access to the controlkit_reset_row layout, a ConstraintLayout holding a title, an
 * icon and an action text. The inflate overloads build the tree and optionally attach it. bind
 * then finds the three views by id and constructs the object only when all are present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ControlkitResetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resetActionText;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final TextView resetTitle;

  /**
   * Private, so each instance is produced by bind after its checks.
   */
  private ControlkitResetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetActionText, @NonNull ImageView resetIcon,
      @NonNull TextView resetTitle) {
    this.rootView = rootView;
    this.resetActionText = resetActionText;
    this.resetIcon = resetIcon;
    this.resetTitle = resetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlkitResetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlkitResetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; if attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.controlkit_reset_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlkitResetRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups follow this order, so a layout missing both resetActionText and resetTitle reports
      // resetActionText.
      id = R.id.resetActionText;
      TextView resetActionText = ViewBindings.findChildViewById(rootView, id);
      if (resetActionText == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.resetTitle;
      TextView resetTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ControlkitResetRowBinding((ConstraintLayout) rootView, resetActionText, resetIcon,
          resetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
