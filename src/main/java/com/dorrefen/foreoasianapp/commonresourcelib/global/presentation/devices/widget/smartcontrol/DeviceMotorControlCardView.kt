/*
 * Shows a collapsible motor control card with a header, an intensity control and a pattern
 * selector. init forwards the children's events to this view's nullable callbacks. render applies
 * a MotorCardUiModel and a ControlPalette to the background and to each child.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceMotorControlCardBinding

class DeviceMotorControlCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DeviceMotorControlCardBinding.inflate(LayoutInflater.from(context), this, true)

    var onToggleRequested: ((Boolean) -> Unit)? = null
    var onInfoClicked: (() -> Unit)? = null
    var onPreviewChanged: ((Int) -> Unit)? = null
    var onSelectionCommitted: ((Int) -> Unit)? = null
    var onOpenPatternPicker: (() -> Unit)? = null

    init {
        binding.header.onToggleRequested = { onToggleRequested?.invoke(it) }
        binding.header.onInfoClicked = { onInfoClicked?.invoke() }
        binding.intensity.onPreviewChanged = { onPreviewChanged?.invoke(it) }
        binding.intensity.onSelectionCommitted = { onSelectionCommitted?.invoke(it) }
        // The selector only reports a request to open a picker; picking the pattern is left to
        // whoever sets onOpenPatternPicker.
        binding.patternSelector.onOpenPatternPicker = { onOpenPatternPicker?.invoke() }
    }

    fun render(model: MotorCardUiModel, palette: ControlPalette) {
        backgroundTint(palette)
        binding.header.render(model.header, palette)
        binding.intensity.isVisible = model.expanded
        binding.patternSelector.isVisible = model.expanded
        // Intensity and pattern are re-rendered only while expanded, so a collapsed card keeps
        // their last state hidden.
        if (model.expanded) {
            binding.intensity.render(model.intensity, palette)
            binding.patternSelector.render(model.pattern, palette)
        }
    }

    /**
     * Builds a new drawable on every render, so a changed palette colour takes effect. The corner
     * radius is 15 dp converted to pixels.
     */
    private fun backgroundTint(palette: ControlPalette) {
        binding.root.background = GradientDrawable().apply {
            cornerRadius = 15 * resources.displayMetrics.density
            setColor(palette.cardBackground)
        }
    }
}
