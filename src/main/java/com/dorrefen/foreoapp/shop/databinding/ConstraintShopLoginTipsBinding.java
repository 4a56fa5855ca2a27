/*
 * Gives typed access to the login-tips block: a ConstraintLayout root holding welcome and tips
 * texts plus login and create-account TextViews. inflate builds the tree from its layout and
 * passes the root to bind. bind looks up the four children in a fixed order and stops at the first
 * absent one, throwing NullPointerException with that id's resource name, so a returned binding
 * never holds a null field.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ConstraintShopLoginTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateAccount;

  @NonNull
  public final TextView btnLogin;

  /**
   * Refers to the same view as rootView; the layout's root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout constraintLoginTips;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvWelcome;

  private ConstraintShopLoginTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateAccount, @NonNull TextView btnLogin,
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
    // Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ConstraintShopLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintShopLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, because inflating with
    // attach true would return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.constraint_shop_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintShopLoginTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnCreateAccount, btnLogin, tvLoginTips, tvWelcome; if both buttons were absent
    // only btn_create_account is reported, since the block is left at the first failure.
    missingId: {
      id = R.id.btn_create_account;
      TextView btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it needs no id check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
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

      return new ConstraintShopLoginTipsBinding((ConstraintLayout) rootView, btnCreateAccount,
          btnLogin, constraintLoginTips, tvLoginTips, tvWelcome);
    }
    // getResourceName gives the full package:type/entry name for the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
