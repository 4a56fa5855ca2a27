package com.dorrefen.foreoapp.domain.usecases

/**
 * Defines a unit of work with
 *
 * @param P - Parameters This UseCase needs
 * @param R - Result This UseCase returns
 */
abstract class SuspendUseCase<in P, out R> {


    /**
     * Lets an instance be called like a function. The call goes straight to doWork.
     */
    suspend operator fun invoke(params: P): R = doWork(params)

    abstract suspend fun doWork(params: P): R
}
