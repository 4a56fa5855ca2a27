/*
 * Gives typed access to the recommended-sale banner card, which is a card root with one image
 * child. inflate builds the layout and then calls bind, and bind can also wrap a view tree that
 * already exists. The binding is built only if the image child is found; otherwise bind throws
 * with the name of the missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView;

public final class HomefragmentRenderRecommendSaleItemShopBannerBinding implements ViewBinding {
  /**
   * The card at the top of the layout; cvItemRoot refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemRoot;

  @NonNull
  public final CommonResizableImageView ivShopBannerBg;

  private HomefragmentRenderRecommendSaleItemShopBannerBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemRoot, @NonNull CommonResizableImageView ivShopBannerBg) {
    this.rootView = rootView;
    this.cvItemRoot = cvItemRoot;
    this.ivShopBannerBg = ivShopBannerBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRenderRecommendSaleItemShopBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRenderRecommendSaleItemShopBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params without
    // adding the view; the add happens below only when asked, so a true attachToParent requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.homefragment_render_recommend_sale_item_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRenderRecommendSaleItemShopBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before the image lookup
      // runs.
      CardView cvItemRoot = (CardView) rootView;

      id = R.id.iv_shop_banner_bg;
      // The only required child; if it is absent, control jumps past the return with id still set
      // to iv_shop_banner_bg.
      CommonResizableImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

      return new HomefragmentRenderRecommendSaleItemShopBannerBinding((CardView) rootView,
          cvItemRoot, ivShopBannerBg);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
