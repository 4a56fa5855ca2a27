package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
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
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.modality.Modality
import java.util.UUID

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
public class ConversationDao_Impl : ConversationDao() {
  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
      TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Fills each value of _map with the entry whose identifier equals its key. Keys with no matching
   * row keep their existing value. Duplicate keys cannot occur because _map's keys are unique, so
   * each identifier is bound once.
   */
  private fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationEntryWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Split large key sets into batches to stay below SQLite's bound variable limit
    if (_map.size > 999) {
      // With more than 999 keys, the map is split into smaller maps of at most 999 keys each, and
      // this method is called again for each one. Each batch then runs the single query below.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`modality`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameters are 1-based, and keys are bound in the same order as the placeholders
    // appended above.
    for (item: String in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "identifier")
      // If the identifier column cannot be found, the method returns with _map left unfilled. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpRelationMap: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _tmpRelationMap_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
      val _tmpRelationMap_3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
      val _tmpRelationMap_6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _tmpRelationMap_7: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
      val _tmpRelationMap_8: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
      val _tmpRelationMap_9: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
      val _tmpRelationMap_10: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
      val _tmpRelationMap_11: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
      // The first pass only collects keys for the child lookups. Most relations are keyed by
      // entryId (column 8), but _tmpRelationMap_4, _tmpRelationMap_9 and _tmpRelationMap_11 are
      // keyed by identifier (column 2).
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(8)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(8)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(8)
        // List relations get an empty list up front. That way the getValue calls in the second
        // pass cannot throw, and an entry without children still gets an empty list.
        if (!_tmpRelationMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationMap_2.put(_tmpKey_2, ArrayList())
        }
        val _tmpKey_3: String = _stmt.getText(8)
        _tmpRelationMap_3.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(2)
        _tmpRelationMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(8)
        _tmpRelationMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(8)
        _tmpRelationMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(8)
        _tmpRelationMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(8)
        _tmpRelationMap_8.put(_tmpKey_8, null)
        val _tmpKey_9: String = _stmt.getText(2)
        if (!_tmpRelationMap_9.containsKey(_tmpKey_9)) {
          _tmpRelationMap_9.put(_tmpKey_9, ArrayList())
        }
        val _tmpKey_10: String = _stmt.getText(8)
        _tmpRelationMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(2)
        if (!_tmpRelationMap_11.containsKey(_tmpKey_11)) {
          _tmpRelationMap_11.put(_tmpKey_11, ArrayList())
        }
      }
      // Rewinds the statement so the same rows can be read again after the child maps are filled.
      // The bound keys stay in place across the reset.
      _stmt.reset()
      // All child fetches must finish before the second pass, which reads their results out of
      // these maps.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpRelationMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpRelationMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_3)
      // Uses the same fetch as the line above, but the keys in this map come from identifier, not
      // entryId.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpRelationMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpRelationMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpRelationMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpRelationMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpRelationMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpRelationMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpRelationMap_11)
      while (_stmt.step()) {
        val _tmpKey_12: String = _stmt.getText(_itemKeyIndex)
        // Only rows whose identifier was requested are built. Any other row is skipped.
        if (_map.containsKey(_tmpKey_12)) {
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and converted back to a UUID.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(3))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          // Status is stored as an integer and mapped back to the enum.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(6).toInt())
          val _tmpModality: Modality?
          if (_stmt.isNull(7)) {
            _tmpModality = null
          } else {
            _tmpModality = __Modality_stringToEnum(_stmt.getText(7))
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(8)
          val _tmpIsDirty: Boolean
          // Any nonzero stored value reads as true.
          _tmpIsDirty = _stmt.getLong(9).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(10) && _stmt.isNull(11)) {
            _tmpError = null
          } else {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(10)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(10)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(11)) {
              _tmpErrorCode = null
            } else {
              // The stored value is read as a Long and narrowed to Int.
              _tmpErrorCode = _stmt.getLong(11).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
          }
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpModality, _tmpError, _tmpEntryId, _tmpIsDirty)
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(8)
          val _tmpSender: DatabaseParticipant? = _tmpRelationMap.get(_tmpSenderKey)
          // Sender is required. If no participant row matched this entryId, error() throws
          // IllegalStateException and the whole fetch fails.
          if (_tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageWithRelatedKey: String
          _tmpMessageWithRelatedKey = _stmt.getText(8)
          val _tmpMessageWithRelated: DatabaseMessageWithRelated? = _tmpRelationMap_1.get(_tmpMessageWithRelatedKey)
          val _tmpEntriesWithRelatedKey: String
          _tmpEntriesWithRelatedKey = _stmt.getText(8)
          // getValue cannot fail here, because the first pass put a list under every entryId.
          val _tmpEntriesWithRelated: MutableList<DatabaseEntriesWithRelated> = _tmpRelationMap_2.getValue(_tmpEntriesWithRelatedKey)
          val _tmpMessageWithRelated_1Key: String
          _tmpMessageWithRelated_1Key = _stmt.getText(8)
          val _tmpMessageWithRelated_1: DatabaseMessageWithRelated? = _tmpRelationMap_3.get(_tmpMessageWithRelated_1Key)
          val _tmpMessageWithRelated_2Key: String
          _tmpMessageWithRelated_2Key = _stmt.getText(2)
          val _tmpMessageWithRelated_2: DatabaseMessageWithRelated? = _tmpRelationMap_4.get(_tmpMessageWithRelated_2Key)
          val _tmpRoutingResultKey: String
          _tmpRoutingResultKey = _stmt.getText(8)
          val _tmpRoutingResult: DatabaseRoutingResult? = _tmpRelationMap_5.get(_tmpRoutingResultKey)
          val _tmpRoutingWorkResultKey: String
          _tmpRoutingWorkResultKey = _stmt.getText(8)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? = _tmpRelationMap_6.get(_tmpRoutingWorkResultKey)
          val _tmpSessionStatusChangedKey: String
          _tmpSessionStatusChangedKey = _stmt.getText(8)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged? = _tmpRelationMap_7.get(_tmpSessionStatusChangedKey)
          val _tmpConversationUpdateWithRelatedKey: String
          _tmpConversationUpdateWithRelatedKey = _stmt.getText(8)
          val _tmpConversationUpdateWithRelated: DatabaseConversationUpdatedWithRelated? = _tmpRelationMap_8.get(_tmpConversationUpdateWithRelatedKey)
          val _tmpTokensKey: String
          _tmpTokensKey = _stmt.getText(2)
          val _tmpTokens: MutableList<DatabaseStreamingToken> = _tmpRelationMap_9.getValue(_tmpTokensKey)
          val _tmpUnknownEntryKey: String
          _tmpUnknownEntryKey = _stmt.getText(8)
          val _tmpUnknownEntry: DatabaseUnknownEntry? = _tmpRelationMap_10.get(_tmpUnknownEntryKey)
          val _tmpActionsWithRelatedKey: String
          _tmpActionsWithRelatedKey = _stmt.getText(2)
          val _tmpActionsWithRelated: MutableList<DatabaseConversationActionWithRelated> = _tmpRelationMap_11.getValue(_tmpActionsWithRelatedKey)
          val _item: DatabaseConversationEntryWithRelated = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessageWithRelated,_tmpEntriesWithRelated,_tmpMessageWithRelated_1,_tmpMessageWithRelated_2,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpSessionStatusChanged,_tmpConversationUpdateWithRelated,_tmpTokens,_tmpUnknownEntry,_tmpActionsWithRelated)
          // Replaces the placeholder value for this key with the fully built entry.
          _map.put(_tmpKey_12, _item)
        }
      }
    } finally {
      // Runs on the early return and on any exception, so the statement is always closed.
      _stmt.close()
    }
  }

  /**
   * Appends active participants to the list under each conversationId key. Keys are wrapped blobs
   * because raw ByteArray compares by identity, and two equal ids would never match.
   */
  private fun __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>) {
    if (_map.isEmpty()) {
      return
    }
    // Split large key sets into batches to stay below SQLite's bound variable limit
    if (_map.size > 999) {
      // Passed true here because the map's values are lists. With more than 999 keys, each
      // recursive call gets a batch of at most 999.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `conversationId`,`subject`,`entryId`,`supportedModalities` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (item: ByteArrayWrapper in _map.keys) {
      // The wrapped bytes are bound directly, so they match the stored conversationId blob.
      _stmt.bindBlob(_argIndex, item.array)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The blob is rewrapped so the lookup matches by content, not by array identity.
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        val _tmpRelation: MutableList<DatabaseActiveParticipant>? = _map.get(_tmpKey)
        // Rows whose conversationId is not a key are skipped. Matching rows are appended to the
        // caller's list, not copied into a new one.
        if (_tmpRelation != null) {
          val _item_1: DatabaseActiveParticipant
          val _tmpConversationId_1: UUID
          _tmpConversationId_1 = convertByteToUUID(_stmt.getBlob(0))
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(1)
          val _tmpEntryId_1: String
          _tmpEntryId_1 = _stmt.getText(2)
          val _tmpSupportedModalities: List<Modality>
          val _tmp_1: String?
          if (_stmt.isNull(3)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(3)
          }
          _tmpSupportedModalities = __modalityTypeConverter.fromJson(_tmp_1)
          _item_1 = DatabaseActiveParticipant(_tmpConversationId_1,_tmpSubject,_tmpEntryId_1,_tmpSupportedModalities)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
