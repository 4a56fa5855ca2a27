/*
 * A bottom-sheet dialog that lets the user switch a device's LED light patterns on or off, with
 * patterns split into a free color group and a paid color group. Picking a color in either group
 * assigns selectedPattern, whose setter refreshes the description text and the add/remove button.
 * The button flips the chosen pattern's isOff flag on the shared LedLightPattern object itself,
 * then updates the dot, the counter and onButtonListener. Whether paid patterns appear depends on
 * led_setting_available (1 shows them, 2 needs plan access) and on device's plan fields. Those
 * fields are re-copied from CommonLibConfig.userDeviceList while the view lives.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.dialog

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
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FlipPlayLedLightModifyDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.DeviceResourceBaseViewBindingBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.LedLightPattern

class FlipPlayLedLightModifyDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val ledLight: Led? = null,
    private val entranceSource: String? = null,
    private val freePatterns: List<LedLightPattern>? = null,
    private val paidPatterns: List<LedLightPattern>? = null,
) : DeviceResourceBaseViewBindingBottomSheetDialogFragment<FlipPlayLedLightModifyDialogFragmentBinding>() {
    companion object {
        /**
         * Passes every argument straight to the constructor. All of them default to null, so each
         * derived count falls back to zero.
         */
        fun newInstance(
            device: Device? = null,
            ledLight: Led? = null,
            entranceSource: String? = null,
            freePatterns: List<LedLightPattern>? = null,
            paidPatterns: List<LedLightPattern>? = null
        ): FlipPlayLedLightModifyDialogFragment {
            return FlipPlayLedLightModifyDialogFragment(
                device,
                ledLight,
                entranceSource,
                freePatterns,
                paidPatterns
            )
        }
    }

    /**
     * True only when the paid list is non-null and has at least one entry.
     */
    private val hasPaidPatterns get() = !(paidPatterns.isNullOrEmpty())
    /**
     * These getters recompute on each read, so they pick up the plan fields that the
     * userDeviceList observer copies onto device.
     */
    private val showPlanPurchaseEntrance: Boolean get() = device.showPlanPurchaseEntrance(entranceSource)
    private val planIndexOfFirst: Int get() = device.planIndexOfFirst(entranceSource)

    // Paid patterns are usable with an active plan, in testing, or when a plan can be purchased
    private val hasPlanAccess
        get() = device?.isSubscriptionActive() == true || device.isTesting() || (showPlanPurchaseEntrance && device?.isSupportSubscription() == true)

    /**
     * Denominator of the counter. Example with 3 free and 4 paid patterns: led_setting_available 2
     * without plan access gives 3. Value 1, or value 2 with access, gives 7. A null or any other
     * value gives 3.
     */
    private val ledLightSize
        get() = ledLight?.led_setting_available.let { led_setting_available ->
            if (led_setting_available == 2 && !hasPlanAccess) {
                (freePatterns?.size ?: 0)
            } else if (led_setting_available == 1 || led_setting_available == 2) {
                (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
            } else {
                (freePatterns?.size ?: 0)
            }
        }

    /**
     * Same rules as ledLightSize, but counts only patterns whose isOff is false. Example: 3 free
     * with one off and 2 paid both on, with value 1, gives 4. renderButton also uses it to decide
     * whether removing is allowed.
     */
    private val ledLightOnSize
        get() = ledLight?.led_setting_available.let { led_setting_available ->
            if (led_setting_available == 2 && !hasPlanAccess) {
                (freePatterns?.filter { !(it.isOff) }?.size ?: 0)
            } else if (led_setting_available == 1 || led_setting_available == 2) {
                (freePatterns?.filter { !(it.isOff) }?.size ?: 0) + (paidPatterns?.filter { !(it.isOff) }?.size
                    ?: 0)
            } else {
                (freePatterns?.filter { !(it.isOff) }?.size ?: 0)
            }
        }

    /**
     * Invoked by the paid group's intercept when a paid selection is not permitted.
     */
    var navigateToChooseYourPlan: (() -> Unit)? = null
    /**
     * Invoked after every button toggle and after every device refresh from userDeviceList.
     */
    var onButtonListener: (() -> Unit)? = null

    /**
     * A null value is ignored, so the previous selection stays. A pattern whose non-null
     * pattern_id equals the current one is also ignored, so reselecting does not re-render. A null
     * pattern_id is always accepted. The setter touches binding, so it must only run once the view
     * exists.
     */
    private var selectedPattern: LedLightPattern? = null
        set(value) {
            value?.let {
                if (value.pattern.pattern_id == null || value.pattern.pattern_id != selectedPattern?.pattern?.pattern_id) {
                    field = value
                    it.pattern.let { pattern ->
                        binding.ledLightColorDesc.htmlClass = ""
                        // The description is looked up through getTextByKey using the pattern's
                        // pattern_desc key.
                        binding.ledLightColorDesc.htmlText = getTextByKey(pattern.pattern_desc)
                        renderButton()
                    }
                }
            }
        }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FlipPlayLedLightModifyDialogFragmentBinding {
        return FlipPlayLedLightModifyDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before initViews, so any color-change callback raised by its
        // setCheckedIndex(0) already has a handler.
        initListeners()
        initViews()
        // Subscription fields are copied onto the held device so that hasPlanAccess and the plan
        // getters change. The checked indexes of both groups are saved before renderLedLight
        // resets the value lists and restored afterwards, so the current selection survives the
        // refresh.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
            devices.firstOrNull { it.serialNumber == device?.serialNumber }?.let {
                this.device?.isSubscription = it.isSubscription
                this.device?.subscription = it.subscription
                this.device?.plans = it.plans
                val checkedIndex = binding.freeColorGroup.checkedIndex
                val paidCheckIndex = binding.paidColorGroup.checkedIndex
                renderLedLight()
                binding.freeColorGroup.setCheckedIndex(checkedIndex)
                binding.paidColorGroup.setCheckedIndex(paidCheckIndex)
                onButtonListener?.invoke()
            }
        }
    }

    private fun initViews() {
        renderLedLight()
        // The dialog opens with the first free pattern checked; the paid group is left unchecked.
        binding.freeColorGroup.setCheckedIndex(0)
    }

    /**
     * Does nothing while nothing is selected. An off pattern shows "add", which is always enabled
     * with the dark tint. An on pattern shows "remove", which is enabled only while more than one
     * pattern is lit, so the last lit pattern cannot be turned off. When disabled, the button gets
     * the light grey tint.
     */
    private fun renderButton() {
        selectedPattern?.let { selectedPattern ->
            binding.button.let { button ->
                if (selectedPattern.isOff) {
                    button.isEnabled = true
                    button.text = resources.getString(R.string.add)
                    button.setTextColor(
                        resources.getColor(
                            R.color.color_ffffff,
                            this@FlipPlayLedLightModifyDialogFragment.context?.theme
                        )
                    )
                    button.backgroundTintList =
                        this@FlipPlayLedLightModifyDialogFragment.context.getColorStateListOrNull(R.color.color_313F49)
                } else {
                    button.text = resources.getString(R.string.remove)
                    if (ledLightOnSize > 1) {
                        button.setTextColor(
                            resources.getColor(
                                R.color.color_ffffff,
                                this@FlipPlayLedLightModifyDialogFragment.context?.theme
                            )
                        )
                        button.backgroundTintList =
                            this@FlipPlayLedLightModifyDialogFragment.context.getColorStateListOrNull(R.color.color_313F49)
                    } else {
                        button.setTextColor(
                            resources.getColor(
                                R.color.color_ffffff,
                                this@FlipPlayLedLightModifyDialogFragment.context?.theme
                            )
                        )
                        button.backgroundTintList =
                            this@FlipPlayLedLightModifyDialogFragment.context.getColorStateListOrNull(R.color.color_d0d0d0)
                    }
                    button.isEnabled = ledLightOnSize > 1
                }
            }
        }
    }

    private fun renderNumberView() {
        // Renders "lit/total" in two colors, for example "4/7".
        SpanUtils.with(binding.number)
            .append(ledLightOnSize.toString())
            .setForegroundColor(
                resources.getColor(
                    R.color.color_445461,
                    this@FlipPlayLedLightModifyDialogFragment.context?.theme
                )
            )
            .append("/${ledLightSize}")
            .setForegroundColor(
                resources.getColor(
                    R.color.color_999999,
                    this@FlipPlayLedLightModifyDialogFragment.context?.theme
                )
            )
            .create()
    }

    /**
     * Maps patterns in order, so a group's checked index equals the index into the same list. The
     * button handler relies on this when it indexes freePatterns and paidPatterns directly.
     */
    private fun colorValues(patterns: List<LedLightPattern>): List<LedColorValue> {
        return patterns.map { pattern ->
            LedColorValue(
                pattern.pattern.getPatternColor(),
                pattern.pattern.pattern_id,
                pattern.isOff,
                resources.getColor(R.color.color_979797, this@FlipPlayLedLightModifyDialogFragment.context?.theme),
                resources.getColor(R.color.color_445461, this@FlipPlayLedLightModifyDialogFragment.context?.theme),
            )
        }
    }

    /**
     * The paid views are hidden first and then shown per value. Value 1 shows the paid group
     * without its background whenever paid patterns exist. Value 2 shows both only with plan
     * access and paid patterns; otherwise its value list is not reset. Any other value leaves them
     * hidden.
     */
    private fun renderLedLight() {
        renderNumberView()
        setPlanIcon()
        binding.freeColorGroup.setValueList(freePatterns?.let { colorValues(it) })
        binding.paidColorGroup.isVisible = false
        binding.paidColorGroupBackground.isVisible = false
        ledLight?.led_setting_available.let {
            when (it) {
                1 -> {
                    binding.paidColorGroup.isVisible = hasPaidPatterns
                    binding.paidColorGroup.setValueList(paidPatterns?.let { list -> colorValues(list) })
                }
                2 -> {
                    if (hasPlanAccess && hasPaidPatterns) {
                        binding.paidColorGroupBackground.isVisible = true
                        binding.paidColorGroup.isVisible = true
                        binding.paidColorGroup.setValueList(paidPatterns?.let { list -> colorValues(list) })
                    }
                }
            }
        }
    }

    /**
     * isInvisible keeps the icon's layout space. It is shown only for value 2 with plan access,
     * using the plan at planIndexOfFirst.
     */
    private fun setPlanIcon() {
        ledLight?.led_setting_available.let { led_setting_available ->
            (led_setting_available == 2 && hasPlanAccess).let {
                binding.planIcon.isInvisible = !it
                if (it) {
                    binding.planIcon.setPlanIcon(device.getPlanIconUrl(planIndexOfFirst), device.getPlanType(planIndexOfFirst))
                }
            }
        }
    }

    private fun initListeners() {
        binding.close.onClickDebounced { dismissDialog() }
        // The free pattern wins when the free group's checkedIndex points into freePatterns;
        // otherwise the paid one is used. Each group's color change sets the other group to -1,
        // for which getOrNull returns null, so only one group resolves. The button and counter
        // re-render even if no pattern was found.
        binding.button.onClickDebounced {
            (freePatterns?.getOrNull(binding.freeColorGroup.checkedIndex) ?: paidPatterns?.getOrNull(binding.paidColorGroup.checkedIndex))?.let {
                it.isOff = !it.isOff
                // The same free-first test decides which group's dot shows the new off state.
                if (freePatterns?.getOrNull(binding.freeColorGroup.checkedIndex) != null) {
                    binding.freeColorGroup.setOff(it.isOff)
                } else {
                    binding.paidColorGroup.setOff(it.isOff)
                }
            }
            renderButton()
            renderNumberView()
            onButtonListener?.invoke()
        }
        binding.freeColorGroup.setOnColorChanged { value ->
            value?.let {
                // Clears the paid selection so the button handler resolves to the free list.
                binding.paidColorGroup.setCheckedIndex(-1)
                // Looks up the pattern by pattern_id. If none matches, null is assigned and the
                // setter ignores it.
                selectedPattern = freePatterns?.firstOrNull { value.id == it.pattern.pattern_id }
                // Posting waits until layout has run, so the checked view's position and the group
                // widths are measured.
                binding.freeColorGroup.post {
                    // The free group is taken to start at half the width left over by both groups.
                    // Example: container 1000, free 400, paid 300 gives a margin of 150. A checked
                    // view at left 50 with width 40 then centers at 220, which is 0.22.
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
                selectedPattern = paidPatterns?.firstOrNull { value.id == it.pattern.pattern_id }
                // The paid group starts after the free group, so its offset adds the free width.
                // With the example numbers that is 400 + 150 = 550.
                binding.ledLightColorDescShapeView.setPositionPer(
                    getHorizontalCenterPercentage(
                        binding.paidColorGroup.getCheckedView(),
                        binding.freeColorGroup.width + (binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f,
                        binding.ledLightColorGroup
                    )
                )
            }
        }
        // Returns true to block the selection and send the user to plan purchase
        binding.paidColorGroup.setOnIntercept { index ->
            val intercept =
                ledLight?.led_setting_available.let { led_setting_available -> led_setting_available == 1 || (led_setting_available == 2 && (device?.isSubscriptionActive() == true || device.isTesting())) }
            // The premium-click event is logged only for index 1, whether or not the tap is
            // blocked.
            if (index == 1) {
                reportPremiumClick("Settings-LED Extend")
            }
            // intercept is true when selection is allowed. Unlike hasPlanAccess, it does not count
            // the purchase-entrance case, so a visible paid group can still redirect taps to plan
            // purchase.
            if (!intercept) {
                navigateToChooseYourPlan?.invoke()
            }
            !intercept
        }
    }

    /**
     * membership is 1 or 0 from isSubscriptionActive. plan_name comes from the active
     * subscription, otherwise from the plan at planIndexOfFirst, and is null if that index is out
     * of range.
     */
    private fun reportPremiumClick(type: String) {
        FbAnalyzeUtils.logEvent("settings_premiumClick", bundleOf(
            "membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
            "SN" to device?.serialNumber,
            "plan_name" to if (device?.isSubscriptionActive() == true) device?.subscription?.showName else device?.plans?.getOrNull(planIndexOfFirst)?.showName,
            "device_name" to device?.showName,
            "type" to type
        ))
    }

    /**
     * Returns the view's center x as a fraction of targetParent's width. It returns 0 when the
     * view or parent is null or the parent has no width yet, which avoids dividing by zero before
     * layout.
     */
    private fun getHorizontalCenterPercentage(
        view: View?,
        startMargin: Float = 0f,
        targetParent: View? = null
    ): Float {
        if (view != null && targetParent != null && targetParent.width != 0) {
            val centerX = startMargin + view.left + (view.width / 2f)
            return centerX / targetParent.width
        }
        return 0f
    }

}
