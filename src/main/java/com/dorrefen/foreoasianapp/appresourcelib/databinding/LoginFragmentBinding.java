/*
 * Gives typed access to the views of the login_fragment layout, so callers do not look each one up
 * by id. Both inflate overloads build the hierarchy and pass its root to bind, which finds every
 * required child by id and binds the included logo layout through
 * DorrefenLogoComponentBinding.bind. It then hands all the results to the private constructor, so
 * every instance has all its fields filled. If any child is missing, bind throws a
 * NullPointerException naming that id, and no binding is returned. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, directly or through inflate, and each one holds the views of a
 * single inflated hierarchy.
 */
public final class LoginFragmentBinding implements ViewBinding {
  /**
   * This is the same object as loginFragment, because bind passes the cast root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSocialFacebook;

  @NonNull
  public final FrameLayout btnSocialGoogle;

  @NonNull
  public final FrameLayout btnSocialTwitter;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final AppCompatCheckBox checkboxAgreePolicy;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailView;

  @NonNull
  public final TextView forgotPasswordButton;

  /**
   * A ConstraintLayout Group holds no content of its own; it applies visibility and elevation to
   * the views it references as one unit.
   */
  @NonNull
  public final Group groupPolicy;

  /**
   * Binding of the included layout with id include, not a plain view. Its own children are
   * resolved by DorrefenLogoComponentBinding.bind.
   */
  @NonNull
  public final DorrefenLogoComponentBinding include;

  @NonNull
  public final ImageView ivDeleteEmail;

  /**
   * This field is not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout loginFragment;

  @NonNull
  public final RelativeLayout orLayout;

  @NonNull
  public final TextView orView;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final TextView termsView;

  /**
   * The constructor is private so that only bind, after checking each lookup, can supply these
   * references.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSocialFacebook, @NonNull FrameLayout btnSocialGoogle,
      @NonNull FrameLayout btnSocialTwitter, @NonNull TextView buttonLogin,
      @NonNull AppCompatCheckBox checkboxAgreePolicy, @NonNull Button createAccountButton,
      @NonNull CustomTextInputLayout emailLayout, @NonNull TextInputEditText emailView,
      @NonNull TextView forgotPasswordButton, @NonNull Group groupPolicy,
      @NonNull DorrefenLogoComponentBinding include, @NonNull ImageView ivDeleteEmail,
      @NonNull ConstraintLayout loginFragment, @NonNull RelativeLayout orLayout,
      @NonNull TextView orView, @NonNull CustomTextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordView, @NonNull TextView termsView) {
    this.rootView = rootView;
    this.btnSocialFacebook = btnSocialFacebook;
    this.btnSocialGoogle = btnSocialGoogle;
    this.btnSocialTwitter = btnSocialTwitter;
    this.buttonLogin = buttonLogin;
    this.checkboxAgreePolicy = checkboxAgreePolicy;
    this.createAccountButton = createAccountButton;
    this.emailLayout = emailLayout;
    this.emailView = emailView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.groupPolicy = groupPolicy;
    this.include = include;
    this.ivDeleteEmail = ivDeleteEmail;
    this.loginFragment = loginFragment;
    this.orLayout = orLayout;
    this.orView = orView;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root passed into bind, which is what a fragment or dialog should attach or
    // return as its content view.
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's LayoutParams are built for it, but attach is false.
    // With attach true, inflate would return the parent rather than the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_social_facebook;
      // The lookup searches the children of rootView, not rootView itself. The generic return
      // takes the declared type, so a view with this id but a different class fails at the
      // assignment.
      FrameLayout btnSocialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialFacebook == null) {
        break missingId;
      }

      id = R.id.btn_social_google;
      FrameLayout btnSocialGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialGoogle == null) {
        break missingId;
      }

      id = R.id.btn_social_twitter;
      FrameLayout btnSocialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialTwitter == null) {
        break missingId;
      }

      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_agree_policy;
      AppCompatCheckBox checkboxAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreePolicy == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.group_policy;
      Group groupPolicy = ViewBindings.findChildViewById(rootView, id);
      if (groupPolicy == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View because only its root is needed here; its own
      // children are checked inside the binding built next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any missing view inside the included layout makes this call fail, before the later ids
      // here are checked.
      DorrefenLogoComponentBinding binding_include = DorrefenLogoComponentBinding.bind(include);

      id = R.id.iv_delete_email;
      ImageView ivDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEmail == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, a ClassCastException is thrown here, after the
      // eleven earlier lookups have already passed.
      ConstraintLayout loginFragment = (ConstraintLayout) rootView;

      id = R.id.or_layout;
      RelativeLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.or_view;
      TextView orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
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

      // This is reached only when every lookup above found its view, so none of the constructor's
      // arguments is null.
      return new LoginFragmentBinding((ConstraintLayout) rootView, btnSocialFacebook,
          btnSocialGoogle, btnSocialTwitter, buttonLogin, checkboxAgreePolicy, createAccountButton,
          emailLayout, emailView, forgotPasswordButton, groupPolicy, binding_include, ivDeleteEmail,
          loginFragment, orLayout, orView, passwordLayout, passwordView, termsView);
    }
    // id still holds the last id assigned, which is the missing view's id. For example, if or_view
    // is absent, getResourceName gives a name of the form package:id/or_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting a NullPointerException with the resource name lets a mismatched layout variant be
    // identified by its missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
