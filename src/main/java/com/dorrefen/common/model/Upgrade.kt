/*
 * Holds an upgrade record that Gson fills from the JSON keys named in each annotation. Every field
 * is nullable, so a key missing from the JSON leaves its field null. toFirmwareUpgradeLog flattens
 * this record and its nested target firmware data into a FirmwareUpgradeLog.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class Upgrade(
    @SerializedName("appVersionAndroid")
    val appVersionAndroid: String?,
    @SerializedName("appVersionIos")
    val appVersionIos: String?,
    @SerializedName("canUpgrade")
    val canUpgrade: Int?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("groupVersionId")
    val groupVersionId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isDeleted")
    val isDeleted: Int?,
    @SerializedName("multiLanguageKey")
    val multiLanguageKey: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("productTypeId")
    val productTypeId: String?,
    @SerializedName("sourceId")
    val sourceId: String?,
    @SerializedName("sourceSoftwareVersion")
    val sourceSoftwareVersion: String?,
    @SerializedName("targetFirmwareVersion")
    val targetFirmwareVersion: TargetFirmwareVersion?,
    @SerializedName("targetId")
    val targetId: String?,
    @SerializedName("targetSoftwareVersion")
    val targetSoftwareVersion: String?
) {
    /**
     * Null strings become empty strings, a null canUpgrade becomes 0 and null release notes become
     * an empty list, so only platform can reach the log as null. The eighth and ninth arguments
     * are always false and an empty string. For example, a null targetFirmwareVersion turns its
     * three strings into empty strings and its notes into an empty list.
     */
    fun toFirmwareUpgradeLog(mac: String?): FirmwareUpgradeLog {
        return FirmwareUpgradeLog(
            mac ?: "",
            sourceSoftwareVersion ?: "",
            targetFirmwareVersion?.softwareVersion ?: "",
            targetFirmwareVersion?.binLink ?: "",
            targetFirmwareVersion?.downloadVerify ?: "",
            canUpgrade ?: 0,
            multiLanguageKey ?: "",
            false,
            "",
            targetFirmwareVersion?.releaseNotes ?: emptyList(), platform
        )
    }
}
