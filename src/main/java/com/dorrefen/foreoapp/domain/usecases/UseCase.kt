/*
 * Lets callers invoke a use case like a function, and each call runs doWork.
 */
package com.dorrefen.foreoapp.domain.usecases

abstract class UseCase<in P, out R> {

    operator fun invoke(params: P): R = doWork(params)

    abstract fun doWork(params: P): R
}
