/*
 * Reads a regular-cleansing zone's level pair: the zone's own save command is sent through
 * readCmd, but the reply is parsed against the shared regular motor and duration rather than
 * per-zone entries.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import com.dorrefen.common.model.luna5.Luna5CleansingTargetResource

/**
 * Read [Luna5DeviceRead.LevelPair] for the [zonePosition] zone within [cleansing]; [regular] supplies main motor and duration.
 */
private class ReadCleansingRegularZone(
    private val model: Luna5LedSettingsViewModel,
    private val cleansing: Luna5CleansingTargetResource,
    private val regular: Luna5CleansingTargetResource.Cleansing?,
) {
    suspend operator fun invoke(zonePosition: String): Luna5DeviceRead.LevelPair? {
        val context = "cleansing.regular.zone[$zonePosition]"
        val motor = model.readCmd(
            cleansing.findZoneSaveCommand(zonePosition),
        )
        // When regular is null, both motor and duration reach the parser as null.
        return Luna5DeviceRead.parseIntensityAndDuration(
            label = context,
            bytes = motor,
            motor = regular?.motor,
            duration = regular?.duration,
        )
    }
}
