/*
 * Binds the promobar_actionbar_home layout, whose views are inflated straight into a parent the
 * caller supplies, to four typed fields. inflate requires that parent, inflates attached to it,
 * then runs bind on the parent itself, so the parent becomes the binding's root. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.promobarview.AppPromoActionbar;

public final class PromobarActionbarHomeBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout actionbarCart;

  @NonNull
  public final AppCompatImageView actionbarCartIcon;

  @NonNull
  public final AppPromoActionbar appPromoActionbar;

  @NonNull
  public final AppCompatTextView cartItemCount;

  private PromobarActionbarHomeBinding(@NonNull View rootView,
      @NonNull ConstraintLayout actionbarCart, @NonNull AppCompatImageView actionbarCartIcon,
      @NonNull AppPromoActionbar appPromoActionbar, @NonNull AppCompatTextView cartItemCount) {
    this.rootView = rootView;
    this.actionbarCart = actionbarCart;
    this.actionbarCartIcon = actionbarCartIcon;
    this.appPromoActionbar = appPromoActionbar;
    this.cartItemCount = cartItemCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because bind runs on the parent and the parent becomes
   * the root.
   */
  @NonNull
  public static PromobarActionbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws NullPointerException with the message parent before any inflation
    // starts, since the NonNull annotation alone is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored and
    // parent is bound instead, so the lookups search parent's children.
    inflater.inflate(R.layout.promobar_actionbar_home, parent);
    return bind(parent);
  }

  @NonNull
  public static PromobarActionbarHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if actionbarCart and actionbarCartIcon are found but appPromoActionbar is not, the
    // block exits with id equal to R.id.appPromoActionbar, and cartItemCount is never looked up.
    missingId: {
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

      id = R.id.appPromoActionbar;
      AppPromoActionbar appPromoActionbar = ViewBindings.findChildViewById(rootView, id);
      if (appPromoActionbar == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      AppCompatTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // No cast is needed here, because the root is kept as a plain View.
      return new PromobarActionbarHomeBinding(rootView, actionbarCart, actionbarCartIcon,
          appPromoActionbar, cartItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
