package com.dorrefen.foundation.databridge.internal

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import com.dorrefen.foundation.databridge.AcquireResult
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.ReferenceContract
import com.dorrefen.foundation.databridge.SnapshotContract
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AndroidDataBridge private constructor(
    private val applicationContext: Context,
    internal val config: DataBridgeConfig,
    private val database: DataBridgeDatabase,
    internal val fileStore: FilePayloadStore,
    internal val memoryStore: MemoryPayloadStore,
    internal val clock: BridgeClock,
    internal val currentProcessName: String,
    internal val runtimeHooks: BridgeRuntimeHooks,
    private val onClosed: (AndroidDataBridge) -> Unit,
) : DataBridge, ComponentCallbacks2 {
    internal val dao = database.entries()
    internal val closed = AtomicBoolean(false)
    private val lifecycleLock = Any()
    private val operationCount = AtomicInteger(0)
    private var activeOperations = 0
    private var physicalClosed = false
    /**
     * SupervisorJob keeps one failed background child from cancelling the scope and its other
     * jobs.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + config.ioDispatcher)
    private val application = applicationContext as? Application
    private val inspector = AndroidDataBridgeDebugInspector(
        applicationContext = applicationContext,
        config = config,
        dao = dao,
        fileStore = fileStore,
        memoryStore = memoryStore,
        clock = clock,
        isClosed = closed::get,
        stateProbe = ::debugStateProbe,
        countProbe = ::debugCountProbe,
        cleanupProbe = ::debugCleanupProbe,
    )

    init {
        // Callbacks are registered only when the context is an Application. For any other Context,
        // the cast on the application field yields null and nothing is registered.
        application?.registerComponentCallbacks(this)
        // Cleanup starts as soon as the bridge is constructed, on the background scope.
        launchBackgroundCleanup()
    }

    override suspend fun <T> publishSnapshot(
        value: T,
        contract: SnapshotContract<T>,
        options: PublishOptions,
    ): PublishResult<T> {
        // A mutable holder lets the write block record the payload size and the sizeBytes lambda
        // read it afterwards. It stays null if the operation fails before a size is known.
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.PUBLISH,
            typeId = contract.typeId,
            sourceTagHash = options.sourceTag?.let { sha256(it) },
            sizeBytes = { eventSizeBytes.element },
        ) {
            // Set through the callback once the payload is stored, so a later failure, such as
            // cancellation while leaving withContext, can still find and roll back what was
            // written. It stays null if the write fails before storing anything.
            var publishedToken: String? = null

            return@reportOperation try {
                withContext(config.ioDispatcher) {
                    writeSnapshot(
                        contract = contract,
                        options = options,
                        value = value,
                        eventSizeBytes = eventSizeBytes,
                        publishedToken = { token -> publishedToken = token },
                    )
                }
            } catch (error: Throwable) {
                // A payload already stored but never handed back to the caller is rolled back.
                publishedToken?.let { compensateUndeliveredSuccess(it, error) }
                // The original error is rethrown after compensation, so the caller sees the
                // failure rather than a result.
                throw error
            }
        }
    }

    override suspend fun <R, T> publishReference(
        reference: R,
        warmValue: T?,
        contract: ReferenceContract<R, T>,
        options: PublishOptions,
    ): PublishResult<T> {
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.PUBLISH,
            typeId = contract.typeId,
            sourceTagHash = options.sourceTag?.let { sha256(it) },
            sizeBytes = { eventSizeBytes.element },
        ) {
            var publishedToken: String? = null

            return@reportOperation try {
                withContext(config.ioDispatcher) {
                    writeReference(
                        contract = contract,
                        options = options,
                        reference = reference,
                        eventSizeBytes = eventSizeBytes,
                        warmValue = warmValue,
                        publishedToken = { token -> publishedToken = token },
                    )
                }
            } catch (error: Throwable) {
                // Same rule as snapshots: a stored reference the caller never received is rolled
                // back.
                publishedToken?.let { compensateUndeliveredSuccess(it, error) }
                throw error
            }
        }
    }

    override fun <T> observe(
        token: String,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): Flow<PayloadState<T>> = flow {
        // The flow is cold. Each collection emits Loading, then exactly one final state, and runs
        // and reports a separate READ.
        emit(PayloadState.Loading)
        emit(load(token, contract, options))
    }

    override suspend fun <T> load(
        token: String,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.READ,
            typeId = contract.typeId,
            sizeBytes = { eventSizeBytes.element },
        ) {
            withContext(config.ioDispatcher) {
                loadPayload(
                    contract = contract,
                    token = token,
                    eventSizeBytes = eventSizeBytes,
                    options = options,
                )
            }
        }
    }

    override suspend fun <T> acquire(
        token: String,
        contract: PayloadContract<T>,
        consumerId: String,
        options: ReadOptions,
    ): AcquireResult<T> {
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.ACQUIRE,
            typeId = contract.typeId,
            sizeBytes = { eventSizeBytes.element },
        ) {
            withContext(config.ioDispatcher) {
                acquirePayload(contract, token, eventSizeBytes, consumerId, options)
            }
        }
    }

}
