/*
 * Room row for table bridge_entries, keyed by token. Each row holds one payload's lifecycle state,
 * its storage and delivery settings, timestamps, hash, optional cipher data, the inline, file or
 * reference payload, and its claim and read counters.
 */
package com.dorrefen.foundation.databridge.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bridge_entries")
internal data class BridgeEntry(
    @PrimaryKey
    val token: String,
    val typeId: String,
    val schemaVersion: Int,
    val payloadKind: String,
    val storageKind: String,
    val storagePolicy: String,
    val processAccess: String,
    val publisherProcessName: String,
    val state: String,
    val deliveryMode: String,
    val sensitivity: String,
    val userScopeHash: String,
    val sessionGeneration: Long,
    val createdAt: Long,
    val expiresAt: Long,
    val lastAccessAt: Long,
    val byteSize: Long,
    val sha256: String,
    val cryptoKeyVersion: Int?,
    val cipherIv: ByteArray?,
    val inlineBlob: ByteArray?,
    val fileRelativePath: String?,
    val referenceBlob: ByteArray?,
    val claimConsumerId: String?,
    val claimId: String?,
    val claimUntil: Long?,
    val readCount: Int,
    val maxReads: Int,
    val cacheDecodedValue: Boolean,
    val sourceTagHash: String?,
    val failureCode: String?,
) {
    /**
     * Two rows are equal only when token, state, readCount, claimId and sha256 match. Timestamps
     * and all ByteArray fields are ignored, so rows that differ only in blob contents compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeEntry) return false
        return token == other.token &&
            state == other.state &&
            readCount == other.readCount &&
            claimId == other.claimId &&
            sha256 == other.sha256
    }

    /**
     * The token alone is enough here, since equal rows always share a token.
     */
    override fun hashCode(): Int = token.hashCode()
}
