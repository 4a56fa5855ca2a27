/*
 * Renders a header from a HeaderUiModel and a ControlPalette and turns clicks on the status switch
 * and info button into callbacks, leaving every state change to the caller. The switch never flips
 * itself: a click only reports the opposite of its current selected state, and the shown state
 * changes when the owner calls render with a new model. A rendering flag is held true for the
 * length of render, and clicks seen while it is set are ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceControlHeaderBinding

/** Header with title, status switch and info button shared by the smart-control widgets. */
internal class DeviceControlHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked only when the info button is enabled and render is not running.
     */
    var onInfoClicked: (() -> Unit)? = null
    /**
     * Receives the requested new checked state, which is the inverse of the switch's current
     * isSelected value.
     */
    var onToggleRequested: ((Boolean) -> Unit)? = null
    private var rendering = false
    private val binding = DeviceControlHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.switchButton.setOnClickListener {
            if (!rendering && binding.switchButton.isEnabled) {
                // Example: a switch showing checked reports false here, yet stays checked until
                // render is called with model.checked set to false.
                onToggleRequested?.invoke(!binding.switchButton.isSelected)
            }
        }
        binding.infoButton.setOnClickListener {
            if (!rendering && binding.infoButton.isEnabled) onInfoClicked?.invoke()
        }
    }

    fun render(model: HeaderUiModel, palette: ControlPalette) {
        rendering = true
        binding.titleView.text = model.title
        binding.titleView.setTextColor(palette.titleColor)
        binding.statusView.setTextColor(palette.titleColor)
        binding.statusView.text = if (model.checked) model.onLabel else model.offLabel
        ImageViewCompat.setImageTintList(
            binding.iconView,
            if (model.tintIconWithForeground) {
                ColorStateList.valueOf(palette.titleColor)
            } else {
                null
            },
        )
        ImageViewCompat.setImageTintList(binding.infoButton, ColorStateList.valueOf(palette.titleColor))

        binding.switchButton.isSelected = model.checked
        binding.switchButton.isEnabled = model.interactionEnabled
        // Reads the status text assigned above, so the status label must be set before this line.
        binding.switchButton.contentDescription = binding.statusView.text
        binding.infoButton.isVisible = model.infoAvailable
        binding.infoButton.isEnabled = model.infoAvailable && model.interactionEnabled
        // Half alpha marks an info button that is shown but disabled; with no info available the
        // button is hidden instead.
        binding.infoButton.alpha = if (binding.infoButton.isEnabled) 1F else 0.5F

        // A null or blank URL clears the icon so a re-rendered view does not keep the previous
        // model's image.
        if (model.iconUrl.isNullOrBlank()) {
            binding.iconView.setImageDrawable(null)
        } else {
            binding.iconView.loadImage(url = model.iconUrl)
        }
        rendering = false
    }
}
