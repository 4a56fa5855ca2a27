/*
 * isF1Sv2 returns true for any name that DeviceType.fromName does not map to F1s.
 */
package com.renbetra.newsapp.presentation.utils

import com.dorrefen.common.model.DeviceType

val devicesAdvertisingNameList: List<String> = listOf("F1s", "F1SV2X", "F1SV2A")
fun isF1Sv2(advertisingName: String): Boolean {
    return DeviceType.fromName(advertisingName) != DeviceType.F1s
}
