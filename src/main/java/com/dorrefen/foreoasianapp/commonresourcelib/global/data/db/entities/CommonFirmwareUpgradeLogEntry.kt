/*
 * Holds one firmware upgrade record for a device and converts it to and from the shared
 * FirmwareUpgradeLog model by copying all eleven fields across unchanged. The companion function
 * builds an entry from a model, and convertToFirmwareUpgradeLog builds a model back, so a round
 * trip gives equal values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities

import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.ReleaseNote

data class CommonFirmwareUpgradeLogEntry (
    var mac: String,
    var currentFirmwareVersion: String,
    var targetOtaVersion: String,
    var downloadUrl: String,
    var downloadVerify: String,
    var canUpgrade: Int,
    var multiLanguageKey: String,
    var isLocal: Boolean,
    var rawFileId: String,
    var releaseNotes: List<ReleaseNote>?,
    var platform: String?
) {
    companion object {
        /**
         * Arguments are positional, so their order must match this class's constructor exactly;
         * most fields are Strings, and a reordering would swap values without a compile error.
         */
        fun convertFirmwareUpgradeLogToMe(firmwareUpgradeLog: FirmwareUpgradeLog): CommonFirmwareUpgradeLogEntry {
            return CommonFirmwareUpgradeLogEntry(
                firmwareUpgradeLog.mac,
                firmwareUpgradeLog.currentFirmwareVersion,
                firmwareUpgradeLog.targetOtaVersion,
                firmwareUpgradeLog.downloadUrl,
                firmwareUpgradeLog.downloadVerify,
                firmwareUpgradeLog.canUpgrade,
                firmwareUpgradeLog.multiLanguageKey,
                firmwareUpgradeLog.isLocal,
                firmwareUpgradeLog.rawFileId,
                firmwareUpgradeLog.releaseNotes,
                firmwareUpgradeLog.platform
            )
        }
    }

    fun convertToFirmwareUpgradeLog(): FirmwareUpgradeLog {
        // The same positional rule applies in reverse: argument order must follow the
        // FirmwareUpgradeLog constructor.
        return FirmwareUpgradeLog(
            mac,
            currentFirmwareVersion,
            targetOtaVersion,
            downloadUrl,
            downloadVerify,
            canUpgrade,
            multiLanguageKey,
            isLocal,
            rawFileId,
            releaseNotes,
            platform
        )
    }
}
