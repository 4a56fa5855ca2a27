package com.dorrefen.foundation.databridge.internal

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.database.SQLException
import android.os.SystemClock
import com.dorrefen.foundation.databridge.AcquireResult
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DataBridgeEvent
import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.PublishResult
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

internal class AndroidDataBridge private constructor(
    @Suppress("UNUSED") private val context: Context,
    private val config: DataBridgeConfig,
    private val database: DataBridgeDatabase,
    private val fileStore: FilePayloadStore,
    private val memoryStore: MemoryPayloadStore,
    private val clock: BridgeClock,
    @Suppress("UNUSED") private val processName: String,
    private val runtimeHooks: BridgeRuntimeHooks,
    private val onClosed: (AndroidDataBridge) -> Unit,
) : com.dorrefen.foundation.databridge.DataBridge, ComponentCallbacks2 {
    /**
     * activeOperations and physicalClosed are only read or changed while holding lifecycleLock.
     */
    private val closed = AtomicBoolean(false)
    private val lifecycleLock = Any()
    private var activeOperations = 0
    private var physicalClosed = false

    private suspend fun <R> reportOperation(
        operation: DataBridgeOperation,
        typeId: String,
        sourceTagHash: String? = null,
        sizeBytes: () -> Long? = { null },
        block: suspend () -> R,
    ): R {
        val started = SystemClock.elapsedRealtime()
        // Close 会等待所有 operation 结束后再释放物理资源。
        val isOpen = tryAcquireOperation()
        try {
            val result = block()
            emitEvent(
                operation = operation,
                typeId = typeId,
                sourceTagHash = sourceTagHash,
                sizeBytes = sizeBytes(),
                result = result,
                startedAt = started,
            )
            return result
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // 监听器只能观测结果；内部异常语义不允许被它的偶发失败改变。
            emitEvent(
                operation = operation,
                typeId = typeId,
                sourceTagHash = sourceTagHash,
                sizeBytes = sizeBytes(),
                result = null,
                forcedError = PayloadErrorCode.INTERNAL,
                startedAt = started,
            )
            // The original exception is rethrown after the event; emitEvent swallows listener
            // failures, so they cannot replace it.
            throw exception
        } finally {
            if (isOpen) releaseOperation()
        }
    }

    internal fun tryAcquireOperation(): Boolean = synchronized(lifecycleLock) {
        if (closed.get()) return@synchronized false
        activeOperations += 1
        true
    }

    internal fun releaseOperation() {
        val shouldClosePhysicalResources = synchronized(lifecycleLock) {
            check(activeOperations > 0) { "DataBridge 活动操作计数不一致" }
            activeOperations -= 1
            // The close decision is made under the lock, but the resources are released outside
            // it, so stores are never closed while the lock is held.
            closed.get() && activeOperations == 0 && !physicalClosed
        }
        if (shouldClosePhysicalResources) closePhysicalResourcesIfIdle()
    }

    private fun closePhysicalResourcesIfIdle() {
        val shouldClose = synchronized(lifecycleLock) {
            // This re-check under the lock means exactly one caller flips physicalClosed and
            // closes the stores, even if several releases race here.
            if (activeOperations != 0 || physicalClosed) return@synchronized false
            physicalClosed = true
            true
        }
        if (!shouldClose) return
        // The memory store is cleared before the database is closed.
        memoryStore.clear()
        database.close()
    }

    private fun emitEvent(
        operation: DataBridgeOperation,
        typeId: String,
        sourceTagHash: String?,
        sizeBytes: Long?,
        result: Any?,
        forcedError: PayloadErrorCode? = null,
        startedAt: Long = SystemClock.elapsedRealtime(),
    ) {
        // A forced error overrides any code carried by the result; a null result with no forced
        // error reports no error.
        val error = forcedError ?: when (result) {
            is PublishResult.Failure -> result.error.code
            is PayloadState.Missing -> result.error.code
            is PayloadState.RecoverableFailure -> result.error.code
            is PayloadState.TerminalFailure -> result.error.code
            is AcquireResult.Missing -> result.error.code
            is AcquireResult.Failure -> result.error.code
            is OperationResult.Failure -> result.error.code
            else -> null
        }
        val origin = when (result) {
            is PayloadState.Available -> result.origin
            is AcquireResult.Acquired -> result.lease.origin
            else -> null
        }
        try {
            config.eventListener.onEvent(
                DataBridgeEvent(
                    operation = operation,
                    typeId = typeId,
                    payloadOrigin = origin,
                    payloadBytes = sizeBytes,
                    durationMillis = SystemClock.elapsedRealtime() - startedAt,
                    errorCode = error,
                    sourceTagHash = sourceTagHash,
                )
            )
        } catch (ignored: Throwable) {
            // 观测回调不能影响主流程，也不能把宿主异常外抛给 DataBridge 调用方。
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    private fun <T> classifyUnavailable(entry: BridgeEntry?, now: Long): PayloadState<T> {
        if (entry == null) return missing(PayloadErrorCode.NOT_FOUND)
        // The order of checks is significant: an expired entry reports EXPIRED even if it is also
        // over its read limit or claimed.
        if (entry.expiresAt <= now) return missing(PayloadErrorCode.EXPIRED)
        if (entry.readCount >= entry.maxReads) return missing(PayloadErrorCode.READ_LIMIT_REACHED)
        if (entry.state == "CLAIMED") return terminal(PayloadErrorCode.ALREADY_CLAIMED)
        if (entry.state == "CORRUPT") return terminal(PayloadErrorCode.CORRUPT_DATA)
        // An entry that passes every check but was still unavailable is reported as NOT_FOUND.
        return missing(PayloadErrorCode.NOT_FOUND)
    }

    private fun <T> stateFor(code: PayloadErrorCode): PayloadState<T> = when (code) {
        PayloadErrorCode.NOT_FOUND,
        PayloadErrorCode.EXPIRED,
        PayloadErrorCode.READ_LIMIT_REACHED,
        PayloadErrorCode.USER_SCOPE_MISMATCH,
        PayloadErrorCode.SESSION_MISMATCH -> missing(code)
        else -> terminal(code)
    }

    private fun <T> stateFor(error: PayloadError): PayloadState<T> = when {
        // NOT_FOUND and EXPIRED are always Missing, whatever their recoverable flag; every other
        // error is split by that flag.
        error.code == PayloadErrorCode.NOT_FOUND || error.code == PayloadErrorCode.EXPIRED ->
            PayloadState.Missing(error)
        error.recoverable -> PayloadState.RecoverableFailure(error)
        else -> PayloadState.TerminalFailure(error)
    }

    private fun <T> toAcquireResult(state: PayloadState<T>): AcquireResult<T> = when (state) {
        is PayloadState.Missing -> AcquireResult.Missing(state.error)
        // Loading and Available have no acquire failure counterpart and become non-recoverable
        // INTERNAL failures.
        PayloadState.Loading -> acquireFailure(PayloadErrorCode.INTERNAL)
        is PayloadState.RecoverableFailure -> AcquireResult.Failure(state.error)
        is PayloadState.TerminalFailure -> AcquireResult.Failure(state.error)
        is PayloadState.Available -> acquireFailure(PayloadErrorCode.INTERNAL)
    }

    private fun publishFailure(code: PayloadErrorCode): PublishResult.Failure =
        PublishResult.Failure(PayloadError(code, code.isRecoverable()))

    private fun operationFailure(code: PayloadErrorCode): OperationResult.Failure =
        OperationResult.Failure(PayloadError(code, code.isRecoverable()))

    private fun storageError(error: Exception): PayloadError =
        PayloadError(PayloadErrorCode.STORAGE_UNAVAILABLE, recoverable = true, cause = error)

    private fun isEnvironmentStorageFailure(error: Exception): Boolean {
        // 遍历整条 cause 链，任一环节是存储环境异常即视为环境故障。
        val causes = generateSequence<Throwable>(error) { it.cause }
        return causes.any {
            it is SQLException || it is IOException || it is SecurityException
        }
    }

    private fun <T> acquireFailure(code: PayloadErrorCode): AcquireResult<T> =
        AcquireResult.Failure(PayloadError(code, code.isRecoverable()))

    /**
     * Missing results are always non-recoverable, unlike failures, which take their flag from the
     * code.
     */
    private fun <T> acquireMissing(code: PayloadErrorCode): AcquireResult<T> =
        AcquireResult.Missing(PayloadError(code, recoverable = false))

    private fun <T> missing(code: PayloadErrorCode): PayloadState<T> =
        PayloadState.Missing(PayloadError(code, recoverable = false))

    private fun <T> terminal(code: PayloadErrorCode): PayloadState<T> =
        PayloadState.TerminalFailure(PayloadError(code, recoverable = false))

    /**
     * Only these codes are retryable; any code not listed here is treated as permanent.
     */
    private fun PayloadErrorCode.isRecoverable(): Boolean = when (this) {
        PayloadErrorCode.STORAGE_UNAVAILABLE,
        PayloadErrorCode.ENCRYPTION_REQUIRED,
        PayloadErrorCode.ENCRYPTION_FAILED,
        PayloadErrorCode.ENCODE_FAILED,
        PayloadErrorCode.CAPACITY_EXCEEDED,
        PayloadErrorCode.RESOLVE_RETRYABLE -> true
        else -> false
    }

    companion object {
        fun create(context: Context, config: DataBridgeConfig): AndroidDataBridge =
            create(context, config, BridgeClock.SYSTEM)

        internal fun createShared(
            context: Context,
            config: DataBridgeConfig,
            onClosed: (AndroidDataBridge) -> Unit,
        ): AndroidDataBridge = create(
            context = context,
            config = config,
            clock = BridgeClock.SYSTEM,
            onClosed = onClosed,
        )

        internal fun create(
            context: Context,
            config: DataBridgeConfig,
            clock: BridgeClock,
            processName: String = ProcessGuard.requireSupported(context, config.processMode),
            runtimeHooks: BridgeRuntimeHooks = BridgeRuntimeHooks.NONE,
            onClosed: (AndroidDataBridge) -> Unit = {},
        ): AndroidDataBridge {
            val database = DataBridgeDatabase.create(context, config.databaseName, config.processMode)
            // noBackupFilesDir keeps payload files out of Android auto backup.
            val fileStore = FilePayloadStore(context.noBackupFilesDir, config.storageDirectoryName, config.databaseName)
            val memoryStore = MemoryPayloadStore(config.memoryBudget, config.maxMemoryEntries)
            return AndroidDataBridge(
                context = context,
                config = config,
                database = database,
                fileStore = fileStore,
                memoryStore = memoryStore,
                clock = clock,
                processName = processName,
                runtimeHooks = runtimeHooks,
                onClosed = onClosed,
            )
        }
    }
}
