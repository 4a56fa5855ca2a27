/*
 * Lets the user switch a device's subscription to another plan or cancel its renewal, then moves
 * on to a success screen. onViewCreated asks PlanEditViewModel for the plan list, and each
 * viewState change fills selectedPlanLayout through renderViewState. Picking a plan calls
 * renderPlan, which fills the description, the exclusive panel, a child PlanFragment and the
 * button label from planGrade. The button fetches change tips and opens the upgrade or downgrade
 * dialog, while the cancel view chains a reason dialog, a confirm dialog and the cancel request.
 * The plan list is never stored here: planList, subscriptionIndex and subscriptionPlan recompute
 * it from the view model on every read.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.edit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.common.model.isCarePlus
import com.dorrefen.common.model.isEssentials
import com.dorrefen.common.model.showPlan
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionChangePlanTip
import com.dorrefen.common.model.toPlanType
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanEditFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.toExclusive
import com.dorrefen.foreoapp.faqcare.domain.model.toStatusSummary
import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.PlanFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionDowngradeDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionUpgradeDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportCancelClick
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportCancelSuccess
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportDowngradeClick
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportDowngradeDisplay
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportDowngradeSuccess
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportEvent
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportUpgradeClick
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportUpgradeDisplay
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportUpgradeSuccess
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlanEditFragment : AppResourceBaseViewBindingDaggerFragment<PlanEditFragmentBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PlanEditFragmentBinding.inflate(inflater, parent, false)

    private val args by navArgs<PlanEditFragmentArgs>()

    /**
     * The subscribed plan from the navigation args. It is nullable, so every use goes through ?.
     * and a missing plan sends null ids to the view model.
     */
    val plan by lazy {
        args.plan
    }

    val device by lazy {
        args.device
    }

    val eventSource by lazy {
        args.eventSource
    }

    // curView的主题样式
    override val themeStyle: ThemeStyle?
        get() = ThemeStyle.fromIndex(args.themeStyleIndex)

    /**
     * The fake status bar is off and fitsSystemWindows is on, both fixed by the private getters
     * below.
     */
    override val isShowFakeStatusBar: Boolean
        get() = showFakeStatusBarFlag

    override val isSetFitsSystemWindows: Boolean
        get() = fitsSystemWindows

    private val showFakeStatusBarFlag: Boolean
        get() = false

    private val fitsSystemWindows: Boolean
        get() = true

    lateinit var viewModel : PlanEditViewModel

    /**
     * Ids passed to every child PlanFragment built in addPlanFragment; a new list is made on each
     * read.
     */
    private val hideViewByIds: List<Int> get() = listOf(R.id.howToSubscribe)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHandleBackPressedEnable(true)

        // The view model is created before super.onViewCreated, so the lateinit field is already
        // set for anything that runs inside that call.
        viewModel = ViewModelProvider(this, viewModelFactory)[PlanEditViewModel::class.java]

        super.onViewCreated(view, savedInstanceState)

        // The first load; its result comes back through the viewState observer in initObserves.
        viewModel.getPlanList(plan?.subscriptionId, device?.purchaseDate)
    }

    // 监听变化
    override fun initListeners() {
        binding.run {
            toolbar.setClickListenersLeft {
                onBackPressed()
            }

            cancel.onCancelClick = {
                reportCancelClick()
                showCancelSubscriptionReasonDialog()
            }

            selectedPlanLayout.onPlanChanged = {
                renderPlan(it)
            }

            button.setSafeOnClickListener {
                buttonClick()
            }
        }
    }

    /**
     * grade 0 means the user kept the current grade, so the screen just closes. Otherwise the
     * suspend call fetches change tips for the checked plan. A null result shows nothing, and only
     * -1 or 1 opens a dialog.
     */
    private fun buttonClick(): Job = lifecycleScope.launch {
        val grade = planGrade
        if (grade == 0) {
            onBackPressed()
            return@launch
        }
        viewModel.getChangeSubscriptionGradeTips(
            plan?.subscriptionId, checkedPlan?.productPlanId
        )?.let {
            when (grade) {
                -1 -> {
                    reportDowngradeClick()
                    showDowngradeConfirmDialog(it)
                }
                1 -> {
                    reportUpgradeClick()
                    showUpgradeConfirmDialog(it)
                }
            }
        }
    }

    // 初始化UI控件
    override fun initViews() {
        binding.run {
            toolbar.titleText.setAllCaps(true)
            // Feeds the cancel view a summary of the subscribed plan, whose click handler starts
            // the cancel flow.
            cancel.data = plan.toStatusSummary
            selectedPlanLayout.themeStyle = appTheme
            exclusive.themeStyle = appTheme
            // The same "edit plan" tag is used by the showPlan filter in planList and passed to
            // each PlanFragment.
            exclusive.entranceSource = "edit plan"
        }
    }

    // 监听Data
    override fun initObserves() {
        // ShowErrorView's retry repeats the first load with the same subscription id and purchase
        // date; events not listed are ignored.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                is CommonViewEvent.ShowErrorView -> showErrorScreen {
                    viewModel.getPlanList(plan?.subscriptionId, device?.purchaseDate)
                }
                is CommonViewEvent.HideErrorView -> hideErrorScreen()
                else -> {}
            }
        }

        // The emitted state is not read; renderViewState pulls the list straight from the view
        // model.
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState()
        }
    }

    /**
     * Keeps items with the subscribed plan's planForm (case-insensitive), items flagged
     * isSubscription == 1, and items for which showPlan("edit plan") is true. A new filtered list
     * is built on every read.
     */
    private val planList: List<PlanItem>?
        get() = viewModel.getPlanList()?.filter {
            it.planForm.equals(plan?.planForm, true)
                    || it.isSubscription == 1
                    || it.showPlan("edit plan")
        }

    /**
     * Position of the subscribed plan in planList. A planForm match wins; otherwise the first
     * isSubscription == 1 item is used. If neither exists, the -1 from indexOfFirst is raised to
     * 0, and a null list gives 0 too. Example: no planForm match and the flagged item at index 2
     * gives 2.
     */
    private val subscriptionIndex: Int
        get() {
            val index = planList?.indexOfFirst {
                it.planForm.equals(plan?.planForm, true)
            }

            return when {
                index == null -> return 0
                index == -1 -> (planList?.indexOfFirst { it.isSubscription == 1 } ?: 0).coerceAtLeast(0)
                else -> index
            }
        }

    /**
     * Null when planList is null or empty, which planGrade and renderPlan then treat as an unknown
     * plan type.
     */
    private val subscriptionPlan get() = planList?.getOrNull(subscriptionIndex)

    private val planSize get() = planList?.size ?: 0

    /**
     * A null or empty filtered list shows the error screen with a reload retry. Otherwise the list
     * is handed to the selector with the subscribed plan checked.
     */
    private fun renderViewState() {
        if (planList.isNullOrEmpty()) {
            showErrorScreen {
                viewModel.getPlanList(plan?.subscriptionId, device?.purchaseDate)
            }
        } else {
            binding.run {
                planGroup.visibility = View.VISIBLE
                selectedPlanLayout.planList = planList
                selectedPlanLayout.checkedIndex = subscriptionIndex
            }
        }
    }


    /**
     * The success text key stays null unless both the plan and its tips exist. Back from the
     * success screen goes to subscriptionFragment, and a missing theme is sent as index -1.
     */
    private fun navigateToCancelRenewalSuccessFragment(plan: PlanItem?) {
        val navArguments = SubscriptionNavArguments(
            canceledSubscriptionSuccessTextKey = plan?.tips?.canceledSuccessTips.takeIf {
                plan != null && plan.tips != null
            },
            planName = plan?.showName, deviceName = plan?.productTypeKey, nextBillingAt = plan?.nextBillingAt
        )

        navigate(
            R.id.action_planEditFragment_to_subscriptionCancelSuccessFragment,
            bundleOf(
                "navArguments" to navArguments,
                "themeStyleIndex" to (appTheme?.index ?: -1),
                "backToActionId" to R.id.subscriptionFragment
            )
        )
    }

    private fun navigateToSubscriptionSuccessFragment(title: String?, message: String?) {
        navigate(
            R.id.action_planEditFragment_to_subscriptionSuccessFragment,
            bundleOf(
                "title" to title,
                "message" to message,
                "themeStyleIndex" to (appTheme?.index ?: -1),
                "backToActionId" to R.id.subscriptionFragment
            )
        )
    }

    /**
     * Read through binding, so it is only valid while the view exists.
     */
    val checkedPlan get() = binding.selectedPlanLayout.checkedPlan

    /**
     * A null pick is ignored. The argument supplies the description and exclusive data, but
     * planGrade compares subscriptionPlan with the layout's checkedPlan rather than this argument.
     */
    private fun renderPlan(plan: PlanItem?) {
        if (plan == null) return

        binding.selectedPlanDesc.setText(FaqCareConfig.getTextByKey(plan.description))

        // If the current subscription is CarePlus, its plusMonth is written onto the picked item,
        // changing that PlanItem object itself.
        if (subscriptionPlan.isCarePlus) {
            plan.plusMonth = subscriptionPlan?.plusMonth
        }
        // The exclusive panel is cleared when the filtered list holds no CarePlus plan.
        binding.exclusive.data = if (!isWithoutCarePlus) plan.toExclusive else null

        // Warn is reset on every render and set again only for a downgrade, so switching back from
        // a downgrade drops the warning.
        binding.exclusive.isWarn = false

        addPlanFragment(plan)

        // Example: subscribed Care, picked Essentials gives -1, so the label reads downgrade, the
        // panel warns and a downgrade display is reported. A display event is reported on each
        // render with a non-zero grade.
        when (planGrade) {
            -1 -> {
                binding.button.setText(resources.getString(R.string.downgrade))
                binding.exclusive.isWarn = true
                reportDowngradeDisplay()
            }
            0 ->
                binding.button.setText(resources.getString(R.string.edit_ok))
            1 -> {
                binding.button.setText(resources.getString(R.string.upgrade))
                reportUpgradeDisplay()
            }
        }
    }

    /**
     * Compares the checked plan with the subscribed plan.
     * return
     *   -1: checked plan is a downgrade
     *   0: same grade
     *   1: checked plan is an upgrade
     */
    private val planGrade
        get() = when (subscriptionPlan.toPlanType) {
            // From CarePlus, any pick that is not CarePlus counts as a downgrade.
            PlanType.CarePlus -> {
                when {
                    checkedPlan.isCarePlus -> {
                        0
                    }
                    else -> {
                        -1
                    }
                }
            }
            // From Care, CarePlus is up, Essentials is down, and any other type is treated as the
            // same grade.
            PlanType.Care -> {
                when (checkedPlan.toPlanType) {
                    PlanType.CarePlus -> 1
                    PlanType.Care -> 0
                    PlanType.Essentials -> -1
                    else -> 0
                }
            }
            // From Essentials, any pick that is not Essentials counts as an upgrade. An unknown
            // subscribed type falls to the final else and yields 0, so the button only closes the
            // screen.
            PlanType.Essentials -> {
                when {
                    checkedPlan.isEssentials -> {
                        0
                    }
                    else -> {
                        1
                    }
                }
            }
            else -> 0
        }

    /**
     * A new PlanFragment instance is built on every call. commitNowAllowingStateLoss runs the
     * transaction at once and does not throw if the state has already been saved.
     */
    private fun addPlanFragment(plan: PlanItem?) {
        PlanFragment.instance(device, plan, appTheme, hideViewByIds, "edit plan").also { fragment ->
            childFragmentManager.beginTransaction().apply {
                if (!fragment.isAdded) {
                    add(R.id.planContainer, fragment)
                }
                replace(R.id.planContainer, fragment)
                commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * True only when the list exists and contains no CarePlus plan; a null list gives false.
     */
    private val isWithoutCarePlus get() = planList?.none { it.isCarePlus } ?: false

    /**
     * The server tip is merged with the checked plan's tips, its planForm and the device purchase
     * date. On confirm, a refresh flag is posted on the "is_refresh_subscription_detail" bus key
     * before navigating, so listeners on that key are told to reload.
     */
    private fun showDowngradeConfirmDialog(gradeTip: SubscriptionChangePlanTip) {
        SubscriptionDowngradeDialogFragment(
            gradeTip.copy(
                tips = checkedPlan?.tips,
                purchasedDate = device?.purchaseDate,
                planFrom = checkedPlan?.planForm
            ),
            resources.getString(R.string.edit_downgrade_window_title),
            appTheme
        ) {
            reportDowngradeSuccess()
            LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.java).post(true)
            navigateToSubscriptionSuccessFragment(
                resources.getString(R.string.edit_downgrade_finish_title),
                resources.getString(R.string.edit_downgrade_finish_message)
            )
        }.showDialog(activity?.supportFragmentManager, "SubscriptionDowngradeDialogFragment")
    }

    /**
     * Mirrors the downgrade flow with upgrade titles, events and success text.
     */
    private fun showUpgradeConfirmDialog(gradeTip: SubscriptionChangePlanTip) {
        SubscriptionUpgradeDialogFragment(
            gradeTip.copy(
                tips = checkedPlan?.tips,
                purchasedDate = device?.purchaseDate,
                planFrom = checkedPlan?.planForm
            ),
            resources.getString(R.string.edit_upgrade_window_title),
            appTheme
        ) {
            reportUpgradeSuccess()
            LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.java).post(true)
            navigateToSubscriptionSuccessFragment(
                resources.getString(R.string.edit_upgrade_finish_title),
                resources.getString(R.string.edit_upgrade_finish_message)
            )
        }.showDialog(activity?.supportFragmentManager, "SubscriptionUpgradeDialogFragment")
    }

    /**
     * The reason dialog hands its built request to the confirm dialog; the cancel call is only
     * made from there.
     */
    private fun showCancelSubscriptionReasonDialog() {
        SubscriptionCancelReasonDialogFragment(
           plan?.subscriptionId, plan?.skuSn, plan?.productId, appTheme
        ) {
            showCancelSubscriptionConfirmDialog(it)
        }.showDialog(activity?.supportFragmentManager, "SubscriptionCancelReasonDialogFragment")
    }

    // 取消续订的确认框
    private fun showCancelSubscriptionConfirmDialog(request: SubscriptionCanceledReasonRequest) {
        val title = resources.getString(R.string.cancel_plan_window_title)
        // The message text comes from the plan's canceledTips key, with device name, plan name and
        // formatted next billing date filled into the placeholders.
        val message = FaqCareConfig.getTextByKey(
            plan?.tips?.canceledTips, bundleOf(
                "_DeviceName_" to plan?.productTypeKey,
                "_PlanName_" to plan?.showName,
                "_PlanExpireDate_" to TimeUtils.formatDayTime(plan?.nextBillingAt)
            )
        )

        showConfirmDialog(
            title, message, Gravity.START,
            resources.getString(R.string.cancel_renewal_pop_confirm_button),
            resources.getString(R.string.popup_cancel), {
                reportEvent("managePlan_cancelConfirmClick")
                // The request is built from the reason dialog's values, not from the plan. On
                // false nothing happens here, and the screen stays open.
                lifecycleScope.launch {
                    val data = RqDoCancelSubscriptionBean(
                        request.desc, request.optionIdList,
                        request.productId, request.skuSn,
                        request.subscriptionId
                    )
                    val success = viewModel.doCancelSubscription(data)
                    if (success) {
                        reportCancelSuccess()
                        navigateToCancelRenewalSuccessFragment(plan)
                    }
                }
            })
    }

    /**
     * Shared by the toolbar back arrow and the same-grade button click.
     */
    override fun onBackPressed() {
        popBackStack()
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }
}
