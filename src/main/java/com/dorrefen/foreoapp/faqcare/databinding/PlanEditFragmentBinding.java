/*
 * Binds the plan edit screen's layout: a ConstraintLayout root holding a toolbar, a scroll view,
 * plan title and description texts, and several plan-specific custom layouts. inflate creates the
 * tree and passes it to bind. bind looks up ten children by id in a fixed order and either builds
 * the binding with all of them or throws for the first one missing. Callers then read views
 * through the public final fields, which never change after construction.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanExclusivePrivilegeLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SelectedYourPlanLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SubscriptionCancelLayout;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class PlanEditFragmentBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. The public child fields below are set once in the constructor and
   * are never null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final SubscriptionCancelLayout cancel;

  @NonNull
  public final PlanExclusivePrivilegeLayout exclusive;

  @NonNull
  public final FrameLayout planContainer;

  /**
   * Group is a ConstraintLayout helper view, but bind requires it like any other child. Deleting
   * it from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Group planGroup;

  @NonNull
  public final NestedScrollView planScrollView;

  @NonNull
  public final TextView selectedPlanDesc;

  @NonNull
  public final SelectedYourPlanLayout selectedPlanLayout;

  @NonNull
  public final TextView selectedPlanTitle;

  @NonNull
  public final AppResourceToolbar toolbar;

  private PlanEditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull SubscriptionCancelLayout cancel,
      @NonNull PlanExclusivePrivilegeLayout exclusive, @NonNull FrameLayout planContainer,
      @NonNull Group planGroup, @NonNull NestedScrollView planScrollView,
      @NonNull TextView selectedPlanDesc, @NonNull SelectedYourPlanLayout selectedPlanLayout,
      @NonNull TextView selectedPlanTitle, @NonNull AppResourceToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.exclusive = exclusive;
    this.planContainer = planContainer;
    this.planGroup = planGroup;
    this.planScrollView = planScrollView;
    this.selectedPlanDesc = selectedPlanDesc;
    this.selectedPlanLayout = selectedPlanLayout;
    this.selectedPlanTitle = selectedPlanTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that root is always the layout's own top view.
    // Attaching is done manually below only when asked. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.plan_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanEditFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of the labeled block, skipping the constructor and falling through
    // to the throw. Lookups run in the order below, so if both cancel and toolbar are missing, the
    // message names cancel.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      // findChildViewById is generic, so the result is cast to the declared type at assignment. A
      // view with this id but of another class throws ClassCastException rather than being
      // reported as missing.
      SubscriptionCancelLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exclusive;
      PlanExclusivePrivilegeLayout exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.planContainer;
      FrameLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planGroup;
      Group planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.planScrollView;
      NestedScrollView planScrollView = ViewBindings.findChildViewById(rootView, id);
      if (planScrollView == null) {
        break missingId;
      }

      id = R.id.selectedPlanDesc;
      TextView selectedPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlanDesc == null) {
        break missingId;
      }

      id = R.id.selectedPlanLayout;
      SelectedYourPlanLayout selectedPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlanLayout == null) {
        break missingId;
      }

      id = R.id.selectedPlanTitle;
      TextView selectedPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlanTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new PlanEditFragmentBinding((ConstraintLayout) rootView, button, cancel, exclusive,
          planContainer, planGroup, planScrollView, selectedPlanDesc, selectedPlanLayout,
          selectedPlanTitle, toolbar);
    }
    // id is the one whose lookup just failed. getResourceName turns it into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
