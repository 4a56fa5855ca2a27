/*
 * Binds the subscription_summary_layout, a LinearLayout root holding thirteen named children:
 * date, serial, billing, price and subscription-id text views with their name labels, two
 * ConstraintLayouts, and subscriptionIdCopy. The two inflate overloads create the view tree and
 * defer to bind, and bind can also wrap a view inflated elsewhere. bind resolves the children in a
 * fixed sequence, and the first null result ends it with a NullPointerException naming that id.
 * The object only stores the views it found and never searches again. Views added or replaced in
 * the hierarchy later are therefore not reflected in its fields.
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

public final class SubscriptionSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView createDateName;

  @NonNull
  public final TextView deviceSn;

  /**
   * Typed as ConstraintLayout, unlike the TextView fields around it. If the view with this id has
   * another type, the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout deviceSnLayout;

  @NonNull
  public final TextView deviceSnName;

  @NonNull
  public final TextView nextBillingDate;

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

  /**
   * Private, and called only from bind, which passes the views in the same alphabetical order as
   * the fields are declared.
   */
  private SubscriptionSummaryLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SubscriptionSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout parameters. A false flag
    // means it is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens through the explicit
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSummaryLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error reporting below it. id
    // is assigned before each lookup so it always holds the id being searched when the break
    // happens.
    missingId: {
      id = R.id.createDate;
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

      // Both deviceSnLayout and nextBillingDateLayout are required here. A layout variant without
      // either row's container fails binding just as a missing TextView would.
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

      // subscriptionIdCopy is looked up like the other text views and is just as mandatory. Only
      // the first absent view among the thirteen is reported, even if several are missing.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all child
      // lookups have passed.
      return new SubscriptionSummaryLayoutBinding((LinearLayout) rootView, createDate,
          createDateName, deviceSn, deviceSnLayout, deviceSnName, nextBillingDate,
          nextBillingDateLayout, nextBillingDateName, price, priceName, subscriptionId,
          subscriptionIdCopy, subscriptionIdName);
    }
    // Reached only through a break, with id left at the failing lookup. getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
