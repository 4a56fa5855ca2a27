/*
 * Binds the subscription summary info layout: a LinearLayout root holding an icon, a name view, a
 * custom status layout, and TextViews for agreement, create date, next billing date, price and
 * status. The inflate overloads build the view tree and defer to bind. bind searches for all
 * thirteen children by id and passes them to the private constructor in one call. Every field is
 * final and is checked before construction, so a returned instance has no null view field. A
 * layout lacking any of these views yields an exception instead of a partial binding.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout;

@SuppressWarnings("all")
public final class LayoutSubscriptionSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planAgreementCopyView;

  @NonNull
  public final TextView planAgreementTextView;

  @NonNull
  public final TextView planAgreementTitleView;

  @NonNull
  public final TextView planCreateDateTextView;

  @NonNull
  public final TextView planCreateDateTitleView;

  @NonNull
  public final ImageView planIconView;

  @NonNull
  public final TextView planNameView;

  @NonNull
  public final TextView planNextBillingDateTextView;

  @NonNull
  public final TextView planNextBillingDateTitleView;

  @NonNull
  public final TextView planPriceTextView;

  @NonNull
  public final TextView planPriceTitleView;

  @NonNull
  public final SubscriptionStatusLayout planStatusLayout;

  @NonNull
  public final TextView planStatusTitleView;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null, which
   * keeps the NonNull annotations on the fields true.
   */
  private LayoutSubscriptionSummaryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planAgreementCopyView, @NonNull TextView planAgreementTextView,
      @NonNull TextView planAgreementTitleView, @NonNull TextView planCreateDateTextView,
      @NonNull TextView planCreateDateTitleView, @NonNull ImageView planIconView,
      @NonNull TextView planNameView, @NonNull TextView planNextBillingDateTextView,
      @NonNull TextView planNextBillingDateTitleView, @NonNull TextView planPriceTextView,
      @NonNull TextView planPriceTitleView, @NonNull SubscriptionStatusLayout planStatusLayout,
      @NonNull TextView planStatusTitleView) {
    this.rootView = rootView;
    this.planAgreementCopyView = planAgreementCopyView;
    this.planAgreementTextView = planAgreementTextView;
    this.planAgreementTitleView = planAgreementTitleView;
    this.planCreateDateTextView = planCreateDateTextView;
    this.planCreateDateTitleView = planCreateDateTitleView;
    this.planIconView = planIconView;
    this.planNameView = planNameView;
    this.planNextBillingDateTextView = planNextBillingDateTextView;
    this.planNextBillingDateTitleView = planNextBillingDateTitleView;
    this.planPriceTextView = planPriceTextView;
    this.planPriceTitleView = planPriceTitleView;
    this.planStatusLayout = planStatusLayout;
    this.planStatusTitleView = planStatusTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it. addView then
    // attaches it only when asked, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_subscription_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionSummaryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups form a chain inside this labeled block. The first null result breaks out past
    // the return with id still set to that lookup's id, so exactly one missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.plan_Agreement_Copy_View;
      TextView planAgreementCopyView = ViewBindings.findChildViewById(rootView, id);
      if (planAgreementCopyView == null) {
        break missingId;
      }

      id = R.id.plan_Agreement_Text_View;
      TextView planAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (planAgreementTextView == null) {
        break missingId;
      }

      id = R.id.plan_Agreement_Title_View;
      TextView planAgreementTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planAgreementTitleView == null) {
        break missingId;
      }

      id = R.id.plan_Create_Date_Text_View;
      TextView planCreateDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (planCreateDateTextView == null) {
        break missingId;
      }

      id = R.id.plan_Create_Date_Title_View;
      TextView planCreateDateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planCreateDateTitleView == null) {
        break missingId;
      }

      id = R.id.plan_Icon_View;
      ImageView planIconView = ViewBindings.findChildViewById(rootView, id);
      if (planIconView == null) {
        break missingId;
      }

      id = R.id.plan_Name_View;
      TextView planNameView = ViewBindings.findChildViewById(rootView, id);
      if (planNameView == null) {
        break missingId;
      }

      id = R.id.plan_Next_Billing_Date_Text_View;
      TextView planNextBillingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNextBillingDateTextView == null) {
        break missingId;
      }

      id = R.id.plan_Next_Billing_Date_Title_View;
      TextView planNextBillingDateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planNextBillingDateTitleView == null) {
        break missingId;
      }

      id = R.id.plan_Price_Text_View;
      TextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTextView == null) {
        break missingId;
      }

      id = R.id.plan_Price_Title_View;
      TextView planPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTitleView == null) {
        break missingId;
      }

      id = R.id.plan_Status_Layout;
      // findChildViewById returns a generic type, so the cast to SubscriptionStatusLayout happens
      // at this assignment. The view with this id must be that class or a subclass, or a
      // ClassCastException is thrown here.
      SubscriptionStatusLayout planStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (planStatusLayout == null) {
        break missingId;
      }

      id = R.id.plan_Status_Title_View;
      TextView planStatusTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planStatusTitleView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Eleven of the arguments
      // are TextViews, so swapping two would still compile but would wire the wrong view to a
      // field.
      return new LayoutSubscriptionSummaryInfoBinding((LinearLayout) rootView,
          planAgreementCopyView, planAgreementTextView, planAgreementTitleView,
          planCreateDateTextView, planCreateDateTitleView, planIconView, planNameView,
          planNextBillingDateTextView, planNextBillingDateTitleView, planPriceTextView,
          planPriceTitleView, planStatusLayout, planStatusTitleView);
    }
    // This line is reached only through a break, so id is the first id in the order above whose
    // lookup returned null. For example, it is plan_Icon_View when the five text views before it
    // exist but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
