/*
 * The outcome of a shared read: either the payload, or the error code that explains why none was
 * returned.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadErrorCode

internal sealed interface MemoryReadResult {
    data class Found(val payload: MemoryPayload) : MemoryReadResult
    data class Missing(val code: PayloadErrorCode) : MemoryReadResult
}
