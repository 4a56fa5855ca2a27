/*
 * Binds the main subscription screen layout, a ConstraintLayout root holding a toolbar, a nested
 * scroll view and a set of custom widgets for status summary, change-plan list, the ask widget,
 * billing information and the billing and shipping address editors. inflate builds the tree and
 * passes it to bind, which resolves all fourteen children by id in a fixed order before the
 * private constructor stores them. Most fields are typed as the custom widget classes themselves,
 * so callers use those widgets' own methods without casting. Any missing view aborts with an
 * exception naming it, so an instance never has null fields.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.BillingAddressUpdateWidget;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.ChangePlanListWidget;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.FoodSubscriptionAskWidget;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.FoodSubscriptionBillingInformationLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.FoodSubscriptionStatusSummaryLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.ShippingAddressUpdateWidget;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class FoodSubscriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BillingAddressUpdateWidget, so the layout must declare that exact class or a subclass
   * under this id.
   */
  @NonNull
  public final BillingAddressUpdateWidget billingAddressUpdate;

  @NonNull
  public final FoodSubscriptionBillingInformationLayout billingLayout;

  @NonNull
  public final TextView billingTitle;

  /**
   * The field is named breakWidget but typed FoodSubscriptionAskWidget; the id in the layout is
   * breakWidget, and that name is used as it stands.
   */
  @NonNull
  public final FoodSubscriptionAskWidget breakWidget;

  @NonNull
  public final ChangePlanListWidget changePlanList;

  /**
   * A plain View with no more specific type, so any view class under this id is accepted.
   */
  @NonNull
  public final View lineTopChangePlanList;

  @NonNull
  public final ShippingAddressUpdateWidget shippingAddressUpdate;

  @NonNull
  public final FoodSubscriptionStatusSummaryLayout statusSummaryWidget;

  /**
   * CardView from androidx, wrapping the action content layout held in the next field.
   */
  @NonNull
  public final CardView subscriptionActionContainer;

  @NonNull
  public final LinearLayout subscriptionActionContentLayout;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final LinearLayout subscriptionScrollLayout;

  /**
   * NestedScrollView, the scrolling container; subscriptionScrollLayout is the LinearLayout found
   * by a separate id.
   */
  @NonNull
  public final NestedScrollView subscriptionScrollView;

  /**
   * AppResourceToolbar comes from the appresourcelib package, so this binding also depends on that
   * module's class being present.
   */
  @NonNull
  public final AppResourceToolbar toolbar;

  private FoodSubscriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillingAddressUpdateWidget billingAddressUpdate,
      @NonNull FoodSubscriptionBillingInformationLayout billingLayout,
      @NonNull TextView billingTitle, @NonNull FoodSubscriptionAskWidget breakWidget,
      @NonNull ChangePlanListWidget changePlanList, @NonNull View lineTopChangePlanList,
      @NonNull ShippingAddressUpdateWidget shippingAddressUpdate,
      @NonNull FoodSubscriptionStatusSummaryLayout statusSummaryWidget,
      @NonNull CardView subscriptionActionContainer,
      @NonNull LinearLayout subscriptionActionContentLayout,
      @NonNull ConstraintLayout subscriptionLayout,
      @NonNull LinearLayout subscriptionScrollLayout,
      @NonNull NestedScrollView subscriptionScrollView, @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.billingAddressUpdate = billingAddressUpdate;
    this.billingLayout = billingLayout;
    this.billingTitle = billingTitle;
    this.breakWidget = breakWidget;
    this.changePlanList = changePlanList;
    this.lineTopChangePlanList = lineTopChangePlanList;
    this.shippingAddressUpdate = shippingAddressUpdate;
    this.statusSummaryWidget = statusSummaryWidget;
    this.subscriptionActionContainer = subscriptionActionContainer;
    this.subscriptionActionContentLayout = subscriptionActionContentLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionScrollLayout = subscriptionScrollLayout;
    this.subscriptionScrollView = subscriptionScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent; the caller attaches getRoot(), typically as the view returned
    // to the host screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the screen's own root view, not the parent
    // passed in.
    View root = inflater.inflate(R.layout.food_subscription_fragment, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSubscriptionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen lookups sets id first and breaks on a miss; since success returns
    // inside the block, the error code below runs only after a break.
    missingId: {
      id = R.id.billingAddressUpdate;
      // findChildViewById is generic, so the result is checked against BillingAddressUpdateWidget
      // on assignment; a different class under this id throws ClassCastException instead of taking
      // the missing-view path.
      BillingAddressUpdateWidget billingAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressUpdate == null) {
        break missingId;
      }

      id = R.id.billingLayout;
      // Same typed lookup for the billing information widget; a layout that places a plain
      // ConstraintLayout here fails the class check on this assignment.
      FoodSubscriptionBillingInformationLayout billingLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingLayout == null) {
        break missingId;
      }

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.breakWidget;
      // The first miss decides the message: if both breakWidget and toolbar were absent, the
      // search stops here at the fourth check and toolbar is never searched for.
      FoodSubscriptionAskWidget breakWidget = ViewBindings.findChildViewById(rootView, id);
      if (breakWidget == null) {
        break missingId;
      }

      id = R.id.changePlanList;
      ChangePlanListWidget changePlanList = ViewBindings.findChildViewById(rootView, id);
      if (changePlanList == null) {
        break missingId;
      }

      id = R.id.lineTopChangePlanList;
      View lineTopChangePlanList = ViewBindings.findChildViewById(rootView, id);
      if (lineTopChangePlanList == null) {
        break missingId;
      }

      id = R.id.shippingAddressUpdate;
      ShippingAddressUpdateWidget shippingAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressUpdate == null) {
        break missingId;
      }

      id = R.id.statusSummaryWidget;
      FoodSubscriptionStatusSummaryLayout statusSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (statusSummaryWidget == null) {
        break missingId;
      }

      id = R.id.subscriptionActionContainer;
      CardView subscriptionActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionActionContentLayout;
      LinearLayout subscriptionActionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActionContentLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionScrollLayout;
      LinearLayout subscriptionScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScrollLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionScrollView;
      NestedScrollView subscriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup, reached only when all thirteen earlier views were found.
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments follow the constructor's
      // parameter order, which matters most for the several LinearLayout and ConstraintLayout
      // parameters where a swap would still compile.
      return new FoodSubscriptionFragmentBinding((ConstraintLayout) rootView, billingAddressUpdate,
          billingLayout, billingTitle, breakWidget, changePlanList, lineTopChangePlanList,
          shippingAddressUpdate, statusSummaryWidget, subscriptionActionContainer,
          subscriptionActionContentLayout, subscriptionLayout, subscriptionScrollLayout,
          subscriptionScrollView, toolbar);
    }
    // getResourceName turns the stored id into package:type/entry form, so a missing toolbar
    // yields "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
