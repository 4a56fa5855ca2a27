/*
 * Gives debug tooling read and write access to bridged payloads held either as database rows
 * through the DAO or in the in-memory store. Every public call runs through execute, which moves
 * to the I/O dispatcher, holds an operation slot, checks the access mode and the app's debuggable
 * flag, and turns thrown failures into DebugResult values. Previews and replacements both resolve
 * a token with findSource and then check it with validateSource before decoding or encoding.
 * Replacements check size limits and then go either to the memory store or to a persistent write
 * under the file store's mutation lock.
 */
package com.dorrefen.foundation.databridge.internal

import android.content.Context
import android.content.pm.ApplicationInfo

import com.dorrefen.foundation.databridge.ByteSize
import com.dorrefen.foundation.databridge.DataBridgeConfig
import com.dorrefen.foundation.databridge.DataBridgeDebugInspector
import com.dorrefen.foundation.databridge.DataBridgeDebugOptions
import com.dorrefen.foundation.databridge.DebugAccessMode
import com.dorrefen.foundation.databridge.DebugEntryInfo
import com.dorrefen.foundation.databridge.DebugEntryState
import com.dorrefen.foundation.databridge.DebugError
import com.dorrefen.foundation.databridge.DebugErrorCode
import com.dorrefen.foundation.databridge.DebugPayloadFormatter
import com.dorrefen.foundation.databridge.DebugPayloadKind
import com.dorrefen.foundation.databridge.DebugPayloadPreview
import com.dorrefen.foundation.databridge.DebugResult
import com.dorrefen.foundation.databridge.DebugStorageKind
import com.dorrefen.foundation.databridge.DeliveryMode
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.PayloadToken
import com.dorrefen.foundation.databridge.ReferenceContract
import com.dorrefen.foundation.databridge.SnapshotContract
import com.dorrefen.foundation.databridge.StoragePolicy

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

/**
 * tryAcquireOperation and releaseOperation form a pair: execute calls release only after a
 * successful acquire.
 */
