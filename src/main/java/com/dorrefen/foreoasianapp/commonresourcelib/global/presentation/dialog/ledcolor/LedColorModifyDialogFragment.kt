/*
 * Shows a bottom sheet where the user switches a device's LED colour patterns on or off, split
 * into a free group and a paid group. The constructor arguments and an availability strategy
 * decide whether the paid group, its decoration and paid selections are shown or allowed. Choosing
 * a colour in one group clears the other group's choice and stores the pattern in selectedPattern,
 * whose setter refreshes the description and the button. The button flips isOff on that pattern
 * and re-renders the counts. An observer on the user device list copies subscription data into the
 * device and redraws while keeping the checked indices.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedColorModifyDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.LedLightPattern
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.DeviceResourceBaseViewBindingBottomSheetDialogFragment

/**
 * All state comes from these constructor arguments, and the default availability strategy is
 * LedColorAvailabilityV2.
 */
class LedColorModifyDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val ledLight: Led? = null,
    private val entranceSource: String? = null,
    private val freePatterns: List<LedLightPattern>? = null,
    private val paidPatterns: List<LedLightPattern>? = null,
    private val availabilityStrategy: LedColorAvailabilityStrategy = LedColorAvailabilityV2
) : DeviceResourceBaseViewBindingBottomSheetDialogFragment<LedColorModifyDialogFragmentBinding>() {

    /**
     * Invoked from the paid group's intercept callback whenever paid colours are not allowed for
     * this device.
     */
    public var navigateToChooseYourPlan: (() -> Unit)? = null

    /**
     * Invoked after each add or remove toggle and after each device list refresh, so the host can
     * react to changed patterns or plans.
     */
    public var onButtonListener: (() -> Unit)? = null

    /**
     * Recomputed on every read from the device and entranceSource, and used as the plan index for
     * the icon and for analytics.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst(entranceSource)

    /**
     * Resolved again on every access, so it picks up the subscription and plan fields that the
     * device list observer writes into the device.
     */
    private val availability: LedColorAvailability
        get() = availabilityStrategy.resolve(device, ledLight, entranceSource)

    private val paidColorGroupVisible: Boolean
        get() = availability.paidColorGroupVisible

    private val paidDecorationVisible: Boolean
        get() = availability.paidDecorationVisible

    private val paidColorAllowed: Boolean
        get() = availability.paidColorAllowed

    /**
     * Counts paid patterns only while the paid group is visible. With 4 free and 3 paid patterns,
     * this gives 4 when the paid group is hidden and 7 when it is shown.
     */
    private val ledLightSize: Int
        get() = (freePatterns ?: listOf()).size + (if (paidColorGroupVisible) (paidPatterns ?: listOf()).size else 0)

    /**
     * Counts patterns that are not off, under the same visibility rule. With free patterns on,
     * off, on, on and paid patterns on, off, both visible, the result is 3 + 1 = 4.
     */
    private val ledLightOnSize: Int
        get() = (freePatterns ?: listOf()).count { !it.isOff } + (if (paidColorGroupVisible) (paidPatterns ?: listOf()).count { !it.isOff } else 0)


    companion object {
        fun newInstance(
            device: Device? = null,
            ledLight: Led? = null,
            entranceSource: String? = null,
            freePatterns: List<LedLightPattern>?,
            paidPatterns: List<LedLightPattern>?,
            availabilityStrategy: LedColorAvailabilityStrategy = LedColorAvailabilityV2
        ): LedColorModifyDialogFragment {
            return LedColorModifyDialogFragment(
                device = device,
                ledLight = ledLight,
                entranceSource = entranceSource,
                freePatterns = freePatterns, paidPatterns = paidPatterns,
                availabilityStrategy = availabilityStrategy
            )
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LedColorModifyDialogFragmentBinding {
        return LedColorModifyDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Device, patterns and listeners live only in the constructor and fields, so a recreated
        // instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initListeners()
        initViews()
        // Only the entry whose serial number matches this device is used. Its subscription state
        // and plans are copied into the device object, which the derived availability properties
        // then read.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
            devices.find { it.serialNumber == device?.serialNumber }?.let {
                device?.isSubscription = it.isSubscription
                device?.subscription = it.subscription
                device?.plans = it.plans
                // Both checked indices are read before re-rendering and set again afterwards, so
                // the selection shown before the refresh is put back.
                val selectedIndex = binding.freeColorGroup.checkedIndex
                val paidCheckIndex = binding.paidColorGroup.checkedIndex
                renderLedLight()
                binding.freeColorGroup.setCheckedIndex(selectedIndex)
                binding.paidColorGroup.setCheckedIndex(paidCheckIndex)
                onButtonListener?.invoke()
            }
        }
    }

    private fun initViews() {
        renderLedLight()
        // Runs after initListeners, so the colour-changed callbacks are already registered when
        // the first free pattern is checked.
        binding.freeColorGroup.setCheckedIndex(0)
    }

    private fun renderButton() {
        // Nothing is rendered until a pattern has been selected.
        val selectedPattern = selectedPattern ?: return
        if (selectedPattern.isOff) {
            binding.button.isEnabled = true
            binding.button.text = resources.getString(R.string.add)
            binding.button.backgroundTintList =
                resources.getColorStateList(R.color.color_323d47, context?.theme)
        } else {
            // Remove is enabled only while more than one pattern is on, so the last lit pattern
            // cannot be switched off. With ledLightOnSize 1 the button is disabled and tinted
            // grey.
            binding.button.isEnabled = ledLightOnSize > 1
            binding.button.text = resources.getString(R.string.remove)
            if (ledLightOnSize > 1) {
                binding.button.backgroundTintList =
                    resources.getColorStateList(R.color.color_323d47, context?.theme)
            } else {
                binding.button.backgroundTintList =
                    resources.getColorStateList(R.color.color_d0d0d0, context?.theme)
            }
        }
    }

    private fun renderNumberView() {
        val color = if (CommonLibConfig.isGlobalType()) R.color.color_445461 else R.color.color_f7f0d6
        // Produces text such as "3/7", with the on count in the theme colour and "/total" in grey.
        SpanUtils.with(binding.number)
            .append(ledLightOnSize.toString())
            .setForegroundColor(resources.getColor(color))
            .append("/$ledLightSize")
            .setForegroundColor(resources.getColor(R.color.color_999999))
            .create()
    }

    private fun renderLedLight() {
        renderNumberView()
        // Selects the background and stroke hex colours by app type; both are parsed for every
        // LedColorValue built below.
        val (bgColor, strokeColor) = if (CommonLibConfig.isGlobalType()) "#445461" to "#979797" else "#f7f0d6" to "#565656"

        setPlanIcon()

        // 绑定免费色值
        binding.freeColorGroup.setValueList(
            freePatterns?.map { pattern ->
                LedColorValue(
                    pattern.pattern.getPatternColor(),
                    pattern.pattern.pattern_id,
                    pattern.isOff,
                    Color.parseColor(strokeColor),
                    Color.parseColor(bgColor)
                )
            }
        )

        binding.paidColorGroup.apply {
            // Group visibility and its background decoration come from separate availability
            // flags, so either can be shown without the other.
            isVisible = paidColorGroupVisible
            binding.paidColorGroupBackground.isVisible = paidDecorationVisible

            // 绑定付费色值
            if (paidColorGroupVisible) {
                // While the paid group is hidden, its value list is left unchanged.
                setValueList(
                    paidPatterns?.map { pattern ->
                        LedColorValue(
                            pattern.pattern.getPatternColor(),
                            pattern.pattern.pattern_id,
                            pattern.isOff,
                            Color.parseColor(strokeColor),
                            Color.parseColor(bgColor)
                        )
                    }
                )
            }
        }
    }

    private fun setPlanIcon() {
        // isInvisible keeps the icon's layout space when it is hidden.
        binding.planIcon.isInvisible = !paidDecorationVisible
        if (paidDecorationVisible) {
            binding.planIcon.setPlanIcon(
                device.getPlanIconUrl(planIndexOfFirst),
                device.getPlanType(planIndexOfFirst)
            )
        }
    }

    private fun initListeners() {
        binding.close.onClickDebounced {
            dismissDialog()
        }

        binding.button.onClickDebounced {
            // Checks the free group first. When its checked index is -1 because a paid colour is
            // selected, getOrNull returns null and the paid group's checked pattern is toggled
            // instead.
            freePatterns?.getOrNull(binding.freeColorGroup.checkedIndex)
                ?.let {
                    // Toggling mutates the LedLightPattern objects from the lists passed in, so
                    // the change is visible to whoever holds those lists.
                    it.isOff = !it.isOff
                    binding.freeColorGroup.setOff(it.isOff)
                } ?: run {
                paidPatterns?.getOrNull(binding.paidColorGroup.checkedIndex)?.let {
                    it.isOff = !it.isOff
                    binding.paidColorGroup.setOff(it.isOff)
                }
            }

            // The button is re-rendered directly because selectedPattern still points at the same
            // object, and its setter only reacts to a different pattern id.
            renderButton()
            renderNumberView()
            onButtonListener?.invoke()
        }

        binding.freeColorGroup.setOnColorChanged { value ->
            value?.let {
                // Clearing the other group keeps at most one checked colour across both groups,
                // which the button handler above relies on.
                binding.paidColorGroup.setCheckedIndex(-1)
                selectedPattern = freePatterns?.find { value.id == it.pattern.pattern_id }
                // Posted, so the checked view's position is read later on the UI thread; the paid
                // handler below reads it immediately.
                binding.freeColorGroup.post {
                    binding.ledLightColorDescShapeView.setPositionPer(
                        getHorizontalCenterPercentage(
                            binding.freeColorGroup.getCheckedView(),
                            (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f,
                            binding.ledLightColorGroup
                        )
                    )
                }
            }
        }

        binding.paidColorGroup.setOnColorChanged { value ->
            value?.let {
                binding.freeColorGroup.setCheckedIndex(-1)
                selectedPattern = paidPatterns?.find { value.id == it.pattern.pattern_id }
                binding.ledLightColorDescShapeView.setPositionPer(
                    getHorizontalCenterPercentage(
                        binding.paidColorGroup.getCheckedView(),
                        (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f + binding.freeColorGroup.width,
                        binding.ledLightColorGroup
                    )
                )
            }
        }

        // The return value is true exactly when paid colours are not allowed, and in that case the
        // plan screen callback also fires. An intercepted value of 1 additionally logs a premium
        // click.
        binding.paidColorGroup.setOnIntercept { intercepted ->
            if (intercepted == 1) {
                reportPremiumClick("Settings-LED Extend")
            }
            if (!paidColorAllowed) {
                navigateToChooseYourPlan?.invoke()
            }
            !paidColorAllowed
        }
    }

    private fun reportPremiumClick(type: String) {
        // The plan name comes from the active subscription, or otherwise from the plan at
        // planIndexOfFirst. Membership is sent as 1 or 0.
        FbAnalyzeUtils.logEvent(
            "settings_premiumClick",
            bundleOf(
                "membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
                "SN" to device?.serialNumber,
                "plan_name" to
                        device?.let { device ->
                            if (device.isSubscriptionActive()) {
                                device.subscription?.showName
                            } else {
                                device.plans?.getOrNull(planIndexOfFirst)?.showName
                            }
                        },
                "device_name" to device?.showName,
                "type" to type
            )
        )
    }

    // Horizontal center of view, offset by startMargin, as a fraction of targetParent's width
    private fun getHorizontalCenterPercentage(
        view: View?,
        startMargin: Float = 0f,
        targetParent: View? = null
    ): Float {
        // A null view or parent, or a parent width of zero, gives 0 instead of dividing by zero.
        // With margin 100, left 40, width 60 and parent 1000, the result is (100 + 40 + 30) / 1000
        // = 0.17.
        if (view != null && targetParent != null && targetParent.width != 0) {
            return (startMargin + view.left + view.width / 2f) / targetParent.width
        }
        return 0f
    }

    /**
     * Null assignments are ignored, so the last selection stays. A pattern replaces the current
     * one only when its id is null or differs from the stored id, which avoids redrawing when the
     * same colour is reported again.
     */
    private var selectedPattern: LedLightPattern? = null
        set(value) {
            value?.let {
                if (value.pattern.pattern_id == null || value.pattern.pattern_id != field?.pattern?.pattern_id) {
                    field = it
                    val pattern = field!!.pattern
                    // The class is reset before the description text is set; the text is looked up
                    // by the pattern's description key.
                    binding.ledLightColorDesc.htmlClass = ""
                    binding.ledLightColorDesc.htmlText = getTextByKey(pattern.pattern_desc)
                    renderButton()
                }
            }
        }
}
