/*
 * Binds the activate_user_fragment layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up five child views by ID and stores them together with the root
 * LinearLayout. Callers then reach the views through these fields and the root through getRoot.
 * bind fails fast when any required view is absent, so every field is non-null once an instance
 * exists.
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

public final class ActivateUserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateUserButton;

  @NonNull
  public final TextInputEditText codeView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final TextView tvResendEmailCode;

  private ActivateUserFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateUserButton, @NonNull TextInputEditText codeView,
      @NonNull TextView textView, @NonNull AppResourceToolbar toolbar,
      @NonNull TextView tvResendEmailCode) {
    this.rootView = rootView;
    this.activateUserButton = activateUserButton;
    this.codeView = codeView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvResendEmailCode = tvResendEmailCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for the root, but
    // attaching is done by hand; when attachToParent is true the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activate_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateUserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id names
    // the first missing view; for example, if both code_view and toolbar are absent, the message
    // names code_view only.
    missingId: {
      id = R.id.activate_user_button;
      TextView activateUserButton = ViewBindings.findChildViewById(rootView, id);
      if (activateUserButton == null) {
        break missingId;
      }

      id = R.id.code_view;
      TextInputEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resend_email_code;
      TextView tvResendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmailCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivateUserFragmentBinding((LinearLayout) rootView, activateUserButton, codeView,
          textView, toolbar, tvResendEmailCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
