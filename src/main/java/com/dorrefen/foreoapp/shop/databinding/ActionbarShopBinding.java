/*
 * Binds the shop action bar layout's views to typed fields so callers can reach them without
 * repeated lookups. The layout is inflated straight into a parent the caller supplies, and that
 * parent then serves as the root. bind resolves each required child id in a fixed order. Instances
 * are made only through inflate or bind, since the constructor is private and just stores the
 * views it is handed. If a required view is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partly filled binding.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ActionbarShopBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because inflate passes the parent container
   * itself in as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView actionbarBackIcon;

  @NonNull
  public final ConstraintLayout actionbarCart;

  @NonNull
  public final AppCompatImageView actionbarCartIcon;

  @NonNull
  public final AppCompatImageView actionbarCommunicateIcon;

  @NonNull
  public final AppCompatImageView actionbarDeleteIcon;

  @NonNull
  public final AppCompatImageView actionbarSearchIcon;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final AppCompatTextView cartItemCount;

  /**
   * Search text field, looked up by the snake_case id et_shop_search, unlike the camelCase ids of
   * the other views.
   */
  @NonNull
  public final EditText etShopSearch;

  private ActionbarShopBinding(@NonNull View rootView,
      @NonNull AppCompatImageView actionbarBackIcon, @NonNull ConstraintLayout actionbarCart,
      @NonNull AppCompatImageView actionbarCartIcon,
      @NonNull AppCompatImageView actionbarCommunicateIcon,
      @NonNull AppCompatImageView actionbarDeleteIcon,
      @NonNull AppCompatImageView actionbarSearchIcon, @NonNull TextView actionbarTitle,
      @NonNull AppCompatTextView cartItemCount, @NonNull EditText etShopSearch) {
    this.rootView = rootView;
    this.actionbarBackIcon = actionbarBackIcon;
    this.actionbarCart = actionbarCart;
    this.actionbarCartIcon = actionbarCartIcon;
    this.actionbarCommunicateIcon = actionbarCommunicateIcon;
    this.actionbarDeleteIcon = actionbarDeleteIcon;
    this.actionbarSearchIcon = actionbarSearchIcon;
    this.actionbarTitle = actionbarTitle;
    this.cartItemCount = cartItemCount;
    this.etShopSearch = etShopSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that was given to bind, which after inflate is the caller's parent
    // container and not a newly created view.
    return rootView;
  }

  @NonNull
  public static ActionbarShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go directly into parent, and bind then searches parent, so there is no
    // separate root to fall back on when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, and its return value is
    // ignored because bind works from parent.
    inflater.inflate(R.layout.actionbar_shop, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionbarShopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view being sought,
    // which skips the return and falls through to the error below. For example, if the back icon
    // is found but actionbarCart is not, id equals R.id.actionbarCart when the block is left.
    missingId: {
      id = R.id.actionbarBackIcon;
      AppCompatImageView actionbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBackIcon == null) {
        break missingId;
      }

      id = R.id.actionbarCart;
      ConstraintLayout actionbarCart = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCart == null) {
        break missingId;
      }

      id = R.id.actionbarCartIcon;
      AppCompatImageView actionbarCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCartIcon == null) {
        break missingId;
      }

      id = R.id.actionbarCommunicateIcon;
      AppCompatImageView actionbarCommunicateIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCommunicateIcon == null) {
        break missingId;
      }

      id = R.id.actionbarDeleteIcon;
      AppCompatImageView actionbarDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDeleteIcon == null) {
        break missingId;
      }

      id = R.id.actionbarSearchIcon;
      AppCompatImageView actionbarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarSearchIcon == null) {
        break missingId;
      }

      id = R.id.actionbarTitle;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      AppCompatTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.et_shop_search;
      EditText etShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (etShopSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field of the new binding is non-null.
      return new ActionbarShopBinding(rootView, actionbarBackIcon, actionbarCart, actionbarCartIcon,
          actionbarCommunicateIcon, actionbarDeleteIcon, actionbarSearchIcon, actionbarTitle,
          cartItemCount, etShopSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing cart
    // view produces a message ending in id/actionbarCart rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
