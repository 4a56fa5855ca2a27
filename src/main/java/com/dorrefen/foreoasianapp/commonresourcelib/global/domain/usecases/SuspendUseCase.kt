package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

/**
 * A use case with suspend function to invoke the use case
 */
abstract class SuspendUseCase<in P, R> {
    /**
     * Lets callers run the use case as useCase(params) and suspend until doWork finishes.
     */
    suspend operator fun invoke(params: P): R {
        return doWork(params)
    }

    abstract suspend fun doWork(params: P): R
}
