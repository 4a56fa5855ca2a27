/*
 * Outcomes of a debug in-place replace: one success and four failure reasons.
 */
package com.dorrefen.foundation.databridge.internal

/** 调试模式原位替换的内部结果。 */
internal enum class MemoryDebugReplaceResult {
    SUCCESS,
    NOT_FOUND,
    EXPIRED,
    CLAIMED,
    CAPACITY_EXCEEDED,
}
