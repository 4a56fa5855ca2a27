/*
 * Waits five seconds, then starts an OTA transfer of the view model's otaFile to the BLE device,
 * with a listener the model builds for that device.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedFileOtaUpdate(
    private val otaFailedTag: Ref.BooleanRef,
    private val model: OtaViewModel,
    private val bleDevice: BleDevice
) {
    suspend fun run() {
        delay(5000)
        // The failed flag is read after the delay, so a change made to the shared Ref during the
        // wait reaches OTAHelper.
        OTAHelper(otaFailedTag.element).osFile(
            model.otaFile,
            bleDevice,
            model.OtaOadListener(bleDevice)
        )
    }
}
