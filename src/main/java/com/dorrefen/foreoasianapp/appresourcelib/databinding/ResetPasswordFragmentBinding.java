/*
 * Binds the reset_password_fragment layout: a LinearLayout root with a toolbar, three text input
 * fields for a code, a password and a repeated password, and a reset button. inflate builds the
 * hierarchy and passes its root to bind, which fetches the five children by id in order. It then
 * builds the binding through the private constructor. If one child is missing, bind throws a
 * NullPointerException naming that resource, so a caller gets either a fully filled binding or an
 * exception.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codeView;

  @NonNull
  public final TextInputEditText passwordRetypeView;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final TextView resetPasswordButton;

  /**
   * This is the library's own AppResourceToolbar type, so a plain Toolbar placed under id toolbar
   * would fail in bind with a ClassCastException.
   */
  @NonNull
  public final AppResourceToolbar toolbar;

  private ResetPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText codeView, @NonNull TextInputEditText passwordRetypeView,
      @NonNull TextInputEditText passwordView, @NonNull TextView resetPasswordButton,
      @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.passwordRetypeView = passwordRetypeView;
    this.passwordView = passwordView;
    this.resetPasswordButton = resetPasswordButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its LayoutParams but not attached, so that
    // inflate returns the new root.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so its lookups work on the same views whether or not
    // the root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Children are resolved in the order code_view, password_retype_view, password_view,
      // reset_password_button, toolbar. When more than one is missing, the message names the
      // earliest in that order.
      id = R.id.code_view;
      // findChildViewById is generic, so a view of the wrong class under this id causes a
      // ClassCastException at this assignment rather than the missing-view exception.
      TextInputEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.password_retype_view;
      TextInputEditText passwordRetypeView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRetypeView == null) {
        break missingId;
      }

      id = R.id.password_view;
      TextInputEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      TextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException after all five
      // lookups have passed.
      return new ResetPasswordFragmentBinding((LinearLayout) rootView, codeView,
          passwordRetypeView, passwordView, resetPasswordButton, toolbar);
    }
    // For example, if only toolbar is missing, id was last set to R.id.toolbar, so the message
    // ends in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
