/*
 * Shows the details of one subscription and lets the user cancel renewal, reactivate a cancelled
 * plan, add a plan to an expired one, open billing info, preview or open treatments, and pay.
 * onViewCreated gets the ViewModel, wires views, listeners and observers, then requests data. From
 * then on, state changes in SubscriptionDetailViewState drive render and its helpers. Click
 * handlers read the current subscription from mViewModel.viewStates.value instead of keeping their
 * own copy. Two LiveEventBus keys link this screen to others: "is_refresh_subscription_detail"
 * asks this screen to reload, and "is_refresh_subscription_list" asks the list screen to reload.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.kt_ext.observeState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.hasPlanList
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.displayPrice
import com.dorrefen.common.model.subscription.hasBenefitsOrTreatments
import com.dorrefen.common.model.subscription.hasSubscriptionId
import com.dorrefen.common.model.subscription.isActivityType
import com.dorrefen.common.model.subscription.isDeviceType
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatusText
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.BillingInformationCardLayout
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsTextListLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionProModeLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionTreatmentListLayout
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.SubscriptionPageType
import com.dorrefen.foreoapp.faqcare.domain.model.toPlan
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubsciptionsTreatmentPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.TimeZone

/**
 * Detail screen for one subscription, styled by the theme index passed in its navigation
 * arguments.
 */
class SubscriptionDetailFragment : AppResourceBaseFragment() {
    /**
     * Assigned in onViewCreated before any observer, listener or dispatch can run, so every later
     * access finds it initialised.
     */
    private lateinit var mViewModel: SubscriptionDetailViewModel
    /**
     * Supplies subscriptionId for the first load, themeStyleIndex for this and every screen opened
     * from here, and eventSource for analytics and payment.
     */
    private val args: SubscriptionDetailFragmentArgs by navArgs()

    /**
     * Filled by findViews; every use goes through a safe call, so a view missing from the layout
     * is skipped instead of throwing.
     */
    private var benefitsTextListLayout: SubscriptionBenefitsTextListLayout? = null
    private var billingCardLayout: BillingInformationCardLayout? = null
    private var continueButton: TextView? = null
    private var treatmentsLayout: SubscriptionTreatmentListLayout? = null
    private var deviceSummaryInfoLayout: DeviceSummaryInfoLayout? = null
    private var orderPlaceholderCardView: CardView? = null
    private var planIncludesCardView: ConstraintLayout? = null
    private var planIncludesTitleView: TextView? = null
    private var proModeLayout: SubscriptionProModeLayout? = null
    private var scrollview: NestedScrollView? = null
    private var subscriptionSummaryInfoLayout: SubscriptionSummaryInfoLayout? = null
    private var termsConditionsView: TextView? = null
    private var toolbar: AppResourceToolbar? = null
    private var ledLightsLayout: PlanLedLightsLayout? = null

    /**
     * Kept so onDestroyView can dismiss a menu that is still showing; only the most recently
     * opened popup is held.
     */
    private var menuPopupWindow: PopupWindow? = null
    /**
     * Lives on the fragment instance, so "myPlan_display" is logged at most once even though
     * render runs on every subscription update and view recreation.
     */
    private var hasReportDisplay: Boolean = false
    /**
     * Held in a field because the dialog's own result callback needs it to dismiss the dialog
     * before the success screen opens.
     */
    private var norverexPayDialogFragment: NorverexPayDialogFragment? = null

    /**
     * Recomputed from the navigation argument on every read, so the style always matches what the
     * caller passed.
     */
    override val themeStyle
        get() = ThemeStyle.fromIndex(args.themeStyleIndex)

    override fun initLayoutResId(): Int = R.layout.global_subscription_detail_fragment
    override var isShowFakeStatusBar: Boolean = false
    override val isSetFitsSystemWindows: Boolean = true

