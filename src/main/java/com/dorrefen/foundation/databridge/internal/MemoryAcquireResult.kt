/*
 * Sealed, so a when over Acquired and Missing needs no else branch; Missing carries an error code
 * instead of a payload.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadErrorCode

/** 内存条目取出的完整结果。 */
internal sealed interface MemoryAcquireResult {
    data class Acquired(
        val payload: MemoryPayload,
        val newlyClaimed: Boolean,
    ) : MemoryAcquireResult

    data class Missing(val code: PayloadErrorCode) : MemoryAcquireResult
}
