/*
 * Room DAO for the bridge_entries table, covering inserts, lookups, paged scans and guarded state
 * changes. Each UPDATE or DELETE returns the number of rows it changed, and its WHERE clause names
 * the state it expects, so a 0 means the row was not in that state. Exclusive delivery moves a row
 * from READY to DELIVERING through claim. From there it goes to CONSUMED through acknowledge, or
 * back to READY through release, releaseAndRollbackRead or releaseExpiredClaims. Recovery and
 * eviction scans page with a cursor taken from the last row returned.
 */
package com.dorrefen.foundation.databridge.internal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface BridgeEntryDao {
    /**
     * With ABORT, a second insert with an existing token fails with a constraint exception instead
     * of overwriting the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entry: BridgeEntry)

    @Query("SELECT * FROM bridge_entries WHERE token = :token")
    suspend fun find(token: String): BridgeEntry?

    @Query("SELECT COUNT(*) FROM bridge_entries")
    suspend fun count(): Int

    @Query(
        """
        SELECT * FROM bridge_entries
        WHERE userScopeHash = :scopeHash
        ORDER BY createdAt ASC, token ASC
        """,
    )
    suspend fun findByScope(scopeHash: String): List<BridgeEntry>

    // Keyset pagination ordered by (createdAt, token).
    @Query(
        """
        SELECT * FROM bridge_entries
        WHERE state IN ('RESERVED', 'WRITING', 'READY')
        AND (
            createdAt > :afterCreatedAt
            OR (createdAt = :afterCreatedAt AND token > :afterToken)
        )
        ORDER BY createdAt ASC, token ASC
        LIMIT :limit
        """,
    )
    /**
     * Pass the createdAt and token of the last row of the previous page. With cursor (100, "b"),
     * the rows (100, "c") and (101, "a") follow, but (100, "b") itself does not.
     */
    suspend fun findRecoverableAfter(
        afterCreatedAt: Long,
        afterToken: String,
        limit: Int,
    ): List<BridgeEntry>

    @Query(
        """
        SELECT * FROM bridge_entries
        WHERE expiresAt <= :now
        ORDER BY expiresAt ASC, token ASC
        LIMIT :limit
        """,
    )
    /**
     * The cut-off is inclusive: an entry whose expiresAt equals now is returned, and the oldest
     * expiry comes first.
     */
    suspend fun findExpired(now: Long, limit: Int): List<BridgeEntry>

    @Query(
        """
        UPDATE bridge_entries
        SET state = :state, failureCode = COALESCE(:failureCode, failureCode)
        WHERE token = :token
        """,
    )
    /**
     * A null failureCode keeps the stored one through COALESCE, so this method cannot clear a
     * stored failure code.
     */
    suspend fun updateState(
        token: String,
        state: String,
        failureCode: String? = null,
    ): Int

    @Query(
        """
        UPDATE bridge_entries
        SET state = 'DELIVERING',
            claimConsumerId = :consumerId,
            claimId = :claimId,
            claimUntil = :claimUntil,
            readCount = readCount + 1,
            lastAccessAt = :now
        WHERE token = :token
        AND state = 'READY'
        AND deliveryMode = 'EXCLUSIVE'
        """,
    )
    /**
     * Returns 1 only if the row is READY and EXCLUSIVE. It sets DELIVERING, records the claim and
     * counts the read in one statement, so two racing consumers cannot both get 1.
     */
    suspend fun claim(
        token: String,
        consumerId: String,
        claimId: String,
        claimUntil: Long,
        now: Long,
    ): Int

    @Query(
        """
        UPDATE bridge_entries
        SET readCount = readCount + 1,
            lastAccessAt = :now
        WHERE token = :token
        AND state = 'READY'
        AND deliveryMode = 'SHARED'
        AND (maxReads IS NULL OR readCount < maxReads)
        """,
    )
    /**
     * With maxReads 3 and readCount 2, the call returns 1 and leaves readCount at 3; the next call
     * returns 0.
     */
    suspend fun recordSharedRead(token: String, now: Long): Int

    /**
     * The readCount > 0 guard keeps the counter from going negative, so the call returns 0 when
     * the count is already zero.
     */
    @Query("UPDATE bridge_entries SET readCount = readCount - 1 WHERE token = :token AND readCount > 0")
    suspend fun rollbackRead(token: String): Int

    @Query(
        """
        UPDATE bridge_entries
        SET state = 'CONSUMED',
            claimUntil = NULL,
            lastAccessAt = :now
        WHERE token = :token
        AND state = 'DELIVERING'
        AND claimConsumerId = :consumerId
        AND claimId = :claimId
        """,
    )
    /**
     * Only the holder of the matching consumerId and claimId can finish the claim. claimUntil is
     * cleared, while both claim ids stay recorded on the row.
     */
    suspend fun acknowledge(
        token: String,
        consumerId: String,
        claimId: String,
        now: Long,
    ): Int

    @Query(
        """
        UPDATE bridge_entries
        SET state = 'READY',
            claimConsumerId = NULL,
            claimId = NULL,
            claimUntil = NULL,
            lastAccessAt = :now
        WHERE token = :token
        AND state = 'DELIVERING'
        AND claimConsumerId = :consumerId
        AND claimId = :claimId
        """,
    )
    /**
     * Returns the row to READY for the same claim holder. The read that claim counted stays
     * counted.
     */
    suspend fun release(token: String, consumerId: String, claimId: String, now: Long): Int

    @Query(
        """
        UPDATE bridge_entries
        SET state = 'READY',
            claimConsumerId = NULL,
            claimId = NULL,
            claimUntil = NULL,
            readCount = CASE WHEN readCount > 0 THEN readCount - 1 ELSE 0 END
        WHERE token = :token
        AND state = 'DELIVERING'
        AND claimConsumerId = :consumerId
        AND claimId = :claimId
        """,
    )
    /**
     * Works like release but also undoes the read counted by claim, floored at 0. lastAccessAt is
     * left unchanged.
     */
    suspend fun releaseAndRollbackRead(token: String, consumerId: String, claimId: String): Int

    @Query(
        """
        UPDATE bridge_entries
        SET state = 'READY',
            claimConsumerId = NULL,
            claimId = NULL,
            claimUntil = NULL
        WHERE state = 'DELIVERING'
        AND claimUntil IS NOT NULL
        AND claimUntil <= :now
        """,
    )
    /**
     * Bulk sweep: every DELIVERING row whose claimUntil is at or before now goes back to READY
     * with its readCount kept. Returns the number of rows freed.
     */
    suspend fun releaseExpiredClaims(now: Long): Int

    @Query(
        """
        UPDATE bridge_entries
        SET schemaVersion = :schemaVersion,
            storageKind = :storageKind,
            sensitivity = :sensitivity,
            lastAccessAt = :lastAccessAt,
            byteSize = :byteSize,
            sha256 = :sha256,
            cryptoKeyVersion = :cryptoKeyVersion,
            cipherIv = :cipherIv,
            inlineBlob = :inlineBlob,
            fileRelativePath = :fileRelativePath,
            referenceBlob = :referenceBlob
        WHERE token = :token
        AND state = 'READY'
        """,
    )
    /**
     * Replaces the payload and storage columns only while the row is READY. State, claim fields,
     * readCount and expiry stay as they are, and 0 means the row was missing or not READY.
     */
    suspend fun replacePayloadIfReady(
        token: String,
        schemaVersion: Int,
        storageKind: String,
        sensitivity: String,
        lastAccessAt: Long,
        byteSize: Long,
        sha256: String,
        cryptoKeyVersion: Int?,
        cipherIv: ByteArray?,
        inlineBlob: ByteArray?,
        fileRelativePath: String?,
        referenceBlob: ByteArray?,
    ): Int

    @Query("DELETE FROM bridge_entries WHERE token = :token")
    suspend fun delete(token: String): Int

    /**
     * COALESCE turns the NULL that SUM gives on an empty table into 0.
     */
    @Query("SELECT COALESCE(SUM(byteSize), 0) FROM bridge_entries")
    suspend fun totalBytes(): Long

    @Query(
        """
        SELECT fileRelativePath FROM bridge_entries
        WHERE storageKind = 'FILE'
        AND fileRelativePath IS NOT NULL
        """,
    )
    /**
     * Lists only FILE rows that have a stored path.
     */
    suspend fun allFilePaths(): List<String>

    @Query(
        """
        SELECT * FROM bridge_entries
        ORDER BY createdAt DESC
        LIMIT :limit
        """,
    )
    /**
     * Returns the newest rows first; rows that share a createdAt have no fixed order.
     */
    suspend fun findAllForDebug(limit: Int): List<BridgeEntry>

    // Keyset pagination ordered by (lastAccessAt, token), skipping the excluded token.
    @Query(
        """
        SELECT * FROM bridge_entries
        WHERE state = 'READY'
        AND (
            lastAccessAt > :afterLastAccessAt
            OR (lastAccessAt = :afterLastAccessAt AND token > :afterToken)
        )
        AND (:excludedToken IS NULL OR token != :excludedToken)
        ORDER BY lastAccessAt ASC, token ASC
        LIMIT :limit
        """,
    )
    /**
     * A null excludedToken excludes nothing. With cursor (50, "k") and excludedToken "m", the page
     * starts after (50, "k") and skips "m" wherever it would fall.
     */
    suspend fun findEvictionCandidatesAfter(
        afterLastAccessAt: Long,
        afterToken: String,
        excludedToken: String?,
        limit: Int,
    ): List<BridgeEntry>
}
