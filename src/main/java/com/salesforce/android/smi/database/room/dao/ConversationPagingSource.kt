/*
 * Turns pages of conversation rows into DatabaseConversationWithRelated objects for the paging
 * library, reusing the relation loaders of the DAO implementation held in daoImpl.
 * LimitOffsetPagingSource runs the windowed query, and convertRows reads the resulting page in two
 * passes inside one read-only transaction. The first pass collects each row's join keys into maps
 * holding empty lists or null placeholders, and the fetch helpers on daoImpl then fill those maps
 * with their own queries. The second pass rebuilds each conversation from its columns and attaches
 * the related objects by key. The maps are local to each call, so nothing is shared between pages.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID

/**
 * query is the paged base query, and ss is passed on as the table names whose changes the base
 * class watches to invalidate this source.
 */
internal class ConversationPagingSource(
    query: RoomRawQuery,
    private val daoImpl: ConversationDao_Impl,
    database: RoomDatabase,
    ss: Array<String>,
) : LimitOffsetPagingSource<DatabaseConversationWithRelated>(query, database, *ss) {
    /**
     * Returns the page in the order the query produced its rows, one item per row.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DatabaseConversationWithRelated> {
        // The two trailing true arguments make the block read-only and run it in a transaction, so
        // the relation queries see the same data as the page rows.
        return performSuspending(daoImpl.__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // Binds the arguments carried by limitOffsetQuery before the first step.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            try {
                // Looks up each column index by name once per call and reuses it for every row in
                // both passes. A missing column throws here instead of reading the wrong position.
                val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
                val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfEndedAtTimestamp: Int = getColumnIndexOrThrow(_stmt, "endedAt")
                val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
                val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
                val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
                val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
                val _columnIndexOfActiveModalities: Int = getColumnIndexOrThrow(_stmt, "activeModalities")
                val _columnIndexOfModalityTransitionType: Int = getColumnIndexOrThrow(_stmt, "modalityTransitionType")
                val _columnIndexOfChannelIdentifier: Int = getColumnIndexOrThrow(_stmt, "channelIdentifier")
                // These five columns hold the embedded terms-and-conditions fields, and they are
                // later tested together to decide whether that object exists.
                val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
                val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
                val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
                // Each map is keyed by what its relation joins on: the conversation identifier
                // blob, a high-watermark entry id, or the last-activity timestamp. Identifier
                // blobs are wrapped because a raw ByteArray compares by identity, so two reads of
                // the same bytes would never match as keys. Lookups with a freshly wrapped blob
                // later rely on equal bytes forming equal keys.
                val _collectionParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>>()
                val _collectionPreChatFields: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithRelated>>()
                // The entry-id maps hold one value per id, starting as null until the fetch step
                // sets it.
                val _collectionInboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val _collectionOutboundHighWatermarkEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val _collectionActiveParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>()
                // LongSparseArray keys this relation by the primitive lastActivityTimestamp rather
                // than by identifier.
                val _collectionLastActivityEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray<DatabaseConversationEntryWithRelated?>()
                val _collectionMessageEntries: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
                val _collectionTransactionEntries: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>()
                // The first pass reads only key columns and registers each conversation once per
                // map. A repeated key keeps its existing list because of the containsKey checks.
                while (_stmt.step()) {
                    // Every identifier-keyed map receives an empty list up front, so a
                    // conversation with no related rows ends with an empty list rather than a
                    // missing key.
                    val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
                    if (!_collectionParticipants.containsKey(_tmpKey)) {
                        _collectionParticipants.put(_tmpKey, mutableListOf<DatabaseParticipantWithRelated>())
                    }
                    val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
                    if (!_collectionPreChatFields.containsKey(_tmpKey_1)) {
                        _collectionPreChatFields.put(_tmpKey_1, mutableListOf<DatabasePreChatFieldWithRelated>())
                    }
                    // Null watermark ids are skipped, so a conversation without a watermark adds
                    // no key, and the second pass gives it null directly.
                    val _tmpKey_2: String?
                    if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null)
                    }
                    val _tmpKey_3: String?
                    if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
                        _tmpKey_3 = null
                    } else {
                        _tmpKey_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
                    }
                    if (_tmpKey_3 != null) {
                        _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null)
                    }
                    val _tmpKey_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
                    if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
                        _collectionActiveParticipants.put(_tmpKey_4, mutableListOf<DatabaseActiveParticipant>())
                    }
                    // The timestamp is registered even when several conversations share it, and
                    // those conversations then share the one slot.
                    val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
                    _collectionLastActivityEntry.put(_tmpKey_5, null)
                    val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
                    if (!_collectionMessageEntries.containsKey(_tmpKey_6)) {
                        _collectionMessageEntries.put(_tmpKey_6, mutableListOf<DatabaseConversationEntryWithRelated>())
                    }
                    val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
                    if (!_collectionTransactionEntries.containsKey(_tmpKey_7)) {
                        _collectionTransactionEntries.put(_tmpKey_7, mutableListOf<DatabaseConversationEntryWithRelated>())
                    }
                }
                // Rewinds the statement, keeping its bindings, so the second loop starts again at
                // the page's first row.
                _stmt.reset()
                // The relations must be filled before the second pass, because that pass reads the
                // maps. Each helper runs its own queries on the same connection inside the same
                // transaction and fills the map it receives.
                daoImpl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection, _collectionParticipants)
                daoImpl.__fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection, _collectionPreChatFields)
                // The inbound and outbound watermark maps go through the same loader, since both
                // map an entry id to an entry.
                daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
                    _collectionInboundHighWatermarkEntry)
                daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
                    _collectionOutboundHighWatermarkEntry)
                daoImpl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
                    _collectionActiveParticipants)
                // The _1, _2 and _3 loaders are distinct helpers, used here for the last-activity
                // map, the message-entry map and the transaction-entry map respectively.
                daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
                    _collectionLastActivityEntry)
                daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
                    _collectionMessageEntries)
                daoImpl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
                    _collectionTransactionEntries)
                // The second pass builds one item per row, in row order.
                val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf<DatabaseConversationWithRelated>()
                while (_stmt.step()) {
                    val _item: DatabaseConversationWithRelated
                    val _tmpIdentifier: UUID
                    // Turns the identifier blob back into a UUID with Room's byte converter. The
                    // same blob, wrapped again, becomes the key into the identifier maps.
                    _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
                    val _tmpDeveloperName: String?
                    _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
                    // Nullable numeric columns are checked with isNull first, because getLong on a
                    // NULL column gives 0 rather than null.
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpEndedAtTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfEndedAtTimestamp)) {
                        _tmpEndedAtTimestamp = null
                    } else {
                        _tmpEndedAtTimestamp = _stmt.getLong(_columnIndexOfEndedAtTimestamp)
                    }
                    val _tmpInboundHighWatermarkEntryId: String?
                    if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
                        _tmpInboundHighWatermarkEntryId = null
                    } else {
                        _tmpInboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
                    }
                    val _tmpOutboundHighWatermarkEntryId: String?
                    if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
                        _tmpOutboundHighWatermarkEntryId = null
                    } else {
                        _tmpOutboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
                    }
                    val _tmpLastActivityTimestamp: Long
                    // lastActivityTimestamp is read without a null check, matching its non-null
                    // type.
                    _tmpLastActivityTimestamp = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
                    val _tmpPreChatSubmissionTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfPreChatSubmissionTimestamp)) {
                        _tmpPreChatSubmissionTimestamp = null
                    } else {
                        _tmpPreChatSubmissionTimestamp = _stmt.getLong(_columnIndexOfPreChatSubmissionTimestamp)
                    }
                    // activeModalities is stored as text and decoded through the DAO's modality
                    // converter, and a NULL column passes null to fromJson.
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfActiveModalities)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfActiveModalities)
                    }
                    val _tmpActiveModalities: List<Modality>? = daoImpl.__modalityTypeConverter.fromJson(_tmp)
                    val _tmpModalityTransitionType: ModalityTransitionType?
                    if (_stmt.isNull(_columnIndexOfModalityTransitionType)) {
                        _tmpModalityTransitionType = null
                    } else {
                        // The enum is stored as text and mapped back through daoImpl's
                        // string-to-enum helper.
                        _tmpModalityTransitionType = daoImpl.__ModalityTransitionType_stringToEnum(_stmt.getText(_columnIndexOfModalityTransitionType))
                    }
                    val _tmpChannelIdentifier: String
                    _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
                    // The embedded terms object is null only when all five of its columns are
                    // NULL. If even one column is set, for example errorType with the other four
                    // NULL, an object is built with isEnabled false, isRequired null, label null
                    // and isChecked false.
                    val _tmpTermsAndConditions: DatabaseTermsAndConditions?
                    if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfIsRequired) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
                        _tmpTermsAndConditions = null
                    } else {
                        val _tmpIsEnabled: Boolean
                        // Non-null Booleans come from integers, where any non-zero value is true.
                        _tmpIsEnabled = (_stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0)
                        val _tmpIsRequired: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfIsRequired)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
                        }
                        // isRequired keeps three states: NULL stays null, 0 is false, and any
                        // other value is true.
                        _tmpIsRequired = _tmp_1?.let { it != 0 }
                        val _tmpLabel: String?
                        if (_stmt.isNull(_columnIndexOfLabel)) {
                            _tmpLabel = null
                        } else {
                            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        }
                        val _tmpIsChecked: Boolean
                        _tmpIsChecked = (_stmt.getLong(_columnIndexOfIsChecked).toInt() != 0)
                        val _tmpErrorType: PreChatErrorType
                        // errorType text is converted by the shared PreChatErrorTypeConverter
                        // object rather than a daoImpl helper.
                        _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_stmt.getText(_columnIndexOfErrorType))
                        _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled,
                            _tmpIsRequired,
                            _tmpLabel,
                            _tmpIsChecked,
                            _tmpErrorType)
                    }
                    // Constructor arguments are positional, so their order must match the
                    // DatabaseConversation and DatabaseConversationWithRelated declarations.
                    // getValue on the identifier maps finds the key that the first pass added for
                    // this row. The watermark lookups use get instead and give null when the id
                    // column is NULL or no entry is stored under the id.
                    _item =
                        DatabaseConversationWithRelated(DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpEndedAtTimestamp,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions,_tmpActiveModalities,_tmpModalityTransitionType,_tmpChannelIdentifier),_collectionParticipants.getValue(ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))),_collectionPreChatFields.getValue(ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))),if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) null else _collectionInboundHighWatermarkEntry.get(_stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)),if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) null else _collectionOutboundHighWatermarkEntry.get(_stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)),_collectionActiveParticipants.getValue(ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))),_collectionLastActivityEntry.get(_stmt.getLong(_columnIndexOfLastActivityTimestamp)),_collectionMessageEntries.getValue(ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))),_collectionTransactionEntries.getValue(ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))))
                    _result.add(_item)
                }
                // This list becomes the block's result and therefore the page content.
                _result
            } finally {
                // Closes the statement whether building the page succeeds or throws.
                _stmt.close()
            }
        }
    }
}
