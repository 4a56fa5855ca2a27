/*
 * Calling an instance like a function forwards to the doWork that each subclass implements.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

/**
 * 带参数与返回值的挂起用例基类
 */
abstract class SuspendUseCase<in P, out R> {

    abstract suspend fun doWork(params: P): R?

    suspend operator fun invoke(params: P): R? {
        return doWork(params)
    }
}
