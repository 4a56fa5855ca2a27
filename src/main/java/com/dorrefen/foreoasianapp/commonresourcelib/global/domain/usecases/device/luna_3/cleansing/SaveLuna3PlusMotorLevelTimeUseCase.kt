/*
 * Writes Luna 3 Plus motor speed levels and times to the fff1 characteristic as a single command.
 * It first needs version type 2 and a common device it can resolve, and returns false otherwise.
 * The command is the 0a11 prefix, then the heat-switch part built from the pair's Boolean, then,
 * for each (level, time) pair in list order, the mapped level value in hex followed by the time in
 * hex. It returns whether the device verified the write.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveLuna3PlusMotorLevelTimeUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<SaveLuna3PlusMotorLevelTimeUseCase.Params, Boolean>() {

    override suspend fun doWork(params: Params): Boolean {
        if (luna3PlusRepository.getVersionType(params.device) != 2) {
            return false
        }
        val commonDevice = devicesRepository.getCommonDevice(params.device) ?: return false
        val characteristicUUID = UUIDUtils.characteristicUuid("fff1")
        val cmd = "0a11" + formatSaveMotorLevelTimeAndHeatSwitchStateToCommand(params.data)
        return commonDevice.writeDataToDeviceAndVerify(characteristicUUID, cmd)
    }


    /**
     * An empty list adds no entries after the heat-switch part.
     */
    private fun formatSaveMotorLevelTimeAndHeatSwitchStateToCommand(data: Pair<Boolean, List<Pair<Int, Int>>>): String {
        val commandStr = StringBuilder()
        commandStr.append(formatHeatSwitchStateToCommand(data.first))
        data.second.forEach {
            val first = formatSpeedLevelToCommand(it.first)
            val second = (it.second).toHexString()
            commandStr.append(
                "$first$second"
            )
        }
        return commandStr.toString()
    }

    /**
     * Level 0 maps to 0, and levels 1 to 16 map to 36 + 4 × level; for example, level 3 gives 48.
     * Because this is a getter, the map is rebuilt on every read.
     */
    private val speedLeveToDataMap: Map<Int, Int>
        get() = mapOf<Int, Int>(
            0 to 0,
            1 to 40,
            2 to 44,
            3 to 48,
            4 to 52,
            5 to 56,
            6 to 60,
            7 to 64,
            8 to 68,
            9 to 72,
            10 to 76,
            11 to 80,
            12 to 84,
            13 to 88,
            14 to 92,
            15 to 96,
            16 to 100
        )

    fun formatHeatSwitchStateToCommand(state: Boolean): String {
        return ""
    }


    fun formatSpeedLevelToCommand(speedLevel: Int): String {
        // Levels outside 0..16 produce the literal "0" instead of a mapped hex value.
        return speedLeveToDataMap[speedLevel]?.toHexString() ?: "0"
    }


    data class Params(
        val device: Device,
        val data: Pair<Boolean, List<Pair<Int, Int>>>,
    )
}
