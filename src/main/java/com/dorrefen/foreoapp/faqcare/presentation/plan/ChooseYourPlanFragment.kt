/*
 * Shows the subscription plans for one device inside a parent host fragment and leads the user
 * into payment. initViews chooses a push-plan, welcome or plain header and hands the plan list to
 * selectedPlanLayout. Each plan change runs renderPlan, which fills the detail views and swaps in
 * a fresh child PlanFragment. Both continue buttons fetch account info through the view model in a
 * coroutine, then open the pay dialog. A successful payment is parsed into a subscription and
 * shown in a success fragment, whose continue action pops the navigation back stack.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.CreateSubscriptionSuccessNewBean
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.SubscriptionBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.getPlanList
import com.dorrefen.common.model.isCarePlus
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.PushPlan
import com.dorrefen.foreoapp.faqcare.domain.model.toExclusive
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PlanTreatmentPreviewDialog
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportPlanClose
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportPlanContinueClick
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportPlanDisplay
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportPlanTreamentClick
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getColorStateListOrNull
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoapp.faqcare.databinding.ChooseYourPlanFragmentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import java.util.TimeZone

class ChooseYourPlanFragment : AppResourceBaseViewBindingDaggerFragment<ChooseYourPlanFragmentBinding>() {

    /**
     * Arguments come from the parent fragment's bundle, not this fragment's own, so
     * requireParentFragment throws unless this fragment is hosted by a parent holding
     * ChooseYourPlanHostFragmentArgs; lazy reads the bundle only once.
     */
    private val args by lazy {
        val hostArgs =
            ChooseYourPlanHostFragmentArgs.fromBundle(requireParentFragment().requireArguments())  //获取传递的Args
        hostArgs
    }
    val device by lazy { args.device }
    private val pushPlan by lazy { args.pushPlan }
    val eventSource by lazy { args.source }
    private val entranceSource by lazy { args.entranceSource }
    /**
     * Maps args.position in the unfiltered device.plans to its index in the filtered planList. For
     * example, position 2 naming a plan that sits at index 1 after filtering gives 1. An
     * out-of-range position, a plan that was filtered out or a null planList all give -1, which
     * falls back to 0.
     */
    private val defaultIndex by lazy {
        val index = planList?.indexOf(device.plans?.getOrNull(args.position)) ?: -1
        if (index == -1) 0 else index
    }

    private lateinit var viewModel: ChooseYourPlanViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ChooseYourPlanFragmentBinding {
        return ChooseYourPlanFragmentBinding.inflate(inflater, parent, false)
    }

    override val themeStyle: ThemeStyle?
        get() {
        return ThemeStyle.fromIndex(args.themeStyleIndex)
    }

    private var showFakeStatusBar: Boolean = false
    override val isShowFakeStatusBar: Boolean
        get() = showFakeStatusBar

    private var applyStatusBar: Boolean = false
    override fun isApplyStatusBar(): Boolean = applyStatusBar

    /**
     * A getter, so the list is rebuilt on every read. A "register" entrance with isPlanPeriod 0
     * uses the device's raw plans; every other case uses getPlanList filtered by the entrance
     * source.
     */
    private val planList: List<PlanItem>?
        get() {
            val deviceEx: Device = device
            return if (entranceSource == "register"
                && deviceEx.isPlanPeriod == 0
            ) {
                deviceEx.plans
            } else {
                deviceEx.getPlanList(entranceSource)
            }
        }

    private val planSize: Int
        get() = planList?.size ?: 0

    /**
     * True only when the list is non-null and no plan in it is care plus; an empty list gives true
     * and a null list gives false.
     */
    private val isWithoutCarePlus: Boolean
        get() {
            val list = planList ?: return false
            list.forEach {
                if (it.isCarePlus) return false
            }
            return true
        }

    private val showPushPlan: Boolean
        get() = pushPlan != null

    // Welcome plan is only shown after registration for these device types
    private val showWelcomePlan: Boolean
        get() = run {
            if (args.isFromRegister) {
                when (device.deviceType) {
                    DeviceType.Faq401,
                    DeviceType.Faq402,
                    DeviceType.Faq411,
                    DeviceType.Luna4,
                    -> {
                        true
                    }

                    else -> false
                }
            } else {
                false
            }
        }

    private val hideViewByIds
        get() = listOf(R.id.howToSubscribe)

    val checkedPlan: PlanItem?
        get() = binding.selectedPlanLayout.checkedPlan

    // 结构：ChooseYourPlanFragment
    // - toolbar
    // - selectedPlanTitle
    // - selectedPlanLayout
    // - planContainer 显示 PlanFragment
    // - button
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHandleBackPressedEnable(true)
        // The view model is assigned before the super call because initViews and initObserves both
        // read it.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChooseYourPlanViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        binding.statusBar.visibility = if (args.isShowStatusBarHeight) View.VISIBLE else View.GONE
        // The spacer is 56dp, plus the status bar height when the status bar view is shown, so
        // content starts below the toolbar either way.
        binding.toolbarSpace.updateLayoutParams {
            height =
                dip2px(56) + if (args.isShowStatusBarHeight) getStatusBarHeight() else 0
        }
        binding.toolbar.titleText.isAllCaps = true
        binding.toolbar.rightBtn.backgroundTintList = context.getColorStateListOrNull(R.color.color_999999)
        binding.toolbar.setClickListenersRight {
            onBackPressed()
        }
        binding.exclusive.themeStyle = appTheme
        binding.exclusive.entranceSource = entranceSource
        if (isDark()) {
            binding.exclusive.subtitleBackgroundResId = R.drawable.ic_dark_plan_exclusive_top_bg
        } else {
            binding.exclusive.subtitleBackgroundResId = R.drawable.ic_light_plan_exclusive_top_bg
        }

        // With a push plan, the toolbar background and title start fully transparent and are faded
        // in by the scroll callback passed to PlanFragment.
        if (showPushPlan) {
            binding.toolbarBg.alpha = 0F
            binding.planPush.visibility = View.VISIBLE
            binding.planPush.device = device
            binding.planPush.data = pushPlan
            binding.selectedPlanTitle.visibility = View.VISIBLE
            binding.selectedPlanTitle.text = String.format("%s:", resources.getString(R.string.options))
            binding.selectedPlanLayout.showWhenOne = true
            binding.toolbar.titleText.alpha = 0F
        } else {
            if (showWelcomePlan) {
                binding.planWelcome.visibility = View.VISIBLE
                binding.planWelcome.device = device
                // The welcome layout hides the plan title when there are fewer than two plans.
                binding.planTitle.visibility = if (planSize < 2) View.GONE else View.VISIBLE
                binding.toolbar.titleText.text = ""
            } else {
                binding.planTitle.visibility = View.GONE
                // With exactly one plan the toolbar title stays blank, because planName and
                // planIcon show that plan centred instead.
                binding.toolbar.titleText.text = if (planSize == 1) "" else resources.getString(R.string.choose_plan)
            }
            binding.planName.visibility = if (planSize == 1) View.VISIBLE else View.GONE
            binding.planIcon.visibility = if (planSize == 1) View.VISIBLE else View.GONE
            binding.planHint.gravity = if (planSize == 1) Gravity.CENTER_HORIZONTAL else Gravity.START
        }
        // The detail group stays invisible but keeps its space until renderPlan receives the first
        // non-null plan.
        binding.planGroup.visibility = View.INVISIBLE
        binding.selectedPlanLayout.themeStyle = appTheme

        // The list must reach the layout before the index is set; the planIndexLiveData observer
        // then forwards the index to selectedPlanLayout.checkedIndex.
        binding.selectedPlanLayout.planList = planList
        viewModel.planIndex = defaultIndex
    }

    override fun initListeners() {
        binding.selectedPlanLayout.onPlanChanged = {
            renderPlan(it)
        }
        // checkedPlan may be null here, in which case the pay dialog is built with null plan
        // fields.
        binding.button.setSafeOnClickListener {
            reportPlanContinueClick()
            navigateToPay(checkedPlan) //订阅
        }
    }

    override fun initObserves() {
        with(viewModel) {
            /**
             * observeEvent 是一种在 MVVM 模式下处理事件的方式，例如处理网络请求的结果、弹窗的显示和关闭等。
             * 这个方法将观察 ViewEvent 类型的事件，并在收到事件后回调 observer 中的代码块。
             */
            viewEvents.observeEvent(viewLifecycleOwner) {
                // ShowErrorView is answered with an empty retry block, so the error screen offers
                // no reload action from here.
                if (it is CommonViewEvent.ShowToast) {
                    toast(it.message)
                } else if (it is CommonViewEvent.ShowLoadingDialog) {
                    showFullScreenLoading()
                } else if (it is CommonViewEvent.DismissLoadingDialog) {
                    hideFullScreenLoading()
                } else if (it is CommonViewEvent.ShowErrorView) {
                    showErrorScreen {  }
                } else if (it is CommonViewEvent.HideErrorView) {
                    hideErrorScreen()
                }
            }

            planIndexLiveData.observe(viewLifecycleOwner) {
                binding.selectedPlanLayout.checkedIndex = it
            }
        }
    }

    private fun renderPlan(plan: PlanItem?) {
        // A null selection is ignored; every non-null change reports a display event and redraws
        // the details.
        plan ?: return
        reportPlanDisplay()
        binding.planGroup.visibility = View.VISIBLE
        if (showPushPlan) {
            binding.toolbar.titleText.text = plan.showName
        }
        binding.planIcon.setPlanIcon(plan.tips?.careImage, plan.planForm)
        binding.planName.text = plan.showName
        binding.planHint.text = getTextByKey(plan.description)
        // The price goes into the payment-instructions string via toString, so it appears exactly
        // as showPrice prints.
        binding.buttonHint.text = getString(R.string.faqcare_payment_instructions, plan.showPrice.toString())

        // The exclusive section depends on the whole list containing any care plus plan, not on
        // the chosen plan alone.
        binding.exclusive.data = if (!isWithoutCarePlus) plan.toExclusive else null
        addPlanFragment(plan)
    }

    private fun addPlanFragment(plan: PlanItem?) {
        val planFragment = PlanFragment.instance(device, plan, appTheme, hideViewByIds, entranceSource) { dy ->
            if (showPushPlan) {
                // The fade distance is 70% of the push header's bottom minus the status bar and
                // toolbar heights. For example, bottom 1000, status bar 60 and toolbar 140 give
                // 500, so a scroll of 250 yields alpha 0.5 and 600 is clamped to 1. A negative
                // distance keeps the background transparent.
                val end = binding.planPush.bottom * 0.7F - binding.statusBar.height - binding.toolbar.height
                binding.toolbarBg.alpha = if (end < 0) 0F else (dy / end).coerceIn(0F, 1F)

                // The title fades over the distance to selectedPlanLayout's top instead. For
                // example, top 800 with the same bars gives 600, so a scroll of 300 yields title
                // alpha 0.5.
                val end2 = binding.selectedPlanLayout.top
                    .minus(binding.statusBar.height)
                    .minus(binding.toolbar.height)
                binding.toolbar.titleText.alpha = if (end2 < 0) 0F else (dy / end2.toFloat()).coerceIn(0F, 1F)
            }
        }
        // Only a treatment tap where isMore is false is reported and opens the preview dialog;
        // isMore taps do nothing here.
        planFragment.onTreatmentClick = { treatment, isMore ->
            if (!isMore) {
                reportPlanTreamentClick()
                showTreatmentPreviewDialog(treatment)
            }
        }
        // Each render builds a new PlanFragment, and replace swaps out whatever the container held
        // before. commitNowAllowingStateLoss applies this synchronously and does not throw if
        // state is already saved.
        val transaction = childFragmentManager.beginTransaction()
        if (!planFragment.isAdded) {
            transaction.add(R.id.planContainer, planFragment)
        }
        transaction.replace(R.id.planContainer, planFragment)
        transaction.commitNowAllowingStateLoss()
    }

    private fun showTreatmentPreviewDialog(treatment: PlanItemTreatment) {
        // The dialog captures the plan checked when it opens; its continue action pays for that
        // plan even if the selection changes later.
        val plan = checkedPlan ?: return
        val treatmentPreviewDialog = PlanTreatmentPreviewDialog(
            plan.planForm,
            plan.tips?.careImage,
            plan.showPrice.toString(),
            treatment,
            appTheme
        ) {
            reportPlanContinueClick()
            navigateToPay(plan)
        }
        treatmentPreviewDialog.showDialog(childFragmentManager, "PlanTreatmentPreviewDialog")
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    /**
     * Runs on lifecycleScope, so it is cancelled if the fragment is destroyed while account info
     * is loading. Null account info is still passed on to the dialog.
     */
    private fun navigateToPay(plan: PlanItem?) = lifecycleScope.launch {
        val data = viewModel.getNorverexAccountInfo()
        showNorverexPayDialog(plan, data)
    }

    private fun showNorverexPayDialog(plan: PlanItem?, norverexAccountInfo: GetNorverexAccountInfoData?) {
        // Returns without showing anything if the fragment is no longer attached to an activity.
        val activity = getActivity() ?: return
        val dialog = NorverexPayDialogFragment(false, appTheme) { isTokenInvalid, result ->
            if (isTokenInvalid) {
                toast(getString(R.string.login_expired))
            } else {
                // On a valid token the result string is parsed as JSON; a failed parse or a
                // missing subscription still opens the success fragment, just with null name and
                // tips.
                val bean = GsonUtil.jsonToBean(
                    result,
                    CreateSubscriptionSuccessNewBean::class.java,
                )
                val subscriptionBean: SubscriptionBean? = bean?.data?.subscription
                showNorverexPaySuccessFragment(subscriptionBean)
            }
        }
        dialog.arguments = getPayDialogArguments(plan, norverexAccountInfo)
        dialog.show(activity.supportFragmentManager, "NorverexPayDialogFragment")
    }

    private fun showNorverexPaySuccessFragment(subscriptionBean: SubscriptionBean?) {
        val activity = getActivity() ?: return
        // continueBlock returns false when no navActionId was given, and true after navigating
        // back to that destination.
        val dialog = NorverexPaySuccessFragment(
            device = device,
            source = eventSource,
            deviceName = device.showName,
            planName = subscriptionBean?.showName,
            finishFlag = args.finishFlag,
            paymentMethod = "card",
            descriptionText = subscriptionBean?.tips?.subscriptionSuccessTips,
            themeStyle = appTheme,
            continueBlock = {
                if (args.navActionId <= 0) {
                    false
                } else {
                    doPaySuccessActionBack(args.navActionId, subscriptionId = subscriptionBean?.subscriptionId)
                    true
                }
            },
        )
        dialog.show(activity.supportFragmentManager)
    }

    /**
     * With the subscription page as target, the pop is inclusive=false, so that page stays on top.
     * Its id is then posted on the "subscription_id" bus, or an empty string when null. If that
     * page is not in the back stack, the activity is finished instead. Any other positive id pops
     * to that destination, and a non-positive id pops one entry.
     */
    private fun doPaySuccessActionBack(actionId: Int = 0, subscriptionId: String?): Any? {
        val controller = findNavController()
        return if (actionId > 0) {
            if (actionId == R.id.subscriptionFragment) {
                // Notify the subscription page if it is still in the back stack, otherwise close the activity
                if (controller.popBackStack(actionId, false)) {
                    LiveEventBus.get("subscription_id", String::class.java).post(subscriptionId ?: "")
                    Unit
                } else {
                    getActivity()?.finish()
                }
            } else {
                controller.popBackStack(actionId, false)
            }
        } else {
            controller.popBackStack()
        }
    }

    /**
     * The purchase request uses the stored geo country, or "US" when none is stored, and the
     * device's default time-zone id. billingInfoId and tokenId are left null for the pay dialog to
     * fill.
     */
    private fun getPayDialogArguments(plan: PlanItem?, norverexAccountInfo: GetNorverexAccountInfoData?) =
        NorverexPayDialogFragment.createBundle(
            eventSource = eventSource,
            deviceName = device.showName,
            planName = plan?.showName,
            planPrice = plan?.showPrice,
            currency = plan?.currency,
            unitAmount = plan?.unitAmount, // 旧价格
            purchaseBean = RqDoCreatePurchaseBean(
                billingInfoId = null,
                countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                macAddress = device.mac,
                productPlanId = plan?.productPlanId,
                productId = device.osProductId,
                purchasedDate = device.purchaseDate.toString(),
                skuSn = device.serialNumber,
                tokenId = null,
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                zoneId = TimeZone.getDefault().id,
            ),
            accountInfoData = norverexAccountInfo,
        )

    override fun onBackPressed() {
        // The close event is reported before either exit path. With finishFlag set, the user is
        // sent to the all-devices screen and the activity is finished; otherwise one entry is
        // popped.
        reportPlanClose()
        if (args.finishFlag) {
            FaqCareConfig.handle.jumpToGlobalAllDevice(requireActivity(), device, true)
            getActivity()?.finish()
        } else {
            popBackStack()
        }
    }
}
