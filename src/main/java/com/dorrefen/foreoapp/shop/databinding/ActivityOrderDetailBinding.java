/*
 * Binds the activity_order_detail layout to twenty-four typed view fields plus a ConstraintLayout
 * root. Either inflate overload creates the tree and passes it to bind. Bind resolves every ID
 * under the root in declaration order, and a single missing view aborts the whole binding with a
 * NullPointerException that carries that view's resource name. A successful binding therefore
 * guarantees that every field refers to a live view in the same tree, and getRoot returns the view
 * that holds them all.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.dorrefen.foreoapp.shop.weight.multibancoview.MultibancoPayInfoView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree; every public field refers to a descendant of this view, found by
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  /**
   * Typed as TextView rather than a button class, so callers get only TextView and View methods,
   * including click listeners, without a cast.
   */
  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnPayOrder;

  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ConstraintLayout constDetail;

  @NonNull
  public final ConstraintLayout constShipping;

  @NonNull
  public final FrameLayout discountContainer;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final FrameLayout flProductList;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout llOrderTotalDetail;

  /**
   * The type is the custom MultibancoPayInfoView, so the view inflated under that ID must be of
   * this class or bind fails with a ClassCastException.
   */
  @NonNull
  public final MultibancoPayInfoView multibancoPayInfoView;

  @NonNull
  public final RecyclerView rvProductOrderDetail;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTimeOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatusDetail;

  @NonNull
  public final TextView tvTitleShippingOrder;

  @NonNull
  public final TextView tvToCopyOrderNumber;

  /**
   * Only bind calls this, after each lookup has succeeded, which is what keeps every NonNull field
   * non-null.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbar, @NonNull TextView btnCancelOrder,
      @NonNull TextView btnPayOrder, @NonNull ConstraintLayout constBottom,
      @NonNull ConstraintLayout constDetail, @NonNull ConstraintLayout constShipping,
      @NonNull FrameLayout discountContainer, @NonNull TextView discountTextView,
      @NonNull FrameLayout flProductList, @NonNull ImageView ivPlaceholder,
      @NonNull LinearLayout llOrderTotalDetail, @NonNull MultibancoPayInfoView multibancoPayInfoView,
      @NonNull RecyclerView rvProductOrderDetail, @NonNull TextView shippingPrice,
      @NonNull TextView subtotalTextView, @NonNull TextView totalLabelTextView,
      @NonNull TextView totalPriceTextView, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTimeOrder, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvStatusDetail,
      @NonNull TextView tvTitleShippingOrder, @NonNull TextView tvToCopyOrderNumber) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnCancelOrder = btnCancelOrder;
    this.btnPayOrder = btnPayOrder;
    this.constBottom = constBottom;
    this.constDetail = constDetail;
    this.constShipping = constShipping;
    this.discountContainer = discountContainer;
    this.discountTextView = discountTextView;
    this.flProductList = flProductList;
    this.ivPlaceholder = ivPlaceholder;
    this.llOrderTotalDetail = llOrderTotalDetail;
    this.multibancoPayInfoView = multibancoPayInfoView;
    this.rvProductOrderDetail = rvProductOrderDetail;
    this.shippingPrice = shippingPrice;
    this.subtotalTextView = subtotalTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.tvAddress = tvAddress;
    this.tvCreateTimeOrder = tvCreateTimeOrder;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatusDetail = tvStatusDetail;
    this.tvTitleShippingOrder = tvTitleShippingOrder;
    this.tvToCopyOrderNumber = tvToCopyOrderNumber;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root, not a freshly found child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is built detached and the
   * caller must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are split. The layout is always inflated unattached, then added by
   * hand if requested, so the value passed to bind is the new root rather than the parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twenty-four IDs against rootView and returns a binding only when all of them resolve;
   * it is also the entry point for a tree inflated elsewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, so id must be assigned before each
    // lookup for the message to name the right view.
    missingId: {
      // The actionbar ID is also used by activity_order_list, but the search is confined to this
      // rootView, so the two layouts do not interfere.
      id = R.id.actionbar;
      // findChildViewById returns a value of the declared type via an unchecked generic cast; a
      // view of another class under this ID throws ClassCastException on this assignment rather
      // than returning null.
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_pay_order;
      TextView btnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrder == null) {
        break missingId;
      }

      id = R.id.const_bottom;
      ConstraintLayout constBottom = ViewBindings.findChildViewById(rootView, id);
      if (constBottom == null) {
        break missingId;
      }

      id = R.id.const_detail;
      ConstraintLayout constDetail = ViewBindings.findChildViewById(rootView, id);
      if (constDetail == null) {
        break missingId;
      }

      id = R.id.const_shipping;
      ConstraintLayout constShipping = ViewBindings.findChildViewById(rootView, id);
      if (constShipping == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      FrameLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.fl_product_list;
      FrameLayout flProductList = ViewBindings.findChildViewById(rootView, id);
      if (flProductList == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_order_total_detail;
      LinearLayout llOrderTotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTotalDetail == null) {
        break missingId;
      }

      // The custom view is resolved like any built-in view; only its runtime class has to match
      // the declared field type.
      id = R.id.multibancoPayInfoView;
      MultibancoPayInfoView multibancoPayInfoView = ViewBindings.findChildViewById(rootView, id);
      if (multibancoPayInfoView == null) {
        break missingId;
      }

      // Only existence is checked here; attaching an adapter or layout manager to this
      // RecyclerView is left to the caller.
      id = R.id.rv_product_order_detail;
      RecyclerView rvProductOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductOrderDetail == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time_order;
      TextView tvCreateTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_status_detail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_shipping_order;
      TextView tvTitleShippingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShippingOrder == null) {
        break missingId;
      }

      // Order matters for the error. If both tv_address and tv_to_copy_order_number were absent,
      // tv_address is checked first, so it is the one reported.
      id = R.id.tv_to_copy_order_number;
      TextView tvToCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvToCopyOrderNumber == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a different root class throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, actionbar, btnCancelOrder,
          btnPayOrder, constBottom, constDetail, constShipping, discountContainer, discountTextView,
          flProductList, ivPlaceholder, llOrderTotalDetail, multibancoPayInfoView,
          rvProductOrderDetail, shippingPrice, subtotalTextView, totalLabelTextView,
          totalPriceTextView, tvAddress, tvCreateTimeOrder, tvName, tvOrderNumber, tvStatusDetail,
          tvTitleShippingOrder, tvToCopyOrderNumber);
    }
    // Reached only through a break, so id is the first ID in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name, for example
    // package:id/tv_name, rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
