/*
 * Gives a forgot-password screen typed access to its email input, two TextView buttons, a text
 * label and a toolbar from forgot_password_fragment. The inflate overloads create the tree,
 * optionally attach it to a parent, then call bind. bind resolves each required id in order and
 * constructs the binding only once all five children exist and the root casts to LinearLayout.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material TextInputEditText, so callers can read the typed text without a cast.
   */
  @NonNull
  public final TextInputEditText emailView;

  /**
   * Both buttons are bound as TextView, so any TextView subclass in the layout satisfies the cast.
   */
  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final TextView resetPasswordButton;

  /**
   * Bound from R.id.text_view; the field name comes straight from that id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final GlobalToolbar toolbar;

  private ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailView, @NonNull TextView forgotPasswordButton,
      @NonNull TextView resetPasswordButton, @NonNull TextView textView,
      @NonNull GlobalToolbar toolbar) {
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
    // Inflating against parent without attaching gives the root that parent's layout params before
    // bind runs.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // email_view is checked first, so when several ids are absent the message names email_view.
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

      // Example: if only text_view is missing, the three earlier lookups succeed and the message
      // reports text_view.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument has passed its null check; only the LinearLayout cast can still fail.
      return new ForgotPasswordFragmentBinding((LinearLayout) rootView, emailView,
          forgotPasswordButton, resetPasswordButton, textView, toolbar);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
