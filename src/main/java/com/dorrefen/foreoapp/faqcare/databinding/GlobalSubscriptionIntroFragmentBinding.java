/*
 * Wraps the subscription intro layout in one holder of twenty-one child views plus the root. The
 * children cover the collapsing app bar with its toolbar and close icon, the custom scroll view,
 * and the content sections: device intro, benefits, treatments, LED lights, pro mode and
 * how-to-subscribe. Either inflate overload builds the layout and passes the new root to bind.
 * bind resolves each child in a fixed order and builds the holder through the private constructor.
 * One field, subscriptionIntroRootView, is not looked up at all but is the root itself, so it can
 * never be reported missing. If any looked-up child is absent, bind throws with that child's
 * resource name and no holder is made.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView;
import com.dorrefen.foreoapp.faqcare.customview.HowToSubscribeLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsCheckTextListLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsImageTextListLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionDeviceIntroLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionProModeLayout;
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionTreatmentListLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class GlobalSubscriptionIntroFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind stores the same object in
   * subscriptionIntroRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final SubscriptionBenefitsCheckTextListLayout benefitsCheckTextLayout;

  @NonNull
  public final SubscriptionBenefitsImageTextListLayout benefitsLayout;

  /**
   * A Space view; it draws nothing but can be resized by callers to adjust spacing at the bottom.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SubscriptionDeviceIntroLayout deviceIntroLayout;

  @NonNull
  public final TextView exampleTextView;

  @NonNull
  public final HowToSubscribeLayout howToSubscribeLayout;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout introView;

  @NonNull
  public final PlanLedLightsLayout ledLightsLayout;

  @NonNull
  public final TextView planDescriptionView;

  @NonNull
  public final ImageView planIconView;

  @NonNull
  public final SubscriptionProModeLayout proModeLayout;

  /**
   * A custom NestedScrollView subclass; the layout must use that class for this id.
   */
  @NonNull
  public final FaqCareNestedScrollView scrollView;

  /**
   * Always the same object as rootView, cast from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout subscriptionIntroRootView;

  /**
   * The androidx appcompat Toolbar, not the custom toolbar class, so the layout's view for this id
   * must be an appcompat Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseView;

  @NonNull
  public final SubscriptionTreatmentListLayout treatmentsLayout;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaqCareIcontvFaqCareHint1;

  @NonNull
  public final TextView tvFaqCareIcontvFaqCareHint2;

  /**
   * Private; only bind calls it, after every looked-up child is known to be non-null.
   */
  private GlobalSubscriptionIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull SubscriptionBenefitsCheckTextListLayout benefitsCheckTextLayout,
      @NonNull SubscriptionBenefitsImageTextListLayout benefitsLayout,
      @NonNull Space bottomSpace,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SubscriptionDeviceIntroLayout deviceIntroLayout,
      @NonNull TextView exampleTextView,
      @NonNull HowToSubscribeLayout howToSubscribeLayout,
      @NonNull ConstraintLayout introView,
      @NonNull PlanLedLightsLayout ledLightsLayout,
      @NonNull TextView planDescriptionView,
      @NonNull ImageView planIconView,
      @NonNull SubscriptionProModeLayout proModeLayout,
      @NonNull FaqCareNestedScrollView scrollView,
      @NonNull ConstraintLayout subscriptionIntroRootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseView,
      @NonNull SubscriptionTreatmentListLayout treatmentsLayout, @NonNull TextView tvContactUs,
      @NonNull TextView tvFaqCareIcontvFaqCareHint1,
      @NonNull TextView tvFaqCareIcontvFaqCareHint2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.benefitsCheckTextLayout = benefitsCheckTextLayout;
    this.benefitsLayout = benefitsLayout;
    this.bottomSpace = bottomSpace;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.deviceIntroLayout = deviceIntroLayout;
    this.exampleTextView = exampleTextView;
    this.howToSubscribeLayout = howToSubscribeLayout;
    this.introView = introView;
    this.ledLightsLayout = ledLightsLayout;
    this.planDescriptionView = planDescriptionView;
    this.planIconView = planIconView;
    this.proModeLayout = proModeLayout;
    this.scrollView = scrollView;
    this.subscriptionIntroRootView = subscriptionIntroRootView;
    this.toolbar = toolbar;
    this.toolbarCloseView = toolbarCloseView;
    this.treatmentsLayout = treatmentsLayout;
    this.tvContactUs = tvContactUs;
    this.tvFaqCareIcontvFaqCareHint1 = tvFaqCareIcontvFaqCareHint1;
    this.tvFaqCareIcontvFaqCareHint2 = tvFaqCareIcontvFaqCareHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSubscriptionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSubscriptionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent, which
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.global_subscription_intro_fragment, parent, false);
    if (attachToParent) {
      // Attaches by hand, so a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSubscriptionIntroFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each writes its id first. If the app bar is found but the
    // check-text benefits list is not, the break leaves id as R.id.benefits_checkText_Layout and
    // the message names it. Later lookups never run.
    missingId: {
      id = R.id.appbar_Layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.benefits_checkText_Layout;
      SubscriptionBenefitsCheckTextListLayout benefitsCheckTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCheckTextLayout == null) {
        break missingId;
      }

      id = R.id.benefits_Layout;
      SubscriptionBenefitsImageTextListLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.collapsing_Toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.device_Intro_Layout;
      SubscriptionDeviceIntroLayout deviceIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIntroLayout == null) {
        break missingId;
      }

      id = R.id.example_Text_View;
      TextView exampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exampleTextView == null) {
        break missingId;
      }

      id = R.id.how_To_Subscribe_Layout;
      HowToSubscribeLayout howToSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.introView;
      ConstraintLayout introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.ledLightsLayout;
      PlanLedLightsLayout ledLightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledLightsLayout == null) {
        break missingId;
      }

      id = R.id.plan_Description_View;
      TextView planDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (planDescriptionView == null) {
        break missingId;
      }

      id = R.id.plan_Icon_View;
      ImageView planIconView = ViewBindings.findChildViewById(rootView, id);
      if (planIconView == null) {
        break missingId;
      }

      id = R.id.proMode_Layout;
      SubscriptionProModeLayout proModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (proModeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FaqCareNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id is written and it never triggers the
      // missing-view path. If the root is not a ConstraintLayout, this cast throws before the
      // toolbar lookup.
      ConstraintLayout subscriptionIntroRootView = (ConstraintLayout) rootView;

      // Resumes lookups, so a failure from here on reports this id or a later one.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close_View;
      ImageView toolbarCloseView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseView == null) {
        break missingId;
      }

      id = R.id.treatments_Layout;
      SubscriptionTreatmentListLayout treatmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsLayout == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // The field and id names are used as they stand; the layout must declare exactly this id or
      // bind throws.
      id = R.id.tvFaqCareIcontvFaqCareHint1;
      TextView tvFaqCareIcontvFaqCareHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIcontvFaqCareHint1 == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIcontvFaqCareHint2;
      TextView tvFaqCareIcontvFaqCareHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIcontvFaqCareHint2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as subscriptionIntroRootView, so both
      // fields hold one object.
      return new GlobalSubscriptionIntroFragmentBinding((ConstraintLayout) rootView, appbarLayout,
          benefitsCheckTextLayout, benefitsLayout, bottomSpace, collapsingToolbarLayout,
          deviceIntroLayout, exampleTextView, howToSubscribeLayout, introView, ledLightsLayout,
          planDescriptionView, planIconView, proModeLayout, scrollView, subscriptionIntroRootView,
          toolbar, toolbarCloseView, treatmentsLayout, tvContactUs, tvFaqCareIcontvFaqCareHint1,
          tvFaqCareIcontvFaqCareHint2);
    }
    // Only the id from the last failed lookup is resolved, so one missing view is named even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout lacking any
    // required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
