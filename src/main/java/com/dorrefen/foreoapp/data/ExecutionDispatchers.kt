package com.dorrefen.foreoapp.data

import kotlin.coroutines.CoroutineContext

/**
 * Provides the [CoroutineContext]s which the app can use to perform asynchronous work.
 */
data class ExecutionDispatchers(
    val ui: CoroutineContext,
    val computation: CoroutineContext,
    val io: CoroutineContext
)
