/*
 * Drives the settings screen for a device's wake-up light: the on/off switch, light intensity,
 * duration, repeat days and wake-up time. onViewCreated sets up UfoPanelWakeUpViewModel with the
 * navigation device and targetIndex, then asks it to read the device. Each viewState emission
 * copies the view model's fields into the widgets, and the widget listeners write user changes
 * back into the same view model fields. Turning the light on is blocked for unsubscribed devices,
 * which get a plan preview instead. A one-time guide overlay is shown before the reminder card,
 * and most user actions log an analytics event built from the current view model and widget
 * values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.os.Bundle
import android.text.format.DateFormat
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.transition.doOnEnd
import androidx.core.transition.doOnStart
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanList
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.ufopanel.UfoPanelWakeUpTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.fromHtmlSafe
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.guideview.Component
import com.dorrefen.foreoasianapp.appresourcelib.customview.guideview.Guide
import com.dorrefen.foreoasianapp.appresourcelib.customview.guideview.GuideBuilder
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.AppResource12hourTimePicker
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.entity.TimeEntity
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoPanelWakeUpFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.dialog.WakeUpRepeatDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.dialog.WakeUpWeek
import com.dorrefen.foreoasianapp.commonresourcelib.utils.TimeZoneUtils
import kotlinx.coroutines.launch

class UfoPanelWakeUpFragment : BaseViewBindingFragment<UfoPanelWakeUpFragmentBinding>() {

    private val args: UfoPanelWakeUpFragmentArgs by navArgs()
    /**
     * Read lazily because navArgs can only be resolved once the fragment has its arguments; passed
     * to the view model and forwarded to the plan-selection screen.
     */
    private val targetIndex: String? by lazy { args.targetIndex }

    /**
     * Full day names in Monday-to-Sunday order, so index 0 is Monday; they label the repeat dialog
     * and must line up with the view model's weekList indexes.
     */
    private val weekStringList by lazy {
        listOf(
            resources.getString(R.string.UFOLedPanel_wakeUp_every_monday),
            resources.getString(R.string.UFOLedPanel_wakeUp_every_tuesday),
            resources.getString(R.string.UFOLedPanel_wakeUp_every_wednesday),
            resources.getString(R.string.UFOLedPanel_wakeUp_every_thursday),
            resources.getString(R.string.UFOLedPanel_wakeUp_every_friday),
            resources.getString(R.string.UFOLedPanel_wakeUp_every_saturday),
            resources.getString(R.string.UFOLedPanel_wakeUp_every_sunday)
        )
    }
    /**
     * Short day names in the same Monday-first order, used by getWeekNames when the chosen days
     * form no named pattern.
     */
    private val weekShortStringList by lazy {
        listOf(
            resources.getString(R.string.UFOLedPanel_wakeUp_short_monday),
            resources.getString(R.string.UFOLedPanel_wakeUp_short_tuesday),
            resources.getString(R.string.UFOLedPanel_wakeUp_short_wednesday),
            resources.getString(R.string.UFOLedPanel_wakeUp_short_thursday),
            resources.getString(R.string.UFOLedPanel_wakeUp_short_friday),
            resources.getString(R.string.UFOLedPanel_wakeUp_short_saturday),
            resources.getString(R.string.UFOLedPanel_wakeUp_short_sunday)
        )
    }

    /**
     * Falls back to ThemeStyle.DORREFEN when the base class reports no theme, so dialogs and the
     * battery view always get a style.
     */
    private val appTheme: ThemeStyle
        get() = getThemeStyle() ?: ThemeStyle.DORREFEN

    override var handleBackPressedEnable: Boolean = true

    private fun is24HourFormat() = viewModel.is24HourFormat()
    /**
     * System 24-hour setting seen when the fragment was last created or resumed; onResume compares
     * it with the view model's current value to notice a change made outside the app.
     */
    private var is24HourOfCache = true

    /**
     * Kept so onResume can close an open picker whose wheel mode was fixed for the old 12/24-hour
     * setting.
     */
    private var timePicker: AppResource12hourTimePicker? = null
    private lateinit var viewModel: UfoPanelWakeUpViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): UfoPanelWakeUpFragmentBinding {
        return UfoPanelWakeUpFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Recomputed from device on every access, so it follows plan changes copied in by the
     * userDeviceList observer.
     */
    private val firstPlanIndex: Int get() = device.planIndexOfFirst("wakeup light")
    private lateinit var device: Device
    private lateinit var targetResource: UfoPanelWakeUpTargetResource
    private val planList: List<PlanItem>? get() = device.getPlanList("wakeup light")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 进页面前的24小时制设置
        is24HourOfCache = DateFormat.is24HourFormat(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only set on the first view creation, so plan and subscription fields later copied in
        // from CommonLibConfig.userDeviceList survive when the view is recreated.
        if (!::device.isInitialized) device = args.device
        viewModel = ViewModelProvider(this, viewModelFactory).get(UfoPanelWakeUpViewModel::class.java)
        viewModel.init(context, device, targetIndex)
        // With no target resource for this device the method returns before super.onViewCreated,
        // so the base class's view setup is skipped and the device is not read.
        targetResource = viewModel.targetResource ?: return
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the observers registered there are in place before the
        // device values come back.
        viewModel.readDeviceValue()
    }

    override fun onResume() {
        super.onResume()
        // 读取24小时制是否改变，改变后重新显示时间并关闭时间选择框
        val is24HourOfNew = is24HourFormat()
        if (is24HourOfCache != is24HourOfNew) {
            is24HourOfCache = is24HourOfNew
            renderWakeUpTime()
            timePicker?.dismissDialog()
        }
    }

    override fun onDestroyView() {
        // The guide is bound to a view of this layout, so it is closed before the view goes away.
        wakeUpGuide?.dismiss()
        super.onDestroyView()
    }

    /**
     * Header, description and switch title come from keys in targetResource, so this depends on
     * onViewCreated having set it.
     */
    override fun initViews() {
        binding.reminderMessageView.text =
            fromHtmlSafe(resources.getString(R.string.UFOLedPanel_wakeup_friendly_reminder_content))
        binding.toolbar.titleText.text = getTextByKey(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
        binding.description.text =
            getTextByKey(targetResource.wakeUp_light_desc_key)
        binding.wakeUpTitle.title = getTextByKey(targetResource.title_key)
        renderPlanIconView()

        // UFO_Panel控制处理
        binding.wakeUpLayout.targetResource = targetResource
    }

    private fun renderPlanIconView() {
        val planIconView = binding.wakeUpTitle.iconWidget
        // The plan icon appears only when wakeUp_light_title_available equals 2 and the device has
        // an active subscription, is a test device or supports subscriptions; in any other case it
        // is hidden.
        val planIconVisible = if (targetResource.wakeUp_light_title_available == 2) {
            device.isSubscriptionActive() || device.isTesting() || device.isSupportSubscription()
        } else {
            false
        }
        planIconView.visibility = if (planIconVisible) View.VISIBLE else View.GONE
        if (planIconVisible) {
            planIconView.setPlanIcon(
                device.getPlanIconUrl(this.firstPlanIndex),
                device.getPlanType(this.firstPlanIndex)
            )
        }
    }

    /**
     * Set while the first-time guide is on screen so the reminder card waits until the guide is
     * dismissed instead of appearing under it.
     */
    var displayReminderViewAfterDismissGuideView = false
    /**
     * Slides the reminder card up from below: after a 300 ms delay the card's top constraint is
     * removed and its bottom is pinned 20 dp above the container's bottom, animated over 500 ms.
     * The card becomes visible when the transition starts, so it is not seen before it moves. The
     * posted Runnable is returned so a caller can remove it from the container.
     */
    fun displayReminderCardView(): Runnable {
        val runnable = Runnable {

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.wakeUpContainer)
            constraintSet.clear(R.id.reminderCardView, ConstraintSet.TOP)
            constraintSet.connect(
                R.id.reminderCardView, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dip2px(20)
            )

            val transition: Transition = AutoTransition().apply {
                duration = 500
            }
            transition.doOnStart {
                binding.reminderCardView.visibility = View.VISIBLE
            }
            TransitionManager.beginDelayedTransition(
                binding.wakeUpContainer, transition
            )
            constraintSet.applyTo(binding.wakeUpContainer)
        }
        // The work is posted to the container, so it runs only while the view is attached.
        binding.wakeUpContainer.postDelayed(runnable, 300)
        return runnable
    }

    /**
     * Reverses displayReminderCardView: the card's top is tied to the parent's bottom so it slides
     * out below the container, and it is set to GONE only when the 500 ms transition ends so the
     * slide stays visible.
     */
    private fun dismissReminderCardView() = binding.wakeUpContainer.post {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.wakeUpContainer)
        constraintSet.clear(R.id.reminderCardView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.reminderCardView, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0
        )
        val transition = AutoTransition().apply { duration = 500 }
        transition.doOnEnd {
            binding.reminderCardView.visibility = View.GONE
        }
        TransitionManager.beginDelayedTransition(binding.wakeUpContainer, transition)
        constraintSet.applyTo(binding.wakeUpContainer)
    }

    /**
     * Guide currently on screen, or null; cleared in onDismiss and closed in onDestroyView.
     */
    var wakeUpGuide: Guide? = null

    // 第一次显示引导
    private fun showWakeUpGuideView(targetView: View): Boolean {
        if (PreferencesUtil.getBoolean("ufopanel_wakeup_light_guide", false))
            return false
        val context = targetView.context

        targetView.post {
            GuideBuilder()
                .setTargetView(targetView)
                .setAlpha(128)
                .setOutsideTouchable(true)
                .setHighTargetCorner(dip2px(6))
                .setHighTargetPadding(dip2px(9))
                .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        // The flag is saved when the guide is actually shown, not when it is
                        // built, so a guide that never appears is offered again next time.
                        PreferencesUtil.saveValue("ufopanel_wakeup_light_guide", true)
                    }

                    override fun onDismiss() {
                        wakeUpGuide = null
                        // 引导关闭后再显示提醒卡片
                        if (displayReminderViewAfterDismissGuideView) {
                            displayReminderViewAfterDismissGuideView = false
                            displayReminderCardView()
                        }
                    }
                })
                .addComponent(object : Component {
                    override fun getView(inflater: LayoutInflater): View =
                        LayoutInflater.from(context)
                            .inflate(R.layout.ufo_panel_wake_up_guide_view, null)
                            .apply { setOnClickListener { wakeUpGuide?.dismiss() } }

                    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

                    override fun getFitPosition(): Int = Component.FIT_END

                    override fun getXOffset(): Int = 0

                    override fun getYOffset(): Int = 0
                })
                .createGuide()
                .also {
                    // The guide is stored before show so the click handler and onDestroyView can
                    // reach it.
                    wakeUpGuide = it
                }?.show(activity)
        }
        return true
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        binding.reminderDismissView.setSafeOnClickListener {
            this.dismissReminderCardView()
        }
        // When the switch is off the wake-up controls are disabled and the start-time prompt is
        // hidden; the new state is written straight into the view model.
        binding.wakeUpTitle.onCheckedChanged = {
            binding.wakeUpLayout.disable = !it
            viewModel.isChecked = it
            binding.wakeUpLayout.wakeupPrompt.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Receives the switch state before the tap, so false means the user is turning the light
        // on. Returning true blocks the change. Turning off is never blocked. Turning on is
        // blocked only without an active subscription: the user then sees the plan preview. With a
        // subscription the change goes through, and the charging tip is shown once, until its
        // button saves the preference flag.
        binding.wakeUpTitle.onIntercept = setOnIntercept@{
            if (!it) reportWakeUpLightTurnOn()
            else reportWakeUpLightTurnOff()
            // 关闭时不拦截；开启时无订阅则拦截并显示订阅预览
            if (it) return@setOnIntercept false

            val subscribed = viewModel.isSubscriptionActive
            if (!subscribed) {
                showSubscribePreviewDialog()
            } else {
                val showTips =
                    PreferencesUtil.getBoolean("ufopanel_wakeup_light_tips", false)
                if (!showTips) {
                    showOkDialog(
                        resources.getString(R.string.UFOLedPanel_wakeUp_light_charge_popup_title),
                        resources.getString(R.string.UFOLedPanel_wakeUp_light_charge_popup_content),
                        resources.getString(R.string.UFOLedPanel_wakeUp_light_charge_popup_button),
                        appTheme
                    ) { dialog ->
                        dialog.dismissAllowingStateLoss()
                        PreferencesUtil.saveValue("ufopanel_wakeup_light_tips", true)
                    }
                }
            }
            return@setOnIntercept !subscribed
        }
        // While dragging, the seekbar label shows the show_level of the duration level matched to
        // the current progress, or nothing if no level matches.
        binding.wakeUpLayout.durationSeekbar.onProgressChanged = {
            binding.wakeUpLayout.durationSeekbar.currentShowText =
                targetResource.wakeUp_light.duration?.findLevel(it)?.show_level
        }
        // A null value or a null levelIndex is ignored. Otherwise the view model's duration index
        // is updated and the prompt is rebuilt from the view model's wakeUpStartTime.
        binding.wakeUpLayout.durationSeekbar.onValueChanged = setOnValueChanged@{
            it ?: return@setOnValueChanged
            viewModel.durationIndex = it.levelIndex ?: return@setOnValueChanged
            binding.wakeUpLayout.wakeupPrompt.text =
                resources.getString(
                    R.string.UFOLedPanel_wakeUp_light_time_start,
                    viewModel.wakeUpStartTime
                )
            reportWakeUpLightDuration()
        }
        binding.wakeUpLayout.lightIntensity.segment.onValueChanged = setOnValueChanged@{
            it ?: return@setOnValueChanged
            viewModel.lightIntensityIndex = it.levelIndex ?: return@setOnValueChanged
        }
        // Intensity changes are stored through onValueChanged; the analytics event is sent from
        // the click listener instead.
        binding.wakeUpLayout.lightIntensity.segment.setOnClickListener {
            reportWakeUpLightIntensity()
        }
        binding.wakeUpLayout.lightIntensity.onTryNowClicked = {
            viewModel.tryNowLightIntensity()
        }
        binding.wakeUpLayout.repeat.setSafeOnClickListener {
            showWakeUpRepeatDialog()
        }
        binding.wakeUpLayout.wakeUpTime.setSafeOnClickListener {
            // The returned picker is kept so onResume can dismiss it.
            timePicker = showWakeUpTimeDialog()
        }
    }

    override fun initObserves() {
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any monitor state other than ready or getting ready shows the disconnected message.
            // Observing again keeps showing it for each such emission.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> {}
            }
        }
        // Finds this device by serial number in the shared user device list and copies its
        // subscription and plan fields into the local device, then redraws the plan icon. Devices
        // not in the list are ignored.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
            val newDevice = devices.find { it.serialNumber == device.serialNumber }
            newDevice?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
                renderPlanIconView()
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { renderViewState() }
        viewModel.isTryNowState.observe(viewLifecycleOwner) { state ->
            binding.wakeUpLayout.lightIntensity.isTryNowRunning = state.isLightIntensityRunning
        }
    }

    /**
     * Called on every viewState emission. It reveals the scroll view and pushes the view model's
     * state into each widget. On the first run it either shows the guide and defers the reminder
     * card, or shows the card directly. The enter event is logged on each call.
     */
    private fun renderViewState() {
        binding.scrollView.visibility = View.VISIBLE
        binding.wakeUpTitle.isChecked = viewModel.isChecked
        binding.wakeUpLayout.lightIntensity.segment.checkedIndex = viewModel.lightIntensityIndex
        binding.wakeUpLayout.durationSeekbar.progress = viewModel.durationIndex
        binding.wakeUpLayout.repeat.value = getWeekNames(viewModel.weekList)
        renderWakeUpTime()

        // 第一次显示引导
        if (showWakeUpGuideView(binding.wakeUpTitle.switchWidget)) {
            if (viewModel.showReminder) displayReminderViewAfterDismissGuideView = true
        } else {
            if (viewModel.showReminder) displayReminderCardView()
        }
        reportWakeUpLightEnter()
    }

    /**
     * Shared by renderViewState, the time picker callback and onResume, so the time value and the
     * start-time prompt are always refreshed together.
     */
    private fun renderWakeUpTime() {
        binding.wakeUpLayout.wakeUpTime.value = viewModel.wakeUpTime
        binding.wakeUpLayout.wakeupPrompt.text =
            resources.getString(
                R.string.UFOLedPanel_wakeUp_light_time_start,
                viewModel.wakeUpStartTime
            )
    }

    /**
     * Turns seven Monday-first flags into a label; the checks run in order, so the first match
     * wins. Example: Mon–Fri true and Sat–Sun false gives the weekdays text; Mon and Wed true only
     * gives the two short names joined by a comma. An empty list matches the first check, since
     * all is true for no elements.
     */
    private fun getWeekNames(weekList: List<Boolean>): String =
        when {
            weekList.all { it } -> {
                resources.getString(R.string.UFOLedPanel_wakeUp_everyday)
            }
            weekList.none { it } -> {
                resources.getString(R.string.UFOLedPanel_wakeUp_never)
            }
            weekList.take(5).all { it } && weekList.takeLast(2).none { it } -> {
                resources.getString(R.string.UFOLedPanel_wakeUp_weekdays)
            }
            weekList.take(5).none { it } && weekList.takeLast(2).all { it } -> {
                resources.getString(R.string.UFOLedPanel_wakeUp_weekends)
            }
            else -> {
                weekList.mapIndexedNotNull { index, b ->
                    if (b) weekShortStringList.getOrNull(index) else null
                }.joinToString(",")
            }
        }

    /**
     * Converts flags to 1-based day numbers with Monday as 1; for example true, false, true, then
     * four false gives [1, 3].
     */
    private fun getCheckedWeekIndexList(weekList: List<Boolean>): List<Int> =
        weekList.mapIndexedNotNull { index, b -> if (b) index + 1 else null }

    /**
     * A running try-now of the light intensity is stopped before the screen is popped; both steps
     * run in order inside one coroutine on the fragment's lifecycle scope.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            if (viewModel.isLightIntensityRunning) {
                viewModel.stopLightIntensity()
            }
            popBackStack()
        }
    }

    private fun showWakeUpRepeatDialog() {
        val checkedList = viewModel.weekList
        // Pairs each day name with the view model's flag at the same index; a missing flag counts
        // as unchecked, so the dialog always lists seven days.
        val dialogList = weekStringList.mapIndexed { index, s ->
            WakeUpWeek(s, checkedList.getOrNull(index) ?: false)
        }
        WakeUpRepeatDialogFragment.newInstance(dialogList.toMutableList()).also {
            it.onConfirmListener = { newCheckedList ->
                viewModel.weekList = newCheckedList
                binding.wakeUpLayout.repeat.value = getWeekNames(newCheckedList)
                reportWakeUpLightRepeat()
            }
        }.showDialog(childFragmentManager)
    }

    /**
     * Opens the picker preset to the view model's hour and minute, with seconds at 0. It is shown
     * on the activity's fragment manager, not the child manager, and returned so the caller can
     * keep a handle to it.
     */
    private fun showWakeUpTimeDialog(): AppResource12hourTimePicker {

        return AppResource12hourTimePicker.newInstance(
            TimeEntity.target(
                viewModel.wakeUpHour,
                viewModel.wakeUpMinute,
                0
            ),
            appTheme
        ) { hour, minute, second, isAnteMeridiem ->
            viewModel.wakeUpHour = if (is24HourFormat()) hour else TimeZoneUtils.hourTo24Hour(hour, isAnteMeridiem)
            viewModel.wakeUpMinute = minute
            // In 24-hour mode AM is derived from the hour: 9 gives true, 13 gives false, and 24
            // gives true because it is excluded from the PM range.
            viewModel.isAnteMeridiem = if (is24HourFormat()) !(hour >= 12 && hour != 24) else isAnteMeridiem
            renderWakeUpTime()
            reportWakeUpLightTime()
            // Saving runs after the view model's hour, minute and AM flag are all updated and the
            // time text has been redrawn.
            viewModel.launchSaveDuration()
        }.also { picker ->
            picker.title = resources.getString(R.string.UFOLedPanel_wakeUp_light_time)
            // The wheel mode is picked from the current 24-hour setting when the picker is built,
            // which is why onResume closes the picker if that setting changes.
            picker.onInitWheelLayout = {
                it.setResetWhenLinkage(false)
                it.setTimeStep(1, 5, 1)
                if (is24HourFormat()) it.setTimeMode(0)
                else it.setTimeMode(2)
            }
        }.apply { showDialog(activity?.supportFragmentManager) }
    }

    private fun showSubscribePreviewDialog() {
        // Looks for the first plan that includes the wake-up light and has wake-up light details.
        // Without one the preview is skipped and the user goes straight to plan selection; with
        // one the preview dialog's action leads there.
        val plans = planList?.firstOrNull {
            it.isWakeupLight == 1 && it.wakeupLight != null
        }
        if (plans == null) {
            reportSubscribeClick()
            navigateToChooseYourPlan()
        } else {
            val title = resources.getString(R.string.subscription_wakeUp_light_popup_title)
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                title,
                PremiumDeviceSettingsPreviewDialogFragment.WAKE_UP,
                device,
                "",
                "wakeup light",
                appTheme
            ) {
                reportSubscribeClick()
                navigateToChooseYourPlan()
            }.showDialog(childFragmentManager)
        }

    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, appTheme)
        // Only a concrete level is copied into the static BATTERY_LEVEL shared with
        // GlobalAllDevicesFragment; other BatteryLevel variants only update the toolbar.
        if (batteryLevel is BatteryLevel.Value) GlobalAllDevicesFragment.BATTERY_LEVEL =
            batteryLevel.batteryLevel
    }

    private fun navigateToChooseYourPlan() {
        // Opens the plan-selection destination in FaqCareNavHostActivity, passing this device, the
        // targetIndex and the source labels in the bundle.
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device, "source" to "wake up light", "targetIndex" to targetIndex,
                "entranceSource" to "wakeup light"))
    }

    //region Reports

    /***********************************数据上报***********************************/

    private fun reportWakeUpLightEnter() {
        // Each report builds repeat as "never" or the 1-based day list, for example "1,3".
        // Intensity index 0, 1 and 2 maps to Low, Medium and High, and any other index to null.
        // Duration is the text shown on the seekbar.
        val checkedWeekIndexList = getCheckedWeekIndexList(viewModel.weekList)
        FbAnalyzeUtils.logEvent("wakeUpLight_enter", bundleOf(
            "status" to if (viewModel.isChecked) "on" else "off",
            "wake_up_time" to binding.wakeUpLayout.wakeUpTime.value,
            "repeat" to if (checkedWeekIndexList.isEmpty()) "never" else checkedWeekIndexList.joinToString(","),
            "intensity" to when (viewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.wakeUpLayout.durationSeekbar.currentShowText,
            "device_name" to device.showName
        ))
    }

    /**
     * Sent when a turn-on tap is intercepted, before the subscription check, so it is logged even
     * if the switch is then blocked; membership is 1 with an active subscription and 0 without.
     */
    private fun reportWakeUpLightTurnOn() {
        val checkedWeekIndexList = getCheckedWeekIndexList(viewModel.weekList)
        FbAnalyzeUtils.logEvent("wakeUpLight_turnOn", bundleOf(
            "wake_up_time" to binding.wakeUpLayout.wakeUpTime.value,
            "repeat" to if (checkedWeekIndexList.isEmpty()) "never" else checkedWeekIndexList.joinToString(","),
            "intensity" to when (viewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.wakeUpLayout.durationSeekbar.currentShowText,
            "device_name" to device.showName,
            "membership" to if (viewModel.isSubscriptionActive) 1 else 0
        ))
    }

    /**
     * Carries only the device name, since the other settings do not apply once the light is off.
     */
    private fun reportWakeUpLightTurnOff() {
        FbAnalyzeUtils.logEvent("wakeUpLight_turnOff", bundleOf(
            "device_name" to device.showName
        ))
    }

    /**
     * Logged after renderWakeUpTime, so wake_up_time holds the newly picked time.
     */
    private fun reportWakeUpLightTime() {
        val checkedWeekIndexList = getCheckedWeekIndexList(viewModel.weekList)
        FbAnalyzeUtils.logEvent("wakeUpLight_time", bundleOf(
            "wake_up_time" to binding.wakeUpLayout.wakeUpTime.value,
            "repeat" to if (checkedWeekIndexList.isEmpty()) "never" else checkedWeekIndexList.joinToString(","),
            "intensity" to when (viewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.wakeUpLayout.durationSeekbar.currentShowText,
            "device_name" to device.showName
        ))
    }

    /**
     * Logged after the confirmed list is stored in the view model, so repeat holds the new days.
     */
    private fun reportWakeUpLightRepeat() {
        val checkedWeekIndexList = getCheckedWeekIndexList(viewModel.weekList)
        FbAnalyzeUtils.logEvent("wakeUpLight_repeat", bundleOf(
            "wake_up_time" to binding.wakeUpLayout.wakeUpTime.value,
            "repeat" to if (checkedWeekIndexList.isEmpty()) "never" else checkedWeekIndexList.joinToString(","),
            "intensity" to when (viewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.wakeUpLayout.durationSeekbar.currentShowText,
            "device_name" to device.showName
        ))
    }

    /**
     * Logged from the segment's click listener, so intensity is whatever index the view model
     * holds at that moment.
     */
    private fun reportWakeUpLightIntensity() {
        val checkedWeekIndexList = getCheckedWeekIndexList(viewModel.weekList)
        FbAnalyzeUtils.logEvent("wakeUpLight_intensity", bundleOf(
            "wake_up_time" to binding.wakeUpLayout.wakeUpTime.value,
            "repeat" to if (checkedWeekIndexList.isEmpty()) "never" else checkedWeekIndexList.joinToString(","),
            "intensity" to when (viewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.wakeUpLayout.durationSeekbar.currentShowText,
            "device_name" to device.showName
        ))
    }

    /**
     * Logged after durationIndex is updated, but duration is read from the seekbar's shown text.
     */
    private fun reportWakeUpLightDuration() {
        val checkedWeekIndexList = getCheckedWeekIndexList(viewModel.weekList)
        FbAnalyzeUtils.logEvent("wakeUpLight_duration", bundleOf(
            "wake_up_time" to binding.wakeUpLayout.wakeUpTime.value,
            "repeat" to if (checkedWeekIndexList.isEmpty()) "never" else checkedWeekIndexList.joinToString(","),
            "intensity" to when (viewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.wakeUpLayout.durationSeekbar.currentShowText,
            "device_name" to device.showName
        ))
    }

    /**
     * The plan name comes from the active subscription when there is one, otherwise from the
     * device plan at firstPlanIndex; it becomes null if that index is out of range or the plans
     * are null.
     */
    private fun reportSubscribeClick() {
        val planName = if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(firstPlanIndex)?.showName
        FbAnalyzeUtils.logEvent("settings_smartControl_subscribeClick", bundleOf(
            "SN" to device.serialNumber,
            "plan_name" to planName,
            "device_name" to device.showName,
            "type" to "wake up light"
        ))
    }

    //endregion

}
