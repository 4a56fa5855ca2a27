/*
 * Sends a RequestRecordLogMangoModel through GlobalApiRepository.globalRecordLogMango and returns
 * that call's Result as is, with no checks or transformation in between.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import javax.inject.Inject

/**
 * Record log mango
 *
 */
class RecordLogMangoUseCase @Inject constructor(
    val repository: GlobalApiRepository
) : SuspendUseCase<RecordLogMangoUseCase.Params, Result<Any>>() {
    override suspend fun doWork(params: Params): Result<Any> {
        return repository.globalRecordLogMango(params.modeMango)
    }

    data class Params(
        val modeMango: RequestRecordLogMangoModel
    )
}
