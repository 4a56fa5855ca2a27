/*
 * Forwards each scan state from a flow into the view model's scanState with postValue.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.state.ScanState

import kotlinx.coroutines.flow.FlowCollector

class ScanStateCollector(private val viewModel: GlobalAllDevicesViewModel) : FlowCollector<ScanState> {

    override suspend fun emit(value: ScanState) {
        // postValue works off the main thread, but several values posted before delivery collapse
        // into the last one.
        viewModel.scanState.postValue(value)
    }
}
