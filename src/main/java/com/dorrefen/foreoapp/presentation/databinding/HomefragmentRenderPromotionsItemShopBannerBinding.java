/*
 * Wraps the shop banner promotion card layout so callers get typed references to its views instead
 * of looking them up by id. Callers either inflate, which builds the views and then hands them to
 * bind, or call bind directly on a view tree they already have. bind checks the four required
 * children in a fixed order and builds the binding only if all of them are present. Otherwise it
 * throws, naming the first id it could not find. Callers then read the public fields or call
 * getRoot.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomefragmentRenderPromotionsItemShopBannerBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as cvItemRoot,
   * because bind stores the root card under both names.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemRoot;

  @NonNull
  public final ImageView ivShopBannerBg;

  @NonNull
  public final ImageFilterView ivShopNow;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final TextView tvBannerTitle;

  private HomefragmentRenderPromotionsItemShopBannerBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemRoot, @NonNull ImageView ivShopBannerBg,
      @NonNull ImageFilterView ivShopNow, @NonNull TextView tvBannerDescription,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.cvItemRoot = cvItemRoot;
    this.ivShopBannerBg = ivShopBannerBg;
    this.ivShopNow = ivShopNow;
    this.tvBannerDescription = tvBannerDescription;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRenderPromotionsItemShopBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so no layout params from a container are applied to the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRenderPromotionsItemShopBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params, and the attach
    // is done by hand below; a true attachToParent therefore needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.homefragment_render_promotions_item_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are looked up only after inflating and any attach, so a layout missing a view
    // can throw while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static HomefragmentRenderPromotionsItemShopBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The root itself is treated as the card; if the layout's top view is not a CardView, this
      // cast throws ClassCastException before any child is searched.
      CardView cvItemRoot = (CardView) rootView;

      id = R.id.iv_shop_banner_bg;
      ImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_shop_now;
      ImageFilterView ivShopNow = ViewBindings.findChildViewById(rootView, id);
      if (ivShopNow == null) {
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

      // Reached only when all four lookups succeed; the same card object is passed twice, once as
      // root and once as cvItemRoot.
      return new HomefragmentRenderPromotionsItemShopBannerBinding((CardView) rootView, cvItemRoot,
          ivShopBannerBg, ivShopNow, tvBannerDescription, tvBannerTitle);
    }
    // id still holds the value set just before the failed lookup: if tv_banner_description is
    // absent, the message names that id, and tv_banner_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
