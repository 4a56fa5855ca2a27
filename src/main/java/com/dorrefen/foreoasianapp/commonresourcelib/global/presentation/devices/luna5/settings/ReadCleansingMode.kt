/*
 * Reads one cleansing mode's stored level pair: the mode's save command goes out through readCmd,
 * and the reply bytes are parsed with that mode's own motor and duration entries.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import com.dorrefen.common.model.luna5.Luna5CleansingTargetResource

/**
 * Read [Luna5DeviceRead.LevelPair] for one cleansing [modePosition].
 */
private class ReadCleansingMode(
    private val model: Luna5LedSettingsViewModel,
    private val cleansing: Luna5CleansingTargetResource,
) {
    suspend operator fun invoke(modePosition: String): Luna5DeviceRead.LevelPair? {
        // Passed to the parser as its label; a modePosition of "2" yields cleansing.mode[2].
        val context = "cleansing.mode[$modePosition]"
        val command = model.readCmd(
            cleansing.findCleansingModeSaveCommand(modePosition),
        )
        return Luna5DeviceRead.parseIntensityAndDuration(
            label = context,
            bytes = command,
            motor = cleansing.findCleansingModeMotor(modePosition),
            duration = cleansing.findCleansingModeDuration(modePosition),
        )
    }
}
