/*
 * Immutable settings for one mode tile: a title and icon, adjustable or static intensity and
 * duration, pattern choices, try-now labels, and the colors for the selected state. Two derived
 * flags read the nullable fields each time they are accessed, so a copy() that changes those
 * fields also changes the flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.PickerOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.StepCounterSpec

/**
 * 通用“模式卡片”配置。
 */
data class Luna5ModeTileSpec(
    val id: String,
    val titleText: String,
    val iconUrl: String? = null,

    val infoVisible: Boolean = false,

    // 按步长档位
    val intensityTitleText: String? = null,
    val stepSpec: StepCounterSpec? = null,
    val staticIntensityText: String? = null, // 若无可调档位，直接显示静态文案

    // 持续时间
    val durationTitleText: String? = null,
    val durationStepSpec: StepCounterSpec? = null,
    val staticDurationText: String? = null,

    // Pattern
    val patternTitleText: String? = null,
    val patternOptions: List<PickerOption> = emptyList(),
    val selectedPatternId: Int? = null,
    val patternIconUrl: String? = null,

    // 尝试中（TryNow）
    val tryNowText: String? = null,
    val stopText: String? = null,
    val adjustText: String? = null,

    // 选中态色彩
    val selectedBodyColorRes: Int = R.color.color_aff0f0,
    val selectedDividerColorRes: Int = R.color.color_a3e1e6,
) {
    /**
     * True if there is at least one pattern option or the pattern icon URL has non-whitespace
     * text; an empty option list with a null or blank icon gives false.
     */
    val hasPatternSection: Boolean
        get() = patternOptions.isNotEmpty() || !patternIconUrl.isNullOrBlank()

    /**
     * True if a duration step spec is present or the static duration text is non-blank, so a tile
     * with only static duration text still has a duration section.
     */
    val hasDurationSection: Boolean
        get() = durationStepSpec != null || !staticDurationText.isNullOrBlank()
}
