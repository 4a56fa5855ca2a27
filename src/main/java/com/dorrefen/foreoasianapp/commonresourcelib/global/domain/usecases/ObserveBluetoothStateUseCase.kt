/*
 * Gives callers the devices repository's Bluetooth state flow through the suspend use-case base.
 * They collect the repository's live state, not a copied value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveBluetoothStateUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<Unit, StateFlow<BluetoothState>>() {

    /**
     * Params are ignored. This returns the repository's bluetoothState flow
     * directly.
     */
    override suspend fun doWork(params: Unit): StateFlow<BluetoothState> {
        return repository.bluetoothState
    }
}
