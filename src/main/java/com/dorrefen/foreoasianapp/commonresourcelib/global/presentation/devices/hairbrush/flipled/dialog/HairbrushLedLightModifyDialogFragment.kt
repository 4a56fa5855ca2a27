/*
 * A bottom sheet that lets the user switch a hairbrush's LED color patterns on or off, shown as a
 * free color group and an optional paid color group. The constructor supplies the device, its Led
 * settings, the entrance source and both color lists. The Led's led_setting_available value,
 * together with the subscription or plan state, decides which counts, groups and plan icon appear.
 * Picking a color in one group clears the other group and sets selectedColor, whose setter loads
 * the description and redraws the action button. The button flips isOff on the checked LedColor
 * and reports its pattern id through onButtonListener, while a device-list observer refreshes
 * subscription data and re-renders.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.dialog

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
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getColorStateListOrNull
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.HairbrushLedLightModifyDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.DeviceResourceBaseViewBindingBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.LedColor

/**
 * The color lists are used as given, so toggling isOff later changes the caller's LedColor objects
 * themselves.
 */
class HairbrushLedLightModifyDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val ledLight: Led? = null,
    private val entranceSource: String? = null,
    private val freeColors: List<LedColor>? = null,
    private val paidColors: List<LedColor>? = null
) : DeviceResourceBaseViewBindingBottomSheetDialogFragment<HairbrushLedLightModifyDialogFragmentBinding>() {

    /**
     * Invoked from the paid group intercept when the device has no purchased LED access.
     */
    var navigateToChooseYourPlan: (() -> Unit)? = null

    /**
     * Receives the toggled pattern id after a button press, or null after the device list
     * refreshes subscription data.
     */
    var onButtonListener: ((patternId: Int?) -> Unit)? = null

    /**
     * Null assignments are dropped, so a failed lookup in a color-changed handler keeps the
     * previous selection. For example, re-selecting a color with pattern_id 5 returns early, while
     * a pattern with a null id is applied every time.
     */
    private var selectedColor: LedColor? = null
        set(value) {
            if (value != null) {
                // Re-selecting the same pattern is ignored; a pattern without id is always applied
                if (value.pattern.pattern_id != null && value.pattern.pattern_id == field?.pattern?.pattern_id) return
                // The field must be stored before renderButton runs, because renderButton reads
                // this.selectedColor.
                field = value
                value.pattern.let {
                    binding.ledLightColorDesc.htmlClass = ""
                    binding.ledLightColorDesc.htmlText = getTextByKey(it.pattern_desc)
                    renderButton()
                }
            }
        }

    private val hasPaidColors: Boolean
        get() = !paidColors.isNullOrEmpty()

    private val shouldShowPlanEntrance: Boolean
        get() = device.showPlanPurchaseEntrance(entranceSource)

    private val firstPlanIndex: Int
        get() = device.planIndexOfFirst(entranceSource)

    /**
     * A testing device counts as having access even without an active subscription.
     */
    private val hasSubscriptionAccess: Boolean
        get() = device?.isSubscriptionActive() == true || device.isTesting()

    /**
     * The plan can be bought only when the entrance is shown and the device supports
     * subscriptions.
     */
    private val planPurchasable: Boolean
        get() = shouldShowPlanEntrance && device?.isSupportSubscription() == true

    /**
     * This is the denominator of the on/total counter. For AVAILABLE_PAY_ONLY with 4 free and 3
     * paid colors it is 4 without access or purchasability, and 7 with either. Any other value,
     * including null, counts free colors only.
     */
    private val ledLightSize: Int
        get() = when (ledLight?.led_setting_available) {
            AVAILABLE_ALL -> ((freeColors?.size ?: 0) + (paidColors?.size ?: 0))
            AVAILABLE_PAY_ONLY -> if (hasSubscriptionAccess || planPurchasable) {
                ((freeColors?.size ?: 0) + (paidColors?.size ?: 0))
            } else freeColors?.size ?: 0
            else -> freeColors?.size ?: 0
        }

    /**
     * This is the numerator, counting colors not marked off under the same rules as ledLightSize.
     * For example, with AVAILABLE_ALL, 3 free and 2 paid colors on gives 5.
     */
    private val ledLightOnSize: Int
        get() {
            val availableOnStatus = freeColors?.filter {
                it.isOff.not()
            }
            val paidOnStatus = paidColors?.filter {
                it.isOff.not()
            }
            return when (ledLight?.led_setting_available) {
                AVAILABLE_ALL -> ((availableOnStatus?.size ?: 0) + (paidOnStatus?.size ?: 0))
                AVAILABLE_PAY_ONLY -> if (hasSubscriptionAccess || planPurchasable) {
                    ((availableOnStatus?.size ?: 0) + (paidOnStatus?.size ?: 0))
                } else {
                    availableOnStatus?.size ?: 0
                }
                else -> availableOnStatus?.size ?: 0
            }
        }

    companion object {

        // Values of Led.led_setting_available
        private const val AVAILABLE_ALL = 1
        private const val AVAILABLE_PAY_ONLY = 2

        /**
         * Forwards every argument unchanged to the constructor.
         */
        fun newInstance(
            device: Device? = null,
            ledLight: Led? = null,
            entranceSource: String? = null,
            freeColors: List<LedColor>? = null,
            paidColors: List<LedColor>? = null
        ) = HairbrushLedLightModifyDialogFragment(device, ledLight, entranceSource, freeColors, paidColors)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HairbrushLedLightModifyDialogFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first so that binding is available to the steps below.
        super.onViewCreated(view, savedInstanceState)
        // Device, colors and listeners live only in the constructor and fields, so a recreated
        // instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Listeners are attached before initViews checks the first free color, so a change
        // callback raised by that check has a handler.
        initListeners()
        initViews()
        // New subscription fields are copied into the same device object, so the computed
        // properties above reflect them on the next render.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            list.find { it.serialNumber == device?.serialNumber }?.let { newDevice ->
                device?.isSubscription = newDevice.isSubscription
                device?.subscription = newDevice.subscription
                device?.plans = newDevice.plans
                // The checked indices are captured before renderLedLight replaces the value lists
                // and are re-applied afterwards, which keeps the user's selection.
                val checkIndex = binding.freeColorGroup.checkedIndex
                val paidCheckIndex = binding.paidColorGroup.checkedIndex
                renderLedLight()
                binding.freeColorGroup.setCheckedIndex(checkIndex)
                binding.paidColorGroup.setCheckedIndex(paidCheckIndex)
                onButtonListener?.invoke(null)
            }
        }
    }

    override fun onDestroyView() {
        // The description view is stopped, detached, paused, blanked and destroyed before the base
        // class tears down the view.
        binding.ledLightColorDesc.apply {
            stopLoading()
            (parent as? ViewGroup)?.removeView(this)
            onPause()
            clearHistory()
            loadUrl("about:blank")
            destroy()
        }
        super.onDestroyView()
    }

    private fun initViews() {
        renderLedLight()
        // Starts with the first free color checked.
        binding.freeColorGroup.setCheckedIndex(0)
    }

    private fun renderButton() {
        // Nothing is drawn until a color has been selected.
        val selectedColor = this.selectedColor ?: return
        val fragmentContext = context
        val fragmentResources = resources
        with(binding.button) {
            // An off color can always be added, so the button is enabled with the dark tint.
            if (selectedColor.isOff) {
                isEnabled = true
                text = fragmentResources.getString(R.string.add)
                setTextColor(fragmentResources.getColor(R.color.color_ffffff, fragmentContext?.theme))
                setBackgroundTintList(fragmentContext.getColorStateListOrNull(R.color.color_313F49))
            } else {
                text = fragmentResources.getString(R.string.remove)
                // With ledLightOnSize 1 the remove button turns grey and disabled. With 2 or more
                // it stays dark and enabled.
                if (ledLightOnSize > 1) {
                    setTextColor(fragmentResources.getColor(R.color.color_ffffff, fragmentContext?.theme))
                    setBackgroundTintList(fragmentContext.getColorStateListOrNull(R.color.color_313F49))
                } else {
                    setTextColor(fragmentResources.getColor(R.color.color_ffffff, fragmentContext?.theme))
                    setBackgroundTintList(fragmentContext.getColorStateListOrNull(R.color.color_d0d0d0))
                }
                // The last active color cannot be removed
                isEnabled = ledLightOnSize > 1
            }
        }
    }

    private fun renderNumberView() {
        // Renders a counter such as "5/7", with the on count and the total in different colors.
        SpanUtils.with(binding.number)
            .append(ledLightOnSize.toString())
            .setForegroundColor(resources.getColor(R.color.color_445461, context?.theme))
            .append("/${ledLightSize}")
            .setForegroundColor(resources.getColor(R.color.color_999999, context?.theme))
            .create()
    }

    private fun renderLedLight() {
        renderNumberView()
        setPlanIcon()

        // The free group is populated in every mode.
        binding.freeColorGroup.setValueList(
            freeColors?.map {
                LedColorValue(
                    it.pattern.getPatternColor(),
                    it.pattern.pattern_id,
                    it.isOff,
                    resources.getColor(R.color.color_979797, context?.theme),
                    resources.getColor(R.color.color_445461, context?.theme)
                )
            }
        )

        // The paid group and its background are hidden first, then shown again only by the mode
        // checks below. Any other led_setting_available value leaves both hidden.
        binding.paidColorGroup.visibility = View.GONE
        binding.paidColorGroupBackground.visibility = View.GONE

        when (ledLight?.led_setting_available) {
            // In this mode the paid list is set even when it is hidden, and the background stays
            // gone.
            AVAILABLE_ALL -> {
                binding.paidColorGroup.visibility = if (hasPaidColors) View.VISIBLE else View.GONE
                binding.paidColorGroup.setValueList(
                    paidColors?.map {
                        LedColorValue(
                            it.pattern.getPatternColor(),
                            it.pattern.pattern_id,
                            it.isOff,
                            resources.getColor(R.color.color_979797, context?.theme),
                            resources.getColor(R.color.color_445461, context?.theme)
                        )
                    }
                )
            }
            AVAILABLE_PAY_ONLY -> {
                // Paid colors and their background appear only with access or a purchasable plan,
                // and only when paid colors exist.
                if (hasSubscriptionAccess || planPurchasable) {
                    if (hasPaidColors) {
                        binding.paidColorGroupBackground.visibility = View.VISIBLE
                        binding.paidColorGroup.visibility = View.VISIBLE
                        binding.paidColorGroup.setValueList(
                            paidColors?.map {
                                LedColorValue(
                                    it.pattern.getPatternColor(),
                                    it.pattern.pattern_id,
                                    it.isOff,
                                    resources.getColor(R.color.color_979797, context?.theme),
                                    resources.getColor(R.color.color_445461, context?.theme)
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setPlanIcon() {
        // The icon matches the paid-group visibility rule, minus the check for paid colors
        // existing.
        val showPlanIcon = ledLight?.led_setting_available == AVAILABLE_PAY_ONLY && (hasSubscriptionAccess || planPurchasable)
        binding.planIcon.apply {
            // INVISIBLE rather than GONE keeps the icon's layout space.
            visibility = if (showPlanIcon) View.VISIBLE else View.INVISIBLE
            if (showPlanIcon) {
                setPlanIcon(device.getPlanIconUrl(firstPlanIndex), device.getPlanType(firstPlanIndex))
            }
        }
    }

    private fun initListeners() {
        binding.close.onClickDebounced { dismissDialog() }
        binding.button.onClickDebounced {
            // A checked free color takes priority. Because selecting in one group sets the other
            // to -1, getOrNull returns null for the unselected group and the paid branch is used.
            val freeColor = freeColors?.getOrNull(binding.freeColorGroup.checkedIndex)
            val ledColor = if (freeColor != null) {
                freeColor.apply {
                    // isOff is flipped on the shared LedColor, and the group's visual state is
                    // updated to match.
                    isOff = isOff.not()
                    binding.freeColorGroup.setOff(isOff)
                }
            } else {
                paidColors?.getOrNull(binding.paidColorGroup.checkedIndex)?.apply {
                    isOff = isOff.not()
                    binding.paidColorGroup.setOff(isOff)
                }
            }
            renderButton()
            renderNumberView()
            // The id is null when neither group has a checked index within range.
            onButtonListener?.invoke(ledColor?.pattern?.pattern_id)
        }
        binding.freeColorGroup.setOnColorChanged { color ->
            color?.let {
                // Clearing the paid group keeps only one group checked, which the button handler
                // depends on.
                binding.paidColorGroup.setCheckedIndex(-1)
                selectedColor = freeColors?.find {
                    it.pattern.pattern_id == color.id
                }
                // The pointer position is computed in a post so that the checked view has been
                // laid out. startMargin is half of the parent width left over by the two groups.
                // With a parent of 300, a free group of 120 and a paid group of 100, that margin
                // is 40. A checked view at left 20 with width 40 gives (40+20+20)/300 ≈ 0.27.
                binding.freeColorGroup.post {
                    binding.ledLightColorDescShapeView.setPositionPer(
                        getHorizontalCenterPercentage(
                            view = binding.freeColorGroup.getCheckedView(),
                            startMargin = (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f,
                            targetParent = binding.ledLightColorGroup
                        )
                    )
                }
            }
        }
        binding.paidColorGroup.setOnColorChanged { color ->
            color?.let {
                binding.freeColorGroup.setCheckedIndex(-1)
                selectedColor = paidColors?.find {
                    it.pattern.pattern_id == color.id
                }
                // The paid group sits after the free group, so its offset adds the free group's
                // width. This position is computed immediately, without a post.
                binding.ledLightColorDescShapeView.setPositionPer(
                    getHorizontalCenterPercentage(
                        view = binding.paidColorGroup.getCheckedView(),
                        startMargin = binding.freeColorGroup.width + (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f,
                        targetParent = binding.ledLightColorGroup
                    )
                )
            }
        }
        // Returning true blocks the paid color selection and leads to the plan purchase instead
        binding.paidColorGroup.setOnIntercept { checkedIndex ->
            val hasPursachedLed =
                ledLight?.led_setting_available == AVAILABLE_ALL || (ledLight?.led_setting_available == AVAILABLE_PAY_ONLY && (device?.isSubscriptionActive() == true || device.isTesting()))
            // Only index 1 is reported to analytics. Other indices pass through silently.
            when (checkedIndex) {
                1 -> reportPremiumClick("Settings-LED Extend")
            }
            // Without purchased access the plan screen is requested, and returning true blocks the
            // selection.
            if (hasPursachedLed.not()) {
                navigateToChooseYourPlan?.invoke()
            }
            !hasPursachedLed
        }
    }

    private fun reportPremiumClick(type: String) {
        // membership is 1 only for an active subscription. plan_name comes from the active
        // subscription, otherwise from the plan at firstPlanIndex.
        FbAnalyzeUtils.logEvent(
            "settings_premiumClick",
            bundleOf(
                "membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
                "SN" to device?.serialNumber,
                "plan_name" to if (device?.isSubscriptionActive() == true) device?.subscription?.showName else device?.plans?.getOrNull(firstPlanIndex)?.showName,
                "device_name" to device?.showName,
                "type" to type
            )
        )
    }

    private fun getHorizontalCenterPercentage(view: View?, startMargin: Float = 0f, targetParent: View? = null): Float {
        // Returns 0 when the view or parent is missing, or when the parent is not laid out yet,
        // which also avoids dividing by zero width.
        if (view == null || targetParent == null || targetParent.width == 0) return 0f
        // The result is the view's center as a fraction of the parent's width, offset by
        // startMargin.
        val viewCenterX = startMargin + view.left + (view.width / 2f)
        return viewCenterX / targetParent.width
    }
}
