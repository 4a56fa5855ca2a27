/*
 * Binds the views of the global_device_faq_care_order_fragment layout to typed fields, so fragment
 * code can reach them without its own findViewById calls. Either inflate overload creates the view
 * tree and hands its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind looks up each required child by id and builds the object only when all of them are found.
 * The first absent id stops the lookups and raises a NullPointerException naming that id, so no
 * instance ever holds a missing view. getRoot returns the layout's top ConstraintLayout, which is
 * also exposed as faqCareRootView.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.customview.ChoosePlanCardView;
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView;
import com.dorrefen.foreoapp.faqcare.customview.FaqCareToolbar;
import com.dorrefen.foreoapp.faqcare.customview.PlanWelcomeLayout;
import com.dorrefen.foreoapp.faqcare.customview.ProModeCardView;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same views for its whole life and holds strong
 * references to the entire tree.
 */
public final class GlobalDeviceFaqCareOrderFragmentBinding implements ViewBinding {
  /**
   * This is the same object as faqCareRootView, because bind passes the root for both. It stays
   * private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.appToobar, and the field keeps that spelling. The fields toolbar and
   * fcToolbar are separate views of other types, found under other ids.
   */
  @NonNull
  public final Toolbar appToobar;

  /**
   * Layout ids in snake case map to camel-case fields here. appbar_layout becomes appbarLayout,
   * and the same holds for button_continue, button_hint_view, collapsing_toolbar_layout,
   * fc_toolbar and touch_outside.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView benefitsRecycleview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Space bottomSpace;

  /**
   * Typed as TextView, so any TextView subclass placed under button_continue in the layout
   * satisfies the lookup. Button is one such subclass.
   */
  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final ConstraintLayout buttonHintView;

  @NonNull
  public final ChoosePlanCardView choosePlanCardView;

  @NonNull
  public final ImageView choosePlanIconView;

  /**
   * A ConstraintLayout helper. It is a View found by id like the others, and a visibility set on
   * it is applied to the views it references.
   */
  @NonNull
  public final Group choosePlanTitleGroup;

  @NonNull
  public final TextView choosePlanTitleView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CardView cvPlusTreatmentTitleRecyclerView;

  @NonNull
  public final LinearLayoutCompat faqCareContainerView;

  /**
   * Not looked up by id. bind assigns the root view itself here, so changes made through this
   * field and through getRoot reach the same layout.
   */
  @NonNull
  public final ConstraintLayout faqCareRootView;

  @NonNull
  public final ConstraintLayout faqCareView;

  @NonNull
  public final FaqCareToolbar fcToolbar;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView ivDeviceDesc;

  @NonNull
  public final TextView ivDeviceTitle;

  @NonNull
  public final ImageView ivFaqCareIcon;

  @NonNull
  public final PlanLedLightsLayout ledLightsLayout;

  @NonNull
  public final LinearLayout llTreatmentAIAssistantLayout;

  @NonNull
  public final PlanWelcomeLayout planWelcome;

  @NonNull
  public final RecyclerView plusTreatmentTitleRecyclerView;

  @NonNull
  public final ConstraintLayout previewCardView;

  /**
   * Same type as choosePlanCardView but a separate view under its own id. Setting one does not
   * change the other.
   */
  @NonNull
  public final ChoosePlanCardView previewChoosePlanCardView;

  /**
   * Same type as proModeCardView but a separate view under its own id.
   */
  @NonNull
  public final ProModeCardView previewProModeCardView;

  @NonNull
  public final FrameLayout previewTreatmentSettingsContainer;

  @NonNull
  public final ProModeCardView proModeCardView;

  @NonNull
  public final ConstraintLayout scrollContainerView;

  @NonNull
  public final FaqCareNestedScrollView scrollView;

  /**
   * A Space draws nothing and only takes up room in its parent, so this field, topSpace and
   * bottomSpace can only be measured or resized.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final Space topSpace;

  /**
   * Typed as plain View, so whatever view class sits under touch_outside matches. Its lookup can
   * fail only by being absent, never by type.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final FrameLayout treatmentAIAssistantContainer;

  @NonNull
  public final RecyclerView treatmentRecyclerView;

  @NonNull
  public final FrameLayout treatmentSettingsContainer;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaqCareHint0;

  /**
   * Named exactly as its id, tvFaqCareIcontvFaqCareHint1. The same holds for
   * tvFaqCareIcontvFaqCareHint2 below.
   */
  @NonNull
  public final TextView tvFaqCareIcontvFaqCareHint1;

  @NonNull
  public final TextView tvFaqCareIcontvFaqCareHint2;

