/*
 * Shows a device's treatment settings either as a bottom sheet or as a full-screen page, with one
 * or two tabs hosted by a ViewPager2 and driven by a MagicIndicator tab strip. onViewCreated
 * resolves the device and treatment first, then initView calls initTabView, which rebuilds the
 * shared fragments and pagerTitleList lists, attaches them to the pager and applies the optional
 * page style. Child fragments report their buttons through the single buttonClick handler, which
 * logs analytics, forwards to dialogButtonClick and then closes through runCloseAnimator or
 * dismissDialog; those close paths end in removePageReplacementSource. A PageReplacementTransition
 * can hand the screen over to the activity underneath, and button handling and the close animation
 * do nothing while it runs. Subscription changes arrive through the userDeviceList LiveData and an
 * RxBus callback registered under hashCode(), which onDestroyView removes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumTreatmentModePreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.ViewPager2Helper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PageReplacementTransition
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.putSpValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Constructor arguments configure the whole dialog. closeWithTransitionAnim starts equal to
 * requiredTransitionAnim but stays writable, so a caller can turn off the shrink-to-button close
 * animation later. dialogButtonClick receives every Start and Close press before the dialog does
 * its own handling.
 */
class GlobalCommonTreatmentSettingsDialog @JvmOverloads constructor(
    var device: Device? = null,
    val deviceList: List<Device>? = null,
    val targetIndex: String? = null,
    val treatmentTitleKey: String? = null,
    val currentStep: Int? = null,
    val source: String? = null,
    val fullScreen: Boolean = false,
    val requiredTransitionAnim: Boolean = false,
    var closeWithTransitionAnim: Boolean = requiredTransitionAnim,
    private val dialogButtonClick: ((GlobalCommonTreatmentSettingsDialog, ButtonClickState) -> Unit)? = null
) : BaseDialogFragment() {

    private var popUpFragment: PopUpFragment? = null
    private var isApplyStatusBar: Boolean = false
    private var viewModel: GlobalCommonTreatmentSettingsViewModel? = null
    private var treatment: Treatment? = null
    /**
     * When this is non-null at onViewCreated, it replaces the treatment the view model would look
     * up. It is read only once there, so setting it later has no effect on the tabs already built.
     */
    internal var runtimeTreatmentSnapshot: Treatment? = null
    /**
     * Rebuilt by initTabData and read live by the pager adapter. The adapter hands out these exact
     * instances, so the list must be filled before initViewPager runs.
     */
    internal val fragments = mutableListOf<Fragment>()
    private val pagerTitleList = mutableListOf<String>()
    /**
     * Follows the selected pager page through the page-change callback and is restored on every
     * tab rebuild. It is reset only if it falls out of range, in which case the restore is
     * skipped.
     */
    private var currentIndex = 0
    /**
     * While this transition is running, buttonClick, runCloseAnimator and
     * startPageReplacementTransition all return without acting, and onDestroyView forcibly hides
     * the window.
     */
    private val pageReplacementTransition = PageReplacementTransition()
    /**
     * In full-screen mode this selects the slide-in-only window animation and also feeds
     * shouldUseCloseAnimator. It must be set before the dialog is created or started to affect the
     * enter animation.
     */
    var disableStartWindowExitAnimation = false

    /**
     * Shared handler given to every child fragment and also used by onBackPressed and
     * onRegularSettingsButtonClick. The Boolean is the "remember my choice" flag, and it matters
     * only for Start in full-screen mode.
     */
    private val buttonClick: (ButtonClickState, Boolean) -> Unit = { state, isRememberChoice ->
        if (!pageReplacementTransition.isRunning) {
            // The external callback runs first for both states, so it sees the press even when the
            // dialog then closes itself.
            dialogButtonClick?.invoke(this, state)
            when (state) {
                is ButtonClickState.Start -> {
                    // The event name is chosen from the button text, ignoring case: "Start" or
                    // "START" logs treatmentSettings_start, and any other text, such as an apply
                    // label, logs treatmentSettings_apply.
                    val isClickStart = state.text.equals("start", ignoreCase = true)
                    firebaseEvent(
                        if (isClickStart) "treatmentSettings_start" else "treatmentSettings_apply",
                        bundleOf(
                            "device_name" to device?.showName,
                            "tab_title" to getCurrentTabTitle()
                        )
                    )
                    // The choice is persisted only for the full-screen variant. The preference
                    // name is the constant, and the key is the constant with treatmentTitleKey
                    // appended, for example "start_not_show_again_settings" + "facial".
                    if (fullScreen) {
                        putSpValue(
                            START_NOT_SHOW_AGAIN_SETTINGS,
                            key = START_NOT_SHOW_AGAIN_SETTINGS + treatmentTitleKey,
                            value = isRememberChoice
                        )
                    }
                    // Any exception thrown while starting the close animation falls back to a
                    // plain dismiss, so Start always ends with the dialog closing.
                    runCatching {
                        runCloseAnimator()
                    }.onFailure {
                        dismissDialog(shouldUseCloseAnimator())
                    }
                }

                is ButtonClickState.Close -> {
                    // The stop analytics event is recorded only for Close states flagged as coming
                    // from the stop button. Back, the close icon and the top empty area send a
                    // plain Close().
                    if (state.isStopButtonClick) {
                        firebaseEvent(
                            "treatmentSettings_stop",
                            bundleOf(
                                "device_name" to device?.showName,
                                "tab_title" to getCurrentTabTitle()
                            )
                        )
                    }
                    // Teardown is posted to the main dispatcher. removePageReplacementSource
                    // already hides and dismisses the window, so the following dismissDialog
                    // mainly records the close event, and the stop-treatment event is broadcast
                    // only after that.
                    GlobalScope.launch(Dispatchers.Main) {
                        removePageReplacementSource()
                        dismissDialog(shouldUseCloseAnimator())
                        CommonRxBus.send(
                            CommonEvent(
                                CommonEvent.EVENT_STOP_TREATMENT_SETTINGS,
                                this
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Resolved once from targetIndex. A null result keeps the default look everywhere:
     * applyPageStyle returns early, and the indicator falls back to dimension resources.
     */
    private val pageStyle = TreatmentSettingsPageStyleOverrides.resolve(targetIndex)
    private val usesRegularCards: Boolean
        get() = pageStyle?.regularCardsEnabled == true

    override fun isApplyStatusBar(): Boolean = isApplyStatusBar

    override fun initLayoutResId() = R.layout.global_common_treatment_settings_dialog

    /**
     * The dark FAQ-style theme and the light global theme are chosen from the same isDark() check
     * that later drives the dim amount and the system bar colours.
     */
    override fun getTheme(): Int {
        return if (isDark()) {
            R.style.CommonDialogStyleFaqStyle
        } else {
            R.style.CommonDialogGlobalStyle
        }
    }

    /**
     * 保留一份 treatment 的深拷贝，复制失败时置空。
     */
    fun setRuntimeTreatmentSnapshot(treatment: Treatment?) {
        runtimeTreatmentSnapshot = treatment?.let { srcTreatment ->
            runCatching { srcTreatment.deepCopyForRuntimeSettings() }.getOrNull()
        }
    }

    /**
     * Both this and planIndexOfFirst query the device with the same entrance label.
     * planIndexOfFirst picks the plan whose icon is appended to the premium tab title.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("premium treatment mode")

    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("premium treatment mode")

    override fun isDark(): Boolean {
        return isDarkTheme()
    }

    companion object {
        const val START_NOT_SHOW_AGAIN_SETTINGS = "start_not_show_again_settings"

        const val sp_key_index = "key_treatment_setting_tab_index"
    }

    /**
     * The window animation is chosen here so the enter animation already matches the mode. For
     * example, fullScreen with disableStartWindowExitAnimation uses the slide-in-only style,
     * fullScreen alone uses the slide style, and a bottom sheet uses the bottom style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setWindowAnimations(
                when {
                    fullScreen && disableStartWindowExitAnimation -> R.style.CommonDialogSlideInOnlyAnimator
                    fullScreen -> R.style.CommonDialogSlideAnimator
                    else -> R.style.CommonDialogBottomAnimator
                }
            )
        }


        return dialog
    }

    /**
     * Runs on every start, so the layout, gravity, dim amount and animation are re-applied after
     * each return to the foreground. A full-screen dialog is pinned to the top with no dim; a
     * bottom sheet is dimmed 0.8 in dark mode and 0.5 in light mode.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (fullScreen) {
                setDimAmount(0F)
                setWindowAnimations(
                    if (disableStartWindowExitAnimation) R.style.CommonDialogSlideInOnlyAnimator
                    else R.style.CommonDialogSlideAnimator,
                )
                setGravity(Gravity.TOP)
            } else {
                setDimAmount(if (isDark()) 0.8f else 0.5f)
                setWindowAnimations(R.style.CommonDialogBottomAnimator)
                setGravity(Gravity.BOTTOM)
            }
            // 背景透明
            setBackgroundDrawableResource(android.R.color.transparent)
            // The status bar icon colour follows the theme. Together with systemBars().light
            // below, this keeps the icons readable on a dark or light background.
            StatusBarUtils.setTextDark(this, isDark())

            // 设置系统栏样式（隐藏StatusBar, NavigationBar）
            immersive(Color.TRANSPARENT, null)
            // Only the bottom sheet colours the system bars. The navigation bar matches the sheet
            // background, color_202020 in dark mode and white in light mode, so the sheet appears
            // to run to the screen edge.
            if (!fullScreen) {
                statusBar().color(Color.TRANSPARENT)
                navigationBar().color(
                    if (isDark()) {
                        resources.getColor(
                            R.color.color_202020,
                            this@GlobalCommonTreatmentSettingsDialog.context?.theme
                        )
                    } else {
                        Color.WHITE
                    }
                )
            }
            systemBars().light(!isDark())
        }
        // A non-cancelable dialog is not dismissed by the framework on back or on an outside
        // touch. Closing always goes through the buttonClick paths, which log analytics and
        // respect a running transition.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialised only when a device is present; otherwise it stays
        // uninitialised and the method stops below.
        viewModel = ViewModelProvider(this, viewModelFactory)[GlobalCommonTreatmentSettingsViewModel::class.java]?.also {
            device?.let { dev ->
                it.init(dev, targetIndex, treatmentTitleKey)
            }
        }

        // With no device there is nothing to build. The popup's "ok" button reaches
        // onDialogButtonClick, which closes the dialog through onBackPressed.
        if (device == null) {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            return
        }

        // The treatment must be known before initView, because initTabData uses it to choose the
        // basic fragment and the tab layout.
        treatment = runtimeTreatmentSnapshot ?: viewModel?.findTreatment()
        logDevice()
        initView()
        setListener()
        setObverse()

    }

    /**
     * Logs a display event with the current tab and membership state. When the device is not yet
     * subscribed, it first copies subscription data from the cached device list, so the membership
     * flag reflects any purchase already stored there.
     */
    private fun displayEvent() {
        device?.let { dev ->
            if (dev.isSubscriptionActive().not()) {
                // 重新获取设备订阅信息
                refreshDevicesSubscription(CommonLibConfig.userDeviceList.value)
            }
            firebaseEvent(
                "treatmentSettings_display",
                bundleOf(
                    "source" to source,
                    "device_name" to dev.showName,
                    "SN" to dev.serialNumber,
                    "tab_title" to getCurrentTabTitle(),
                    "membership" to if (dev.isSubscriptionActive()) 1 else 0,
                )
            )
        }
    }

    /**
     * If a page-replacement transition is still running, the window is made non-focusable and
     * non-touchable and is hidden and dismissed before the transition is cancelled. This prevents
     * a half-finished window from lingering. The RxBus callback is removed using the same
     * hashCode() key it was added with.
     */
    override fun onDestroyView() {
        if (pageReplacementTransition.isRunning) {
            dialog?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            dialog?.hide()
            dialog?.dismiss()
        }
        pageReplacementTransition.cancel()
        ViewPager2Helper.unBind(requireView().findViewById(R.id.pagerView))
        CommonRxBus.removeCallback(hashCode())
        super.onDestroyView()
    }

    /**
     * Sizes the tap-to-close area above the sheet and paints the sheet. A full-screen dialog has
     * no gap. A bottom sheet leaves 70 dp plus the status bar height, for example 70 dp plus a 24
     * dp-high status bar, above its rounded body.
     */
    private fun initView() {
        setThemeStyle()
        context?.let { ctx ->
            setFakeStatusBarPadding(fullScreen)
            // 设置 topEmptyView 的高度
            val height = if (fullScreen) 0 else {
                ctx.dip2px(70f) + requireContext().getStatusBarHeight()
            }
            requireView().findViewById<View>(R.id.topEmptyView).setWidthAndHeight(-1, height)

            // Global builds use white backgrounds and other builds use black or color_202020. Full
            // screen paints both the root and dialogView flat, while the sheet tints a rounded
            // shape.
            if (CommonLibConfig.isGlobalType()) {
                if (fullScreen) {
                    val white = ctx.getColor(R.color.white)
                    rootView.setBackgroundColor(white)
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)
                        .setBackgroundColor(white)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)
                        .setBackgroundResource(R.drawable.shape_rect_radius_20_bg_write)
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)
                        .backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
                }
            } else {
                if (fullScreen) {
                    val black = ctx.getColor(R.color.black)
                    rootView.setBackgroundColor(black)
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)
                        .setBackgroundColor(black)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)
                        .setBackgroundResource(R.drawable.shape_rect_radius_20_bg_write)
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)
                        .backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_202020))
                }
            }
        }
        initTabView()
        initToolbar()
    }

    /**
     * Full screen uses the GlobalToolbar, and its right button appears only when
     * requiredTransitionAnim is set; runCloseAnimator shrinks the page toward that button. The
     * bottom sheet uses the plain title and close icon instead.
     */
    private fun initToolbar() {
        if (fullScreen) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).visibility = View.VISIBLE
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setVisible(requiredTransitionAnim)
            requireView().findViewById<AppCompatTextView>(R.id.titleView).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.closeView).visibility = View.GONE
            // FAQ builds tint the toolbar title and buttons white to suit their dark background,
            // and other builds use color_425563.
            if (CommonLibConfig.isFaqType()) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText
                    .setTextColor(resources.getColor(R.color.white))

                requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.backgroundTintList =
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList =
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText
                    .setTextColor(resources.getColor(R.color.color_425563))

                requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.backgroundTintList =
                    ColorStateList.valueOf(
                        resources.getColor(R.color.color_425563)
                    )
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList =
                    ColorStateList.valueOf(
                        resources.getColor(R.color.color_425563)
                    )
            }
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.titleView).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.closeView).visibility = View.VISIBLE
        }
    }

    /**
     * Only the close icon's drawable differs between the global and FAQ builds here; its
     * visibility is set in initToolbar.
     */
    private fun setThemeStyle() {
        context?.let { ctx ->
            if (CommonLibConfig.isGlobalType()) {
                requireView().findViewById<AppCompatImageView>(R.id.closeView)
                    .setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_close_treatment_setting))
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.closeView)
                    .setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_close_faq))
            }
        }
    }

    private fun setObverse() {
        // The observer is registered only when the device is missing or unsubscribed at view
        // creation. Each emission syncs subscription data and, if the dialog is visible, rebuilds
        // the tabs, so a purchase can switch the layout to premium-only without reopening.
        if (device == null || device?.isSubscriptionActive() != true) {
            // 设备订阅信息更新
            CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
                // Update plan info
                refreshDevicesSubscription(devices)
                if (dialog?.isShowing == true) {
                    requireView().findViewById<ConstraintLayout>(R.id.dialogView)?.let {
                        // 重置 tab 和 Toolbar
                        initTabView()
                        initToolbar()
                    }
                }
            }
        }

        // A successful payment event only re-logs the display event; the tab rebuild itself relies
        // on the device-list observer above.
        CommonRxBus.addCallback(hashCode(), object : MySubscriber() {
            override fun invoke(commonEvent: CommonEvent) {
                when (commonEvent.eventType) {
                    EventType.NORVEREX_PAY_SUCCESS -> {
                        displayEvent()
                    }
                }
            }
        })
    }

    /**
     * Copies fresh subscription data into every entry of deviceList and into the current device.
     * It then switches device to the first entry of deviceList with an active subscription,
     * keeping the current device when none qualifies or deviceList is null.
     */
    private fun refreshDevicesSubscription(devices: List<Device?>?) {
        deviceList?.forEach { device ->
            refreshDevicesSubscription(devices, device)
        }

        device?.let { refreshDevicesSubscription(devices, it) }

        device = deviceList?.firstOrNull {
            it.isSubscriptionActive()
        } ?: device

        logDevice("Refresh Device Info")
    }

    /**
     * Matches by serial number and overwrites isSubscription, subscription and plans on the given
     * Device in place. A null list or no match leaves the device untouched.
     */
    private fun refreshDevicesSubscription(devices: List<Device?>?, device: Device) {
        devices?.let {
            it.find {
                it?.serialNumber == device.serialNumber
            }?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
            }
        }
    }

    /**
     * Rebuilds the tab titles and fragments from the current device and treatment. The lists are
     * cleared first so that repeated calls after subscription updates do not stack tabs.
     */
    private fun initTabData() {
        val basicTitle = context?.getString(R.string.advanced_setting_basic) ?: "Basic"
        val premiumTitle = context?.getString(R.string.advanced_setting_premium) ?: "Premium"
        context?.let { ctx ->
            val dp_75 = if (fullScreen) ctx.dip2px(12f) else {
                ctx.dip2px(44f) + requireContext().getStatusBarHeight()
            }
            val dp_210 = ctx.screenHeight - dp_75 - ctx.dip2px(342f)
        }

        pagerTitleList.clear()
        fragments.clear()
        val arguments = bundleOf(
            "device" to device,
            "treatmentKey" to treatmentTitleKey,
            "actionType" to targetIndex,
            "currentStep" to currentStep,
            "source" to source,
            "isFullScreen" to fullScreen,
        )
        // The basic tab's fragment is chosen in a fixed order. A page style with regular cards
        // enabled wins; otherwise a non-empty regularList selects
        // CommonBasicTreatmentSettingFragment; otherwise GlobalBasicTreatmentSettingFragment is
        // used.
        val basicFragment: BaseFragment = if (usesRegularCards) {
            GlobalRegularTreatmentSettingFragment().also { fragment ->
                fragment.arguments = arguments
                fragment.onButtonClick = buttonClick
            }
        } else if (treatment?.regularList?.isNotEmpty() == true) {
            CommonBasicTreatmentSettingFragment.newInstance().also { fragment ->
                fragment.arguments = arguments
                fragment.onButtonClick = buttonClick
            }
        } else {
            GlobalBasicTreatmentSettingFragment().also { fragment ->
                fragment.arguments = arguments
                fragment.onButtonClick = buttonClick
            }
        }

        // The advanced fragment's bundle passes targetIndex under the key "targetIndex", whereas
        // the basic fragments receive the same value under "actionType".
        val advancedFragment = GlobalAdvancedTreatmentSettingFragment().also { fragment ->
            fragment.arguments = bundleOf(
                "device" to device,
                "treatmentKey" to treatmentTitleKey,
                "currentStep" to currentStep,
                "targetIndex" to targetIndex,
                "source" to source,
                "isFullScreen" to fullScreen,
            )
            fragment.onButtonClick = buttonClick
        }

        // Any of three conditions gives a single premium tab: an active subscription, testing ==
        // 1, or availability 1. For example, an unsubscribed device whose treatment reports
        // availability 1 still shows only the advanced page.
        if (device?.isSubscriptionActive() == true
            || device?.testing == 1
            || treatment?.getAdvanceSettingAvailable() == 1
        ) {
            // 如果已经购买了产品，只需显示高级设置
            pagerTitleList.add(premiumTitle)
            fragments.add(advancedFragment)

        } else {
            pagerTitleList.add(basicTitle)
            fragments.add(basicFragment)
            // The premium tab is added for non-entitled devices only when the purchase entrance is
            // enabled, the device supports subscriptions, and availability is null or 2. With
            // availability 0, for example, only the basic tab remains.
            if (showPlanPurchaseEntrance && device?.isSupportSubscription() == true &&
                (treatment?.getAdvanceSettingAvailable() == null || treatment?.getAdvanceSettingAvailable() == 2)
            ) {
                pagerTitleList.add(premiumTitle)
                // This bare Fragment is a placeholder page. Swiping is disabled, and a click on
                // this tab opens the premium preview instead of selecting the page.
                fragments.add(Fragment())
            }
        }
    }

    /**
     * Without the transition animation, this simply dismisses, with or without the window exit
     * animation as shouldUseCloseAnimator decides. With the animation, the window animation is
     * cleared so it does not compete, and the custom shrink starts after 300 ms.
     */
    fun runCloseAnimator() {
        if (pageReplacementTransition.isRunning) return
        if (!closeWithTransitionAnim) {
            if (shouldUseCloseAnimator()) {
                dismissDialog()
            } else {
                dismissDialog(false)
            }
            return
        }
        dialog?.window?.setWindowAnimations(0)

        view?.findViewById<ConstraintLayout>(R.id.dialogView)?.postDelayed(
            {
                // The delayed block rechecks that the view exists and the dialog is still showing,
                // because either may have gone during the 300 ms wait.
                if (view?.findViewById<ConstraintLayout>(R.id.dialogView) != null && isShowing()) {
                    rootView.setBackgroundColor(
                        requireContext().getColor(
                            if (CommonLibConfig.isGlobalType()) R.color.white else R.color.black
                        )
                    )
                    // The pivot is the top-right corner of the toolbar's right button. A button at
                    // x = 900 with a width of 96 px gives pivotX = 996. If the button is missing,
                    // location stays 0,0 and the width falls back to 0, so the page shrinks toward
                    // the top-left corner.
                    val location = IntArray(2)
                    view?.findViewById<GlobalToolbar>(R.id.toolbar)
                        ?.rightBtn
                        ?.getLocationOnScreen(location)
                    rootView.pivotX = (location[0] + (view?.findViewById<GlobalToolbar>(R.id.toolbar)?.rightBtn?.measuredWidth
                        ?: 0)).toFloat()
                    rootView.pivotY = location[1].toFloat()
                    // The root scales from 1 to 0 on both axes while dialogView fades out, over
                    // 500 ms with deceleration. Only when the animation ends is the dialog
                    // removed, without a window animation.
                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(rootView, "ScaleX", 1F, 0.0F),
                            ObjectAnimator.ofFloat(rootView, "ScaleY", 1F, 0.0F),
                            ObjectAnimator.ofFloat(view?.findViewById<ConstraintLayout>(R.id.dialogView), "Alpha", 1F, 0.0F)
                        )
                        duration = 500
                        interpolator = DecelerateInterpolator()
                        doOnEnd { dismissDialog(false) }
                    }.start()
                }
            },
            300
        )
    }

    /**
     * Clears the window animations in both the style and the attributes so that nothing animates
     * the window while the content is handed over. If the dialog is not showing or the activity
     * has no content view, navigation runs immediately and the dialog is removed without
     * animation.
     */
    fun startPageReplacementTransition(onTransitionStarted: () -> Unit) {
        if (pageReplacementTransition.isRunning) return
        dialog?.window?.let { window ->
            window.setWindowAnimations(0)
            window.attributes = window.attributes.apply {
                windowAnimations = 0
            }
        }
        val targetView = activity?.findViewById<View>(android.R.id.content)
        if (!isShowing() || targetView == null) {
            onTransitionStarted()
            dismissDialog(false)
            return
        }
        // The transition moves from this dialog's root to the activity content. canContinue lets
        // it stop if the fragment is detached or the dialog is gone. Window input is released only
        // when start reports that the transition actually began.
        if (pageReplacementTransition.start(
                sourceView = rootView,
                destinationView = targetView,
                canContinue = { isAdded && dialog != null },
                navigate = onTransitionStarted,
                removeSource = ::removePageReplacementSource
            )
        ) {
            releasePageReplacementWindowInput()
        }
    }

    /**
     * Dropping the key listener and adding FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE sends keys
     * and touches to the window behind, so the page underneath becomes interactive while this one
     * is still on screen.
     */
    private fun releasePageReplacementWindowInput() {
        dialog?.let { currentDialog ->
            currentDialog.setOnKeyListener(null)
            currentDialog.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                decorView.clearFocus()
            }
        }
    }

    /**
     * Makes the window invisible immediately, with no animations, zero dim, alpha 0 and the decor
     * view gone, before hiding and dismissing it, so no exit animation or dim can flash. It serves
     * as the transition's removeSource callback, as the Close path and as dismissDialog(false).
     */
    internal fun removePageReplacementSource() {
        dialog?.let { currentDialog ->
            releasePageReplacementWindowInput()
            currentDialog.window?.apply {
                setWindowAnimations(0)
                setDimAmount(0F)
                attributes = attributes.apply {
                    windowAnimations = 0
                    alpha = 0F
                }
                decorView.animate().cancel()
                decorView.clearAnimation()
                decorView.clearFocus()
                decorView.visibility = View.GONE
            }
            currentDialog.hide()
            currentDialog.dismiss()
        }
        // dismissAllowingStateLoss also removes the fragment after its state has been saved. The
        // isAdded check skips the call when the fragment is already detached.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    private fun shouldUseCloseAnimator(): Boolean = shouldUseTreatmentSettingsCloseAnimator(
        fullScreen = fullScreen,
        disableStartWindowExitAnimation = disableStartWindowExitAnimation
    )

    /**
     * The basic-layout test is the exact negation of the premium-only condition in initTabData. In
     * the basic layout, index 0 reports Regular and any other index reports Advanced; in the
     * premium-only layout, the result is always Advanced.
     */
    private fun getCurrentTabTitle(): String {
        val isBasicTreatment = device?.isSubscriptionActive() != true &&
            device?.testing != 1 &&
            treatment?.getAdvanceSettingAvailable() != 1
        return if (isBasicTreatment) {
            if (currentIndex == 0) TabType.Regular.name else TabType.Advanced.name
        } else {
            TabType.Advanced.name
        }
    }

    /**
     * Does nothing without a page style or a context. The hex strings in the style must be
     * parseable by Color.parseColor, for example "#RRGGBB"; a malformed value throws.
     */
    private fun applyPageStyle(advancedOnly: Boolean) {
        val style = pageStyle ?: return
        val ctx = context ?: return
        val dialogColor = Color.parseColor(
            if (advancedOnly) style.advancedOnlyDialogBackgroundHex
            else style.regularDialogBackgroundHex
        )
        // Full screen paints the page and toolbar with flat colours and removes the toolbar's
        // elevation and state animator, so no shadow separates the two. The bottom sheet only
        // re-tints its rounded background.
        if (fullScreen) {
            requireView().findViewById<ConstraintLayout>(R.id.dialogView).let { dialogView ->
                dialogView.backgroundTintList = null
                dialogView.setBackgroundColor(dialogColor)
            }
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).let { toolbar ->
                toolbar.backgroundTintList = null
                toolbar.setBackgroundColor(Color.parseColor(style.toolbarBackgroundHex))
                toolbar.stateListAnimator = null
                toolbar.elevation = 0F
                toolbar.translationZ = 0F
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.dialogView).backgroundTintList =
                ColorStateList.valueOf(dialogColor)
        }

        // With a single advanced page the indicator is hidden, so the pager anchors below
        // toolbar_barrier. With tabs, it anchors below magicIndicator, and the top margin comes
        // from the matching style field.
        requireView().findViewById<ViewPager2>(R.id.pagerView).let { pager ->
            val params = (pager.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = if (advancedOnly) R.id.toolbar_barrier else R.id.magicIndicator
                topMargin = ctx.dip2px(
                    if (advancedOnly) style.advancedOnlyPagerTopMarginDp
                    else style.regularPagerTopMarginDp
                )
            }
            pager.layoutParams = params
        }

        // The indicator container is styled only when tabs are shown: its height, side margins and
        // equal padding on all sides form an inset, and a rounded track drawable is drawn behind
        // the tabs.
        if (!advancedOnly) {
            requireView().findViewById<MagicIndicator>(R.id.magicIndicator).let { indicator ->
                val params = (indicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ctx.dip2px(style.indicatorContainerHeightDp)
                    marginStart = ctx.dip2px(style.indicatorContainerMarginDp)
                    marginEnd = ctx.dip2px(style.indicatorContainerMarginDp)
                }
                indicator.layoutParams = params
                val padding = ctx.dip2px(style.indicatorContainerInsetDp)
                indicator.setPadding(padding, padding, padding, padding)
                indicator.background = GradientDrawable().apply {
                    setColor(Color.parseColor(style.indicatorTrackHex))
                    cornerRadius = ctx.dip2px(style.indicatorTrackCornerDp).toFloat()
                }
            }
        }
    }

    /**
     * The order is fixed: data, then pager, then style, then tab strip. The style needs the final
     * fragment list, and the strip needs the titles. advancedOnly is true only when the list holds
     * exactly one fragment and it is the advanced one.
     */
    private fun initTabView() {
        initTabData()
        initViewPager()
        applyPageStyle(fragments.singleOrNull() is GlobalAdvancedTreatmentSettingFragment)
        val navigator = CommonNavigator(context)
        // Adjust mode divides the strip width evenly among the titles instead of sizing each title
        // to its text.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pagerTitleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = object : SimplePagerTitleView(context) {}
                clipPagerTitleView.setSelectedColor(
                    clipPagerTitleView.resources.getColor(
                        if (CommonLibConfig.isFaqType()) R.color.white else R.color.color_445461,
                    ),
                )
                clipPagerTitleView.setNormalColor(
                    clipPagerTitleView.resources.getColor(
                        if (CommonLibConfig.isFaqType()) R.color.color_8e8e8e else R.color.color_445461,
                    ),
                )
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                // An index outside pagerTitleList yields an empty title rather than an exception.
                clipPagerTitleView.text = pagerTitleList.getOrElse(index) { "" }
                // The advanced tab's title gets a 15×15 plan icon appended, taken from the plan
                // chosen by planIndexOfFirst.
                if (index == TabType.Advanced.index) {
                    clipPagerTitleView.textAppendImage(
                        clipPagerTitleView.text.toString(),
                        FaqCareConfig.getPlanIconResId(device.getPlanType(planIndexOfFirst)),
                        device.getPlanIconUrl(planIndexOfFirst),
                        15,
                        15,
                        false,
                    )
                }
                // Clicks apply the same entitlement rules as initTabData. Regular always switches
                // page and entitled users switch to advanced. A purchasable premium tab opens the
                // preview dialog instead of the placeholder page, and anything else falls back to
                // switching page.
                clipPagerTitleView.setOnClickListener {
                    if (index == TabType.Regular.index) {
                        requireView().findViewById<ViewPager2>(R.id.pagerView).currentItem = index
                    } else if (device?.isSubscriptionActive() == true ||
                        device?.testing == 1 ||
                        treatment?.getAdvanceSettingAvailable() == 1
                    ) {
                        requireView().findViewById<ViewPager2>(R.id.pagerView).currentItem = index
                    } else if (showPlanPurchaseEntrance && device?.isSupportSubscription() == true &&
                        (treatment?.getAdvanceSettingAvailable() == null || treatment?.getAdvanceSettingAvailable() == 2)
                    ) {
                        showPremiumTreatmentModePreviewDialogFragment()
                    } else {
                        requireView().findViewById<ViewPager2>(R.id.pagerView).currentItem = index
                    }
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With a page style, the line height and corner radius come from its dp values;
                // without one, they fall back to the dp_32 and spacing_3 dimension resources.
                indicator.lineHeight =
                    pageStyle?.let { context.dip2px(it.indicatorHeightDp).toFloat() }
                        ?: context.resources.getDimension(com.dorrefen.foreoasianapp.appresourcelib.R.dimen.dp_32)
                indicator.roundRadius =
                    pageStyle?.let { context.dip2px(it.indicatorRoundRadiusDp).toFloat() }
                        ?: context.resources.getDimension(R.dimen.spacing_3)
                indicator.setColors(
                    if (CommonLibConfig.isFaqType()) {
                        if (fullScreen) resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_333333)
                        else resources.getColor(R.color.color_393939)
                    } else {
                        resources.getColor(R.color.white)
                    },
                )
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator = navigator
        // After a rebuild the indicator is moved to the remembered page only if that index still
        // exists. For example, currentIndex 1 with a single premium tab is skipped.
        if (pagerTitleList.size > currentIndex && currentIndex >= 0) {
            requireView().findViewById<MagicIndicator>(R.id.magicIndicator).onPageSelected(currentIndex)
        }

        // The helper keeps the strip and the pager in step. Each page selection stores the index,
        // which analytics uses through getCurrentTabTitle, and logs a display event.
        ViewPager2Helper.bind(requireView().findViewById(R.id.magicIndicator), requireView().findViewById(R.id.pagerView), object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                displayEvent()
            }
        })
        // 单个页面时隐藏
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).visibility = if (fragments.size > 1) View.VISIBLE else View.GONE

        // FAQ builds tint the tab track, using color_202020 in full screen and color_303030 in the
        // bottom sheet.
        if (CommonLibConfig.isFaqType()) {
            requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
                .backgroundTintList = if (fullScreen) {
                ColorStateList.valueOf(resources.getColor(R.color.color_202020))
            } else {
                ColorStateList.valueOf(resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_303030))
            }
        }
    }

    /**
     * The empty area above the sheet, the close icon and the toolbar's left button all funnel into
     * onBackPressed, and therefore into a Close press.
     */
    private fun setListener() {
        requireView().findViewById<View>(R.id.topEmptyView).setSafeOnClickListener { onBackPressed() }
        requireView().findViewById<AppCompatImageView>(R.id.closeView).setSafeOnClickListener { onBackPressed() }
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { onBackPressed() }
    }

    private fun firebaseEvent(eventName: String, bundle: Bundle = bundleOf()) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * The old binding is removed before a new adapter is attached, so repeated rebuilds do not
     * stack callbacks. createFragment returns the instances prepared in initTabData rather than
     * creating new ones.
     */
    private fun initViewPager() {
        ViewPager2Helper.unBind(requireView().findViewById(R.id.pagerView))
        val pagerAdapter = object : FragmentStateAdapter(this@GlobalCommonTreatmentSettingsDialog) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // offscreenPageLimit equals the page count, so every page stays alive. Swiping is turned
        // off, so page changes happen only through tab clicks or code.
        requireView().findViewById<ViewPager2>(R.id.pagerView).offscreenPageLimit = fragments.size
        requireView().findViewById<ViewPager2>(R.id.pagerView).adapter = pagerAdapter
        if (fragments.size > currentIndex && currentIndex >= 0) {
            requireView().findViewById<ViewPager2>(R.id.pagerView).setCurrentItem(currentIndex, false)
        }
        requireView().findViewById<ViewPager2>(R.id.pagerView).isUserInputEnabled = false
    }

    /**
     * The preview needs a plan flagged with showTreatmentSettings == 1. Without one, the user goes
     * straight to the plan chooser. The preview's subscribe button logs the click and then opens
     * the same chooser.
     */
    private fun showPremiumTreatmentModePreviewDialogFragment() {
        val selectedPlanItem = device?.plans?.firstOrNull { it.showTreatmentSettings == 1 }
        if (selectedPlanItem == null) {
            navigateToChooseYourPlan()
            return
        }
        PremiumTreatmentModePreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_treatments_setting_title),
            device = device,
            eventSource = source ?: "treatment",
            entranceSource = "premium treatment mode",
            themeStyle = if (CommonLibConfig.isGlobalType()) ThemeStyle.DORREFEN else ThemeStyle.FAQ,
            targetIndex = targetIndex,
            subscribeCallback = {
                // 跳转到订阅页面
                reportSubscribeClick()
                navigateToChooseYourPlan()
            },
        ).showDialog(childFragmentManager, "PremiumModePreviewDialogFragment")
    }

    /**
     * Opens the plan chooser destination in the FAQ-care host activity, passing the device and
     * targetIndex along with fixed source labels.
     */
    private fun navigateToChooseYourPlan() {
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to "treatment advanced setting",
                "targetIndex" to targetIndex,
                "entranceSource" to "premium treatment mode",
            ),
        )
    }

    /**
     * plan_name is the active subscription's name when subscribed, otherwise the first offered
     * plan's name, and null if neither exists.
     */
    private fun reportSubscribeClick() {
        device?.let {
            firebaseEvent(
                "treatment_premiumMode_subscribeClick",
                bundleOf(
                    "SN" to it.serialNumber,
                    "plan_name" to if (it.isSubscriptionActive()) it.subscription?.showName else it.plans?.firstOrNull()?.showName,
                    "device_name" to it.showName,
                ),
            )
        }
    }

    /**
     * Back is treated as an ordinary Close press without the stop flag, and with "remember" false.
     */
    override fun onBackPressed() {
        buttonClick(ButtonClickState.Close(), false)
    }

    /**
     * Lets other classes in the module reach the same handler, so their presses are also ignored
     * during a running transition.
     */
    internal fun onRegularSettingsButtonClick(state: ButtonClickState, isRememberChoice: Boolean) {
        buttonClick(state, isRememberChoice)
    }

    /**
     * The close event is always logged first. Without an animator, the window is removed
     * instantly. With one, the mode's exit animation is set again and the fragment is dismissed,
     * but only if the dialog is still showing; otherwise only the event is logged.
     */
    fun dismissDialog(hasAnimator: Boolean = true) {
        firebaseEvent("treatmentSettings_close")
        if (!hasAnimator) {
            removePageReplacementSource()
            return
        }
        if (isShowing()) {
            // 全屏使用滑动退场动画，非全屏使用底部退场动画
            dialog?.window?.setWindowAnimations(
                if (fullScreen) R.style.CommonDialogSlideAnimator else R.style.CommonDialogBottomAnimator,
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * At most one error popup is created for the dialog's lifetime; later calls are ignored once
     * popUpFragment is set. The popup is non-cancelable, so it must be answered through its
     * button.
     */
    private fun showMessage(title: String, message: String) {
        if (popUpFragment == null) {
            popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                onDialogButtonClick(dialog, tag)
            }.apply {
                dialogBasic(title, message)
                isCancelable = false
            }
                .also { it.show(childFragmentManager, "PopUpFragment") }
        }
    }

    /**
     * Only the "ok" tag closes the settings dialog; any other tag is ignored.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            onBackPressed()
        }
    }

    /**
     * Showing is skipped when the manager is already destroyed, because committing to it would
     * fail. A fixed tag is used for the fragment.
     */
    fun show(manager: FragmentManager) {
        if (manager.isDestroyed) return
        show(manager, "GlobalCommonTreatmentSettingsDialog")
    }

    /**
     * Returns false before the dialog is created and after it has been hidden, since it reads the
     * dialog's own visibility.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    private fun logDevice(title: String = "Device Info") {
    }
}
