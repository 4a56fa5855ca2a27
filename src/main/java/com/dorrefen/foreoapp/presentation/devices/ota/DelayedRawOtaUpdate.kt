/*
 * Waits five seconds, then starts an OTA transfer from the integer rawId instead of the model's
 * file.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedRawOtaUpdate(
    private val otaFailedTag: Ref.BooleanRef,
    private val rawId: Int,
    private val model: OtaViewModel,
    private val bleDevice: BleDevice
) {
    suspend fun run() {
        delay(5000)
        // The Ref is read only after the delay, so the flag's latest value is what OTAHelper
        // receives.
        OTAHelper(otaFailedTag.element).osFile(
            rawId,
            bleDevice,
            model.OtaOadListener(bleDevice)
        )
    }
}
