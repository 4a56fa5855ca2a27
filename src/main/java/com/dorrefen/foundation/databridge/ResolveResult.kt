/*
 * Four outcomes: a found value, a miss, and failures split into retryable and fatal, each failure
 * with an optional cause.
 */
package com.dorrefen.foundation.databridge

/**
 * 描述引用解析的类型化结果。
 */
public sealed interface ResolveResult<out T : Any> {
    public data class Found<T : Any>(val value: T) : ResolveResult<T>

    /**
     * Typed as Nothing, so through the covariant out T this fits any ResolveResult<T>.
     */
    public data object NotFound : ResolveResult<Nothing>

    public data class Retryable(val cause: Throwable? = null) : ResolveResult<Nothing>

    public data class Fatal(val cause: Throwable? = null) : ResolveResult<Nothing>
}
