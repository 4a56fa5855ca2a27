/*
 * Separates a successful publish, whose token only this module can create, from a failure that
 * carries a PayloadError.
 */
package com.dorrefen.foundation.databridge

/** 写入结果。成功时才暴露 typed token，失败时不暴露可用于读取的 token。 */
sealed interface PublishResult<out T> {
    data class Success<T> internal constructor(val token: PayloadToken<T>) : PublishResult<T>

    data class Failure(val error: PayloadError) : PublishResult<Nothing>
}
