/*
 * Shows a sunset-mode resource as a duration seekbar and a light-intensity segment. Assigning
 * sunsetResource calls render, which looks up titles through AppResourcePhilologyUtils and passes
 * the intensity levels to the segment unchanged. The disable flag is pushed to the child widgets
 * of sunsetGroup separately from rendering.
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
import com.dorrefen.common.model.ufopanel.SunsetResource
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoSunsetLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.DisableWidget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TryNowSegmentLayout

class UfoSunsetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        UfoSunsetLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val durationSeekbar: NumberSeekbarLayout get() = binding.durationSeekbar

    val lightIntensity: TryNowSegmentLayout get() = binding.lightIntensity

    var sunsetResource: SunsetResource? = null
        set(value) {
            field = value
            render()
        }

    private val duration: Duration? get() = sunsetResource?.sunset_duration

    private val intensityValue: Intensity? get() = sunsetResource?.sunset_light_intensity

    var disable: Boolean = false
        set(value) {
            field = value
            // Only direct children that implement DisableWidget change; other views keep their
            // state.
            binding.sunsetGroup.children.filterIsInstance<DisableWidget>().forEach {
                it.disable = value
            }
        }

    private fun render() {
        renderDuration()
        binding.lightIntensity.run {
            label = getTextByKey(intensityValue?.title_key)
            // A null resource or light setting passes null to the segment.
            levelList = intensityValue?.levels
        }
    }

    private fun renderDuration() {
        binding.durationSeekbar.apply {
            title = getTextByKey(duration?.title_key)
            unit = getTextByKey(duration?.unit_key)
            min = 0
            minShowText = duration.getMinShowLevel()
            // Positions are indices into levels: three levels give 0..2, and a null list gives
            // 0..0.
            max = duration?.levels?.lastIndex ?: 0
            maxShowText = duration.getMaxShowLevel()
            // Only level, shown level and index are passed; the other LevelValue fields keep their
            // defaults.
            valueList = duration?.levels?.mapIndexed { index, level ->
                LevelValue(
                    level.level,
                    level.show_level,
                    levelIndex = index
                )
            }
        }
    }

    private fun getTextByKey(textKey: String?, subKey: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(textKey = textKey)

}
