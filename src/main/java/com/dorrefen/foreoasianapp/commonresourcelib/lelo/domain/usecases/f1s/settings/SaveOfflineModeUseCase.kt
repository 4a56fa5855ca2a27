/*
 * Writes one slot's two motor modes to a device in offline mode. The Slot fields are narrowed to
 * bytes and passed to the F1Sv2 repository along with an optional BLE write callback. The write
 * result is reported through that callback rather than through a return value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class SaveOfflineModeUseCase @Inject constructor(private val f1Sv2Repository: F1Sv2Repository) :
    SuspendUseCase<SaveOfflineModeUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        f1Sv2Repository.offlineSetMode(
            params.device,
            params.slot.number.toByte(),
            params.slot.motorMode1.toByte(),
            params.slot.motorMode2.toByte(),
            params.callback
        )
    }

    /**
     * The callback may be null, and it is passed to the repository unchanged.
     */
    data class Params(
        val device: Device,
        val slot: Slot,
        val callback: BleWriteCallback?
    )
}
