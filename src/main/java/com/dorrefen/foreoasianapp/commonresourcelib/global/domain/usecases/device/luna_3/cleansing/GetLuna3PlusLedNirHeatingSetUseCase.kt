/*
 * Reads a Luna 3 plus device's NIR on/off state and heating level, and returns them as a Pair of
 * (NIR open, level), where the level is always 1, 2 or 3. doWork checks the version type through
 * Luna3PlusRepository and fetches the CommonDevice from DevicesRepository. It then makes two reads
 * on characteristic "fff1" in a fixed order: "0b71" for NIR, then "0b70" for temperature. Each
 * early exit returns the same default of (true, 1).
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import java.util.UUID
import javax.inject.Inject

class GetLuna3PlusLedNirHeatingSetUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<GetLuna3PlusLedNirHeatingSetUseCase.Params, Pair<Boolean, Int>>() {

    data class Params(
        val device: Device,
        val luna4MassageBean: Luna4MassageBean?
    )

    private suspend fun CommonDevice.readHeatingSet(characteristicUuid: UUID, command: String): List<Int> {
        val readData = readDataWhitWriteFirstFromDevice(characteristicUuid, command)
        if (readData is BaseResult.Success) {
            val hex = readData.value.joinToHexadecimalString()
            val time1 = hex.substring(2, 6)
            val time2 = hex.substring(6, 10)
            val time3 = hex.substring(10, 14)
            val time4 = hex.substring(14, 18)
            return listOf(
                Utils.hex2Decimal(time1),
                Utils.hex2Decimal(time2),
                Utils.hex2Decimal(time3),
                Utils.hex2Decimal(time4)
            )
        }
        return emptyList()
    }

    override suspend fun doWork(params: Params): Pair<Boolean, Int> {
        // Only version type 2 devices are queried. Every other version gets the default (true, 1)
        // without touching Bluetooth.
        if (luna3PlusRepository.getVersionType(params.device) != 2) { return Pair(true, 1) }
        val device = devicesRepository.getCommonDevice(params.device) ?: return Pair(true, 1)
        val characteristicUuid = UUIDUtils.characteristicUuid("fff1")

        // The NIR read runs first. If it fails, the temperature read is never made.
        val nirResult = device.readDataWhitWriteFirstFromDevice(characteristicUuid, "0b71")
        if (nirResult !is BaseResult.Success) {
            return Pair(true, 1)
        }
        // NIR counts as closed only when the reply's hex starts with "0100000000". Any other
        // reply, including a short one, counts as open.
        val nirIsOpen = !nirResult.value.joinToHexadecimalString().startsWith("0100000000")

        val temperatureSetResult = device.readDataWhitWriteFirstFromDevice(characteristicUuid, "0b70")
        if (temperatureSetResult is BaseResult.Success) {
            // Keeps the first four hex characters, which are the reply's first two bytes. A reply
            // shorter than four characters becomes "", and the fallback table below maps that to
            // level 1.
            val temperatureHex = temperatureSetResult.value.joinToHexadecimalString().let {
                if (it.length > 3) {
                    it.substring(0, 4)
                } else {
                    ""
                }
            }
            val temperatureValue = Utils.hex2Decimal(temperatureHex)
            // Fallback level derived from the raw temperature value
            val temperatureLevel = when (temperatureHex) {
                "01E5" -> {
                    1
                }
                "0182" -> {
                    2
                }
                "0135" -> {
                    3
                }
                else -> {
                    1
                }
            }
            // A bean list with at least three entries takes priority over the fixed table. The raw
            // value is compared against entries 0, 1 and 2, which give levels 1, 2 and 3. For
            // example, a value equal to entry 1 gives (nirIsOpen, 2).
            params.luna4MassageBean?.plus_temperature_list?.let { levelSetArray ->
                if (levelSetArray.size >= 3) {
                    if (temperatureValue == levelSetArray[0]) {
                        return Pair(nirIsOpen, 1)
                    } else if (temperatureValue == levelSetArray[1]) {
                        return Pair(nirIsOpen, 2)
                    } else {
                        if (temperatureValue == levelSetArray[2]) {
                            return Pair(nirIsOpen, 3)
                        } else {
                            // When the list exists but matches no entry, the result is level 1,
                            // not the fixed-table level.
                            return Pair(nirIsOpen, 1)
                        }
                    }
                } else {
                    return Pair(nirIsOpen, temperatureLevel)
                }
            } ?: return Pair(nirIsOpen, temperatureLevel)
        } else {
            // A failed temperature read discards the NIR result that was already read and returns
            // (true, 1).
            return Pair(true, 1)
        }
    }
}
