package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import kotlin.time.Duration.Companion.hours

// This file is an excerpt of the AndroidDataBridge class. It holds the cleanup logic that expires,
// repairs and evicts stored entries, and the disk-capacity check that frees space when needed.
// Members used here but declared elsewhere in the class:
//   suspend fun deletePersistent(entry: BridgeEntry): Boolean
internal class AndroidDataBridge(
    private val config: DataBridgeConfig,
    private val dao: BridgeEntryDao,
    private val fileStore: FilePayloadStore,
    private val memoryStore: MemoryPayloadStore,
    private val clock: BridgeClock,
) : DataBridge, ComponentCallbacks2 {

    internal suspend fun cleanupInternal() = fileStore.withMutationLock {
        val now = clock.nowMillis()
        memoryStore.cleanup(now)
        dao.releaseExpiredClaims(now)

        // This loop ends only when findExpired returns nothing, so each pass must move every
        // returned entry out of its results.
        while (true) {
            val expired = dao.findExpired(now, limit = 256)
            if (expired.isEmpty()) break
            for (entry in expired) {
                dao.updateState(entry.token, "EXPIRED")
                deletePersistent(entry.copy(state = "EXPIRED"))
            }
        }

        // The cursor is keyset-based on (createdAt, token), so rows changed or deleted in a batch
        // do not shift later pages.
        var after: Pair<Long, String>? = null
        while (true) {
            val batch = if (after == null) {
                dao.findRecoverableAfter(createdAt = Long.MIN_VALUE, token = "", limit = 256)
            } else {
                dao.findRecoverableAfter(
                    createdAt = checkNotNull(after).first,
                    token = checkNotNull(after).second,
                    limit = 256
                )
            }
            if (batch.isEmpty()) break
            for (entry in batch) {
                val relative = entry.fileRelativePath
                if (entry.state == "CREATING" && relative != null && fileStore.exists(relative)) {
                    // A failed read or hash counts as invalid, so an unreadable file is deleted as
                    // corrupt rather than aborting cleanup.
                    val valid = runCatching { sha256(fileStore.read(relative)) == entry.sha256 }.getOrDefault(false)
                    if (valid) dao.updateState(entry.token, "READY")
                    else deletePersistent(entry.copy(state = "CORRUPT"))
                } else {
                    deletePersistent(entry)
                }
            }
            val last = batch.last()
            after = last.createdAt to last.token
        }

        // With zero required bytes, this only evicts down to the budget.
        ensureDiskCapacity(0L)
        fileStore.removeOrphanTemporaryFiles(olderThanMillis = 1.hours.inWholeMilliseconds, nowMillis = now)
        fileStore.removeOrphanPayloadFiles(dao.allFilePaths().toSet())
    }

    internal suspend fun ensureDiskCapacity(requiredBytes: Long, excludedToken: String? = null): Boolean {
        var usage = dao.totalBytes()
        var lruCursor: Pair<Long, String>? = null
        while (usage + requiredBytes > config.diskBudget.bytes) {
            val batch = lruCursor?.let { cursor ->
                dao.findEvictionCandidatesAfter(cursor.first, cursor.second, excludedToken, limit = 256)
            } ?: dao.findEvictionCandidatesAfter(Long.MIN_VALUE, "", excludedToken, limit = 256)
            // False means candidates ran out while usage still exceeds the budget.
            if (batch.isEmpty()) return false
            for (candidate in batch) {
                // Usage drops only on a successful delete. A failed candidate is passed over by
                // the cursor, so the loop still advances.
                if (deletePersistent(candidate)) usage -= candidate.byteSize
                if (usage + requiredBytes <= config.diskBudget.bytes) return true
            }
            val last = batch.last()
            lruCursor = last.lastAccessAt to last.token
        }
        return true
    }

}
