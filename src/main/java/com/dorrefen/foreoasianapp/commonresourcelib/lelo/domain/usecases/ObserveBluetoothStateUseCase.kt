/*
 * Returns repository.bluetoothState as a StateFlow. Its collectors receive the current
 * BluetoothState immediately and then later changes. The suspend signature comes from
 * SuspendUseCase; doWork itself only reads the property.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class ObserveBluetoothStateUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<Unit, StateFlow<BluetoothState>>() {

    override suspend fun doWork(params: Unit): StateFlow<BluetoothState> {
        return repository.bluetoothState
    }

}
