/*
 * Binds the product list item layout, whose root is a RelativeLayout, to typed fields. These cover
 * its buy button, price and description groups, device image, rating bar with its rating and count
 * labels, and title texts. inflate builds the tree from the layout and hands the root to bind,
 * which looks up each view by id in a fixed order and builds the binding only if all are present.
 * bind can also wrap a root inflated elsewhere, and the fields are final references into that tree
 * with no other state.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class HomefragmentRenderProductListItemBinding implements ViewBinding {
  /**
   * Same object as rlItem; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final ConstraintLayout clDescLayout;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final MaterialRatingBar reviewRootReviewRatingBar;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRating;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRatingCount;

  /**
   * Not found by id: bind assigns the root itself, so rlItem and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Despite the rl prefix, this is a ConstraintLayout child found by id, not the root.
   */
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
   * Private, so instances come only from bind, where each argument has passed a null check or is
   * the cast root.
   */
  private HomefragmentRenderProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuyNow, @NonNull ConstraintLayout clDescLayout,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivDeviceImg,
      @NonNull MaterialRatingBar reviewRootReviewRatingBar,
      @NonNull AppCompatTextView reviewRootTvReviewRating,
      @NonNull AppCompatTextView reviewRootTvReviewRatingCount, @NonNull RelativeLayout rlItem,
      @NonNull ConstraintLayout rlRootLayout, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSellingPrice, @NonNull AppCompatTextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewActionRate) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.clDescLayout = clDescLayout;
    this.clPrice = clPrice;
    this.ivDeviceImg = ivDeviceImg;
    this.reviewRootReviewRatingBar = reviewRootReviewRatingBar;
    this.reviewRootTvReviewRating = reviewRootTvReviewRating;
    this.reviewRootTvReviewRatingCount = reviewRootTvReviewRatingCount;
    this.rlItem = rlItem;
    this.rlRootLayout = rlRootLayout;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewActionRate = viewActionRate;
  }

  /**
   * Narrows the ViewBinding root type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRenderProductListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRenderProductListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.homefragment_render_product_list_item, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRenderProductListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_buy_now;
      // findChildViewById searches below rootView, so only descendants can match these ids.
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

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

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

      // The cast sits between the rating lookups and rl_root_layout; a root that is not a
      // RelativeLayout throws ClassCastException there instead of the missing-view exception.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      return new HomefragmentRenderProductListItemBinding((RelativeLayout) rootView, btnBuyNow,
          clDescLayout, clPrice, ivDeviceImg, reviewRootReviewRatingBar, reviewRootTvReviewRating,
          reviewRootTvReviewRatingCount, rlItem, rlRootLayout, tvOriginalPrice, tvSellingPrice,
          tvSubtitle, tvTitle, viewActionRate);
    }
    // Resolves the last id tried into its resource name; a layout lacking view_action_rate but
    // having every earlier view, for example, yields a message ending in id/view_action_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
