/*
 * Sends a device information model to the global API repository and returns its Result, which
 * wraps an optional hotfix result. The use case adds no logic of its own, so errors and null
 * results come from the repository.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.FqcHotfixResult
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import javax.inject.Inject

class FqcHotfixApiUseCase @Inject constructor(val repository: GlobalApiRepository) :
    SuspendUseCase<FqcHotfixApiUseCase.Params, Result<FqcHotfixResult?>>() {

    override suspend fun doWork(params: Params): Result<FqcHotfixResult?> {
        return repository.doGlobalFqcHotfix(params.mode)
    }

    data class Params(val mode: FqcBleDeviceInFoModel)
}
