package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import android.content.Context
import android.os.SystemClock
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.PayloadErrorCode
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PublishedApi
internal class AndroidDataBridge(
    internal val config: DataBridgeConfig,
    private val appContext: Context,
    internal val fileStore: FilePayloadStore,
    private val warmStore: WarmPayloadStore,
    internal val memoryStore: MemoryPayloadStore,
    private val preferences: BridgePreferences,
    private val serializerRegistry: SerializerRegistry,
    internal val dao: BridgeEntryDao,
    private val nowMs: () -> Long,
) : DataBridge, ComponentCallbacks2 {
    internal val closed = AtomicBoolean(false)
    private val operationCount = AtomicInteger(0)
    private val backgroundScope = BridgeScopes.createBackgroundScope()

    // Evicts persistent entries page by page until the new payload fits both the disk budget
    // and the entry limit; returns false once no candidates are left.
    internal suspend fun ensurePublishCapacity(requiredBytes: Long): Boolean {
        var usedBytes = dao.totalBytes()
        var count = dao.count()
        if (usedBytes + requiredBytes <= config.diskBudget.bytes && count + 1 <= config.maxPersistentEntries) {
            return true
        }

        // Keyset paging starts below every real (lastAccessAt, token) pair. Each page resumes
        // after the last candidate seen, so entries whose deletion failed are not fetched again.
        var lastAccessAt = Long.MIN_VALUE
        var token = ""
        while (true) {
            val candidates = dao.findEvictionCandidatesAfter(
                lastAccessAt = lastAccessAt,
                lastToken = token,
                minAgeMs = null,
                limit = 256,
            )
            if (candidates.isEmpty()) {
                return false
            }

            candidates.forEach { candidate ->
                if (deletePersistent(candidate)) {
                    // Budget and count shrink only for entries actually removed, so failed
                    // deletions keep counting against capacity.
                    usedBytes -= candidate.byteSize
                    count -= 1
                }
                // The count + 1 reserves the slot for the entry about to be published.
                if (usedBytes + requiredBytes <= config.diskBudget.bytes && count + 1 <= config.maxPersistentEntries) {
                    return true
                }
            }

            val lastCandidate = candidates.last()
            lastAccessAt = lastCandidate.lastAccessAt
            token = lastCandidate.token
        }
    }

    internal suspend fun compensateFailedPublish(
        token: String,
        preparedFile: FilePayloadStore.PreparedFile?,
        originalError: Throwable,
    ) {
        // NonCancellable lets the rollback finish even when the publish failed because of
        // cancellation.
        withContext(NonCancellable) {
            try {
                fileStore.abort(preparedFile)
                val committedEntry = dao.find(token)
                if (committedEntry != null) {
                    check(deletePersistent(committedEntry)) { "无法补偿删除数据桥持久条目" }
                } else if (preparedFile != null) {
                    check(fileStore.delete(preparedFile.relativePath)) { "无法补偿删除数据桥已提交文件" }
                }
                memoryStore.remove(token)
            } catch (error: Throwable) {
                // Cleanup failures are attached to the original error as suppressed, so callers
                // still see the first cause.
                if (error !== originalError) {
                    originalError.addSuppressed(error)
                }
            }
        }
    }

    private suspend fun compensateUndeliveredSuccess(token: String, originalError: Throwable) {
        try {
            withContext(NonCancellable) {
                // The outer catch also covers failure to take the mutation lock, which the inner
                // catch cannot see.
                fileStore.withMutationLock {
                    try {
                        dao.find(token)?.let { entry -> deletePersistent(entry) }
                        memoryStore.remove(token)
                    } catch (error: Throwable) {
                        if (error !== originalError) {
                            originalError.addSuppressed(error)
                        }
                    }
                }
                // Whatever withMutationLock returns, this block yields Unit.
                Unit
            }
        } catch (error: Throwable) {
            if (error !== originalError) {
                originalError.addSuppressed(error)
            }
        }
    }

    internal suspend fun deletePersistent(entry: BridgeEntry): Boolean {
        memoryStore.remove(entry.token)
        // Marked DELETING before the file goes, so if file deletion fails the row stays flagged
        // rather than pointing at a live payload. The row is dropped only once the file is gone.
        dao.updateState(entry.token, "DELETING", entry.failureCode)
        return fileStore.delete(entry.fileRelativePath).also { deleted ->
            if (deleted) {
                dao.delete(entry.token)
            }
        }
    }

    internal fun scheduleCleanupIfNeeded() {
        val operationNumber = operationCount.incrementAndGet()
        // Cleanup runs on every Nth operation. A zero interval makes % throw ArithmeticException.
        if (operationNumber % config.cleanupIntervalOperations != 0) {
            return
        }
        launchBackgroundCleanup()
    }

    private fun launchBackgroundCleanup() {
        backgroundScope.launch {
            // The early return skips the finally block, so releaseOperation runs only after a
            // successful acquire.
            if (!tryAcquireOperation()) {
                return@launch
            }
            val startedAt = SystemClock.elapsedRealtime()
            try {
                if (!closed.get()) {
                    cleanupInternal()
                }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Throwable) {
                emitEvent(
                    operation = DataBridgeOperation.CLEANUP,
                    typeId = null,
                    sourceTagHash = null,
                    sizeBytes = null,
                    result = null,
                    forcedError = PayloadErrorCode.INTERNAL,
                    startedAt = startedAt,
                )
            } finally {
                releaseOperation()
            }
        }
    }

}
