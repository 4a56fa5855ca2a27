/*
 * Collects the twenty-one child views of the product buy layout, under a LinearLayout root, into
 * final public fields. They cover images, text, price and coupon widgets, delivery rows, secondary
 * product sections, a subscription list, a variations RecyclerView and a web view. inflate creates
 * the tree and passes its root to bind; bind on its own serves a tree built elsewhere. bind checks
 * every child in a fixed order and returns only when all are present; otherwise it throws and
 * names the first absent id. A caller therefore never needs null checks on the fields. Some ids
 * are snake_case, such as ll_delivery and tv_delivery_date, while their fields are camelCase, so
 * matching a field to the layout needs the id's own spelling.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.cart.ui.dialog.PurchaseSummaryView;
import com.dorrefen.foreoapp.shop.gallery.ProductImageDisplayCasetView;
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget;
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView;

public final class FragmentProductBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView here, whereas the cart update binding declares its buyButtonText as an
   * AppCompatButton.
   */
  @NonNull
  public final TextView buyButtonText;

  @NonNull
  public final CouponApplyWidget couponApply;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final ProductImageDisplayCasetView imageDisplayCasetView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final TextView priceLabel;

  /**
   * Typed PriceWidget, not the PriceView used for the same id in the cart update binding, so the
   * price APIs of the two screens differ.
   */
  @NonNull
  public final PriceWidget priceView;

  @NonNull
  public final LinearLayout productBuyContentContainer;

  @NonNull
  public final PurchaseSummaryView purchaseSummary;

  @NonNull
  public final View secondaryProductsDivider;

  @NonNull
  public final LinearLayout secondaryProductsOptions;

  @NonNull
  public final LinearLayout secondaryProductsSection;

  @NonNull
  public final ProductSubscribeRecycleView subscribeRecycleView;

  @NonNull
  public final TextView subscribeServingDesc;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTips;

  /**
   * Despite the tv prefix this field is a NoScrollWebView, so callers load content into it as a
   * web view, not by setting text.
   */
  @NonNull
  public final NoScrollWebView tvTermsAndConditions;

  @NonNull
  public final RecyclerView variationsRecyclerView;

  /**
   * The constructor is private: every instance comes from bind, which passes only views it has
   * already found.
   */
  private FragmentProductBuyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyButtonText, @NonNull CouponApplyWidget couponApply,
      @NonNull AppCompatTextView descriptionView,
      @NonNull ProductImageDisplayCasetView imageDisplayCasetView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llDelivery,
      @NonNull TextView priceLabel, @NonNull PriceWidget priceView,
      @NonNull LinearLayout productBuyContentContainer,
      @NonNull PurchaseSummaryView purchaseSummary,
      @NonNull View secondaryProductsDivider,
      @NonNull LinearLayout secondaryProductsOptions,
      @NonNull LinearLayout secondaryProductsSection,
      @NonNull ProductSubscribeRecycleView subscribeRecycleView,
      @NonNull TextView subscribeServingDesc, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryTips, @NonNull NoScrollWebView tvTermsAndConditions,
      @NonNull RecyclerView variationsRecyclerView) {
    this.rootView = rootView;
    this.buyButtonText = buyButtonText;
    this.couponApply = couponApply;
    this.descriptionView = descriptionView;
    this.imageDisplayCasetView = imageDisplayCasetView;
    this.ivClose = ivClose;
    this.llDelivery = llDelivery;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.productBuyContentContainer = productBuyContentContainer;
    this.purchaseSummary = purchaseSummary;
    this.secondaryProductsDivider = secondaryProductsDivider;
    this.secondaryProductsOptions = secondaryProductsOptions;
    this.secondaryProductsSection = secondaryProductsSection;
    this.subscribeRecycleView = subscribeRecycleView;
    this.subscribeServingDesc = subscribeServingDesc;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTips = tvDeliveryTips;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.variationsRecyclerView = variationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's LinearLayout root instead of parent, which
    // bind's cast at the end requires.
    View root = inflater.inflate(R.layout.fragment_product_buy_layout, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call is made on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBuyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.buyButtonText;
      // Lookups run in the order of the constructor's parameters, so with several views missing
      // the error reports buyButtonText's id before any later one.
      TextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonText == null) {
        break missingId;
      }

      id = R.id.couponApply;
      CouponApplyWidget couponApply = ViewBindings.findChildViewById(rootView, id);
      if (couponApply == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageDisplayCasetView;
      ProductImageDisplayCasetView imageDisplayCasetView = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplayCasetView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The id is spelled ll_delivery while the field is llDelivery; renaming either side alone
      // breaks this lookup.
      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceWidget priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productBuyContentContainer;
      LinearLayout productBuyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (productBuyContentContainer == null) {
        break missingId;
      }

      id = R.id.purchaseSummary;
      PurchaseSummaryView purchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummary == null) {
        break missingId;
      }

      id = R.id.secondaryProductsDivider;
      View secondaryProductsDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProductsDivider == null) {
        break missingId;
      }

      id = R.id.secondaryProductsOptions;
      LinearLayout secondaryProductsOptions = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProductsOptions == null) {
        break missingId;
      }

      id = R.id.secondaryProductsSection;
      LinearLayout secondaryProductsSection = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProductsSection == null) {
        break missingId;
      }

      id = R.id.subscribeRecycleView;
      ProductSubscribeRecycleView subscribeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRecycleView == null) {
        break missingId;
      }

      id = R.id.subscribeServingDesc;
      TextView subscribeServingDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscribeServingDesc == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tips;
      TextView tvDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTips == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      // The id tvTermsAndConditions must belong to a NoScrollWebView in the layout; a TextView
      // there would throw ClassCastException at this assignment.
      NoScrollWebView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.variationsRecyclerView;
      RecyclerView variationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variationsRecyclerView == null) {
        break missingId;
      }

      // All twenty-one views are non-null at this point. The cast to LinearLayout throws if bind
      // was given a view of another type.
      return new FragmentProductBuyLayoutBinding((LinearLayout) rootView, buyButtonText, couponApply,
          descriptionView, imageDisplayCasetView, ivClose, llDelivery, priceLabel, priceView,
          productBuyContentContainer, purchaseSummary, secondaryProductsDivider,
          secondaryProductsOptions, secondaryProductsSection, subscribeRecycleView,
          subscribeServingDesc, subtitleView, titleView, tvDeliveryDate, tvDeliveryTips,
          tvTermsAndConditions, variationsRecyclerView);
    }
    // Reached only by a break. The id is still that of the failed lookup, so a missing
    // tv_delivery_tips gives a message ending in id/tv_delivery_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
