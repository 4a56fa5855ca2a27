/*
 * Binds the choose-your-plan layout: it inflates or takes an existing view tree and keeps a final,
 * typed reference to its ConstraintLayout root and to twenty-two required child views. inflate
 * always ends by calling bind, and bind is the only caller of the private constructor, so every
 * instance has passed the same lookup. bind resolves each id under the root in a fixed order and
 * throws as soon as one is absent, so no field of a built binding is ever null. References are
 * captured once, so views added or replaced after binding are not reflected.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.PlanWelcomeLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.FaqCareVerticalNestedScrollableHost;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanExclusivePrivilegeLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanPushLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SelectedYourPlanLayout;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.dorrefen.foreoasianapp.appresourcelib.customview.FakeStatusBarView;

public final class ChooseYourPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final TextView buttonHint;

  @NonNull
  public final PlanExclusivePrivilegeLayout exclusive;

  @NonNull
  public final FrameLayout planContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, which are listed in the layout resource rather than here.
   */
  @NonNull
  public final Group planGroup;

  @NonNull
  public final ConstraintLayout planHeader;

  /**
   * A Barrier is also a non-drawing helper; it places itself at the outer edge of the views it
   * references so that other views can be constrained to it.
   */
  @NonNull
  public final Barrier planHeaderBarrier;

  @NonNull
  public final TextView planHint;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final PlanPushLayout planPush;

  @NonNull
  public final FaqCareVerticalNestedScrollableHost planScrollHost;

  @NonNull
  public final NestedScrollView planScrollView;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final PlanWelcomeLayout planWelcome;

  @NonNull
  public final SelectedYourPlanLayout selectedPlanLayout;

  @NonNull
  public final TextView selectedPlanTitle;

  @NonNull
  public final FakeStatusBarView statusBar;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final Space toolbarSpace;

  /**
   * Private so that instances come only from bind, after every argument has been found and checked
   * for null.
   */
  private ChooseYourPlanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ConstraintLayout buttonGroup, @NonNull TextView buttonHint,
      @NonNull PlanExclusivePrivilegeLayout exclusive, @NonNull FrameLayout planContainer,
      @NonNull Group planGroup, @NonNull ConstraintLayout planHeader,
      @NonNull Barrier planHeaderBarrier, @NonNull TextView planHint, @NonNull ImageView planIcon,
      @NonNull TextView planName, @NonNull PlanPushLayout planPush,
      @NonNull FaqCareVerticalNestedScrollableHost planScrollHost,
      @NonNull NestedScrollView planScrollView, @NonNull TextView planTitle,
      @NonNull PlanWelcomeLayout planWelcome, @NonNull SelectedYourPlanLayout selectedPlanLayout,
      @NonNull TextView selectedPlanTitle, @NonNull FakeStatusBarView statusBar,
      @NonNull AppResourceToolbar toolbar, @NonNull View toolbarBg, @NonNull Space toolbarSpace) {
    this.rootView = rootView;
    this.button = button;
    this.buttonGroup = buttonGroup;
    this.buttonHint = buttonHint;
    this.exclusive = exclusive;
    this.planContainer = planContainer;
    this.planGroup = planGroup;
    this.planHeader = planHeader;
    this.planHeaderBarrier = planHeaderBarrier;
    this.planHint = planHint;
    this.planIcon = planIcon;
    this.planName = planName;
    this.planPush = planPush;
    this.planScrollHost = planScrollHost;
    this.planScrollView = planScrollView;
    this.planTitle = planTitle;
    this.planWelcome = planWelcome;
    this.selectedPlanLayout = selectedPlanLayout;
    this.selectedPlanTitle = selectedPlanTitle;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarSpace = toolbarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, narrowed from View to ConstraintLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ChooseYourPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored until the caller adds the view to a parent and gives it
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseYourPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent is passed only so the root's layout params are built
    // for it, and any attaching is done by addView below. This keeps root pointing at the inflated
    // layout, not at the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.choose_your_plan_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is absent the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ChooseYourPlanFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step writes id before searching, so when a break leaves the block, id still names the
    // view that failed. For example, if button is found but buttonGroup is not, the second break
    // exits with id equal to R.id.buttonGroup and the later lookups never run.
    missingId: {
      id = R.id.button;
      // The generic return type is inferred from the variable. A view that has this id but is not
      // a TextView therefore fails here with ClassCastException, not with the missing-view
      // message.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonHint;
      TextView buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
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

      id = R.id.planHeader;
      ConstraintLayout planHeader = ViewBindings.findChildViewById(rootView, id);
      if (planHeader == null) {
        break missingId;
      }

      id = R.id.planHeaderBarrier;
      Barrier planHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (planHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.planHint;
      TextView planHint = ViewBindings.findChildViewById(rootView, id);
      if (planHint == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPush;
      PlanPushLayout planPush = ViewBindings.findChildViewById(rootView, id);
      if (planPush == null) {
        break missingId;
      }

      id = R.id.planScrollHost;
      FaqCareVerticalNestedScrollableHost planScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (planScrollHost == null) {
        break missingId;
      }

      id = R.id.planScrollView;
      NestedScrollView planScrollView = ViewBindings.findChildViewById(rootView, id);
      if (planScrollView == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.planWelcome;
      PlanWelcomeLayout planWelcome = ViewBindings.findChildViewById(rootView, id);
      if (planWelcome == null) {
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

      id = R.id.statusBar;
      FakeStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbarSpace;
      Space toolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpace == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; rootView must itself be a
      // ConstraintLayout or this cast throws.
      return new ChooseYourPlanFragmentBinding((ConstraintLayout) rootView, button, buttonGroup,
          buttonHint, exclusive, planContainer, planGroup, planHeader, planHeaderBarrier, planHint,
          planIcon, planName, planPush, planScrollHost, planScrollView, planTitle, planWelcome,
          selectedPlanLayout, selectedPlanTitle, statusBar, toolbar, toolbarBg, toolbarSpace);
    }
    // Turns the int id into its full resource name, in package:id/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported by throwing rather than by returning null, which is what lets
    // every field and bind itself be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
