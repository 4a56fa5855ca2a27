/*
 * Null-tolerant helpers for picking the version-matched IPL speed, deciding whether to show the
 * motor, and finding a speed mode's save command by title key.
 */
@file:JvmName("Peach2SettingsBeanKt")

package com.dorrefen.common.model.peach2

import com.dorrefen.common.model.common.SaveCommand

fun Peach2SettingsBean?.findIPLSpeedOrFirst(softwareVersion:String):IPLSpeed?{
    return this?.IPLSpeed?.find { it.fwVersion?.contains(softwareVersion) == true } ?: this?.IPLSpeed?.firstOrNull()
}

/**
 * True for a null bean, a null MotorEnable or any nonzero value; only an explicit 0 hides the
 * motor.
 */
val Peach2SettingsBean?.showMotor: Boolean
    get() = this?.MotorEnable != 0

/**
 * A null titleKey never matches, so the first mode's save_cmd is returned.
 */
fun IPLSpeed?.findIPLSpeedModeSaveCommandOrFirst(titleKey: String? = null): SaveCommand? {
    return this?.speedMode?.find { it.title_key != null && it.title_key == titleKey }?.save_cmd ?: this?.speedMode?.firstOrNull()?.save_cmd
}
