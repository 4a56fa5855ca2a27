/*
 * Stores and queries BridgeEntry rows in the databridge_entries table through a RoomDatabase,
 * implementing BridgeEntryDao. Reads run read-only without a transaction: they prepare a
 * statement, bind arguments by position, look up every column index by name once, and map each row
 * into a full BridgeEntry. Writes run on the writer connection inside a transaction and report how
 * many rows they changed. Most writes are guarded UPDATEs whose WHERE clause encodes an allowed
 * state move, such as READY to CLAIMED or CLAIMED to ACKNOWLEDGED, so a result of zero tells the
 * caller the move was refused. Two list queries page with a keyset cursor of an ordering column
 * plus token.
 */
package com.dorrefen.foundation.databridge.internal

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Turns BridgeEntryDao calls into SQL against databridge_entries. It holds only the database and
 * one insert adapter, so separate calls share no Kotlin state. Conditions such as state, owner or
 * read cap live in each UPDATE's WHERE clause rather than in Kotlin checks. Each write runs in its
 * own write transaction, so a later caller's guard is tested against the row an earlier caller
 * left. Every statement this class prepares itself is closed in a finally block, whether the call
 * returns or throws.
 */
@Suppress("ktlint")
internal class BridgeEntryDao_Impl(
    private val __db: RoomDatabase,
) : BridgeEntryDao {
    /**
     * Holds the INSERT text and the binder for BridgeEntry. Room's EntityInsertAdapter prepares
     * createQuery on the connection it is given, calls bind with the entity, and steps the
     * statement. It is built once per DAO instance and reused by every insert call.
     */
    private val __insertAdapterOfBridgeEntry: EntityInsertAdapter<BridgeEntry> =
        object : EntityInsertAdapter<BridgeEntry>() {
            // Lists all 31 columns in one fixed order, followed by 31 placeholders. Position n in
            // the column list receives whatever bind puts at index n, so adding, removing or
            // reordering a column means changing the list, the placeholder count and every bind
            // index together. With INSERT OR ABORT, a constraint violation aborts this statement
            // and throws, and no row is written.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `databridge_entries` (`token`,`type_id`,`schema_version`,`payload_kind`,`storage_kind`,`storage_policy`,`process_access`,`publisher_process_name`,`state`,`delivery_mode`,`sensitivity`,`user_scope_hash`,`session_generation`,`created_at`,`expires_at`,`last_access_at`,`byte_size`,`sha256`,`crypto_key_version`,`cipher_iv`,`inline_blob`,`file_relative_path`,`reference_blob`,`claim_consumer_id`,`claim_id`,`claim_until`,`read_count`,`max_reads`,`cache_decoded_value`,`source_tag_hash`,`failure_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds the entity field by field at the 1-based positions of createQuery. Non-null
            // fields are bound directly. Each nullable field is read once into a local and bound
            // either as SQL NULL or as its value, so a null in the entity becomes a NULL column,
            // not a default. Text uses bindText, integers bindLong and byte arrays bindBlob.
            override fun bind(
                statement: SQLiteStatement,
                entity: BridgeEntry,
            ) {
                // token is the value that find, every per-token write and both paging cursors
                // compare against, so callers must pass exactly the text stored here.
                statement.bindText(1, entity.token)
                statement.bindText(2, entity.typeId)
                // Int fields are widened to Long because the statement offers only a long binder
                // for integers, and the read side narrows them back with toInt. For example,
                // schemaVersion 3 is bound as 3L and read back as 3.
                statement.bindLong(3, entity.schemaVersion.toLong())
                statement.bindText(4, entity.payloadKind)
                statement.bindText(5, entity.storageKind)
                statement.bindText(6, entity.storagePolicy)
                statement.bindText(7, entity.processAccess)
                statement.bindText(8, entity.publisherProcessName)
                // state is stored as free text, and this binder accepts any string. The queries
                // below recognise only the literals READY, CLAIMED, ACKNOWLEDGED, CREATING,
                // DELETING, EXPIRED, REVOKED and CORRUPT, so a row with any other state is matched
                // only by find, findAllForDebug, findByScope and the unconditional writes.
                statement.bindText(9, entity.state)
                // delivery_mode decides which read path applies: recordSharedRead matches only
                // SHARED and claim matches only SINGLE_CONSUMER. A row with any other mode can be
                // counted as read by neither.
                statement.bindText(10, entity.deliveryMode)
                statement.bindText(11, entity.sensitivity)
                // user_scope_hash is the value findByScope matches with plain equality.
                statement.bindText(12, entity.userScopeHash)
                // sessionGeneration and the four fields after it are already Long and go in
                // unchanged. created_at and last_access_at also serve as paging keys for
                // findRecoverableAfter and findEvictionCandidatesAfter, and byte_size is what
                // totalBytes sums.
                statement.bindLong(13, entity.sessionGeneration)
                statement.bindLong(14, entity.createdAt)
                statement.bindLong(15, entity.expiresAt)
                statement.bindLong(16, entity.lastAccessAt)
                statement.bindLong(17, entity.byteSize)
                statement.bindText(18, entity.sha256)
                // crypto_key_version is nullable: null binds SQL NULL at position 19, and
                // otherwise the Int is widened like schemaVersion. The read side tests isNull
                // first, so a NULL column comes back as null, not 0.
                val _tmpCryptoKeyVersion = entity.cryptoKeyVersion
                if (_tmpCryptoKeyVersion == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpCryptoKeyVersion.toLong())
                }
                // The IV bytes are bound as given. A null IV stores NULL and comes back as null
                // when the row is read.
                val _tmpCipherIv = entity.cipherIv
                if (_tmpCipherIv == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindBlob(20, _tmpCipherIv)
                }
                // inline_blob, file_relative_path and reference_blob (positions 21 to 23) are each
                // nullable on their own. The binder does not require exactly one of them to be
                // set, so whatever combination the entity carries is stored as is. allFilePaths
                // later returns only rows whose file_relative_path is not NULL.
                val _tmpInlineBlob = entity.inlineBlob
                if (_tmpInlineBlob == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindBlob(21, _tmpInlineBlob)
                }
                val _tmpFileRelativePath = entity.fileRelativePath
                if (_tmpFileRelativePath == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpFileRelativePath)
                }
                val _tmpReferenceBlob = entity.referenceBlob
                if (_tmpReferenceBlob == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindBlob(23, _tmpReferenceBlob)
                }
                // The three claim fields are stored exactly as the entity holds them. Afterwards,
                // claim fills all three, acknowledge clears only claim_until, and release,
                // releaseAndRollbackRead and releaseExpiredClaims clear all three.
                val _tmpClaimConsumerId = entity.claimConsumerId
                if (_tmpClaimConsumerId == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpClaimConsumerId)
                }
                val _tmpClaimId = entity.claimId
                if (_tmpClaimId == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _tmpClaimId)
                }
                val _tmpClaimUntil = entity.claimUntil
                if (_tmpClaimUntil == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindLong(26, _tmpClaimUntil)
                }
                // read_count and max_reads are Int in the entity and widened here.
                // recordSharedRead and claim increment read_count only while read_count <
                // max_reads. A row inserted with read_count already at or above max_reads can
                // therefore never be read through either of them.
                statement.bindLong(27, entity.readCount.toLong())
                statement.bindLong(28, entity.maxReads.toLong())
                // The Boolean is stored as the integer 1 or 0. The read side turns it back into
                // true for any non-zero value.
                val _tmp = if (entity.cacheDecodedValue) 1L else 0L
                statement.bindLong(29, _tmp)
                // source_tag_hash and failure_code are positions 30 and 31 and must stay the last
                // two binds to match createQuery. updateState can later overwrite failure_code,
                // and replacePayloadIfReady clears it.
                val _tmpSourceTagHash = entity.sourceTagHash
                if (_tmpSourceTagHash == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindText(30, _tmpSourceTagHash)
                }
                val _tmpFailureCode = entity.failureCode
                if (_tmpFailureCode == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindText(31, _tmpFailureCode)
                }
            }
        }

    /**
     * Writes one new row through the insert adapter inside a write transaction. It returns
     * nothing, so the caller learns of success only because no exception is thrown. A constraint
     * violation from INSERT OR ABORT propagates out of this suspend call.
     */
    override suspend fun insert(entry: BridgeEntry) {
        // The two flags ask for a connection that is not read-only and for a transaction. Every
        // write method in this class passes this same pair, and every read passes read-only with
        // no transaction.
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfBridgeEntry.insert(_connection, entry)
        }
    }

    /**
     * Returns the row whose token equals the argument, or null when there is none. The whole row
     * is mapped, blobs included, so even a caller that needs only the state reads inline_blob and
     * reference_blob.
     */
    override suspend fun find(token: String): BridgeEntry? {
        // LIMIT 1 makes step produce at most one row. Without an ORDER BY, which row comes back if
        // several ever shared a token is left to SQLite.
        val _sql: String = "SELECT * FROM databridge_entries WHERE token = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The try covers binding, column lookup and row mapping, so a failure in any of them
            // still reaches the finally that closes the statement.
            try {
                _stmt.bindText(1, token)
                // Column positions are looked up by name once, before stepping, because SELECT *
                // leaves their order to the table definition. getColumnIndexOrThrow throws when a
                // name is absent, so a table lacking any of the 31 columns fails here instead of
                // returning a partly filled entry.
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
                val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
                val _columnIndexOfPayloadKind: Int = getColumnIndexOrThrow(_stmt, "payload_kind")
                val _columnIndexOfStorageKind: Int = getColumnIndexOrThrow(_stmt, "storage_kind")
                val _columnIndexOfStoragePolicy: Int = getColumnIndexOrThrow(_stmt, "storage_policy")
                val _columnIndexOfProcessAccess: Int = getColumnIndexOrThrow(_stmt, "process_access")
                val _columnIndexOfPublisherProcessName: Int = getColumnIndexOrThrow(_stmt, "publisher_process_name")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfDeliveryMode: Int = getColumnIndexOrThrow(_stmt, "delivery_mode")
                val _columnIndexOfSensitivity: Int = getColumnIndexOrThrow(_stmt, "sensitivity")
                val _columnIndexOfUserScopeHash: Int = getColumnIndexOrThrow(_stmt, "user_scope_hash")
                val _columnIndexOfSessionGeneration: Int = getColumnIndexOrThrow(_stmt, "session_generation")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
                val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
                val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byte_size")
                val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
                val _columnIndexOfCryptoKeyVersion: Int = getColumnIndexOrThrow(_stmt, "crypto_key_version")
                val _columnIndexOfCipherIv: Int = getColumnIndexOrThrow(_stmt, "cipher_iv")
                val _columnIndexOfInlineBlob: Int = getColumnIndexOrThrow(_stmt, "inline_blob")
                val _columnIndexOfFileRelativePath: Int = getColumnIndexOrThrow(_stmt, "file_relative_path")
                val _columnIndexOfReferenceBlob: Int = getColumnIndexOrThrow(_stmt, "reference_blob")
                val _columnIndexOfClaimConsumerId: Int = getColumnIndexOrThrow(_stmt, "claim_consumer_id")
                val _columnIndexOfClaimId: Int = getColumnIndexOrThrow(_stmt, "claim_id")
                val _columnIndexOfClaimUntil: Int = getColumnIndexOrThrow(_stmt, "claim_until")
                val _columnIndexOfReadCount: Int = getColumnIndexOrThrow(_stmt, "read_count")
                val _columnIndexOfMaxReads: Int = getColumnIndexOrThrow(_stmt, "max_reads")
                val _columnIndexOfCacheDecodedValue: Int = getColumnIndexOrThrow(_stmt, "cache_decoded_value")
                val _columnIndexOfSourceTagHash: Int = getColumnIndexOrThrow(_stmt, "source_tag_hash")
                val _columnIndexOfFailureCode: Int = getColumnIndexOrThrow(_stmt, "failure_code")
                val _result: BridgeEntry?
                if (_stmt.step()) {
                    // Fields that are non-null in BridgeEntry are read straight with getText or
                    // getLong, with no isNull check. Only the nullable fields further down are
                    // guarded.
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTypeId: String
                    _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
                    val _tmpSchemaVersion: Int
                    // Integers come back as 64-bit values and are narrowed with toInt for Int
                    // fields. The same narrowing is applied below to crypto_key_version,
                    // read_count and max_reads.
                    _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
                    val _tmpPayloadKind: String
                    _tmpPayloadKind = _stmt.getText(_columnIndexOfPayloadKind)
                    val _tmpStorageKind: String
                    _tmpStorageKind = _stmt.getText(_columnIndexOfStorageKind)
                    val _tmpStoragePolicy: String
                    _tmpStoragePolicy = _stmt.getText(_columnIndexOfStoragePolicy)
                    val _tmpProcessAccess: String
                    _tmpProcessAccess = _stmt.getText(_columnIndexOfProcessAccess)
                    val _tmpPublisherProcessName: String
                    _tmpPublisherProcessName = _stmt.getText(_columnIndexOfPublisherProcessName)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_columnIndexOfState)
                    val _tmpDeliveryMode: String
                    _tmpDeliveryMode = _stmt.getText(_columnIndexOfDeliveryMode)
                    val _tmpSensitivity: String
                    _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity)
                    val _tmpUserScopeHash: String
                    _tmpUserScopeHash = _stmt.getText(_columnIndexOfUserScopeHash)
                    val _tmpSessionGeneration: Long
                    _tmpSessionGeneration = _stmt.getLong(_columnIndexOfSessionGeneration)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    val _tmpLastAccessAt: Long
                    _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
                    val _tmpByteSize: Long
                    _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
                    val _tmpSha256: String
                    _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
                    // Each nullable column is tested with isNull before reading. A stored NULL
                    // becomes Kotlin null, and the value accessor is called only for columns that
                    // hold a value.
                    val _tmpCryptoKeyVersion: Int?
                    if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) {
                        _tmpCryptoKeyVersion = null
                    } else {
                        _tmpCryptoKeyVersion = _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt()
                    }
                    val _tmpCipherIv: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCipherIv)) {
                        _tmpCipherIv = null
                    } else {
                        _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv)
                    }
                    val _tmpInlineBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfInlineBlob)) {
                        _tmpInlineBlob = null
                    } else {
                        _tmpInlineBlob = _stmt.getBlob(_columnIndexOfInlineBlob)
                    }
                    val _tmpFileRelativePath: String?
                    if (_stmt.isNull(_columnIndexOfFileRelativePath)) {
                        _tmpFileRelativePath = null
                    } else {
                        _tmpFileRelativePath = _stmt.getText(_columnIndexOfFileRelativePath)
                    }
                    val _tmpReferenceBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfReferenceBlob)) {
                        _tmpReferenceBlob = null
                    } else {
                        _tmpReferenceBlob = _stmt.getBlob(_columnIndexOfReferenceBlob)
                    }
                    val _tmpClaimConsumerId: String?
                    if (_stmt.isNull(_columnIndexOfClaimConsumerId)) {
                        _tmpClaimConsumerId = null
                    } else {
                        _tmpClaimConsumerId = _stmt.getText(_columnIndexOfClaimConsumerId)
                    }
                    val _tmpClaimId: String?
                    if (_stmt.isNull(_columnIndexOfClaimId)) {
                        _tmpClaimId = null
                    } else {
                        _tmpClaimId = _stmt.getText(_columnIndexOfClaimId)
                    }
                    val _tmpClaimUntil: Long?
                    if (_stmt.isNull(_columnIndexOfClaimUntil)) {
                        _tmpClaimUntil = null
                    } else {
                        _tmpClaimUntil = _stmt.getLong(_columnIndexOfClaimUntil)
                    }
                    val _tmpReadCount: Int
                    _tmpReadCount = _stmt.getLong(_columnIndexOfReadCount).toInt()
                    val _tmpMaxReads: Int
                    _tmpMaxReads = _stmt.getLong(_columnIndexOfMaxReads).toInt()
                    val _tmpCacheDecodedValue: Boolean
                    val _tmp: Int
                    // cache_decoded_value is read as a number and compared with 0. A stored 1
                    // gives true, 0 gives false, and any other non-zero integer also gives true.
                    _tmp = _stmt.getLong(_columnIndexOfCacheDecodedValue).toInt()
                    _tmpCacheDecodedValue = _tmp != 0
                    val _tmpSourceTagHash: String?
                    if (_stmt.isNull(_columnIndexOfSourceTagHash)) {
                        _tmpSourceTagHash = null
                    } else {
                        _tmpSourceTagHash = _stmt.getText(_columnIndexOfSourceTagHash)
                    }
                    val _tmpFailureCode: String?
                    if (_stmt.isNull(_columnIndexOfFailureCode)) {
                        _tmpFailureCode = null
                    } else {
                        _tmpFailureCode = _stmt.getText(_columnIndexOfFailureCode)
                    }
                    // All 31 values are passed by name, so the constructor's parameter order does
                    // not have to match the column order used above.
                    _result =
                        BridgeEntry(
                            token = _tmpToken,
                            typeId = _tmpTypeId,
                            schemaVersion = _tmpSchemaVersion,
                            payloadKind = _tmpPayloadKind,
                            storageKind = _tmpStorageKind,
                            storagePolicy = _tmpStoragePolicy,
                            processAccess = _tmpProcessAccess,
                            publisherProcessName = _tmpPublisherProcessName,
                            state = _tmpState,
                            deliveryMode = _tmpDeliveryMode,
                            sensitivity = _tmpSensitivity,
                            userScopeHash = _tmpUserScopeHash,
                            sessionGeneration = _tmpSessionGeneration,
                            createdAt = _tmpCreatedAt,
                            expiresAt = _tmpExpiresAt,
                            lastAccessAt = _tmpLastAccessAt,
                            byteSize = _tmpByteSize,
                            sha256 = _tmpSha256,
                            cryptoKeyVersion = _tmpCryptoKeyVersion,
                            cipherIv = _tmpCipherIv,
                            inlineBlob = _tmpInlineBlob,
                            fileRelativePath = _tmpFileRelativePath,
                            referenceBlob = _tmpReferenceBlob,
                            claimConsumerId = _tmpClaimConsumerId,
                            claimId = _tmpClaimId,
                            claimUntil = _tmpClaimUntil,
                            readCount = _tmpReadCount,
                            maxReads = _tmpMaxReads,
                            cacheDecodedValue = _tmpCacheDecodedValue,
                            sourceTagHash = _tmpSourceTagHash,
                            failureCode = _tmpFailureCode,
                        )
                } else {
                    // step returned false on its first call, meaning no row matched. Nothing is
                    // read and the method returns null rather than throwing.
                    _result = null
                }
                _result
            } finally {
                // Closing here releases the prepared statement whether mapping finished or threw
                // part-way through a row.
                _stmt.close()
            }
        }
    }

    /**
     * Returns up to limit rows in any state, newest created_at first, each fully mapped like find.
     * Rows that share a created_at come back in an order the query leaves open. Because every
     * column is loaded, including blobs, a large limit reads every payload that is stored inline.
     */
    override suspend fun findAllForDebug(limit: Int): List<BridgeEntry> {
        // In SQLite a negative LIMIT means no upper bound, so limit = -1 returns every row and
        // limit = 0 returns none. The same holds for the other queries here that take a limit.
        val _sql: String = "SELECT * FROM databridge_entries ORDER BY created_at DESC LIMIT ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // limit is the only parameter and is widened to Long for the single placeholder.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
                val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
                val _columnIndexOfPayloadKind: Int = getColumnIndexOrThrow(_stmt, "payload_kind")
                val _columnIndexOfStorageKind: Int = getColumnIndexOrThrow(_stmt, "storage_kind")
                val _columnIndexOfStoragePolicy: Int = getColumnIndexOrThrow(_stmt, "storage_policy")
                val _columnIndexOfProcessAccess: Int = getColumnIndexOrThrow(_stmt, "process_access")
                val _columnIndexOfPublisherProcessName: Int = getColumnIndexOrThrow(_stmt, "publisher_process_name")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfDeliveryMode: Int = getColumnIndexOrThrow(_stmt, "delivery_mode")
                val _columnIndexOfSensitivity: Int = getColumnIndexOrThrow(_stmt, "sensitivity")
                val _columnIndexOfUserScopeHash: Int = getColumnIndexOrThrow(_stmt, "user_scope_hash")
                val _columnIndexOfSessionGeneration: Int = getColumnIndexOrThrow(_stmt, "session_generation")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
                val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
                val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byte_size")
                val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
                val _columnIndexOfCryptoKeyVersion: Int = getColumnIndexOrThrow(_stmt, "crypto_key_version")
                val _columnIndexOfCipherIv: Int = getColumnIndexOrThrow(_stmt, "cipher_iv")
                val _columnIndexOfInlineBlob: Int = getColumnIndexOrThrow(_stmt, "inline_blob")
                val _columnIndexOfFileRelativePath: Int = getColumnIndexOrThrow(_stmt, "file_relative_path")
                val _columnIndexOfReferenceBlob: Int = getColumnIndexOrThrow(_stmt, "reference_blob")
                val _columnIndexOfClaimConsumerId: Int = getColumnIndexOrThrow(_stmt, "claim_consumer_id")
                val _columnIndexOfClaimId: Int = getColumnIndexOrThrow(_stmt, "claim_id")
                val _columnIndexOfClaimUntil: Int = getColumnIndexOrThrow(_stmt, "claim_until")
                val _columnIndexOfReadCount: Int = getColumnIndexOrThrow(_stmt, "read_count")
                val _columnIndexOfMaxReads: Int = getColumnIndexOrThrow(_stmt, "max_reads")
                val _columnIndexOfCacheDecodedValue: Int = getColumnIndexOrThrow(_stmt, "cache_decoded_value")
                val _columnIndexOfSourceTagHash: Int = getColumnIndexOrThrow(_stmt, "source_tag_hash")
                val _columnIndexOfFailureCode: Int = getColumnIndexOrThrow(_stmt, "failure_code")
                val _result: MutableList<BridgeEntry> = mutableListOf()
                // Each step advances one row and returns false after the last. An empty table or a
                // limit of 0 therefore yields an empty list, never null.
                while (_stmt.step()) {
                    val _item: BridgeEntry
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTypeId: String
                    _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
                    val _tmpSchemaVersion: Int
                    _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
                    val _tmpPayloadKind: String
                    _tmpPayloadKind = _stmt.getText(_columnIndexOfPayloadKind)
                    val _tmpStorageKind: String
                    _tmpStorageKind = _stmt.getText(_columnIndexOfStorageKind)
                    val _tmpStoragePolicy: String
                    _tmpStoragePolicy = _stmt.getText(_columnIndexOfStoragePolicy)
                    val _tmpProcessAccess: String
                    _tmpProcessAccess = _stmt.getText(_columnIndexOfProcessAccess)
                    val _tmpPublisherProcessName: String
                    _tmpPublisherProcessName = _stmt.getText(_columnIndexOfPublisherProcessName)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_columnIndexOfState)
                    val _tmpDeliveryMode: String
                    _tmpDeliveryMode = _stmt.getText(_columnIndexOfDeliveryMode)
                    val _tmpSensitivity: String
                    _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity)
                    val _tmpUserScopeHash: String
                    _tmpUserScopeHash = _stmt.getText(_columnIndexOfUserScopeHash)
                    val _tmpSessionGeneration: Long
                    _tmpSessionGeneration = _stmt.getLong(_columnIndexOfSessionGeneration)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    val _tmpLastAccessAt: Long
                    _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
                    val _tmpByteSize: Long
                    _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
                    val _tmpSha256: String
                    _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
                    val _tmpCryptoKeyVersion: Int?
                    if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) {
                        _tmpCryptoKeyVersion = null
                    } else {
                        _tmpCryptoKeyVersion = _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt()
                    }
                    val _tmpCipherIv: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCipherIv)) {
                        _tmpCipherIv = null
                    } else {
                        _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv)
                    }
                    val _tmpInlineBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfInlineBlob)) {
                        _tmpInlineBlob = null
                    } else {
                        _tmpInlineBlob = _stmt.getBlob(_columnIndexOfInlineBlob)
                    }
                    val _tmpFileRelativePath: String?
                    if (_stmt.isNull(_columnIndexOfFileRelativePath)) {
                        _tmpFileRelativePath = null
                    } else {
                        _tmpFileRelativePath = _stmt.getText(_columnIndexOfFileRelativePath)
                    }
                    val _tmpReferenceBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfReferenceBlob)) {
                        _tmpReferenceBlob = null
                    } else {
                        _tmpReferenceBlob = _stmt.getBlob(_columnIndexOfReferenceBlob)
                    }
                    val _tmpClaimConsumerId: String?
                    if (_stmt.isNull(_columnIndexOfClaimConsumerId)) {
                        _tmpClaimConsumerId = null
                    } else {
                        _tmpClaimConsumerId = _stmt.getText(_columnIndexOfClaimConsumerId)
                    }
                    val _tmpClaimId: String?
                    if (_stmt.isNull(_columnIndexOfClaimId)) {
                        _tmpClaimId = null
                    } else {
                        _tmpClaimId = _stmt.getText(_columnIndexOfClaimId)
                    }
                    val _tmpClaimUntil: Long?
                    if (_stmt.isNull(_columnIndexOfClaimUntil)) {
                        _tmpClaimUntil = null
                    } else {
                        _tmpClaimUntil = _stmt.getLong(_columnIndexOfClaimUntil)
                    }
                    val _tmpReadCount: Int
                    _tmpReadCount = _stmt.getLong(_columnIndexOfReadCount).toInt()
                    val _tmpMaxReads: Int
                    _tmpMaxReads = _stmt.getLong(_columnIndexOfMaxReads).toInt()
                    val _tmpCacheDecodedValue: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfCacheDecodedValue).toInt()
                    _tmpCacheDecodedValue = _tmp != 0
                    val _tmpSourceTagHash: String?
                    if (_stmt.isNull(_columnIndexOfSourceTagHash)) {
                        _tmpSourceTagHash = null
                    } else {
                        _tmpSourceTagHash = _stmt.getText(_columnIndexOfSourceTagHash)
                    }
                    val _tmpFailureCode: String?
                    if (_stmt.isNull(_columnIndexOfFailureCode)) {
                        _tmpFailureCode = null
                    } else {
                        _tmpFailureCode = _stmt.getText(_columnIndexOfFailureCode)
                    }
                    _item =
                        BridgeEntry(
                            token = _tmpToken,
                            typeId = _tmpTypeId,
                            schemaVersion = _tmpSchemaVersion,
                            payloadKind = _tmpPayloadKind,
                            storageKind = _tmpStorageKind,
                            storagePolicy = _tmpStoragePolicy,
                            processAccess = _tmpProcessAccess,
                            publisherProcessName = _tmpPublisherProcessName,
                            state = _tmpState,
                            deliveryMode = _tmpDeliveryMode,
                            sensitivity = _tmpSensitivity,
                            userScopeHash = _tmpUserScopeHash,
                            sessionGeneration = _tmpSessionGeneration,
                            createdAt = _tmpCreatedAt,
                            expiresAt = _tmpExpiresAt,
                            lastAccessAt = _tmpLastAccessAt,
                            byteSize = _tmpByteSize,
                            sha256 = _tmpSha256,
                            cryptoKeyVersion = _tmpCryptoKeyVersion,
                            cipherIv = _tmpCipherIv,
                            inlineBlob = _tmpInlineBlob,
                            fileRelativePath = _tmpFileRelativePath,
                            referenceBlob = _tmpReferenceBlob,
                            claimConsumerId = _tmpClaimConsumerId,
                            claimId = _tmpClaimId,
                            claimUntil = _tmpClaimUntil,
                            readCount = _tmpReadCount,
                            maxReads = _tmpMaxReads,
                            cacheDecodedValue = _tmpCacheDecodedValue,
                            sourceTagHash = _tmpSourceTagHash,
                            failureCode = _tmpFailureCode,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns up to limit READY rows whose expiry has arrived, earliest expiry first. The test is
     * expires_at <= now, while claim and recordSharedRead require expires_at > now. At the exact
     * instant now == expires_at, a row is both unreadable and listed here, so there is no moment
     * at which it is neither.
     */
    override suspend fun findExpired(
        now: Long,
        limit: Int,
    ): List<BridgeEntry> {
        // Rows in any state other than READY are skipped even when past expiry, CLAIMED rows
        // included. Ties on expires_at are broken by token, which gives a stable order across
        // calls. For example, two rows expiring at 100 with tokens b and a come back as a, then b.
        val _sql: String = "SELECT * FROM databridge_entries WHERE expires_at <= ? AND state = 'READY' ORDER BY expires_at ASC, token ASC LIMIT ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // now goes to the expiry placeholder and the widened limit to the LIMIT
                // placeholder. The numbering follows the order of ? in the SQL.
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
                val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
                val _columnIndexOfPayloadKind: Int = getColumnIndexOrThrow(_stmt, "payload_kind")
                val _columnIndexOfStorageKind: Int = getColumnIndexOrThrow(_stmt, "storage_kind")
                val _columnIndexOfStoragePolicy: Int = getColumnIndexOrThrow(_stmt, "storage_policy")
                val _columnIndexOfProcessAccess: Int = getColumnIndexOrThrow(_stmt, "process_access")
                val _columnIndexOfPublisherProcessName: Int = getColumnIndexOrThrow(_stmt, "publisher_process_name")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfDeliveryMode: Int = getColumnIndexOrThrow(_stmt, "delivery_mode")
                val _columnIndexOfSensitivity: Int = getColumnIndexOrThrow(_stmt, "sensitivity")
                val _columnIndexOfUserScopeHash: Int = getColumnIndexOrThrow(_stmt, "user_scope_hash")
                val _columnIndexOfSessionGeneration: Int = getColumnIndexOrThrow(_stmt, "session_generation")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
                val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
                val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byte_size")
                val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
                val _columnIndexOfCryptoKeyVersion: Int = getColumnIndexOrThrow(_stmt, "crypto_key_version")
                val _columnIndexOfCipherIv: Int = getColumnIndexOrThrow(_stmt, "cipher_iv")
                val _columnIndexOfInlineBlob: Int = getColumnIndexOrThrow(_stmt, "inline_blob")
                val _columnIndexOfFileRelativePath: Int = getColumnIndexOrThrow(_stmt, "file_relative_path")
                val _columnIndexOfReferenceBlob: Int = getColumnIndexOrThrow(_stmt, "reference_blob")
                val _columnIndexOfClaimConsumerId: Int = getColumnIndexOrThrow(_stmt, "claim_consumer_id")
                val _columnIndexOfClaimId: Int = getColumnIndexOrThrow(_stmt, "claim_id")
                val _columnIndexOfClaimUntil: Int = getColumnIndexOrThrow(_stmt, "claim_until")
                val _columnIndexOfReadCount: Int = getColumnIndexOrThrow(_stmt, "read_count")
                val _columnIndexOfMaxReads: Int = getColumnIndexOrThrow(_stmt, "max_reads")
                val _columnIndexOfCacheDecodedValue: Int = getColumnIndexOrThrow(_stmt, "cache_decoded_value")
                val _columnIndexOfSourceTagHash: Int = getColumnIndexOrThrow(_stmt, "source_tag_hash")
                val _columnIndexOfFailureCode: Int = getColumnIndexOrThrow(_stmt, "failure_code")
                val _result: MutableList<BridgeEntry> = mutableListOf()
                // Rows are appended in SQL order, so the first element has the earliest expiry.
                while (_stmt.step()) {
                    val _item: BridgeEntry
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTypeId: String
                    _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
                    val _tmpSchemaVersion: Int
                    _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
                    val _tmpPayloadKind: String
                    _tmpPayloadKind = _stmt.getText(_columnIndexOfPayloadKind)
                    val _tmpStorageKind: String
                    _tmpStorageKind = _stmt.getText(_columnIndexOfStorageKind)
                    val _tmpStoragePolicy: String
                    _tmpStoragePolicy = _stmt.getText(_columnIndexOfStoragePolicy)
                    val _tmpProcessAccess: String
                    _tmpProcessAccess = _stmt.getText(_columnIndexOfProcessAccess)
                    val _tmpPublisherProcessName: String
                    _tmpPublisherProcessName = _stmt.getText(_columnIndexOfPublisherProcessName)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_columnIndexOfState)
                    val _tmpDeliveryMode: String
                    _tmpDeliveryMode = _stmt.getText(_columnIndexOfDeliveryMode)
                    val _tmpSensitivity: String
                    _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity)
                    val _tmpUserScopeHash: String
                    _tmpUserScopeHash = _stmt.getText(_columnIndexOfUserScopeHash)
                    val _tmpSessionGeneration: Long
                    _tmpSessionGeneration = _stmt.getLong(_columnIndexOfSessionGeneration)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    val _tmpLastAccessAt: Long
                    _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
                    val _tmpByteSize: Long
                    _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
                    val _tmpSha256: String
                    _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
                    val _tmpCryptoKeyVersion: Int?
                    if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) {
                        _tmpCryptoKeyVersion = null
                    } else {
                        _tmpCryptoKeyVersion = _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt()
                    }
                    val _tmpCipherIv: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCipherIv)) {
                        _tmpCipherIv = null
                    } else {
                        _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv)
                    }
                    val _tmpInlineBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfInlineBlob)) {
                        _tmpInlineBlob = null
                    } else {
                        _tmpInlineBlob = _stmt.getBlob(_columnIndexOfInlineBlob)
                    }
                    val _tmpFileRelativePath: String?
                    if (_stmt.isNull(_columnIndexOfFileRelativePath)) {
                        _tmpFileRelativePath = null
                    } else {
                        _tmpFileRelativePath = _stmt.getText(_columnIndexOfFileRelativePath)
                    }
                    val _tmpReferenceBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfReferenceBlob)) {
                        _tmpReferenceBlob = null
                    } else {
                        _tmpReferenceBlob = _stmt.getBlob(_columnIndexOfReferenceBlob)
                    }
                    val _tmpClaimConsumerId: String?
                    if (_stmt.isNull(_columnIndexOfClaimConsumerId)) {
                        _tmpClaimConsumerId = null
                    } else {
                        _tmpClaimConsumerId = _stmt.getText(_columnIndexOfClaimConsumerId)
                    }
                    val _tmpClaimId: String?
                    if (_stmt.isNull(_columnIndexOfClaimId)) {
                        _tmpClaimId = null
                    } else {
                        _tmpClaimId = _stmt.getText(_columnIndexOfClaimId)
                    }
                    val _tmpClaimUntil: Long?
                    if (_stmt.isNull(_columnIndexOfClaimUntil)) {
                        _tmpClaimUntil = null
                    } else {
                        _tmpClaimUntil = _stmt.getLong(_columnIndexOfClaimUntil)
                    }
                    val _tmpReadCount: Int
                    _tmpReadCount = _stmt.getLong(_columnIndexOfReadCount).toInt()
                    val _tmpMaxReads: Int
                    _tmpMaxReads = _stmt.getLong(_columnIndexOfMaxReads).toInt()
                    val _tmpCacheDecodedValue: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfCacheDecodedValue).toInt()
                    _tmpCacheDecodedValue = _tmp != 0
                    val _tmpSourceTagHash: String?
                    if (_stmt.isNull(_columnIndexOfSourceTagHash)) {
                        _tmpSourceTagHash = null
                    } else {
                        _tmpSourceTagHash = _stmt.getText(_columnIndexOfSourceTagHash)
                    }
                    val _tmpFailureCode: String?
                    if (_stmt.isNull(_columnIndexOfFailureCode)) {
                        _tmpFailureCode = null
                    } else {
                        _tmpFailureCode = _stmt.getText(_columnIndexOfFailureCode)
                    }
                    _item =
                        BridgeEntry(
                            token = _tmpToken,
                            typeId = _tmpTypeId,
                            schemaVersion = _tmpSchemaVersion,
                            payloadKind = _tmpPayloadKind,
                            storageKind = _tmpStorageKind,
                            storagePolicy = _tmpStoragePolicy,
                            processAccess = _tmpProcessAccess,
                            publisherProcessName = _tmpPublisherProcessName,
                            state = _tmpState,
                            deliveryMode = _tmpDeliveryMode,
                            sensitivity = _tmpSensitivity,
                            userScopeHash = _tmpUserScopeHash,
                            sessionGeneration = _tmpSessionGeneration,
                            createdAt = _tmpCreatedAt,
                            expiresAt = _tmpExpiresAt,
                            lastAccessAt = _tmpLastAccessAt,
                            byteSize = _tmpByteSize,
                            sha256 = _tmpSha256,
                            cryptoKeyVersion = _tmpCryptoKeyVersion,
                            cipherIv = _tmpCipherIv,
                            inlineBlob = _tmpInlineBlob,
                            fileRelativePath = _tmpFileRelativePath,
                            referenceBlob = _tmpReferenceBlob,
                            claimConsumerId = _tmpClaimConsumerId,
                            claimId = _tmpClaimId,
                            claimUntil = _tmpClaimUntil,
                            readCount = _tmpReadCount,
                            maxReads = _tmpMaxReads,
                            cacheDecodedValue = _tmpCacheDecodedValue,
                            sourceTagHash = _tmpSourceTagHash,
                            failureCode = _tmpFailureCode,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns up to limit rows, oldest first, that are in any of the six listed states and whose
     * (created_at, token) pair sorts after the cursor. The caller pages by passing the created_at
     * and token of the last row it received. Because ties on created_at are broken by token, rows
     * with equal timestamps are neither skipped nor repeated between pages, as long as rows are
     * not inserted behind the cursor.
     */
    override suspend fun findRecoverableAfter(
        afterCreatedAt: Long,
        afterToken: String,
        limit: Int,
    ): List<BridgeEntry> {
        // The cursor test reads as "a later timestamp, or the same timestamp and a larger token".
        // With cursor (1000, "k"): (1000, "m") is returned, (1000, "k") and (1000, "c") are not,
        // (1001, "a") is returned and (999, "z") is not. READY and CLAIMED rows never appear.
        val _sql: String = "SELECT * FROM databridge_entries WHERE state IN ('CREATING', 'ACKNOWLEDGED', 'DELETING', 'EXPIRED', 'REVOKED', 'CORRUPT') AND (created_at > ? OR (created_at = ? AND token > ?)) ORDER BY created_at ASC, token ASC LIMIT ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // afterCreatedAt is bound twice because the SQL uses it at two placeholders, one
                // for the strict comparison and one for the equality. Positional binding cannot
                // share a value between placeholders, so both copies must always be the same
                // value.
                _stmt.bindLong(_argIndex, afterCreatedAt)
                _argIndex = 2
                _stmt.bindLong(_argIndex, afterCreatedAt)
                _argIndex = 3
                _stmt.bindText(_argIndex, afterToken)
                _argIndex = 4
                // The fourth placeholder is the page size. A page shorter than limit means no more
                // matching rows followed the cursor when the query ran.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
                val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
                val _columnIndexOfPayloadKind: Int = getColumnIndexOrThrow(_stmt, "payload_kind")
                val _columnIndexOfStorageKind: Int = getColumnIndexOrThrow(_stmt, "storage_kind")
                val _columnIndexOfStoragePolicy: Int = getColumnIndexOrThrow(_stmt, "storage_policy")
                val _columnIndexOfProcessAccess: Int = getColumnIndexOrThrow(_stmt, "process_access")
                val _columnIndexOfPublisherProcessName: Int = getColumnIndexOrThrow(_stmt, "publisher_process_name")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfDeliveryMode: Int = getColumnIndexOrThrow(_stmt, "delivery_mode")
                val _columnIndexOfSensitivity: Int = getColumnIndexOrThrow(_stmt, "sensitivity")
                val _columnIndexOfUserScopeHash: Int = getColumnIndexOrThrow(_stmt, "user_scope_hash")
                val _columnIndexOfSessionGeneration: Int = getColumnIndexOrThrow(_stmt, "session_generation")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
                val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
                val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byte_size")
                val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
                val _columnIndexOfCryptoKeyVersion: Int = getColumnIndexOrThrow(_stmt, "crypto_key_version")
                val _columnIndexOfCipherIv: Int = getColumnIndexOrThrow(_stmt, "cipher_iv")
                val _columnIndexOfInlineBlob: Int = getColumnIndexOrThrow(_stmt, "inline_blob")
                val _columnIndexOfFileRelativePath: Int = getColumnIndexOrThrow(_stmt, "file_relative_path")
                val _columnIndexOfReferenceBlob: Int = getColumnIndexOrThrow(_stmt, "reference_blob")
                val _columnIndexOfClaimConsumerId: Int = getColumnIndexOrThrow(_stmt, "claim_consumer_id")
                val _columnIndexOfClaimId: Int = getColumnIndexOrThrow(_stmt, "claim_id")
                val _columnIndexOfClaimUntil: Int = getColumnIndexOrThrow(_stmt, "claim_until")
                val _columnIndexOfReadCount: Int = getColumnIndexOrThrow(_stmt, "read_count")
                val _columnIndexOfMaxReads: Int = getColumnIndexOrThrow(_stmt, "max_reads")
                val _columnIndexOfCacheDecodedValue: Int = getColumnIndexOrThrow(_stmt, "cache_decoded_value")
                val _columnIndexOfSourceTagHash: Int = getColumnIndexOrThrow(_stmt, "source_tag_hash")
                val _columnIndexOfFailureCode: Int = getColumnIndexOrThrow(_stmt, "failure_code")
                val _result: MutableList<BridgeEntry> = mutableListOf()
                // Rows are appended in cursor order, so the last element's createdAt and token
                // form the cursor for the next call.
                while (_stmt.step()) {
                    val _item: BridgeEntry
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTypeId: String
                    _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
                    val _tmpSchemaVersion: Int
                    _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
                    val _tmpPayloadKind: String
                    _tmpPayloadKind = _stmt.getText(_columnIndexOfPayloadKind)
                    val _tmpStorageKind: String
                    _tmpStorageKind = _stmt.getText(_columnIndexOfStorageKind)
                    val _tmpStoragePolicy: String
                    _tmpStoragePolicy = _stmt.getText(_columnIndexOfStoragePolicy)
                    val _tmpProcessAccess: String
                    _tmpProcessAccess = _stmt.getText(_columnIndexOfProcessAccess)
                    val _tmpPublisherProcessName: String
                    _tmpPublisherProcessName = _stmt.getText(_columnIndexOfPublisherProcessName)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_columnIndexOfState)
                    val _tmpDeliveryMode: String
                    _tmpDeliveryMode = _stmt.getText(_columnIndexOfDeliveryMode)
                    val _tmpSensitivity: String
                    _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity)
                    val _tmpUserScopeHash: String
                    _tmpUserScopeHash = _stmt.getText(_columnIndexOfUserScopeHash)
                    val _tmpSessionGeneration: Long
                    _tmpSessionGeneration = _stmt.getLong(_columnIndexOfSessionGeneration)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    val _tmpLastAccessAt: Long
                    _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
                    val _tmpByteSize: Long
                    _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
                    val _tmpSha256: String
                    _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
                    val _tmpCryptoKeyVersion: Int?
                    if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) {
                        _tmpCryptoKeyVersion = null
                    } else {
                        _tmpCryptoKeyVersion = _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt()
                    }
                    val _tmpCipherIv: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCipherIv)) {
                        _tmpCipherIv = null
                    } else {
                        _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv)
                    }
                    val _tmpInlineBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfInlineBlob)) {
                        _tmpInlineBlob = null
                    } else {
                        _tmpInlineBlob = _stmt.getBlob(_columnIndexOfInlineBlob)
                    }
                    val _tmpFileRelativePath: String?
                    if (_stmt.isNull(_columnIndexOfFileRelativePath)) {
                        _tmpFileRelativePath = null
                    } else {
                        _tmpFileRelativePath = _stmt.getText(_columnIndexOfFileRelativePath)
                    }
                    val _tmpReferenceBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfReferenceBlob)) {
                        _tmpReferenceBlob = null
                    } else {
                        _tmpReferenceBlob = _stmt.getBlob(_columnIndexOfReferenceBlob)
                    }
                    val _tmpClaimConsumerId: String?
                    if (_stmt.isNull(_columnIndexOfClaimConsumerId)) {
                        _tmpClaimConsumerId = null
                    } else {
                        _tmpClaimConsumerId = _stmt.getText(_columnIndexOfClaimConsumerId)
                    }
                    val _tmpClaimId: String?
                    if (_stmt.isNull(_columnIndexOfClaimId)) {
                        _tmpClaimId = null
                    } else {
                        _tmpClaimId = _stmt.getText(_columnIndexOfClaimId)
                    }
                    val _tmpClaimUntil: Long?
                    if (_stmt.isNull(_columnIndexOfClaimUntil)) {
                        _tmpClaimUntil = null
                    } else {
                        _tmpClaimUntil = _stmt.getLong(_columnIndexOfClaimUntil)
                    }
                    val _tmpReadCount: Int
                    _tmpReadCount = _stmt.getLong(_columnIndexOfReadCount).toInt()
                    val _tmpMaxReads: Int
                    _tmpMaxReads = _stmt.getLong(_columnIndexOfMaxReads).toInt()
                    val _tmpCacheDecodedValue: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfCacheDecodedValue).toInt()
                    _tmpCacheDecodedValue = _tmp != 0
                    val _tmpSourceTagHash: String?
                    if (_stmt.isNull(_columnIndexOfSourceTagHash)) {
                        _tmpSourceTagHash = null
                    } else {
                        _tmpSourceTagHash = _stmt.getText(_columnIndexOfSourceTagHash)
                    }
                    val _tmpFailureCode: String?
                    if (_stmt.isNull(_columnIndexOfFailureCode)) {
                        _tmpFailureCode = null
                    } else {
                        _tmpFailureCode = _stmt.getText(_columnIndexOfFailureCode)
                    }
                    _item =
                        BridgeEntry(
                            token = _tmpToken,
                            typeId = _tmpTypeId,
                            schemaVersion = _tmpSchemaVersion,
                            payloadKind = _tmpPayloadKind,
                            storageKind = _tmpStorageKind,
                            storagePolicy = _tmpStoragePolicy,
                            processAccess = _tmpProcessAccess,
                            publisherProcessName = _tmpPublisherProcessName,
                            state = _tmpState,
                            deliveryMode = _tmpDeliveryMode,
                            sensitivity = _tmpSensitivity,
                            userScopeHash = _tmpUserScopeHash,
                            sessionGeneration = _tmpSessionGeneration,
                            createdAt = _tmpCreatedAt,
                            expiresAt = _tmpExpiresAt,
                            lastAccessAt = _tmpLastAccessAt,
                            byteSize = _tmpByteSize,
                            sha256 = _tmpSha256,
                            cryptoKeyVersion = _tmpCryptoKeyVersion,
                            cipherIv = _tmpCipherIv,
                            inlineBlob = _tmpInlineBlob,
                            fileRelativePath = _tmpFileRelativePath,
                            referenceBlob = _tmpReferenceBlob,
                            claimConsumerId = _tmpClaimConsumerId,
                            claimId = _tmpClaimId,
                            claimUntil = _tmpClaimUntil,
                            readCount = _tmpReadCount,
                            maxReads = _tmpMaxReads,
                            cacheDecodedValue = _tmpCacheDecodedValue,
                            sourceTagHash = _tmpSourceTagHash,
                            failureCode = _tmpFailureCode,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row whose user_scope_hash equals scopeHash, in any state. There is no LIMIT
     * and no ORDER BY, so the list can be as large as the table and its order is whatever SQLite
     * produces. A hash with no rows gives an empty list.
     */
    override suspend fun findByScope(scopeHash: String): List<BridgeEntry> {
        val _sql: String = "SELECT * FROM databridge_entries WHERE user_scope_hash = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, scopeHash)
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
                val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
                val _columnIndexOfPayloadKind: Int = getColumnIndexOrThrow(_stmt, "payload_kind")
                val _columnIndexOfStorageKind: Int = getColumnIndexOrThrow(_stmt, "storage_kind")
                val _columnIndexOfStoragePolicy: Int = getColumnIndexOrThrow(_stmt, "storage_policy")
                val _columnIndexOfProcessAccess: Int = getColumnIndexOrThrow(_stmt, "process_access")
                val _columnIndexOfPublisherProcessName: Int = getColumnIndexOrThrow(_stmt, "publisher_process_name")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfDeliveryMode: Int = getColumnIndexOrThrow(_stmt, "delivery_mode")
                val _columnIndexOfSensitivity: Int = getColumnIndexOrThrow(_stmt, "sensitivity")
                val _columnIndexOfUserScopeHash: Int = getColumnIndexOrThrow(_stmt, "user_scope_hash")
                val _columnIndexOfSessionGeneration: Int = getColumnIndexOrThrow(_stmt, "session_generation")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
                val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
                val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byte_size")
                val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
                val _columnIndexOfCryptoKeyVersion: Int = getColumnIndexOrThrow(_stmt, "crypto_key_version")
                val _columnIndexOfCipherIv: Int = getColumnIndexOrThrow(_stmt, "cipher_iv")
                val _columnIndexOfInlineBlob: Int = getColumnIndexOrThrow(_stmt, "inline_blob")
                val _columnIndexOfFileRelativePath: Int = getColumnIndexOrThrow(_stmt, "file_relative_path")
                val _columnIndexOfReferenceBlob: Int = getColumnIndexOrThrow(_stmt, "reference_blob")
                val _columnIndexOfClaimConsumerId: Int = getColumnIndexOrThrow(_stmt, "claim_consumer_id")
                val _columnIndexOfClaimId: Int = getColumnIndexOrThrow(_stmt, "claim_id")
                val _columnIndexOfClaimUntil: Int = getColumnIndexOrThrow(_stmt, "claim_until")
                val _columnIndexOfReadCount: Int = getColumnIndexOrThrow(_stmt, "read_count")
                val _columnIndexOfMaxReads: Int = getColumnIndexOrThrow(_stmt, "max_reads")
                val _columnIndexOfCacheDecodedValue: Int = getColumnIndexOrThrow(_stmt, "cache_decoded_value")
                val _columnIndexOfSourceTagHash: Int = getColumnIndexOrThrow(_stmt, "source_tag_hash")
                val _columnIndexOfFailureCode: Int = getColumnIndexOrThrow(_stmt, "failure_code")
                val _result: MutableList<BridgeEntry> = mutableListOf()
                // Rows are appended in the order SQLite returns them, which this query does not
                // fix.
                while (_stmt.step()) {
                    val _item: BridgeEntry
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTypeId: String
                    _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
                    val _tmpSchemaVersion: Int
                    _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
                    val _tmpPayloadKind: String
                    _tmpPayloadKind = _stmt.getText(_columnIndexOfPayloadKind)
                    val _tmpStorageKind: String
                    _tmpStorageKind = _stmt.getText(_columnIndexOfStorageKind)
                    val _tmpStoragePolicy: String
                    _tmpStoragePolicy = _stmt.getText(_columnIndexOfStoragePolicy)
                    val _tmpProcessAccess: String
                    _tmpProcessAccess = _stmt.getText(_columnIndexOfProcessAccess)
                    val _tmpPublisherProcessName: String
                    _tmpPublisherProcessName = _stmt.getText(_columnIndexOfPublisherProcessName)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_columnIndexOfState)
                    val _tmpDeliveryMode: String
                    _tmpDeliveryMode = _stmt.getText(_columnIndexOfDeliveryMode)
                    val _tmpSensitivity: String
                    _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity)
                    val _tmpUserScopeHash: String
                    _tmpUserScopeHash = _stmt.getText(_columnIndexOfUserScopeHash)
                    val _tmpSessionGeneration: Long
                    _tmpSessionGeneration = _stmt.getLong(_columnIndexOfSessionGeneration)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    val _tmpLastAccessAt: Long
                    _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
                    val _tmpByteSize: Long
                    _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
                    val _tmpSha256: String
                    _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
                    val _tmpCryptoKeyVersion: Int?
                    if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) {
                        _tmpCryptoKeyVersion = null
                    } else {
                        _tmpCryptoKeyVersion = _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt()
                    }
                    val _tmpCipherIv: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCipherIv)) {
                        _tmpCipherIv = null
                    } else {
                        _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv)
                    }
                    val _tmpInlineBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfInlineBlob)) {
                        _tmpInlineBlob = null
                    } else {
                        _tmpInlineBlob = _stmt.getBlob(_columnIndexOfInlineBlob)
                    }
                    val _tmpFileRelativePath: String?
                    if (_stmt.isNull(_columnIndexOfFileRelativePath)) {
                        _tmpFileRelativePath = null
                    } else {
                        _tmpFileRelativePath = _stmt.getText(_columnIndexOfFileRelativePath)
                    }
                    val _tmpReferenceBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfReferenceBlob)) {
                        _tmpReferenceBlob = null
                    } else {
                        _tmpReferenceBlob = _stmt.getBlob(_columnIndexOfReferenceBlob)
                    }
                    val _tmpClaimConsumerId: String?
                    if (_stmt.isNull(_columnIndexOfClaimConsumerId)) {
                        _tmpClaimConsumerId = null
                    } else {
                        _tmpClaimConsumerId = _stmt.getText(_columnIndexOfClaimConsumerId)
                    }
                    val _tmpClaimId: String?
                    if (_stmt.isNull(_columnIndexOfClaimId)) {
                        _tmpClaimId = null
                    } else {
                        _tmpClaimId = _stmt.getText(_columnIndexOfClaimId)
                    }
                    val _tmpClaimUntil: Long?
                    if (_stmt.isNull(_columnIndexOfClaimUntil)) {
                        _tmpClaimUntil = null
                    } else {
                        _tmpClaimUntil = _stmt.getLong(_columnIndexOfClaimUntil)
                    }
                    val _tmpReadCount: Int
                    _tmpReadCount = _stmt.getLong(_columnIndexOfReadCount).toInt()
                    val _tmpMaxReads: Int
                    _tmpMaxReads = _stmt.getLong(_columnIndexOfMaxReads).toInt()
                    val _tmpCacheDecodedValue: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfCacheDecodedValue).toInt()
                    _tmpCacheDecodedValue = _tmp != 0
                    val _tmpSourceTagHash: String?
                    if (_stmt.isNull(_columnIndexOfSourceTagHash)) {
                        _tmpSourceTagHash = null
                    } else {
                        _tmpSourceTagHash = _stmt.getText(_columnIndexOfSourceTagHash)
                    }
                    val _tmpFailureCode: String?
                    if (_stmt.isNull(_columnIndexOfFailureCode)) {
                        _tmpFailureCode = null
                    } else {
                        _tmpFailureCode = _stmt.getText(_columnIndexOfFailureCode)
                    }
                    _item =
                        BridgeEntry(
                            token = _tmpToken,
                            typeId = _tmpTypeId,
                            schemaVersion = _tmpSchemaVersion,
                            payloadKind = _tmpPayloadKind,
                            storageKind = _tmpStorageKind,
                            storagePolicy = _tmpStoragePolicy,
                            processAccess = _tmpProcessAccess,
                            publisherProcessName = _tmpPublisherProcessName,
                            state = _tmpState,
                            deliveryMode = _tmpDeliveryMode,
                            sensitivity = _tmpSensitivity,
                            userScopeHash = _tmpUserScopeHash,
                            sessionGeneration = _tmpSessionGeneration,
                            createdAt = _tmpCreatedAt,
                            expiresAt = _tmpExpiresAt,
                            lastAccessAt = _tmpLastAccessAt,
                            byteSize = _tmpByteSize,
                            sha256 = _tmpSha256,
                            cryptoKeyVersion = _tmpCryptoKeyVersion,
                            cipherIv = _tmpCipherIv,
                            inlineBlob = _tmpInlineBlob,
                            fileRelativePath = _tmpFileRelativePath,
                            referenceBlob = _tmpReferenceBlob,
                            claimConsumerId = _tmpClaimConsumerId,
                            claimId = _tmpClaimId,
                            claimUntil = _tmpClaimUntil,
                            readCount = _tmpReadCount,
                            maxReads = _tmpMaxReads,
                            cacheDecodedValue = _tmpCacheDecodedValue,
                            sourceTagHash = _tmpSourceTagHash,
                            failureCode = _tmpFailureCode,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns up to limit READY rows, least recently accessed first, that sort after the cursor
     * (afterLastAccessAt, afterToken), optionally skipping one token. Rows in any other state,
     * including CLAIMED, are never offered. Paging works like findRecoverableAfter: pass the last
     * row's last_access_at and token to get the next page, starting from a cursor below every
     * stored pair.
     */
    override suspend fun findEvictionCandidatesAfter(
        afterLastAccessAt: Long,
        afterToken: String,
        excludedToken: String?,
        limit: Int,
    ): List<BridgeEntry> {
        // (? IS NULL OR token != ?) switches the exclusion off when excludedToken is null, because
        // the first test is then true for every row. With excludedToken = "t7", only that row
        // drops out. With cursor (500, "m"): (500, "n") and (501, "a") are returned, while (500,
        // "m") and (499, "z") are not.
        val _sql: String = "SELECT * FROM databridge_entries WHERE state = 'READY' AND (? IS NULL OR token != ?) AND (last_access_at > ? OR (last_access_at = ? AND token > ?)) ORDER BY last_access_at ASC, token ASC LIMIT ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // excludedToken fills both of the first two placeholders. When it is null it must
                // be bound as SQL NULL in both, because the IS NULL test reads the first
                // placeholder and the inequality reads the second.
                if (excludedToken == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, excludedToken)
                }
                _argIndex = 2
                if (excludedToken == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, excludedToken)
                }
                _argIndex = 3
                // afterLastAccessAt is bound twice, at the strict-greater and the equality
                // placeholders, and afterToken at the tie-break. The binding order must follow the
                // order of ? in the SQL.
                _stmt.bindLong(_argIndex, afterLastAccessAt)
                _argIndex = 4
                _stmt.bindLong(_argIndex, afterLastAccessAt)
                _argIndex = 5
                _stmt.bindText(_argIndex, afterToken)
                _argIndex = 6
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "type_id")
                val _columnIndexOfSchemaVersion: Int = getColumnIndexOrThrow(_stmt, "schema_version")
                val _columnIndexOfPayloadKind: Int = getColumnIndexOrThrow(_stmt, "payload_kind")
                val _columnIndexOfStorageKind: Int = getColumnIndexOrThrow(_stmt, "storage_kind")
                val _columnIndexOfStoragePolicy: Int = getColumnIndexOrThrow(_stmt, "storage_policy")
                val _columnIndexOfProcessAccess: Int = getColumnIndexOrThrow(_stmt, "process_access")
                val _columnIndexOfPublisherProcessName: Int = getColumnIndexOrThrow(_stmt, "publisher_process_name")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfDeliveryMode: Int = getColumnIndexOrThrow(_stmt, "delivery_mode")
                val _columnIndexOfSensitivity: Int = getColumnIndexOrThrow(_stmt, "sensitivity")
                val _columnIndexOfUserScopeHash: Int = getColumnIndexOrThrow(_stmt, "user_scope_hash")
                val _columnIndexOfSessionGeneration: Int = getColumnIndexOrThrow(_stmt, "session_generation")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
                val _columnIndexOfLastAccessAt: Int = getColumnIndexOrThrow(_stmt, "last_access_at")
                val _columnIndexOfByteSize: Int = getColumnIndexOrThrow(_stmt, "byte_size")
                val _columnIndexOfSha256: Int = getColumnIndexOrThrow(_stmt, "sha256")
                val _columnIndexOfCryptoKeyVersion: Int = getColumnIndexOrThrow(_stmt, "crypto_key_version")
                val _columnIndexOfCipherIv: Int = getColumnIndexOrThrow(_stmt, "cipher_iv")
                val _columnIndexOfInlineBlob: Int = getColumnIndexOrThrow(_stmt, "inline_blob")
                val _columnIndexOfFileRelativePath: Int = getColumnIndexOrThrow(_stmt, "file_relative_path")
                val _columnIndexOfReferenceBlob: Int = getColumnIndexOrThrow(_stmt, "reference_blob")
                val _columnIndexOfClaimConsumerId: Int = getColumnIndexOrThrow(_stmt, "claim_consumer_id")
                val _columnIndexOfClaimId: Int = getColumnIndexOrThrow(_stmt, "claim_id")
                val _columnIndexOfClaimUntil: Int = getColumnIndexOrThrow(_stmt, "claim_until")
                val _columnIndexOfReadCount: Int = getColumnIndexOrThrow(_stmt, "read_count")
                val _columnIndexOfMaxReads: Int = getColumnIndexOrThrow(_stmt, "max_reads")
                val _columnIndexOfCacheDecodedValue: Int = getColumnIndexOrThrow(_stmt, "cache_decoded_value")
                val _columnIndexOfSourceTagHash: Int = getColumnIndexOrThrow(_stmt, "source_tag_hash")
                val _columnIndexOfFailureCode: Int = getColumnIndexOrThrow(_stmt, "failure_code")
                val _result: MutableList<BridgeEntry> = mutableListOf()
                // Rows are appended least recently accessed first, so the last element's
                // lastAccessAt and token form the next cursor.
                while (_stmt.step()) {
                    val _item: BridgeEntry
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTypeId: String
                    _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
                    val _tmpSchemaVersion: Int
                    _tmpSchemaVersion = _stmt.getLong(_columnIndexOfSchemaVersion).toInt()
                    val _tmpPayloadKind: String
                    _tmpPayloadKind = _stmt.getText(_columnIndexOfPayloadKind)
                    val _tmpStorageKind: String
                    _tmpStorageKind = _stmt.getText(_columnIndexOfStorageKind)
                    val _tmpStoragePolicy: String
                    _tmpStoragePolicy = _stmt.getText(_columnIndexOfStoragePolicy)
                    val _tmpProcessAccess: String
                    _tmpProcessAccess = _stmt.getText(_columnIndexOfProcessAccess)
                    val _tmpPublisherProcessName: String
                    _tmpPublisherProcessName = _stmt.getText(_columnIndexOfPublisherProcessName)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_columnIndexOfState)
                    val _tmpDeliveryMode: String
                    _tmpDeliveryMode = _stmt.getText(_columnIndexOfDeliveryMode)
                    val _tmpSensitivity: String
                    _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity)
                    val _tmpUserScopeHash: String
                    _tmpUserScopeHash = _stmt.getText(_columnIndexOfUserScopeHash)
                    val _tmpSessionGeneration: Long
                    _tmpSessionGeneration = _stmt.getLong(_columnIndexOfSessionGeneration)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    val _tmpLastAccessAt: Long
                    _tmpLastAccessAt = _stmt.getLong(_columnIndexOfLastAccessAt)
                    val _tmpByteSize: Long
                    _tmpByteSize = _stmt.getLong(_columnIndexOfByteSize)
                    val _tmpSha256: String
                    _tmpSha256 = _stmt.getText(_columnIndexOfSha256)
                    val _tmpCryptoKeyVersion: Int?
                    if (_stmt.isNull(_columnIndexOfCryptoKeyVersion)) {
                        _tmpCryptoKeyVersion = null
                    } else {
                        _tmpCryptoKeyVersion = _stmt.getLong(_columnIndexOfCryptoKeyVersion).toInt()
                    }
                    val _tmpCipherIv: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCipherIv)) {
                        _tmpCipherIv = null
                    } else {
                        _tmpCipherIv = _stmt.getBlob(_columnIndexOfCipherIv)
                    }
                    val _tmpInlineBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfInlineBlob)) {
                        _tmpInlineBlob = null
                    } else {
                        _tmpInlineBlob = _stmt.getBlob(_columnIndexOfInlineBlob)
                    }
                    val _tmpFileRelativePath: String?
                    if (_stmt.isNull(_columnIndexOfFileRelativePath)) {
                        _tmpFileRelativePath = null
                    } else {
                        _tmpFileRelativePath = _stmt.getText(_columnIndexOfFileRelativePath)
                    }
                    val _tmpReferenceBlob: ByteArray?
                    if (_stmt.isNull(_columnIndexOfReferenceBlob)) {
                        _tmpReferenceBlob = null
                    } else {
                        _tmpReferenceBlob = _stmt.getBlob(_columnIndexOfReferenceBlob)
                    }
                    val _tmpClaimConsumerId: String?
                    if (_stmt.isNull(_columnIndexOfClaimConsumerId)) {
                        _tmpClaimConsumerId = null
                    } else {
                        _tmpClaimConsumerId = _stmt.getText(_columnIndexOfClaimConsumerId)
                    }
                    val _tmpClaimId: String?
                    if (_stmt.isNull(_columnIndexOfClaimId)) {
                        _tmpClaimId = null
                    } else {
                        _tmpClaimId = _stmt.getText(_columnIndexOfClaimId)
                    }
                    val _tmpClaimUntil: Long?
                    if (_stmt.isNull(_columnIndexOfClaimUntil)) {
                        _tmpClaimUntil = null
                    } else {
                        _tmpClaimUntil = _stmt.getLong(_columnIndexOfClaimUntil)
                    }
                    val _tmpReadCount: Int
                    _tmpReadCount = _stmt.getLong(_columnIndexOfReadCount).toInt()
                    val _tmpMaxReads: Int
                    _tmpMaxReads = _stmt.getLong(_columnIndexOfMaxReads).toInt()
                    val _tmpCacheDecodedValue: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfCacheDecodedValue).toInt()
                    _tmpCacheDecodedValue = _tmp != 0
                    val _tmpSourceTagHash: String?
                    if (_stmt.isNull(_columnIndexOfSourceTagHash)) {
                        _tmpSourceTagHash = null
                    } else {
                        _tmpSourceTagHash = _stmt.getText(_columnIndexOfSourceTagHash)
                    }
                    val _tmpFailureCode: String?
                    if (_stmt.isNull(_columnIndexOfFailureCode)) {
                        _tmpFailureCode = null
                    } else {
                        _tmpFailureCode = _stmt.getText(_columnIndexOfFailureCode)
                    }
                    _item =
                        BridgeEntry(
                            token = _tmpToken,
                            typeId = _tmpTypeId,
                            schemaVersion = _tmpSchemaVersion,
                            payloadKind = _tmpPayloadKind,
                            storageKind = _tmpStorageKind,
                            storagePolicy = _tmpStoragePolicy,
                            processAccess = _tmpProcessAccess,
                            publisherProcessName = _tmpPublisherProcessName,
                            state = _tmpState,
                            deliveryMode = _tmpDeliveryMode,
                            sensitivity = _tmpSensitivity,
                            userScopeHash = _tmpUserScopeHash,
                            sessionGeneration = _tmpSessionGeneration,
                            createdAt = _tmpCreatedAt,
                            expiresAt = _tmpExpiresAt,
                            lastAccessAt = _tmpLastAccessAt,
                            byteSize = _tmpByteSize,
                            sha256 = _tmpSha256,
                            cryptoKeyVersion = _tmpCryptoKeyVersion,
                            cipherIv = _tmpCipherIv,
                            inlineBlob = _tmpInlineBlob,
                            fileRelativePath = _tmpFileRelativePath,
                            referenceBlob = _tmpReferenceBlob,
                            claimConsumerId = _tmpClaimConsumerId,
                            claimId = _tmpClaimId,
                            claimUntil = _tmpClaimUntil,
                            readCount = _tmpReadCount,
                            maxReads = _tmpMaxReads,
                            cacheDecodedValue = _tmpCacheDecodedValue,
                            sourceTagHash = _tmpSourceTagHash,
                            failureCode = _tmpFailureCode,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts all rows in every state. COUNT(*) always yields exactly one row, so the branch that
     * returns 0 is only a fallback.
     */
    override suspend fun count(): Int {
        val _sql: String = "SELECT COUNT(*) FROM databridge_entries"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    // The 64-bit count is narrowed to Int with toInt.
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sums byte_size over all rows in every state, not only READY ones. Rows marked DELETING,
     * EXPIRED or CORRUPT still add to the total until they are deleted.
     */
    override suspend fun totalBytes(): Long {
        // SUM over no rows gives NULL in SQL, and COALESCE turns that into 0, so an empty table
        // reports 0L.
        val _sql: String = "SELECT COALESCE(SUM(byte_size), 0) FROM databridge_entries"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Long
                if (_stmt.step()) {
                    // getLong reads the COALESCE result, which is never NULL.
                    _result = _stmt.getLong(0)
                } else {
                    _result = 0L
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists file_relative_path for every row that has one, in every state and with no ordering.
     * Rows with a NULL path are filtered out in SQL, and one element is returned per row, so two
     * rows holding the same path give two equal entries.
     */
    override suspend fun allFilePaths(): List<String> {
        val _sql: String = "SELECT file_relative_path FROM databridge_entries WHERE file_relative_path IS NOT NULL"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // Column 0 is the only selected column. Reading it without an isNull check
                    // relies on the IS NOT NULL filter above.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts one read of a SHARED entry and stamps last_access_at with now. It does so only while
     * the entry is READY, not yet expired and under its read cap. The result is the changed-row
     * count: non-zero means the read was counted, and 0 means some condition failed (missing
     * token, wrong state or mode, expired, or cap reached) without saying which.
     */
    override suspend fun recordSharedRead(
        token: String,
        now: Long,
    ): Int {
        // With max_reads = 3, calls starting at read_count 0, 1 and 2 succeed and leave 3. The
        // fourth call sees 3 < 3 as false and changes nothing. expires_at > now is strict, so a
        // call with now equal to expires_at is refused. Testing the cap and incrementing in one
        // UPDATE means no other write can land between the check and the increment.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET read_count = read_count + 1, last_access_at = ?\n        WHERE token = ?\n          AND state = 'READY'\n          AND delivery_mode = 'SHARED'\n          AND expires_at > ?\n          AND read_count < max_reads\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // now is bound twice, once as the new last_access_at and once for the expiry test,
                // so both use the same instant.
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindText(_argIndex, token)
                _argIndex = 3
                _stmt.bindLong(_argIndex, now)
                // One step runs the UPDATE to completion. An UPDATE produces no result rows, so
                // the value step returns is not needed.
                _stmt.step()
                // getTotalChangedRows reads the connection's change count for the statement just
                // run. It is taken on the same connection and inside the same transaction, so no
                // other write is counted in between.
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Takes one read back off read_count for the token, with no check of state, delivery mode or
     * expiry. The read_count > 0 guard keeps the counter from going negative. last_access_at is
     * left as the counted read set it.
     */
    override suspend fun rollbackRead(token: String): Int {
        // For example, read_count 2 becomes 1 and the call returns a non-zero count. A second call
        // takes it to 0, and a third call changes nothing and returns 0.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET read_count = read_count - 1\n        WHERE token = ? AND read_count > 0\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, token)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Undoes a single-consumer claim held by consumerId under claimId: it clears the three claim
     * fields and takes one off read_count. A CLAIMED row goes back to READY. A CORRUPT row stays
     * CORRUPT but still loses its claim fields and one read. Unlike release, it does not compare
     * claim_until with any time, so it also succeeds on a lapsed claim, as long as the row is
     * still CLAIMED or CORRUPT with the same ids.
     */
    override suspend fun releaseAndRollbackRead(
        token: String,
        consumerId: String,
        claimId: String,
    ): Int {
        // All conditions must hold together. If read_count is already 0, nothing changes at all,
        // so state and claim fields also stay as they were. A NULL claim_consumer_id or claim_id
        // never equals a bound value, so rows without a claim are untouched.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET state = CASE WHEN state = 'CLAIMED' THEN 'READY' ELSE state END,\n            claim_consumer_id = NULL, claim_id = NULL, claim_until = NULL,\n            read_count = read_count - 1\n        WHERE token = ? AND state IN ('CLAIMED', 'CORRUPT')\n          AND claim_consumer_id = ? AND claim_id = ?\n          AND read_count > 0\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binds token, then consumer id, then claim id, matching the three placeholders of
                // the WHERE clause.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, token)
                _argIndex = 2
                _stmt.bindText(_argIndex, consumerId)
                _argIndex = 3
                _stmt.bindText(_argIndex, claimId)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Claims a SINGLE_CONSUMER entry for consumerId under claimId until claimUntil, counts it as a
     * read and stamps last_access_at. It succeeds on a READY row, or on a CLAIMED row whose
     * earlier claim has lapsed (claim_until <= now), which it takes over from the previous holder.
     * The result is the changed-row count. 0 means no claim was made, and any earlier holder's ids
     * stay in place.
     */
    override suspend fun claim(
        token: String,
        consumerId: String,
        claimId: String,
        claimUntil: Long,
        now: Long,
    ): Int {
        // Take now = 100 and a READY row with expires_at 200, read_count 0 and max_reads 1: it is
        // claimed and read_count becomes 1. A later call at now = 150 finds the row CLAIMED with
        // claim_until 120, which has lapsed, but read_count 1 is not below max_reads 1, so the
        // call is refused. Every claim, first or takeover, uses one slot of max_reads.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET state = 'CLAIMED', claim_consumer_id = ?, claim_id = ?,\n            claim_until = ?, read_count = read_count + 1, last_access_at = ?\n        WHERE token = ?\n          AND delivery_mode = 'SINGLE_CONSUMER'\n          AND expires_at > ?\n          AND read_count < max_reads\n          AND (state = 'READY' OR (state = 'CLAIMED' AND claim_until <= ?))\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The seven placeholders hold the SET values first, then the WHERE values, in the
                // order they appear: consumer id, claim id, claimUntil, now for last_access_at,
                // token, now for the expiry test, and now for the lapsed-claim test. All three
                // uses of now share one value, so the row is judged at a single instant.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, consumerId)
                _argIndex = 2
                _stmt.bindText(_argIndex, claimId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, claimUntil)
                _argIndex = 4
                _stmt.bindLong(_argIndex, now)
                _argIndex = 5
                _stmt.bindText(_argIndex, token)
                _argIndex = 6
                _stmt.bindLong(_argIndex, now)
                _argIndex = 7
                _stmt.bindLong(_argIndex, now)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Moves a live claim to ACKNOWLEDGED for the holder that owns it: token, consumer id and claim
     * id must all match, and claim_until must still be after now. It clears claim_until but keeps
     * claim_consumer_id and claim_id, so the row still carries the holder's ids. It returns 0 if
     * the claim has lapsed, was taken over or belongs to another holder.
     */
    override suspend fun acknowledge(
        token: String,
        consumerId: String,
        claimId: String,
        now: Long,
    ): Int {
        // claim_until > now is strict. A claim with claim_until 120 can be acknowledged at now =
        // 119 but not at 120, the same instant at which claim and releaseExpiredClaims already
        // treat it as lapsed. Because ACKNOWLEDGED is not CLAIMED, later claim, release and
        // releaseExpiredClaims calls no longer match the row.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET state = 'ACKNOWLEDGED', claim_until = NULL\n        WHERE token = ? AND state = 'CLAIMED'\n          AND claim_consumer_id = ? AND claim_id = ?\n          AND claim_until > ?\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // now is the last placeholder and is used only for the claim_until test.
                // acknowledge does not change last_access_at.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, token)
                _argIndex = 2
                _stmt.bindText(_argIndex, consumerId)
                _argIndex = 3
                _stmt.bindText(_argIndex, claimId)
                _argIndex = 4
                _stmt.bindLong(_argIndex, now)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Gives back a live claim: the row returns to READY and all three claim fields are cleared,
     * under the same ownership and claim_until > now conditions as acknowledge. read_count is not
     * decremented, so the read taken by claim still counts against max_reads.
     * releaseAndRollbackRead is the variant that also returns the read.
     */
    override suspend fun release(
        token: String,
        consumerId: String,
        claimId: String,
        now: Long,
    ): Int {
        // For example, a row claimed at read_count 1 with max_reads 1 goes back to READY still at
        // read_count 1. Any further claim is then refused by the read cap, and findExpired or
        // findEvictionCandidatesAfter can list the row again.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET state = 'READY', claim_consumer_id = NULL, claim_id = NULL, claim_until = NULL\n        WHERE token = ? AND state = 'CLAIMED'\n          AND claim_consumer_id = ? AND claim_id = ?\n          AND claim_until > ?\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // now is used only to check that the claim is still live. release leaves
                // last_access_at unchanged.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, token)
                _argIndex = 2
                _stmt.bindText(_argIndex, consumerId)
                _argIndex = 3
                _stmt.bindText(_argIndex, claimId)
                _argIndex = 4
                _stmt.bindLong(_argIndex, now)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every CLAIMED row whose claim_until is at or before now to READY and clears its
     * claim fields, across all tokens in one statement. read_count keeps the read each claim took.
     * The result is the number of rows freed, which may be 0.
     */
    override suspend fun releaseExpiredClaims(now: Long): Int {
        // The <= test matches claim's takeover test, so the claims this call frees are exactly
        // those claim could take over. ACKNOWLEDGED rows are not touched because the state test
        // excludes them.
        val _sql: String =
            "\n        UPDATE databridge_entries\n        SET state = 'READY', claim_consumer_id = NULL, claim_id = NULL, claim_until = NULL\n        WHERE state = 'CLAIMED' AND claim_until <= ?\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // now is the single placeholder and serves as the cut-off for lapsed claims.
                _stmt.bindLong(1, now)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets state and failure_code for the token without checking the current state, so a row can
     * be moved from any state to any given string. The result is the changed-row count, which is 0
     * for an unknown token.
     */
    override suspend fun updateState(
        token: String,
        state: String,
        failureCode: String?,
    ): Int {
        val _sql: String = "UPDATE databridge_entries SET state = ?, failure_code = ? WHERE token = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, state)
                _argIndex = 2
                // A null failureCode binds SQL NULL, so calling with null clears any earlier
                // failure code instead of leaving it in place.
                if (failureCode == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, failureCode)
                }
                _argIndex = 3
                _stmt.bindText(_argIndex, token)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the row for the token and returns the changed-row count, which is 0 when the row was
     * already gone. Only the database row is affected: this method does nothing with the file
     * named in file_relative_path.
     */
    override suspend fun delete(token: String): Int {
        val _sql: String = "DELETE FROM databridge_entries WHERE token = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, token)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Replaces the payload and its metadata of a READY row in place and clears failure_code.
     * Token, type, state, delivery mode, expiry, creation time, read counts, claim fields and the
     * other columns not in the SET list stay unchanged. It returns 0 when the token is missing or
     * the row is not READY, and in that case nothing is written.
     */
    override suspend fun replacePayloadIfReady(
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
    ): Int {
        // Each of the five nullable payload columns is overwritten, not merged, so passing null
        // stores NULL. For example, moving a payload from inline to file storage means passing
        // inlineBlob = null with fileRelativePath set, and the old inline_blob is cleared in the
        // same statement.
        val _sql: String =
            "\n        UPDATE databridge_entries SET\n            schema_version = ?,\n            storage_kind = ?,\n            sensitivity = ?,\n            last_access_at = ?,\n            byte_size = ?,\n            sha256 = ?,\n            crypto_key_version = ?,\n            cipher_iv = ?,\n            inline_blob = ?,\n            file_relative_path = ?,\n            reference_blob = ?,\n            failure_code = NULL\n        WHERE token = ? AND state = 'READY'\n        "
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // schemaVersion is widened to Long, as on insert.
                _stmt.bindLong(_argIndex, schemaVersion.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, storageKind)
                _argIndex = 3
                _stmt.bindText(_argIndex, sensitivity)
                _argIndex = 4
                _stmt.bindLong(_argIndex, lastAccessAt)
                _argIndex = 5
                _stmt.bindLong(_argIndex, byteSize)
                _argIndex = 6
                _stmt.bindText(_argIndex, sha256)
                _argIndex = 7
                // Each nullable argument binds SQL NULL when it is null, the same way the insert
                // adapter stores nullable fields. Positions 7 to 11 follow the order of the SET
                // list.
                if (cryptoKeyVersion == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, cryptoKeyVersion.toLong())
                }
                _argIndex = 8
                if (cipherIv == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindBlob(_argIndex, cipherIv)
                }
                _argIndex = 9
                if (inlineBlob == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindBlob(_argIndex, inlineBlob)
                }
                _argIndex = 10
                if (fileRelativePath == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, fileRelativePath)
                }
                _argIndex = 11
                if (referenceBlob == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindBlob(_argIndex, referenceBlob)
                }
                // token is the twelfth and last placeholder, in the WHERE clause after all the SET
                // values.
                _argIndex = 12
                _stmt.bindText(_argIndex, token)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * requiredConverters is empty because every column is bound and read with the statement's own
     * text, long and blob accessors, and the one Boolean is converted inline as 1 or 0.
     */
    companion object {
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