  @NonNull
  public final TextView tvRecyclerViewHead;

  @NonNull
  public final TextView tvSelectLayoutHint;

  @NonNull
  public final TextView tvTreatmentRecyclerViewFoot;

  @NonNull
  public final TextView tvTreatmentRecyclerViewHead;

  @NonNull
  public final TextView tvTreatmentRecyclerViewSubHead;

  /**
   * Takes the root followed by every view in field order. Many parameters share a type, TextView
   * above all. An argument passed in the wrong position would still compile but bind the wrong
   * view. Adding a view therefore means adding a field, a parameter, an assignment and a bind
   * argument, all in matching positions.
   */
  private GlobalDeviceFaqCareOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToobar, @NonNull AppBarLayout appbarLayout,
      @NonNull RecyclerView benefitsRecycleview, @NonNull LinearLayout bottomLayout,
      @NonNull Space bottomSpace, @NonNull TextView buttonContinue,
      @NonNull ConstraintLayout buttonHintView, @NonNull ChoosePlanCardView choosePlanCardView,
      @NonNull ImageView choosePlanIconView, @NonNull Group choosePlanTitleGroup,
      @NonNull TextView choosePlanTitleView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CardView cvPlusTreatmentTitleRecyclerView,
      @NonNull LinearLayoutCompat faqCareContainerView,
      @NonNull ConstraintLayout faqCareRootView, @NonNull ConstraintLayout faqCareView,
      @NonNull FaqCareToolbar fcToolbar, @NonNull ImageView ivDevice,
      @NonNull TextView ivDeviceDesc, @NonNull TextView ivDeviceTitle,
      @NonNull ImageView ivFaqCareIcon, @NonNull PlanLedLightsLayout ledLightsLayout,
      @NonNull LinearLayout llTreatmentAIAssistantLayout, @NonNull PlanWelcomeLayout planWelcome,
      @NonNull RecyclerView plusTreatmentTitleRecyclerView,
      @NonNull ConstraintLayout previewCardView,
      @NonNull ChoosePlanCardView previewChoosePlanCardView,
      @NonNull ProModeCardView previewProModeCardView,
      @NonNull FrameLayout previewTreatmentSettingsContainer,
      @NonNull ProModeCardView proModeCardView, @NonNull ConstraintLayout scrollContainerView,
      @NonNull FaqCareNestedScrollView scrollView, @NonNull Space space1,
      @NonNull AppResourceToolbar toolbar, @NonNull Space topSpace, @NonNull View touchOutside,
      @NonNull FrameLayout treatmentAIAssistantContainer,
      @NonNull RecyclerView treatmentRecyclerView,
      @NonNull FrameLayout treatmentSettingsContainer, @NonNull TextView tvContactUs,
      @NonNull TextView tvFaqCareHint0, @NonNull TextView tvFaqCareIcontvFaqCareHint1,
      @NonNull TextView tvFaqCareIcontvFaqCareHint2, @NonNull TextView tvRecyclerViewHead,
      @NonNull TextView tvSelectLayoutHint, @NonNull TextView tvTreatmentRecyclerViewFoot,
      @NonNull TextView tvTreatmentRecyclerViewHead,
      @NonNull TextView tvTreatmentRecyclerViewSubHead) {
    this.rootView = rootView;
    this.appToobar = appToobar;
    this.appbarLayout = appbarLayout;
    this.benefitsRecycleview = benefitsRecycleview;
    this.bottomLayout = bottomLayout;
    this.bottomSpace = bottomSpace;
    this.buttonContinue = buttonContinue;
    this.buttonHintView = buttonHintView;
    this.choosePlanCardView = choosePlanCardView;
    this.choosePlanIconView = choosePlanIconView;
    this.choosePlanTitleGroup = choosePlanTitleGroup;
    this.choosePlanTitleView = choosePlanTitleView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvPlusTreatmentTitleRecyclerView = cvPlusTreatmentTitleRecyclerView;
    this.faqCareContainerView = faqCareContainerView;
    // Receives the same object as rootView, which is set at the top of this constructor.
    this.faqCareRootView = faqCareRootView;
    this.faqCareView = faqCareView;
    this.fcToolbar = fcToolbar;
    this.ivDevice = ivDevice;
    this.ivDeviceDesc = ivDeviceDesc;
    this.ivDeviceTitle = ivDeviceTitle;
    this.ivFaqCareIcon = ivFaqCareIcon;
    this.ledLightsLayout = ledLightsLayout;
    this.llTreatmentAIAssistantLayout = llTreatmentAIAssistantLayout;
    this.planWelcome = planWelcome;
    this.plusTreatmentTitleRecyclerView = plusTreatmentTitleRecyclerView;
    this.previewCardView = previewCardView;
    this.previewChoosePlanCardView = previewChoosePlanCardView;
    this.previewProModeCardView = previewProModeCardView;
    this.previewTreatmentSettingsContainer = previewTreatmentSettingsContainer;
    this.proModeCardView = proModeCardView;
    this.scrollContainerView = scrollContainerView;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
    this.touchOutside = touchOutside;
    this.treatmentAIAssistantContainer = treatmentAIAssistantContainer;
    this.treatmentRecyclerView = treatmentRecyclerView;
    this.treatmentSettingsContainer = treatmentSettingsContainer;
    this.tvContactUs = tvContactUs;
    this.tvFaqCareHint0 = tvFaqCareHint0;
    this.tvFaqCareIcontvFaqCareHint1 = tvFaqCareIcontvFaqCareHint1;
    this.tvFaqCareIcontvFaqCareHint2 = tvFaqCareIcontvFaqCareHint2;
    this.tvRecyclerViewHead = tvRecyclerViewHead;
    this.tvSelectLayoutHint = tvSelectLayoutHint;
    this.tvTreatmentRecyclerViewFoot = tvTreatmentRecyclerViewFoot;
    this.tvTreatmentRecyclerViewHead = tvTreatmentRecyclerViewHead;
    this.tvTreatmentRecyclerViewSubHead = tvTreatmentRecyclerViewSubHead;
  }

  /**
   * Implements the ViewBinding contract. It returns the view given to bind, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceFaqCareOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached. The caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceFaqCareOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the addView below is the only way the root gets
    // attached. The parent is still supplied so the inflater can create layout params for the root
    // that suit the parent's type.
    View root = inflater.inflate(R.layout.global_device_faq_care_order_fragment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException. Callers that ask
    // for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing view therefore throws with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose tree holds every required id with a
   * view of the expected type. A missing id gives a NullPointerException. A wrong type gives a
   * ClassCastException. A root of another class also gives a ClassCastException, but only once the
   * lookups before its cast have passed.
   */
  @NonNull
  public static GlobalDeviceFaqCareOrderFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id still set, so the exception below can name it.
    int id;
    // Normal completion of this block always ends in the return below. Only a break reaches the
    // lines after it, and id then holds the id that failed.
    missingId: {
      // Lookup order sets which id is reported. If bottomLayout and tvContactUs were both absent,
      // only bottomLayout would be named, because its check comes first and stops the rest.
      id = R.id.appToobar;
      // findChildViewById is generic, so the cast to Toolbar happens at this assignment. A view of
      // an unrelated class under this id throws ClassCastException here rather than breaking out
      // as missing.
      Toolbar appToobar = ViewBindings.findChildViewById(rootView, id);
      if (appToobar == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.benefitsRecycleview;
      RecyclerView benefitsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycleview == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_continue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_hint_view;
      ConstraintLayout buttonHintView = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintView == null) {
        break missingId;
      }

      id = R.id.choosePlanCardView;
      ChoosePlanCardView choosePlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanCardView == null) {
        break missingId;
      }

      id = R.id.choosePlanIconView;
      ImageView choosePlanIconView = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanIconView == null) {
        break missingId;
      }

      id = R.id.choosePlanTitleGroup;
      Group choosePlanTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanTitleGroup == null) {
        break missingId;
      }

      id = R.id.choosePlanTitleView;
      TextView choosePlanTitleView = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanTitleView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cvPlusTreatmentTitleRecyclerView;
      CardView cvPlusTreatmentTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvPlusTreatmentTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.faqCareContainerView;
      LinearLayoutCompat faqCareContainerView = ViewBindings.findChildViewById(rootView, id);
      if (faqCareContainerView == null) {
        break missingId;
      }

      // No null check is needed, because the root is the argument itself. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it is reached only after
      // every lookup above it succeeds.
      ConstraintLayout faqCareRootView = (ConstraintLayout) rootView;

      // From here the lookups continue in field order, each checked the same way as those above.
      id = R.id.faqCareView;
      ConstraintLayout faqCareView = ViewBindings.findChildViewById(rootView, id);
      if (faqCareView == null) {
        break missingId;
      }

      id = R.id.fc_toolbar;
      FaqCareToolbar fcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fcToolbar == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceDesc;
      TextView ivDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDesc == null) {
        break missingId;
      }

      id = R.id.ivDeviceTitle;
      TextView ivDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTitle == null) {
        break missingId;
      }

      id = R.id.ivFaqCareIcon;
      ImageView ivFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.ledLightsLayout;
      PlanLedLightsLayout ledLightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledLightsLayout == null) {
        break missingId;
      }

      id = R.id.llTreatmentAIAssistantLayout;
      LinearLayout llTreatmentAIAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentAIAssistantLayout == null) {
        break missingId;
      }

      id = R.id.planWelcome;
      PlanWelcomeLayout planWelcome = ViewBindings.findChildViewById(rootView, id);
      if (planWelcome == null) {
        break missingId;
      }

      id = R.id.plusTreatmentTitleRecyclerView;
      RecyclerView plusTreatmentTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plusTreatmentTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.previewCardView;
      ConstraintLayout previewCardView = ViewBindings.findChildViewById(rootView, id);
      if (previewCardView == null) {
        break missingId;
      }

      id = R.id.previewChoosePlanCardView;
      ChoosePlanCardView previewChoosePlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (previewChoosePlanCardView == null) {
        break missingId;
      }

      id = R.id.previewProModeCardView;
      ProModeCardView previewProModeCardView = ViewBindings.findChildViewById(rootView, id);
      if (previewProModeCardView == null) {
        break missingId;
      }

      id = R.id.previewTreatmentSettingsContainer;
      FrameLayout previewTreatmentSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewTreatmentSettingsContainer == null) {
        break missingId;
      }

      id = R.id.proModeCardView;
      ProModeCardView proModeCardView = ViewBindings.findChildViewById(rootView, id);
      if (proModeCardView == null) {
        break missingId;
      }

      id = R.id.scrollContainerView;
      ConstraintLayout scrollContainerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FaqCareNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Any view found here is accepted regardless of class, since the variable is plain View.
      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.treatmentAIAssistantContainer;
      FrameLayout treatmentAIAssistantContainer = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAIAssistantContainer == null) {
        break missingId;
      }

      id = R.id.treatmentRecyclerView;
      RecyclerView treatmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.treatmentSettingsContainer;
      FrameLayout treatmentSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingsContainer == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvFaqCareHint0;
      TextView tvFaqCareHint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareHint0 == null) {
        break missingId;
      }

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

      id = R.id.tvRecyclerViewHead;
      TextView tvRecyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.tvSelectLayoutHint;
      TextView tvSelectLayoutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLayoutHint == null) {
        break missingId;
      }

      id = R.id.tvTreatmentRecyclerViewFoot;
      TextView tvTreatmentRecyclerViewFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRecyclerViewFoot == null) {
        break missingId;
      }

      id = R.id.tvTreatmentRecyclerViewHead;
      TextView tvTreatmentRecyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRecyclerViewHead == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every field has a non-null view, which
      // the constructor below relies on.
      id = R.id.tvTreatmentRecyclerViewSubHead;
      TextView tvTreatmentRecyclerViewSubHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRecyclerViewSubHead == null) {
        break missingId;
      }

      // Casts the root again for the private field and passes the same root as faqCareRootView.
      // The arguments follow the constructor's parameter order exactly.
      return new GlobalDeviceFaqCareOrderFragmentBinding((ConstraintLayout) rootView, appToobar,
          appbarLayout, benefitsRecycleview, bottomLayout, bottomSpace, buttonContinue,
          buttonHintView, choosePlanCardView, choosePlanIconView, choosePlanTitleGroup,
          choosePlanTitleView, collapsingToolbarLayout, cvPlusTreatmentTitleRecyclerView,
          faqCareContainerView, faqCareRootView, faqCareView, fcToolbar, ivDevice, ivDeviceDesc,
          ivDeviceTitle, ivFaqCareIcon, ledLightsLayout, llTreatmentAIAssistantLayout, planWelcome,
          plusTreatmentTitleRecyclerView, previewCardView, previewChoosePlanCardView,
          previewProModeCardView, previewTreatmentSettingsContainer, proModeCardView,
          scrollContainerView, scrollView, space1, toolbar, topSpace, touchOutside,
          treatmentAIAssistantContainer, treatmentRecyclerView, treatmentSettingsContainer,
          tvContactUs, tvFaqCareHint0, tvFaqCareIcontvFaqCareHint1, tvFaqCareIcontvFaqCareHint2,
          tvRecyclerViewHead, tvSelectLayoutHint, tvTreatmentRecyclerViewFoot,
          tvTreatmentRecyclerViewHead, tvTreatmentRecyclerViewSubHead);
    }
    // getResourceName returns the full name in package:type/entry form. A missing bottomLayout,
    // for example, gives a name ending in id/bottomLayout, which makes the failure easy to find in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause. A caller
    // that wants to recover from a mismatched layout has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
