/*
 * Gives typed access to an inflated summary widget layout: a LinearLayout root plus thirteen
 * required descendants, of which eleven are TextViews and two are ConstraintLayouts. Either
 * inflate overload produces the root and passes it to bind. bind resolves every child by id in a
 * fixed sequence and builds the holder, or throws on the first id it cannot find. The holder keeps
 * no state beyond these final references, which all point into the single hierarchy bind was
 * given.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FoodSubscriptionSummaryWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView createDateName;

  @NonNull
  public final TextView deviceSn;

  /**
   * This container is exposed as well as the TextViews inside the same layout, so callers can act
   * on it as a whole, for example by changing its visibility.
   */
  @NonNull
  public final ConstraintLayout deviceSnLayout;

  @NonNull
  public final TextView deviceSnName;

  @NonNull
  public final TextView nextBillingDate;

  /**
   * This is the second ConstraintLayout field. Like deviceSnLayout, it must match the declared
   * type exactly or be a subclass, or bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout nextBillingDateLayout;

  @NonNull
  public final TextView nextBillingDateName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final TextView subscriptionId;

  @NonNull
  public final TextView subscriptionIdCopy;

  @NonNull
  public final TextView subscriptionIdName;

  private FoodSubscriptionSummaryWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createDate, @NonNull TextView createDateName, @NonNull TextView deviceSn,
      @NonNull ConstraintLayout deviceSnLayout, @NonNull TextView deviceSnName,
      @NonNull TextView nextBillingDate, @NonNull ConstraintLayout nextBillingDateLayout,
      @NonNull TextView nextBillingDateName, @NonNull TextView price, @NonNull TextView priceName,
      @NonNull TextView subscriptionId, @NonNull TextView subscriptionIdCopy,
      @NonNull TextView subscriptionIdName) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.createDateName = createDateName;
    this.deviceSn = deviceSn;
    this.deviceSnLayout = deviceSnLayout;
    this.deviceSnName = deviceSnName;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateLayout = nextBillingDateLayout;
    this.nextBillingDateName = nextBillingDateName;
    this.price = price;
    this.priceName = priceName;
    this.subscriptionId = subscriptionId;
    this.subscriptionIdCopy = subscriptionIdCopy;
    this.subscriptionIdName = subscriptionIdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSubscriptionSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSubscriptionSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching inside inflate would make it return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.food_subscription_summary_widget, parent, false);
    // A true flag with a null parent ends in a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSubscriptionSummaryWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the same order as the constructor arguments. With createDate and
    // createDateName present but deviceSn absent, id holds R.id.deviceSn when the block is left,
    // so that is the name reported.
    missingId: {
      id = R.id.createDate;
      // findChildViewById searches the descendants of the root and returns null at once if the
      // root is not a ViewGroup. In that case the first id, createDate, is reported missing. The
      // generic result is cast to the declared type, so a view of another class with this id
      // raises ClassCastException.
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.createDateName;
      TextView createDateName = ViewBindings.findChildViewById(rootView, id);
      if (createDateName == null) {
        break missingId;
      }

      id = R.id.deviceSn;
      TextView deviceSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSn == null) {
        break missingId;
      }

      id = R.id.deviceSnLayout;
      ConstraintLayout deviceSnLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnLayout == null) {
        break missingId;
      }

      id = R.id.deviceSnName;
      TextView deviceSnName = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnName == null) {
        break missingId;
      }

      id = R.id.nextBillingDate;
      TextView nextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.nextBillingDateLayout;
      ConstraintLayout nextBillingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDateLayout == null) {
        break missingId;
      }

      id = R.id.nextBillingDateName;
      TextView nextBillingDateName = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDateName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceName;
      TextView priceName = ViewBindings.findChildViewById(rootView, id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.subscriptionId;
      TextView subscriptionId = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionId == null) {
        break missingId;
      }

      id = R.id.subscriptionIdCopy;
      TextView subscriptionIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIdCopy == null) {
        break missingId;
      }

      id = R.id.subscriptionIdName;
      TextView subscriptionIdName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIdName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. If the bound view is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new FoodSubscriptionSummaryWidgetBinding((LinearLayout) rootView, createDate,
          createDateName, deviceSn, deviceSnLayout, deviceSnName, nextBillingDate,
          nextBillingDateLayout, nextBillingDateName, price, priceName, subscriptionId,
          subscriptionIdCopy, subscriptionIdName);
    }
    // The message carries the resolved resource name, so a layout change that drops a child is
    // reported by its id name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
