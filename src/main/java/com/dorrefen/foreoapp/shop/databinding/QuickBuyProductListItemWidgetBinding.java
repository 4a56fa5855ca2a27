/*
 * Binds the quick_buy_product_list_item_widget layout, a ConstraintLayout root with seventeen
 * required descendants plus the root itself exposed as itemView. Among the descendants are a
 * constraint Barrier, two plain View dividers and a PriceView. The two inflate methods always
 * inflate without attaching and optionally add the root to a parent afterwards. Both end in bind.
 * bind resolves the descendants in field order and casts the root partway through. On the first
 * missing id it reports that id's resource name; otherwise it passes everything to the private
 * constructor, whose argument order must match the call.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.PriceView;

public final class QuickBuyProductListItemWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonShadow;

  @NonNull
  public final AppCompatTextView buyAdd;

  @NonNull
  public final Barrier contentBottom;

  @NonNull
  public final LinearLayout dealBanner;

  @NonNull
  public final AppCompatTextView dealDiscount;

  @NonNull
  public final View dealDiscountDivider;

  @NonNull
  public final ImageView dealHourglass;

  @NonNull
  public final AppCompatTextView dealLabel;

  @NonNull
  public final AppCompatTextView dealTimer;

  @NonNull
  public final View dealTimerDivider;

  @NonNull
  public final LinearLayout dealTimerGroup;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ConstraintLayout productInfo;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView productVariation;

  @NonNull
  public final AppCompatTextView savingsPercentage;

  /**
   * Seven parameters share the AppCompatTextView type, so swapping two of them in the call from
   * bind would compile yet wire the wrong views to the fields.
   */
  private QuickBuyProductListItemWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonShadow, @NonNull AppCompatTextView buyAdd,
      @NonNull Barrier contentBottom, @NonNull LinearLayout dealBanner,
      @NonNull AppCompatTextView dealDiscount, @NonNull View dealDiscountDivider,
      @NonNull ImageView dealHourglass, @NonNull AppCompatTextView dealLabel,
      @NonNull AppCompatTextView dealTimer, @NonNull View dealTimerDivider,
      @NonNull LinearLayout dealTimerGroup, @NonNull ConstraintLayout itemView,
      @NonNull PriceView priceView, @NonNull ImageView productImage,
      @NonNull ConstraintLayout productInfo, @NonNull AppCompatTextView productTitle,
      @NonNull AppCompatTextView productVariation, @NonNull AppCompatTextView savingsPercentage) {
    this.rootView = rootView;
    this.buttonShadow = buttonShadow;
    this.buyAdd = buyAdd;
    this.contentBottom = contentBottom;
    this.dealBanner = dealBanner;
    this.dealDiscount = dealDiscount;
    this.dealDiscountDivider = dealDiscountDivider;
    this.dealHourglass = dealHourglass;
    this.dealLabel = dealLabel;
    this.dealTimer = dealTimer;
    this.dealTimerDivider = dealTimerDivider;
    this.dealTimerGroup = dealTimerGroup;
    this.itemView = itemView;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productTitle = productTitle;
    this.productVariation = productVariation;
    this.savingsPercentage = savingsPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickBuyProductListItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickBuyProductListItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching, if requested, happens next through
    // addView.
    View root = inflater.inflate(R.layout.quick_buy_product_list_item_widget, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickBuyProductListItemWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports only the first one;
      // for example, buttonShadow is reported before buyAdd.
      id = R.id.buttonShadow;
      FrameLayout buttonShadow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShadow == null) {
        break missingId;
      }

      id = R.id.buyAdd;
      AppCompatTextView buyAdd = ViewBindings.findChildViewById(rootView, id);
      if (buyAdd == null) {
        break missingId;
      }

      id = R.id.contentBottom;
      Barrier contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.dealBanner;
      LinearLayout dealBanner = ViewBindings.findChildViewById(rootView, id);
      if (dealBanner == null) {
        break missingId;
      }

      id = R.id.dealDiscount;
      AppCompatTextView dealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dealDiscount == null) {
        break missingId;
      }

      id = R.id.dealDiscountDivider;
      View dealDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (dealDiscountDivider == null) {
        break missingId;
      }

      id = R.id.dealHourglass;
      ImageView dealHourglass = ViewBindings.findChildViewById(rootView, id);
      if (dealHourglass == null) {
        break missingId;
      }

      id = R.id.dealLabel;
      AppCompatTextView dealLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealLabel == null) {
        break missingId;
      }

      id = R.id.dealTimer;
      AppCompatTextView dealTimer = ViewBindings.findChildViewById(rootView, id);
      if (dealTimer == null) {
        break missingId;
      }

      id = R.id.dealTimerDivider;
      View dealTimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (dealTimerDivider == null) {
        break missingId;
      }

      id = R.id.dealTimerGroup;
      LinearLayout dealTimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealTimerGroup == null) {
        break missingId;
      }

      // The root is cast here, after the dealTimerGroup lookup, so a root of another class throws
      // ClassCastException only once the first eleven views are found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.priceView;
      // The assignment casts the found view to PriceView, so a view of another class under this id
      // fails with ClassCastException rather than with the missing-view message.
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfo;
      ConstraintLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.productTitle;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productVariation;
      AppCompatTextView productVariation = ViewBindings.findChildViewById(rootView, id);
      if (productVariation == null) {
        break missingId;
      }

      id = R.id.savingsPercentage;
      AppCompatTextView savingsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (savingsPercentage == null) {
        break missingId;
      }

      // Both the root field and itemView receive the same cast root.
      return new QuickBuyProductListItemWidgetBinding((ConstraintLayout) rootView, buttonShadow,
          buyAdd, contentBottom, dealBanner, dealDiscount, dealDiscountDivider, dealHourglass,
          dealLabel, dealTimer, dealTimerDivider, dealTimerGroup, itemView, priceView, productImage,
          productInfo, productTitle, productVariation, savingsPercentage);
    }
    // Example: if productVariation is absent, id holds R.id.productVariation and the message ends
    // with package:id/productVariation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
