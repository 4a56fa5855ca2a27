/*
 * Gives typed access to the cart update product layout: a LinearLayout root holding a product
 * image, title and subtitle text, price views, a buy button, a variations RecyclerView and a
 * subscription list. inflate builds the tree from R.layout.fragment_cart_update_product_layout and
 * passes its root to bind, and bind also works alone on a tree inflated elsewhere. bind resolves
 * ten children by id and stops at the first one that is absent, throwing with its resource name,
 * so a returned binding never holds a null field. Each lookup result is assigned to its declared
 * class, such as PriceView or ProductSubscribeRecycleView. A view of another class under the same
 * id throws ClassCastException at that assignment.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.PriceView;
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView;

public final class FragmentCartUpdateProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an AppCompatButton, although FragmentProductBuyLayoutBinding declares a field with
   * the same id as a TextView, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final AppCompatButton buyButtonText;

  @NonNull
  public final LinearLayout cartUpdateContentContainer;

  @NonNull
  public final TextView couponPriceView;

  @NonNull
  public final TextView priceLabel;

  /**
   * Typed PriceView here, while the product buy binding binds the same priceView id as a
   * PriceWidget.
   */
  @NonNull
  public final PriceView priceView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ProductSubscribeRecycleView subscribeRecycleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView variationsRecyclerView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentCartUpdateProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buyButtonText,
      @NonNull LinearLayout cartUpdateContentContainer, @NonNull TextView couponPriceView,
      @NonNull TextView priceLabel, @NonNull PriceView priceView,
      @NonNull AppCompatImageView productImage,
      @NonNull ProductSubscribeRecycleView subscribeRecycleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView,
      @NonNull RecyclerView variationsRecyclerView) {
    this.rootView = rootView;
    this.buyButtonText = buyButtonText;
    this.cartUpdateContentContainer = cartUpdateContentContainer;
    this.couponPriceView = couponPriceView;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.productImage = productImage;
    this.subscribeRecycleView = subscribeRecycleView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.variationsRecyclerView = variationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartUpdateProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartUpdateProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the LinearLayout root for bind.
    // Attaching afterwards, when asked, puts that same root into parent.
    View root = inflater.inflate(R.layout.fragment_cart_update_product_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartUpdateProductLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.buyButtonText;
      AppCompatButton buyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonText == null) {
        break missingId;
      }

      id = R.id.cartUpdateContentContainer;
      LinearLayout cartUpdateContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartUpdateContentContainer == null) {
        break missingId;
      }

      id = R.id.couponPriceView;
      TextView couponPriceView = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceView == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.subscribeRecycleView;
      // The lookup is generic over View, so a wrong class under this id surfaces only as a
      // ClassCastException when assigned to ProductSubscribeRecycleView.
      ProductSubscribeRecycleView subscribeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRecycleView == null) {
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

      id = R.id.variationsRecyclerView;
      RecyclerView variationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variationsRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast means bind must be given the layout's own root; passing a parent or
      // any other view type fails here.
      return new FragmentCartUpdateProductLayoutBinding((LinearLayout) rootView, buyButtonText,
          cartUpdateContentContainer, couponPriceView, priceLabel, priceView, productImage,
          subscribeRecycleView, subtitleView, titleView, variationsRecyclerView);
    }
    // The id still holds the last lookup tried, so the message names exactly the child that was
    // not found, e.g. one ending in id/variationsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
