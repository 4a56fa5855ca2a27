/*
 * Declares the Kiwi device commands: find-my, slot reading and writing, auto-off time,
 * blue-or-motor and pump control, remote control, switching all functions off, and battery
 * notifications. Results come back through callbacks rather than return values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device

interface KiwiRepository {

    suspend fun findMyDevice(device: Device)

    suspend fun stopFindMyDevice(device: Device)

    /**
     * The callback receives the slot number and the usage time as two Ints.
     */
    suspend fun readCurrentSlotNumberAndAutoOffTime(
        device: Device,
        callback: (currentSlotNumber: Int, usageTime: Int) -> Unit,
    )

    suspend fun readSlot(
        device: Device,
        currentSlotNumber: Int,
        callback: (currentSlotNumber: Int, usageTime: Int) -> Unit,
    )

    /**
     * writeSlot is the only member here that is not suspend, so it can be called outside a
     * coroutine. Its outcome arrives only through the Boolean callback.
     */
    fun writeSlot(
        device: Device,
        targetSlotNumber: Int,
        onOffFlag: Int,
        selectColor:String,
        blueOrMotorDuty: Int,
        pumpDuty: Int,
        disPlay: Int,
        result: (result: Boolean) -> Unit,
    )

    suspend fun writeAutoOffTime(device: Device, dataValue: Int, result: (result: Boolean) -> Unit)

    suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback,
    )
    /**
     * selectColor is an Int here but a String in writeSlot and startPUMP, so callers must supply
     * the matching type for each call.
     */
    suspend fun startBlueOrMotor(device: Device, selectColor:Int,blueOrMotorDuty: Int)

    suspend fun stopBlueOrMotor(device: Device)

    suspend fun startPUMP(device: Device, selectColor: String, pumpDuty: Int, result: (result: Boolean) -> Unit)

    suspend fun stopPUMP(device: Device)

    suspend fun allFunctionsOff(device: Device)

    suspend fun openOrCloseRemoteControl(device: Device, openOrClose: Boolean)

    suspend fun stopBatteryLevelNotifications(
        device: Device,
    )
}