internal class AndroidDataBridgeDebugInspector(
    private val context: Context,
    internal val config: DataBridgeConfig,
    internal val dao: BridgeEntryDao,
    internal val fileStore: FilePayloadStore,
    internal val memoryStore: MemoryPayloadStore,
    private val clock: BridgeClock,
    private val isClosed: () -> Boolean,
    internal val ensureDiskCapacity: suspend (additionalBytes: Long, excludeToken: String?) -> Boolean,
    private val tryAcquireOperation: () -> Boolean,
    private val releaseOperation: () -> Unit,
) : DataBridgeDebugInspector {
    /**
     * Read once at construction, so later changes to the config object's options are not seen
     * here.
     */
    private val debugOptions: DataBridgeDebugOptions = config.debugOptions

    override val accessMode: DebugAccessMode
        get() = debugOptions.accessMode

    /**
     * Read from the application flags on every access rather than cached, so each call re-checks
     * it.
     */
    private val appIsDebuggable: Boolean
        get() = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Needs at least METADATA_ONLY and never decodes payloads. Example: rows A and B plus memory
     * payloads A and C give A with hasMemoryCopy true, B with false, and C built from memory.
     * These are sorted newest first and cut to maxEntries again, because memory-only entries can
     * push the total past the DAO limit.
     */
    override suspend fun entries(): DebugResult<List<DebugEntryInfo>> = execute(DebugAccessMode.METADATA_ONLY) {
        // associateBy keeps the last payload when the snapshot holds a token twice.
        val memoryByToken = memoryStore.debugSnapshot().associateBy { it.token }
        val persistent = dao.findAllForDebug(debugOptions.maxEntries)
        val persistentTokens = persistent.mapTo(hashSetOf()) { it.token }
        // A token found in both places is shown once, from its database row.
        persistent.map { it.toDebugInfo(memoryByToken.containsKey(it.token)) }
            .plus(memoryByToken.values.filterNot { it.token in persistentTokens }.map { it.toDebugInfo() })
            .sortedWith(CreatedAtMillisDescendingComparator<DebugEntryInfo>())
            .take(debugOptions.maxEntries)
    }

    /**
     * Requires READ_ONLY. Expired or claimed entries can still be previewed, because validation
     * runs with requireMutable false.
     */
    override suspend fun <T : Any> previewSnapshot(
        token: PayloadToken<*>,
        contract: SnapshotContract<T>,
        formatter: DebugPayloadFormatter<T>,
    ): DebugResult<DebugPayloadPreview> = execute(DebugAccessMode.READ_ONLY) {
        val source = findSource(token)
        validateSource(source, contract, "SNAPSHOT", requireMutable = false)
        // A database row is read and restored from storage first. A memory payload is decoded
        // straight from its encoded bytes, using its own schema version.
        val value = when (source) {
            is DebugSource.Persistent -> decodeSnapshot(source.entry, contract)
            is DebugSource.Memory -> safeDecode {
                contract.codec.decode(source.payload.encodedPayload, source.payload.schemaVersion)
            }
        }
        val formatted = safeFormat { formatter.format(value) }
        source.toDebugInfo().preview(formatted)
    }

    override suspend fun <R : Any, T : Any> previewReference(
        token: PayloadToken<*>,
        contract: ReferenceContract<R, T>,
        formatter: DebugPayloadFormatter<R>,
    ): DebugResult<DebugPayloadPreview> = execute(DebugAccessMode.READ_ONLY) {
        val source = findSource(token)
        validateSource(source, contract, "REFERENCE", requireMutable = false)
        val bytes = when (source) {
            is DebugSource.Persistent -> readPlainBytes(source.entry)
            is DebugSource.Memory -> source.payload.encodedPayload
        }
        // Both branches decode with the source's stored schema version, not the contract's current
        // one.
        val reference = safeDecode { contract.referenceCodec.decode(bytes, source.schemaVersion) }
        val formatted = safeFormat { formatter.format(reference) }
        source.toDebugInfo().preview(formatted)
    }

    /**
     * Requires READ_WRITE. The value is encoded before any size check, so a codec failure reports
     * ENCODE_FAILED even for an oversized value.
     */
    override suspend fun <T : Any> replaceSnapshot(
        token: PayloadToken<*>,
        value: T,
        contract: SnapshotContract<T>,
    ): DebugResult<DebugEntryInfo> = execute(DebugAccessMode.READ_WRITE) {
        val source = findSource(token)
        validateSource(source, contract, "SNAPSHOT", requireMutable = true)
        val encoded = safeEncode { contract.codec.encode(value) }
        replaceEncoded(source, encoded, value, contract, "SNAPSHOT")
    }

    override suspend fun <R : Any, T : Any> replaceReference(
        token: PayloadToken<*>,
        reference: R,
        contract: ReferenceContract<R, T>,
    ): DebugResult<DebugEntryInfo> = execute(DebugAccessMode.READ_WRITE) {
        val source = findSource(token)
        validateSource(source, contract, "REFERENCE", requireMutable = true)
        val encoded = safeEncode { contract.referenceCodec.encode(reference) }
        // No decoded value is passed for references, so the memory store receives only the encoded
        // bytes.
        replaceEncoded(source, encoded, value = null, contract, "REFERENCE")
    }

    /**
     * Order matters: the slot is taken before the access check so a close cannot slip in between.
     * Cancellation is rethrown and never reported as a failure. DebugOperationFailure yields its
     * own error, and any other throwable becomes INTERNAL.
     */
    private suspend fun <T> execute(
        requiredMode: DebugAccessMode,
        block: suspend () -> T,
    ): DebugResult<T> = withContext(config.ioDispatcher) {
        // This return sits outside the try, so releaseOperation is not called for a slot that was
        // never acquired.
        if (!tryAcquireOperation()) return@withContext DebugResult.Failure(DebugError(DebugErrorCode.CLOSED))
        try {
            accessError(requiredMode)?.let { return@withContext DebugResult.Failure(it) }
            DebugResult.Success(block())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: DebugOperationFailure) {
            DebugResult.Failure(failure.error)
        } catch (throwable: Throwable) {
            DebugResult.Failure(DebugError(DebugErrorCode.INTERNAL, throwable))
        } finally {
            releaseOperation()
        }
    }

    /**
     * Checks run in a fixed order: closed first, then disabled, then the debuggable flag, then the
     * permission level, so only the first problem found is reported.
     */
    private fun accessError(requiredMode: DebugAccessMode): DebugError? = when {
        isClosed() -> DebugError(DebugErrorCode.CLOSED)
        accessMode == DebugAccessMode.DISABLED -> DebugError(DebugErrorCode.DISABLED)
        !appIsDebuggable -> DebugError(DebugErrorCode.APP_NOT_DEBUGGABLE)
        // Compares enum ordinals, so a mode passes when it is declared at or after the required
        // one. A failing write asks for MUTATION_NOT_ALLOWED, and a failing read or listing gets
        // PREVIEW_NOT_ALLOWED.
        accessMode.ordinal < requiredMode.ordinal -> DebugError(
            if (requiredMode == DebugAccessMode.READ_WRITE) DebugErrorCode.MUTATION_NOT_ALLOWED else DebugErrorCode.PREVIEW_NOT_ALLOWED,
        )
        else -> null
    }

    // Persistent entries take precedence; memory-only payloads are the fallback.
    private suspend fun findSource(token: PayloadToken<*>): DebugSource {
        // The memory peek only sets hasMemoryCopy here. The row stays the source used for reads
        // and writes.
        dao.find(token.encoded)?.let { return DebugSource.Persistent(it, memoryStore.peekForDebug(token.encoded) != null) }
        return memoryStore.peekForDebug(token.encoded)?.let { DebugSource.Memory(it) } ?: fail(DebugErrorCode.NOT_FOUND)
    }

    private fun validateSource(
        source: DebugSource,
        contract: PayloadContract<*>,
        expectedKind: String,
        requireMutable: Boolean,
    ) {
        // Both typeId and sensitivity must equal the contract's. Either difference gives
        // CONTRACT_MISMATCH before the kind is checked.
        if (source.typeId != contract.typeId || source.sensitivity != contract.sensitivity) fail(DebugErrorCode.CONTRACT_MISMATCH)
        if (source.payloadKind != expectedKind) fail(DebugErrorCode.PAYLOAD_KIND_MISMATCH)
        if (requireMutable) {
            // An entry expiring exactly now counts as expired. The clock is read separately for
            // each check, so the two checks can see slightly different times.
            if (source.expiresAt <= clock.nowMillis()) fail(DebugErrorCode.EXPIRED)
            if (source.isClaimed(clock.nowMillis())) fail(DebugErrorCode.ENTRY_CLAIMED)
        }
        // The sensitivity gate applies to previews as well as replacements. PUBLIC always passes.
        when (source.sensitivity) {
            PayloadSensitivity.PUBLIC -> Unit
            PayloadSensitivity.PRIVATE -> if (!debugOptions.allowPrivatePayloads) fail(DebugErrorCode.SENSITIVE_PAYLOAD_NOT_ALLOWED)
            PayloadSensitivity.RESTRICTED -> if (!debugOptions.allowRestrictedPayloads) fail(DebugErrorCode.SENSITIVE_PAYLOAD_NOT_ALLOWED)
        }
    }

    private suspend fun <T : Any> decodeSnapshot(entry: BridgeEntry, contract: SnapshotContract<T>): T {
        val bytes = readPlainBytes(entry)
        return safeDecode { contract.codec.decode(bytes, entry.schemaVersion) }
    }

    /**
     * The stored blob is picked by payload kind and storage kind. A missing blob or an unknown
     * kind gives DECODE_FAILED, while I/O errors give STORAGE_UNAVAILABLE.
     */
    private suspend fun readPlainBytes(entry: BridgeEntry): ByteArray {
        val encodedBlob = try {
            when (entry.payloadKind) {
                "REFERENCE" -> entry.referenceBlob
                "SNAPSHOT" -> when (entry.storageKind) {
                    "INLINE" -> entry.inlineBlob
                    "FILE" -> entry.fileRelativePath?.let(fileStore::read)
                    else -> null
                }
                else -> null
            } ?: fail(DebugErrorCode.DECODE_FAILED)
        } catch (failure: DebugOperationFailure) {
            // Without this rethrow, the DECODE_FAILED raised inside the try would be caught below
            // and reported as STORAGE_UNAVAILABLE.
            throw failure
        } catch (notFound: FileNotFoundException) {
            fail(DebugErrorCode.STORAGE_UNAVAILABLE, notFound)
        } catch (throwable: Throwable) {
            fail(DebugErrorCode.STORAGE_UNAVAILABLE, throwable)
        }
        // restoreBytes turns the stored blob back into plain payload bytes using the entry and
        // config. Its failure is reported as DECODE_FAILED with the original cause.
        return when (val restored = restoreBytes(encodedBlob, entry, config)) {
            is StoredBytesResult.Success -> restored.value.bytes
            is StoredBytesResult.Failure -> fail(DebugErrorCode.DECODE_FAILED, restored.error.cause)
        }
    }

    private suspend fun replaceEncoded(
        source: DebugSource,
        encoded: ByteArray,
        value: Any?,
        contract: PayloadContract<*>,
        kind: String,
    ): DebugEntryInfo {
        // References must fit both limits. Example: with a 1 MiB single limit and a 64 KiB
        // reference limit, a 100 KiB reference fails but a 100 KiB snapshot passes.
        val size = encoded.size.toLong()
        if (size > config.singlePayloadLimit.bytes ||
            (kind == "REFERENCE" && size > config.referenceLimit.bytes)
        ) {
            fail(DebugErrorCode.PAYLOAD_TOO_LARGE)
        }
        // Captured once, so the memory store and the persistent path judge expiry and claims
        // against the same instant.
        val now = clock.nowMillis()
        when (source) {
            is DebugSource.Memory -> {
                // The memory store repeats its own expiry, claim and capacity checks, and each of
                // its outcomes is mapped to a debug error code.
                return when (memoryStore.replaceForDebug(
                    token = source.payload.token,
                    value = value,
                    encodedPayload = encoded,
                    schemaVersion = contract.currentSchemaVersion,
                    sizeBytes = size,
                    now = now,
                )) {
                    // Re-peeks so the returned info reflects the new size and schema. If the
                    // payload vanished in between, requireNotNull throws and execute reports
                    // INTERNAL.
                    MemoryDebugReplaceResult.SUCCESS -> requireNotNull(memoryStore.peekForDebug(source.payload.token)).toDebugInfo()
                    MemoryDebugReplaceResult.NOT_FOUND -> fail(DebugErrorCode.NOT_FOUND)
                    MemoryDebugReplaceResult.EXPIRED -> fail(DebugErrorCode.EXPIRED)
                    MemoryDebugReplaceResult.CLAIMED -> fail(DebugErrorCode.ENTRY_CLAIMED)
                    MemoryDebugReplaceResult.CAPACITY_EXCEEDED -> fail(DebugErrorCode.CAPACITY_EXCEEDED)
                }
            }
            is DebugSource.Persistent -> return replacePersistent(source, encoded, value, contract, kind, now)
        }
    }

    private suspend fun replacePersistent(
        source: DebugSource.Persistent,
        encoded: ByteArray,
        value: Any?,
        contract: PayloadContract<*>,
        kind: String,
        now: Long,
    ): DebugEntryInfo = fileStore.withMutationLock {
        // Existence is re-checked under the mutation lock.
        dao.find(source.entry.token) ?: fail(DebugErrorCode.NOT_FOUND)
        replacePersistentEntry(source, encoded, contract, kind, now, value)
    }

    /**
     * Example: limit 10 and 25 characters gives the first 10 characters, truncated true, and
     * originalCharacterCount 25.
     */
    private fun DebugEntryInfo.preview(content: String): DebugPayloadPreview {
        val limit = debugOptions.maxPreviewCharacters
        val value = if (content.length > limit) content.take(limit) else content
        return DebugPayloadPreview(
            entry = this,
            content = value,
            truncated = content.length > limit,
            originalCharacterCount = content.length,
        )
    }

    /**
     * safeEncode, safeDecode and safeFormat are inline, so they can wrap calls inside suspending
     * blocks. Each rethrows cancellation and maps any other throwable, DebugOperationFailure
     * included, to its own code.
     */
    private inline fun safeEncode(block: () -> ByteArray): ByteArray = try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        fail(DebugErrorCode.ENCODE_FAILED, throwable)
    }

    private inline fun <T : Any> safeDecode(block: () -> T): T = try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        fail(DebugErrorCode.DECODE_FAILED, throwable)
    }

    private inline fun safeFormat(block: () -> String): String = try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        fail(DebugErrorCode.FORMAT_FAILED, throwable)
    }

    /**
     * Returns Nothing, so it can end elvis chains and when branches. execute unwraps the error it
     * carries.
     */
    internal fun fail(code: DebugErrorCode, cause: Throwable? = null): Nothing =
        throw DebugOperationFailure(DebugError(code, cause))

    /**
     * Its message is the error code's name.
     */
    internal class DebugOperationFailure(val error: DebugError) : IllegalStateException(error.code.name)

    /**
     * Puts database rows and memory payloads behind one view so validation and info building need
     * not know where an entry lives.
     */
    internal sealed interface DebugSource {
        val typeId: String
        val schemaVersion: Int
        val payloadKind: String
        val sensitivity: PayloadSensitivity
        val expiresAt: Long
        fun isClaimed(now: Long): Boolean

        data class Persistent(val entry: BridgeEntry, val hasMemoryCopy: Boolean) : DebugSource {
            override val typeId: String get() = entry.typeId
            override val schemaVersion: Int get() = entry.schemaVersion
            override val payloadKind: String get() = entry.payloadKind
            /**
             * enum valueOf throws for an unrecognised string, which execute reports as INTERNAL.
             */
            override val sensitivity: PayloadSensitivity get() = PayloadSensitivity.valueOf(entry.sensitivity)
            override val expiresAt: Long get() = entry.expiresAt
            /**
             * Relies only on the stored state, so now is ignored for rows.
             */
            override fun isClaimed(now: Long): Boolean = entry.state == "CLAIMED"
        }

        data class Memory(val payload: MemoryPayload) : DebugSource {
            override val typeId: String get() = payload.typeId
            override val schemaVersion: Int get() = payload.schemaVersion
            override val payloadKind: String get() = payload.payloadKind
            override val sensitivity: PayloadSensitivity get() = payload.sensitivity
            override val expiresAt: Long get() = payload.expiresAt
            /**
             * A null claimUntil means unclaimed, and a claim ending exactly at now has already
             * lapsed.
             */
            override fun isClaimed(now: Long): Boolean = payload.claimUntil?.let { it > now } == true
        }
    }

    private fun DebugSource.toDebugInfo(): DebugEntryInfo = when (this) {
        is DebugSource.Persistent -> entry.toDebugInfo(hasMemoryCopy)
        is DebugSource.Memory -> payload.toDebugInfo()
    }

    /**
     * requireNotNull and the valueOf calls throw on bad stored data. Inside entries, one such row
     * makes the whole listing fail with INTERNAL.
     */
    internal fun BridgeEntry.toDebugInfo(hasMemoryCopy: Boolean): DebugEntryInfo = DebugEntryInfo(
        token = requireNotNull(PayloadToken.parse(token)),
        typeId = typeId,
        schemaVersion = schemaVersion,
        payloadKind = toDebugPayloadKind(payloadKind),
        storageKind = toDebugStorageKind(storageKind),
        storagePolicy = StoragePolicy.valueOf(storagePolicy),
        deliveryMode = DeliveryMode.valueOf(deliveryMode),
        sensitivity = PayloadSensitivity.valueOf(sensitivity),
        state = toDebugEntryState(state),
        size = ByteSize(byteSize),
        createdAtMillis = createdAt,
        expiresAtMillis = expiresAt,
        lastAccessAtMillis = lastAccessAt,
        readCount = readCount,
        maxReads = maxReads,
        hasMemoryCopy = hasMemoryCopy,
    )

    /**
     * The state uses the same claimUntil rule as Memory.isClaimed. Storage is always MEMORY and
     * hasMemoryCopy is always true.
     */
    private fun MemoryPayload.toDebugInfo(): DebugEntryInfo = DebugEntryInfo(
        token = requireNotNull(PayloadToken.parse(token)),
        typeId = typeId,
        schemaVersion = schemaVersion,
        payloadKind = toDebugPayloadKind(payloadKind),
        storageKind = DebugStorageKind.MEMORY,
        storagePolicy = storagePolicy,
        deliveryMode = deliveryMode,
        sensitivity = sensitivity,
        state = if (claimUntil?.let { it > clock.nowMillis() } == true) DebugEntryState.CLAIMED else DebugEntryState.READY,
        size = ByteSize(sizeBytes),
        createdAtMillis = createdAt,
        expiresAtMillis = expiresAt,
        lastAccessAtMillis = lastAccessAt,
        readCount = readCount,
        maxReads = maxReads,
        hasMemoryCopy = true,
    )

    /**
     * Unlike the valueOf fields, unrecognised strings map to UNKNOWN instead of throwing.
     */
    private fun toDebugPayloadKind(kind: String): DebugPayloadKind = when (kind) {
        "SNAPSHOT" -> DebugPayloadKind.SNAPSHOT
        "REFERENCE" -> DebugPayloadKind.REFERENCE
        else -> DebugPayloadKind.UNKNOWN
    }

    /**
     * Inline blobs live in the database row, hence DATABASE.
     */
    private fun toDebugStorageKind(kind: String): DebugStorageKind = when (kind) {
        "INLINE" -> DebugStorageKind.DATABASE
        "FILE" -> DebugStorageKind.FILE
        else -> DebugStorageKind.UNKNOWN
    }

    /**
     * Only READY and CLAIMED pass through. The listed lifecycle and failure states become
     * RECOVERY_REQUIRED, and anything else becomes UNKNOWN.
     */
    private fun toDebugEntryState(state: String): DebugEntryState = when (state) {
        "READY" -> DebugEntryState.READY
        "CLAIMED" -> DebugEntryState.CLAIMED
        "CREATING",
        "EXPIRED",
        "ACKNOWLEDGED",
        "DELETING",
        "CORRUPT",
        "REVOKED",
        -> DebugEntryState.RECOVERY_REQUIRED
        else -> DebugEntryState.UNKNOWN
    }
}
