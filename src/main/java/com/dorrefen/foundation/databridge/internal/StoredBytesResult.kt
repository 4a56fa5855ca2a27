/*
 * Outcome of protectBytes and restoreBytes: either the resulting StoredBytes or a PayloadError.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.PayloadError

internal sealed interface StoredBytesResult {
    data class Success(val value: StoredBytes) : StoredBytesResult

    data class Failure(val error: PayloadError) : StoredBytesResult
}
