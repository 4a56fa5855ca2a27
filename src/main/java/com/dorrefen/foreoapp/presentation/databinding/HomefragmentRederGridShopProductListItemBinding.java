/*
 * Binds a product grid cell whose CardView root holds image, title, subtitle, price, rating and
 * action views, exposing each as a final field. Both inflate overloads inflate the cell detached,
 * add it to the parent on request, and pass its root to bind. bind looks up fourteen descendants
 * by id and takes cvItemRoot from the root itself. It builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class HomefragmentRederGridShopProductListItemBinding implements ViewBinding {
  /**
   * The inflated CardView; cvItemRoot refers to the same object, so getRoot and cvItemRoot return
   * one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final ConstraintLayout clDescLayout;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Same instance as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView cvItemRoot;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivDeviceImg;

  /**
   * A rating widget from the MaterialRatingBar library. Its lookup uses the generic
   * findChildViewById, so a view with this id but another type fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final MaterialRatingBar reviewRootReviewRatingBar;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRating;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRatingCount;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewActionRate;

  /**
   * Takes the root and cvItemRoot as separate arguments even though bind passes the same CardView
   * for both.
   */
  private HomefragmentRederGridShopProductListItemBinding(@NonNull CardView rootView,
      @NonNull TextView btnBuyNow, @NonNull ConstraintLayout clDescLayout,
      @NonNull ConstraintLayout clPrice, @NonNull CardView cvItemRoot,
      @NonNull ImageView ivAddToCart, @NonNull ImageView ivDeviceImg,
      @NonNull MaterialRatingBar reviewRootReviewRatingBar,
      @NonNull AppCompatTextView reviewRootTvReviewRating,
      @NonNull AppCompatTextView reviewRootTvReviewRatingCount,
      @NonNull ConstraintLayout rlRootLayout, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSellingPrice, @NonNull AppCompatTextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewActionRate) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.clDescLayout = clDescLayout;
    this.clPrice = clPrice;
    this.cvItemRoot = cvItemRoot;
    this.ivAddToCart = ivAddToCart;
    this.ivDeviceImg = ivDeviceImg;
    this.reviewRootReviewRatingBar = reviewRootReviewRatingBar;
    this.reviewRootTvReviewRating = reviewRootTvReviewRating;
    this.reviewRootTvReviewRatingCount = reviewRootTvReviewRatingCount;
    this.rlRootLayout = rlRootLayout;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewActionRate = viewActionRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRederGridShopProductListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRederGridShopProductListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the cell's CardView rather than the parent. The
    // parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.homefragment_reder_grid_shop_product_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRederGridShopProductListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so a break carries the id of the view that was not found.
    // Lookups after that point are skipped.
    missingId: {
      id = R.id.btn_buy_now;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cl_desc_layout;
      ConstraintLayout clDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDescLayout == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id would never be found;
      // the root is cast directly instead. This cast runs before the remaining lookups, so a
      // non-CardView root throws ClassCastException even when later views are also missing.
      CardView cvItemRoot = (CardView) rootView;

      id = R.id.iv_add_to_cart;
      ImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      // The three review_root_ ids are checked one after another. If the rating bar is present but
      // review_root_tvReviewRating is missing, id holds that id at the break and the message names
      // it.
      id = R.id.review_root_reviewRatingBar;
      MaterialRatingBar reviewRootReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.review_root_tvReviewRating;
      AppCompatTextView reviewRootTvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootTvReviewRating == null) {
        break missingId;
      }

      id = R.id.review_root_tvReviewRating_count;
      AppCompatTextView reviewRootTvReviewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootTvReviewRatingCount == null) {
        break missingId;
      }

      // rl_root_layout is looked up as a descendant; it is a different view from the CardView
      // root.
      id = R.id.rl_root_layout;
      ConstraintLayout rlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_action_rate;
      ConstraintLayout viewActionRate = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRate == null) {
        break missingId;
      }

      // The root is cast to CardView again here; this argument and cvItemRoot end up referring to
      // the same view.
      return new HomefragmentRederGridShopProductListItemBinding((CardView) rootView, btnBuyNow,
          clDescLayout, clPrice, cvItemRoot, ivAddToCart, ivDeviceImg, reviewRootReviewRatingBar,
          reviewRootTvReviewRating, reviewRootTvReviewRatingCount, rlRootLayout, tvOriginalPrice,
          tvSellingPrice, tvSubtitle, tvTitle, viewActionRate);
    }
    // getResourceName yields package:type/name, so the error shows, for example,
    // id/view_action_rate rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
