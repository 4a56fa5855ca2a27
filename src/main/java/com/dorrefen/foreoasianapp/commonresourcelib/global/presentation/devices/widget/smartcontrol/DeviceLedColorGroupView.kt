/*
 * Shows LED colors as two button rows, a free group and a paid group, and lets at most one button
 * across both rows stay checked, since a pick in one row clears the other. `render` binds both
 * rows from UI models while the `rendering` flag mutes the group listeners. It then refreshes gap
 * widths, draws lock indicators on the paid row's overlay and schedules an anchor notification.
 * Taps on locked paid colors, the plan icon or the dashed paid container route to
 * `onPremiumClicked`. `anchorFraction` and `notifyAnchor` let outside code position something
 * under the checked button once layout has happened.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorButton
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorButtonFactory
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorButtonGroup
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton.ColorValue
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceLedColorGroupBinding

/**
 * Smart Control LED color row with a free and a paid ColorButtonGroup. Selection, locking and
 * paid-plan actions are reported through the callbacks.
 */
class DeviceLedColorGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding = DeviceLedColorGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Invoked with the picked button's id only for user picks made while enabled and outside
     * `render`.
     */
    var onColorRequested: ((Int) -> Unit)? = null
    var onPremiumClicked: (() -> Unit)? = null
    var onAnchorChanged: (() -> Unit)? = null

    /**
     * A non-null value paints every existing button's outer ring with it; null restores each ring
     * to the button's own color, or keeps the current ring if there is none. New buttons pick it
     * up in `bindGroup`.
     */
    var selectedRingColor: Int? = null
        set(value) {
            field = value
            listOf(binding.freeButtonGroup, binding.paidButtonGroup).forEach { group ->
                for (index in 0 until group.childCount) {
                    (group.getChildAt(index) as? ColorButton)?.outsideColor =
                        value ?: (group.getChildAt(index) as ColorButton).colorValue?.color
                        ?: (group.getChildAt(index) as ColorButton).outsideColor
                }
            }
        }

    /**
     * Paid models from the last `render`; entry i is assumed to describe paid child i, which
     * `updateLockedIndicators` relies on.
     */
    private var latestPaid: List<LedColorUiModel> = emptyList()
    /**
     * Set during `render` so the listener calls triggered by `reset`/`setCheckId` are not reported
     * as user choices.
     */
    private var rendering = false

    init {
        // Runs through the setter; `binding` is already built because property initializers run
        // before this init block.
        selectedRingColor = ContextCompat.getColor(context, R.color.color_445461)
        // Lock indicators are bounded by button positions, so they are redrawn whenever the paid
        // row is laid out again.
        binding.paidButtonGroup.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateLockedIndicators()
        }
        // Picking a free color resets the paid row, keeping a single selection across both rows.
        binding.freeButtonGroup.listener = { button ->
            if (!rendering && isEnabled) {
                binding.paidButtonGroup.reset()
                updateSelectableColorGaps()
                button?.id?.let { onColorRequested?.invoke(it) }
                notifyAnchor()
            }
        }
        binding.paidButtonGroup.listener = { button ->
            if (!rendering && isEnabled) {
                binding.freeButtonGroup.reset()
                updateSelectableColorGaps()
                button?.id?.let { onColorRequested?.invoke(it) }
                notifyAnchor()
            }
        }
        // Returns true while the view is disabled; the paid variant also returns true for a locked
        // color.
        binding.freeButtonGroup.intercept = { !isEnabled }
        // `!isEnabled` short-circuits, so a disabled view never fires `onPremiumClicked` from a
        // locked tap.
        binding.paidButtonGroup.intercept = { !isEnabled || paidLocked(it).also { locked ->
            if (locked) onPremiumClicked?.invoke()
        }
        }
        binding.planIcon.setOnClickListener {
            if (binding.planIcon.isEnabled) onPremiumClicked?.invoke()
        }
        binding.paidContainer.setOnClickListener {
            // The container only reacts when at least one paid color is locked.
            if (!rendering && isEnabled && latestPaid.any { it.locked }) onPremiumClicked?.invoke()
        }
    }

    fun render(
        colors: List<LedColorUiModel>,
        paidColors: List<LedColorUiModel>,
        showPaidGroup: Boolean,
        showPlanIcon: Boolean,
        planIconUrl: String? = null,
        planType: String? = null
    ) {
        rendering = true
        latestPaid = paidColors
        bindGroup(binding.freeButtonGroup, colors, paid = false)
        // The paid frame is hidden when there are no paid colors, even if `showPaidGroup` is true.
        binding.paidGroupFrame.isVisible = paidColors.isNotEmpty()
        binding.paidContainer.background = if (showPaidGroup) {
            ContextCompat.getDrawable(context, R.drawable.shape_device_control_dashed)
        } else null
        binding.paidContainer.isClickable = showPaidGroup && paidColors.any { it.locked } && isEnabled
        binding.planIcon.isVisible = showPlanIcon && showPaidGroup && paidColors.isNotEmpty()
        // Reads the visibility just set above, so the icon is clickable only when shown, enabled
        // and some paid color is locked.
        binding.planIcon.isEnabled = isEnabled && paidColors.any { it.locked } && binding.planIcon.isVisible
        if (binding.planIcon.isVisible) {
            // A bundled drawable is the fallback when neither a URL nor a plan type is given.
            if (planIconUrl.isNullOrBlank() && planType.isNullOrBlank()) {
                binding.planIcon.setImageResource(com.dorrefen.foreoapp.faqcare.R.drawable.ic_plan_essentials)
            } else {
                binding.planIcon.setPlanIcon(planIconUrl, planType)
            }
        }
        bindGroup(binding.paidButtonGroup, paidColors, paid = true)

        // The free selection wins. If both lists mark a color selected, only the free one is
        // checked and the paid row is reset.
        val checkedFree = colors.find { it.selected }?.id
        val checkedPaid = paidColors.find { it.selected }?.id
        when {
            checkedFree != null -> {
                binding.paidButtonGroup.reset()
                binding.freeButtonGroup.setCheckId(checkedFree)
            }
            checkedPaid != null -> {
                binding.freeButtonGroup.reset()
                binding.paidButtonGroup.setCheckId(checkedPaid)
            }
        }
        // Cleared before the follow-up updates, none of which change checked state.
        rendering = false
        updateSelectableColorGaps()
        updateLockedIndicators()
        notifyAnchor()
    }

    /**
     * Fraction of [target]'s width at which the selected color's center sits on screen; 0.5 when
     * nothing is selected or a width is not known yet.
     */
    fun anchorFraction(target: View): Float {
        val selected = binding.freeButtonGroup.getCheckView() ?: binding.paidButtonGroup.getCheckView()
        if (selected == null || target.width == 0 || selected.width == 0) return 0.5f
        val selectedWindow = IntArray(2)
        val targetWindow = IntArray(2)
        selected.getLocationOnScreen(selectedWindow)
        target.getLocationOnScreen(targetWindow)
        // Example: selected at screen x 300 with width 40, target at x 100 with width 400, gives
        // 300 - 100 + 20 = 220, so the result is 0.55.
        val selectionCenter = selectedWindow[0] - targetWindow[0] + selected.width / 2f
        return selectionCenter / target.width
    }

    /**
     * True only if a locked paid model carries this id.
     */
    private fun paidLocked(colorId: Int?) = latestPaid.any { it.id == colorId && it.locked }

    private fun bindGroup(
        group: ColorButtonGroup,
        colors: List<LedColorUiModel>,
        paid: Boolean
    ) {
        // Old indicators point at buttons about to be rebuilt, so they are dropped first.
        if (paid) group.overlay.clear()
        ColorButtonFactory.createColorButtonList(
            group,
            colors.map { ColorValue(it.color, it.id) },
            false
        )
        // One locked paid color shrinks the whole paid row. Each paid button becomes 24dp with
        // 18dp spacing. Unlocked paid rows use 30dp and 12dp, and the free row uses 30dp and 10dp.
        val locked = paid && colors.any { it.locked }
        val spacing = dp(if (locked) 18 else if (paid) 12 else 10)
        colors.forEachIndexed { index, model ->
            (group.getChildAt(index) as? ColorButton)?.apply {
                if (paid) addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateLockedIndicators() }
                // Buttons inherit the view's enabled state at render time only; a later
                // `setEnabled` does not reach them.
                isEnabled = this@DeviceLedColorGroupView.isEnabled
                outsideColor = selectedRingColor ?: model.color
                contentDescription = model.name
                // Locked colors use a gap of 1, selected colors 3 and the rest 4;
                // `updateSelectableColorGaps` later recomputes the last two from checked state.
                gapWidth = when {
                    model.locked -> 1f
                    model.selected -> 3f
                    else -> 4f
                }
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = dp(if (locked) 24 else 30)
                    height = width
                    // The first button gets no leading margin, so spacing sits only between
                    // buttons.
                    marginStart = if (index == 0) 0 else spacing
                    marginEnd = 0
                }
            }
        }
    }

    private fun updateSelectableColorGaps() {
        listOf(binding.freeButtonGroup, binding.paidButtonGroup).forEach { group ->
            for (index in 0 until group.childCount) {
                val button = group.getChildAt(index) as? ColorButton ?: continue
                val locked = paidLocked(button.colorValue?.id)
                // Locked paid buttons keep the gap of 1 set in `bindGroup`. Free buttons are
                // always recomputed.
                if (!locked || group == binding.freeButtonGroup) {
                    button.gapWidth = if (button.isChecked) 3f else 4f
                }
            }
        }
    }

    private fun updateLockedIndicators() {
        binding.paidButtonGroup.apply {
            // Rebuilt from scratch on each call so repeated layouts do not stack indicators.
            overlay.clear()
            val stroke = ContextCompat.getColor(context, R.color.luna5_smart_control_paid_stroke)
            latestPaid.forEachIndexed { index, model ->
                val button = getChildAt(index) as? ColorButton ?: return@forEachIndexed
                // Unmeasured buttons are skipped; the layout listeners call this again once sizes
                // exist.
                if (model.locked && button.width != 0 && button.height != 0) {
                    overlay.add(LockedColorIndicator(dp(1).toFloat(), dp(2).toFloat(), stroke).apply {
                        setBounds(button.left, button.top, button.right, button.bottom)
                    })
                }
            }
        }
    }

    /**
     * `toInt` truncates, e.g. 1dp at density 2.625 gives 2px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * Notifies [onAnchorChanged] after layout, so [anchorFraction] reads real coordinates. If the
     * view has no width yet, the notification is deferred by one more frame.
     */
    fun notifyAnchor() {
        // The posted action may run after the view has left the screen, so check isShown first.
        post {
            if (!isShown) return@post
            if (width == 0) post { if (isShown) onAnchorChanged?.invoke() } else onAnchorChanged?.invoke()
        }
    }
}
