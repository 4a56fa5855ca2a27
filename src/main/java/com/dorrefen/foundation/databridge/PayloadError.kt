package com.dorrefen.foundation.databridge

/**
 * Payload 错误，recoverable 表示该错误是否可恢复。
 */
public data class PayloadError(
    val code: PayloadErrorCode,
    val recoverable: Boolean,
    val cause: Throwable? = null,
)
