/*
 * Holds one premium setting as nullable fields. getStartTryCmds fills its trial start commands
 * using its own cleansing mode.
 */
package com.dorrefen.common.model.luna4playsmart

import com.dorrefen.common.model.common.CleansingMode
import com.dorrefen.common.model.common.TryCmd
import com.dorrefen.common.model.luna4play.MeasureResultMapResource

data class PremiumSettingTargetResource(
    val premium_setting_desc_key: String?,
    val cleansing_mode: CleansingMode?,
    val premium_setting_available: Int?,
    val try_cmd: TryCmd?,
    val measure: MeasureResultMapResource?
)
