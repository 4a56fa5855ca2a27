/*
 * Binds the card_order layout, a RelativeLayout with a divider, a LinearLayout content container
 * and four TextViews for an order's amount, date, id and status, to typed fields. inflate builds
 * the tree and delegates to bind. bind resolves the six children in a fixed order and throws with
 * the first missing one's resource name. The root is cast only once all six are found.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class CardOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * findChildViewById searches each direct child's whole subtree, so views nested inside this
   * container are still found from rootView.
   */
  @NonNull
  public final LinearLayout orderContentLayout;

  @NonNull
  public final TextView textOrderAmount;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textOrderStatus;

  private CardOrderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout orderContentLayout, @NonNull TextView textOrderAmount,
      @NonNull TextView textOrderDate, @NonNull TextView textOrderId,
      @NonNull TextView textOrderStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderContentLayout = orderContentLayout;
    this.textOrderAmount = textOrderAmount;
    this.textOrderDate = textOrderDate;
    this.textOrderId = textOrderId;
    this.textOrderStatus = textOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // Lookups run divider, order_content_layout, then the four texts. Example: with
      // text_order_date and text_order_status both absent, the break happens at text_order_date
      // and only that id is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_content_layout;
      LinearLayout orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.text_order_amount;
      TextView textOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (textOrderAmount == null) {
        break missingId;
      }

      id = R.id.text_order_date;
      TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_id;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all six lookups, so a wrong root type shows up as
      // ClassCastException only once every child exists.
      return new CardOrderBinding((RelativeLayout) rootView, divider, orderContentLayout,
          textOrderAmount, textOrderDate, textOrderId, textOrderStatus);
    }
    // id holds the lookup that broke out of the block; getResourceName turns it into the view's
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
