package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

/**
 * A use case invoked synchronously with its parameters
 */
abstract class UseCase<in P, out R> {
    /**
     * Runs doWork on the caller's thread and returns its result directly.
     */
    operator fun invoke(params: P): R {
        return doWork(params)
    }

    abstract fun doWork(params: P): R
}
