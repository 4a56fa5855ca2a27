/*
 * Shows the wake-up settings block of the panel and fills its duration seekbar and light-intensity
 * segment from a UfoPanelWakeUpTargetResource. Setting targetResource is the only trigger for a
 * redraw: render reads the duration and intensity getters, which are re-derived from
 * targetResource on each access, and pushes titles, limits and level lists into the child views.
 * Setting disable forwards the flag to the widgets inside the wake-up group, and the selectors and
 * seekbar are exposed as read-only getters so callers can wire their own listeners.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Intensity
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.ufopanel.UfoPanelWakeUpTargetResource
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoWakeUpLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.DisableWidget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TryNowSegmentLayout

class UfoWakeUpLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs,defStyleAttr) {
    /**
     * Declared before the init block, so the binding is already inflated when init sets the fonts;
     * property initializers and init blocks run in declaration order.
     */
    private val binding = UfoWakeUpLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    val wakeupPrompt: TextView get() = binding.wakeupPrompt
    val wakeUpTime: UfoSelectValueView get() = binding.wakeUpTime
    val repeat: UfoSelectValueView get() = binding.repeat

    val durationSeekbar: NumberSeekbarLayout get() = binding.durationSeekbar
    val lightIntensity: TryNowSegmentLayout get() = binding.lightIntensity

    var disable = false
        set(value) {
            field = value
            // children yields only direct children of wakeUpGroup, so a DisableWidget nested
            // inside another view there is not reached.
            binding.wakeUpGroup.children.filterIsInstance<DisableWidget>().forEach {
                it.disable = value
            }
        }

    var targetResource: UfoPanelWakeUpTargetResource? = null
        set(value) {
            // Store first, because render reads duration and intensity back through this field.
            field = value
            render()
        }

    private fun render() {
        renderDuration()
        // A null key is passed on as is, so the label text comes from AppResourcePhilologyUtils
        // with no default.
        binding.lightIntensity.label = getTextByKey(intensity?.title_key)
        binding.lightIntensity.levelList = intensity?.levels
    }


    private fun renderDuration() {
        binding.durationSeekbar.title = getTextByKey(duration?.title_key)
        binding.durationSeekbar.unit = getTextByKey(duration?.unit_key)
        // The seekbar works on level indices, not level values; the real values travel in
        // valueList.
        binding.durationSeekbar.min = 0
        binding.durationSeekbar.minShowText = duration.getMinShowLevel()
        // Indices run 0..lastIndex, so five levels give max 4; a null level list gives 0, while an
        // empty list gives lastIndex -1.
        binding.durationSeekbar.max = (duration?.levels?.lastIndex) ?: 0
        binding.durationSeekbar.maxShowText = duration.getMaxShowLevel()
        // levelIndex i lines each entry up with seekbar position i, so position 2 maps to the
        // third level's value and show_level.
        binding.durationSeekbar.valueList =
            duration?.levels?.mapIndexed { i, level -> LevelValue(
                level = level.level,
                showLevel = level.show_level,
                value = level.value,
                levelIndex = i
            ) }
    }

    private fun getTextByKey(textKey: String?, defaultText: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)

    private val duration: Duration? get() = targetResource?.wakeUp_light?.duration
    private val intensity: Intensity? get() = targetResource?.wakeUp_light_intensity

    init {
        binding.wakeUpTime.valueFontResId = R.font.avenir_black
        binding.repeat.valueFontResId = R.font.avenir_roman
    }
}
