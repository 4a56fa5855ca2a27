/*
 * Feeds Bluetooth state changes into the view model as a boolean LiveData value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import com.dorrefen.common.bluetooth.BluetoothState

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothStateCollector(
    private val model: FAQOtaViewModel,
) : FlowCollector<BluetoothState> {
    override suspend fun emit(value: BluetoothState) {
        // True for the On state and false for every other state; setting value rather than posting
        // it means emit must run on the main thread.
        model.bluetoothServiceLiveData.value = value is BluetoothState.On
    }
}
