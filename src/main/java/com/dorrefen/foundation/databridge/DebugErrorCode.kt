/*
 * Enumerates failure codes: access refusals, contract and payload mismatches, entry state, size
 * and capacity limits, codec errors, and storage or lifecycle faults.
 */
package com.dorrefen.foundation.databridge

enum class DebugErrorCode {
    DISABLED,
    APP_NOT_DEBUGGABLE,
    PREVIEW_NOT_ALLOWED,
    MUTATION_NOT_ALLOWED,
    SENSITIVE_PAYLOAD_NOT_ALLOWED,
    CONTRACT_NOT_REGISTERED,
    CONTRACT_MISMATCH,
    PAYLOAD_KIND_MISMATCH,
    ENTRY_CLAIMED,
    EXPIRED,
    NOT_FOUND,
    PAYLOAD_TOO_LARGE,
    CAPACITY_EXCEEDED,
    DECODE_FAILED,
    ENCODE_FAILED,
    FORMAT_FAILED,
    STORAGE_UNAVAILABLE,
    CLOSED,
    INTERNAL,
}
