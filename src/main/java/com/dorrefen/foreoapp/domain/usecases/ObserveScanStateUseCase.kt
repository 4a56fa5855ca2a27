/*
 * Returns the devices repository's scan state StateFlow, so callers can read its current value or
 * collect later scan state changes.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoapp.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class ObserveScanStateUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<Unit, StateFlow<ScanState>>() {
    override suspend fun doWork(params: Unit): StateFlow<ScanState> =
        repository.scanStateFlow
}
