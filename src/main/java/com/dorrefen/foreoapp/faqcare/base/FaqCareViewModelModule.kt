/*
 * Collects the care-plan view models into a Dagger map keyed by the class named in each
 * @ViewModelKey, and binds ViewModelFactory as the ViewModelProvider.Factory. Each @IntoMap entry
 * contributes its implementation under its key, so code that receives the map can build a view
 * model from its class. The entries add no scope here. Whether an instance is reused depends on
 * the implementation's own binding and on ViewModelProvider, which keeps the instance it made per
 * owner and key.
 */
package com.dorrefen.foreoapp.faqcare.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrefen.common.ViewModelKey
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationViewModel
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderViewModel
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelViewModel
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonViewModel
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingViewModel
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageViewModel
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayViewModel
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanViewModel
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionChangePlanViewModel
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferViewModel
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditViewModel
import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleViewModel
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionViewModel
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewModel
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailViewModel
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroViewModel
import com.dorrefen.foreoapp.faqcare.presentation.viewmodel.SubscribePayViewModel
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FaqCareViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChooseYourPlanViewModel::class)
    abstract fun bindChooseYourPlanViewModel(viewModelGlobal: ChooseYourPlanViewModel): ViewModel

    /**
     * Parameter and method names carry no meaning for Dagger; only the parameter type and the key
     * count.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscribePayViewModel::class)
    abstract fun bindSubscriptionPayViewModel(viewModelGlobal: SubscribePayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlanSampleViewModel::class)
    abstract fun bindPlanSampleViewModel(viewModelGlobal: PlanSampleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NorverexPayViewModel::class)
    abstract fun bindNorverexPayViewModel(viewModelGlobal: NorverexPayViewModel): ViewModel



    /**
     * Two entries with the same key make Dagger fail the build with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqCareOrderViewModel::class)
    abstract fun bindFaqCareOrderCareViewModel(viewModelGlobal: FaqCareOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionViewModel::class)
    abstract fun bindSubscriptionViewModel(viewModelGlobal: SubscriptionViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FaqCareManageViewModel::class)
    abstract fun bindFaqCareManageViewModel(viewModelGlobal: FaqCareManageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqCareCancelViewModel::class)
    abstract fun bindFaqCareCancelViewModel(viewModelGlobal: FaqCareCancelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionListViewModel::class)
    abstract fun bindSubscriptionViewMode(viewModelGlobal: SubscriptionListViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionDetailViewModel::class)
    abstract fun bindSubscriptionDetailViewModel(viewModelGlobal: SubscriptionDetailViewModel):ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionIntroViewModel::class)
    abstract fun bindSubscriptionIntroViewModel(viewModelGlobal: SubscriptionIntroViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClaimYourOfferViewModel::class)
    abstract fun bindClaimYourOfferViewModel(viewModelGlobal: ClaimYourOfferViewModel):ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A view model left out of this map cannot be built through it, because the lookup by class
     * finds no entry for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CouponRedeemedRatingViewModel::class)
    abstract fun bindCouponRedeemedRatingViewModel(viewModelGlobal: CouponRedeemedRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqCareBillingInfomationViewModel::class)
    abstract fun bindFaqCareBillingInfomationViewModel(viewModelGlobal: FaqCareBillingInfomationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlanEditViewModel::class)
    abstract fun bindPlanEditViewModel(viewModelGlobal: PlanEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionCancelReasonViewModel::class)
    abstract fun bindSubscriptionCancelReasonViewModel(viewModel: SubscriptionCancelReasonViewModel): ViewModel

    /**
     * Entries are independent of each other; their order has no effect on the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionChangePlanViewModel::class)
    abstract fun bindSubscriptionChangePlanViewModel(viewModelGlobal: SubscriptionChangePlanViewModel): ViewModel
}
