/*
 * Declares firmware-update data access. It resolves a target version from the current one, keeps
 * an upgrade log keyed by MAC, and locates a local OTA file.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.FirmwareVersionBean
import java.io.File

interface OtaRepository {

    suspend fun getTargetVersionByCurrent(currentFirmwareVersion: String): Result<FirmwareVersionBean>

    suspend fun saveFirmwareUpgradeLog2(mac: String, firmwareVersionBean: FirmwareVersionBean)

    suspend fun otaCompletedUpdateCurrentFirmwareVersionByMac(mac: String)

    suspend fun deleteFirmwareUpgradeLogByMac(mac: String)

    suspend fun queryFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog?

    suspend fun saveFirmWareUpgradeLog(firmwareUpgradeLog: FirmwareUpgradeLog)

    /**
     * This call is not suspend and its result is nullable, so callers must handle a missing file
     * for the given name.
     */
    fun getDeviceOtaFile(otaFileName: String): File?
}
