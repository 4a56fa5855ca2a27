/*
 * Immutable record of one bridge operation: its kind, duration, and optional payload type, origin,
 * size, error code and hashed source tag.
 */
package com.dorrefen.foundation.databridge

data class DataBridgeEvent(
    val operation: DataBridgeOperation,
    val typeId: String?,
    val origin: PayloadOrigin?,
    val sizeBytes: Long?,
    val durationMillis: Long,
    val errorCode: PayloadErrorCode?,
    val sourceTagHash: String?,
)
