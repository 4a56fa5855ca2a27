/*
 * Holds typed references to the views of the checkout layout so screen code can reach them without
 * doing its own lookups. A caller gets an instance from inflate, which inflates
 * R.layout.activity_checkout and can add it to a parent, or from bind on a root that was inflated
 * elsewhere; both paths end in bind. bind finds each required view by id in a fixed order and
 * passes them all to the private constructor, so an instance exists only when every view was
 * found. The root must be a CoordinatorLayout, and the checkoutLayout field holds that same root
 * view.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.checkout.widget.ChooseYourGiftsLayout;
import com.dorrefen.foreoapp.shop.checkout.widget.QuickBuyProductListWidget;
import com.dorrefen.foreoapp.shop.checkout.widget.ShippingMethodsLayout;

/**
 * View binding for the checkout screen layout.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Top of the view tree this binding covers. It is private and exposed only through getRoot, and
   * it is typed as CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout checkoutLayout;

  @NonNull
  public final ChooseYourGiftsLayout chooseYourGiftsLayout;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final FrameLayout discountContainer;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final View imageCenterLineView;

  @NonNull
  public final LinearLayout llPlaceOrder;

  @NonNull
  public final AppCompatTextView merverMessage;

  @NonNull
  public final AppCompatButton placeOrderButton;

  @NonNull
  public final QuickBuyProductListWidget quickBuyWidget;

  @NonNull
  public final RecyclerView rvCheckout;

  @NonNull
  public final AppCompatTextView securePaymentText;

  @NonNull
  public final ShippingMethodsLayout shippingMethodsLayout;

  @NonNull
  public final AppCompatTextView subtotalTextView;

  @NonNull
  public final TextView termsConditionsTextview;

  @NonNull
  public final LinearLayout totalAmountContainer;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final AppCompatTextView vatAndDutyTextView;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking each lookup for null; the NonNull marks on the fields rely on that.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull CoordinatorLayout checkoutLayout,
      @NonNull ChooseYourGiftsLayout chooseYourGiftsLayout, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout designBottomSheet, @NonNull FrameLayout discountContainer,
      @NonNull AppCompatTextView discountTextView, @NonNull View imageCenterLineView,
      @NonNull LinearLayout llPlaceOrder, @NonNull AppCompatTextView merverMessage,
      @NonNull AppCompatButton placeOrderButton, @NonNull QuickBuyProductListWidget quickBuyWidget,
      @NonNull RecyclerView rvCheckout, @NonNull AppCompatTextView securePaymentText,
      @NonNull ShippingMethodsLayout shippingMethodsLayout,
      @NonNull AppCompatTextView subtotalTextView, @NonNull TextView termsConditionsTextview,
      @NonNull LinearLayout totalAmountContainer, @NonNull TextView totalLabelTextView,
      @NonNull TextView totalPriceTextView, @NonNull View touchOutside,
      @NonNull AppCompatTextView vatAndDutyTextView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.checkoutLayout = checkoutLayout;
    this.chooseYourGiftsLayout = chooseYourGiftsLayout;
    this.contentView = contentView;
    this.designBottomSheet = designBottomSheet;
    this.discountContainer = discountContainer;
    this.discountTextView = discountTextView;
    this.imageCenterLineView = imageCenterLineView;
    this.llPlaceOrder = llPlaceOrder;
    this.merverMessage = merverMessage;
    this.placeOrderButton = placeOrderButton;
    this.quickBuyWidget = quickBuyWidget;
    this.rvCheckout = rvCheckout;
    this.securePaymentText = securePaymentText;
    this.shippingMethodsLayout = shippingMethodsLayout;
    this.subtotalTextView = subtotalTextView;
    this.termsConditionsTextview = termsConditionsTextview;
    this.totalAmountContainer = totalAmountContainer;
    this.totalLabelTextView = totalLabelTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.touchOutside = touchOutside;
    this.vatAndDutyTextView = vatAndDutyTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * or set it as content afterwards.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflating.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, which
    // bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // The add happens before bind runs, so if bind then throws, the root has already been added
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView by id, one after another, and throws on the first
   * id that has no match; views after that id are not looked up.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and falls to the error lines below, with
    // id still holding the id that failed.
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that was missing
      // rather than an earlier one.
      id = R.id.bottomContainer;
      // findChildViewById returns null when no view beneath rootView has this id; a view of a
      // different class with this id fails with ClassCastException at this assignment.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This is a cast of the root itself, not a lookup. A root that is not a CoordinatorLayout
      // throws ClassCastException here, before any later view is checked.
      CoordinatorLayout checkoutLayout = (CoordinatorLayout) rootView;

      id = R.id.choose_your_gifts_layout;
      ChooseYourGiftsLayout chooseYourGiftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourGiftsLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      FrameLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.image_center_line_view;
      View imageCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (imageCenterLineView == null) {
        break missingId;
      }

      id = R.id.ll_place_order;
      LinearLayout llPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOrder == null) {
        break missingId;
      }

      id = R.id.merverMessage;
      AppCompatTextView merverMessage = ViewBindings.findChildViewById(rootView, id);
      if (merverMessage == null) {
        break missingId;
      }

      id = R.id.placeOrderButton;
      AppCompatButton placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.quickBuyWidget;
      QuickBuyProductListWidget quickBuyWidget = ViewBindings.findChildViewById(rootView, id);
      if (quickBuyWidget == null) {
        break missingId;
      }

      id = R.id.rv_checkout;
      RecyclerView rvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckout == null) {
        break missingId;
      }

      id = R.id.securePaymentText;
      AppCompatTextView securePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentText == null) {
        break missingId;
      }

      id = R.id.shipping_methods_layout;
      ShippingMethodsLayout shippingMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodsLayout == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      AppCompatTextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.terms_conditions_textview;
      TextView termsConditionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTextview == null) {
        break missingId;
      }

      id = R.id.totalAmountContainer;
      LinearLayout totalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountContainer == null) {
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

      // touchOutside, like imageCenterLineView, is kept as a plain View, so a view of any class
      // with this id passes the check.
      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.vatAndDutyTextView;
      AppCompatTextView vatAndDutyTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatAndDutyTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // root field and is the same object that is passed as checkoutLayout.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, bottomContainer,
          checkoutLayout, chooseYourGiftsLayout, contentView, designBottomSheet, discountContainer,
          discountTextView, imageCenterLineView, llPlaceOrder, merverMessage, placeOrderButton,
          quickBuyWidget, rvCheckout, securePaymentText, shippingMethodsLayout, subtotalTextView,
          termsConditionsTextview, totalAmountContainer, totalLabelTextView, totalPriceTextView,
          touchOutside, vatAndDutyTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning null, callers never receive a binding with unfilled
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
