/*
 * Binds the forgot-password layout, rooted in a LinearLayout, to five required children: an email
 * input, two TextView actions, a plain text view and the toolbar. inflate adds the root to a
 * parent only when asked and then calls bind. bind looks the children up in a fixed order and
 * throws naming the first one missing, so a built binding has no null field.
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

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailView;

  /**
   * Both action views are held as TextView, so only TextView members can be reached through them
   * without a cast.
   */
  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView resetPasswordButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppResourceToolbar toolbar;

  private ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailView, @NonNull TextView forgotPasswordButton,
      @NonNull TextView resetPasswordButton, @NonNull TextView textView,
      @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.resetPasswordButton = resetPasswordButton;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first child that came back
    // null.
    missingId: {
      id = R.id.email_view;
      TextInputEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      TextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the create-account binding looks up; each binding
      // searches only below its own root, so the shared ID does not clash.
      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new ForgotPasswordFragmentBinding((LinearLayout) rootView, emailView,
          forgotPasswordButton, resetPasswordButton, textView, toolbar);
    }
    // The numeric ID is turned into its resource name so the message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
