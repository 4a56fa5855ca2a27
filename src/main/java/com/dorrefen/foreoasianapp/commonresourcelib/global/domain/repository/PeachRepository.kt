/*
 * Declares callback-based, non-suspending operations for a device's removal mode, cooling level,
 * motor level and version checks. Each read and save reports through a block lambda. Nullable
 * block arguments such as Boolean? and Int? let a result be absent, and readCoolingLevel delivers
 * a Boolean with an optional String. getBleDevice returns the CommonDevice for a Device, or null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.peach2.Peach2SettingsBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.RemovalMode

interface PeachRepository {
    fun getBleDevice(device: Device): CommonDevice?
    fun getShowPeachModeResult(device: Device, block: (Boolean?) -> Unit)
    fun isNewVersion(device: Device, block: (Boolean?) -> Unit)
    fun resetNewVersionAutoCoolingSettings(device: Device, block: () -> Unit)
    fun savePeach2NewVersionMode(device: Device, peachMode: RemovalMode, block: (Boolean) -> Unit)
    fun readPeach2NewVersionMode(device: Device, block: (Int?) -> Unit)
    fun saveRemovalMode(device: Device, peachMode: RemovalMode, block: (Boolean) -> Unit)
    fun readRemovalMode(device: Device, block: (Int?) -> Unit)
    /**
     * saveCoolingLevel and readCoolingLevel both take a Peach2SettingsBean along with the Device.
     */
    fun saveCoolingLevel(
        device: Device, level: Int, peach2SettingsBean: Peach2SettingsBean, block: (Boolean) -> Unit
    )

    fun readCoolingLevel(
        device: Device, peach2SettingsBean: Peach2SettingsBean, block: (Pair<Boolean, String?>) -> Unit
    )

    fun saveMotorLevel(device: Device, level: Int, isShowMotor: Boolean, block: (Boolean) -> Unit)
    fun readMotorLevel(device: Device, isShowMotor: Boolean, block: (Int?) -> Unit)
}
