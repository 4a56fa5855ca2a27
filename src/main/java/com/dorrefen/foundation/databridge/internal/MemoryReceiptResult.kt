/*
 * The outcome of releasing or acknowledging a single-consumer claim.
 */
package com.dorrefen.foundation.databridge.internal

internal enum class MemoryReceiptResult {
    SUCCESS,
    NOT_FOUND,
    RECEIPT_MISMATCH
}
