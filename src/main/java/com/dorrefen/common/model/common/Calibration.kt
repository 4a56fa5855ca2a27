/*
 * Model whose levels are searched by findIndexOfValue and whose technical_desc drives isShowTip.
 */
package com.dorrefen.common.model.common

data class Calibration(
    val calibrate: Calibrate?,
    val icon: String?,
    val intensityTitle: String?,
    val levels: List<Level>?,
    val save_cmd: SaveCommand?,
    val sort: String?,
    val title_key: String?,
    val technical_desc: Technical?
)
