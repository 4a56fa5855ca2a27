package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanAiAssistantLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanBenefitsImageTextListLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanCustomerCareLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanHowToSubscribeLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanProModeLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanTermsConditionsLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanTreatmentListLayout;
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanTreatmentSettingsLayout;

/**
 * Holds a typed reference to every view with an id in R.layout.plan_layout. All of them are looked
 * up once, in bind. Every field is non-null because bind throws rather than return a partly filled
 * instance.
 */
public final class PlanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PlanAiAssistantLayout aiAssistant;

  @NonNull
  public final PlanCustomerCareLayout customerCare;

  @NonNull
  public final TextView customerCareTitle;

  @NonNull
  public final TextView deviceSettingsTitle;

  @NonNull
  public final PlanHowToSubscribeLayout howToSubscribe;

  @NonNull
  public final TextView howToSubscribeTitle;

  @NonNull
  public final PlanLedLightsLayout ledLights;

  /**
   * Same object as rootView, exposed under its own name. Both fields always point at the root, so
   * either one can be used.
   */
  @NonNull
  public final LinearLayoutCompat planRoot;

  /**
   * proMode, sleepLight and wakeUpLight share the PlanProModeLayout type and differ only by id.
   * Swapping two of those ids in the layout still compiles and binds without any error.
   */
  @NonNull
  public final PlanProModeLayout proMode;

  @NonNull
  public final PlanBenefitsImageTextListLayout protectionPlan;

  @NonNull
  public final TextView protectionPlanTitle;

  @NonNull
  public final PlanProModeLayout sleepLight;

  @NonNull
  public final TextView sleepLightTitle;

  /**
   * Not a TextView here but a whole PlanTermsConditionsLayout. R.id.termsConditions is also the id
   * of a TextView inside that layout. Lookups are scoped to the given root, so the shared id does
   * not clash.
   */
  @NonNull
  public final PlanTermsConditionsLayout termsConditions;

  @NonNull
  public final TextView treatmentModeTitle;

  @NonNull
  public final PlanTreatmentSettingsLayout treatmentSettings;

  @NonNull
  public final PlanTreatmentListLayout treatmentsList;

  @NonNull
  public final TextView treatmentsListTitle;

  @NonNull
  public final PlanProModeLayout wakeUpLight;

  @NonNull
  public final TextView wakeUpLightTitle;

  private PlanLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PlanAiAssistantLayout aiAssistant, @NonNull PlanCustomerCareLayout customerCare,
      @NonNull TextView customerCareTitle, @NonNull TextView deviceSettingsTitle,
      @NonNull PlanHowToSubscribeLayout howToSubscribe, @NonNull TextView howToSubscribeTitle,
      @NonNull PlanLedLightsLayout ledLights, @NonNull LinearLayoutCompat planRoot,
      @NonNull PlanProModeLayout proMode, @NonNull PlanBenefitsImageTextListLayout protectionPlan,
      @NonNull TextView protectionPlanTitle, @NonNull PlanProModeLayout sleepLight,
      @NonNull TextView sleepLightTitle, @NonNull PlanTermsConditionsLayout termsConditions,
      @NonNull TextView treatmentModeTitle, @NonNull PlanTreatmentSettingsLayout treatmentSettings,
      @NonNull PlanTreatmentListLayout treatmentsList, @NonNull TextView treatmentsListTitle,
      @NonNull PlanProModeLayout wakeUpLight, @NonNull TextView wakeUpLightTitle) {
    this.rootView = rootView;
    this.aiAssistant = aiAssistant;
    this.customerCare = customerCare;
    this.customerCareTitle = customerCareTitle;
    this.deviceSettingsTitle = deviceSettingsTitle;
    this.howToSubscribe = howToSubscribe;
    this.howToSubscribeTitle = howToSubscribeTitle;
    this.ledLights = ledLights;
    this.planRoot = planRoot;
    this.proMode = proMode;
    this.protectionPlan = protectionPlan;
    this.protectionPlanTitle = protectionPlanTitle;
    this.sleepLight = sleepLight;
    this.sleepLightTitle = sleepLightTitle;
    this.termsConditions = termsConditions;
    this.treatmentModeTitle = treatmentModeTitle;
    this.treatmentSettings = treatmentSettings;
    this.treatmentsList = treatmentsList;
    this.treatmentsListTitle = treatmentsListTitle;
    this.wakeUpLight = wakeUpLight;
    this.wakeUpLightTitle = wakeUpLightTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
   * is true), or else simply an object that provides a set of LayoutParams values for root of
   * the returned hierarchy (if <em>attachToParent</em> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when the caller asks to attach. When LayoutInflater
    // attaches, it returns the parent instead of the inflated view, and bind needs the inflated
    // root. parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.plan_layout, parent, false);
    // With attachToParent true, parent must be non-null. A null parent fails here with
    // NullPointerException, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link PlanLayoutBinding}.
   * @param rootView The view to bind. Cannot be {@code null}.
   * @return a new instance of {@link PlanLayoutBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if one or more views required by the {@code R.layout.plan_layout}
   * layout file are missing. If the simple (non-fully qualified) name of a missing view is
   * {@code _internalId}, then the internal ID of the missing view is unknown, and its name can only
   * be determined by using the fully qualified name of the view (e.g.,
   * {@code getResources().getResourceName()}).
   */
  @NonNull
  public static PlanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves the id of the first missing view
    // in declaration order. Views after it are never checked, and only one missing id is reported
    // per call. Reordering the steps changes which id is reported when several are missing.
    missingId: {
      id = R.id.aiAssistant;
      PlanAiAssistantLayout aiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistant == null) {
        break missingId;
      }

      id = R.id.customerCare;
      PlanCustomerCareLayout customerCare = ViewBindings.findChildViewById(rootView, id);
      if (customerCare == null) {
        break missingId;
      }

      id = R.id.customerCareTitle;
      TextView customerCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerCareTitle == null) {
        break missingId;
      }

      id = R.id.deviceSettingsTitle;
      TextView deviceSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsTitle == null) {
        break missingId;
      }

      id = R.id.howToSubscribe;
      PlanHowToSubscribeLayout howToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribe == null) {
        break missingId;
      }

      id = R.id.howToSubscribeTitle;
      TextView howToSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.ledLights;
      PlanLedLightsLayout ledLights = ViewBindings.findChildViewById(rootView, id);
      if (ledLights == null) {
        break missingId;
      }

      // The root view is cast, not searched for among its children, and id is left untouched. So
      // planRoot can never be reported as missing. A root of any other type throws
      // ClassCastException here.
      LinearLayoutCompat planRoot = (LinearLayoutCompat) rootView;

      id = R.id.proMode;
      PlanProModeLayout proMode = ViewBindings.findChildViewById(rootView, id);
      if (proMode == null) {
        break missingId;
      }

      id = R.id.protectionPlan;
      PlanBenefitsImageTextListLayout protectionPlan = ViewBindings.findChildViewById(rootView, id);
      if (protectionPlan == null) {
        break missingId;
      }

      id = R.id.protectionPlanTitle;
      TextView protectionPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (protectionPlanTitle == null) {
        break missingId;
      }

      id = R.id.sleepLight;
      PlanProModeLayout sleepLight = ViewBindings.findChildViewById(rootView, id);
      if (sleepLight == null) {
        break missingId;
      }

      id = R.id.sleepLightTitle;
      TextView sleepLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepLightTitle == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      PlanTermsConditionsLayout termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.treatmentModeTitle;
      TextView treatmentModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatmentModeTitle == null) {
        break missingId;
      }

      id = R.id.treatmentSettings;
      PlanTreatmentSettingsLayout treatmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettings == null) {
        break missingId;
      }

      id = R.id.treatmentsList;
      PlanTreatmentListLayout treatmentsList = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsList == null) {
        break missingId;
      }

      id = R.id.treatmentsListTitle;
      TextView treatmentsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsListTitle == null) {
        break missingId;
      }

      id = R.id.wakeUpLight;
      PlanProModeLayout wakeUpLight = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpLight == null) {
        break missingId;
      }

      id = R.id.wakeUpLightTitle;
      TextView wakeUpLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpLightTitle == null) {
        break missingId;
      }

      // This cast repeats the one above and yields the same object, so rootView and planRoot are
      // identical.
      return new PlanLayoutBinding((LinearLayoutCompat) rootView, aiAssistant, customerCare,
          customerCareTitle, deviceSettingsTitle, howToSubscribe, howToSubscribeTitle, ledLights,
          planRoot, proMode, protectionPlan, protectionPlanTitle, sleepLight, sleepLightTitle,
          termsConditions, treatmentModeTitle, treatmentSettings, treatmentsList,
          treatmentsListTitle, wakeUpLight, wakeUpLightTitle);
    }
    // Turns the numeric id into its full resource name for the message. If the id has no resource
    // entry, getResourceName throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the @throws contract in the doc comment above. Changing it
    // changes what callers have to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
