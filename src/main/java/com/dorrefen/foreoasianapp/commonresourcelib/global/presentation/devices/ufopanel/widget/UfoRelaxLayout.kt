/*
 * Shows a relax-mode resource as a rhythm selector, a light-colour selector, a light-intensity
 * segment and a duration seekbar. Assigning relaxResource is the only thing that calls render,
 * which looks up every title through AppResourcePhilologyUtils keys and rebuilds the seekbar from
 * the duration levels. Nothing re-renders by itself if the resource object changes after
 * assignment. The disable flag is pushed to the child widgets on its own path, so rendering and
 * enabling don't depend on each other.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Intensity
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.ufopanel.RelaxResource
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoRelaxLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.DisableWidget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TryNowSegmentLayout

class UfoRelaxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        UfoRelaxLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed so callers can attach listeners or read the selection, but render overwrites its
     * label each time a resource is assigned.
     */
    val rhythmPattern: UfoSelectValueView get() = binding.rhythmPattern

    val durationSeekbar: NumberSeekbarLayout get() = binding.durationSeekbar

    val lightIntensity: TryNowSegmentLayout get() = binding.lightIntensity

    val lightColor: UfoSelectValueView get() = binding.lightColor

    var relaxResource: RelaxResource? = null
        set(value) {
            field = value
            render()
        }

    var disable: Boolean = false
        set(value) {
            field = value
            // Only direct children of relaxGroup that implement DisableWidget are toggled; other
            // views, and widgets nested deeper, keep their state.
            binding.relaxGroup.children.filterIsInstance<DisableWidget>().forEach {
                it.disable = value
            }
        }

    private val duration: Duration? get() = relaxResource?.relax_duration

    private val intensity: Intensity? get() = relaxResource?.relax_light

    private val rhythm: Intensity? get() = relaxResource?.relax_rhythm

    private fun render() {
        binding.rhythmPattern.label = getTextByKey(rhythm?.title_key)
        // The colour row and the intensity row both read from the same light Intensity: title_key
        // labels the colour row, intensity_title_key the intensity row.
        binding.lightColor.label = getTextByKey(intensity?.title_key)
        binding.lightIntensity.label = getTextByKey(intensity?.intensity_title_key)
        renderDuration()
    }

    private fun renderDuration() {
        binding.durationSeekbar.apply {
            title = getTextByKey(duration?.title_key)
            unit = getTextByKey(duration?.unit_key)
            min = 0
            minShowText = duration.getMinShowLevel()
            // Seekbar positions are indices into levels, not level values: four levels give the
            // range 0..3, and a null duration or level list gives 0..0.
            max = duration?.levels?.lastIndex ?: 0
            maxShowText = duration.getMaxShowLevel()
            // Each entry keeps its list index so a seekbar position maps back to its level; a null
            // duration leaves valueList null.
            valueList = duration?.levels?.mapIndexed { index, level ->
                LevelValue(
                    level.level,
                    level.show_level,
                    level.durationParameters,
                    index,
                )
            }
        }
    }

    private fun getTextByKey(textKey: String?, subKey: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(textKey = textKey)

}
