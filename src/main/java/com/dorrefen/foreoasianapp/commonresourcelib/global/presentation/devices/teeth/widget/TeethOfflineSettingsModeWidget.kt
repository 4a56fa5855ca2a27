/*
 * Shows one teeth mode's offline settings: its name, icon, subtitle and description, plus the
 * current brightness, sonic intensity, pulse time and duration values. initWidget stores the index
 * and target resource, fills the fixed texts and icons, then calls renderWidget. renderWidget
 * reads the level indices held on the stored target resource to choose each value label, so it can
 * be called again to refresh only those values. Every text key goes through
 * AppResourcePhilologyUtils.getTextByKey.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethOfflineSettingsModeWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

class TeethOfflineSettingsModeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this widget as parent and attached, so the layout's views become its children.
     */
    private val binding: TeethOfflineSettingsModeWidgetBinding =
        TeethOfflineSettingsModeWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    val adjustButton: TextView = binding.adjust
    val modeHeader: ConstraintLayout = binding.modeHeader

    /**
     * Stays null until initWidget runs, and while it is null renderWidget does nothing.
     */
    var targetResource: TeethModeTargetResource? = null
        private set

    /**
     * Set only by initWidget; nothing in this class reads it.
     */
    var index: Int = 0
        private set

    fun initWidget(
        index: Int,
        targetResource: TeethModeTargetResource,
    ) {
        this.index = index
        this.targetResource = targetResource
        binding.modeName.text = targetResource.mode.mode_title.getTextByKey()
        binding.modeImage.loadImage(url = targetResource.mode.mode_icon)
        binding.modeTitle.text = targetResource.mode.mode_subtitle.getTextByKey()
        binding.modeDesc.text = targetResource.mode.mode_subdesc.getTextByKey()
        //power icon
        binding.powerIcon.loadImage(url = targetResource.mode.led?.icon)
        //sonic icon
        binding.sonicIcon.loadImage(url = targetResource.mode.motor?.icon)
        //time icon
        binding.timeIcon.loadImage(url = targetResource.mode.duration?.icon)
        renderWidget()
    }

    /**
     * Each value walks a nullable chain, and getOrNull turns an out-of-range level index into null
     * instead of throwing. A null key is then resolved with no default value.
     */
    fun renderWidget() =
        targetResource?.let {
            // 亮度
            binding.powerValue.text = it.mode
                .led
                ?.pattern
                ?.firstOrNull()
                ?.levels
                ?.getOrNull(it.ledPatternLevelIndex)
                ?.key.getTextByKey()

            // 脉冲强度
            binding.sonicValue.text = it.mode
                .motor
                ?.pattern
                ?.firstOrNull()
                ?.levels
                ?.getOrNull(it.motorPatternLevelIndex)
                ?.key.getTextByKey()

            // The pulse value falls back to an empty string, and so does the unit text. With both
            // missing, the format argument becomes a single space.
            val burstValue = it.mode
                .motor
                ?.sonicPulseTime
                ?.levels
                ?.getOrNull(it.motorPulseTimeLevelIndex)
                ?.show_level ?: ""

            val unit = it.mode
                .motor
                ?.sonicPulseTime
                ?.unit_key
                .getTextByKey("")

            // For example, with show_level "3" and a unit text of "s", the string resource is
            // formatted with "3 s" and then wrapped in parentheses.
            binding.sonicTimeValue.text =
                "(" + resources.getString(
                    R.string.issa_teeth_sonicPulseTime_intensity,
                    "$burstValue $unit"
                ) + ")"

            // 模式时间
            binding.timeValue.text =
                (it.mode.duration?.levels?.getOrNull(it.durationIndex)?.show_level
                    ?: "") + " " + it.mode.duration?.unit_key.getTextByKey("")
        }

    /**
     * Lets the nullable keys at the end of each chain be resolved inline. The default is null
     * unless a caller passes "".
     */
    private fun String?.getTextByKey(defaultValue: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(
            textKey = this,
            defaultValue = defaultValue,
        )

}
