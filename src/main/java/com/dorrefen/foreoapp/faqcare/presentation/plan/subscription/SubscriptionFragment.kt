/*
 * Shows the details of one subscription plan and the actions a user can take on it. The plan comes
 * from the view model, which loads it by id. The fragment can also reuse a cached view state, or
 * reload it when sticky LiveEventBus keys are posted. renderViewState then fills the status
 * summary, tips, history, billing and offer sections, and sets up a bottom sheet that hosts a
 * child PlanFragment. User actions open confirm or picker dialogs. These then launch command
 * objects in lifecycleScope or navigate to other destinations. The sheet's last state and slide
 * offset live in fields, so the sheet looks the same after the view state is rendered again.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.UpdateNorverexAccountInfoBilling
import com.dorrefen.common.model.displayPrice
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.common.model.hasSubscriptionId
import com.dorrefen.common.model.isCare
import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeAttributesDto
import com.dorrefen.common.model.subscription.ReviewCouponDto
import com.dorrefen.common.model.subscription.SubscriptionOffers
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.needsReview
import com.dorrefen.common.model.toSubscriptionStatus
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.toExclusive
import com.dorrefen.foreoapp.faqcare.domain.model.toStatusSummary
import com.dorrefen.foreoapp.faqcare.domain.model.toSubscriptionTip
import com.dorrefen.foreoapp.faqcare.domain.model.toSummaryInfoPlan
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRatingData
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRatingTemplate
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.PlanFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.SubscriptionTermsConditionsDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.*
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanExclusivePrivilegeLayout
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getDrawableOrNull
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import java.util.TimeZone
import kotlin.properties.Delegates

class SubscriptionFragment :
    AppResourceBaseViewBindingDaggerFragment<SubscriptionFragmentBinding>() {
    companion object {
        /**
         * Short aliases for the BottomSheetBehavior states that planBar clicks and the sheet
         * callback compare against.
         */
        private const val SLIDE_DRAGGING = BottomSheetBehavior.STATE_DRAGGING
        private const val SLIDE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED
        private const val SLIDE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Navigation arguments; subscriptionId, entranceSource and eventSource are read from them
     * lazily, once, on first use.
     */
    private val args: SubscriptionFragmentArgs by navArgs()

    private val subscriptionId: String? by lazy {
        args.subscriptionId
    }

    private val entranceSource: String? by lazy {
        args.entranceSource
    }

    val eventSource: String? by lazy {
        args.eventSource
    }

    /**
     * Returned by isShowFakeStatusBar and isSetFitsSystemWindows for the base class; nothing in
     * this class changes them.
     */
    private var showFakeStatusBar = false
    private val fitsSystemWindows = true
    /**
     * The last state reported by the sheet callback, including transient ones such as dragging. It
     * starts as expanded, so the first render opens the sheet fully.
     */
    private var planBehaviorState: Int? = SLIDE_EXPANDED
    /**
     * The last slide offset from onSlide, from 0 when collapsed to 1 when expanded.
     * renderBottomSheetBehavior reuses it to size touchOutside before any new slide event arrives.
     */
    private var planSlideOffset = 1.0f
    private var behavior: BottomSheetBehavior<NestedScrollView>? = null

    // Only the first change away from false is accepted.
    private var triggerPlanGuide by Delegates.vetoable(false) { _, oldValue, _ -> !oldValue }
    /**
     * Set to true on every render. Once it is true, every later assignment is vetoed, so it can
     * never go back to false.
     */
    private var reportDisplayEvent by Delegates.vetoable(false) { _, oldValue, _ -> !oldValue }
    /**
     * Kept in a field so the payment callback can dismiss the same dialog instance it was created
     * for.
     */
    private var updatePaymentMethodDialogFragment: NorverexPayDialogFragment? = null

    lateinit var viewModel: SubscriptionViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SubscriptionFragmentBinding = SubscriptionFragmentBinding.inflate(inflater, container, false)

    /**
     * Built from the navigation argument's index on each read.
     */
    override val themeStyle: ThemeStyle?
        get() = ThemeStyle.fromIndex(args.themeStyleIndex)

    override val isShowFakeStatusBar: Boolean
        get() {
        return showFakeStatusBar
    }

    override val isSetFitsSystemWindows: Boolean
        get() {
        return fitsSystemWindows
    }

    /**
     * View ids passed to PlanFragment so the embedded plan hides them.
     */
    private val hideViewByIds: List<Int>
        get() {
            return listOf(R.id.howToSubscribe)
        }

    /**
     * Looked up again on each read by the current plan's skuSn. It is null when no plan is loaded
     * or the config has no matching device.
     */
    private val device: Device?
        get() {
            return FaqCareConfig.getDevice(subscription?.skuSn)
        }

    /**
     * The view model's current plan; it is null until the first load finishes.
     */
    val subscription: PlanItem?
        get() {
            return viewModel.subscription
        }

    private val isExpired: Boolean
        get() {
            return subscription.toSubscriptionStatus is SubscriptionStatus.Expired
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // viewModel is assigned before super.onViewCreated. Anything the base class runs from
        // there that reads subscription or viewModel therefore finds the lateinit already set.
        setHandleBackPressedEnable(true)
        viewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        // The behavior is attached before anything is rendered. renderBottomSheetBehavior drives
        // the sheet through the behavior field, which stays null until this call.
        initBottomSheetBehavior()
        // An account passed in the current back stack entry under "accountInfoData". The safe cast
        // yields null for a missing key or another type, and then the view model's account is left
        // untouched.
        val account =
            findNavController().currentBackStackEntry
                ?.arguments
                ?.getSerializable("accountInfoData") as? GetNorverexAccountInfoData
        if (account != null) viewModel.setAccount(account)
        // With no cached plan the view model fetches it by the argument id. Otherwise, for example
        // when only the view was recreated, the cached state is rendered at once without a network
        // call.
        if (subscription == null) {
            viewModel.getSubscription(subscriptionId)
        } else {
            renderViewState(viewModel.getSubscriptionViewState())
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.isAllCaps = true
        binding.toolbar.rightBtn.visibility = View.GONE
        // Produces a title of the form "- <privilege text> -".
        binding.planTitle.text = String.format("- %s -", getString(R.string.faq_care_your_privilege))
        binding.exclusive.themeStyle = appTheme
        binding.subscriptionExclusive.themeStyle = appTheme
        binding.exclusive.entranceSource = null
        binding.subscriptionExclusive.entranceSource = null
        if (isDark()) {
            binding.exclusive.subtitleBackgroundResId = R.drawable.ic_dark_plan_exclusive_top_bg
            binding.subscriptionExclusive.subtitleBackgroundResId = R.drawable.ic_dark_plan_exclusive_top_bg
        } else {
            binding.exclusive.subtitleBackgroundResId = R.drawable.ic_light_plan_exclusive_top_bg
            binding.subscriptionExclusive.subtitleBackgroundResId = R.drawable.ic_light_plan_exclusive_top_bg
        }
        setPlanBarBackgroundDrawable()
    }

    /**
     * Trial plans (isTrial == 1) get a flat bar without the arrow, and all other plans get the
     * grooved bar with the arrow. When this runs from initViews the plan may still be null, which
     * counts as non-trial. renderBottomSheetBehavior calls it again once a trial plan is loaded.
     */
    private fun setPlanBarBackgroundDrawable() {
        if (subscription?.isTrial == 1) {
            binding.rotateArrowView.visibility = View.GONE
            binding.planBar.background =
                if (isDark()) {
                    context.getDrawableOrNull(R.drawable.ic_dark_plan_bar_bg)
                } else {
                    context.getDrawableOrNull(R.drawable.ic_light_plan_bar_bg)
                }
        } else {
            binding.rotateArrowView.visibility = View.VISIBLE
            binding.planBar.background =
                if (isDark()) {
                    context.getDrawableOrNull(R.drawable.ic_dark_plan_groove_bar_bg)
                } else {
                    context.getDrawableOrNull(R.drawable.ic_light_plan_groove_bar_bg)
                }
        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft { onBackPressed() }
        // Toggles the sheet between collapsed and expanded. Trial plans ignore the tap. While the
        // sheet is dragging or settling, planBehaviorState matches neither branch, so the tap does
        // nothing.
        binding.planBar.setSafeOnClickListener {
            if (subscription?.isTrial == 1) return@setSafeOnClickListener
            when (planBehaviorState) {
                SLIDE_COLLAPSED -> {
                    behavior?.state = SLIDE_EXPANDED
                }

                SLIDE_EXPANDED -> {
                    // The "click" report is sent only when collapsing; expanding reports nothing.
                    reportViewMore("click")
                    behavior?.state = SLIDE_COLLAPSED
                }
            }
        }
        binding.summary.onCopyClick = { reportCopyClick() }
        // The summary hands back the device, which is passed on to the edit or choose-plan
        // destination.
        binding.statusSummary.navigateToEditPlan = {
            reportEditClick()
            navigateToPlanEditFragment(it)
        }
        binding.statusSummary.navigateToAddPlan = {
            reportAddPlanClick("expiry")
            navigateToChooseYourPlanFragment(it)
        }
        binding.statusSummary.onCancelSubscriptionButtonClick = {
            reportCancelClick()
            showCancelSubscriptionReasonDialog()
        }
        binding.statusSummary.navigateToUpgradePlan = {
            reportAddPlanClick("trial")
            lifecycleScope.launch {
                NavigateToChoosePlanTrial(this@SubscriptionFragment, it)()
            }
        }
        // The tip reports which action was tapped: 0 resumes renewal, 1 cancels a pending
        // downgrade, 2 cancels a pending upgrade. Any other value is ignored.
        binding.tip.onTipClick = {
            when (it) {
                0 -> {
                    reportActiveRenewalClick()
                    showResumentSubscriptionConfirmDialog()
                }

                1 -> {
                    reportCancelDowngradeClick()
                    showCancelDowngradeConfirmDialog()
                }

                2 -> {
                    reportCancelUpgradeClick()
                    showCancelUpgradeConfirmDialog()
                }
            }
        }

        // Uses the view model's current plan and account at tap time, not the values from when the
        // listener was set.
        binding.billingLayout.navigateToUpdate = {
            reportBillingClick()
            showUpdatePaymentMethodDialog(subscription, viewModel.account)
        }
        // touchOutside covers the area whose height follows the sheet's slide offset. On ACTION_UP
        // the raw screen coordinates go first to the plan button of statusSummary, and to the tip
        // only if that did not handle them. The listener returns false for every action, so it
        // never consumes the event itself.
        binding.touchOutside.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.rawX
                val y = event.rawY
                if (!binding.statusSummary.performPlanButtonClick(x, y)) {
                    binding.tip.performTipClick(x, y)
                }
                false
            } else {
                false
            }
        }
        // The two offer layouts run different claim commands. renderSubscription gives data to
        // subscriptionExclusive only for expired plans and to exclusive otherwise.
        binding.exclusive.navigateToClaimYourOffer = {
            lifecycleScope.launch {
                ClaimOfferOnInit11(this@SubscriptionFragment)()
            }
        }
        binding.exclusive.navigateToTermsConditions = {
            showTermsConditionsDialogFragment(subscriptionCoupon = it)
        }
        // Only the first entry of the list is used; a null or empty list passes an empty string.
        binding.exclusive.navigateToViewOrderDetail = { list ->
            context?.let {
                FaqCareConfig.handle.navigateToViewOrderDetail(it, list?.firstOrNull().orEmpty())
            }
        }
        binding.subscriptionExclusive.navigateToClaimYourOffer = {
            lifecycleScope.launch {
                ClaimOfferOnInit14(this@SubscriptionFragment)()
            }
        }
        binding.subscriptionExclusive.navigateToTermsConditions = {
            showTermsConditionsDialogFragment(subscriptionCoupon = it)
        }
        binding.subscriptionExclusive.navigateToViewOrderDetail = { list ->
            context?.let {
                FaqCareConfig.handle.navigateToViewOrderDetail(it, list?.firstOrNull().orEmpty())
            }
        }
    }

    private fun showTermsConditionsDialogFragment(subscriptionCoupon: SubscriptionCouponEntity?) {
        val fragment =
            SubscriptionTermsConditionsDialogFragment.newInstance(
                themeStyle = appTheme,
                coupon = subscriptionCoupon,
            )
        fragment.showDialog(activity?.supportFragmentManager, "SubscriptionTermsConditionsDialogFragment")
    }

    /**
     * Null offers are dropped before the dialog sees the list. After a coupon is generated, a
     * coupon that needs review opens the rating dialog, which reloads the plan when dismissed. Any
     * other coupon reloads the plan at once, so both paths end with fresh data.
     */
    internal fun showClaimYourOfferDialogFragment(offers: List<SubscriptionOffers?>?) {
        val fragment =
            ClaimYourOfferDialogFragment.newInstance(
                themeStyle = appTheme,
                offerList = offers?.filterNotNull(),
                subscriptionId = subscription?.productId,
                sn = subscription?.skuSn,
                productId = subscription?.subscriptionId,
            ) { attributesDto, couponEntity ->
                val isNeedsReview = couponEntity.needsReview
                if (isNeedsReview) {
                    showCouponRedeemedRatingDialog(attributesDto, couponEntity?.couponDto)
                } else {
                    viewModel.getSubscription(subscriptionId)
                }
            }
        fragment.showDialog(activity?.supportFragmentManager, "ClaimYourOfferDialogFragment")
    }

    private fun showCouponRedeemedRatingDialog(
        attributesDto: GenerateSubscriptionCouponCodeAttributesDto? = null,
        couponEntity: ReviewCouponDto? = null,
    ) {
        val fragment =
            CouponRedeemedRatingDialogFragment.newInstance(
                template = CouponRatingTemplate.TEMPLATE_1,
                themeStyle = appTheme,
                ratingData =
                    CouponRatingData.Template1.from(
                        generateSubscriptionAttributes = attributesDto,
                        subscription = subscription,
                        couponDto = couponEntity,
                    ),
            )
        // Reloads by the navigation argument id whichever way the rating dialog closes.
        fragment.onDismissListener = {
            viewModel.getSubscription(subscriptionId)
        }
        fragment.showDialog(activity?.supportFragmentManager, "CouponRedeemedRatingDialogFragment")
    }

    override fun initObserves() {
        // Sticky observers also receive a value posted before this view existed. After handling
        // it, the value is posted back as false so a recreated view does not reload again. Posting
        // false does not loop, because false is ignored.
        LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.java).observeSticky(viewLifecycleOwner) {
            if (it) {
                LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.java).post(false)
                // Prefers the loaded plan's id and falls back to the navigation argument while
                // nothing is loaded.
                val id = subscription?.subscriptionId ?: subscriptionId
                viewModel.getSubscription(id, subscription?.productPlanId, true)
                // Tells the subscription list to refresh as well, since this plan changed.
                LiveEventBus.get("is_refresh_subscription_list", Boolean::class.java).post(true)
            }
        }
        // A non-blank id reloads this screen with that plan. The sticky value is then reset to an
        // empty string, which is blank, so the reset itself is ignored here.
        LiveEventBus.get("subscription_id", String::class.java).observeSticky(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                LiveEventBus.get("subscription_id", String::class.java).post("")
                viewModel.getSubscription(it)
                LiveEventBus.get("is_refresh_subscription_list", Boolean::class.java).post(true)
            }
        }
        // One-shot UI events from the view model. The error view's retry reloads by the navigation
        // argument id.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> {
                    toast(it.message)
                }

                is CommonViewEvent.ShowLoadingDialog -> {
                    showFullScreenLoading()
                }

                is CommonViewEvent.DismissLoadingDialog -> {
                    hideFullScreenLoading()
                }

                is CommonViewEvent.HideErrorView -> {
                    hideErrorScreen()
                }

                is CommonViewEvent.ShowErrorView -> {
                    showErrorScreen {
                        viewModel.getSubscription(subscriptionId)
                    }
                }
            }
        }
        // Every new view state re-renders the whole screen, including the bottom sheet and child
        // PlanFragment.
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
    }

    /**
     * Does nothing while no plan is loaded. The reason the user picks is passed on to the confirm
     * dialog, which sends the cancellation only on confirm.
     */
    private fun showCancelSubscriptionReasonDialog() {
        subscription?.let {
            val dialog =
                SubscriptionCancelReasonDialogFragment(
                    subscriptionId = it.subscriptionId,
                    skuSn = it.skuSn,
                    productId = it.productId,
                    themeStyle = appTheme,
                ) { request ->
                    showCancelSubscriptionConfirmDialog(request)
                }
            dialog.showDialog(activity?.supportFragmentManager, "SubscriptionCancelReasonDialogFragment")
        }
    }

    private fun showCancelSubscriptionConfirmDialog(cancelRequest: SubscriptionCanceledReasonRequest) {
        subscription?.let { plan ->
            val title = getString(R.string.cancel_plan_window_title)
            // The tip text key is filled with the placeholders _DeviceName_, _PlanName_ and
            // _PlanExpireDate_. The date is the plan's nextBillingAt formatted by TimeUtils.
            val message =
                FaqCareConfig.getTextByKey(
                    plan.tips?.canceledTips,
                    bundleOf(
                        "_DeviceName_" to plan.productTypeKey,
                        "_PlanName_" to plan.showName,
                        "_PlanExpireDate_" to TimeUtils.formatDayTime(plan.nextBillingAt),
                    ),
                )
            val positiveButton = getString(R.string.cancel_renewal_pop_confirm_button)
            val negativeButton = getString(R.string.popup_cancel)
            showConfirmDialog(
                title = title,
                message = message,
                confirmButtonText = positiveButton,
                cancelButtonText = negativeButton,
                onConfirmClick = {
                    reportEvent("managePlan_cancelConfirmClick")
                    lifecycleScope.launch {
                        // Receives the plan captured when the dialog opened, together with the
                        // chosen reason.
                        CancelSubscriptionConfirm(this@SubscriptionFragment, cancelRequest, plan)()
                    }
                },
            )
        }
    }

    /**
     * Passes the success text key and plan values in SubscriptionNavArguments. themeStyleIndex is
     * -1 when no theme is set.
     */
    internal fun navigateToCancelRenewalSuccessFragment(subscription: PlanItem?) {
        val title = subscription?.tips?.canceledSuccessTips
        navigate(
            R.id.action_subscriptionFragment_to_subscriptionCancelSuccessFragment,
            bundleOf(
                "navArguments" to
                    SubscriptionNavArguments(
                        canceledSubscriptionSuccessTextKey = title,
                        planName = subscription?.showName,
                        deviceName = subscription?.productTypeKey,
                        nextBillingAt = subscription?.nextBillingAt,
                    ),
                "themeStyleIndex" to (appTheme?.index ?: -1),
            ),
        )
    }

    private fun showUpdatePaymentMethodDialog(
        subscription: PlanItem?,
        account: GetNorverexAccountInfoData?,
    ) {
        // Without an attached activity no dialog is shown and the field keeps its previous value.
        activity?.let { activity ->
            updatePaymentMethodDialogFragment =
                NorverexPayDialogFragment(
                    themeStyle = themeStyle,
                    callback = { isLoginExpired, json ->
                        if (isLoginExpired) {
                            toast(getString(R.string.login_expired))
                        } else {
                            updatePaymentMethodDialogFragment?.dismissDialog()
                            // The callback JSON is parsed into the update response. Only a
                            // successful response writes the new billing into the view model's
                            // account, saves it, and redraws the billing section.
                            val billing = GsonUtil.jsonToBean(json, UpdateNorverexAccountInfoBilling::class.java)
                            if (billing?.success == true) {
                                viewModel.account?.billing = billing.data
                                viewModel.updateNorverexAccountInfo(viewModel.account)
                                renderBillingPaymentMethod(billing.data)
                            }
                            // Sits outside the success check, so it runs on every callback whose
                            // login has not expired.
                            showUpdatePaymentMethodSuccessFragment(subscription)
                        }
                    },
                ).apply {
                    arguments = getUpdatePaymentMethodDialogArguments(subscription, account)
                }
            updatePaymentMethodDialogFragment?.show(activity.supportFragmentManager, "NorverexPayDialogFragment")
        }
    }

    private fun getUpdatePaymentMethodDialogArguments(
        subscription: PlanItem?,
        account: GetNorverexAccountInfoData?,
    ): Bundle {
        // Two bundle variants. With a configured device, the device's name, the plan's showPrice
        // and a purchase bean holding the device's product id, purchase date, serial and mac are
        // used. Without one, the plan's productTypeKey, displayPrice and skuSn are used instead.
        // Both set updateBilling and leave billingInfoId and tokenId null. The country code
        // defaults to "US" when the preference is absent.
        return device?.let {
            NorverexPayDialogFragment.createBundle(
                eventSource = eventSource,
                source = eventSource,
                deviceName = it.showName,
                planName = subscription?.showName,
                planPrice = subscription?.showPrice,
                currency = subscription?.currency,
                unitAmount = subscription?.unitAmount,
                purchaseBean =
                    RqDoCreatePurchaseBean(
                        countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                        userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                        zoneId = TimeZone.getDefault().id,
                        productId = it.osProductId,
                        purchasedDate = "${it.purchaseDate}",
                        skuSn = it.serialNumber,
                        macAddress = it.mac,
                        billingInfoId = null,
                        tokenId = null,
                        productPlanId = subscription?.productPlanId,
                    ),
                accountInfoData = account,
                updateBilling = true,
            )
        } ?: NorverexPayDialogFragment.createBundle(
            eventSource = eventSource,
            source = eventSource,
            deviceName = subscription?.productTypeKey,
            planName = subscription?.showName,
            planPrice = subscription.displayPrice,
            currency = subscription?.currency,
            unitAmount = subscription?.unitAmount,
            purchaseBean =
                RqDoCreatePurchaseBean(
                    countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                    zoneId = TimeZone.getDefault().id,
                    skuSn = subscription?.skuSn,
                    productPlanId = subscription?.productPlanId,
                ),
            accountInfoData = account,
            updateBilling = true,
        )
    }

    /**
     * Mirrors the two bundle variants: the device-backed screen when a device is configured,
     * otherwise the plan's productTypeKey. The payment method is always "card".
     */
    private fun showUpdatePaymentMethodSuccessFragment(subscription: PlanItem?) {
        activity?.let { activity ->
            val fragment =
                device?.let {
                    NorverexPaySuccessFragment(
                        device = it,
                        source = eventSource,
                        deviceName = it.showName,
                        planName = subscription?.showName,
                        paymentMethod = "card",
                        titleText = getString(R.string.popup_success1),
                        descriptionText = getString(R.string.faqCare_billing_update_success_desc),
                        themeStyle = appTheme,
                    )
                } ?: NorverexPaySuccessFragment(
                    source = eventSource,
                    deviceName = subscription?.productTypeKey,
                    planName = subscription?.showName,
                    paymentMethod = "card",
                    titleText = getString(R.string.popup_success1),
                    descriptionText = getString(R.string.faqCare_billing_update_success_desc),
                    themeStyle = appTheme,
                )
            fragment.show(activity.supportFragmentManager)
        }
    }

    private fun renderBillingPaymentMethod(billing: GetNorverexAccountInfoBilling?) {
        binding.billingLayout.billing = billing
    }

    /**
     * The order is billing first, then billing status, then the plan body. A null view state
     * clears each section.
     */
    private fun renderViewState(viewState: SubscriptionViewState?) {
        reportDisplayEvent = true
        renderBillingPaymentMethod(viewState?.account?.billing)
        binding.billingLayout.status = viewState?.subscription.toSubscriptionStatus
        renderSubscription(viewState?.subscription)
    }

    private fun renderSubscription(subscription: PlanItem?) {
        // The whole coordinator is visible only when the plan has a subscription id.
        binding.coordinator.isVisible = subscription.hasSubscriptionId
        binding.toolbar.titleText.text = subscription?.showName
        // isInvisible keeps the title's space when the history is empty, instead of collapsing it.
        binding.historyTitle.isInvisible = subscription?.historyList.isNullOrEmpty()
        binding.statusSummary.data = subscription.toStatusSummary
        binding.summary.subscriptionSummary = subscription.toSummaryInfoPlan
        binding.history.data = subscription?.historyList
        binding.tip.data = subscription.toSubscriptionTip
        // Both offer layouts are hidden first, and only one of them receives data below. Care
        // plans get null data, and all others get the exclusive model with show2Years set.
        binding.exclusive.isGone = true
        binding.subscriptionExclusive.isGone = true
        val exclusive =
            if (subscription.isCare) {
                null
            } else {
                subscription.toExclusive?.copy(show2Years = true)
            }
        // isExpired reads the view model's plan through the subscription property, not the
        // parameter.
        if (isExpired) {
            binding.subscriptionExclusive.data = exclusive
        } else {
            binding.exclusive.data = exclusive
        }
        renderSubscriptionStatus(subscription)
    }

    /**
     * Expired plans lose the bottom sheet and spacer, and every scroll child except
     * PlanExclusivePrivilegeLayout is dimmed to 0.3, so only the offer stays at full opacity.
     * Other plans restore opacity 1, rebuild the embedded PlanFragment and set up the sheet again.
     */
    private fun renderSubscriptionStatus(subscription: PlanItem?) {
        if (subscription.toSubscriptionStatus == SubscriptionStatus.Expired) {
            binding.planBottomSheet.isGone = true
            binding.bottomSpace.isGone = true
            binding.subscriptionScrollLayout.children
                .filter { it !is PlanExclusivePrivilegeLayout }
                .forEach {
                    it.alpha = 0.3F
                }
        } else {
            binding.planBottomSheet.isVisible = true
            binding.bottomSpace.isVisible = true
            binding.subscriptionScrollLayout.children
                .filter { it !is PlanExclusivePrivilegeLayout }
                .forEach {
                    it.alpha = 1F
                }
            addPlanFragment(subscription)
            renderBottomSheetBehavior(subscription)
        }
    }

    private fun initBottomSheetBehavior() {
        behavior = BottomSheetBehavior.from(binding.planBottomSheet)
        behavior?.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // Reports "pull down" only when a drag starts from the expanded state. A drag
                    // from collapsed reports nothing.
                    if (newState == SLIDE_DRAGGING && planBehaviorState == SLIDE_EXPANDED) {
                        reportViewMore("pull down")
                    }
                    // Records every state, including dragging and settling, so planBar taps and
                    // re-renders see the latest one.
                    planBehaviorState = newState
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    planSlideOffset = slideOffset
                    binding.rotateArrowView.setThreshold(slideOffset)
                    binding.touchOutside.apply {
                        layoutParams =
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // The touch area grows with the sheet. For example, if
                                // planOffsetHeight is 600 px, an offset of 0.5 gives a 300 px
                                // height and an offset of 0 gives 0.
                                height = (planOffsetHeight * slideOffset).toInt()
                            }
                    }
                }
            },
        )
        // With fitToContents, the expanded height is the content height, and a collapsed sheet
        // shows 70 dp.
        behavior?.isFitToContents = true
        behavior?.peekHeight = dip2px(70)
    }

    /**
     * A larger area when the tip is visible: dip2px(224) - dip2px(20) against dip2px(162) -
     * dip2px(20).
     */
    private val planOffsetHeight: Int
        get() {
            return if (binding.tip.isVisible) {
                dip2px(224) - dip2px(20)
            } else {
                dip2px(162) - dip2px(20)
            }
        }

    private fun renderBottomSheetBehavior(subscription: PlanItem?) {
        context?.let { context ->
            val peekHeight = context.screenHeight - context.getStatusBarHeight() - dip2px(56)
            binding.touchOutside.apply {
                layoutParams =
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = (planSlideOffset * planOffsetHeight).toInt()
                    }
            }
            binding.planScrollContent.apply {
                layoutParams =
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // This keeps the plan content tall enough to fill the screen under the
                        // touch area. For example, a 2000 px screen with a 60 px status bar and
                        // dip2px(56) = 150 gives 1790. With planOffsetHeight 500 and dip2px(30) =
                        // 80, the minimum height is 1210 px.
                        matchConstraintMinHeight = peekHeight - planOffsetHeight - dip2px(30)
                    }
            }
            binding.rotateArrowView.setThreshold(planSlideOffset)
            // Non-trial plans stay draggable and return to the last recorded state, and the first
            // such render sets triggerPlanGuide. Trial plans are locked in the expanded state and
            // get their flat bar background here.
            if (subscription?.isTrial != 1) {
                behavior?.isDraggable = true
                behavior?.state = planBehaviorState ?: SLIDE_EXPANDED
                triggerPlanGuide = true
            } else {
                setPlanBarBackgroundDrawable()
                behavior?.isDraggable = false
                behavior?.state = SLIDE_EXPANDED
            }
        }
    }

    /**
     * A new PlanFragment is built on every non-expired render. The treatment callback navigates
     * only when canClick is true, passing the current device, the treatment's title key and the
     * plan's productTypeName.
     */
    private fun addPlanFragment(planItem: PlanItem?) {
        val fragment =
            PlanFragment.instance(
                device = device,
                plan = planItem,
                themeStyle = appTheme,
                hideViewByIds = hideViewByIds,
            ).apply {
                onTreatmentClick = { treatment, canClick ->
                    if (canClick) {
                        this@SubscriptionFragment.context?.let {
                            FaqCareConfig.handle.navigateToTreatment(
                                it,
                                this@SubscriptionFragment.device,
                                treatment.titleKey,
                                planItem?.productTypeName,
                            )
                        }
                    }
                }
            }
        childFragmentManager.beginTransaction().run {
            if (!fragment.isAdded) {
                add(R.id.planContainer, fragment)
            }
            replace(R.id.planContainer, fragment)
            // The transaction is committed synchronously, so the child exists before the sheet is
            // configured next. It goes through even if the fragment's state has already been
            // saved.
            commitNowAllowingStateLoss()
        }
    }

    private fun navigateToPlanEditFragment(device: Device?) {
        navigate(
            R.id.action_subscriptionFragment_to_planEditFragment,
            bundleOf(
                "device" to device,
                "plan" to subscription,
                "themeStyleIndex" to (appTheme?.index ?: -1),
                "eventSource" to eventSource,
            ),
        )
    }

    /**
     * Does nothing without a device. navActionId names this fragment's destination and is sent
     * together with the fixed source "my plan".
     */
    internal fun navigateToChooseYourPlanFragment(device: Device?) {
        device?.let {
            navigate(
                R.id.action_subscriptionFragment_to_chooseYourPlanFragment,
                bundleOf(
                    "device" to it,
                    "source" to "my plan",
                    "navActionId" to R.id.subscriptionFragment,
                    "themeStyleIndex" to (appTheme?.index ?: -1),
                    "entranceSource" to entranceSource,
                ),
            )
        }
    }

    /**
     * No confirm text is passed, so the dialog uses its default confirm label.
     */
    private fun showResumentSubscriptionConfirmDialog() {
        showConfirmDialog(
            title = getString(R.string.faq_care_resume_subscription_title),
            message = getString(R.string.resume_subscription_message),
            cancelButtonText = getString(R.string.popup_cancel),
            onConfirmClick = {
                lifecycleScope.launch {
                    resumeSubscription()
                }
            },
        )
    }

    /**
     * The cancel label reads as keeping the downgrade, so dismissing the dialog leaves the
     * scheduled change in place.
     */
    private fun showCancelDowngradeConfirmDialog() {
        showConfirmDialog(
            title = getString(R.string.faq_care_cancel_downgrade_title),
            message = getString(R.string.faq_care_cancel_downgrade_message),
            cancelButtonText = getString(R.string.faq_care_keep_downgrade_button),
            onConfirmClick = {
                lifecycleScope.launch {
                    CancelDowngradeConfirm(this@SubscriptionFragment)()
                }
            },
        )
    }

    private fun showCancelUpgradeConfirmDialog() {
        showConfirmDialog(
            title = getString(R.string.faq_care_cancel_upgrade_title),
            message = getString(R.string.faq_care_cancel_upgrade_message),
            cancelButtonText = getString(R.string.faq_care_keep_upgrade_button),
            onConfirmClick = {
                lifecycleScope.launch {
                    CancelUpgradeConfirm(this@SubscriptionFragment)()
                }
            },
        )
    }

    /**
     * When the current destination's grandparent graph starts at R.id.faqcare_nav_host_fragment,
     * the activity is finished instead of the back stack being popped. Otherwise one entry is
     * popped.
     */
    override fun onBackPressed() {
        val navController = findNavController()
        if (navController.currentDestination?.parent
                ?.parent
                ?.startDestinationId == R.id.faqcare_nav_host_fragment
        ) {
            activity?.finish()
            return
        }
        navController.popBackStack()
    }

    /**
     * Login results need no handling on this screen.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {}
}
