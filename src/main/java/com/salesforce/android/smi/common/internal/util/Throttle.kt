package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets one call of a kind through at a time: a call made while one runs, or within
 * [intervalMillis] after it answered, gets that answer instead of running again.
 */
internal class Throttle<A, R> private constructor(
    private val intervalMillis: Long,
    private val block: suspend (A) -> Result<R>,
) {
    private val mutex = Mutex()
    private var answeredAt = 0L
    private var lastAnswer: Result<R>? = null

    suspend fun async(argument: A): Result<R> = mutex.withLock {
        lastAnswer?.takeIf { System.currentTimeMillis() - answeredAt < intervalMillis }
            ?: block(argument).also {
                lastAnswer = it
                answeredAt = System.currentTimeMillis()
            }
    }

    object Factory {
        /** The first call of a window goes through; see [Throttle]. */
        fun <A, R> first(intervalMillis: Long, block: suspend (A) -> Result<R>): Throttle<A, R> =
            Throttle(intervalMillis, block)
    }
}
