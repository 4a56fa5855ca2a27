/*
 * Groups three coroutine contexts so callers can choose UI, computation or IO work.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data

import kotlin.coroutines.CoroutineContext

data class ExecutionDispatchers(
    val ui: CoroutineContext,
    val computation: CoroutineContext,
    val io: CoroutineContext
)
