/*
 * Immutable pattern description holding display text, icons, motor, EMS, NIR, LED and rhythm
 * settings, and commands; every field is nullable.
 */
package com.dorrefen.common.model.common

/**
 * Levels and save/try commands appear here and again inside basic and pro, as separate values.
 */
data class Pattern(
    val pattern_desc: String?,
    val pattern_icon: String?,
    val pattern_icon_unselected: String?,
    val pattern_id: Int?,
    val pattern_title: String?,
    val motorParameters: List<String?>?,
    val emsParameters: List<String?>?,
    val show_rgb : String?,
    val nirParameters: NirParametersValue?,
    val ledParameters: List<LedParameter?>?,
    val save_cmd: SaveCommand?,
    val try_cmd: TryCommand?,
    val basic: Parameter?,
    val pro: Parameter?,
    val levels: List<LevelsParameter>?,
    val levels_title_key: String?,
    val isEnable: IsEnable?,
    val slotIndex: String?,
    val led_try_cmd: TryCommand?,
    val rhythmParameters: String?
)
