/*
 * Binds the constraint_login_tips layout, whose root is a ConstraintLayout holding two buttons and
 * two text views. inflate produces the root and bind looks up the four children in order. bind
 * fills the constructor only if every lookup succeeds, and otherwise throws with the name of the
 * first missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class ConstraintLoginTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * This is the same object as rootView, since the layout's root is itself this view.
   */
  @NonNull
  public final ConstraintLayout constraintLoginTips;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvWelcome;

  private ConstraintLoginTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout constraintLoginTips, @NonNull TextView tvLoginTips,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnLogin = btnLogin;
    this.constraintLoginTips = constraintLoginTips;
    this.tvLoginTips = tvLoginTips;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its LayoutParams but returns the
    // inflated view, which is what bind expects.
    View root = inflater.inflate(R.layout.constraint_login_tips, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintLoginTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create_account;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step has no null check and cannot
      // break out, and id keeps R.id.btn_login until the next assignment.
      ConstraintLayout constraintLoginTips = (ConstraintLayout) rootView;

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ConstraintLoginTipsBinding((ConstraintLayout) rootView, btnCreateAccount, btnLogin,
          constraintLoginTips, tvLoginTips, tvWelcome);
    }
    // If tv_welcome is missing, the three earlier lookups succeed, id is R.id.tv_welcome, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
