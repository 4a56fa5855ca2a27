package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdatedWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import java.util.UUID

/**
 * Room-backed implementation of ConversationEntryDao. It reads an entry row and then loads each of
 * its relations with separate queries on the same connection.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "ELEMENT_TYPES_MISMATCH"])
class ConversationEntryDao_Impl(
    __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Reads one conversation entry by its id, together with all of its related rows,
   * or returns null when no entry matches.
   */
  public override suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated? {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1"
    // Runs as a read-only transaction, so the entry row and all the related-row queries below see
    // one consistent state of the database.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        // Columns are found by name, so the column order of SELECT * does not matter. A renamed or
        // dropped column makes this throw before any row is read.
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // One map per relation, keyed by the parent column that relation joins on. The fetch
        // helpers below fill in the values in place.
        val _collectionSender: MutableMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: MutableMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionEntries: MutableMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        val _collectionReplyMessage: MutableMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionSafetyDecision: MutableMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: MutableMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: MutableMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionSessionStatusChanged: MutableMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
        val _collectionConversationUpdated: MutableMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
        val _collectionStreamingToken: MutableMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionProvidedId: MutableMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        val _collectionConversationAction: MutableMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
        // First pass: records each parent row's keys before any related query runs. With LIMIT 1
        // this loop runs at most once. When no entry matches, every map stays empty and the second
        // step() returns false.
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfEntryId)
          // Single-valued relations are seeded with null. A key the fetch finds no row for keeps
          // null, which the second pass reads as "no related item".
          _collectionSender.put(_key, null)
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_key_1, null)
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfEntryId)
          // List relations are seeded with an empty list, so the getValue() lookups in the second
          // pass never throw for a seeded key. An entry with no related rows gets an empty list,
          // not null.
          if (!_collectionEntries.containsKey(_key_2)) {
            _collectionEntries.put(_key_2, mutableListOf())
          }
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfEntryId)
          _collectionReplyMessage.put(_key_3, null)
          // safetyDecision, streamingToken and conversationAction are keyed by the identifier
          // column, while every other relation is keyed by entryId. The matching reads in the
          // second pass must use the same column, or the lookups miss.
          val _key_4: String
          _key_4 = _stmt.getText(_columnIndexOfIdentifier)
          _collectionSafetyDecision.put(_key_4, null)
          val _key_5: String
          _key_5 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_key_5, null)
          val _key_6: String
          _key_6 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_key_6, null)
          val _key_7: String
          _key_7 = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_key_7, null)
          val _key_8: String
          _key_8 = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_key_8, null)
          val _key_9: String
          _key_9 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingToken.containsKey(_key_9)) {
            _collectionStreamingToken.put(_key_9, mutableListOf())
          }
          val _key_10: String
          _key_10 = _stmt.getText(_columnIndexOfEntryId)
          _collectionProvidedId.put(_key_10, null)
          val _key_11: String
          _key_11 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionConversationAction.containsKey(_key_11)) {
            _collectionConversationAction.put(_key_11, mutableListOf())
          }
        }
        // reset() rewinds the statement to before its first row and keeps the bound entryId, so
        // the second step() below reads the same row again once the related rows are loaded.
        // Without it, that step() would find no row and the method would return null.
        _stmt.reset()
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
            _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
            _collectionEntries)
        // replyMessage and safetyDecision share the _1 fetch helper, while message uses its own
        // helper. Their maps are filled separately, so the same key can resolve differently in
        // each.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionReplyMessage)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionSafetyDecision)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
            _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
            _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection,
            _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection,
            _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
            _collectionStreamingToken)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
            _collectionProvidedId)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection,
            _collectionConversationAction)
        // Second pass: builds the result from the same row, now that every relation map has been
        // filled.
        val _result: DatabaseConversationEntryWithRelated?
        if (_stmt.step()) {
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          _tmpDatabaseConversationEntry = run {
            val _tmpSenderDisplayName: String
            _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
            val _tmpConversationId: UUID
            val _tmp: ByteArray
            // conversationId is stored as a blob and converted back to a UUID.
            _tmp = _stmt.getBlob(_columnIndexOfConversationId)
            _tmpConversationId = convertByteToUUID(_tmp)
            val _tmpIdentifier: String
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
            val _tmpEntryType: ConversationEntryType
            // entryType is stored as text and turned back into ConversationEntryType.
            _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
            val _tmpTranscriptedTimestamp: Long?
            if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
              _tmpTranscriptedTimestamp = null
            } else {
              _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpStatus: ConversationEntryStatus
            val _tmp_1: Int
            // status is stored as an integer and mapped back to ConversationEntryStatus by
            // ConversationEntryStatusConverter.
            _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
            _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
            val _tmpModality: Modality?
            if (_stmt.isNull(_columnIndexOfModality)) {
              _tmpModality = null
            } else {
              _tmpModality = __Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
            }
            val _tmpEntryId: String
            _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
            val _tmpIsDirty: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
            // isDirty is stored as an integer: 0 reads as false, and any other value, such as 1,
            // reads as true.
            _tmpIsDirty = _tmp_2 != 0
            val _tmpError: DatabaseNetworkError?
            val _tmpErrorMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            // An error object is built only when at least one error column is set. For example,
            // errorCode 500 with a null errorMessage gives DatabaseNetworkError(errorMessage =
            // null, errorCode = 500). When both are null, error is null.
            if (_tmpErrorMessage != null || _tmpErrorCode != null) {
              _tmpError = DatabaseNetworkError(errorMessage = _tmpErrorMessage, errorCode = _tmpErrorCode)
            } else {
              _tmpError = null
            }
            DatabaseConversationEntry(senderDisplayName = _tmpSenderDisplayName,
                conversationId = _tmpConversationId, identifier = _tmpIdentifier, entryType =
                _tmpEntryType, transcriptedTimestamp = _tmpTranscriptedTimestamp, timestamp =
                _tmpTimestamp, status = _tmpStatus, modality = _tmpModality, error = _tmpError,
                entryId = _tmpEntryId, isDirty = _tmpIsDirty)
          }
          // Each relation key is read again from the current row so that it matches the key used
          // when the maps were seeded.
          val _tmpSenderCollectionKey: String
          _tmpSenderCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSender: DatabaseParticipant
          // sender is the only required relation. If no participant matched this entryId, the read
          // fails with an error instead of returning an entry without a sender.
          val _tmpSender_1: DatabaseParticipant? = _collectionSender.get(_tmpSenderCollectionKey)
          if (_tmpSender_1 != null) {
            _tmpSender = _tmpSender_1
          } else {
            // 'sender' is required (non-null) but query result data is null.
            _tmpSender =
                error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageCollectionKey: String
          _tmpMessageCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessage: DatabaseMessageWithRelated?
          _tmpMessage = _collectionMessage.get(_tmpMessageCollectionKey)
          val _tmpEntriesCollectionKey: String
          _tmpEntriesCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated>
          _tmpEntriesCollection = _collectionEntries.getValue(_tmpEntriesCollectionKey)
          val _tmpReplyMessageCollectionKey: String
          _tmpReplyMessageCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpReplyMessage: DatabaseMessageWithRelated?
          _tmpReplyMessage = _collectionReplyMessage.get(_tmpReplyMessageCollectionKey)
          val _tmpSafetyDecisionCollectionKey: String
          _tmpSafetyDecisionCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpSafetyDecision: DatabaseMessageWithRelated?
          _tmpSafetyDecision = _collectionSafetyDecision.get(_tmpSafetyDecisionCollectionKey)
          val _tmpRoutingResultCollectionKey: String
          _tmpRoutingResultCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingResult: DatabaseRoutingResult?
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpRoutingResultCollectionKey)
          val _tmpRoutingWorkResultCollectionKey: String
          _tmpRoutingWorkResultCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpRoutingWorkResultCollectionKey)
          val _tmpSessionStatusChangedCollectionKey: String
          _tmpSessionStatusChangedCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          _tmpSessionStatusChanged =
              _collectionSessionStatusChanged.get(_tmpSessionStatusChangedCollectionKey)
          val _tmpConversationUpdatedCollectionKey: String
          _tmpConversationUpdatedCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          _tmpConversationUpdated =
              _collectionConversationUpdated.get(_tmpConversationUpdatedCollectionKey)
          val _tmpStreamingTokenCollectionKey: String
          _tmpStreamingTokenCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken>
          _tmpStreamingTokenCollection =
              _collectionStreamingToken.getValue(_tmpStreamingTokenCollectionKey)
          val _tmpProvidedIdCollectionKey: String
          _tmpProvidedIdCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpProvidedId: DatabaseUnknownEntry?
          _tmpProvidedId = _collectionProvidedId.get(_tmpProvidedIdCollectionKey)
          val _tmpConversationActionCollectionKey: String
          _tmpConversationActionCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpConversationActionCollection: MutableList<DatabaseConversationActionWithRelated>
          _tmpConversationActionCollection =
              _collectionConversationAction.getValue(_tmpConversationActionCollectionKey)
          _result = DatabaseConversationEntryWithRelated(entry = _tmpDatabaseConversationEntry,
              sender = _tmpSender, message = _tmpMessage, entries = _tmpEntriesCollection,
              replyMessage = _tmpReplyMessage, safetyDecision = _tmpSafetyDecision, routingResult
              = _tmpRoutingResult, routingWorkResult = _tmpRoutingWorkResult, sessionStatusChanged
              = _tmpSessionStatusChanged, conversationUpdated = _tmpConversationUpdated,
              streamingToken = _tmpStreamingTokenCollection, providedId = _tmpProvidedId,
              conversationAction = _tmpConversationActionCollection)
        } else {
          // No row matched entryId.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
