/*
 * Pairs a fan enable flag and fan data with the firmware versions they apply to.
 */
package com.dorrefen.common.model.peach2

data class Peach2SettingsAutoFanSetNewItem(
    val FanEnable: Int?,
    val data: List<Any>?,
    val fwVersion: List<String>?,
)
