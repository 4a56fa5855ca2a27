/*
 * Shows a discrete slider whose positions are indexes into the model's options, with the selected
 * option's label above it and the first and last labels at the ends. Dragging updates the label
 * and reports each index through onPreviewChanged; on release the final index goes to
 * onSelectionCommitted only if it differs from where the drag began. render writes the slider
 * state under a rendering flag so its own changes are not reported as user input, and it leaves a
 * drag in progress untouched.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.DeviceDiscreteIntensityBinding

/** Shared discrete intensity slider used by the smart-control widgets. */
internal class DeviceDiscreteIntensityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var onPreviewChanged: ((Int) -> Unit)? = null
    var onSelectionCommitted: ((Int) -> Unit)? = null
    private var rendering = false
    private var tracking = false
    private val binding = DeviceDiscreteIntensityBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept from the last render so showValue can map slider indexes to labels while the user
     * drags.
     */
    private var options: List<IntensityOption> = emptyList()

    init {
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress at the start of a drag, compared on release so that ending where the drag
            // began commits nothing.
            private var trackingStartProgress = 0

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Checking both fromUser and rendering filters out the progress changes that
                // render itself makes.
                if (fromUser && !rendering) {
                    showValue(progress)
                    contentDescription = binding.valueView.text
                    onPreviewChanged?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                trackingStartProgress = binding.slider.progress
                tracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                tracking = false
                if (!rendering && binding.slider.isEnabled && binding.slider.progress != trackingStartProgress) {
                    onSelectionCommitted?.invoke(binding.slider.progress)
                }
            }
        })
    }

    fun render(model: IntensityUiModel, palette: ControlPalette) {
        rendering = true
        options = model.options
        // The slider max is the last option index, and stays 0 with no options; three options give
        // max 2 and positions 0, 1 and 2.
        val max = (model.options.size - 1).coerceAtLeast(0)
        // A single option leaves nothing to choose, so the slider is disabled.
        val enabled = model.enabled && model.options.size > 1

        binding.valueView.setTextColor(palette.valueColor)
        binding.startLabel.setTextColor(palette.secondaryColor)
        binding.endLabel.setTextColor(palette.secondaryColor)
        binding.slider.isEnabled = enabled
        binding.slider.max = max
        // An out-of-range selection is clamped: with max 2, index 5 shows 2 and index -1 shows 0.
        val safeIndex = model.selectedIndex.coerceIn(0, max)
        // Keep the user's drag in place unless the slider has just been disabled.
        if (!tracking || !enabled) {
            // Clearing tracking when the slider is disabled mid-drag drops that drag; its release
            // then commits nothing because the slider is no longer enabled.
            tracking = false
            binding.slider.progress = safeIndex
            showValue(safeIndex)
        }
        binding.startLabel.text = model.options.firstOrNull()?.label.orEmpty()
        binding.endLabel.text = model.options.lastOrNull()?.label.orEmpty()
        contentDescription = binding.valueView.text
        rendering = false
    }

    private fun showValue(index: Int) {
        val value = options.getOrNull(index)?.label.orEmpty()
        binding.valueView.text = value
        // Labels of at most two characters get the larger size, so "5" shows at 26 sp and "High"
        // at 18 sp.
        binding.valueView.textSize = if (value.length <= 2) 26F else 18F
    }
}
