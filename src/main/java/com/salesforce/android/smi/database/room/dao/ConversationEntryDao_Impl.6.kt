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
import kotlin.reflect.KClass

/**
 * Room DAO implementation for conversation entries. Both reads bind the identifier as text, read
 * at most one row, and return null when nothing matches.
 */
public class ConversationEntryDao_Impl : ConversationEntryDao() {
  /**
   * Must be assigned before any query runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var __db: RoomDatabase

  public override suspend fun readConversationEntryByIdentifier(identifier: String):
      DatabaseConversationEntryWithRelated? {
    // LIMIT 1 keeps the result to a single row even if several rows share the identifier.
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1"
    // Runs as a read-only transaction, so the main row and every relation fetched below come from
    // one consistent snapshot.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind positions start at 1, not 0.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        // Columns are looked up by name, so the table's column order does not matter. A missing
        // column throws here, before any row is read.
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // There is one map per relation, keyed by the parent column that relation joins on. A null
        // value or empty list is a placeholder that the fetch calls below fill in place.
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> =
            ArrayMap()
        val _collectionPayloadMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
            ArrayMap()
        val _collectionPayloadMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> =
            ArrayMap()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
            ArrayMap()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> =
            ArrayMap()
        val _collectionConversationUpdated: ArrayMap<String,
            DatabaseConversationUpdatedWithRelated?> = ArrayMap()
        val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> =
            ArrayMap()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
        val _collectionTypedActions: ArrayMap<String,
            MutableList<DatabaseConversationActionWithRelated>> = ArrayMap()
        // The first pass only collects join keys. With LIMIT 1 each map ends up holding at most
        // one key.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpKey_1, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          // List relations get an empty list up front. Later getValue calls therefore never throw,
          // and an entry with no children reads as an empty list rather than null.
          if (!_collectionEntries.containsKey(_tmpKey_3)) {
            _collectionEntries.put(_tmpKey_3, mutableListOf())
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionPayloadMessage.put(_tmpKey_4, null)
          // This relation, the streaming tokens and the typed actions join on identifier. All the
          // others join on entryId.
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionPayloadMessage_1.put(_tmpKey_5, null)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_tmpKey_6, null)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_tmpKey_7, null)
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_tmpKey_8, null)
          val _tmpKey_9: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_tmpKey_9, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingToken.containsKey(_tmpKey_11)) {
            _collectionStreamingToken.put(_tmpKey_11, mutableListOf())
          }
          val _tmpKey_12: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_tmpKey_12, null)
          val _tmpKey_13: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionTypedActions.containsKey(_tmpKey_13)) {
            _collectionTypedActions.put(_tmpKey_13, mutableListOf())
          }
        }
        // Rewinds the statement so the same row can be stepped again once the relations are
        // loaded. Reset keeps the bound identifier, so it is not bound again.
        _stmt.reset()
        // Every relation must be fetched before the second step, because the row is built from the
        // maps these calls fill.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntries)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionPayloadMessage)
        // The same message fetch runs twice, once for the map keyed by entryId and once for the
        // map keyed by identifier.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionPayloadMessage_1)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingToken)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntry)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionTypedActions)
        val _tmp: DatabaseConversationEntryWithRelated?
        if (_stmt.step()) {
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and turned back into a UUID.
          _tmpConversationId = _stmt.getBlob(_columnIndexOfConversationId).convertByteToUUID()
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
          // Status is stored as an integer and mapped back through
          // ConversationEntryStatusConverter.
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
          // isDirty is stored as an integer, and any nonzero value counts as true. For example, 0
          // reads as false, while 1 and 2 both read as true.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp_1 != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              // The stored integer is narrowed to Int, so values outside the Int range wrap.
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage,
                _tmpCode)
          }
          _tmpDatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpSender: DatabaseParticipant?
          val _tmpKey_14: String
          _tmpKey_14 = _stmt.getText(_columnIndexOfEntryId)
          // The sender is the one required relation here. An entry whose entryId matches no
          // participant's subject fails the whole read with IllegalStateException instead of
          // returning a partial entry.
          val _tmpSenderCollection_1: DatabaseParticipant? = _collectionSender.get(_tmpKey_14)
          if (_tmpSenderCollection_1 != null) {
            _tmpSender = _tmpSenderCollection_1
          } else {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_15: String
          _tmpKey_15 = _stmt.getText(_columnIndexOfEntryId)
          // This relation and the other single-item relations below are optional and stay null
          // when no row matched.
          _tmpMessage_1 = _collectionMessage.get(_tmpKey_15)
          val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(_columnIndexOfEntryId)
          // getValue is safe here because the first pass inserted this key.
          _tmpEntriesCollection = _collectionEntries.getValue(_tmpKey_16)
          val _tmpPayloadMessage: DatabaseMessageWithRelated?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(_columnIndexOfEntryId)
          _tmpPayloadMessage = _collectionPayloadMessage.get(_tmpKey_17)
          val _tmpPayloadMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpPayloadMessage_1 = _collectionPayloadMessage_1.get(_tmpKey_18)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_19)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_20)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChanged = _collectionSessionStatusChanged.get(_tmpKey_21)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdated = _collectionConversationUpdated.get(_tmpKey_22)
          val _tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken>
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpStreamingTokenCollection = _collectionStreamingToken.getValue(_tmpKey_23)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_24)
          val _tmpTypedActionsCollection: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_25: String
          _tmpKey_25 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpTypedActionsCollection = _collectionTypedActions.getValue(_tmpKey_25)
          _tmp = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntriesCollection,_tmpPayloadMessage,_tmpPayloadMessage_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpSessionStatusChanged,_tmpConversationUpdated,_tmpStreamingTokenCollection,_tmpUnknownEntry,_tmpTypedActionsCollection)
        } else {
          _tmp = null
        }
        _tmp
      } finally {
        // The statement is closed on every path, including when a relation check or a value
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same query as readConversationEntryByIdentifier, but it maps only the entry's own columns. It
   * loads no relations and needs only one pass over the row.
   */
  public override suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry? {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // Decoding rules match readConversationEntryByIdentifier: UUID from blob, integer status,
        // nonzero isDirty as true, and an error that is null only when both columns are null.
        val _result: DatabaseConversationEntry?
        if (_stmt.step()) {
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          _tmpConversationId = _stmt.getBlob(_columnIndexOfConversationId).convertByteToUUID()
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
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage,
                _tmpCode)
          }
          _result = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converter instances need to be supplied, since status conversion goes through
   * ConversationEntryStatusConverter called directly.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
