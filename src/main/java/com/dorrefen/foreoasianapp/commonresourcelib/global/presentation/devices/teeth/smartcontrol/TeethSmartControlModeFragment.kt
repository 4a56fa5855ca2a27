/*
 * Builds the panel for one teeth-device mode from a TeethModeTargetResource. It has two sections,
 * LED power and sonic pulse, and writes the user's choices back into that same resource object.
 * All widget setup happens once in renderMode, after the view exists. Each selection widget stores
 * its checked index on targetResource before firing its callback, so a host holding the same
 * object reads the new indices directly. isMirror switches the title, icon and name colors to
 * white.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrefen.foreoasianapp.appresourcelib.ktext.ImageOptions
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethSmartControlModeFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

class TeethSmartControlModeFragment @JvmOverloads constructor(
    private val index: Int = 0,
    private val isMirror: Boolean = false,
    private var targetResource: TeethModeTargetResource? = null
) : BaseViewBindingFragment<TeethSmartControlModeFragmentBinding>() {

    companion object {
        fun newInstance(
            index: Int,
            isMirror: Boolean = false,
            targetResource: TeethModeTargetResource? = null
        ): TeethSmartControlModeFragment {
            return TeethSmartControlModeFragment(
                index,
                isMirror,
                targetResource
            )
        }
    }

    /**
     * Invoked only after the LED segment has written its index to
     * targetResource.ledPatternLevelIndex.
     */
    var onLedPowerValueChanged: (() -> Unit)? = null

    /**
     * Fired by two widgets: the motor pattern segment and the intensity minus/plus widget. A
     * listener therefore cannot tell from the callback alone which of the two changed.
     */
    var onSonicPulseValueChaned: (() -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TeethSmartControlModeFragmentBinding {
        return TeethSmartControlModeFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderMode()
    }

    /**
     * Needs binding, so it must run after the view is created. With a null targetResource or mode,
     * titles get getTextByKey(null), the segment lists are null, and the intensity list is empty.
     */
    private fun renderMode() {
        val mode = targetResource?.mode
        //led power
        binding.ledPower.titleBar.title = getTextByKey(mode?.led?.title_key)
        binding.ledPower.titleBar.titleColor = (
            if (isMirror) resources.getColor(
                R.color.color_ffffff,
                context?.theme
            ) else resources.getColor(R.color.color_445461, context?.theme)
        )
        binding.ledPower.titleBar.iconWidget.loadImage(
            url = mode?.led?.icon,
            imageOptions = ImageOptions(
                color = if (isMirror) resources.getColor(
                    R.color.color_ffffff,
                    context?.theme
                ) else resources.getColor(R.color.color_425563, context?.theme)
            )
        )

        // Only the first LED pattern's levels are offered, and each level number is its list
        // position. For example, three levels become levels 0, 1 and 2, each carrying that level's
        // ledParameters.
        binding.ledPower.segmentWidget.valueList = (
            mode?.led?.pattern?.firstOrNull()?.levels?.mapIndexed { index, levelsParameter ->
                LevelValue(
                    level = index,
                    showLevelKey = levelsParameter.key,
                    commandValue = levelsParameter.ledParameters
                )
            }
        )
        binding.ledPower.segmentWidget.setupColors(
            resources.getColor(R.color.color_90dddf, context?.theme),
            resources.getColor(R.color.color_eaecee, context?.theme),
            resources.getColor(R.color.color_425563, context?.theme),
            resources.getColor(R.color.color_57778E, context?.theme)
        )
        // Restores the saved LED choice, falling back to the first level when no resource or index
        // is present.
        binding.ledPower.segmentWidget.checkedIndex = targetResource?.ledPatternLevelIndex ?: 0

        // Null values are ignored. For a non-null value, the widget's current checkedIndex, not
        // the value itself, is what gets stored.
        binding.ledPower.segmentWidget.onValueChanged = {
            if (it != null) {
                targetResource?.ledPatternLevelIndex = binding.ledPower.segmentWidget.checkedIndex
                onLedPowerValueChanged?.invoke()
            }
        }

        //sonic pulse
        binding.sonicPulse.titleBar.title = getTextByKey(mode?.motor?.title_key)
        binding.sonicPulse.titleBar.titleColor = (
            if (isMirror) resources.getColor(
                R.color.color_ffffff,
                context?.theme
            ) else resources.getColor(R.color.color_445461, context?.theme)
        )
        binding.sonicPulse.titleBar.iconWidget.loadImage(
            url = mode?.motor?.icon,
            imageOptions = ImageOptions(
                color = if (isMirror) resources.getColor(
                    R.color.color_ffffff,
                    context?.theme
                ) else resources.getColor(R.color.color_425563, context?.theme)
            )
        )

        // Read once here. Both the pattern segment's initial selection and the intensity list
        // built below come from this value.
        val motorPatternIndex = targetResource?.motorPatternIndex ?: 0
        binding.sonicPulse.segmentWidget.name = getTextByKey(mode?.motor?.motorPatternTitle)
        binding.sonicPulse.segmentWidget.nameColor = (
            if (isMirror) resources.getColor(
                R.color.color_ffffff,
                context?.theme
            ) else resources.getColor(R.color.color_425563, context?.theme)
        )
        // One entry per motor pattern, labelled by pattern_title. No commandValue is set, because
        // a pattern entry only selects which level list applies.
        binding.sonicPulse.segmentWidget.valueList = (
            mode?.motor?.pattern?.mapIndexed { index, pattern ->
                LevelValue(
                    level = index,
                    showLevelKey = pattern.pattern_title
                )
            }
        )
        binding.sonicPulse.segmentWidget.setupColors(
            resources.getColor(R.color.color_90dddf, context?.theme),
            resources.getColor(R.color.color_eaecee, context?.theme),
            resources.getColor(R.color.color_425563, context?.theme),
            resources.getColor(R.color.color_57778E, context?.theme)
        )
        binding.sonicPulse.segmentWidget.checkedIndex = motorPatternIndex

        // Same guard as the LED segment. It stores the pattern position in motorPatternIndex and
        // then fires the shared sonic-pulse callback.
        binding.sonicPulse.segmentWidget.onValueChanged = {
            if (it != null) {
                targetResource?.motorPatternIndex = binding.sonicPulse.segmentWidget.checkedIndex
                onSonicPulseValueChaned?.invoke()
            }
        }

        binding.sonicPulse.minusPlusWidget.name = getTextByKey(mode?.motor?.motorIntensityTitle)
        binding.sonicPulse.minusPlusWidget.nameColor = (
            if (isMirror) resources.getColor(
                R.color.color_ffffff,
                context?.theme
            ) else resources.getColor(R.color.color_425563, context?.theme)
        )
        // Uses the levels of the pattern at motorPatternIndex. For example, index 1 with two
        // patterns takes the second pattern's levels. An index of 5 with two patterns makes
        // getOrNull return null, and the list falls back to empty.
        binding.sonicPulse.minusPlusWidget.valueList = (
            mode?.motor?.pattern?.getOrNull(
                motorPatternIndex
            )?.levels?.mapIndexed { index, levelsParameter ->
                LevelValue(
                    level = index,
                    showLevelKey = levelsParameter.key,
                    commandValue = levelsParameter.motorParameters
                )
            } ?: emptyList()
        )
        // This widget takes six colors, where the segment widgets take four.
        binding.sonicPulse.minusPlusWidget.setupColors(
            resources.getColor(R.color.color_90dddf, context?.theme),
            resources.getColor(R.color.color_eaecee, context?.theme),
            resources.getColor(R.color.color_425563, context?.theme),
            resources.getColor(R.color.color_d0d4d8, context?.theme),
            resources.getColor(R.color.color_eaecee, context?.theme),
            resources.getColor(R.color.color_425563, context?.theme)
        )
        // Restores the saved intensity level, or 0 when none is stored.
        binding.sonicPulse.minusPlusWidget.checkedIndex = (
            targetResource?.motorPatternLevelIndex ?: 0
        )

        // Unlike the two segment handlers, this one has no null check. It writes
        // motorPatternLevelIndex and fires the callback on every change.
        binding.sonicPulse.minusPlusWidget.onValueChanged = {
            targetResource?.motorPatternLevelIndex = binding.sonicPulse.minusPlusWidget.checkedIndex
            onSonicPulseValueChaned?.invoke()
        }
    }
}
