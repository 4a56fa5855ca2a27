/*
 * Wraps the create-account layout, whose root is a LinearLayout, in one object holding typed
 * references to its twelve required child views, so they are looked up once instead of at each
 * use. Callers get an instance either from one of the two inflate overloads, both of which end in
 * bind, or by passing an already inflated root straight to bind. bind checks each child in a fixed
 * order and stops at the first absent ID, so a binding is only ever built with every field set.
 * getRoot hands back the root for placing on screen.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class CreateAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlreadyHaveAccount;

  @NonNull
  public final AppCompatCheckBox checkboxAgreePolicy;

  /**
   * Held as a TextView, not a Button, so only TextView members can be reached through this field
   * without a cast.
   */
  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailView;

  @NonNull
  public final TextInputEditText firstNameView;

  @NonNull
  public final TextInputEditText lastNameView;

  @NonNull
  public final Switch newsletterSwitch;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final TextView termsView;

  @NonNull
  public final AppResourceToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked against null.
   */
  private CreateAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlreadyHaveAccount, @NonNull AppCompatCheckBox checkboxAgreePolicy,
      @NonNull TextView createAccountButton, @NonNull CustomTextInputLayout emailLayout,
      @NonNull TextInputEditText emailView, @NonNull TextInputEditText firstNameView,
      @NonNull TextInputEditText lastNameView, @NonNull Switch newsletterSwitch,
      @NonNull CustomTextInputLayout passwordLayout, @NonNull TextInputEditText passwordView,
      @NonNull TextView termsView, @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.btnAlreadyHaveAccount = btnAlreadyHaveAccount;
    this.checkboxAgreePolicy = checkboxAgreePolicy;
    this.createAccountButton = createAccountButton;
    this.emailLayout = emailLayout;
    this.emailView = emailView;
    this.firstNameView = firstNameView;
    this.lastNameView = lastNameView;
    this.newsletterSwitch = newsletterSwitch;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.termsView = termsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the attach to the step below; when attachToParent is true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.create_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
    // out, id still names that view for the error message; the checks stop at the first miss, so
    // only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.btn_already_have_account;
      // findChildViewById searches below the root; a view that has this ID but is not a Button
      // fails with a ClassCastException at this assignment rather than through the null path.
      Button btnAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.checkbox_agree_policy;
      AppCompatCheckBox checkboxAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreePolicy == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      TextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email_layout;
      CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_view;
      TextInputEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.first_name_view;
      TextInputEditText firstNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameView == null) {
        break missingId;
      }

      id = R.id.last_name_view;
      TextInputEditText lastNameView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameView == null) {
        break missingId;
      }

      id = R.id.newsletter_switch;
      Switch newsletterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSwitch == null) {
        break missingId;
      }

      id = R.id.password_layout;
      CustomTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_view;
      TextInputEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.terms_view;
      TextView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws a ClassCastException
      // even though all twelve children were found.
      return new CreateAccountFragmentBinding((LinearLayout) rootView, btnAlreadyHaveAccount,
          checkboxAgreePolicy, createAccountButton, emailLayout, emailView, firstNameView,
          lastNameView, newsletterSwitch, passwordLayout, passwordView, termsView, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, ending for example in
    // "id/toolbar", so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required child fails here, at bind time, instead of later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
