/*
 * Mutable record pairing a mac's current and target firmware versions with download data, flags
 * and nullable release notes.
 */
package com.dorrefen.common.model

data class FirmwareUpgradeLog(
    var mac: String,
    var currentFirmwareVersion: String,
    var targetOtaVersion: String,
    var downloadUrl: String,
    var downloadVerify: String,
    var canUpgrade: Int,
    var multiLanguageKey: String,
    var isLocal: Boolean,
    var rawFileId:String,
    /**
     * 版本更新日志
     */
    var releaseNotes: List<ReleaseNote>?,
    var platform:String? = null,
) {

}
