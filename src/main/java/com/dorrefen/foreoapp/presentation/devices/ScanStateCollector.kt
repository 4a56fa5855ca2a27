/*
 * Forwards every emitted scan state, unchanged, to the view model's scanState via postValue, so
 * its observers receive the latest scan state.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.state.ScanState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for scan state changes.
 */
internal class ScanStateCollector(private val viewModel: AllDevicesViewModel) : FlowCollector<ScanState> {
    override suspend fun emit(value: ScanState) {
        viewModel.scanState.postValue(value)
    }
}
