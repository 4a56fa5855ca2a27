/*
 * Returns the devices repository's Bluetooth state StateFlow. Collectors get the current state at
 * once and then later changes.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.foreoapp.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class ObserveBluetoothStateUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<Unit, StateFlow<BluetoothState>>() {
    override suspend fun doWork(params: Unit): StateFlow<BluetoothState> =
        repository.bluetoothState
}
