package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Cleaning
import com.dorrefen.common.model.common.PageType
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.findLevelIndex
import com.dorrefen.common.model.common.toType
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.CommandIndex
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.CommandValue
import javax.inject.Inject

/**
 * Reads the stored cleaning settings from the device over Bluetooth and turns them into level
 * indexes. Returns null when the page is neither circular nor linear.
 */
class GetIssa4SettingsUseCase @Inject constructor(
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase
) : SuspendUseCase<GetIssa4SettingsUseCase.Params, CommandIndex?>() {

    data class Params(
        val device: Device,
        val cleaning: Cleaning?,
    )

    override suspend fun doWork(params: Params): CommandIndex? {
        return readSettingsCommandValue(params)
    }

    suspend fun readSettingsCommandValue(params: Params): CommandIndex? {
        val currentCleaning = params.cleaning
        // Each quadrant costs its own write/read round trip, and they run one after another in
        // this order.
        when (currentCleaning.toType) {
            PageType.Circular -> {
                val upperLeft =
                    readCommandValue(params, currentCleaning?.save_upperLeft_cmd)
                val upperRight =
                    readCommandValue(params, currentCleaning?.save_upperRight_cmd)
                val lowerRight =
                    readCommandValue(params, currentCleaning?.save_lowerRight_cmd)
                val lowerLeft =
                    readCommandValue(params, currentCleaning?.save_lowerLeft_cmd)
                // Slots map as upper left to 1, upper right to 2, lower left to 3 and lower right
                // to 4, which differs from the read order above. Every lookup passes 0 as its
                // default index.
                return CommandIndex(
                    motorIndex1 = currentCleaning?.motor.findLevelIndex(
                        hex = upperLeft.tsonicValue,
                        default = 0
                    ),
                    autoOffIndex1 = currentCleaning?.duration.findLevelIndex(hex = upperLeft.durationValue, default = 0),
                    motorIndex2 = currentCleaning?.motor.findLevelIndex(
                        hex = upperRight.tsonicValue,
                        default = 0
                    ),
                    autoOffIndex2 = currentCleaning?.duration.findLevelIndex(hex = upperRight.durationValue, default = 0),
                    motorIndex3 = currentCleaning?.motor.findLevelIndex(
                        hex = lowerLeft.tsonicValue,
                        default = 0
                    ),
                    autoOffIndex3 = currentCleaning?.duration.findLevelIndex(hex = lowerLeft.durationValue, default = 0),
                    motorIndex4 = currentCleaning?.motor.findLevelIndex(
                        hex = lowerRight.tsonicValue,
                        default = 0
                    ),
                    autoOffIndex4 = currentCleaning?.duration.findLevelIndex(hex = lowerRight.durationValue, default = 0),
                )
            }

            PageType.Linear -> {
                val commandValue =
                    readCommandValue(params, currentCleaning?.save_cmd)
                // Linear settings fill only slot 7. Slots not passed here keep CommandIndex's
                // parameter defaults.
                return CommandIndex(
                    motorIndex7 = currentCleaning?.motor.findLevelIndex(
                        hex = commandValue.tsonicValue,
                        default = 0
                    ),
                    autoOffIndex7 = currentCleaning?.duration.findLevelIndex(hex = commandValue.durationValue, default = 0)
                )
            }

            else -> {
                // No Bluetooth read happens for other page types.
                return null
            }
        }
    }

    private suspend fun readCommandValue(
        params: Params,
        saveCmd: SaveCommand?
    ): CommandValue {
        // The read command goes out with the save command's write method and UUID. When saveCmd is
        // null, all three are passed as null.
        val data = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device = params.device,
                write = saveCmd?.write_method,
                uuid = saveCmd?.uuid,
                it = saveCmd?.cmd?.read,
            )
        )
        // Bytes 3..9 of the response carry the T-Sonic value, bytes 10..11 the duration
        val tsonicValue =
            if (data.isNullOrEmpty()) null else data.safeSlice(3..9)?.joinToHexadecimalString()
        // A null or empty response leaves both values null. A null slice leaves only that value
        // null.
        val durationValue =
            if (data.isNullOrEmpty()) null else data.safeSlice(10..11)?.joinToHexadecimalString()
        return CommandValue(
            tsonicValue = tsonicValue,
            durationValue = durationValue,
        )
    }
}
