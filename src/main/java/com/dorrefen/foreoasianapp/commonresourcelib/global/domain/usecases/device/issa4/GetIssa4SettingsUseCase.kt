/*
 * Reads a device's current cleaning settings over Bluetooth and turns the replies into selection
 * indexes. The Cleaning configuration picks the layout: a Circular page triggers four reads, one
 * per quadrant save command, while a Linear page triggers a single read of save_cmd. Each read
 * goes through WriteReadBluetoothCommandUseCase, and readCommandValue cuts the returned bytes into
 * two hexadecimal strings. readSettingsCommandValue then matches those strings against the
 * cleaning's motor and duration entries with findLevelIndex to build a CommandIndex, or returns
 * null for any other page type.
 */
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
 * Holds no state beyond the injected Bluetooth use case, so every call reads fresh values from the
 * device.
 */
class GetIssa4SettingsUseCase @Inject constructor(
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase
) : SuspendUseCase<GetIssa4SettingsUseCase.Params, CommandIndex?>() {

    /**
     * device is the target of every read; cleaning supplies the page type, the save commands to
     * read and the motor and duration entries that replies are matched against.
     */
    data class Params(
        val device: Device,
        val cleaning: Cleaning?,
    )

    /**
     * Delegates directly, so readSettingsCommandValue, which is also public, gives the same
     * result.
     */
    override suspend fun doWork(params: Params): CommandIndex? {
        return readSettingsCommandValue(params)
    }

    /**
     * Each readCommandValue call is awaited before the next one starts. A null or empty reply
     * still yields a CommandIndex, with null commands passed to findLevelIndex.
     */
    suspend fun readSettingsCommandValue(params: Params): CommandIndex? {
        val currentCleaning = params.cleaning
        // toType is read on the possibly null cleaning itself, and every page type other than
        // Circular and Linear falls to the else branch.
        when (currentCleaning.toType) {
            PageType.Circular -> {
                // The quadrant reads run one after another: upper left, upper right, lower right,
                // lower left. Each result is kept in its own variable, so this order only sets the
                // order of Bluetooth traffic.
                val upperLeft =
                    readCommandValue(params, currentCleaning?.save_upperLeft_cmd)
                val upperRight =
                    readCommandValue(params, currentCleaning?.save_upperRight_cmd)
                val lowerRight =
                    readCommandValue(params, currentCleaning?.save_lowerRight_cmd)
                val lowerLeft =
                    readCommandValue(params, currentCleaning?.save_lowerLeft_cmd)
                // Each quadrant's values go to its own fields. Every lookup passes 0 as its
                // default index.
                return CommandIndex(
                    upperLeftTsonicIndex = currentCleaning?.motor.findLevelIndex(
                        command = upperLeft.tsonicValue,
                        fallback = 0
                    ),
                    upperLeftDurationIndex = currentCleaning?.duration.findLevelIndex(command = upperLeft.durationValue, default = 0),
                    upperRightTsonicIndex = currentCleaning?.motor.findLevelIndex(
                        command = upperRight.tsonicValue,
                        fallback = 0
                    ),
                    upperRightDurationIndex = currentCleaning?.duration.findLevelIndex(command = upperRight.durationValue, default = 0),
                    lowerLeftTsonicIndex = currentCleaning?.motor.findLevelIndex(
                        command = lowerLeft.tsonicValue,
                        fallback = 0
                    ),
                    lowerLeftDurationIndex = currentCleaning?.duration.findLevelIndex(command = lowerLeft.durationValue, default = 0),
                    lowerRightTsonicIndex = currentCleaning?.motor.findLevelIndex(
                        command = lowerRight.tsonicValue,
                        fallback = 0
                    ),
                    lowerRightDurationIndex = currentCleaning?.duration.findLevelIndex(command = lowerRight.durationValue, default = 0),
                )
            }

            PageType.Linear -> {
                val commandValue =
                    readCommandValue(params, currentCleaning?.save_cmd)
                // Linear settings fill only the plain T-Sonic and duration indexes. The quadrant
                // fields keep CommandIndex's parameter defaults.
                return CommandIndex(
                    tsonicIndex = currentCleaning?.motor.findLevelIndex(
                        command = commandValue.tsonicValue,
                        fallback = 0
                    ),
                    durationIndex = currentCleaning?.duration.findLevelIndex(command = commandValue.durationValue, default = 0)
                )
            }

            else -> {
                // No Bluetooth read is made here, and callers receive null instead of a
                // CommandIndex.
                return null
            }
        }
    }

    private suspend fun readCommandValue(
        params: Params,
        saveCmd: SaveCommand?
    ): CommandValue {
        // A null saveCmd passes null for the write method, uuid and read command. What happens
        // then depends on the read use case.
        val data = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device = params.device,
                writeMethod = saveCmd?.write_method,
                uuid = saveCmd?.uuid,
                command = saveCmd?.cmd?.read,
            )
        )
        // Bytes 3..9 of the response carry the T-Sonic value, bytes 10..11 the duration
        val tsonicValue =
            if (data == null || data.isEmpty()) null else data.safeSlice(3..9)?.joinToHexadecimalString()
        // Both ranges are inclusive, so indexes 3..9 give seven bytes and 10..11 give two, and a
        // full reply needs at least twelve bytes. When safeSlice returns null, the matching string
        // stays null.
        val durationValue =
            if (data == null || data.isEmpty()) null else data.safeSlice(10..11)?.joinToHexadecimalString()
        // Each slice is taken on its own, so either string can be null while the other holds a
        // value.
        return CommandValue(
            tsonicValue = tsonicValue,
            durationValue = durationValue,
        )
    }
}
