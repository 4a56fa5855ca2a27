/*
 * Bundles three coroutine contexts, for UI, computation and IO work, into one injectable value.
 */
package com.dorrefen.foreoapp.blog.tools

import kotlin.coroutines.CoroutineContext

data class BlogExecutionDispatchers(
    val ui: CoroutineContext,
    val computation: CoroutineContext,
    val io: CoroutineContext
)
