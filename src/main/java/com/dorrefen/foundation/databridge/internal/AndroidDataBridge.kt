/*
 * Implements the Android data bridge, which stores snapshot and reference payloads by token,
 * either only in a memory store or in a database row with its bytes inline or in a file. Callers
 * publish, read, acquire, acknowledge, release, remove and revoke payloads. Each public call goes
 * through reportOperation, which takes an operation lease, runs its body on config.ioDispatcher,
 * reports an event to the configured listener and then releases the lease. Reads check expiry,
 * type, schema, user scope, session and process rules before decoding. A shared read or claim
 * recorded before decoding is rolled back when decoding fails or yields no value. Close marks the
 * bridge closed, and the memory store and database are shut by whichever of close or the last
 * releaseOperation finds no lease left. Cleanup, both scheduled and on demand, runs under the file
 * store's mutation lock.
 */
package com.dorrefen.foundation.databridge.internal

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.database.SQLException
import android.os.Parcelable
import android.os.SystemClock
import com.dorrefen.foundation.databridge.AcquireResult
import com.dorrefen.foundation.databridge.CipherContext
import com.dorrefen.foundation.databridge.ConsumerId
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DataBridgeDebugInspector
import com.dorrefen.foundation.databridge.DataBridgeDiagnostics
import com.dorrefen.foundation.databridge.DataBridgeEvent
import com.dorrefen.foundation.databridge.DataBridgeException
import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.DeliveryMode
import com.dorrefen.foundation.databridge.DeliveryReceipt
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadError
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadLease
import com.dorrefen.foundation.databridge.PayloadOrigin
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.PayloadToken
import com.dorrefen.foundation.databridge.ProcessAccess
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.PublishResult
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.ReferenceContract
import com.dorrefen.foundation.databridge.ResolutionContext
import com.dorrefen.foundation.databridge.ResolveResult
import com.dorrefen.foundation.databridge.RuntimeProcessMode
import com.dorrefen.foundation.databridge.SnapshotContract
import com.dorrefen.foundation.databridge.StoragePolicy
import com.dorrefen.foundation.databridge.TokenGenerator
import com.dorrefen.foundation.databridge.UserScope
import com.dorrefen.foundation.databridge.typed
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * The constructor is private, so instances come only from the companion create functions.
 * Implementing ComponentCallbacks2 lets the bridge shrink its memory store when the system reports
 * memory pressure.
 */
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
    /**
     * The single DAO, shared with the debug inspector, so both see the same rows.
     */
    internal val dao = database.entries()
    /**
     * Set once by close through compareAndSet. tryAcquireOperation reads it under lifecycleLock,
     * so no new lease is granted after it flips.
     */
    internal val closed = AtomicBoolean(false)
    /**
     * Guards activeOperations and physicalClosed together, so the decision to close the database
     * cannot interleave with a lease being granted.
     */
    private val lifecycleLock = Any()
    /**
     * A counter that only grows. scheduleCleanupIfNeeded uses it to space out background cleanup.
     * It is separate from activeOperations and never decreases.
     */
    private val operationCount = AtomicInteger(0)
    /**
     * The number of leases currently held. It is changed only under lifecycleLock, and physical
     * resources are closed only when it is zero.
     */
    private var activeOperations = 0
    /**
     * Becomes true exactly once, so the memory store is cleared and the database closed at most
     * once.
     */
    private var physicalClosed = false
    /**
     * A SupervisorJob keeps one failed cleanup child from cancelling the scope or any later
     * launch. close cancels the whole scope.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + config.ioDispatcher)
    /**
     * This is null when the given context is not an Application. In that case no memory callbacks
     * are registered and onTrimMemory is never delivered.
     */
    private val application = applicationContext as? Application
    /**
     * The inspector gets lambdas into this bridge rather than its own lifecycle, so its work
     * counts as leased operations and respects the closed flag and the disk budget.
     */
    private val inspector = AndroidDataBridgeDebugInspector(
        context = applicationContext,
        config = config,
        dao = dao,
        fileStore = fileStore,
        memoryStore = memoryStore,
        clock = clock,
        isClosed = closed::get,
        ensureDiskCapacity = { bytes, excluded -> ensureDiskCapacity(bytes, excluded) },
        tryAcquireOperation = ::tryAcquireOperation,
        releaseOperation = ::releaseOperation,
    )

    /**
     * Cleanup is launched while the object is still being constructed. The bridge is not yet
     * closed, so that first launch can always take its lease.
     */
    init {
        application?.registerComponentCallbacks(this)
        launchBackgroundCleanup()
    }

    /**
     * The size reference is filled by the body. The sizeBytes lambda reads it only when the event
     * is emitted, so the event reports the stored size, or null if the publish failed before that
     * point.
     */
    override suspend fun <T : Any> publishSnapshot(
        value: T,
        contract: SnapshotContract<T>,
        options: PublishOptions,
    ): PublishResult<T> {
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.PUBLISH,
            typeId = contract.typeId,
            sourceTagHash = options.sourceTag?.sha256(),
            sizeBytes = { eventSizeBytes.element },
        ) {
            // Set by the body once the payload is stored, so a later failure, such as
            // cancellation while leaving withContext, can still find and roll back what was
            // written. It stays null if the write fails before storing anything.
            val publishedToken = Ref.ObjectRef<String?>()

            // The try spans the whole withContext, so an exception thrown while switching back to
            // the caller's context is also caught after the body has already stored the payload.
            return@reportOperation try {
                withContext(config.ioDispatcher) {
                    publishSnapshotBody(this@AndroidDataBridge, contract, value, options, eventSizeBytes, publishedToken)
                }
            } catch (error: Throwable) {
                // A payload already stored but never handed back to the caller is rolled back.
                publishedToken.element?.let { compensateUndeliveredSuccess(it, error) }
                // The original error is rethrown, carrying any compensation failures as suppressed
                // exceptions.
                throw error
            }
        }
    }

    /**
     * Same shape as publishSnapshot. The optional warmValue is passed to the body alongside the
     * reference.
     */
    override suspend fun <R : Any, T : Any> publishReference(
        reference: R,
        warmValue: T?,
        contract: ReferenceContract<R, T>,
        options: PublishOptions,
    ): PublishResult<T> {
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.PUBLISH,
            typeId = contract.typeId,
            sourceTagHash = options.sourceTag?.sha256(),
            sizeBytes = { eventSizeBytes.element },
        ) {
            // Filled by publishReferenceBody once the entry is stored, for the same rollback as in
            // publishSnapshot.
            val publishedToken = Ref.ObjectRef<String?>()

            return@reportOperation try {
                withContext(config.ioDispatcher) {
                    publishReferenceBody(contract, options, reference, eventSizeBytes, warmValue, publishedToken)
                }
            } catch (error: Throwable) {
                publishedToken.element?.let { compensateUndeliveredSuccess(it, error) }
                throw error
            }
        }
    }

    /**
     * A cold flow: each collector gets Loading followed by exactly one result from load. Every
     * collection runs a separate load, so each can count as its own read. No later updates are
     * emitted.
     */
    override fun <T : Any> observe(
        token: PayloadToken<T>,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): Flow<PayloadState<T>> = flow {
        emit(PayloadState.Loading)
        emit(load(token, contract, options))
    }

    /**
     * The token is passed to LoadTask as its encoded string. LoadTask sets eventSizeBytes so the
     * read event can carry the payload size.
     */
    override suspend fun <T : Any> load(
        token: PayloadToken<T>,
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
                LoadTask(this@AndroidDataBridge, contract, token.encoded, eventSizeBytes, options).invoke(this)
            }
        }
    }

    /**
     * Acquisition runs on the IO dispatcher. acquireOperation fills eventSizeBytes for the ACQUIRE
     * event.
     */
    override suspend fun <T : Any> acquire(
        token: PayloadToken<T>,
        contract: PayloadContract<T>,
        consumerId: ConsumerId,
        options: ReadOptions,
    ): AcquireResult<T> {
        val eventSizeBytes = Ref.ObjectRef<Long?>()
        return reportOperation(
            operation = DataBridgeOperation.ACQUIRE,
            typeId = contract.typeId,
            sizeBytes = { eventSizeBytes.element },
        ) {
            withContext(config.ioDispatcher) {
                acquireOperation(contract, token.encoded, eventSizeBytes, consumerId, options)
            }
        }
    }


    /**
     * The receipt carries no type, so the event's typeId is null. The reported size comes from
     * what acknowledgeReceipt writes into the reference.
     */
    override suspend fun acknowledge(receipt: DeliveryReceipt): OperationResult {
        val persistedBytesForEvent = Ref.ObjectRef<Long?>()
        return reportOperation(
            DataBridgeOperation.ACKNOWLEDGE,
            null,
            sizeBytes = { persistedBytesForEvent.element },
        ) { withContext(config.ioDispatcher) { acknowledgeReceipt(receipt, persistedBytesForEvent) } }
    }

    /**
     * Same reporting shape as acknowledge, but the body is releaseBody.
     */
    override suspend fun release(receipt: DeliveryReceipt): OperationResult {
        val persistedBytesForEvent = Ref.ObjectRef<Long?>()
        return reportOperation(
            DataBridgeOperation.RELEASE,
            null,
            sizeBytes = { persistedBytesForEvent.element },
        ) { withContext(config.ioDispatcher) { releaseBody(this@AndroidDataBridge, receipt, persistedBytesForEvent) } }
    }

    /**
     * Works on the encoded token only. No contract is needed to delete an entry, so no typeId is
     * reported.
     */
    override suspend fun remove(token: PayloadToken<*>): OperationResult {
        val persistedBytesForEvent = Ref.ObjectRef<Long?>()
        return reportOperation(
            DataBridgeOperation.REMOVE,
            null,
            sizeBytes = { persistedBytesForEvent.element },
        ) { withContext(config.ioDispatcher) { removeBody(this@AndroidDataBridge, token.encoded, persistedBytesForEvent) } }
    }

    /**
     * No size supplier is given, so the REVOKE event always reports a null size.
     */
    override suspend fun revoke(scope: UserScope): OperationResult {
        return reportOperation(DataBridgeOperation.REVOKE, null) {
            withContext(config.ioDispatcher) { revokeScope(scope) }
        }
    }

    /**
     * On-demand cleanup runs inside reportOperation, so it holds a lease and emits a CLEANUP
     * event. The background path emits an event only when it fails.
     */
    override suspend fun cleanup(): OperationResult {
        return reportOperation(DataBridgeOperation.CLEANUP, null) {
            withContext(config.ioDispatcher) { CleanupTask(this@AndroidDataBridge).invoke(this) }
        }
    }

    /**
     * diagnostics bypasses reportOperation, so it never emits an event. A closed bridge makes it
     * throw CLOSED instead of returning a result.
     */
    override suspend fun diagnostics(): DataBridgeDiagnostics = withContext(config.ioDispatcher) {
        // Take the operation lease so close waits for this read instead of closing it
        // underneath.
        if (!tryAcquireOperation()) throw DataBridgeException(PayloadError(PayloadErrorCode.CLOSED, false))
        try {
            // Lets the configured runtime hooks run before any store is touched, reported as a
            // READ.
            runtimeHooks.beforeStorageAccess(DataBridgeOperation.READ)
            // The memory figures and the persistent counts are read separately, not in one
            // transaction, so the numbers can reflect slightly different moments.
            val (memoryPayloadCount, memoryPayloadBytes) = memoryStore.statistics()
            DataBridgeDiagnostics(
                memoryEntryCount = memoryPayloadCount,
                memoryBytes = memoryPayloadBytes,
                persistentEntryCount = dao.count(),
                persistentBytes = dao.totalBytes(),
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the generic catch so it is never turned into a
            // storage error.
            throw error
        } catch (error: Exception) {
            // Only failures whose cause chain holds an SQL, IO or security exception become a
            // recoverable STORAGE_UNAVAILABLE. Any other exception propagates unchanged.
            if (!isEnvironmentStorageFailure(error)) throw error
            throw DataBridgeException(storageError(error))
        } finally {
            // Runs on every path after a successful acquire, keeping activeOperations balanced.
            releaseOperation()
        }
    }

    override fun debugInspector(): DataBridgeDebugInspector = inspector

    /**
     * The compareAndSet makes a second or concurrent close a no-op. Memory callbacks stop first,
     * then background cleanup is cancelled and the owner is told. Physical resources close here
     * only if no lease is held; otherwise the last releaseOperation closes them.
     */
    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        application?.unregisterComponentCallbacks(this)
        // A cleanup already running is cancelled, but its finally block still releases its lease,
        // which can trigger the physical close.
        backgroundScope.cancel()
        onClosed(this)
        closePhysicalResourcesIfIdle()
    }

    /**
     * Only the memory store is dropped. Persistent rows and files are untouched, but memory-only
     * payloads are lost and later read as NOT_FOUND.
     */
    override fun onLowMemory() {
        memoryStore.clear()
    }

    /**
     * Branches are tested top down, so the order matters. With the platform constants
     * BACKGROUND=40, UI_HIDDEN=20, RUNNING_CRITICAL=15 and RUNNING_LOW=10, level 20 halves the
     * cache and level 15 clears it. RUNNING_MODERATE (5) matches no branch and changes nothing.
     */
    override fun onTrimMemory(level: Int) {
        when {
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> memoryStore.clear()
            level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> memoryStore.trimToFraction(0.5)
            level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> memoryStore.clear()
            // Low memory while running — drop the cache to one quarter of its budget.
            level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> memoryStore.trimToFraction(0.25)
        }
    }


    /**
     * This is the common publish path after encoding. It checks the size limit, computes an expiry
     * that cannot overflow, mints a token and resolves the user scope. MEMORY_ONLY payloads are
     * stored directly in memory. Anything else is protected through protectBytes and handed to
     * publishEncodedBody under the file store's mutation lock.
     */
    internal suspend fun <T : Any> publishEncoded(
        encoded: ByteArray,
        value: T?,
        kind: String,
        contract: PayloadContract<T>,
        options: PublishOptions,
    ): PublishResult<T> {
        // The check is strictly greater, so a payload exactly at singlePayloadLimit is accepted.
        if (encoded.size > config.singlePayloadLimit.bytes) {
            return publishFailure(PayloadErrorCode.PAYLOAD_TOO_LARGE)
        }
        val now = clock.nowMillis()
        // addExact throws instead of wrapping. A TTL near Long.MAX_VALUE would otherwise give a
        // negative expiresAt, making the entry look expired at once.
        val expiresAt = try {
            Math.addExact(now, options.ttl.inWholeMilliseconds)
        } catch (e: ArithmeticException) {
            return publishFailure(PayloadErrorCode.INVALID_CONTRACT)
        }
        // The generated token is parsed back and then taken in its encoded form. The non-null
        // assertion throws if the generator ever produces a string the parser rejects.
        val token = PayloadToken.parse(TokenGenerator.next())!!.encoded
        // An explicit scope in the options wins over the provider's current scope. Its hash and
        // session generation are stored and compared on every later read.
        val scope = options.userScope ?: config.scopeProvider.current()
        val scopeHash = scope.scopeHash()
        // Memory-only payloads skip protectBytes, the mutation lock and the database entirely.
        if (options.storage == StoragePolicy.MEMORY_ONLY) {
            // The live object is kept only for references, so reads can return it without
            // resolving. Snapshots keep just a copy of the bytes, so later changes to the caller's
            // array do not reach the store. required = true lets put refuse rather than drop the
            // entry, and a refusal becomes a recoverable CAPACITY_EXCEEDED.
            if (
                memoryStore.put(
                    MemoryPayload(
                        token = token,
                        typeId = contract.typeId,
                        schemaVersion = contract.currentSchemaVersion,
                        payloadKind = kind,
                        storagePolicy = options.storage,
                        sensitivity = contract.sensitivity,
                        value = if (kind == "REFERENCE") value else null,
                        encodedPayload = encoded.copyOf(),
                        userScopeHash = scopeHash,
                        sessionGeneration = scope.sessionGeneration,
                        createdAt = now,
                        lastAccessAt = now,
                        expiresAt = expiresAt,
                        deliveryMode = options.delivery,
                        maxReads = options.maxReads,
                        readCount = 0,
                        sizeBytes = encoded.size.toLong(),
                    ),
                    required = true,
                )
            ) {
                return PublishResult.Success(token.typed())
            }
            return publishFailure(PayloadErrorCode.CAPACITY_EXCEEDED)
        }
        // The cipher context binds the token, type, schema version and scope hash. restoreBytes
        // gets the same values from the row, and a protection failure is returned unchanged as the
        // publish failure.
        val stored = when (
            val result = protectBytes(
                plainBytes = encoded,
                sensitivity = contract.sensitivity,
                context = CipherContext(token, contract.typeId, contract.currentSchemaVersion, scopeHash),
                config = config,
            )
        ) {
            is StoredBytesResult.Success -> result.value
            is StoredBytesResult.Failure -> return PublishResult.Failure(result.error)
        }
        // The file write and row insert run under one mutation lock.
        return fileStore.withMutationLock {
            // The body also receives the plain encoded bytes and the live value along with the
            // protected bytes.
            publishEncodedBody(stored, kind, token, contract, options, scopeHash, scope, now, expiresAt, value, encoded)
        }
    }

    /**
     * Returns the first rule broken, or null if none is. For example, a RESTRICTED contract with
     * HYBRID storage gives RESTRICTED_PAYLOAD. Cross-process access needs both the multi-process
     * runtime mode and PERSISTENT storage, so PERSISTENT_MULTI_PROCESS with HYBRID storage fails.
     */
    internal fun validatePublish(
        contract: PayloadContract<*>,
        options: PublishOptions,
    ): PayloadError? {
        if (!validateContract(contract.typeId, contract.currentSchemaVersion)) {
            return PayloadError(PayloadErrorCode.INVALID_CONTRACT, false)
        }
        if (
            contract.sensitivity == PayloadSensitivity.RESTRICTED &&
            options.storage != StoragePolicy.MEMORY_ONLY
        ) {
            return PayloadError(PayloadErrorCode.RESTRICTED_PAYLOAD, false)
        }
        if (
            options.processAccess == ProcessAccess.PERSISTENT_CROSS_PROCESS &&
            (
                config.processMode != RuntimeProcessMode.PERSISTENT_MULTI_PROCESS ||
                    options.storage != StoragePolicy.PERSISTENT
                )
        ) {
            return PayloadError(PayloadErrorCode.PROCESS_POLICY_VIOLATION, false)
        }
        return null
    }

    /**
     * A shared read on a database row. The entry is validated and must be in SHARED mode. The read
     * is recorded in the DAO before decoding, and it is undone if decoding fails or yields no
     * value.
     */
    internal suspend fun <T : Any> loadPersistentShared(
        entry: BridgeEntry,
        contract: PayloadContract<T>,
        options: ReadOptions,
        now: Long,
    ): PayloadState<out T> {
        validateEntry(entry, contract, options, now)?.let { return it }
        if (entry.deliveryMode != "SHARED") {
            return terminal(PayloadErrorCode.DELIVERY_MODE_MISMATCH)
        }
        val consumedAt = now
        // Zero updated rows means the row changed since it was loaded, for example it expired,
        // reached its read limit or was deleted. It is re-read so the reason can be classified
        // from its current state.
        if (dao.recordSharedRead(entry.token, consumedAt) == 0) {
            return classifyUnavailable(dao.find(entry.token), now)
        }
        // The recorded read is undone when decoding yields no payload or fails.
        return try {
            // The copy carries the incremented read count so that a decoded reference cached
            // through cacheDecoded matches the recorded read.
            decodePersistent<T>(entry.copy(readCount = entry.readCount + 1), contract, options).also { state ->
                if (state !is PayloadState.Available) {
                    dao.rollbackRead(entry.token)
                }
            }
        } catch (cause: Throwable) {
            // NonCancellable lets the rollback finish even when the failure is the caller's own
            // cancellation.
            withContext(NonCancellable) { dao.rollbackRead(entry.token) }
            throw cause
        }
    }

    /**
     * The in-memory counterpart of loadPersistentShared. Validation runs on a peeked copy, then
     * readShared reserves the read, and its Missing code is mapped through stateFor(code).
     */
    internal suspend fun <T : Any> loadMemoryShared(
        token: String,
        contract: PayloadContract<T>,
        options: ReadOptions,
        now: Long,
    ): PayloadState<out T> {
        // A memory-only payload that is gone, such as after a trim, reads as NOT_FOUND, not
        // EXPIRED.
        val payload = memoryStore.peek(token) ?: return missing<T>(PayloadErrorCode.NOT_FOUND)
        validateMemory(payload, contract, options, now)?.let { return it }
        val reservation = when (val result = memoryStore.readShared(token, now)) {
            is MemoryReadResult.Found -> result.payload
            is MemoryReadResult.Missing -> return stateFor(result.code)
        }
        // The reserved read is undone when decoding yields no payload or fails.
        return try {
            decodeMemory<T>(reservation, contract, options).also { state ->
                if (state !is PayloadState.Available) {
                    memoryStore.rollbackSharedRead(token)
                }
            }
        } catch (cause: Throwable) {
            memoryStore.rollbackSharedRead(token)
            throw cause
        }
    }



    /**
     * Claims a SINGLE_CONSUMER row for one consumer and returns a lease whose receipt holds the
     * claim id. Only a claim made by this call is given back on failure. A claim reused from an
     * earlier call stays held.
     */
    internal suspend fun <T : Any> acquirePersistent(
        initialEntry: BridgeEntry,
        contract: PayloadContract<T>,
        consumerId: String,
        options: ReadOptions,
        now: Long
    ): AcquireResult<T> {
        validateEntry(initialEntry, contract, options, now)?.let { return it.toAcquireResult() }
        if (initialEntry.deliveryMode != "SINGLE_CONSUMER") {
            return acquireFailure(PayloadErrorCode.DELIVERY_MODE_MISMATCH)
        }
        val claimedEntry: BridgeEntry
        val newlyClaimed: Boolean
        // The same consumer still holds a live claim on this entry, so it is reused instead of claimed again.
        val sameAppAlreadyClaimed =
            initialEntry.state == "CLAIMED" &&
                initialEntry.claimUntil?.let { it > now } == true &&
                initialEntry.claimConsumerId == consumerId &&
                initialEntry.claimId != null
        // The existing claim is reused: no new claim id is minted and the lease end is not
        // extended.
        if (sameAppAlreadyClaimed) {
            claimedEntry = initialEntry
            newlyClaimed = false
        } else {
            val claimId = TokenGenerator.next("claim_")
            // For example, now = 1_000_000 with a 30-second lease gives claimUntil = 1_030_000.
            // After that, releaseExpiredClaims in cleanup can free it.
            val claimUntil = now + config.claimLeaseDuration.inWholeMilliseconds
            val claimed = dao.claim(initialEntry.token, consumerId, claimId, claimUntil, now)
            // A claim that updates no row is classified from the current row. A row still CLAIMED
            // reports ALREADY_CLAIMED, a row with readCount exactly equal to maxReads reports
            // READ_LIMIT_REACHED, and anything else, including a deleted row, reports NOT_FOUND.
            if (claimed == 0) {
                val current = dao.find(initialEntry.token)
                return acquireFailure(
                    when {
                        current?.state == "CLAIMED" -> PayloadErrorCode.ALREADY_CLAIMED
                        current != null && current.readCount == current.maxReads -> PayloadErrorCode.READ_LIMIT_REACHED
                        else -> PayloadErrorCode.NOT_FOUND
                    }
                )
            }
            // The row is re-read to get the stored claim id and read count written by the claim.
            claimedEntry = dao.find(initialEntry.token) ?: return acquireFailure(PayloadErrorCode.NOT_FOUND)
            newlyClaimed = true
        }
        val decoded = try {
            decodePersistent(claimedEntry, contract, options)
        } catch (e: Throwable) {
            // Give a fresh claim back even when the caller is being cancelled.
            if (newlyClaimed) {
                // NonCancellable ensures the fresh claim and its read are given back even if this
                // coroutine is being cancelled.
                withContext(NonCancellable) {
                    dao.releaseAndRollbackRead(
                        token = claimedEntry.token,
                        consumerId = consumerId,
                        claimId = requireNotNull(claimedEntry.claimId)
                    )
                }
            }
            throw e
        }
        if (decoded !is PayloadState.Available) {
            if (newlyClaimed) {
                // The normal path: a decode that returned Missing or a failure state gives back a
                // claim made by this call before the state is converted.
                dao.releaseAndRollbackRead(
                    token = claimedEntry.token,
                    consumerId = consumerId,
                    claimId = requireNotNull(claimedEntry.claimId)
                )
            }
            return decoded.toAcquireResult()
        }
        // The receipt's claimId is what acknowledge and release must present, so it comes from the
        // stored row rather than the locally minted value.
        val receipt = DeliveryReceipt(
            token = claimedEntry.token,
            consumerId = ConsumerId.named(consumerId),
            claimId = requireNotNull(claimedEntry.claimId)
        )
        return AcquireResult.Acquired(PayloadLease(decoded.value, decoded.origin, receipt))
    }

    /**
     * The in-memory counterpart of acquirePersistent. The memory store decides whether the claim
     * is new, so only a new claim is rolled back when decoding fails or yields no value.
     */
    internal suspend fun <T : Any> acquireMemory(
        token: String,
        contract: PayloadContract<T>,
        consumerId: String,
        options: ReadOptions,
        now: Long
    ): AcquireResult<T> {
        // Lookup misses use acquireMissing, which is always non-recoverable.
        val present = memoryStore.peek(token) ?: return acquireMissing(PayloadErrorCode.NOT_FOUND)
        validateMemory(present, contract, options, now)?.let { return it.toAcquireResult() }
        val claimId = TokenGenerator.next("claim_")
        val claimUntil = now + config.claimLeaseDuration.inWholeMilliseconds
        val acquired = when (val result = memoryStore.acquire(token, consumerId, claimId, claimUntil, now)) {
            is MemoryAcquireResult.Missing -> return acquireFailure(result.code)
            is MemoryAcquireResult.Acquired -> result
        }
        val decoded = try {
            decodeMemory(acquired.payload, contract, options)
        } catch (e: Throwable) {
            // Undo a fresh claim before passing the failure on.
            if (acquired.newlyClaimed) {
                memoryStore.releaseAndRollback(
                    token = token,
                    consumerId = consumerId,
                    claimId = requireNotNull(acquired.payload.claimId)
                )
            }
            throw e
        }
        if (decoded !is PayloadState.Available) {
            if (acquired.newlyClaimed) {
                memoryStore.releaseAndRollback(
                    token = token,
                    consumerId = consumerId,
                    claimId = requireNotNull(acquired.payload.claimId)
                )
            }
            return decoded.toAcquireResult()
        }
        val receipt = DeliveryReceipt(
            token = token,
            consumerId = ConsumerId.named(consumerId),
            claimId = requireNotNull(acquired.payload.claimId)
        )
        return AcquireResult.Acquired(PayloadLease(decoded.value, decoded.origin, receipt))
    }

    /**
     * Checks run in a fixed order, and the first failure wins. An expired row of the wrong type
     * therefore reports EXPIRED. Time, scope and session problems give Missing; type, schema and
     * process-policy problems give TerminalFailure. A row passes only in READY or CLAIMED; other
     * states go through classifyUnavailable.
     */
    internal fun <T : Any> validateEntry(entry: BridgeEntry, contract: PayloadContract<T>, options: ReadOptions, now: Long): PayloadState<T>? {
        if (entry.expiresAt <= now) return missing(PayloadErrorCode.EXPIRED)
        if (entry.typeId != contract.typeId) return terminal(PayloadErrorCode.TYPE_MISMATCH)
        if (entry.schemaVersion > contract.currentSchemaVersion) return terminal(PayloadErrorCode.UNSUPPORTED_SCHEMA)
        val scope = options.userScope ?: config.scopeProvider.current()
        if (entry.userScopeHash != scope.scopeHash()) return missing(PayloadErrorCode.USER_SCOPE_MISMATCH)
        if (entry.sessionGeneration != scope.sessionGeneration) return missing(PayloadErrorCode.SESSION_MISMATCH)
        // An unknown processAccess value can only come from a damaged row, so it is reported as
        // CORRUPT_DATA.
        when (entry.processAccess) {
            "SAME_PROCESS" -> if (entry.publisherProcessName != currentProcessName) {
                return terminal(PayloadErrorCode.PROCESS_POLICY_VIOLATION)
            }
            "PERSISTENT_CROSS_PROCESS" -> {
                // The same rule as in validatePublish is checked again at read time, since the
                // runtime mode may differ from the one used at publish.
                if (config.processMode != RuntimeProcessMode.PERSISTENT_MULTI_PROCESS ||
                    entry.storagePolicy != "PERSISTENT"
                ) {
                    return terminal(PayloadErrorCode.PROCESS_POLICY_VIOLATION)
                }
            }
            else -> return terminal(PayloadErrorCode.CORRUPT_DATA)
        }
        return when (entry.state) {
            "READY", "CLAIMED" -> null
            else -> classifyUnavailable(entry, now)
        }
    }

    /**
     * Runs the same first five checks as validateEntry. There are no process-access or state
     * checks for memory payloads.
     */
    internal fun <T : Any> validateMemory(memory: MemoryPayload, contract: PayloadContract<T>, options: ReadOptions, now: Long): PayloadState<T>? {
        if (memory.expiresAt <= now) return missing(PayloadErrorCode.EXPIRED)
        if (memory.typeId != contract.typeId) return terminal(PayloadErrorCode.TYPE_MISMATCH)
        if (memory.schemaVersion > contract.currentSchemaVersion) return terminal(PayloadErrorCode.UNSUPPORTED_SCHEMA)
        val scope = options.userScope ?: config.scopeProvider.current()
        if (memory.userScopeHash != scope.scopeHash()) return missing(PayloadErrorCode.USER_SCOPE_MISMATCH)
        if (memory.sessionGeneration != scope.sessionGeneration) return missing(PayloadErrorCode.SESSION_MISMATCH)
        return null
    }


    /**
     * Prefers a copy already in memory, which decodeMemory handles. Otherwise it picks the stored
     * bytes by payload kind and storage kind, undoes protection with restoreBytes and decodes the
     * plain bytes.
     */
    internal suspend fun <T : Any> decodePersistent(
        entry: BridgeEntry,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        val memory = memoryStore.peek(entry.token)
        if (memory != null) return decodeMemory(memory, contract, options)

        // A null from any branch, such as an unknown kind or a FILE row with no path, marks the
        // row CORRUPT through corrupt.
        val storedBytes = try {
            when (entry.payloadKind) {
                "REFERENCE" -> entry.referenceBlob
                "SNAPSHOT" -> when (entry.storageKind) {
                    "INLINE" -> entry.inlineBlob
                    "FILE" -> entry.fileRelativePath?.let(fileStore::read)
                    else -> null
                }
                else -> null
            } ?: return corrupt(entry)
        } catch (_: FileNotFoundException) {
            // A missing payload file is treated as corrupt data.
            return corrupt(entry)
        } catch (throwable: Exception) {
            // Any other read error is reported as a recoverable STORAGE_UNAVAILABLE and leaves the
            // row's state unchanged.
            return PayloadState.RecoverableFailure(
                PayloadError(PayloadErrorCode.STORAGE_UNAVAILABLE, recoverable = true, cause = throwable),
            )
        }

        // Only a non-recoverable restore failure marks the row CORRUPT, with the error code name
        // as the failure code. A recoverable one is just returned.
        return when (val restored = restoreBytes(storedBytes, entry, config)) {
            is StoredBytesResult.Success -> decodePlain(entry, restored.value.bytes, contract, options)
            is StoredBytesResult.Failure -> {
                if (!restored.error.recoverable) {
                    dao.updateState(entry.token, "CORRUPT", restored.error.code.name)
                }
                stateFor(restored.error)
            }
        }
    }

    /**
     * Snapshots are decoded from a copy of the stored bytes, so the codec cannot change what later
     * reads see. For references, the cached live object is returned when present; otherwise the
     * stored reference bytes are resolved again.
     */
    internal suspend fun <T : Any> decodeMemory(
        entry: MemoryPayload,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        return when (entry.payloadKind) {
            "SNAPSHOT" -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = contract as? SnapshotContract<T> ?: return terminal(PayloadErrorCode.TYPE_MISMATCH)
                try {
                    val value = snapshot.codec.decode(entry.encodedPayload.copyOf(), entry.schemaVersion)
                    PayloadState.Available(value, PayloadOrigin.MEMORY)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    PayloadState.TerminalFailure(PayloadError(PayloadErrorCode.DECODE_FAILED, recoverable = false, cause = cause))
                }
            }
            "REFERENCE" -> {
                @Suppress("UNCHECKED_CAST")
                val typed = entry.value as? T
                if (typed != null) {
                    PayloadState.Available(typed, PayloadOrigin.MEMORY)
                } else {
                    decodeReference(entry.encodedPayload.copyOf(), entry.schemaVersion, contract, options)
                }
            }
            else -> terminal(PayloadErrorCode.CORRUPT_DATA)
        }
    }

    /**
     * Decodes bytes read from the database or a file. A resolved reference may be cached through
     * cacheDecoded. A snapshot reports FILE or DATABASE as its origin depending on where its bytes
     * were stored, and a snapshot decode failure marks the row CORRUPT.
     */
    internal suspend fun <T : Any> decodePlain(
        entry: BridgeEntry,
        plainBytes: ByteArray,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        return when (entry.payloadKind) {
            "REFERENCE" -> decodeReference(plainBytes, entry.schemaVersion, contract, options).also { state ->
                if (state is PayloadState.Available<T>) cacheDecoded(entry, state.value, plainBytes)
            }
            "SNAPSHOT" -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = contract as? SnapshotContract<T> ?: return terminal(PayloadErrorCode.TYPE_MISMATCH)
                try {
                    val value = snapshot.codec.decode(plainBytes, entry.schemaVersion)
                    PayloadState.Available(value, if (entry.storageKind == "FILE") PayloadOrigin.FILE else PayloadOrigin.DATABASE)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    dao.updateState(entry.token, "CORRUPT", "DECODE_FAILED")
                    PayloadState.TerminalFailure(PayloadError(PayloadErrorCode.DECODE_FAILED, recoverable = false, cause = cause))
                }
            }
            else -> terminal(PayloadErrorCode.CORRUPT_DATA)
        }
    }



    /**
     * Works in two stages. Decoding the stored marker can fail only terminally. Resolving it maps
     * Found, NotFound, Retryable and Fatal to Available, Missing, RecoverableFailure and
     * TerminalFailure. An unexpected exception from resolve is treated as retryable.
     */
    internal suspend fun <T : Any> decodeReference(
        bytes: ByteArray,
        schemaVersion: Int,
        contract: PayloadContract<T>,
        options: ReadOptions,
    ): PayloadState<T> {
        @Suppress("UNCHECKED_CAST")
        val reference = contract as? ReferenceContract<Any, T> ?: return terminal(PayloadErrorCode.TYPE_MISMATCH)
        val marker = try {
            reference.referenceCodec.decode(bytes, schemaVersion)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return PayloadState.TerminalFailure(PayloadError(PayloadErrorCode.DECODE_FAILED, false, e))
        }
        return try {
            // The resolve policy and attempt number from the read options are passed through, so
            // the contract can act on them.
            val context = ResolutionContext(options.resolvePolicy, options.resolveAttempt)
            when (val result = reference.resolve(marker, context)) {
                is ResolveResult.Found<T> -> PayloadState.Available(result.value, PayloadOrigin.REPOSITORY)
                ResolveResult.NotFound -> missing(PayloadErrorCode.NOT_FOUND)
                is ResolveResult.Retryable -> PayloadState.RecoverableFailure(
                    PayloadError(PayloadErrorCode.RESOLVE_RETRYABLE, true, result.cause),
                )
                is ResolveResult.Fatal -> PayloadState.TerminalFailure(
                    PayloadError(PayloadErrorCode.RESOLVE_FAILED, false, result.cause),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PayloadState.RecoverableFailure(PayloadError(PayloadErrorCode.RESOLVE_RETRYABLE, true, e))
        }
    }

    /**
     * Caches only HYBRID references whose row allows caching. The put is not required, so if the
     * memory store has no room the value is simply not cached and the result is ignored. valueOf
     * throws if a stored enum string is unknown.
     */
    internal fun <T : Any> cacheDecoded(entry: BridgeEntry, value: T, encodedReference: ByteArray?) {
        if (entry.payloadKind != "REFERENCE" || entry.storagePolicy != "HYBRID" || !entry.cacheDecodedValue) return
        val reference = encodedReference ?: return
        memoryStore.put(
            MemoryPayload(
                token = entry.token,
                typeId = entry.typeId,
                schemaVersion = entry.schemaVersion,
                payloadKind = entry.payloadKind,
                storagePolicy = StoragePolicy.valueOf(entry.storagePolicy),
                sensitivity = PayloadSensitivity.valueOf(entry.sensitivity),
                value = value,
                encodedPayload = reference.copyOf(),
                userScopeHash = entry.userScopeHash,
                sessionGeneration = entry.sessionGeneration,
                createdAt = entry.createdAt,
                lastAccessAt = entry.lastAccessAt,
                expiresAt = entry.expiresAt,
                deliveryMode = DeliveryMode.valueOf(entry.deliveryMode),
                maxReads = entry.maxReads,
                readCount = entry.readCount,
                sizeBytes = entry.byteSize,
            ),
            required = false,
        )
    }

    /**
     * Marks the row CORRUPT with a CORRUPT_DATA failure code, then reports the terminal error.
     */
    internal suspend fun <T : Any> corrupt(entry: BridgeEntry): PayloadState<T> {
        dao.updateState(entry.token, "CORRUPT", "CORRUPT_DATA")
        return terminal(PayloadErrorCode.CORRUPT_DATA)
    }



    /**
     * Runs entirely under the mutation lock. In order, it cleans the memory store, releases
     * expired claims, deletes expired rows, repairs or deletes rows left mid-write, evicts down to
     * the disk budget, and removes stale temporary files and payload files that no row references.
     */
    internal suspend fun cleanupInternal() = fileStore.withMutationLock {
        val now = clock.nowMillis()
        memoryStore.cleanup(now)
        dao.releaseExpiredClaims(now)

        while (true) {
            // Each pass asks again from the start for up to 256 expired rows, marking each EXPIRED
            // before deleting it. The loop ends when a query returns none.
            val expired = dao.findExpired(now, limit = 256)
            if (expired.isEmpty()) break
            for (entry in expired) {
                dao.updateState(entry.token, "EXPIRED")
                deletePersistent(entry.copy(state = "EXPIRED"))
            }
        }

        // Keyset paging on (createdAt, token). Rows handled in this loop are deleted or promoted,
        // so paging past the last one avoids seeing the same row again.
        var after: Pair<Long, String>? = null
        while (true) {
            val batch = if (after == null) {
                dao.findRecoverableAfter(afterCreatedAt = Long.MIN_VALUE, afterToken = "", limit = 256)
            } else {
                dao.findRecoverableAfter(
                    afterCreatedAt = checkNotNull(after).first,
                    afterToken = checkNotNull(after).second,
                    limit = 256
                )
            }
            if (batch.isEmpty()) break
            for (entry in batch) {
                val relative = entry.fileRelativePath
                // A CREATING row whose file exists is promoted to READY when the file's SHA-256
                // matches the stored hash. A read error counts as a mismatch. Every other
                // recoverable row is deleted.
                if (entry.state == "CREATING" && relative != null && fileStore.exists(relative)) {
                    val valid = runCatching { fileStore.read(relative).sha256() == entry.sha256 }.getOrDefault(false)
                    if (valid) dao.updateState(entry.token, "READY")
                    else deletePersistent(entry.copy(state = "CORRUPT"))
                } else {
                    deletePersistent(entry)
                }
            }
            val last = batch.last()
            after = last.createdAt to last.token
        }

        // Zero required bytes just brings current usage back within the disk budget.
        ensureDiskCapacity(0L)
        // Only temporary files older than one hour are removed, so a write in progress is not
        // deleted.
        fileStore.removeOrphanTemporaryFiles(olderThanMillis = 1.hours.inWholeMilliseconds, now = now)
        // The set of all file paths in the database marks which payload files are kept.
        fileStore.removeOrphanPayloadFiles(dao.allFilePaths().toSet())
    }

    /**
     * Evicts candidates in (lastAccessAt, token) order until usage plus requiredBytes fits the
     * budget. Usage drops only when a delete succeeds. For example, a 100 MB budget with 95 MB
     * used and 10 MB required needs at least 5 MB freed. excludedToken keeps one entry from being
     * evicted.
     */
    internal suspend fun ensureDiskCapacity(requiredBytes: Long, excludedToken: String? = null): Boolean {
        var usage = dao.totalBytes()
        var lruCursor: Pair<Long, String>? = null
        while (usage + requiredBytes > config.diskBudget.bytes) {
            val batch = lruCursor?.let { cursor ->
                dao.findEvictionCandidatesAfter(cursor.first, cursor.second, excludedToken, limit = 256)
            } ?: dao.findEvictionCandidatesAfter(Long.MIN_VALUE, "", excludedToken, limit = 256)
            // Returns false once no candidates are left and the budget is still exceeded.
            if (batch.isEmpty()) return false
            for (candidate in batch) {
                if (deletePersistent(candidate)) usage -= candidate.byteSize
                if (usage + requiredBytes <= config.diskBudget.bytes) return true
            }
            val last = batch.last()
            // The cursor moves past the last candidate, so a row whose file delete failed is not
            // returned again in this call.
            lruCursor = last.lastAccessAt to last.token
        }
        return true
    }



    // Evicts persistent entries page by page until the new payload fits both the disk budget
    // and the entry limit; returns false once no candidates are left.
    internal suspend fun ensurePublishCapacity(requiredBytes: Long): Boolean {
        // Both limits must hold for the new entry: bytes within the budget, and one more row
        // within maxPersistentEntries. With a limit of 1000 and 1000 rows, eviction runs even if
        // the bytes fit.
        var usedBytes = dao.totalBytes()
        var count = dao.count()
        if (usedBytes + requiredBytes <= config.diskBudget.bytes && count + 1 <= config.maxPersistentEntries) {
            return true
        }

        var lastAccessAt = Long.MIN_VALUE
        var token = ""
        while (true) {
            val candidates = dao.findEvictionCandidatesAfter(
                afterLastAccessAt = lastAccessAt,
                afterToken = token,
                excludedToken = null,
                limit = 256,
            )
            if (candidates.isEmpty()) {
                return false
            }

            candidates.forEach { candidate ->
                if (deletePersistent(candidate)) {
                    usedBytes -= candidate.byteSize
                    count -= 1
                }
                if (usedBytes + requiredBytes <= config.diskBudget.bytes && count + 1 <= config.maxPersistentEntries) {
                    return true
                }
            }

            val lastCandidate = candidates.last()
            lastAccessAt = lastCandidate.lastAccessAt
            token = lastCandidate.token
        }
    }

    /**
     * Undoes a failed persistent publish without letting cancellation interrupt it. The prepared
     * file is aborted. If the row was committed, it is deleted along with its file; otherwise only
     * the prepared file is deleted. The memory copy is then removed.
     */
    internal suspend fun compensateFailedPublish(
        token: String,
        preparedFile: FilePayloadStore.PreparedFile?,
        originalError: Throwable,
    ) {
        withContext(NonCancellable) {
            try {
                fileStore.abort(preparedFile)
                val committedEntry = dao.find(token)
                if (committedEntry != null) {
                    // check throws when deletion reports false. That error, like any other here,
                    // is attached to the original error instead of replacing it.
                    check(deletePersistent(committedEntry)) { "无法补偿删除数据桥持久条目" }
                } else if (preparedFile != null) {
                    check(fileStore.delete(preparedFile.relativePath)) { "无法补偿删除数据桥已提交文件" }
                }
                memoryStore.remove(token)
            } catch (error: Throwable) {
                // The identity check avoids adding the original error as suppressed to itself,
                // which Throwable.addSuppressed rejects.
                if (error !== originalError) {
                    originalError.addSuppressed(error)
                }
            }
        }
    }

    /**
     * Deletes a payload that was stored but never returned to the caller. The inner catch records
     * delete failures. The outer catch records failures from taking the lock or switching context.
     * Both attach to the original error, so this function never throws.
     */
    internal suspend fun compensateUndeliveredSuccess(token: String, originalError: Throwable) {
        try {
            withContext(NonCancellable) {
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
                // The lambda's last expression is made Unit, so the block returns Unit whatever
                // the delete branch yields.
                Unit
            }
        } catch (error: Throwable) {
            if (error !== originalError) {
                originalError.addSuppressed(error)
            }
        }
    }

    /**
     * The memory copy is dropped first. The row is then marked DELETING, keeping its failure code.
     * The row itself is deleted only if the file store reports the file deleted. On false, the row
     * stays DELETING and callers do not count its bytes as freed.
     */
    internal suspend fun deletePersistent(entry: BridgeEntry): Boolean {
        memoryStore.remove(entry.token)
        dao.updateState(entry.token, "DELETING", entry.failureCode)
        return fileStore.delete(entry.fileRelativePath).also { deleted ->
            if (deleted) {
                dao.delete(entry.token)
            }
        }
    }

    /**
     * With an interval of 50, the 50th, 100th, 150th and later calls start a background cleanup,
     * and all other calls return at once.
     */
    internal fun scheduleCleanupIfNeeded() {
        val operationNumber = operationCount.incrementAndGet()
        if (operationNumber % config.cleanupIntervalOperations != 0) {
            return
        }
        launchBackgroundCleanup()
    }

    /**
     * Holds an operation lease for the whole run so close cannot shut the database beneath it. If
     * the bridge is already closed, the lease is refused and nothing runs. A failure is reported
     * only as a CLEANUP event with INTERNAL and is not thrown.
     */
    internal fun launchBackgroundCleanup() {
        backgroundScope.launch {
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



    /**
     * Every public operation's result is reported. A returned result is mapped to an error code
     * and origin by emitEvent. A thrown exception is reported as INTERNAL and then rethrown.
     * Cancellation is rethrown without any event. sizeBytes is read only after the body has run,
     * so it sees the value the body wrote.
     */
    internal suspend fun <R> reportOperation(
        operation: DataBridgeOperation,
        typeId: String?,
        sourceTagHash: String? = null,
        sizeBytes: () -> Long? = { null },
        block: suspend () -> R,
    ): R {
        val started = SystemClock.elapsedRealtime()
        // Close 会等待所有 operation 结束后再释放物理资源。
        val isOpen = tryAcquireOperation()
        try {
            // Failure results such as PublishResult.Failure are ordinary return values, so they go
            // through this path, not the catch blocks.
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
            throw exception
        } finally {
            // The lease is released only if one was taken, keeping activeOperations equal to
            // outstanding leases.
            if (isOpen) releaseOperation()
        }
    }

    /**
     * The closed check and the increment happen under the same lock that
     * closePhysicalResourcesIfIdle uses, so a lease granted here is always seen before the
     * database is closed.
     */
    internal fun tryAcquireOperation(): Boolean = synchronized(lifecycleLock) {
        if (closed.get()) return@synchronized false
        activeOperations += 1
        true
    }

    internal fun releaseOperation() {
        val shouldClosePhysicalResources = synchronized(lifecycleLock) {
            // Releasing more leases than were taken fails here with an IllegalStateException.
            check(activeOperations > 0) { "DataBridge 活动操作计数不一致" }
            activeOperations -= 1
            // The decision is made inside the lock, but the close itself runs outside it, through
            // closePhysicalResourcesIfIdle, which checks the count again.
            closed.get() && activeOperations == 0 && !physicalClosed
        }
        if (shouldClosePhysicalResources) closePhysicalResourcesIfIdle()
    }

    /**
     * Both close and releaseOperation call this. Setting physicalClosed under the lock lets only
     * one caller go on to clear the memory store and close the database.
     */
    internal fun closePhysicalResourcesIfIdle() {
        val shouldClose = synchronized(lifecycleLock) {
            if (activeOperations != 0 || physicalClosed) return@synchronized false
            physicalClosed = true
            true
        }
        if (!shouldClose) return
        memoryStore.clear()
        database.close()
    }

    /**
     * Builds and sends one event. Listener failures are swallowed, so reporting never changes an
     * operation's result. The duration uses elapsedRealtime, which wall-clock changes do not
     * affect.
     */
    internal fun emitEvent(
        operation: DataBridgeOperation,
        typeId: String?,
        sourceTagHash: String?,
        sizeBytes: Long?,
        result: Any?,
        forcedError: PayloadErrorCode? = null,
        startedAt: Long = SystemClock.elapsedRealtime(),
    ) {
        // A forced code, used for thrown exceptions and failed cleanup, overrides anything derived
        // from the result. A successful result gives a null code.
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
        // Only Available states and Acquired results have an origin; every other result reports
        // none.
        val origin = when (result) {
            is PayloadState.Available<*> -> result.origin
            is AcquireResult.Acquired<*> -> result.lease.origin
            else -> null
        }
        try {
            config.eventListener.onEvent(
                DataBridgeEvent(
                    operation = operation,
                    typeId = typeId,
                    origin = origin,
                    sizeBytes = sizeBytes,
                    durationMillis = SystemClock.elapsedRealtime() - startedAt,
                    errorCode = error,
                    sourceTagHash = sourceTagHash,
                )
            )
        } catch (ignored: Throwable) {
            // 观测回调不能影响主流程，也不能把宿主异常外抛给 DataBridge 调用方。
        }
    }

    /**
     * Configuration changes do not affect the bridge. The override exists only because
     * ComponentCallbacks requires it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    /**
     * The order decides the reported reason. A row that is both expired and at its read limit
     * reports EXPIRED. A row with readCount 3 and maxReads 3 reports READ_LIMIT_REACHED before its
     * state is considered. A null row means it was not found.
     */
    internal fun <T : Any> classifyUnavailable(entry: BridgeEntry?, now: Long): PayloadState<T> {
        if (entry == null) return missing(PayloadErrorCode.NOT_FOUND)
        if (entry.expiresAt <= now) return missing(PayloadErrorCode.EXPIRED)
        if (entry.readCount >= entry.maxReads) return missing(PayloadErrorCode.READ_LIMIT_REACHED)
        if (entry.state == "CLAIMED") return terminal(PayloadErrorCode.ALREADY_CLAIMED)
        if (entry.state == "CORRUPT") return terminal(PayloadErrorCode.CORRUPT_DATA)
        return missing(PayloadErrorCode.NOT_FOUND)
    }

    /**
     * Codes that depend on time, usage or who is asking become Missing. Every other code becomes a
     * TerminalFailure. Either way the error is non-recoverable.
     */
    internal fun <T : Any> stateFor(code: PayloadErrorCode): PayloadState<T> = when (code) {
        PayloadErrorCode.NOT_FOUND,
        PayloadErrorCode.EXPIRED,
        PayloadErrorCode.READ_LIMIT_REACHED,
        PayloadErrorCode.USER_SCOPE_MISMATCH,
        PayloadErrorCode.SESSION_MISMATCH -> missing(code)
        else -> terminal(code)
    }

    /**
     * Unlike the code-based overload, this keeps the error's recoverable flag and cause. Only
     * NOT_FOUND and EXPIRED become Missing, and other recoverable errors become
     * RecoverableFailure.
     */
    internal fun <T : Any> stateFor(error: PayloadError): PayloadState<T> = when {
        error.code == PayloadErrorCode.NOT_FOUND || error.code == PayloadErrorCode.EXPIRED ->
            PayloadState.Missing(error)
        error.recoverable -> PayloadState.RecoverableFailure(error)
        else -> PayloadState.TerminalFailure(error)
    }

    /**
     * Meant for non-available states. Acquire paths build Acquired themselves, so Loading or
     * Available reaching here is reported as an INTERNAL failure.
     */
    internal fun <T : Any> PayloadState<T>.toAcquireResult(): AcquireResult<T> = when (val state = this) {
        is PayloadState.Missing -> AcquireResult.Missing(state.error)
        PayloadState.Loading -> acquireFailure(PayloadErrorCode.INTERNAL)
        is PayloadState.RecoverableFailure -> AcquireResult.Failure(state.error)
        is PayloadState.TerminalFailure -> AcquireResult.Failure(state.error)
        is PayloadState.Available -> acquireFailure(PayloadErrorCode.INTERNAL)
    }

    /**
     * Recoverability follows the code. CAPACITY_EXCEEDED gives a recoverable failure and
     * PAYLOAD_TOO_LARGE does not.
     */
    internal fun publishFailure(code: PayloadErrorCode): PublishResult.Failure =
        PublishResult.Failure(PayloadError(code, code.isRecoverable()))

    internal fun operationFailure(code: PayloadErrorCode): OperationResult.Failure =
        OperationResult.Failure(PayloadError(code, code.isRecoverable()))

    /**
     * Always recoverable, with the original exception kept as the cause.
     */
    internal fun storageError(error: Exception): PayloadError =
        PayloadError(PayloadErrorCode.STORAGE_UNAVAILABLE, recoverable = true, cause = error)

    internal fun isEnvironmentStorageFailure(error: Exception): Boolean {
        // 遍历整条 cause 链，任一环节是存储环境异常即视为环境故障。
        val causes = generateSequence<Throwable>(error) { it.cause }
        // A RuntimeException wrapping an IOException therefore counts, even when the outer type is
        // generic.
        return causes.any {
            it is SQLException || it is IOException || it is SecurityException
        }
    }

    internal fun <T : Any> acquireFailure(code: PayloadErrorCode): AcquireResult<T> =
        AcquireResult.Failure(PayloadError(code, code.isRecoverable()))

    /**
     * Unlike acquireFailure, a Missing result is never recoverable, whatever its code.
     */
    internal fun <T : Any> acquireMissing(code: PayloadErrorCode): AcquireResult<T> =
        AcquireResult.Missing(PayloadError(code, recoverable = false))

    internal fun <T : Any> missing(code: PayloadErrorCode): PayloadState<T> =
        PayloadState.Missing(PayloadError(code, recoverable = false))

    internal fun <T : Any> terminal(code: PayloadErrorCode): PayloadState<T> =
        PayloadState.TerminalFailure(PayloadError(code, recoverable = false))

    /**
     * Only these six codes are recoverable. Every other code, including CLOSED and CORRUPT_DATA,
     * is not.
     */
    internal fun PayloadErrorCode.isRecoverable(): Boolean = when (this) {
        PayloadErrorCode.STORAGE_UNAVAILABLE,
        PayloadErrorCode.ENCRYPTION_REQUIRED,
        PayloadErrorCode.ENCRYPTION_FAILED,
        PayloadErrorCode.ENCODE_FAILED,
        PayloadErrorCode.CAPACITY_EXCEEDED,
        PayloadErrorCode.RESOLVE_RETRYABLE -> true
        else -> false
    }

    companion object {
        /**
         * The public entry point. It uses the system clock and the defaults of the internal
         * create.
         */
        fun create(context: Context, config: DataBridgeConfig): AndroidDataBridge =
            create(context, config, BridgeClock.SYSTEM)

        /**
         * Used for a shared instance whose owner must learn when it closes. onClosed runs inside
         * close, before resources are released.
         */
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

        /**
         * The process name default is computed only when no name is passed, and
         * ProcessGuard.requireSupported checks the process mode. Files go under noBackupFilesDir,
         * which Android's automatic backup skips. The memory store is sized by config.memoryBudget
         * and config.maxMemoryEntries.
         */
        internal fun create(
            context: Context,
            config: DataBridgeConfig,
            clock: BridgeClock,
            processName: String = ProcessGuard.requireSupported(context, config.processMode),
            runtimeHooks: BridgeRuntimeHooks = BridgeRuntimeHooks.NONE,
            onClosed: (AndroidDataBridge) -> Unit = {},
        ): AndroidDataBridge {
            val database = DataBridgeDatabase.create(context, config.databaseName, config.processMode)
            val fileStore = FilePayloadStore(context.noBackupFilesDir, config.storageDirectoryName, config.databaseName)
            val memoryStore = MemoryPayloadStore(config.memoryBudget.bytes, config.maxMemoryEntries)
            return AndroidDataBridge(
                applicationContext = context,
                config = config,
                database = database,
                fileStore = fileStore,
                memoryStore = memoryStore,
                clock = clock,
                currentProcessName = processName,
                runtimeHooks = runtimeHooks,
                onClosed = onClosed,
            )
        }
    }
}

