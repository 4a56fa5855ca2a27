/*
 * Collects Bluetooth states in the caller's coroutine, each handled by BluetoothStateCollector.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.foreoapp.domain.usecases.invoke

internal suspend fun AllDevicesViewModel.observeBluetoothState() {
    observeBluetoothStateUseCase().collect(BluetoothStateCollector(this))
}
