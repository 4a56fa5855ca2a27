/*
 * Registers each care-plan screen (one activity plus fragments and dialog fragments) with
 * dagger.android so it can have its members injected. Each method makes Dagger generate a
 * subcomponent for its return type and bind that subcomponent's factory into the injector map,
 * keyed by the exact class. When a screen asks for injection, the map is looked up by its runtime
 * class. A fresh subcomponent is built from the component that installs this module, and the
 * screen's @Inject members are filled from it. No method passes modules, so every subcomponent
 * sees only its parent's bindings.
 */
package com.dorrefen.foreoapp.faqcare.base

import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationFragment
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderFragment
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareTreatmentPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelFragment
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelSuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumTreatmentModePreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareExpiredFragment
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexWebViewFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.PlanHighlightsFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionDowngradeDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionUpgradeDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.FoodSubscriptionActionConfirmDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.FaqSubscriptionListFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.DorrefenSubscriptionListFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubsciptionsTreatmentPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionCancelSuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.PremiumModePreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumAIAssistantPreviewFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumSettingsPreviewFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FaqCareUiBuilderModule {

    /**
     * The activity's subcomponent is a sibling of the fragment subcomponents below, not their
     * parent, so nothing it scopes is shared with the fragments it hosts.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareNavHostActivity(): FaqCareNavHostActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareNavHostFragment(): FaqCareNavHostFragment

    /**
     * Only the return type matters to Dagger. Method names are never called and just have to be
     * unique within the class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun chooseYourPlanFragment(): ChooseYourPlanFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun planHighlightsFragment(): PlanHighlightsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun foodSubscriptionFragment(): FoodSubscriptionFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionFragment(): SubscriptionFragment

    /**
     * Lookup uses the exact class, so a subclass of any type listed here needs a method of its
     * own, or injecting it fails with an IllegalArgumentException.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareOrderFragment(): FaqCareOrderFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareManageFragment(): FaqCareManageFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareExpiredFragment(): FaqCareExpiredFragment


    /**
     * Dialog fragments are registered exactly like full-screen ones; dagger.android makes no
     * distinction based on how a fragment is shown.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun norverexPayDialogFragment(): NorverexPayDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun norverexPaySuccessFragment(): NorverexPaySuccessFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareCancelFragment(): FaqCareCancelFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareCancelSuccessFragment(): FaqCareCancelSuccessFragment

    /**
     * Returning the same class from two methods makes Dagger report a duplicate map key at compile
     * time, so check for an existing entry before adding one.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionListFragment(): SubscriptionListFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionDetailFragment(): SubscriptionDetailFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun dorrefenSubscriptionListFragment(): DorrefenSubscriptionListFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqSubscriptionListFragment(): FaqSubscriptionListFragment

    /**
     * The order of these methods has no effect; Dagger builds the same map wherever an entry sits.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareTreatmentPreviewDialogFragment(): FaqCareTreatmentPreviewDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subsciptionsTreatmentPreviewDialogFragment(): SubsciptionsTreatmentPreviewDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun premiumTreatmentModePreviewDialogFragment(): PremiumTreatmentModePreviewDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun premiumDeviceSettingsPreviewDialogFragment(): PremiumDeviceSettingsPreviewDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun premiunModePreviewDialogFragment(): PremiumModePreviewDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun premiumSettingsPreviewFragment(): PremiumSettingsPreviewFragment

    /**
     * Each injection of one of these types builds its subcomponent anew, so injected members are
     * not carried over between two instances of the same screen unless the parent component holds
     * them.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun premiumAIAssistantPreviewFragment(): PremiumAIAssistantPreviewFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun planEditFragment(): PlanEditFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionIntroFragment(): SubscriptionIntroFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun claimYourOfferDialogFragment(): ClaimYourOfferDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun planSampleFragment(): PlanSampleFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun foodSubscriptionActionConfirmDialogFragment(): FoodSubscriptionActionConfirmDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionCancelSuccessFragment(): SubscriptionCancelSuccessFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun norverexWebViewFragment(): NorverexWebViewFragment

    /**
     * A screen must appear here before its first injection. A missing entry is detected only at
     * run time, when injection is attempted.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqCareBillingInfomationFragment(): FaqCareBillingInfomationFragment
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun couponRedeemedRatingDialogFragment(): CouponRedeemedRatingDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionCancelReasonDialogFragment(): SubscriptionCancelReasonDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionUpgradeDialogFragment(): SubscriptionUpgradeDialogFragment

    /**
     * Dagger checks every dependency these screens inject when it compiles the whole graph. A type
     * the parent cannot provide therefore fails the build rather than the screen.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun subscriptionDowngradeDialogFragment(): SubscriptionDowngradeDialogFragment

}
