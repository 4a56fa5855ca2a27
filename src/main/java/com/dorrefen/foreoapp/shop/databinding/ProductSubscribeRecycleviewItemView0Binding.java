/*
 * Binds the product_subscribe_recycleview_item_view0 layout, whose root is a LinearLayout, to
 * typed fields. The fields cover a checkbox, an image, title and subtitle, a price view,
 * first-month, serving and gift-price texts, a touch mask and a NoScrollWebView. inflate inflates
 * the layout and passes the root to bind. bind resolves each child by id in field order and either
 * builds the binding or throws with the name of the first id it did not find. One field,
 * llSubscribeLayout, is not looked up at all: it is the root view itself, so it and getRoot()
 * return the same object.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.PriceView;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ProductSubscribeRecycleviewItemView0Binding implements ViewBinding {
  /**
   * The same object as llSubscribeLayout, since both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSubscribe;

  @NonNull
  public final AppCompatImageView ivSubscribeExtraImg;

  @NonNull
  public final LinearLayout llSubscribeLayout;

  @NonNull
  public final TextView subscribeFirstMonth;

  @NonNull
  public final PriceView subscribePriceView;

  @NonNull
  public final TextView subscribeServingDesc;

  @NonNull
  public final AppCompatTextView subscribeSubtitle;

  @NonNull
  public final AppCompatTextView subscribeTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted; the other fields
   * need the found view to match their declared type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final View touchMask;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Uses the same id name as the web view in the perks item binding; each binding searches only
   * its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final NoScrollWebView tvTextWebView;

  private ProductSubscribeRecycleviewItemView0Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSubscribe, @NonNull AppCompatImageView ivSubscribeExtraImg,
      @NonNull LinearLayout llSubscribeLayout, @NonNull TextView subscribeFirstMonth,
      @NonNull PriceView subscribePriceView, @NonNull TextView subscribeServingDesc,
      @NonNull AppCompatTextView subscribeSubtitle, @NonNull AppCompatTextView subscribeTitle,
      @NonNull View touchMask, @NonNull TextView tvGiftPrice,
      @NonNull NoScrollWebView tvTextWebView) {
    this.rootView = rootView;
    this.cbSubscribe = cbSubscribe;
    this.ivSubscribeExtraImg = ivSubscribeExtraImg;
    this.llSubscribeLayout = llSubscribeLayout;
    this.subscribeFirstMonth = subscribeFirstMonth;
    this.subscribePriceView = subscribePriceView;
    this.subscribeServingDesc = subscribeServingDesc;
    this.subscribeSubtitle = subscribeSubtitle;
    this.subscribeTitle = subscribeTitle;
    this.touchMask = touchMask;
    this.tvGiftPrice = tvGiftPrice;
    this.tvTextWebView = tvTextWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubscribeRecycleviewItemView0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubscribeRecycleviewItemView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and done by addView below, so the root gets parent-based layout
    // parameters either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_subscribe_recycleview_item_view0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubscribeRecycleviewItemView0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbSubscribe;
      CheckBox cbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (cbSubscribe == null) {
        break missingId;
      }

      id = R.id.ivSubscribeExtraImg;
      AppCompatImageView ivSubscribeExtraImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeExtraImg == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup and no break. A root that is not a
      // LinearLayout throws ClassCastException here, after the checkbox and image lookups but
      // before the rest run.
      LinearLayout llSubscribeLayout = (LinearLayout) rootView;

      id = R.id.subscribeFirstMonth;
      TextView subscribeFirstMonth = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFirstMonth == null) {
        break missingId;
      }

      id = R.id.subscribePriceView;
      PriceView subscribePriceView = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceView == null) {
        break missingId;
      }

      id = R.id.subscribeServingDesc;
      TextView subscribeServingDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscribeServingDesc == null) {
        break missingId;
      }

      id = R.id.subscribeSubtitle;
      AppCompatTextView subscribeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSubtitle == null) {
        break missingId;
      }

      id = R.id.subscribeTitle;
      AppCompatTextView subscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitle == null) {
        break missingId;
      }

      // The resource id is touch_mask while the field is touchMask; renaming the id in the layout
      // requires changing this lookup to match.
      id = R.id.touch_mask;
      View touchMask = ViewBindings.findChildViewById(rootView, id);
      if (touchMask == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvTextWebView;
      NoScrollWebView tvTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWebView == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; the root is cast again and passed as
      // both rootView and llSubscribeLayout.
      return new ProductSubscribeRecycleviewItemView0Binding((LinearLayout) rootView, cbSubscribe,
          ivSubscribeExtraImg, llSubscribeLayout, subscribeFirstMonth, subscribePriceView,
          subscribeServingDesc, subscribeSubtitle, subscribeTitle, touchMask, tvGiftPrice,
          tvTextWebView);
    }
    // If, for instance, only subscribePriceView is absent, the checkbox, image and first-month
    // lookups pass and id holds the subscribePriceView id, so the message ends with
    // package:id/subscribePriceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
