/*
 * Lists the error codes that PayloadError carries. Whether an error is recoverable is a separate
 * flag on PayloadError, not part of the code, and being an enum the set is closed.
 */
package com.dorrefen.foundation.databridge

/**
 * Payload 桥接稳定错误码。
 */
public enum class PayloadErrorCode {
    INVALID_TOKEN,
    INVALID_CONTRACT,
    TYPE_MISMATCH,
    USER_SCOPE_MISMATCH,
    SESSION_MISMATCH,
    EXPIRED,
    READ_LIMIT_REACHED,
    NOT_FOUND,
    ALREADY_CLAIMED,
    UNSUPPORTED_SCHEMA,
    ENCODE_FAILED,
    DECODE_FAILED,
    RESOLVE_RETRYABLE,
    RESOLVE_FAILED,
    ENCRYPTION_REQUIRED,
    ENCRYPTION_FAILED,
    DECRYPTION_FAILED,
    PAYLOAD_TOO_LARGE,
    CAPACITY_EXCEEDED,
    STORAGE_UNAVAILABLE,
    CORRUPT_DATA,
    PROCESS_POLICY_VIOLATION,
    RESTRICTED_PAYLOAD,
    DELIVERY_MODE_MISMATCH,
    CLOSED,
    INTERNAL,
}
