/*
 * Models a payload read result; only Available holds a value, and each error state carries a
 * PayloadError.
 */
package com.dorrefen.foundation.databridge

// 读取状态：加载中、可用、缺失、可恢复失败和终态失败。
public sealed interface PayloadState<out T> {
    /**
     * Loading is typed with Nothing, so one object fits every PayloadState<T> through covariance.
     */
    public data object Loading : PayloadState<Nothing>
    public data class Available<T : Any>(
        val value: T,
        val origin: PayloadOrigin,
        val receipt: DeliveryReceipt? = null
    ) : PayloadState<T>
    public data class RecoverableFailure(val error: PayloadError) : PayloadState<Nothing>
    public data class TerminalFailure(val error: PayloadError) : PayloadState<Nothing>
    public data class Missing(val error: PayloadError) : PayloadState<Nothing>
}
