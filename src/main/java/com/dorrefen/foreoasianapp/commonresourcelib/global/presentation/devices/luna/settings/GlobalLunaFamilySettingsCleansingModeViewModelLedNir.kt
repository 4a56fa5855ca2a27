/*
 * Optionally stops the device motor, then switches LED/NIR control on or off for the given pair.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

internal suspend fun GlobalLunaFamilySettingsCleansingModeViewModel.runLedNirHeatingCleanMode(
    isCloseOnlineMotor: Boolean,
    ledNirPair: Pair<Int, Int>,
    ledNirCleanModeSwitch: Boolean
) {
    // The motor stop (value 0) is issued before the LED/NIR command.
    if (isCloseOnlineMotor) {
        //          关闭常驻
        luna4Repository.startOrStopDeviceMotor(device, 0)
    }
    val on = ledNirCleanModeSwitch
    startOrStopLedNirControl(
        device,
        ledNirPair,
        on
    )
}
