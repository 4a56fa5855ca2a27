/*
 * Binds the views of the change_password_fragment layout to typed fields, so callers can reach
 * them without their own lookups. inflate builds the view tree, optionally attaches it, and hands
 * the root to bind. bind finds each of the eight required children by id and calls the private
 * constructor only when all of them are present. A missing child ends the search and throws a
 * NullPointerException that names its resource id, so no binding is created with a gap.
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
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonChangePassword;

  @NonNull
  public final TextInputEditText editTextNewPassword;

  @NonNull
  public final TextInputEditText editTextOldPassword;

  @NonNull
  public final TextInputEditText editTextRetypePassword;

  /**
   * These wrappers have their own ids, apart from the edit texts, so bind checks each one
   * separately and the layout must carry both ids for each password field.
   */
  @NonNull
  public final CustomTextInputLayout layoutNewPassword;

  @NonNull
  public final CustomTextInputLayout layoutOldPassword;

  @NonNull
  public final CustomTextInputLayout layoutRetypePassword;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * This is private, so bind is the only caller, and every argument has already passed its null
   * check there.
   */
  private ChangePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChangePassword, @NonNull TextInputEditText editTextNewPassword,
      @NonNull TextInputEditText editTextOldPassword,
      @NonNull TextInputEditText editTextRetypePassword,
      @NonNull CustomTextInputLayout layoutNewPassword,
      @NonNull CustomTextInputLayout layoutOldPassword,
      @NonNull CustomTextInputLayout layoutRetypePassword, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword = editTextOldPassword;
    this.editTextRetypePassword = editTextRetypePassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.layoutRetypePassword = layoutRetypePassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root get no LayoutParams from a container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated view rather than parent, and bind needs that view as its
    // root.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the exact view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the return,
    // and the lookups run in this order, so the first absent id is the one reported.
    missingId: {
      id = R.id.button_change_password;
      TextView buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.edit_text_new_password;
      TextInputEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_old_password;
      TextInputEditText editTextOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_retype_password;
      TextInputEditText editTextRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextRetypePassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      CustomTextInputLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      CustomTextInputLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_retype_password;
      CustomTextInputLayout layoutRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetypePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ChangePasswordFragmentBinding((LinearLayout) rootView, buttonChangePassword,
          editTextNewPassword, editTextOldPassword, editTextRetypePassword, layoutNewPassword,
          layoutOldPassword, layoutRetypePassword, toolbar);
    }
    // This is reached only through a break: if edit_text_old_password is absent, id still holds
    // R.id.edit_text_old_password, and the message ends with its package:id/edit_text_old_password
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
