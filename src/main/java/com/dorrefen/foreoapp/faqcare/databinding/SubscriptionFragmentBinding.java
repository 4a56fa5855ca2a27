/*
 * Wraps the view tree inflated from the subscription_fragment layout, whose root must be a
 * ConstraintLayout, and exposes twenty-three of its descendants as final typed fields. Several of
 * them are app-specific view classes, and some share a type, so they are told apart only by their
 * ids. Both inflate overloads inflate the layout without attaching it and then hand the tree to
 * bind. bind resolves each id in a fixed order and builds the binding only after all of them are
 * found. If any id is absent it throws a NullPointerException naming the first one missing, and no
 * partial binding is ever returned.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.RotateArrowView;
import com.dorrefen.foreoapp.faqcare.customview.ShadowLinearLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanExclusivePrivilegeLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SubscriptionBillingInformationLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SubscriptionHistoryLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SubscriptionStatusSummaryLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SubscriptionSummaryLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SubscriptionTipLayout;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class SubscriptionFragmentBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot typed as ConstraintLayout, the same type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionBillingInformationLayout billingLayout;

  @NonNull
  public final TextView billingTitle;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Same class as subscriptionExclusive; the two are distinguished only by R.id.exclusive and
   * R.id.subscriptionExclusive. If those ids are swapped in the layout, the fields receive each
   * other's views without any error.
   */
  @NonNull
  public final PlanExclusivePrivilegeLayout exclusive;

  @NonNull
  public final SubscriptionHistoryLayout history;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView planBar;

  /**
   * One of two NestedScrollView fields, the other being subscriptionScrollView; as with the two
   * Space fields, only the id decides which view lands here.
   */
  @NonNull
  public final NestedScrollView planBottomSheet;

  @NonNull
  public final Space planBottomSpace;

  @NonNull
  public final FrameLayout planContainer;

  @NonNull
  public final ConstraintLayout planScrollContent;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final RotateArrowView rotateArrowView;

  @NonNull
  public final SubscriptionStatusSummaryLayout statusSummary;

  @NonNull
  public final PlanExclusivePrivilegeLayout subscriptionExclusive;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final ShadowLinearLayout subscriptionScrollLayout;

  @NonNull
  public final NestedScrollView subscriptionScrollView;

  @NonNull
  public final SubscriptionSummaryLayout summary;

  @NonNull
  public final SubscriptionTipLayout tip;

  @NonNull
  public final AppResourceToolbar toolbar;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View touchOutside;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type, such
   * as the TextViews, the two Spaces, the two NestedScrollViews and the two
   * PlanExclusivePrivilegeLayouts, so a swap between two of them would still compile and would
   * silently bind the wrong views.
   */
  private SubscriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBillingInformationLayout billingLayout, @NonNull TextView billingTitle,
      @NonNull Space bottomSpace, @NonNull CoordinatorLayout coordinator,
      @NonNull PlanExclusivePrivilegeLayout exclusive, @NonNull SubscriptionHistoryLayout history,
      @NonNull TextView historyTitle, @NonNull ImageView planBar,
      @NonNull NestedScrollView planBottomSheet, @NonNull Space planBottomSpace,
      @NonNull FrameLayout planContainer, @NonNull ConstraintLayout planScrollContent,
      @NonNull TextView planTitle, @NonNull RotateArrowView rotateArrowView,
      @NonNull SubscriptionStatusSummaryLayout statusSummary,
      @NonNull PlanExclusivePrivilegeLayout subscriptionExclusive,
      @NonNull ConstraintLayout subscriptionLayout,
      @NonNull ShadowLinearLayout subscriptionScrollLayout,
      @NonNull NestedScrollView subscriptionScrollView, @NonNull SubscriptionSummaryLayout summary,
      @NonNull SubscriptionTipLayout tip, @NonNull AppResourceToolbar toolbar,
      @NonNull View touchOutside) {
    this.rootView = rootView;
    this.billingLayout = billingLayout;
    this.billingTitle = billingTitle;
    this.bottomSpace = bottomSpace;
    this.coordinator = coordinator;
    this.exclusive = exclusive;
    this.history = history;
    this.historyTitle = historyTitle;
    this.planBar = planBar;
    this.planBottomSheet = planBottomSheet;
    this.planBottomSpace = planBottomSpace;
    this.planContainer = planContainer;
    this.planScrollContent = planScrollContent;
    this.planTitle = planTitle;
    this.rotateArrowView = rotateArrowView;
    this.statusSummary = statusSummary;
    this.subscriptionExclusive = subscriptionExclusive;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionScrollLayout = subscriptionScrollLayout;
    this.subscriptionScrollView = subscriptionScrollView;
    this.summary = summary;
    this.tip = tip;
    this.toolbar = toolbar;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view to place in the hierarchy when the
    // binding was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent. Attachment, when requested, happens by hand just below.
    View root = inflater.inflate(R.layout.subscription_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, so a parent is required whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run top to bottom and the first null breaks out with id still set to that view's
    // id. For example, if billingLayout through coordinator are found but R.id.exclusive is
    // absent, id holds R.id.exclusive, and none of the later ids are checked.
    missingId: {
      id = R.id.billingLayout;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of some other class under this id therefore throws ClassCastException here instead of
      // breaking out.
      SubscriptionBillingInformationLayout billingLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingLayout == null) {
        break missingId;
      }

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.exclusive;
      PlanExclusivePrivilegeLayout exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.history;
      SubscriptionHistoryLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.planBar;
      ImageView planBar = ViewBindings.findChildViewById(rootView, id);
      if (planBar == null) {
        break missingId;
      }

      id = R.id.planBottomSheet;
      NestedScrollView planBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (planBottomSheet == null) {
        break missingId;
      }

      id = R.id.planBottomSpace;
      Space planBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (planBottomSpace == null) {
        break missingId;
      }

      id = R.id.planContainer;
      FrameLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planScrollContent;
      ConstraintLayout planScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (planScrollContent == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.rotateArrowView;
      // The same cast rule applies to each custom view type below: the view found under the id
      // must be an instance of the declared class.
      RotateArrowView rotateArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rotateArrowView == null) {
        break missingId;
      }

      id = R.id.statusSummary;
      SubscriptionStatusSummaryLayout statusSummary = ViewBindings.findChildViewById(rootView, id);
      if (statusSummary == null) {
        break missingId;
      }

      id = R.id.subscriptionExclusive;
      PlanExclusivePrivilegeLayout subscriptionExclusive = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExclusive == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionScrollLayout;
      ShadowLinearLayout subscriptionScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScrollLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionScrollView;
      NestedScrollView subscriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScrollView == null) {
        break missingId;
      }

      id = R.id.summary;
      SubscriptionSummaryLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tip;
      SubscriptionTipLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchOutside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new SubscriptionFragmentBinding((ConstraintLayout) rootView, billingLayout,
          billingTitle, bottomSpace, coordinator, exclusive, history, historyTitle, planBar,
          planBottomSheet, planBottomSpace, planContainer, planScrollContent, planTitle,
          rotateArrowView, statusSummary, subscriptionExclusive, subscriptionLayout,
          subscriptionScrollLayout, subscriptionScrollView, summary, tip, toolbar, touchOutside);
    }
    // Converts the numeric id into its resource name so the message names the missing view; it
    // uses the id left by the break, which is the first absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
