/*
 * Groups injectable coroutine contexts for UI, computation and I/O work.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data

import kotlin.coroutines.CoroutineContext

data class ExecutionDispatchers(
    val ui: CoroutineContext,
    val computation: CoroutineContext,
    val io: CoroutineContext,
)
