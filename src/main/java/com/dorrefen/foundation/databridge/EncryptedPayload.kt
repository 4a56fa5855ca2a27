package com.dorrefen.foundation.databridge

/** Caller-supplied encrypted bytes that can be stored durably. */
public data class EncryptedPayload(
    val bytes: ByteArray,
    val initializationVector: ByteArray,
    val keyVersion: Int,
)
