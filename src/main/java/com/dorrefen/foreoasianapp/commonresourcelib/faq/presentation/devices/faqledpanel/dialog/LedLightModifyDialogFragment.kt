/*
 * Shows a bottom sheet where the user turns LED colour patterns on or off, split into a free group
 * and a paid group. The paid group is shown, counted and selectable depending on
 * led_setting_available and the device's subscription state. The action button flips isOff on the
 * checked pattern object, refreshes the "on/total" counter and the button, then calls
 * onButtonListener so the caller can read the changed patterns. A live device-list observer copies
 * fresh subscription data into the device and re-renders without losing the checked colours. Taps
 * on the paid group are intercepted and sent to the plan screen when the device is not entitled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedLightModifyDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.LedLightPattern
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.DeviceResourceBaseViewBindingBottomSheetDialogFragment

/**
 * All inputs are held only as constructor fields. The button handler changes isOff on the caller's
 * own LedLightPattern objects, so the caller sees each toggle without any copy being returned.
 */
class LedLightModifyDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val ledLight: Led? = null,
    private val entranceSource: String? = null,
    private val freePatterns: List<LedLightPattern>? = null,
    private val paidPatterns: List<LedLightPattern>? = null
) : DeviceResourceBaseViewBindingBottomSheetDialogFragment<LedLightModifyDialogFragmentBinding>() {

    companion object {
        /**
         * Unlike the constructor, freePatterns and paidPatterns have no default here, so callers
         * must pass them, even if as null.
         */
        fun newInstance(
            device: Device? = null,
            ledLight: Led? = null,
            entranceSource: String? = null,
            freePatterns: List<LedLightPattern>?,
            paidPatterns: List<LedLightPattern>?
        ): LedLightModifyDialogFragment =
            LedLightModifyDialogFragment(
                device = device,
                ledLight = ledLight,
                entranceSource = entranceSource,
                freePatterns = freePatterns,
                paidPatterns = paidPatterns
            )
    }

    /**
     * 当前入口是否显示订阅购买入口
     */
    private val showPlanPurchaseEntrance get() = device.showPlanPurchaseEntrance(entranceSource)

    /**
     * The index of the first plan selectable for current entrance.
     */
    private val planIndexOfFirst get() = device.planIndexOfFirst(entranceSource)

    /**
     * 获取LED的所有总数量
     */
    private val ledLightSize: Int
        get() = when (ledLight?.led_setting_available) {
            // Mode 1 counts every pattern, for example 5 free + 3 paid = 8.
            1 -> (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
            2 -> {
                // 订阅未激活且非测试设备
                val isSubscriptionBlocked = device?.let { !it.isSubscriptionActive() } != false && !device.isTesting()
                // 显示购买入口且设备支持订阅
                val isPlanAvailable = showPlanPurchaseEntrance && (device?.isSupportSubscription() == true)
                // Blocked is also true when device is null, since the let yields null and null !=
                // false. Example: inactive, not testing, no purchase entrance, 5 free and 3 paid
                // gives 5. Any entitlement or purchase path gives 8.
                if (isSubscriptionBlocked && !isPlanAvailable) freePatterns?.size
                    ?: 0 else (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
            }

            else -> freePatterns?.size ?: 0
        }

    /**
     * 获取当前已开启LED的数量
     */
    private val ledLightOnSize: Int
        get() {
            // A pattern counts as on when isOff is false; null lists count as 0.
            val free = freePatterns?.filter { !it.isOff }?.size ?: 0
            val paid = paidPatterns?.filter { !it.isOff }?.size ?: 0
            // Uses the same mode and subscription rules as ledLightSize, so the counter's
            // numerator and denominator cover the same groups.
            return when (ledLight?.led_setting_available) {
                1 -> free + paid
                2 -> {
                    val isSubscriptionBlocked = device?.let { !it.isSubscriptionActive() } != false && !device.isTesting()
                    val isPlanAvailable = showPlanPurchaseEntrance && (device?.isSupportSubscription() == true)
                    if (isSubscriptionBlocked && !isPlanAvailable) free else free + paid
                }
                else -> free
            }
        }

    /**
     * Null is ignored, so the last selection stays shown. Each accepted value rewrites the
     * description and the button, and this needs binding, so it may only be set after the view
     * exists.
     */
    private var selectedPattern: LedLightPattern? = null
        set(value) {
            if (value == null) return
            // Re-selecting the same non-null pattern_id does nothing; patterns with a null id
            // always re-render.
            if (value.pattern.pattern_id != null && value.pattern.pattern_id == field?.pattern?.pattern_id) return
            field = value
            val pattern = value.pattern
            binding.ledLightColorDesc.htmlClass = ""
            binding.ledLightColorDesc.htmlText = getTextByKey(pattern.pattern_desc, null)
            renderButton()
        }

    /**
     * Called after every toggle and after every device refresh, so the caller can persist or
     * re-read the pattern states.
     */
    var onButtonListener: (() -> Unit)? = null
    var navigateToChooseYourPlan: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data and listeners live only in the constructor and fields, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initListeners()
        initViews()
        // Only the entry whose serialNumber matches this device is used. Its subscription fields
        // are written into the shared device instance, which every entitlement check here reads.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
            devices.firstOrNull { it.serialNumber == device?.serialNumber }?.let {
                device?.isSubscription = it.isSubscription
                device?.subscription = it.subscription
                device?.plans = it.plans

                // Checked indices are captured before renderLedLight replaces both value lists and
                // are restored afterwards.
                val checkIndex = binding.freeColorGroup.checkedIndex
                val paidCheckIndex = binding.paidColorGroup.checkedIndex
                renderLedLight()
                binding.freeColorGroup.setCheckedIndex(checkIndex)
                binding.paidColorGroup.setCheckedIndex(paidCheckIndex)
                onButtonListener?.invoke()
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): LedLightModifyDialogFragmentBinding =
        LedLightModifyDialogFragmentBinding.inflate(inflater, parent, false)

    private fun initViews() {
        // The listeners from initListeners are already attached when the first free colour is
        // checked here.
        renderLedLight()
        binding.freeColorGroup.setCheckedIndex(0)
    }

    /**
     * A pattern that is off can always be added. A pattern that is on can be removed only while
     * more than one is on. Example: with 2 on, Remove is enabled; after one removal, 1 remains and
     * the button greys out and disables.
     */
    private fun renderButton() {
        val pattern = selectedPattern ?: return
        if (pattern.isOff) {
            binding.button.isEnabled = true
            binding.button.text = resources.getString(R.string.add)
            binding.button.setTextColor(resources.getColor(R.color.font_golden))
        } else {
            binding.button.text = resources.getString(R.string.remove)
            if (ledLightOnSize > 1) {
                binding.button.setTextColor(resources.getColor(R.color.font_golden))
            } else {
                binding.button.setTextColor(resources.getColor(R.color.color_666666))
            }
            binding.button.isEnabled = ledLightOnSize > 1
        }
    }

    /**
     * Draws "on/total", such as "3/8", with the count in a region colour and "/total" in grey.
     */
    private fun renderNumberView() {
        SpanUtils.with(binding.number)
            .append(ledLightOnSize.toString())
            .setForegroundColor(resources.getColor(if (CommonLibConfig.isGlobalType()) R.color.color_445461 else R.color.color_f7f0d6))
            .append("/$ledLightSize")
            .setForegroundColor(resources.getColor(R.color.color_999999))
            .create()
    }

    private fun renderLedLight() {
        renderNumberView()

        // The pair depends on CommonLibConfig.isGlobalType; the second value is passed as the
        // checked-state stroke, the first as the normal stroke.
        val (normalStrokeColor, primaryStrokeColor) = if (CommonLibConfig.isGlobalType()) {
            "#445461" to "#979797"
        } else {
            "#f7f0d6" to "#565656"
        }

        setPlanIcon()
        binding.freeColorGroup.setValueList(freePatterns?.map {
            LedColorValue(
                it.pattern.getPatternColor(),
                it.pattern.pattern_id,
                it.isOff,
                Color.parseColor(primaryStrokeColor),
                Color.parseColor(normalStrokeColor)
            )
        })
        // Both paid views start hidden on every render, so any mode other than 1 or 2 shows only
        // free patterns.
        binding.paidColorGroup.visibility = View.GONE
        binding.paidColorGroupBackground.visibility = View.GONE
        when (ledLight?.led_setting_available) {
            // In mode 1 the paid group appears without its background.
            1 -> {
                binding.paidColorGroup.visibility = View.VISIBLE
                binding.paidColorGroup.setValueList(paidPatterns?.map {
                    LedColorValue(
                        it.pattern.getPatternColor(),
                        it.pattern.pattern_id,
                        it.isOff,
                        Color.parseColor(primaryStrokeColor),
                        Color.parseColor(normalStrokeColor)
                    )
                })
            }

            2 -> {
                val isSubscriptionBlocked = device?.let { !it.isSubscriptionActive() } != false && !device.isTesting()
                val isPlanAvailable = showPlanPurchaseEntrance && (device?.isSupportSubscription() == true)
                // This is the exact negation of the blocked test in ledLightSize, so the group is
                // shown exactly when its patterns are counted.
                if (!isSubscriptionBlocked || isPlanAvailable) {
                    binding.paidColorGroupBackground.visibility = View.VISIBLE
                    binding.paidColorGroup.visibility = View.VISIBLE
                    binding.paidColorGroup.setValueList(paidPatterns?.map {
                        LedColorValue(
                            it.pattern.getPatternColor(),
                            it.pattern.pattern_id,
                            it.isOff,
                            Color.parseColor(primaryStrokeColor),
                            Color.parseColor(normalStrokeColor)
                        )
                    })
                }
            }
        }
    }

    /**
     * 设置LED会员图标
     *
     */
    private fun setPlanIcon() {
        // 当前LED可用类型为会员时，订阅与购买入口均无效则不显示图标
        val showPlanIcon = if (ledLight?.led_setting_available == 2) {
            // Mode 2 shows the icon when the device is subscribed or testing, or when purchase is
            // offered and supported.
            val isSubscribed = device?.isSubscriptionActive() == true || device.isTesting()
            val isPlanAvailable = showPlanPurchaseEntrance && (device?.isSupportSubscription() == true)
            isSubscribed || isPlanAvailable
        } else {
            false
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout whether it is shown or
        // not.
        binding.planIcon.visibility = if (showPlanIcon) View.VISIBLE else View.INVISIBLE
        if (showPlanIcon) {
            binding.planIcon.setPlanIcon(device.getPlanIconUrl(planIndexOfFirst), device.getPlanType(planIndexOfFirst))
        }
    }

    private fun initListeners() {
        binding.close.onClickDebounced {
            dismissDialog()
        }

        binding.button.onClickDebounced {
            // Checking one group sets the other to index -1, so getOrNull returns null for the
            // unchecked group. The free group is tried first and the paid group serves as the
            // fallback.
            val freePattern = freePatterns?.getOrNull(binding.freeColorGroup.checkedIndex)
            if (freePattern != null) {
                freePattern.isOff = !freePattern.isOff
                binding.freeColorGroup.setOff(freePattern.isOff)
            } else {
                val paidPattern = paidPatterns?.getOrNull(binding.paidColorGroup.checkedIndex)
                if (paidPattern != null) {
                    paidPattern.isOff = !paidPattern.isOff
                    binding.paidColorGroup.setOff(paidPattern.isOff)
                }
            }
            // The counter is refreshed as well as the button, because the toggle changes
            // ledLightOnSize.
            renderButton()
            renderNumberView()
            onButtonListener?.invoke()
        }

        binding.freeColorGroup.setOnColorChanged {
            it?.let {
                // Unchecking the paid group keeps a single selection across both groups, which the
                // button handler relies on.
                binding.paidColorGroup.setCheckedIndex(-1)
                selectedPattern = freePatterns?.firstOrNull { pattern -> it.id == pattern.pattern.pattern_id }
                // Posting defers the measurement until layout has run, so the checked view's left
                // and width are set.
                binding.freeColorGroup.post {
                    // The start margin assumes both groups are centred in ledLightColorGroup.
                    // Example: parent 1000, free 600, paid 200 gives a margin of (1000-600-200)/2
                    // = 100.
                    binding.ledLightColorDescShapeView.setPositionPer(
                        getHorizontalCenterPercentage(
                            view = binding.freeColorGroup.getCheckedView(),
                            startMargin = (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2F,
                            targetParent = binding.ledLightColorGroup
                        )
                    )
                }
            }
        }

        binding.paidColorGroup.setOnColorChanged {
            it?.let {
                binding.freeColorGroup.setCheckedIndex(-1)
                selectedPattern = paidPatterns?.firstOrNull { pattern -> it.id == pattern.pattern.pattern_id }
                // A paid item's offset also includes the whole free group width. This branch reads
                // sizes immediately, without post.
                binding.ledLightColorDescShapeView.setPositionPer(
                    getHorizontalCenterPercentage(
                        view = binding.paidColorGroup.getCheckedView(),
                        startMargin = binding.freeColorGroup.width + (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2F,
                        targetParent = binding.ledLightColorGroup
                    )
                )
            }
        }

        // Returns true exactly when the device is not entitled, the same case that opens the plan
        // screen. Mode 1 is always entitled; mode 2 needs an active subscription or a testing
        // device.
        binding.paidColorGroup.setOnIntercept { index ->
            val isOn = when (ledLight?.led_setting_available) {
                1 -> true
                2 -> device?.isSubscriptionActive() == true || device.isTesting()
                else -> false
            }

            // Index 1 is reported whether or not the device is entitled.
            if (index == 1) {
                reportPremiumClick("Settings-LED Extend")
            }
            if (!isOn) {
                navigateToChooseYourPlan?.invoke()
            }
            !isOn
        }
    }

    /**
     * 上报功能会员点击打点
     *
     * @param type 功能名称
     */
    private fun reportPremiumClick(type: String) {
        // An active subscription supplies its own name; otherwise the first plan selectable for
        // this entrance is named, or null if that index is out of range.
        val planName = if (device?.isSubscriptionActive() == true) {
            device?.subscription?.showName
        } else {
            device?.plans?.getOrNull(planIndexOfFirst)?.showName
        }

        FbAnalyzeUtils.logEvent(
            "settings_premiumClick",
            bundleOf(
                "membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
                "SN" to device?.serialNumber,
                "plan_name" to planName,
                "device_name" to device?.showName,
                "type" to type
            )
        )
    }

    /**
     * Gives the view's centre as a fraction of the parent's width. Example: margin 100, left 120,
     * width 80, parent 1000 gives (100+120+40)/1000 = 0.26. It returns 0 when a view is missing or
     * the parent is not yet measured, which also avoids dividing by zero.
     */
    private fun getHorizontalCenterPercentage(view: View?, startMargin: Float = 0F, targetParent: View? = null): Float =
        if (view != null && targetParent != null && targetParent.width != 0) {
            (startMargin + view.left + view.width / 2F) / targetParent.width
        } else {
            0F
        }
}
