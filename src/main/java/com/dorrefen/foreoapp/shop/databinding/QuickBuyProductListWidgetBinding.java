/*
 * Binds the quick_buy_product_list_widget layout into a caller's container. inflate adds the
 * layout's views to parent and then binds parent itself, so the holder's root is the caller's
 * view. bind requires four descendants, including a HorizontalScrollView and two LinearLayouts,
 * and throws naming the first one it cannot find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class QuickBuyProductListWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView oneDeliveryLabel;

  @NonNull
  public final LinearLayout productListGroup;

  @NonNull
  public final HorizontalScrollView productListScrollView;

  @NonNull
  public final LinearLayout quickBuyPanel;

  private QuickBuyProductListWidgetBinding(@NonNull View rootView,
      @NonNull AppCompatTextView oneDeliveryLabel, @NonNull LinearLayout productListGroup,
      @NonNull HorizontalScrollView productListScrollView, @NonNull LinearLayout quickBuyPanel) {
    this.rootView = rootView;
    this.oneDeliveryLabel = oneDeliveryLabel;
    this.productListGroup = productListGroup;
    this.productListScrollView = productListScrollView;
    this.quickBuyPanel = quickBuyPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickBuyProductListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the argument name, since the views are attached into parent and parent is
    // what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater attach the views to parent; the
    // return value is not needed because bind searches parent.
    inflater.inflate(R.layout.quick_buy_product_list_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static QuickBuyProductListWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its resource name is reported.
    int id;
    missingId: {
      // id is updated before every lookup so that the failure path below can name the view that
      // was missing.
      id = R.id.oneDeliveryLabel;
      AppCompatTextView oneDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.productListGroup;
      LinearLayout productListGroup = ViewBindings.findChildViewById(rootView, id);
      if (productListGroup == null) {
        break missingId;
      }

      id = R.id.productListScrollView;
      HorizontalScrollView productListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productListScrollView == null) {
        break missingId;
      }

      id = R.id.quickBuyPanel;
      LinearLayout quickBuyPanel = ViewBindings.findChildViewById(rootView, id);
      if (quickBuyPanel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new QuickBuyProductListWidgetBinding(rootView, oneDeliveryLabel, productListGroup,
          productListScrollView, quickBuyPanel);
    }
    // Example: if quickBuyPanel is absent, the message ends with a name of the form
    // package:id/quickBuyPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
