/*
 * Wraps one inflated shop-cart sale banner item so callers get typed references to its ten child
 * views without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind looks up each required child by id and passes all of them,
 * plus the root cast to RelativeLayout, to the private constructor. The instance holds only final
 * references set once, so it shares no mutable state, and the views stay owned by whatever
 * hierarchy the root is placed in.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemShopcartRecommendSaleBannerBinding implements ViewBinding {
  /**
   * Outer RelativeLayout that getRoot returns; it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final ImageView ivShopBannerBg;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final AppCompatTextView oldPrice;

  /**
   * ExoPlayer view found under pv_blogger; the binding only holds it, so attaching a player and
   * releasing it is up to the caller.
   */
  @NonNull
  public final PlayerView pvBlogger;

  /**
   * Inner ConstraintLayout child whose id is rootView; despite the name it is not the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvSavePrice;

  private ItemShopcartRecommendSaleBannerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CardView cardView, @NonNull AppCompatTextView currentPrice,
      @NonNull ImageView ivShopBannerBg, @NonNull LinearLayout llPriceLayout,
      @NonNull AppCompatTextView oldPrice, @NonNull PlayerView pvBlogger,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBannerDescription,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvSavePrice) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.currentPrice = currentPrice;
    this.ivShopBannerBg = ivShopBannerBg;
    this.llPriceLayout = llPriceLayout;
    this.oldPrice = oldPrice;
    this.pvBlogger = pvBlogger;
    this.rootView = rootView;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSavePrice = tvSavePrice;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemShopcartRecommendSaleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcartRecommendSaleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is the layout's own
    // top view rather than parent, which keeps the cast in bind valid. Passing parent still lets
    // the inflater build matching layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_shopcart_recommend_sale_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcartRecommendSaleBannerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Children are checked in this order, so if several are missing the exception names only the
      // first, card_view before currentPrice and so on.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iv_shop_banner_bg;
      ImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pv_blogger;
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter already holds rootView; this is the child
      // ConstraintLayout, not the root.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_banner_description;
      TextView tvBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvSavePrice;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // view is not a RelativeLayout.
      return new ItemShopcartRecommendSaleBannerBinding((RelativeLayout) rootView, cardView,
          currentPrice, ivShopBannerBg, llPriceLayout, oldPrice, pvBlogger, rootView_,
          tvBannerDescription, tvBannerTitle, tvSavePrice);
    }
    // getResourceName turns the int id into a package:id/name string, so the message names the
    // missing view, e.g. one ending in id/card_view when card_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
