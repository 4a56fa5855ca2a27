/*
 * Base for suspending use cases; invoking one simply forwards its params to doWork.
 */
package com.dorrefen.foreoapp.blog.tools

// 协程
abstract class BlogSuspendUseCase<in P, R> {
    suspend operator fun invoke(params: P): R = doWork(params)

    abstract suspend fun doWork(params: P): R
}
