/*
 * Declares firmware-update support: finding a local OTA file by name, asking for the target
 * version from a current version, a MAC and a Bluetooth name, and storing, querying and clearing
 * upgrade logs keyed by MAC. getDeviceOtaFile is the only non-suspending call, and both it and
 * queryFirmwareUpgradeLog may return null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.common.model.Upgrade

import java.io.File

interface OtaRepository {
    fun getDeviceOtaFile(otaFileName: String): File?

    suspend fun getTargetVersionByCurrent(
        currentFirmwareVersion: String, mac: String?, bluetoothName: String
    ): Result<FirmwareVersionBean>

    suspend fun saveFirmWareUpgradeLog(firmwareUpgradeLog: FirmwareUpgradeLog)

    suspend fun saveFirmwareUpgradeLog2(mac: String, upgrade: Upgrade)

    suspend fun queryFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog?

    suspend fun deleteFirmwareUpgradeLogByMac(mac: String)

    suspend fun otaCompletedUpdateCurrentFirmwareVersionByMac(mac: String)
}
