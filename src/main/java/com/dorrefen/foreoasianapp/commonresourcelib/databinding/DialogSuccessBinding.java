/*
 * Binds the dialog_success layout, giving typed access to its RelativeLayout root, an ok-button
 * text, a divider view, and message and title texts. bind looks up the children in a fixed order
 * and tracks the current id, so the first missing one can be reported by name in a
 * NullPointerException. The dialogSuccess field is not looked up: it is the root itself, so it and
 * getRoot return the same view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Same object as rootView, taken from a cast of the root rather than an id lookup.
   */
  @NonNull
  public final RelativeLayout dialogSuccess;

  @NonNull
  public final TextView dialogTitle;

  private DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull View dialogLine, @NonNull TextView dialogMessage,
      @NonNull RelativeLayout dialogSuccess, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogLine = dialogLine;
    this.dialogMessage = dialogMessage;
    this.dialogSuccess = dialogSuccess;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, and false keeps the inflater from adding
    // the view. Attaching is left to the attachToParent branch, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_ok, dialog_line, dialog_message, dialog_title. The first null jumps past the
    // return to the error path, with id still holding that view's id.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // Taken from the root by cast, so it can never be missing and id is left unchanged here.
      RelativeLayout dialogSuccess = (RelativeLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogSuccessBinding((RelativeLayout) rootView, btnOk, dialogLine, dialogMessage,
          dialogSuccess, dialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // dialog_title yields its readable name in the message rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
