/*
 * Binds the bottom_dialog layout, a ConstraintLayout holding title, message and button TextViews
 * plus two plain Views, to typed fields. inflate builds the tree and delegates to bind. bind
 * checks the five ids in a fixed order, throws with the name of the first one missing, and casts
 * the root only once all are found.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * brownField and lineFilled are typed as plain View, so any widget class under those ids is
   * accepted; only the three text fields must be TextViews.
   */
  @NonNull
  public final View brownField;

  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View lineFilled;

  private BottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View brownField,
      @NonNull TextView dialogButton, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull View lineFilled) {
    this.rootView = rootView;
    this.brownField = brownField;
    this.dialogButton = dialogButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.lineFilled = lineFilled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // The layout's ids mix camelCase and snake_case; the field names use camelCase either way,
      // so lineFilled is looked up as R.id.line_filled.
      id = R.id.brownField;
      View brownField = ViewBindings.findChildViewById(rootView, id);
      if (brownField == null) {
        break missingId;
      }

      id = R.id.dialogButton;
      TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line_filled;
      View lineFilled = ViewBindings.findChildViewById(rootView, id);
      if (lineFilled == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a wrong root type is only seen
      // once every child exists.
      return new BottomDialogBinding((ConstraintLayout) rootView, brownField, dialogButton,
          dialogMessage, dialogTitle, lineFilled);
    }
    // id holds whichever of the five lookups broke out of the block, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
