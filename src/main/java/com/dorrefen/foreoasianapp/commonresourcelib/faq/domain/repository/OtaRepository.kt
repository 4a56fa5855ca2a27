/*
 * Declares firmware upgrade operations: storing, querying and deleting upgrade logs keyed by MAC
 * address, looking up a target firmware version for the current one and locating the OTA file on
 * disk.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.common.model.Upgrade
import java.io.File

interface OtaRepository {

    suspend fun queryFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog?

    suspend fun deleteFirmwareUpgradeLogByMac(mac: String)

    /**
     * A second save path that takes a MAC and an Upgrade, alongside saveFirmWareUpgradeLog, which
     * takes a whole log.
     */
    suspend fun saveFirmwareUpgradeLog2(mac: String, firmwareVersionBean: Upgrade)
    /**
     * The MAC is nullable here, while the Bluetooth name is required.
     */
    suspend fun getTargetVersionByCurrent(
        currentFirmwareVersion: String,
        mac: String?,
        bluetoothName: String
    ): Result<FirmwareVersionBean>

    suspend fun saveFirmWareUpgradeLog(firmwareUpgradeLog: FirmwareUpgradeLog)

    /**
     * Not suspending, it returns a File for the given name without a Result wrapper.
     */
    fun getDeviceOtaFile(otaFileName: String): File

    suspend fun otaCompletedUpdateCurrentFirmwareVersionByMac(mac: String)
}
