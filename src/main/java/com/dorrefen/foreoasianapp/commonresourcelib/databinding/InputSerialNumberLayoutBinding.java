/*
 * Wraps the input_serial_number_layout layout, a ConstraintLayout root with an EditText and an
 * ImageView, in a holder with final fields. inflate delegates to bind, which finds both children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class InputSerialNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView enterButtonView;

  @NonNull
  public final EditText serialNumberEditView;

  private InputSerialNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enterButtonView, @NonNull EditText serialNumberEditView) {
    this.rootView = rootView;
    this.enterButtonView = enterButtonView;
    this.serialNumberEditView = serialNumberEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.input_serial_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSerialNumberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The ids use the layout's snake_case names while the fields are camelCase, and the exception
    // reports the layout name. Example: if the image is missing, the message ends in
    // id/enter_button_view and the EditText is never looked up.
    missingId: {
      id = R.id.enter_button_view;
      ImageView enterButtonView = ViewBindings.findChildViewById(rootView, id);
      if (enterButtonView == null) {
        break missingId;
      }

      id = R.id.serial_number_edit_view;
      EditText serialNumberEditView = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberEditView == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InputSerialNumberLayoutBinding((ConstraintLayout) rootView, enterButtonView,
          serialNumberEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
