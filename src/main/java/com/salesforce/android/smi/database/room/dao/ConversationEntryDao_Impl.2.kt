package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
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

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE", "SENSELESS_COMPARISON")
class ConversationEntryDao_Impl: ConversationEntryDao() {
  private val __db: RoomDatabase

  /**
   * Loads one page of a conversation's entries together with all related payload rows. Matching is
   * strictly before or strictly after the timestamp, so an entry exactly at that timestamp is
   * never returned.
   */
  override suspend fun readList(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationEntryWithRelated> {
    // The direction flag picks one of the two timestamp comparisons, so timestamp is bound twice.
    // LIMIT -1 means no limit in SQLite, so limit 0 returns every matching row; limit 20 returns
    // at most 20. Rows come newest first in both directions, so with a limit the newer-than branch
    // keeps the N newest rows after the timestamp.
    val _sql: String = "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
    // Read-only and inside a transaction, so the main query and every relationship fetch see the
    // same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 2
        // SQLite has no boolean type, so the flag is bound as 1 for older-than and 0 for
        // newer-than.
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 5
        // The limit is bound twice, once for the zero test and once as the actual limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are resolved once by name. A missing column throws before any row is
        // read.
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
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
        val _collectionMessagePayload: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionEntriesPayload: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
        val _collectionTypingStartedPayload: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionTypingStoppedPayload: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionRoutingResultPayload: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
        val _collectionRoutingWorkResultPayload: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
        val _collectionSessionStatusChangedPayload: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap()
        val _collectionConversationUpdatedPayload: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap()
        val _collectionStreamingTokenPayload: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
        val _collectionUnknownEntryPayload: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
        val _collectionDatabaseConversationAction: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap()
        // First pass: collect the keys of all related rows
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          // Single-valued relations are seeded with null. A key with no matching related row stays
          // null after the fetch. Putting the same key twice keeps one entry, so each key is
          // fetched once.
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessagePayload.put(_tmpKey_1, null)
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
          // List-valued relations are seeded with an empty list so that getValue in the second
          // loop never throws. An entry with no related rows therefore gets an empty list, not
          // null.
          if (!_collectionEntriesPayload.containsKey(_tmpKey_2)) {
            _collectionEntriesPayload.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionTypingStartedPayload.put(_tmpKey_3, null)
          // The typing-stopped, streaming-token and conversation-action maps are keyed by
          // identifier, while the other maps use entryId. The second loop must read each map with
          // the same column used here, or lookups miss.
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionTypingStoppedPayload.put(_tmpKey_4, null)
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResultPayload.put(_tmpKey_5, null)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResultPayload.put(_tmpKey_6, null)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChangedPayload.put(_tmpKey_7, null)
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdatedPayload.put(_tmpKey_8, null)
          val _tmpKey_9: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingTokenPayload.containsKey(_tmpKey_9)) {
            _collectionStreamingTokenPayload.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
          }
          val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntryPayload.put(_tmpKey_10, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionDatabaseConversationAction.containsKey(_tmpKey_11)) {
            _collectionDatabaseConversationAction.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
          }
        }
        // Rewinds the statement so the second loop can read the same rows again; the bound
        // arguments stay in place. Without this the second loop would find no rows and the result
        // would be empty.
        _stmt.reset()
        // Load the related rows into the collected maps
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessagePayload)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntriesPayload)
        // Typing-started and typing-stopped share one fetch helper but fill separate maps with
        // different keys.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionTypingStartedPayload)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionTypingStoppedPayload)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResultPayload)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResultPayload)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChangedPayload)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdatedPayload)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingTokenPayload)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntryPayload)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionDatabaseConversationAction)
        // Rows are appended in query order, newest timestamp first.
        val _result: MutableList<DatabaseConversationEntryWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DatabaseConversationEntry
          val _tmpSenderDisplayName: String?
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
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
          // Status is stored as an integer and mapped back to the enum.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
          val _tmpModality: Modality?
          if (_stmt.isNull(_columnIndexOfModality)) {
            _tmpModality = null
          } else {
            _tmpModality = __Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpIsDirty: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          // Any nonzero stored value counts as dirty.
          _tmpIsDirty = _tmp_1 != 0
          val _tmpLastError: DatabaseNetworkError?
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
          // An error object is built when either column is set. For example, a code with a null
          // message still gives a DatabaseNetworkError, and both null gives no error.
          if (_tmpErrorMessage != null || _tmpErrorCode != null) {
            _tmpLastError = DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode)
          } else  {
            _tmpLastError = null
          }
          // Built from plain columns only; relations are attached from the maps below.
          _item_1 = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpLastError,_tmpEntryId,_tmpIsDirty)
          val _tmpSenderDatabaseParticipant: DatabaseParticipant?
          val _tmpKey_12: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpSenderDatabaseParticipant = _collectionSender.get(_tmpKey_12)
          // Every entry needs a sender row. A missing sender throws IllegalStateException and
          // fails the whole read, not just this entry.
          if (_tmpSenderDatabaseParticipant == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessagePayload: DatabaseMessageWithRelated?
          val _tmpKey_13: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessagePayload = _collectionMessagePayload.get(_tmpKey_13)
          val _tmpEntriesPayload: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_14: String = _stmt.getText(_columnIndexOfEntryId)
          // getValue cannot fail here because the first loop created an empty list for every key
          // it saw.
          _tmpEntriesPayload = _collectionEntriesPayload.getValue(_tmpKey_14)
          val _tmpTypingStartedPayload: DatabaseMessageWithRelated?
          val _tmpKey_15: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpTypingStartedPayload = _collectionTypingStartedPayload.get(_tmpKey_15)
          val _tmpTypingStoppedPayload: DatabaseMessageWithRelated?
          val _tmpKey_16: String = _stmt.getText(_columnIndexOfIdentifier)
          _tmpTypingStoppedPayload = _collectionTypingStoppedPayload.get(_tmpKey_16)
          val _tmpRoutingResultPayload: DatabaseRoutingResult?
          val _tmpKey_17: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResultPayload = _collectionRoutingResultPayload.get(_tmpKey_17)
          val _tmpRoutingWorkResultPayload: DatabaseRoutingWorkResult?
          val _tmpKey_18: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResultPayload = _collectionRoutingWorkResultPayload.get(_tmpKey_18)
          val _tmpSessionStatusChangedPayload: DatabaseSessionStatusChanged?
          val _tmpKey_19: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChangedPayload = _collectionSessionStatusChangedPayload.get(_tmpKey_19)
          val _tmpConversationUpdatedPayload: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_20: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdatedPayload = _collectionConversationUpdatedPayload.get(_tmpKey_20)
          val _tmpStreamingTokenPayload: MutableList<DatabaseStreamingToken>
          val _tmpKey_21: String = _stmt.getText(_columnIndexOfIdentifier)
          _tmpStreamingTokenPayload = _collectionStreamingTokenPayload.getValue(_tmpKey_21)
          val _tmpUnknownEntryPayload: DatabaseUnknownEntry?
          val _tmpKey_22: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEntryPayload = _collectionUnknownEntryPayload.get(_tmpKey_22)
          val _tmpDatabaseConversationAction: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_23: String = _stmt.getText(_columnIndexOfIdentifier)
          _tmpDatabaseConversationAction = _collectionDatabaseConversationAction.getValue(_tmpKey_23)
          val _item: DatabaseConversationEntryWithRelated = DatabaseConversationEntryWithRelated(_item_1,_tmpSenderDatabaseParticipant,_tmpMessagePayload,_tmpEntriesPayload,_tmpTypingStartedPayload,_tmpTypingStoppedPayload,_tmpRoutingResultPayload,_tmpRoutingWorkResultPayload,_tmpSessionStatusChangedPayload,_tmpConversationUpdatedPayload,_tmpStreamingTokenPayload,_tmpUnknownEntryPayload,_tmpDatabaseConversationAction)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a relation check throws.
        _stmt.close()
      }
    }
  }
}