    /**
     * Order matters: views must exist before setup touches them, and mViewModel must be set before
     * setupObservers and dispatchData use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) {
        super.onViewCreated(view, savedInstanceState, isRefresh)
        findViews(view)
        setHandleBackPressedEnable(true)
        // Scoped to this fragment, so its state outlives a view recreation, and re-attached
        // observers see the values already loaded.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(SubscriptionDetailViewModel::class.java)

        setupViews()
        setupListeners()
        setupObservers()
        dispatchData(isRefresh)
    }

    private fun findViews(view: View) {
        benefitsTextListLayout = view.findViewById(R.id.benefits_Layout)
        billingCardLayout = view.findViewById(R.id.billing_Information_Card_Layout)
        continueButton = view.findViewById(R.id.button_continue)
        treatmentsLayout = view.findViewById(R.id.treatments_Layout)
        deviceSummaryInfoLayout = view.findViewById(R.id.device_Summary_Info_Layout)
        orderPlaceholderCardView = view.findViewById(R.id.order_Placeholder_CardView)
        planIncludesCardView = view.findViewById(R.id.plan_Includes_CardView)
        planIncludesTitleView = view.findViewById(R.id.plan_Includes_Title_View)
        proModeLayout = view.findViewById(R.id.proMode_Layout)
        ledLightsLayout = view.findViewById(R.id.ledLightsLayout)
        scrollview = view.findViewById(R.id.scrollview)
        subscriptionSummaryInfoLayout = view.findViewById(R.id.subscription_Summary_Info_Layout)
        termsConditionsView = view.findViewById(R.id.terms_Conditions_View)
        toolbar = view.findViewById(R.id.toolbar)
    }

    /**
     * With isRefresh false, no detail request is sent, and only the account info from the back
     * stack entry may be applied.
     */
    private fun dispatchData(isRefresh: Boolean) {
        if (isRefresh) {
            // Loads by subscription id only; productPlanId stays null, and neither devices nor the
            // list are refreshed.
            dispatchSubscriptionInfoDetail(subscriptionId = args.subscriptionId)
        }
        // This runs on every view creation, not only on refresh. The account info is applied only
        // when the back stack entry carries a GetNorverexAccountInfoData under "accountInfoData".
        val admiraArguments =
            findNavController().currentBackStackEntry?.arguments
        (admiraArguments?.getSerializable("accountInfoData") as? GetNorverexAccountInfoData)?.let { data ->
            mViewModel.dispatch(SubscriptionDetailViewAction.UpdateAccountInfo(data))
        }
    }

