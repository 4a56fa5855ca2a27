package com.dorrefen.foundation.databridge.internal

import android.app.Application
import android.content.ComponentCallbacks2
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DataBridgeDebugInspector
import com.dorrefen.foundation.databridge.DataBridgeDiagnostics
import com.dorrefen.foundation.databridge.DataBridgeException
import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.DeliveryReceipt
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadToken
import com.dorrefen.foundation.databridge.UserScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal class AndroidDataBridge(
    private val config: DataBridgeConfig,
    private val memoryStore: MemoryPayloadStore,
    private val runtimeHooks: BridgeRuntimeHooks,
    private val onClosed: (AndroidDataBridge) -> Unit,
    private val dao: BridgeEntryDao,
    private val closed: AtomicBoolean,
    private val backgroundScope: CoroutineScope,
    private val application: Application?,
    private val inspector: AndroidDataBridgeDebugInspector,
) : DataBridge, ComponentCallbacks2 {
    override suspend fun acknowledge(receipt: DeliveryReceipt): OperationResult {
        // The IO step fills this through its callback, and the event lambda reads it after the
        // step ends. It stays null if the step never reports a size.
        var persistedBytesForEvent: Long? = null
        return reportOperation(
            DataBridgeOperation.ACKNOWLEDGE,
            null,
            eventSizeBytes = { persistedBytesForEvent },
        ) { withContext(config.ioDispatcher) { acknowledgeOnIo(receipt) { persistedBytesForEvent = it } } }
    }

    override suspend fun release(receipt: DeliveryReceipt): OperationResult {
        var persistedBytesForEvent: Long? = null
        return reportOperation(
            DataBridgeOperation.RELEASE,
            null,
            eventSizeBytes = { persistedBytesForEvent },
        ) { withContext(config.ioDispatcher) { releaseOnIo(receipt) { persistedBytesForEvent = it } } }
    }

    override suspend fun remove(token: PayloadToken): OperationResult {
        var persistedBytesForEvent: Long? = null
        return reportOperation(
            DataBridgeOperation.REMOVE,
            null,
            eventSizeBytes = { persistedBytesForEvent },
        ) { withContext(config.ioDispatcher) { removeOnIo(token) { persistedBytesForEvent = it } } }
    }

    override suspend fun revoke(scope: UserScope): OperationResult {
        return reportOperation(DataBridgeOperation.REVOKE, null) {
            withContext(config.ioDispatcher) { revokeOnIo(scope) }
        }
    }

    override suspend fun cleanup(): OperationResult {
        return reportOperation(DataBridgeOperation.CLEANUP, null) {
            withContext(config.ioDispatcher) { cleanupOnIo() }
        }
    }

    override suspend fun diagnostics(): DataBridgeDiagnostics = withContext(config.ioDispatcher) {
        // Take the operation lease so close waits for this read instead of closing it
        // underneath.
        if (!tryAcquireOperation()) throw DataBridgeException(PayloadError(PayloadErrorCode.CLOSED, false))
        try {
            // This runs inside the try, so a failing hook still releases the lease.
            runtimeHooks.beforeStorageAccess(DataBridgeOperation.READ)
            val (memoryPayloadCount, memoryPayloadBytes) = memoryStore.statistics()
            DataBridgeDiagnostics(
                memoryPayloadCount = memoryPayloadCount,
                memoryPayloadBytes = memoryPayloadBytes,
                durablePayloadCount = dao.count(),
                durablePayloadBytes = dao.totalBytes(),
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown as is, so it never becomes a storage error.
            throw error
        } catch (error: Exception) {
            // Only environment storage failures are wrapped as DataBridgeException; any other
            // exception propagates unchanged.
            if (!error.isEnvironmentStorageFailure()) throw error
            throw DataBridgeException(storageError(error))
        } finally {
            // The lease is released on every path, including cancellation, so a pending close is
            // never blocked.
            releaseOperation()
        }
    }

    override fun debugInspector(): DataBridgeDebugInspector = inspector

    override fun close() {
        // Only the first caller gets past this; later calls return at once, so teardown runs
        // exactly once.
        if (!closed.compareAndSet(false, true)) return
        application?.unregisterComponentCallbacks(this)
        backgroundScope.cancel()
        onClosed(this)
        // Unregistering first stops trim callbacks from touching a closing store. Physical
        // resources are closed here only when no operation lease is held.
        closePhysicalResourcesIfIdle()
    }

    override fun onLowMemory() {
        memoryStore.clear()
    }

    override fun onTrimMemory(level: Int) {
        when {
            // `when` takes the first matching branch, so thresholds must stay ordered from the
            // highest level down.
            level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> memoryStore.clear()
            // Low memory while running — drop the cache to one quarter of its budget.
            level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> memoryStore.trimToFraction(0.25)
            level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> memoryStore.trimToFraction(0.5)
        }
    }

}
