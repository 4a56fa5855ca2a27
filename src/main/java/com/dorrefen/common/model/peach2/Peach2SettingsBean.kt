/*
 * Serializable settings model whose fan lookups take a version-specific entry first, then the
 * top-level field, then the first versioned entry.
 */
package com.dorrefen.common.model.peach2

import java.io.Serializable

data class Peach2SettingsBean(
    val BodyNTCThreshold: List<Int>?,
    val FlashVoltage: List<Int>?,
    val HeadNTCThreshold: List<Int>?,
    val TemperatureEnable: Int?,
    private val FanEnable: Int?,
    private val AutoFanSet: List<Any>?,
    val AutoFanSet_New: List<Peach2SettingsAutoFanSetNewItem>?,
    val MotorEnable: Int? = null,
    val IPLSpeed: List<IPLSpeed>?
) : Serializable {
    /**
     * With entries for versions "A" and "B" and input "C", returns AutoFanSet when it is not null,
     * else the data of "A"; a matching entry with null data also falls through.
     */
    fun getAutoFanSet(softwareVersion: String): List<Any>? {
        return AutoFanSet_New?.find {
            it.fwVersion?.contains(softwareVersion) == true
        }?.data ?:
            AutoFanSet ?:
                AutoFanSet_New?.firstOrNull()?.data
    }

    /**
     * Uses the same three-step fallback as getAutoFanSet, applied to FanEnable.
     */
    fun getFanEnable(softwareVersion: String): Int? {
        return AutoFanSet_New?.find {
            it.fwVersion?.contains(softwareVersion) == true
        }?.FanEnable ?:
            FanEnable ?:
                AutoFanSet_New?.firstOrNull()?.FanEnable
    }
}
