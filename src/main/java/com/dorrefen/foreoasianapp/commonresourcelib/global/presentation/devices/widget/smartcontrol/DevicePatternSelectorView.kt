/*
 * Draws a rounded pattern row from a PatternSelectorUiModel and a palette, and reports taps
 * through onOpenPatternPicker so the owner can open the picker. render sets all of the visible
 * state, including whether taps are accepted.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DevicePatternSelectorBinding

class DevicePatternSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DevicePatternSelectorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * True only while render runs; the row's click handler ignores taps during that window.
     */
    private var rendering: Boolean = false

    var onOpenPatternPicker: (() -> Unit)? = null

    init {
        binding.patternRow.setOnClickListener {
            if (!rendering && isEnabled) {
                onOpenPatternPicker?.invoke()
            }
        }
    }

    fun render(model: PatternSelectorUiModel, palette: ControlPalette) {
        rendering = true
        // Enabled state comes from the model, and while disabled the row listener above drops
        // taps.
        isEnabled = model.enabled
        binding.patternTitle.text = model.title
        binding.patternTitle.setTextColor(palette.patternTextColor)
        binding.patternRow.background = GradientDrawable().apply {
            cornerRadius = 19f * resources.displayMetrics.density
            setColor(palette.patternBackground)
        }
        if (!model.iconUrl.isNullOrBlank()) {
            binding.patternIcon.loadImage(url = model.iconUrl)
        } else {
            binding.patternIcon.setImageDrawable(null)
        }
        // The title also serves as the accessibility description for the whole view.
        contentDescription = model.title
        rendering = false
    }
}