    private fun setupObservers() {
        // Sticky observation delivers a true that was posted before this view existed. Posting
        // false straight away consumes the signal, so a later view recreation does not reload
        // again.
        LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.javaObjectType)
            .observeSticky(viewLifecycleOwner, Observer {
                if (it) {
                    LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.javaObjectType).post(false)
                    // If no subscription has loaded yet, the refresh signal is consumed and
                    // nothing is reloaded.
                    mViewModel.viewStates.value?.subscriptionInfo?.let {
                        dispatchSubscriptionInfoDetail(
                            productPlanId = it.productPlanId,
                            subscriptionId = it.subscriptionId,
                            refreshDevices = true,
                            refreshSubscriptionList = true
                        )
                    }
                }
            })

        // A null accountInfo is passed straight to the billing card, which decides how to show the
        // missing billing data.
        mViewModel.viewStates.observeState(viewLifecycleOwner, SubscriptionDetailViewState::accountInfo) {
            billingCardLayout?.render(it?.billing)
        }
        // The flag is reset before navigating, so re-attaching observers after returning to this
        // screen does not open the success screen a second time.
        mViewModel.viewStates.observeState(viewLifecycleOwner, SubscriptionDetailViewState::isCancelSubscriptionSuccess) { success ->
            if (success) {
                mViewModel.dispatch(SubscriptionDetailViewAction.UpdateCancelSubscriptionState(false))
                reportEvent("myPlan_cancelSuccess")
                // Read from state at this moment; if it is null, the success screen receives null
                // plan and device fields.
                val subscription = mViewModel.viewStates.value?.subscriptionInfo
                navigateToCancelRenewalSuccessFragment(subscription)
            }
        }
        // A null subscription hides the whole scroll area instead of showing stale or empty cards.
        mViewModel.viewStates.observeState(viewLifecycleOwner, SubscriptionDetailViewState::subscriptionInfo) { subscription ->
            subscription?.let {
                render(it)
            } ?: run {
                scrollview?.visibility = View.GONE
            }
        }
        // After reactivation the subscription is reloaded with device and list refresh, so the
        // status button moves off the Cancelled state.
        mViewModel.viewStates.observeState(viewLifecycleOwner, SubscriptionDetailViewState::isReactivateSubscriptionSuccess) { success ->
            if (success) {
                mViewModel.dispatch(SubscriptionDetailViewAction.UpdateReactivateSubscriptionState(false))
                mViewModel.viewStates.value?.subscriptionInfo?.let {
                    dispatchSubscriptionInfoDetail(
                        productPlanId = it.productPlanId,
                        subscriptionId = it.subscriptionId,
                        refreshDevices = true,
                        refreshSubscriptionList = true
                    )
                }
            }
        }

        // The right toolbar button opens the cancel-renewal menu, so it shows only while the state
        // allows cancelling.
        mViewModel.viewStates.observeState(viewLifecycleOwner, SubscriptionDetailViewState::isShowCancelRenewalMenu) {
            toolbar?.rightBtn?.visibility = if (it) View.VISIBLE else View.GONE
        }

        // One-off events; the error view's retry reloads from the navigation argument's
        // subscriptionId, not from the subscription currently in state.
        mViewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                is CommonViewEvent.HideErrorView -> hideErrorScreen()
                is CommonViewEvent.ShowErrorView -> showErrorScreen { dispatchData(true) }
                else -> {}
            }
        }
    }

    /**
     * refreshSubscriptionList never reaches the ViewModel; it only posts true on the list-refresh
     * bus key after the detail request is dispatched.
     */
    private fun dispatchSubscriptionInfoDetail(
        productPlanId: String? = null,
        subscriptionId: String? = null,
        refreshDevices: Boolean = false,
        refreshSubscriptionList: Boolean = false
    ) {
        mViewModel.dispatch(
            SubscriptionDetailViewAction.GetSubscriptionInfoDetail(productPlanId, subscriptionId, refreshDevices)
        )

        if (refreshSubscriptionList) {
            LiveEventBus.get("is_refresh_subscription_list", Boolean::class.javaObjectType).post(true)
        }
    }

    /**
     * The positional SubscriptionNavArguments fills only plan name, product type name, next
     * billing date and the cancel-success tips; every other slot is null.
     */
    private fun navigateToCancelRenewalSuccessFragment(subscription: SubscriptionInfo?) {
        navigate(
            R.id.action_subscriptionDetailFragment_to_subscriptionCancelSuccessFragment,
            bundleOf(
                "navArguments" to SubscriptionNavArguments(
                    null,
                    subscription?.planName,
                    subscription?.productTypeName,
                    subscription?.nextBillingAt,
                    null,
                    null,
                    null,
                    null,
                    subscription?.tips?.canceledSuccessTips
                ),
                "themeStyleIndex" to args.themeStyleIndex
            )
        )
    }

    private fun setupViews() {
        setupToolbar()
        setupTermsConditionsView()
        // Forwards each vertical scroll position pair to the treatments list, which reacts to
        // scrolling itself.
        scrollview?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            treatmentsLayout?.onScrollChange(scrollview, scrollY, oldScrollY)
        })
    }

    /**
     * Runs on every subscription update: it logs the display once, sets the title and summaries,
     * picks one of two cards by type, then sets the status button.
     */
    private fun render(subscriptionInfo: SubscriptionInfo) {
        // Reads the subscription from state rather than from the parameter, and is guarded by
        // hasReportDisplay.
        reportDisplayEvent()
        // A subscription without an id keeps the content hidden, although the title and cards
        // below are still filled.
        scrollview?.visibility = if (subscriptionInfo.hasSubscriptionId) View.VISIBLE else View.GONE
        toolbar?.titleText?.text = subscriptionInfo.showName
        deviceSummaryInfoLayout?.themeResId = themeResId
        deviceSummaryInfoLayout?.subscription = subscriptionInfo
        subscriptionSummaryInfoLayout?.render(subscriptionInfo, themeResId, themeStyle)
        // Activity-type subscriptions show an order card; all other types show the plan-includes
        // card with benefits, treatments and billing.
        if (subscriptionInfo.isActivityType) {
            renderOrderCardView(subscriptionInfo)
        } else {
            renderPlanIncludesCardView(subscriptionInfo)
        }
        renderSubscriptionStatusButtonView(subscriptionInfo)
    }

    private fun renderOrderCardView(subscriptionInfo: SubscriptionInfo) {
        orderPlaceholderCardView?.let { cardView ->
            cardView.visibility = View.VISIBLE
            // Cleared first so repeated renders replace the card content instead of stacking
            // views.
            cardView.removeAllViews()

            // Inflated every time; it is used directly when there is no order, and as the fallback
            // when no order view comes back.
            val comingSoonView =
                inflateView(R.layout.layout_order_coming_soon)
            if (subscriptionInfo.orderId.isNullOrEmpty()) {
                cardView.addView(comingSoonView)
            } else {
                // The coroutine waits until the fragment is resumed before asking
                // FaqCareConfig.handle for the order view; a null result falls back to the
                // coming-soon layout.
                lifecycleScope.launchWhenResumed {
                    val orderInfoView = FaqCareConfig.handle.getOrdersInfoView(
                        requireActivity(),
                        subscriptionInfo.orderId?.toLong() ?: -1L,
                        getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalCardBackgroundColor6),
                        Color.parseColor(if (AppResourceConfig.isDarkTheme()) "#242424" else "#E8E8EB"),
                        { reportEvent("myPlan_order_click") }
                    )

                    cardView.addView(orderInfoView ?: comingSoonView)
                }
            }
        }
    }

    private fun renderPlanIncludesCardView(subscriptionInfo: SubscriptionInfo) {
        planIncludesCardView?.visibility = View.VISIBLE

        // The billing card theme follows the status, e.g. Expired versus active, together with the
        // screen theme.
        billingCardLayout?.renderTheme(subscriptionInfo.toSubscriptionStatus, themeResId)
        benefitsTextListLayout?.render(subscriptionInfo, themeResId)
        proModeLayout?.render(subscriptionInfo, SubscriptionPageType.Detail, themeResId)
        treatmentsLayout?.render(childFragmentManager, subscriptionInfo, SubscriptionPageType.Detail, themeResId, themeStyle)
        // The terms link appears only when the plan lists benefits or treatments.
        termsConditionsView?.visibility =
            if (subscriptionInfo.hasBenefitsOrTreatments) View.VISIBLE else View.GONE

        // Expired plans get the expired text colour on the title and terms link, and the link is
        // disabled; every other status restores the normal colour and enables it.
        if (subscriptionInfo.toSubscriptionStatus == SubscriptionStatus.Expired) {
            planIncludesTitleView?.setTextColor(getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1))
            termsConditionsView?.setTextColor(getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1))
            termsConditionsView?.isEnabled = false
        } else {
            planIncludesTitleView?.setTextColor(getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalTitleColor))
            termsConditionsView?.setTextColor(getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalTitleColor))
            termsConditionsView?.isEnabled = true
        }

        // Converts the subscription to a plan for the LED lights widget.
        ledLightsLayout?.plan = subscriptionInfo.toPlan
    }

    /**
     * Cancelled shows a reactivate button, Expired shows "add plan" when the device is known and
     * has plans, and every other status hides the button.
     */
    private fun renderSubscriptionStatusButtonView(subscription: SubscriptionInfo) {
        when (subscription.toSubscriptionStatus) {
            SubscriptionStatus.Cancelled -> {
                continueButton?.visibility = View.VISIBLE
                val line1 = resources.getString(R.string.active_renewal)
                // A benefitDay of 0 uses the fixed zero-days text without brackets; for 5, the
                // days_remaining string is formatted with "5" and wrapped in parentheses.
                val line2 = if (subscription.benefitDay == 0) {
                    resources.getString(R.string.days_remaining_0)
                } else {
                    "(" + resources.getString(
                        R.string.days_remaining,
                        subscription.benefitDay.toString()
                    ) + ")"

                }

                // Builds two lines in the button: the renewal label, then the remaining-days text
                // at font size 11.
                continueButton?.let {
                    SpanUtils.with(it)
                        .appendLine(line1)
                        .append(line2).setFontSize(11, true)
                        .create()
                }
                // The click listener is replaced on each render and uses the subscription from
                // this render.
                continueButton?.onClickDebounced {
                    reportEvent("myPlan_activeRenewal_click")
                    showDoReactivateSubscriptionConfirmDialog(subscription)
                }
            }
            SubscriptionStatus.Expired -> {
                // The device is looked up by skuSn; if it is not found, the button is hidden and
                // gets no new listener.
                FaqCareConfig.getDevice(subscription.skuSn)?.let { device ->
                    continueButton?.visibility = if (device.hasPlanList) View.VISIBLE else View.GONE
                    continueButton?.text = getString(R.string.add_plan)
                    // Passes "my plan" as the source, which overrides args.eventSource in
                    // navigateToFaqCareOrderFragment.
                    continueButton?.onClickDebounced {
                        reportEvent("myPlan_addPlan_click")
                        navigateToFaqCareOrderFragment(device, "my plan")
                    }
                } ?: let {
                    continueButton?.visibility = View.GONE
                }
            }
            else -> continueButton?.visibility = View.GONE
        }
    }

    /**
     * The right button starts hidden; the isShowCancelRenewalMenu observer decides when it
     * appears.
     */
    private fun setupToolbar() {
        toolbar?.titleText?.let {
            it.isAllCaps = true
        }
        toolbar?.setClickListenersLeft { onBackPressed() }
        toolbar?.rightBtn?.visibility = View.GONE
        toolbar?.setClickListenersRight {
            reportEvent("myPlan_more_click")
            showMenuPopupWindow()
        }
    }

    /**
     * A URL ending in ".pdf", in any letter case, opens in a PdfReadFragment dialog on this
     * fragment's child manager; any other URL opens the web view activity.
     */
    private fun openWebViewFragment(
        url: String,
        title: String? = null
    ) {
        if (url.endsWith(".pdf", true)) {
            val bundle = PdfReadFragment.createBundle(title, url, themeStyle)
            val fragment = PdfReadFragment()
            fragment.arguments = bundle
            val fm = childFragmentManager
            fragment.show(fm, "PdfReadActivity")
        } else {
            AppResourceWebViewActivity.start(requireContext(), title, url, false, themeStyle = themeStyle)
        }
    }

    /**
     * Also called by the toolbar back button and the pay-success continue action. When the
     * grandparent graph starts at faqcare_nav_host_fragment, the whole activity is finished
     * instead of popping.
     */
    override fun onBackPressed() {
        val navController: NavController = findNavController()
        val backStack = navController.currentDestination?.parent?.parent
        if (backStack?.startDestinationId == R.id.faqcare_nav_host_fragment) {
            activity?.finish()
            return
        }
        navController.popBackStack()
    }

    /**
     * The billing card opens billing info; treatment clicks either open the treatment or show a
     * paid preview, depending on status.
     */
    private fun setupListeners() {
        billingCardLayout?.setCardViewClickListener {
            reportEvent("myPlan_billing_click")
            navigateBillingInfomationFragment()
        }

        // Treatments card: item click or show preview.
        treatmentsLayout?.setOnTreatmentClickListener { subscription, treatment ->
            FaqCareConfig.getDevice(subscription.skuSn)?.let { device ->
                val status = subscription.toSubscriptionStatus
                // Renewing is matched by type, while Pending and Cancelled are matched by
                // equality. Only these statuses open the treatment directly; any other status,
                // Expired included, shows the preview. Clicks are ignored when the device is not
                // found.
                if (status is SubscriptionStatus.Renewing
                    || status == SubscriptionStatus.Pending
                    || status == SubscriptionStatus.Cancelled
                ) {
                    FaqCareConfig.handle.navigateToTreatment(
                        requireActivity(),
                        device,
                        treatment.titleKey,
                        subscription.productTypeName
                    )
                } else {
                    // The preview's action opens the pay dialog for this device and subscription.
                    SubsciptionsTreatmentPreviewDialogFragment(
                        subscription.planType,
                        subscription.tips?.careImage,
                        subscription.displayPrice,
                        treatment,
                        themeStyle
                    ) {
                        showNorverexPayDialog(device, subscription)
                    }.show(childFragmentManager, "SubsciptionsTreatmentPreviewDialogFragment")
                }
            }
        }
    }

    /**
     * If the user is not logged in, the pay dialog shows a toast and stays open; otherwise it is
     * dismissed and the success screen is shown.
     */
    private fun showNorverexPayDialog(device: Device, subscription: SubscriptionInfo) {
        norverexPayDialogFragment = NorverexPayDialogFragment(themeStyle = themeStyle) { isNotLogin, errorMessage ->
            if (isNotLogin)
                toast(getString(R.string.login_expired))
            else {
                norverexPayDialogFragment?.dismissDialog()
                showNorverexPaySuccessFragment(device, subscription)
            }
        }
        // Arguments are attached before the dialog is shown, so the dialog reads them when it is
        // created.
        norverexPayDialogFragment?.arguments = payDialogArguments(device, subscription)
        norverexPayDialogFragment?.showDialog(childFragmentManager)
    }

    /**
     * The country comes from preferences with a default of "US", the user id from the app user
     * provider, and the time zone from the device default ID, e.g. "Europe/Paris". accountInfo is
     * null if it has not loaded yet.
     */
    private fun payDialogArguments(device: Device, subscription: SubscriptionInfo): Bundle? {
        return NorverexPayDialogFragment.createBundle(
            args.eventSource,
            args.eventSource,
            device.showName,
            subscription.showName,
            subscription.displayPrice,
            subscription.currency,
            subscription.unitAmount,
            RqDoCreatePurchaseBean(
                null,
                PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                device.mac,
                subscription.productPlanId,
                device.osProductId,
                device.purchaseDate.toString(),
                device.serialNumber,
                null,
                AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                TimeZone.getDefault().id
            ),
            mViewModel.viewStates.value?.accountInfo,
            false
        )
    }

    /**
     * Shown on the activity's fragment manager rather than this fragment's child manager. Its
     * continue action asks the list to refresh, then leaves this screen through onBackPressed.
     */
    private fun showNorverexPaySuccessFragment(device: Device, subscription: SubscriptionInfo) {
        activity?.let { activity ->
            NorverexPaySuccessFragment(
                device,
                source = args.eventSource,
                deviceName = device.showName,
                planName = subscription.showName,
                paymentMethod = "card",
                descriptionText = subscription.tips?.subscriptionSuccessTips,
                themeStyle = themeStyle,
                continueBlock = {
                    LiveEventBus.get("is_refresh_subscription_list", Boolean::class.javaObjectType).post(true)
                    onBackPressed()
                    true
                }
            ).show(activity.supportFragmentManager)
        }
    }

    /**
     * Assigning the flags replaces all paint flags, anti-aliasing included, so anti-aliasing is
     * switched back on right after.
     */
    private fun setupTermsConditionsView() {
        termsConditionsView?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        termsConditionsView?.paint?.isAntiAlias = true
        termsConditionsView?.onClickDebounced {
            val url = resources.getString(R.string.faqCare_termsLink)
            val title = resources.getString(R.string.faqcare_terms_and_conditions)
            openWebViewFragment(url, title)
        }
    }

    /**
     * displayPrice is read on a nullable subscription, so that extension must accept a null
     * receiver. Other null fields are passed through as nulls.
     */
    private fun navigateBillingInfomationFragment() {
        val subscription = mViewModel.viewStates.value?.subscriptionInfo
        navigate(
            R.id.action_subscriptionDetailFragment_to_faqCareBillingInfomationFragment,
            bundleOf(
                "accountInfo" to mViewModel.viewStates.value?.accountInfo,
                "isShowSubscriptionList" to false,
                "themeStyleIndex" to args.themeStyleIndex,
                "navArgs" to SubscriptionNavArguments(
                    productPlanId = subscription?.productPlanId,
                    planName = subscription?.planName,
                    deviceName = subscription?.productTypeName,
                    nextBillingAt = subscription?.nextBillingAt,
                    currency = subscription?.currency,
                    unitAmount = subscription?.unitAmount,
                    showName = subscription?.showName,
                    skuSn = subscription?.skuSn,
                    price = subscription.displayPrice
                ),
                "eventSource" to args.eventSource
            )
        )
    }

    /**
     * Tells the order screen to return to subscriptionListFragment; source falls back to
     * args.eventSource when no source is given.
     */
    private fun navigateToFaqCareOrderFragment(device: Device, source: String? = null) {
        navigate(
            R.id.action_subscriptionDetailFragment_to_faqCareOrderFragment,
            bundleOf(
                "device" to device,
                "source" to (source ?: args.eventSource),
                "navActionId" to R.id.subscriptionListFragment,
                "themeStyleIndex" to args.themeStyleIndex
            )
        )
    }

    /**
     * A new popup is built on each tap, inflated with this screen's theme so the menu matches the
     * light or dark style.
     */
    private fun showMenuPopupWindow() {
        val popupWindow = PopupWindow(context)
        val contentView = LayoutInflater.from(context)
            .cloneInContext(ContextThemeWrapper(requireActivity(), themeResId))
            .inflate(R.layout.faqcare_cancel_layout_pop_menu, null, false)
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true

        // A transparent background drawable is set along with outside touchability, so a touch
        // outside the menu can close it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.showAsDropDown(
            toolbar?.rightBtn,
            0,
            -15
        )
        // The delete row closes the menu, then opens the cancel-reason dialog only if a
        // subscription is loaded.
        contentView.findViewById<View>(R.id.cl_delete).setOnClickListener {
            popupWindow.dismiss()
            mViewModel.viewStates.value?.subscriptionInfo?.let {
                reportEvent("myPlan_cancel_click")
                showSubscriptionCancelReasonDialog(it)
            }
        }
        // Replaces any earlier reference, so onDestroyView only sees the latest popup.
        menuPopupWindow = popupWindow
    }

    /**
     * The reason chosen in this dialog is passed on to the confirmation popup together with the
     * subscription.
     */
    private fun showSubscriptionCancelReasonDialog(it: SubscriptionInfo) {
        SubscriptionCancelReasonDialogFragment(
            it.subscriptionId,
            it.skuSn,
            it.productId,
            themeStyle
        ) { reason ->
            showDoCancelSubscriptionConfirmDialog(reason, it)
        }.showDialog(childFragmentManager)
    }

    /**
     * The confirmation message fills the _DeviceName_, _PlanName_ and _PlanExpireDate_
     * placeholders in the plan's canceledTips. On "ok", the cancel request is built from the
     * reason request's fields, not from info.
     */
    private fun showDoCancelSubscriptionConfirmDialog(
        request: SubscriptionCanceledReasonRequest,
        info: SubscriptionInfo
    ) {
        var newUserPopUpFragment: PopUpFragment? = PopUpFragment.newInstance(themeStyle) { dialog, callBackName ->
            dialog.dismissAllowingStateLoss()
            // Button callbacks are matched by the names registered in addButton1 and addButton3;
            // only an exact "ok" triggers the cancellation.
            if (callBackName.compareTo("ok") == 0) {

                // Logged without the plan bundle that reportEvent would attach.
                FbAnalyzeUtils.logEvent("managePlan_cancelConfirmClick")
                mViewModel.dispatch(
                    SubscriptionDetailViewAction.DoCancelSubscription(
                        RqDoCancelSubscriptionBean(
                            request.desc,
                            request.optionIdList,
                            request.productId,
                            request.skuSn,
                            request.subscriptionId
                        )
                    )
                )
            }
        }
        newUserPopUpFragment?.setTitle(getString(R.string.cancel_renewal_pop_title))
        newUserPopUpFragment?.setLine(true)

        val bundle = bundleOf(
            "_DeviceName_" to info.productTypeName,
            "_PlanName_" to info.showName,
            "_PlanExpireDate_" to TimeUtils.formatDayTime(info.nextBillingAt)
        )
        val msg = FaqCareConfig.getTextByKey(info.tips?.canceledTips, bundle)
        newUserPopUpFragment?.setMessage(msg)

        newUserPopUpFragment?.addButton1(
            "ok",
            getString(R.string.cancel_renewal_pop_confirm_button)
        )
        newUserPopUpFragment?.addButton3(
            "Cancel",
            getString(R.string.cancel_renewal_pop_cancel_button)
        )
        // Not cancelable, so the popup closes only through one of its two buttons.
        newUserPopUpFragment?.setCancelable(false)
        newUserPopUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    /**
     * The menu is dismissed so it is not left showing once the view is gone, and the treatment
     * step view is told it is no longer visible.
     */
    override fun onDestroyView() {
        if (menuPopupWindow != null && menuPopupWindow?.isShowing == true) {
            menuPopupWindow?.dismiss()
        }
        treatmentsLayout?.treatmentStepSettingsView?.onViewVisible(false)
        super.onDestroyView()
    }

    /**
     * An "ok" dispatches reactivation; the isReactivateSubscriptionSuccess observer then reloads
     * the detail.
     */
    private fun showDoReactivateSubscriptionConfirmDialog(subscriptionInfo: SubscriptionInfo) {
        var newUserPopUpFragment: PopUpFragment?
        newUserPopUpFragment = PopUpFragment.newInstance(themeStyle) { dialog, callBackName ->
            dialog.dismissAllowingStateLoss()
            if (callBackName.compareTo("ok") == 0) {
                mViewModel.dispatch(SubscriptionDetailViewAction.DoReactivateSubscription(subscriptionInfo.subscriptionId))
            }
        }
        newUserPopUpFragment.setLine(false)
        newUserPopUpFragment.setMessage(getString(R.string.active_window_title))
        newUserPopUpFragment.addButton1(
            "ok",
            getString(R.string.confirm)
        )
        newUserPopUpFragment.addButton3(
            "Cancel",
            getString(R.string.popup_cancel)
        )
        newUserPopUpFragment.setCancelable(false)
        newUserPopUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Logs nothing when no subscription is in state; device_name is added only for device-type
     * plans.
     */
    private fun reportEvent(eventName: String) {
        mViewModel.viewStates.value?.subscriptionInfo?.let { subscription ->
            val eventBundle = bundleOf("plan_name" to subscription.planName)
            if (subscription.isDeviceType) {
                eventBundle.putString("device_name", subscription.productTypeName)
            }
            FbAnalyzeUtils.logEvent(eventName, eventBundle)
        }
    }

    /**
     * The return inside let leaves the whole function, so after the first call no display event is
     * built again.
     */
    private fun reportDisplayEvent() {
        mViewModel.viewStates.value?.subscriptionInfo?.let { subscription ->
            if (hasReportDisplay) return
            hasReportDisplay = true
            val eventBundle = bundleOf(
                "plan_name" to subscription.planName,
                "source" to args.eventSource,
                "status" to subscription.toSubscriptionStatusText
            )
            if (subscription.isDeviceType) {
                eventBundle.putString("device_name", subscription.productTypeName)
            }
            FbAnalyzeUtils.logEvent("myPlan_display", eventBundle)
        }
    }
}
