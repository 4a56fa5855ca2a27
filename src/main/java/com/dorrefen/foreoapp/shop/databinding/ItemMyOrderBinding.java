/*
 * Binds an order card row from item_my_order and holds twenty views: a pay button, a card and the
 * project's MultibancoPayInfoView, two ConstraintLayout Groups, three ImageViews, a FrameLayout
 * and a RecyclerView for products, seven TextViews and three divider Views. Both inflate overloads
 * end in bind, which looks up each child in field order and returns the binding only after all
 * twenty are found. Any absent child ends the search at once and raises a NullPointerException
 * carrying that child's resource name. An instance holds no state beyond these final references.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.multibancoview.MultibancoPayInfoView;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPayOrder;

  /**
   * The CardView and the MultibancoPayInfoView below are separate lookups. bind does not check
   * whether one sits inside the other.
   */
  @NonNull
  public final CardView cvMultibancoPayInfoView;

  /**
   * A ConstraintLayout Group is itself a child view that changes the visibility of the views it
   * references as a set. Setting visibility on groupShipping or groupToWebView therefore affects
   * several widgets at once.
   */
  @NonNull
  public final Group groupShipping;

  @NonNull
  public final Group groupToWebView;

  @NonNull
  public final ImageView ivIcCar;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final MultibancoPayInfoView multibancoPayInfoView;

  /**
   * rlProductList and rvProductOrder are found independently by ID. bind does not require the
   * RecyclerView to sit inside the FrameLayout.
   */
  @NonNull
  public final FrameLayout rlProductList;

  /**
   * Only the reference is held. bind sets neither an adapter nor a layout manager, so whoever uses
   * the binding must set them.
   */
  @NonNull
  public final RecyclerView rvProductOrder;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvParcelTracking;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvShippingCompany;

  @NonNull
  public final TextView tvStatusOrder;

  @NonNull
  public final TextView tvToCopyOrderNumber;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * The three divider fields are typed as plain View, so any widget carrying these IDs passes the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * The constructor is private, so every instance comes through bind and holds non-null references
   * for all twenty parameters.
   */
  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPayOrder, @NonNull CardView cvMultibancoPayInfoView,
      @NonNull Group groupShipping, @NonNull Group groupToWebView, @NonNull ImageView ivIcCar,
      @NonNull ImageView ivIconRight, @NonNull ImageView ivPlaceholder,
      @NonNull MultibancoPayInfoView multibancoPayInfoView, @NonNull FrameLayout rlProductList,
      @NonNull RecyclerView rvProductOrder, @NonNull TextView tvDateOrder,
      @NonNull TextView tvParcelTracking, @NonNull TextView tvPriceOrder,
      @NonNull TextView tvShippingCompany, @NonNull TextView tvStatusOrder,
      @NonNull TextView tvToCopyOrderNumber, @NonNull TextView tvTrackingNumber,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.btnPayOrder = btnPayOrder;
    this.cvMultibancoPayInfoView = cvMultibancoPayInfoView;
    this.groupShipping = groupShipping;
    this.groupToWebView = groupToWebView;
    this.ivIcCar = ivIcCar;
    this.ivIconRight = ivIconRight;
    this.ivPlaceholder = ivPlaceholder;
    this.multibancoPayInfoView = multibancoPayInfoView;
    this.rlProductList = rlProductList;
    this.rvProductOrder = rvProductOrder;
    this.tvDateOrder = tvDateOrder;
    this.tvParcelTracking = tvParcelTracking;
    this.tvPriceOrder = tvPriceOrder;
    this.tvShippingCompany = tvShippingCompany;
    this.tvStatusOrder = tvStatusOrder;
    this.tvToCopyOrderNumber = tvToCopyOrderNumber;
    this.tvTrackingNumber = tvTrackingNumber;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the outermost view of the item. Callers attaching the item to a container or holder
   * use this rather than any child field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the item's own root rather than the parent.
    // An attachToParent of true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The twenty lookups run in field order. For example, if only tv_price_order and
      // view_divider are absent, the block breaks at tv_price_order, the thirteenth lookup, and
      // that is the ID reported.
      id = R.id.btn_pay_order;
      AppCompatButton btnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrder == null) {
        break missingId;
      }

      id = R.id.cvMultibancoPayInfoView;
      CardView cvMultibancoPayInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cvMultibancoPayInfoView == null) {
        break missingId;
      }

      id = R.id.group_shipping;
      Group groupShipping = ViewBindings.findChildViewById(rootView, id);
      if (groupShipping == null) {
        break missingId;
      }

      id = R.id.group_to_web_view;
      Group groupToWebView = ViewBindings.findChildViewById(rootView, id);
      if (groupToWebView == null) {
        break missingId;
      }

      id = R.id.iv_ic_car;
      ImageView ivIcCar = ViewBindings.findChildViewById(rootView, id);
      if (ivIcCar == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.multibancoPayInfoView;
      // Typed as the project's MultibancoPayInfoView, so a different class under this ID fails
      // with ClassCastException at this assignment instead of the missing-view error.
      MultibancoPayInfoView multibancoPayInfoView = ViewBindings.findChildViewById(rootView, id);
      if (multibancoPayInfoView == null) {
        break missingId;
      }

      id = R.id.rl_product_list;
      FrameLayout rlProductList = ViewBindings.findChildViewById(rootView, id);
      if (rlProductList == null) {
        break missingId;
      }

      id = R.id.rv_product_order;
      RecyclerView rvProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvProductOrder == null) {
        break missingId;
      }

      id = R.id.tv_date_order;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tv_parcel_tracking;
      TextView tvParcelTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelTracking == null) {
        break missingId;
      }

      id = R.id.tv_price_order;
      TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tv_shipping_company;
      TextView tvShippingCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCompany == null) {
        break missingId;
      }

      id = R.id.tv_status_order;
      TextView tvStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOrder == null) {
        break missingId;
      }

      id = R.id.tv_to_copy_order_number;
      TextView tvToCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvToCopyOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_tracking_number;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the seven TextViews, so swapping two of them would still compile but bind the
      // wrong views.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, btnPayOrder, cvMultibancoPayInfoView, groupShipping, groupToWebView, ivIcCar, ivIconRight, ivPlaceholder, multibancoPayInfoView, rlProductList, rvProductOrder, tvDateOrder, tvParcelTracking, tvPriceOrder, tvShippingCompany, tvStatusOrder, tvToCopyOrderNumber, tvTrackingNumber, viewDivider, viewDivider2, viewDivider3);
    }
    // Reached only by a break, with id left at the first failed lookup. The thrown message joins a
    // fixed prefix with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
