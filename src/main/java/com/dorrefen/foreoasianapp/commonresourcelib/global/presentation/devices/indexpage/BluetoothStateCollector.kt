/*
 * Turns each Bluetooth state from a flow into the view state's showBluetoothRequired flag, posting
 * the change through mutatePost with a copy of the current state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import kotlinx.coroutines.flow.FlowCollector

class BluetoothStateCollector(private val viewModel: GlobalAllDevicesViewModel) : FlowCollector<BluetoothState> {

    /**
     * Any state other than On marks Bluetooth as off.
     */
    override suspend fun emit(value: BluetoothState) {
        if (value is BluetoothState.On) {
            // The named copy argument changes only this flag and carries the other fields over.
            viewModel.viewState.mutatePost { copy(showBluetoothRequired = false) }
        } else {
            viewModel.viewState.mutatePost { copy(showBluetoothRequired = true) }
        }
    }
}
