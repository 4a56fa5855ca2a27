/*
 * Immutable snapshot of one stored entry for debug inspection: token, type and schema, storage and
 * delivery settings, state, size, timestamps, and read count against its limit. Only code in this
 * module can construct it, because the constructor is internal.
 */
package com.dorrefen.foundation.databridge

data class DebugEntryInfo internal constructor(
    val token: PayloadToken<*>,
    val typeId: String,
    val schemaVersion: Int,
    val payloadKind: DebugPayloadKind,
    val storageKind: DebugStorageKind,
    val storagePolicy: StoragePolicy,
    val deliveryMode: DeliveryMode,
    val sensitivity: PayloadSensitivity,
    val state: DebugEntryState,
    val size: ByteSize,
    val createdAtMillis: Long?,
    val expiresAtMillis: Long,
    val lastAccessAtMillis: Long?,
    val readCount: Int,
    val maxReads: Int,
    val hasMemoryCopy: Boolean,
)
