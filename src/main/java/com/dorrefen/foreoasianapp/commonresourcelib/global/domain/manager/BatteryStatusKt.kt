/*
 * Treats a status as charging only when chargingStatus equals CHARGING; a null status gives false.
 */
@file:JvmName("BatteryStatusKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

fun BatteryStatus?.isCharging(): Boolean {
    return this?.chargingStatus == "CHARGING"
}
