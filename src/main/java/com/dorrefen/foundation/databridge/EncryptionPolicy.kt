package com.dorrefen.foundation.databridge

/** Encryption behavior for persisted values. */
public enum class EncryptionPolicy {
    /** No persisted value is encrypted. */
    DISABLED,

    /** Only values marked sensitive are encrypted. */
    SENSITIVE_ONLY,

    /** Every persisted value is encrypted. */
    ALL_PERSISTED,
}
