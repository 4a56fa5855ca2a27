/*
 * Sets a Luna 3 Plus heating level over BLE by writing to the fff1 characteristic through the
 * device's common-device handle. It first needs version type 2 and a common device it can resolve;
 * otherwise it returns false without writing. A heating on or off command is written first. For
 * any level other than 0, a level command follows, taken from the massage bean's list when that
 * list has at least three entries and from a built-in command otherwise. The result is true only
 * when every write it made was verified.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLuna3PlusLedNirHeatingSetUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<SaveLuna3PlusLedNirHeatingSetUseCase.Params, Boolean>() {

    override suspend fun doWork(params: Params): Boolean {
        if (luna3PlusRepository.getVersionType(params.device) != 2) {
            return false
        }
        val commonDevice = devicesRepository.getCommonDevice(params.device) ?: return false
        val characteristicUUID = UUIDUtils.characteristicUuid("fff1")
        // A null levelIndex is not 0, so it takes the on branch and then acts as level 1 in both
        // level lookups below.
        val result1 = if (params.levelIndex == 0) {
            // Level 0 only switches heating off; no level command follows
            val offCmd = params.luna4MassageBean?.plus_temperature_off ?: "0A71010000000000000000"
            // This return leaves doWork at once, so result1 only ever holds the result of the on
            // write.
            return commonDevice.writeDataToDeviceAndVerify(characteristicUUID, offCmd)
        } else {
            // A command from the massage bean takes precedence over the built-in on command.
            val onCmd = params.luna4MassageBean?.plus_temperature_on ?: "0A710103E8000000640000"
            commonDevice.writeDataToDeviceAndVerify(characteristicUUID, onCmd)
        }
        // Built-in level commands: 3 and 2 each have their own, while 1, null and any other value
        // share the else command.
        val luna4HeatSet3Command = when (params.levelIndex) {
            3 -> {
                "0A700135"
            }
            2 -> {
                "0A700182"
            }
            else -> {
                "0A7001E5"
            }
        }
        val levelCommand = if (params.luna4MassageBean != null) {
            val list = params.luna4MassageBean?.plus_temperature_list
            if (list != null && list.size >= 3) {
                // Levels 1 to 3 map to list indexes 0 to 2, and other levels are clamped; for
                // example, level 5 gives index 4, which is clamped to 2.
                val index = (params.levelIndex ?: 1) - 1
                val safeIndex = index.coerceIn(0..2)
                "0A70" + list[safeIndex].toLength4Command()
            } else {
                luna4HeatSet3Command
            }
        } else {
            luna4HeatSet3Command
        }

        // The level write runs even if the on write failed, and the two results are combined only
        // afterwards.
        val result2 = commonDevice.writeDataToDeviceAndVerify(characteristicUUID, levelCommand)
        return result1 && result2
    }

    data class Params(
        val device: Device,
        val levelIndex: Int?,
        val luna4MassageBean: Luna4MassageBean?
    )
}
