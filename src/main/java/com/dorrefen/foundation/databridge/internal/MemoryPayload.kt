/*
 * Holds one payload kept in memory, with its identity, schema, storage and sensitivity settings,
 * value and encoded bytes, scope, timing, read limits and claim state.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DeliveryMode
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.StoragePolicy

/**
 * Access time, read count and claim fields are var and change in place; the generated equals
 * compares encodedPayload by array reference.
 */
internal data class MemoryPayload(
    val token: String,
    val typeId: String,
    val schemaVersion: Int,
    val payloadKind: String,
    val storagePolicy: StoragePolicy,
    val sensitivity: PayloadSensitivity,
    val value: Any?,
    val encodedPayload: ByteArray,
    val userScopeHash: String,
    val sessionGeneration: Long,
    val createdAt: Long,
    var lastAccessAt: Long,
    val expiresAt: Long,
    val deliveryMode: DeliveryMode,
    val maxReads: Int,
    var readCount: Int,
    val sizeBytes: Long,
    var claimConsumerId: String? = null,
    var claimId: String? = null,
    var claimUntil: Long? = null,
)
