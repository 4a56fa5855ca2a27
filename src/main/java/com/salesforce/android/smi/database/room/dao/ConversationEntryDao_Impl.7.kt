package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import java.util.UUID

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER"])
public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase

  /**
   * Loads every entry in the table with all its relations. Cost grows with the table because
   * nothing filters by conversation.
   */
  override suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated> {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry"
    // Runs read-only inside a transaction, so the main query and all the relation queries see one
    // consistent state of the database.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        val _collectionMessageCrossRef: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionMessageUpdated: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
        val _collectionConversationUpdated: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
        val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionUnknown: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        val _collectionActions: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
        // First pass: records each row's keys for every relation. Single-valued relations start as
        // null and list relations as empty lists. Rows repeating a key collapse into one map
        // entry, so each key is queried once.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpKey_1, null)
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
          if (!_collectionEntries.containsKey(_tmpKey_2)) {
            _collectionEntries.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessageCrossRef.put(_tmpKey_3, null)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionMessageUpdated.put(_tmpKey_4, null)
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_tmpKey_5, null)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_tmpKey_6, null)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_tmpKey_7, null)
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_tmpKey_8, null)
          val _tmpKey_9: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingToken.containsKey(_tmpKey_9)) {
            _collectionStreamingToken.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
          }
          val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknown.put(_tmpKey_10, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionActions.containsKey(_tmpKey_11)) {
            _collectionActions.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
          }
        }
        // Rewinds the same statement so the second step loop re-reads every row. The first loop
        // only gathered relation keys, and without the reset the second loop would produce an
        // empty list.
        _stmt.reset()
        // Each fetch fills its map in place. The maps must be complete before the second pass,
        // which only reads from them.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntries)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessageCrossRef)
        // The MessageUpdated relation uses the same fetch as the cross-ref relation but with
        // identifier keys, so both maps go through one query shape.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessageUpdated)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingToken)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknown)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionActions)
        val _result: MutableList<DatabaseConversationEntryWithRelated> = ArrayList<DatabaseConversationEntryWithRelated>()
        while (_stmt.step()) {
          val _item: DatabaseConversationEntryWithRelated
          val _tmpEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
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
          val _tmp: Int
          // Status is stored as an integer and mapped back through the same converter that writes
          // it in updateStatus.
          _tmp = _stmt.getLong(_columnIndexOfStatus).toInt()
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
          // Any nonzero stored value reads as true.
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
          _tmpEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
          // The sender relation is required. An entry with no participant row joined through its
          // entryId aborts the whole read with an IllegalStateException instead of being skipped.
          val _tmpSenderCollection: DatabaseParticipant? = _collectionSender.get(_stmt.getText(_columnIndexOfEntryId))
          if (_tmpSenderCollection == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageCollection: DatabaseMessageWithRelated? = _collectionMessage.get(_stmt.getText(_columnIndexOfEntryId))
          // getValue cannot throw here because the first loop put an empty list under every
          // entryId. An entry with no related rows gets an empty list, not null.
          val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated> = _collectionEntries.getValue(_stmt.getText(_columnIndexOfEntryId))
          val _tmpMessageCrossRefCollection: DatabaseMessageWithRelated? = _collectionMessageCrossRef.get(_stmt.getText(_columnIndexOfEntryId))
          // This relation and the streaming-token and action relations are keyed by identifier,
          // not entryId. They must be read back with the same column they were collected under.
          val _tmpMessageUpdatedCollection: DatabaseMessageWithRelated? = _collectionMessageUpdated.get(_stmt.getText(_columnIndexOfIdentifier))
          val _tmpRoutingResultCollection: DatabaseRoutingResult? = _collectionRoutingResult.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpRoutingWorkResultCollection: DatabaseRoutingWorkResult? = _collectionRoutingWorkResult.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpSessionStatusChangedCollection: DatabaseSessionStatusChanged? = _collectionSessionStatusChanged.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpConversationUpdatedCollection: DatabaseConversationUpdatedWithRelated? = _collectionConversationUpdated.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken> = _collectionStreamingToken.getValue(_stmt.getText(_columnIndexOfIdentifier))
          val _tmpUnknownCollection: DatabaseUnknownEntry? = _collectionUnknown.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpActionsCollection: MutableList<DatabaseConversationActionWithRelated> = _collectionActions.getValue(_stmt.getText(_columnIndexOfIdentifier))
          _item = DatabaseConversationEntryWithRelated(_tmpEntry,_tmpSenderCollection,_tmpMessageCollection,_tmpEntriesCollection,_tmpMessageCrossRefCollection,_tmpMessageUpdatedCollection,_tmpRoutingResultCollection,_tmpRoutingWorkResultCollection,_tmpSessionStatusChangedCollection,_tmpConversationUpdatedCollection,_tmpStreamingTokenCollection,_tmpUnknownCollection,_tmpActionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets or clears both error columns. Passing null for either one writes NULL. Returns the number
   * of rows changed, which is zero when nothing matches.
   */
  override suspend fun updateError(
    entryId: String,
    errorMessage: String?,
    errorCode: Int?,
  ): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (errorMessage == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, errorMessage)
      }
      _argIndex = 2
      if (errorCode == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, errorCode.toLong())
      }
      _argIndex = 3
      // The same id is bound twice so a row matches by either its entryId or its identifier. One
      // call can therefore update more than one row.
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      _stmt.bindText(_argIndex, entryId)
      _stmt.step()
      // Reads the change count right after step, before any other statement on this connection can
      // alter it.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * A row changes only while its stored status is 1 or not greater than the new value's integer.
   * For example, a new value of 3 updates rows holding 1, 2 or 3 but leaves a row holding 4
   * untouched. Writing the value a row already holds still counts as a changed row.
   */
  override suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?)\n        AND (status = 1 OR status <= ?)\n        "
    // Both updates run in a write transaction, so the change count belongs to this statement
    // alone.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 3
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      // The status is bound a second time for the `status <= ?` guard, so both placeholders carry
      // the same integer.
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  private fun __ConversationEntryType_enumToString(_value: ConversationEntryType): String = when (_value)
    {
    ConversationEntryType.Message -> "Message"
    ConversationEntryType.ParticipantChanged -> "ParticipantChanged"
    ConversationEntryType.TypingIndicator -> "TypingIndicator"
    ConversationEntryType.TypingStartedIndicator -> "TypingStartedIndicator"
    ConversationEntryType.TypingStoppedIndicator -> "TypingStoppedIndicator"
    ConversationEntryType.ProgressIndicator -> "ProgressIndicator"
    ConversationEntryType.DeliveryAcknowledgement -> "DeliveryAcknowledgement"
    ConversationEntryType.ReadAcknowledgement -> "ReadAcknowledgement"
    ConversationEntryType.RoutingResult -> "RoutingResult"
    ConversationEntryType.RoutingWorkResult -> "RoutingWorkResult"
    ConversationEntryType.StreamingToken -> "StreamingToken"
    ConversationEntryType.MessageUpdated -> "MessageUpdated"
    ConversationEntryType.CloseConversation -> "CloseConversation"
    ConversationEntryType.QueuePosition -> "QueuePosition"
    ConversationEntryType.SessionStatusChanged -> "SessionStatusChanged"
    ConversationEntryType.SessionContext -> "SessionContext"
    ConversationEntryType.ConversationUpdated -> "ConversationUpdated"
    ConversationEntryType.ModalityConnection -> "ModalityConnection"
    ConversationEntryType.UnknownEntry -> "UnknownEntry"
  }

  private fun __Modality_enumToString(_value: Modality): String = when (_value) {
    Modality.Unknown -> "Unknown"
    Modality.Messaging -> "Messaging"
    Modality.Voice -> "Voice"
  }

  /**
   * Replaces each null value in the map with the participant joined to that entryId. Keys with no
   * matching junction row stay null.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // 999 matches SQLite's default limit on bound parameters per statement. For example, 2,500
      // keys are split into smaller maps that each go back through this method, and every chunk
      // writes its results into the original map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's entryId is selected last, at column 6, so each row can be routed back to the
    // map key it belongs to.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameters are 1-based, so binding starts at 1 and follows the key set's own
    // iteration order.
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(6)
        // Skips rows whose key is not in this map. When an entryId joins to several participants,
        // each put overwrites the last, so the final row returned wins.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          // Any nonzero stored value reads as true.
          _tmpIsLocal = _stmt.getLong(1).toInt() != 0
          val _tmpApp: String?
          if (_stmt.isNull(2)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(2)
          }
          val _tmpRole: String?
          if (_stmt.isNull(3)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(3)
          }
          val _tmpContext: String?
          if (_stmt.isNull(4)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(4)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(5)
          _item_1 = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __AttachmentUploadResultType_stringToEnum(_value: String): AttachmentUploadResultType = when (_value) {
    "CompletedAttachmentUploadResult" -> AttachmentUploadResultType.CompletedAttachmentUploadResult
    "ErrorAttachmentUploadResult" -> AttachmentUploadResultType.ErrorAttachmentUploadResult
    "PendingAttachmentUploadResult" -> AttachmentUploadResultType.PendingAttachmentUploadResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
