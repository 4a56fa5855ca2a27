/*
 * Holds one firmware upgrade record in a mutable data class and converts it both ways to and from
 * the common FirmwareUpgradeLog model. The companion builds an entry from a log field by field, by
 * name. The instance method builds a log back by position, passing the nine fields in declaration
 * order and null as a tenth argument, so that tenth value is always null after a round trip.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.FirmwareUpgradeLog

data class FirmwareUpgradeLogEntry(
    var mac: String,
    var currentFirmwareVersion: String,
    var targetOtaVersion: String,
    var downloadUrl: String,
    var downloadVerify: String,
    var canUpgrade: Int,
    var multiLanguageKey: String,
    var isLocal: Boolean,
    var rawFileId: String
) {
    companion object {
        /**
         * 转化为实体类
         */
        fun convertFirmwareUpgradeLogToMe(firmwareUpgradeLog: FirmwareUpgradeLog): FirmwareUpgradeLogEntry {
            // Named arguments tie each field to its counterpart, so their order here does not
            // matter.
            return FirmwareUpgradeLogEntry(
                mac = firmwareUpgradeLog.mac,
                currentFirmwareVersion = firmwareUpgradeLog.currentFirmwareVersion,
                targetOtaVersion = firmwareUpgradeLog.targetOtaVersion,
                downloadUrl = firmwareUpgradeLog.downloadUrl,
                downloadVerify = firmwareUpgradeLog.downloadVerify,
                canUpgrade = firmwareUpgradeLog.canUpgrade,
                multiLanguageKey = firmwareUpgradeLog.multiLanguageKey,
                isLocal = firmwareUpgradeLog.isLocal,
                rawFileId = firmwareUpgradeLog.rawFileId
            )
        }


    }

    fun convertToFirmwareUpgradeLog(): FirmwareUpgradeLog {
        // These arguments are positional and must follow FirmwareUpgradeLog's parameter order;
        // swapping two String fields such as downloadUrl and downloadVerify would still compile.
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
            null
        )
    }
}
