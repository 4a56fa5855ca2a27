/*
 * Builds one row per intensity control inside a LinearLayout, separated by thin dividers, and
 * wires each row's buttons to the caller's adjust and switch callbacks. render rebuilds everything
 * from scratch, so what is shown changes only when the caller renders again with new controls;
 * click handlers never touch the views. Each row is either a minus/plus stepper or an on/off
 * switch, styled through AITreatmentV3ControlDisplayDefaults and AITreatmentV3SwitchAppearance.
 * destroy clears the rows along with the Glide requests on their icons.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.controls

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TreatmentV3ControlRowBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControl
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControlType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityTarget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.intensityText

internal class AITreatmentV3RuntimeControlsController(
    private val container: LinearLayout,
    private val localized: (key: String?, fallback: String) -> String,
    private val onAdjust: (AITreatmentIntensityTarget, Int) -> Unit,
    private val onSwitch: (AITreatmentIntensityTarget, Boolean) -> Unit,
) {
    /**
     * Existing rows are cleared first, so repeated calls never accumulate views. A divider
     * precedes every row but the first: three controls give five children (row, divider, row,
     * divider, row). An empty list leaves the container empty.
     */
    fun render(controls: List<AITreatmentIntensityControl>) {
        clearRows()
        controls.forEachIndexed { index, control ->
            if (index > 0) container.addView(createDivider())
            // Inflated with attachToParent false so the root can be added explicitly after bind
            // has filled it.
            val row = TreatmentV3ControlRowBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false,
            )
            row.bind(control)
            container.addView(row.root)
        }
    }

    fun destroy() {
        clearRows()
    }

    /**
     * Each row icon's Glide load is cleared before the views are removed, cancelling any pending
     * request for that view. Dividers have no controlIcon, so findViewById returns null and they
     * are skipped.
     */
    private fun clearRows() {
        repeat(container.childCount) { index ->
            container.getChildAt(index).findViewById<ImageView>(R.id.controlIcon)?.let { icon ->
                Glide.with(icon).clear(icon)
            }
        }
        container.removeAllViews()
    }

    /**
     * The title goes through the localized lookup with the control's titleKey, falling back to the
     * default resource string from AITreatmentV3ControlDisplayDefaults.
     */
    private fun TreatmentV3ControlRowBinding.bind(control: AITreatmentIntensityControl) {
        val display = AITreatmentV3ControlDisplayDefaults.forControl(control)
        val title = localized(control.titleKey, container.context.getString(display.titleRes))
        controlTitle.isAllCaps = false
        controlTitle.text = title

        val intensity = control.intensityText()
        // The size test runs on the trimmed label, so " 3 " parses as 3 and gets 18 sp, while a
        // word label stays at 14 sp.
        val intensityLabel = localized(intensity.key, intensity.fallback)
        intensityValue.text = intensityLabel
        // Numeric levels are shown larger than textual labels
        intensityValue.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (intensityLabel.trim().toIntOrNull() != null) NUMERIC_INTENSITY_TEXT_SIZE_SP else LABEL_INTENSITY_TEXT_SIZE_SP,
        )

        // Any type other than STEPPER is drawn as a switch, and exactly one of the two groups is
        // visible.
        val isStepper = control.type == AITreatmentIntensityControlType.STEPPER
        stepperGroup.visibility = if (isStepper) View.VISIBLE else View.GONE
        switchGroup.visibility = if (isStepper) View.GONE else View.VISIBLE
        // Disabled buttons are both unclickable and drawn at 0.35 alpha; enabled ones get full
        // alpha.
        minusButton.isEnabled = control.canDecrease
        plusButton.isEnabled = control.canIncrease
        minusButton.alpha = if (control.canDecrease) 1f else DISABLED_ALPHA
        plusButton.alpha = if (control.canIncrease) 1f else DISABLED_ALPHA

        // The default icon serves as the placeholder while control.icon loads and as the fallback
        // image when that load fails.
        Glide.with(controlIcon)
            .load(control.icon)
            .placeholder(display.iconRes)
            .error(display.iconRes)
            .into(controlIcon)

        // Clicks only report the target with a delta of -1 or +1, or with the requested switch
        // state.
        minusButton.setOnClickListener { onAdjust(control.target, -1) }
        plusButton.setOnClickListener { onAdjust(control.target, 1) }
        switchOnButton.setOnClickListener { onSwitch(control.target, true) }
        switchOffButton.setOnClickListener { onSwitch(control.target, false) }
        // The switch reads as on when intensity is above zero. An intensity of 0 selects the off
        // segment, and stepper rows skip this styling entirely.
        if (!isStepper) renderSwitch(control.intensity > 0)
    }

    /**
     * A new track drawable is built on every call. The on segment always sits at START and the off
     * segment at END.
     */
    private fun TreatmentV3ControlRowBinding.renderSwitch(enabled: Boolean) {
        val appearance = AITreatmentV3SwitchAppearance.forEnabled(enabled)
        switchGroup.background = switchTrackBackground()
        switchOnButton.bindSwitchSegment(appearance.on, SwitchSegmentPosition.START)
        switchOffButton.bindSwitchSegment(appearance.off, SwitchSegmentPosition.END)
    }

    /**
     * Only the selected segment gets a filled background. An unselected segment's background is
     * null, so the outlined track shows through, and the selected segment also uses the heavier
     * font.
     */
    private fun TextView.bindSwitchSegment(
        appearance: AITreatmentV3SwitchSegmentAppearance,
        position: SwitchSegmentPosition,
    ) {
        isSelected = appearance.selected
        background = if (appearance.selected) selectedSwitchSegmentBackground(position, appearance) else null
        setTextColor(appearance.textColor)
        typeface = ResourcesCompat.getFont(
            container.context,
            if (appearance.selected) R.font.avenir_black else R.font.avenir_medium,
        )
    }

    /**
     * One dp tall and full width, converted to pixels through dp.
     */
    private fun createDivider(): View = View(container.context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            container.dp(1),
        )
        setBackgroundColor(DIVIDER_COLOR)
    }

    private fun switchTrackBackground(): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(TRANSPARENT_COLOR)
        cornerRadius = container.dp(SWITCH_CORNER_RADIUS_DP).toFloat()
        setStroke(container.dp(SWITCH_STROKE_WIDTH_DP), TRANSLUCENT_WHITE)
    }

    /**
     * cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
     * bottom-left. START therefore rounds its left corners and END its right corners.
     */
    private fun selectedSwitchSegmentBackground(
        position: SwitchSegmentPosition,
        appearance: AITreatmentV3SwitchSegmentAppearance,
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(appearance.backgroundColor)
        val radius = container.dp(SWITCH_CORNER_RADIUS_DP).toFloat()
        // Round only the outer corners of the segment: left side for START, right side for END
        cornerRadii =
            when (position) {
                SwitchSegmentPosition.START -> floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                SwitchSegmentPosition.END -> floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
            }
        setStroke(container.dp(SWITCH_STROKE_WIDTH_DP), appearance.borderColor)
    }

    /**
     * Multiplies by density and truncates: at density 2.75, 1 dp gives 2 px and 100 dp gives 275
     * px, and at density 0.75, 1 dp gives 0 px.
     */
    private fun View.dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val DISABLED_ALPHA: Float = 0.35f
        const val LABEL_INTENSITY_TEXT_SIZE_SP = 14f
        const val NUMERIC_INTENSITY_TEXT_SIZE_SP = 18f
        const val SWITCH_CORNER_RADIUS_DP = 100
        const val SWITCH_STROKE_WIDTH_DP = 1
        const val TRANSPARENT_COLOR = Color.TRANSPARENT
        const val TRANSLUCENT_WHITE = 0x88FFFFFF.toInt()
        val DIVIDER_COLOR = Color.argb(77, 255, 255, 255)
    }
}
