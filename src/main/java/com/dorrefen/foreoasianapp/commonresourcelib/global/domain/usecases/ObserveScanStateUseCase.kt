/*
 * Returns the repository's scan-state flow through the suspend use-case base, so a coroutine is
 * needed to get the flow even though no work is done.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ObserveScanStateUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<Unit, StateFlow<ScanState>>() {

    /**
     * Params are ignored. This returns the repository's scanStateFlow
     * directly.
     */
    override suspend fun doWork(params: Unit): StateFlow<ScanState> {
        return repository.scanStateFlow
    }
}
