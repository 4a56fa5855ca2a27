/*
 * Composite view for one LED light setting: a title bar with an on/total counter and tip, a group
 * of free colour swatches, an optional group of paid swatches with background and plan icon, and
 * an NIR switch. initWidget stores the device and Led config and fills the text labels.
 * renderColor then reads that stored state to update the counter and plan icon and fill the swatch
 * groups. Whether paid colours appear depends on led_setting_available and, in mode 2, on the
 * device's subscription, testing and purchase-entrance state. Taps on the title bar and its tip go
 * to the two navigation callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedLightWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView

class LedLightWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These getters expose inner views so callers can attach listeners or read state without going
     * through the binding.
     */
    val freeColorWidget: DynamicColorGroup
        get() = binding.freeColorGroup

    val paidColorWidget: DynamicColorGroup
        get() = binding.paidColorGroup

    val nirSwitchWidget: NirSwitchView
        get() = binding.nirIntensity

    /**
     * Only initWidget sets these. If renderColor runs first, paid colours stay hidden and the
     * counter covers free colours only.
     */
    private var device: Device? = null
    private var ledLight: Led? = null

    var navigateToModifyLedLight: (() -> Unit)? = null

    /**
     * Both getters re-read the current, possibly null, device on every access and pass the same
     * key string.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst(
            "device premium settings"
        )

    /**
     * Forwards the callback, including null, to the title bar so its tip control uses it.
     */
    var navigateToTip: (() -> Unit)? = null
        set(value) {
            field = value
            binding.titleBar.navigateToTip = navigateToTip
        }

    /**
     * Inflated and attached to this layout. It must be declared before the init block, because
     * initialisers run in declaration order and the init block uses the binding.
     */
    private val binding: LedLightWidgetBinding =
        LedLightWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // navigateToModifyLedLight is read at tap time, so it can be assigned after construction.
        binding.titleBar.onClickDebounced {
            navigateToModifyLedLight?.invoke()
        }
    }

    fun initWidget(device: Device?, ledLight: Led? = null) {
        this.device = device
        this.ledLight = ledLight

        // Each label is resolved from a text key on ledLight. With a null ledLight every key
        // passed is null.
        binding.titleBar.title = getTextByKey(ledLight?.title_key)
        binding.titleBar.iconUrl = ledLight?.icon
        binding.titleBar.isShowTip = ledLight.isShowTip()
        binding.colorName.setText(getTextByKey(ledLight?.led_color_title_key))
        binding.nirIntensity.name = getTextByKey(ledLight?.nir_title)
        binding.nirIntensity.desc = getTextByKey(ledLight?.nir_desc)
    }

    fun renderColor(freeColors: List<LedColor>?, paidColors: List<LedColor>?) {
        // The counter and plan icon are refreshed from the same stored device and ledLight state
        // that decides the paid group below.
        setColorNumber(freeColors, paidColors)
        setPlanIcon()

        // This grey is given to every swatch as its switched-off colour.
        val offColor =
            resources.getColor(R.color.color_979797, context?.theme)

        binding.freeColorGroup.setValueList(
            freeColors?.map {
                LedColorValue(
                    color = it.pattern.getPatternColor(),
                    id = it.pattern.pattern_id,
                    isOff = it.isOff,
                    offColor = offColor
                )
            }
        )

        // Both paid views start hidden on every render. This stops a group shown by an earlier
        // call from staying visible after the mode or list changes.
        binding.paidColorGroup.isVisible = false
        binding.paidColorGroupBackground.isVisible = false

        // 1: paid colors always shown; 2: shown only with an active subscription,
        // a testing device or an available purchase entrance
        when (ledLight?.led_setting_available) {
            1 -> {
                // In mode 1 the group shows whenever it has entries, but its background stays
                // hidden.
                binding.paidColorGroup.isVisible = !paidColors.isNullOrEmpty()
                binding.paidColorGroup.setValueList(
                    paidColors?.map {
                        LedColorValue(
                            color = it.pattern.getPatternColor(),
                            id = it.pattern.pattern_id,
                            isOff = it.isOff,
                            offColor = offColor
                        )
                    }
                )
            }

            2 -> {
                // Without a device this returns from renderColor itself and leaves the paid views
                // hidden. Any step added after the when would be skipped too.
                val device = device ?: return
                // The same condition is repeated in setColorNumber and setPlanIcon, so change all
                // three together.
                val isPaidColorVisible =
                    device.isSubscriptionActive() || device.isTesting() ||
                            (showPlanPurchaseEntrance && device.isSupportSubscription())
                if (isPaidColorVisible && !paidColors.isNullOrEmpty()) {
                    binding.paidColorGroupBackground.isVisible = true
                    binding.paidColorGroup.isVisible = true
                    binding.paidColorGroup.setValueList(
                        paidColors.map {
                            LedColorValue(
                                color = it.pattern.getPatternColor(),
                                id = it.pattern.pattern_id,
                                isOff = it.isOff,
                                offColor = offColor
                            )
                        }
                    )
                }
            }

            else -> {}
        }

    }

    /**
     * Counts switched-on and total swatches for the title bar, adding paid ones only when paid
     * colours are visible. Example: 3 free with 1 off and 2 paid all on give 4 of 5 when visible,
     * and 2 of 3 otherwise.
     */
    private fun setColorNumber(freeColors: List<LedColor>?, paidColors: List<LedColor>?) {
        val device = device

        // Mode 1 always counts paid colours. Mode 2 needs a device meeting the renderColor
        // condition. Any other value, including null, leaves them out.
        val isPaidColorVisible = when (ledLight?.led_setting_available) {
            1 -> true
            2 ->
                device != null && (device.isSubscriptionActive() || device.isTesting() ||
                        (showPlanPurchaseEntrance && device.isSupportSubscription()))

            else -> false
        }

        // A null list counts as zero in both sums.
        val activePatten =
            (freeColors?.count { !it.isOff } ?: 0) + if (isPaidColorVisible)
                paidColors?.count { !it.isOff } ?: 0 else 0

        val totalPatten =
            (freeColors?.size
                ?: 0) + if (isPaidColorVisible) paidColors?.size ?: 0
            else 0

        binding.titleBar.setNumber(
            onNum = activePatten,
            totalNum = totalPatten
        )
    }

    private fun setPlanIcon() {
        val device = device

        // The plan icon appears only in mode 2 with paid colours visible.
        val isVisible = ledLight?.led_setting_available == 2 &&
                device != null && (device.isSubscriptionActive() || device.isTesting() ||
                (showPlanPurchaseEntrance && device.isSupportSubscription()))

        // isInvisible keeps the icon's space in the layout while hidden.
        binding.planIcon.isInvisible = !isVisible

        if (isVisible) {
            // planIndexOfFirst is a getter, so it is recomputed for each of these two calls.
            binding.planIcon.setPlanIcon(
                device?.getPlanIconUrl(planIndexOfFirst),
                device?.getPlanType(planIndexOfFirst)
            )
        }
    }

    /**
     * No caller here passes defaultText, so it is always null.
     */
    private fun getTextByKey(textKey: String? = null, defaultText: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
}
