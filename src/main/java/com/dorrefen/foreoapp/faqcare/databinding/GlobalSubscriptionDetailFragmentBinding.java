/*
 * Wraps the subscription detail layout in one holder of fourteen typed child views plus the root.
 * These include the summary, billing, benefits, treatments, LED-light and pro-mode sections, the
 * scroll container and the continue and terms texts. Either inflate overload builds the layout and
 * passes the new root to bind. bind checks each child in a fixed order, stops at the first one
 * that is absent, and reports that one by resource name. Fields are final and set once in the
 * private constructor, so the holder reflects the hierarchy at the time bind ran.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.BillingInformationCardLayout;
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsTextListLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionProModeLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSummaryInfoLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionTreatmentListLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class GlobalSubscriptionDetailFragmentBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionBenefitsTextListLayout benefitsLayout;

  @NonNull
  public final BillingInformationCardLayout billingInformationCardLayout;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final DeviceSummaryInfoLayout deviceSummaryInfoLayout;

  @NonNull
  public final PlanLedLightsLayout ledLightsLayout;

  /**
   * Looked up as a CardView, so the view with this id in the layout must be a CardView or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CardView orderPlaceholderCardView;

  /**
   * Typed as ConstraintLayout, not CardView, so the layout must declare this id on a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout planIncludesCardView;

  @NonNull
  public final TextView planIncludesTitleView;

  @NonNull
  public final SubscriptionProModeLayout proModeLayout;

  /**
   * The scroll container that holds the sections; callers needing scroll position or programmatic
   * scrolling use this reference.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SubscriptionSummaryInfoLayout subscriptionSummaryInfoLayout;

  @NonNull
  public final TextView termsConditionsView;

  /**
   * A custom toolbar type, so the layout must use that class for the toolbar id.
   */
  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final SubscriptionTreatmentListLayout treatmentsLayout;

  /**
   * Reached only from bind, after every argument has been checked for null, so every field is set.
   */
  private GlobalSubscriptionDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBenefitsTextListLayout benefitsLayout,
      @NonNull BillingInformationCardLayout billingInformationCardLayout,
      @NonNull TextView buttonContinue,
      @NonNull DeviceSummaryInfoLayout deviceSummaryInfoLayout,
      @NonNull PlanLedLightsLayout ledLightsLayout,
      @NonNull CardView orderPlaceholderCardView,
      @NonNull ConstraintLayout planIncludesCardView, @NonNull TextView planIncludesTitleView,
      @NonNull SubscriptionProModeLayout proModeLayout, @NonNull NestedScrollView scrollview,
      @NonNull SubscriptionSummaryInfoLayout subscriptionSummaryInfoLayout,
      @NonNull TextView termsConditionsView, @NonNull AppResourceToolbar toolbar,
      @NonNull SubscriptionTreatmentListLayout treatmentsLayout) {
    this.rootView = rootView;
    this.benefitsLayout = benefitsLayout;
    this.billingInformationCardLayout = billingInformationCardLayout;
    this.buttonContinue = buttonContinue;
    this.deviceSummaryInfoLayout = deviceSummaryInfoLayout;
    this.ledLightsLayout = ledLightsLayout;
    this.orderPlaceholderCardView = orderPlaceholderCardView;
    this.planIncludesCardView = planIncludesCardView;
    this.planIncludesTitleView = planIncludesTitleView;
    this.proModeLayout = proModeLayout;
    this.scrollview = scrollview;
    this.subscriptionSummaryInfoLayout = subscriptionSummaryInfoLayout;
    this.termsConditionsView = termsConditionsView;
    this.toolbar = toolbar;
    this.treatmentsLayout = treatmentsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, not the parent,
    // and bind receives the right view; attaching happens below instead.
    View root = inflater.inflate(R.layout.global_subscription_detail_fragment, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSubscriptionDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in field order, and id is overwritten before each one. If benefits and
    // billing are found but the continue button is not, the break leaves id equal to
    // R.id.button_continue, and later lookups never run.
    missingId: {
      // Ids use mixed casing such as benefits_Layout; the id here must match the layout exactly,
      // or this lookup returns null and bind throws.
      id = R.id.benefits_Layout;
      SubscriptionBenefitsTextListLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.billing_Information_Card_Layout;
      BillingInformationCardLayout billingInformationCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationCardLayout == null) {
        break missingId;
      }

      id = R.id.button_continue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.device_Summary_Info_Layout;
      DeviceSummaryInfoLayout deviceSummaryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSummaryInfoLayout == null) {
        break missingId;
      }

      id = R.id.ledLightsLayout;
      PlanLedLightsLayout ledLightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledLightsLayout == null) {
        break missingId;
      }

      id = R.id.order_Placeholder_CardView;
      CardView orderPlaceholderCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceholderCardView == null) {
        break missingId;
      }

      id = R.id.plan_Includes_CardView;
      // The type is inferred from the variable, so a view of another class under this id fails
      // with ClassCastException, not a null result.
      ConstraintLayout planIncludesCardView = ViewBindings.findChildViewById(rootView, id);
      if (planIncludesCardView == null) {
        break missingId;
      }

      id = R.id.plan_Includes_Title_View;
      TextView planIncludesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planIncludesTitleView == null) {
        break missingId;
      }

      id = R.id.proMode_Layout;
      SubscriptionProModeLayout proModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (proModeLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subscription_Summary_Info_Layout;
      SubscriptionSummaryInfoLayout subscriptionSummaryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryInfoLayout == null) {
        break missingId;
      }

      id = R.id.terms_Conditions_View;
      TextView termsConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treatments_Layout;
      SubscriptionTreatmentListLayout treatmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws after all lookups
      // have passed.
      return new GlobalSubscriptionDetailFragmentBinding((ConstraintLayout) rootView, benefitsLayout,
          billingInformationCardLayout, buttonContinue, deviceSummaryInfoLayout, ledLightsLayout,
          orderPlaceholderCardView, planIncludesCardView, planIncludesTitleView, proModeLayout,
          scrollview, subscriptionSummaryInfoLayout, termsConditionsView, toolbar, treatmentsLayout);
    }
    // Resolves only the id left from the failing lookup, so the message names a single view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so a missing view shows up as a crash
    // that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
