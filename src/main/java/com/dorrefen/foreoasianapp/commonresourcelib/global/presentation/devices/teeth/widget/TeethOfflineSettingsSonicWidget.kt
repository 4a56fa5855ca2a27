/*
 * A ConstraintLayout that shows the motor settings of a teeth mode: a title bar and two level
 * selectors, one for pattern intensity and one for sonic pulse time. Assigning targetResource
 * triggers a full render that fills texts, colors and level lists from the resource's mode.motor
 * data and selects the stored level indexes. When either selector changes, its index is written
 * back into targetResource, so the resource object holds the current choice. renderCheck
 * re-applies those indexes without rebuilding the lists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethOfflineSettingsSonicWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

/**
 * The one- and two-argument constructors delegate to the three-argument one, so the view can be
 * created from code or inflated from XML.
 */
class TeethOfflineSettingsSonicWidget : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflating with attachToParent true adds the layout as children of this view; the property
     * initializer runs after the super constructor and before any render.
     */
    private val binding = TeethOfflineSettingsSonicWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun getTitleBar() = binding.titleBar

    /**
     * The setter re-renders on every assignment, including null. With a null resource both lists
     * are empty and both checked indexes fall back to 0.
     */
    var targetResource: TeethModeTargetResource? = null
        set(value) {
            field = value
            renderWidget()
        }


    private fun renderWidget() {
        binding.apply {
            titleBar.title = targetResource?.mode?.motor?.title_key.getTextByKey()
            titleBar.titleColor = (
                resources.getColor(
                    R.color.color_445461,
                    context?.theme
                )
            )
            titleBar.iconUrl = targetResource?.mode?.motor?.icon

            patternIntensity.name = targetResource?.mode?.motor?.motorIntensityTitle.getTextByKey()
            patternIntensity.nameColor = (
                resources.getColor(
                    R.color.color_425563,
                    context?.theme
                )
            )
            // Only the first pattern's levels are used. Each level's position becomes its
            // levelIndex, so three levels give indexes 0, 1 and 2.
            patternIntensity.valueList = (
                targetResource?.mode?.motor?.pattern?.firstOrNull()?.levels?.mapIndexed { index, levels ->
                    LevelValue(
                        levelIndex = index,
                        showLevelKey = levels.key,
                        value = levels.motorParameters
                    )
                } ?: emptyList()
            )
            patternIntensity.setupColors(
                enableBackgroundColor = resources.getColor(R.color.color_8fdddf, context?.theme),
                disableBackgroundColor = resources.getColor(R.color.color_f0f2f3, context?.theme),
                enableColor = resources.getColor(R.color.color_425563, context?.theme),
                valueBackgroundColor = resources.getColor(R.color.color_d0d4d8, context?.theme),
                disableColor = resources.getColor(R.color.color_f0f2f3, context?.theme),
                valueColor = resources.getColor(R.color.color_425563, context?.theme)
            )
            // A resource without a stored index selects the first level.
            patternIntensity.checkedIndex = targetResource?.motorPatternLevelIndex ?: 0
            // The callback reads targetResource when it fires, so it always writes into whichever
            // resource is assigned at that moment.
            patternIntensity.onValueChanged = {
                targetResource?.motorPatternLevelIndex = patternIntensity.checkedIndex
            }

            sonicPulseTime.name = targetResource?.mode?.motor?.sonicPulseTime?.sonicPulseTimeIntensityTitle.getTextByKey()
            sonicPulseTime.nameColor = (
                resources.getColor(
                    R.color.color_425563,
                    context?.theme
                )
            )
            // Unlike pattern levels, each pulse level also carries its level and show_level, and
            // all of them share the single unit_key of sonicPulseTime.
            sonicPulseTime.valueList = (
                targetResource?.mode?.motor?.sonicPulseTime?.levels?.mapIndexed() { index, levels ->
                    LevelValue(
                        levelIndex = index,
                        level = levels.level,
                        showLevel = levels.show_level,
                        value = levels.sonicPulseTimeValue,
                        unitKey = targetResource?.mode?.motor?.sonicPulseTime?.unit_key
                    )
                } ?: emptyList()
            )
            sonicPulseTime.setupColors(
                enableBackgroundColor = resources.getColor(R.color.color_8fdddf, context?.theme),
                disableBackgroundColor = resources.getColor(R.color.color_f0f2f3, context?.theme),
                enableColor = resources.getColor(R.color.color_425563, context?.theme),
                valueBackgroundColor = resources.getColor(R.color.color_d0d4d8, context?.theme),
                disableColor = resources.getColor(R.color.color_f0f2f3, context?.theme),
                valueColor = resources.getColor(R.color.color_425563, context?.theme)
            )
            // Defaults to index 0 when the resource is null or has no stored pulse index.
            sonicPulseTime.checkedIndex = targetResource?.motorPulseTimeLevelIndex ?: 0
            sonicPulseTime.onValueChanged = {
                targetResource?.motorPulseTimeLevelIndex = sonicPulseTime.checkedIndex
            }

        }
    }

    /**
     * Re-syncs only the two selections from the resource's index fields; titles, colors and level
     * lists are left as they are, so use this when the indexes change but the resource stays the
     * same.
     */
    fun renderCheck() {
        binding.apply {
            patternIntensity.checkedIndex = targetResource?.motorPatternLevelIndex ?: 0
            sonicPulseTime.checkedIndex = targetResource?.motorPulseTimeLevelIndex ?: 0
        }
    }

    // Resolves a localized text for the given key.
    private fun String?.getTextByKey(default: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(this, default)

}
