/*
 * Maps each emitted Bluetooth state to a posted view-state update that shows or hides the
 * Bluetooth-required prompt.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for Bluetooth state changes that updates the view state.
 */
internal class BluetoothStateCollector(
    private val viewModel: AllDevicesViewModel
) : FlowCollector<BluetoothState> {
    override suspend fun emit(value: BluetoothState) {
        // Any state other than On, not only Off, counts as off and shows the prompt.
        if (value is BluetoothState.On) {
            viewModel.viewState.mutatePost(BluetoothOnStateUpdate)
        } else {
            viewModel.viewState.mutatePost(BluetoothOffStateUpdate)
        }
    }
}
