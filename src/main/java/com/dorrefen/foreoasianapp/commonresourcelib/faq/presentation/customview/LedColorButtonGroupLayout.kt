/*
 * A ConstraintLayout view that shows one LED setting: a title and icon, an optional tip icon, a
 * row of free color buttons and a row of paid ones, an NIR switch, and a description of the chosen
 * pattern. Setting led fills the texts and the icon, then rebuilds both rows; setting device
 * rebuilds the rows too, because whether the paid row shows depends on the device's subscription
 * and testing state. When either row's listener fires, it resets the other row and stores the
 * matching Pattern in selectedPattern. That renders the description, reports the pattern with its
 * NIR value, and moves shapeView under the checked button once layout has run. Callers can also
 * check a pattern by id through selectedId, and a locked paid row sends taps to the plan purchase
 * callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.model.common.isNirSwitch
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorButtonFactory
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorValue
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedColorButtonGroupLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * The XML attributes it reads are an icon drawable, a title given as a resource id or as plain
 * text, and the showTip and showTryNow flags.
 */
class LedColorButtonGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The first statement of init assigns this, before any setter that writes to the views runs;
     * property initializers set their fields directly and do not call those setters.
     */
    private lateinit var binding: LedColorButtonGroupLayoutBinding

    var device: Device? = null
        set(value) {
            field = value
            renderColorButton()
        }

    /**
     * Read through showPlanPurchaseEntrance, where it decides whether the paid row may show for
     * led_setting_available 2.
     */
    var entranceSource: String? = null

    var navigateToBuyPlan: (() -> Unit)? = null
    var navigateToTip: (() -> Unit)? = null

    var onTryNowClicked: (() -> Unit)? = null
    var onPaidButtonClick: ((position: Int) -> Unit)? = null
    var onButtonCheckedChanged: ((pattern: Pattern, nir: String?) -> Unit)? = null
    var onNirCheckedChange: ((nir: String?) -> Unit)? = null

    /**
     * Computed on every read, so it follows the current device and entranceSource.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance(entranceSource)

    /**
     * Recomputed on every read; setPlanIcon uses it as the index for both the plan icon URL and
     * the plan type.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    private var iconUrl: String? = null
        set(value) {
            field = value
            binding.icon.loadImage(url = value)
        }

    private var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    private var nirDesc: CharSequence? = null
        set(value) {
            field = value
            binding.nirIntensity.desc = value
        }

    private var isShowTip = false
        set(value) {
            field = value
            binding.tipIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * INVISIBLE, not GONE as for the tip icon, so the hidden button keeps its space in the layout.
     */
    private var isShowTryNow = false
        set(value) {
            field = value
            binding.tryNow.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Changes only the label between stop and try now; a click calls onTryNowClicked in either
     * state.
     */
    var isTryNowRunning = false
        set(value) {
            field = value
            binding.tryNow.text = if (value) context.getString(R.string.stop) else context.getString(R.string.try_now)
        }

    var led: Led? = null
        set(value) {
            field = value
            renderLed()
        }

    /**
     * Has no backing field; it reads and writes the nirIntensity view directly.
     */
    var nirChecked: Boolean
        get() = binding.nirIntensity.checked
        set(value) {
            binding.nirIntensity.checked = value
        }

    /**
     * Takes only non-null values. A pattern whose non-null id equals the current one is skipped,
     * so it is not rendered or reported again: current id 3 and new id 3 does nothing, new id 5
     * renders and reports. A pattern with a null id always passes.
     */
    private var selectedPattern: Pattern? = null
        set(value) {
            if (value != null && (value.pattern_id == null || value.pattern_id != field?.pattern_id)) {
                field = value
                renderPattern(value)
                onButtonCheckedChanged?.invoke(
                    value, getNirValue()
                )
            }
        }

    /**
     * Null resets both rows. An id equal to the current one does nothing. If the id is in both
     * lists, the free pattern wins. An id found in neither list is stored, but no row changes.
     */
    var selectedId: Int? = null
        set(id) {
            if (id == null) {
                field = null
                binding.paidButtonGroup.reset()
                binding.freeButtonGroup.reset()
                selectedPattern = null
                return
            }
            if (id != field) {
                val free =
                    led?.free_patterns?.find {
                        it.pattern_id == id
                    }
                var paid =
                    led?.paid_patterns?.find {
                        it.pattern_id == id
                    }
                field = id
                if (free != null) {
                    binding.paidButtonGroup.reset()
                    binding.freeButtonGroup.setCheckId(free.pattern_id)
                } else if (paid != null) {
                    binding.freeButtonGroup.reset()
                    // Without paid LED settings, fall back to the first free pattern
                    paid =
                        if (led?.led_setting_available == 1 || led?.led_setting_available == 2) {
                            paid
                        } else {
                            led?.free_patterns?.firstOrNull()
                        }
                    if (led?.led_setting_available == 1 || led?.led_setting_available == 2) {
                        binding.paidButtonGroup.setCheckId(paid?.pattern_id)
                    } else {
                        binding.freeButtonGroup.setCheckId(paid?.pattern_id)
                    }
                }
            }
        }


    /**
     * Returns the on parameters only while the switch is both visible and checked. A switch that
     * is checked but hidden gives off, and no selected pattern gives null.
     */
    private fun getNirValue(): String? {
        val nirParameters = selectedPattern?.nirParameters
        return if (binding.nirIntensity.visibility == View.VISIBLE && binding.nirIntensity.checked) nirParameters?.on else nirParameters?.off
    }

    /**
     * The texts and the tip are set first; renderColorButton then clears the selection and
     * rebuilds the rows.
     */
    private fun renderLed() {
        title = getTextByKey(led?.title_key)
        iconUrl = led?.icon
        nirDesc = getTextByKey(led?.nir_desc)
        isShowTip = led.isShowTip()
        renderColorButton()
    }

    /**
     * The selection is cleared first, so no stale id survives a rebuild. The free row is always
     * rebuilt. The paid row starts hidden: value 1 always shows it, value 2 shows it only for an
     * active subscription, a shown purchase entrance on a device that supports subscriptions, or a
     * testing device, and any other value keeps it hidden.
     */
    private fun renderColorButton() {
        selectedId = null
        if (led != null) {
            ColorButtonFactory.createColorButtonList(
                binding.freeButtonGroup,
                led?.free_patterns?.map {
                    ColorValue(it.getPatternColor(), it.pattern_id)
                }
            )
            setPlanIcon()
            binding.paidButtonGroupBackground.visibility = View.GONE
            binding.paidButtonGroup.visibility = View.GONE
            when (led?.led_setting_available) {
                1 -> {
                    binding.paidButtonGroup.visibility = View.VISIBLE
                    ColorButtonFactory.createColorButtonList(
                        binding.paidButtonGroup,
                        led?.paid_patterns?.map {
                            ColorValue(it.getPatternColor(), it.pattern_id)
                        }
                    )
                }
                2 -> {
                    val isPaid =
                        device?.isSubscriptionActive() == true || (showPlanPurchaseEntrance && device?.isSupportSubscription() == true)
                    // isPaid together with isTesting is the same condition as the if below, so the
                    // background and the paid row show together.
                    binding.paidButtonGroupBackground.visibility =
                        if (isPaid || device.isTesting()) View.VISIBLE else View.GONE
                    if (device?.isSubscriptionActive() == true || (showPlanPurchaseEntrance && device?.isSupportSubscription() == true) || device.isTesting()) {
                        binding.paidButtonGroup.visibility = View.VISIBLE
                        ColorButtonFactory.createColorButtonList(
                            binding.paidButtonGroup,
                            led?.paid_patterns?.map {
                                ColorValue(it.getPatternColor(), it.pattern_id)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Visible only for led_setting_available 2 under the same condition that shows the paid row;
     * otherwise INVISIBLE, so the icon keeps its space.
     */
    private fun setPlanIcon() {
        val isPaid =
            led?.led_setting_available == 2 && (device?.isSubscriptionActive() == true || (showPlanPurchaseEntrance && device?.isSupportSubscription() == true) || device.isTesting())
        binding.planIconView.visibility = if (isPaid) View.VISIBLE else View.INVISIBLE
        if (isPaid) {
            binding.planIconView.setPlanIcon(
                device.getPlanIconUrl(planIndexOfFirst),
                device.getPlanType(planIndexOfFirst)
            )
        }
    }

    private fun renderPattern(pattern: Pattern) {
        // The switch shows only when the pattern supports NIR and the LED has an NIR switch;
        // getNirValue reads this visibility.
        binding.nirIntensity.visibility = if (pattern.getSupportNir() && led.isNirSwitch()) View.VISIBLE else View.GONE
        binding.ledColorDesc.htmlClass = ""
        binding.ledColorDesc.htmlText = getTextByKey(pattern.pattern_desc)
    }

    init {
        // attachToRoot true adds the inflated layout as a child of this view.
        binding = LedColorButtonGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LedColorButtonGroupLayout,
                0,
                0
            )
        try {
            iconDrawable = a.getDrawable(R.styleable.LedColorButtonGroupLayout_ledColorButtonGroup_iconResId)
            val titleResId = a.getResourceId(R.styleable.LedColorButtonGroupLayout_ledColorButtonGroup_title, 0)
            // A resource id above 0 is resolved through resources; otherwise the attribute's
            // literal text is used.
            title =
                if (titleResId > 0) resources.getText(titleResId) else a.getText(
                    R.styleable.LedColorButtonGroupLayout_ledColorButtonGroup_title
                )
            isShowTip =
                a.getBoolean(R.styleable.LedColorButtonGroupLayout_ledColorButtonGroup_showTip, false)
            isShowTryNow =
                a.getBoolean(R.styleable.LedColorButtonGroupLayout_ledColorButtonGroup_showTryNow, false)
        } finally {
            // Done in finally so the TypedArray is recycled even if a read throws.
            a.recycle()
        }
        // Listeners are set after the attributes, so none of the initial assignments above can
        // reach them.
        setListener()
    }

    private fun setListener() {
        binding.tipIcon.setSafeOnClickListener {
            navigateToTip?.invoke()
        }

        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }

        // If the callback's id is null, find returns null and the selectedPattern setter ignores
        // it. The position is posted so widths are measured first. startMargin is the free row's
        // left offset when both rows are centered together: group 1000, free 400, paid 200 gives a
        // margin of 200, and a checked view at left 50 with width 40 gives (200 + 50 + 20) / 1000
        // = 0.27.
        binding.freeButtonGroup.listener = {
            binding.paidButtonGroup.reset()
            selectedPattern = led?.free_patterns?.find { pattern ->
                it?.id != null && pattern.pattern_id == it.id
            }
            binding.shapeView.post {
                binding.shapeView.setPositionPer(
                    getHorizontalCenterPercentage(
                        view = binding.freeButtonGroup.getCheckView(),
                        startMargin = (binding.colorButtonGroup.width - binding.freeButtonGroup.width - binding.paidButtonGroup.width) / 2F,
                        targetParent = binding.colorButtonGroup
                    )
                )
            }
        }

        // The paid row starts after the free row, so its margin adds the free width: with the
        // figures above, 400 + 200 = 600.
        binding.paidButtonGroup.listener = {
            binding.freeButtonGroup.reset()
            selectedPattern = led?.paid_patterns?.find { pattern -> pattern.pattern_id == it?.id }
            binding.shapeView.post {
                binding.shapeView.setPositionPer(
                    getHorizontalCenterPercentage(
                        view = binding.paidButtonGroup.getCheckView(),
                        startMargin = binding.freeButtonGroup.width + (
                            binding.colorButtonGroup.width - binding.freeButtonGroup.width - binding.paidButtonGroup.width
                            ) / 2F,
                        targetParent = binding.colorButtonGroup
                    )
                )
            }
        }

        // Only non-null positions are forwarded.
        binding.paidButtonGroup.onClick = {
            it?.let { position -> onPaidButtonClick?.invoke(position) }
        }

        // Returns true to block the click and open the plan purchase when paid patterns are locked
        binding.paidButtonGroup.intercept = { _ ->
            val flag = led?.led_setting_available == 1 || (led?.led_setting_available == 2 && (device?.isSubscriptionActive() == true || device.isTesting()))
            if (!flag) {
                // Value 2 unlocks only for an active subscription or a testing device; the
                // purchase entrance condition that can show the row is not checked here, so a
                // visible paid row can still be locked.
                navigateToBuyPlan?.invoke()
            }
            !flag
        }

        // Reports the NIR value of the current pattern after every toggle; the pattern itself is
        // not reported again.
        binding.nirIntensity.onCheckedChange = {
            onNirCheckedChange?.invoke(getNirValue())
        }
    }

    /**
     * A null key gives null. When the repository is missing or has no text for the key, the key
     * itself is returned.
     */
    private fun getTextByKey(textKey: String?): String? {
        val text = if (textKey.isNullOrEmpty()) {
            null
        } else {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        }
        return text ?: textKey
    }

    /**
     * Returns the center of view as a fraction of the parent's width. It returns 0 for a null
     * view, a null parent or a parent that is not laid out yet (width 0), which also avoids
     * dividing by zero.
     */
    private fun getHorizontalCenterPercentage(
        view: View?,
        startMargin: Float = 0F,
        targetParent: View? = null
    ): Float {
        if (view == null) {
            return 0F
        }
        val parent = targetParent ?: return 0F
        if (parent.width == 0) {
            return 0F
        }
        return (startMargin + view.left + view.width / 2F) / parent.width
    }
}
