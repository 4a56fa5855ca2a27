/*
 * Synchronous base class whose invoke forwards params to the subclass's doWork.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

/** 带返回值的同步 UseCase。 */
abstract class UseCase<P, R> {

    operator fun invoke(params: P): R = doWork(params)

    abstract fun doWork(params: P): R
}
