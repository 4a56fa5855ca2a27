/*
 * Binds the promobar_actionbar_shop layout, which has no root of its own. inflate adds the
 * layout's views directly into the caller's parent and then binds that parent, so getRoot returns
 * the caller's container rather than a new view. bind looks up seven required descendants in a
 * fixed order. It stops at the first one that is absent and throws with that view's resource name.
 * Only when every lookup succeeds does it build the holder, whose final fields give typed access
 * to the icons, the cart badge text, the search box and the promobar.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.promotionsview.ShopPromobar;

public final class PromobarActionbarShopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView actionbarBackIcon;

  @NonNull
  public final ConstraintLayout actionbarCart;

  @NonNull
  public final AppCompatImageView actionbarCartIcon;

  @NonNull
  public final AppCompatImageView actionbarSearchIcon;

  @NonNull
  public final AppCompatTextView cartItemCount;

  @NonNull
  public final EditText etShopSearch;

  @NonNull
  public final ShopPromobar promobarView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private PromobarActionbarShopBinding(@NonNull View rootView,
      @NonNull AppCompatImageView actionbarBackIcon, @NonNull ConstraintLayout actionbarCart,
      @NonNull AppCompatImageView actionbarCartIcon, @NonNull AppCompatImageView actionbarSearchIcon,
      @NonNull AppCompatTextView cartItemCount, @NonNull EditText etShopSearch,
      @NonNull ShopPromobar promobarView) {
    this.rootView = rootView;
    this.actionbarBackIcon = actionbarBackIcon;
    this.actionbarCart = actionbarCart;
    this.actionbarCartIcon = actionbarCartIcon;
    this.actionbarSearchIcon = actionbarSearchIcon;
    this.cartItemCount = cartItemCount;
    this.etShopSearch = etShopSearch;
    this.promobarView = promobarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromobarActionbarShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added into parent and parent itself is then bound, so there is
    // nothing to bind without it; failing here names the argument instead of failing later inside
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored because bind works on parent.
    inflater.inflate(R.layout.promobar_actionbar_shop, parent);
    return bind(parent);
  }

  @NonNull
  public static PromobarActionbarShopBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its resource name is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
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

      id = R.id.actionbarSearchIcon;
      AppCompatImageView actionbarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarSearchIcon == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      AppCompatTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // The id is et_shop_search while the field is etShopSearch; the field name is the id
      // converted to camel case.
      id = R.id.et_shop_search;
      EditText etShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (etShopSearch == null) {
        break missingId;
      }

      id = R.id.promobarView;
      ShopPromobar promobarView = ViewBindings.findChildViewById(rootView, id);
      if (promobarView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new PromobarActionbarShopBinding(rootView, actionbarBackIcon, actionbarCart,
          actionbarCartIcon, actionbarSearchIcon, cartItemCount, etShopSearch, promobarView);
    }
    // Example: if cartItemCount is absent, id still holds R.id.cartItemCount and the message ends
    // with a name of the form package:id/cartItemCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
