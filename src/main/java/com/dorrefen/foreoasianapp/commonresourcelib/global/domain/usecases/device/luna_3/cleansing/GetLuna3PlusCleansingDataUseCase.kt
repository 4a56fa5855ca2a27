/*
 * Fetches cleansing data for a device and chooses the source by the version type that the
 * Luna3Plus repository reports. For version type 2 it finds the device's Bluetooth connection,
 * writes a request, reads the reply and decodes it into four speed levels and four times. For any
 * other version it returns the repository's own cleansing data. The result is typed Any because
 * the two branches return different models.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase

import javax.inject.Inject

class GetLuna3PlusCleansingDataUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3PlusCleansingDataUseCase.Params, Any>() {

    data class Params(val device: Device)

    // Raw speed byte reported by the device -> speed level
    private val dataToSpeedLeveMap = mapOf(
        0 to 0,
        0x28 to 1,
        0x2C to 2,
        0x30 to 3,
        0x34 to 4,
        0x38 to 5,
        0x3c to 6,
        0x40 to 7,
        0x44 to 8,
        0x48 to 9,
        0x4c to 10,
        0x50 to 11,
        0x54 to 12,
        0x58 to 13,
        0x5c to 14,
        0x60 to 15,
        0x64 to 16
    )

    override suspend fun doWork(params: Params): Any {
        return if (luna3PlusRepository.getVersionType(params.device) == 2) {
            // A missing common device makes let yield null, so the elvis returns ERROR instead of
            // null.
            devicesRepository.getCommonDevice(params.device)?.let { getCleansingTreatment(it) }
                ?: CleansingTreatment.ERROR
        } else {
            luna3PlusRepository.getCleansingTreatmentData(params.device)
        }
    }

    /**
     * Returns ERROR when the read is not a Success or the payload is shorter than eight bytes; any
     * bytes past the eighth are ignored.
     */
    private suspend fun getCleansingTreatment(commonDevice: CommonDevice): CleansingTreatment? {
        val result = commonDevice.readDataWhitWriteFirstFromDevice(
            UUIDUtils.characteristicUuid("fff1"),
            "0b11"
        )
        if (result is BaseResult.Success) {
            val bytes = result.value
            // Response holds four (speed, time) byte pairs
            if (bytes.size >= 8) {
                // Even-indexed bytes are speed codes read unsigned; a code that is not in the map
                // gives level 0 rather than an error.
                val level1 = dataToSpeedLeveMap[bytes[0].asUnsignedToInt()] ?: 0
                val level2 = dataToSpeedLeveMap[bytes[2].asUnsignedToInt()] ?: 0
                val level3 = dataToSpeedLeveMap[bytes[4].asUnsignedToInt()] ?: 0
                val level4 = dataToSpeedLeveMap[bytes[6].asUnsignedToInt()] ?: 0
                // Odd-indexed bytes are times read unsigned, so each falls in 0..255 and is never
                // negative, then widened to Long.
                val time1 = bytes[1].asUnsignedToInt().toLong()
                val time2 = bytes[3].asUnsignedToInt().toLong()
                val time3 = bytes[5].asUnsignedToInt().toLong()
                val time4 = bytes[7].asUnsignedToInt().toLong()
                // All four times come first, then the four levels, which differs from the pairwise
                // order of the response.
                return CleansingTreatment(time1, time2, time3, time4, level1, level2, level3, level4)
            }
            return CleansingTreatment.ERROR
        }
        return CleansingTreatment.ERROR
    }

}
