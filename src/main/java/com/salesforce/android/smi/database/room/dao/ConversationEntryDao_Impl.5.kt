package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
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
import kotlinx.coroutines.flow.Flow
import java.util.UUID

class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase

  override fun readConversationEntryAsFlow(entryId: String): Flow<DatabaseConversationEntryWithRelated?> {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1"
    // The flow re-runs the query whenever any listed table changes. A relation table missing from
    // this list would not trigger a new emission when its rows change. The true flag runs the
    // parent read and every relation fetch in one transaction, so they all see the same snapshot.
    return createFlow(__db, true, arrayOf("DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseCitedReference", "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseErrorDetail", "DatabaseErrorMessage", "DatabaseExperienceTypeResponse", "DatabaseCancelAction", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseConversationUpdateOperation", "DatabaseConversationUpdated", "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationActionParticipantCrossRef", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload", "DatabaseConversationAction", "DatabaseConversationEntry")) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind indexes start at 1, matching the single placeholder in the query.
        _stmt.bindText(_argIndex, entryId)
        // Each lookup throws if the column is absent from the result, so a schema mismatch fails
        // before any row is read.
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
        // Single relations map a key to a nullable value, and to-many relations map a key to a
        // list. Keys are entryId or identifier, depending on which parent column each relation
        // joins on.
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionList: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        val _collectionMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
        val _collectionConversationUpdated: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
        val _collectionList_1: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        val _collectionList_2: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
        // The first pass only collects join keys. Each map gets a null or empty-list placeholder
        // per key, and the fetch calls below fill in the values. LIMIT 1 means this loop runs at
        // most once.
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_key, null)
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_key_1, null)
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfEntryId)
          // Seeding an empty list means an entry with no related rows still gets a key. That lets
          // the later getValue calls return an empty list instead of throwing
          // NoSuchElementException.
          if (!_collectionList.containsKey(_key_2)) {
            _collectionList.put(_key_2, mutableListOf())
          }
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage_1.put(_key_3, null)
          val _key_4: String
          // This relation, and the two other maps keyed by identifier, join on the identifier
          // column rather than entryId, so they must read that column here and again when the row
          // is assembled.
          _key_4 = _stmt.getText(_columnIndexOfIdentifier)
          _collectionMessage_2.put(_key_4, null)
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
          if (!_collectionList_1.containsKey(_key_9)) {
            _collectionList_1.put(_key_9, mutableListOf())
          }
          val _key_10: String
          _key_10 = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_key_10, null)
          val _key_11: String
          _key_11 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionList_2.containsKey(_key_11)) {
            _collectionList_2.put(_key_11, mutableListOf())
          }
        }
        // Rewinds the statement so the same row can be read again after the relation queries run.
        // SQLite keeps the bound entryId across a reset, so no rebind is needed. Without this, the
        // step() below would return false and the flow would always emit null.
        _stmt.reset()
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionList)
        // Both message maps go through the same helper. One is keyed by entryId and the other by
        // identifier, so the same message row can land in either slot depending on which column
        // matches.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessage_1)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessage_2)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionList_1)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntry)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionList_2)
        val _result: DatabaseConversationEntryWithRelated?
        if (_stmt.step()) {
          val _tmpConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          // conversationId is stored as a BLOB of UUID bytes, not as text.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          // Entry type and modality are stored as enum names. Modality may be NULL, but entry type
          // may not.
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmp: Int
          // Status is stored as an integer and mapped back to the enum by the converter. The read
          // goes through Long and is narrowed to Int.
          _tmp = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpStatus: ConversationEntryStatus
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp)
          val _tmpModality: Modality?
          if (_stmt.isNull(_columnIndexOfModality)) {
            _tmpModality = null
          } else {
            _tmpModality = __Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpIsDirty: Boolean
          // Any non-zero stored value reads as true, not only 1.
          _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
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
            _tmpError = DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode)
          }
          _tmpConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpSender: DatabaseParticipant
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSenderCollection: DatabaseParticipant? = _collectionSender.get(_tmpKey)
          // The sender relation is non-null. A missing participant row makes error() throw
          // IllegalStateException inside the flow rather than emit a partial entry.
          if (_tmpSenderCollection == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          } else {
            _tmpSender = _tmpSenderCollection
          }
          val _tmpMessage: DatabaseMessageWithRelated?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfEntryId)
          // Optional payload relations stay null when no matching row exists. At most one of these
          // is expected to be populated for a given entry type, but nothing here enforces that.
          _tmpMessage = _collectionMessage.get(_tmpKey_1)
          val _tmpList: List<DatabaseEntriesWithRelated>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfEntryId)
          // getValue cannot miss here, because every key read from this row was seeded in the
          // first pass.
          _tmpList = _collectionList.getValue(_tmpKey_2)
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessage_1 = _collectionMessage_1.get(_tmpKey_3)
          val _tmpMessage_2: DatabaseMessageWithRelated?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpMessage_2 = _collectionMessage_2.get(_tmpKey_4)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_5)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_6)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChanged = _collectionSessionStatusChanged.get(_tmpKey_7)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdated = _collectionConversationUpdated.get(_tmpKey_8)
          val _tmpList_1: List<DatabaseStreamingToken>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpList_1 = _collectionList_1.getValue(_tmpKey_9)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_10)
          val _tmpList_2: List<DatabaseConversationActionWithRelated>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpList_2 = _collectionList_2.getValue(_tmpKey_11)
          _result = DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpSender,_tmpMessage,_tmpList,_tmpMessage_1,_tmpMessage_2,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpSessionStatusChanged,_tmpConversationUpdated,_tmpList_1,_tmpUnknownEntry,_tmpList_2)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

}
