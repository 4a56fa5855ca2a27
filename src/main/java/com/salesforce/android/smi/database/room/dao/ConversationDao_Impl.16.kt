package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import java.util.UUID

class ConversationDao_Impl : ConversationDao() {

  // Fills _map with the conversation entries whose transcripted timestamp is a key of _map, with all their relations.
  private fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseConversationEntryWithRelated>): Unit {
    // An empty map needs no query, and returning here avoids building an IN () with no
    // placeholders.
    if (_map.isEmpty()) {
      return
    }
    // SQLite refuses statements with more host parameters than its limit, traditionally 999.
    // Larger maps are therefore split into chunks of at most 999 keys, and this method runs once
    // per chunk. With false, each chunk's filled values are copied back into _map afterwards,
    // because an entry is replaced rather than appended to.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`modality`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, while map positions start at 0.
    var _argIndex: Int = 1
    for (_idx in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx))
      _argIndex++
    }
    try {
      // The column is looked up by name. If it is absent, the method returns and leaves _map
      // unchanged, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "transcriptedTimestamp")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the SELECT list: 0 senderDisplayName, 1 conversationId, 2
      // identifier, 3 entryType, 4 transcriptedTimestamp, 5 timestamp, 6 status, 7 modality, 8
      // entryId, 9 isDirty, 10 errorMessage, 11 errorCode. Reordering or adding a column in the
      // query shifts these and the literal indexes passed to getText and getLong.
      val _columnIndexOfEntryId: Int = 8
      val _columnIndexOfEntryType: Int = 3
      val _columnIndexOfModality: Int = 7
      val _columnIndexOfIsDirty: Int = 9
      val _columnIndexOfErrorMessage: Int = 10
      val _columnIndexOfErrorCode: Int = 11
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
      // The first pass only collects keys. Each relation map gets one slot per row, so each
      // relation loads with a single IN query instead of one query per entry.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
        // List relations are seeded with an empty list so that an entry with no children still
        // resolves. getValue in the second pass throws NoSuchElementException for any key that was
        // never seeded.
        if (!_tmpRelationMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationMap_2.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_3.put(_tmpKey_3, null)
        // This relation and those for _tmpKey_9 and _tmpKey_11 are keyed by identifier (column 2),
        // while the rest use entryId (column 8). The lookups in the second pass must read the same
        // column that seeded the map here.
        val _tmpKey_4: String = _stmt.getText(2)
        _tmpRelationMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_8.put(_tmpKey_8, null)
        val _tmpKey_9: String = _stmt.getText(2)
        if (!_tmpRelationMap_9.containsKey(_tmpKey_9)) {
          _tmpRelationMap_9.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(2)
        if (!_tmpRelationMap_11.containsKey(_tmpKey_11)) {
          _tmpRelationMap_11.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
        }
      }
      // reset rewinds the statement and keeps its bound keys, so the same rows can be read a
      // second time. The relation loaders must run between the two passes, because items built
      // before them would find only the null placeholders.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpRelationMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpRelationMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpRelationMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpRelationMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpRelationMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpRelationMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpRelationMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpRelationMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpRelationMap_11)
      while (_stmt.step()) {
        val _tmpKey_12: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_12 = null
        } else {
          _tmpKey_12 = _stmt.getLong(_itemKeyIndex)
        }
        // Rows with a NULL key, or a key that was not requested, are skipped. When several rows
        // share one transcriptedTimestamp, each put replaces the previous item, so the last row
        // read wins.
        if (_tmpKey_12 != null && _map.containsKey(_tmpKey_12)) {
          val _item: DatabaseConversationEntryWithRelated
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and turned back into a UUID from its bytes.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscripted: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscripted = null
          } else {
            _tmpTranscripted = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          val _tmp: Int
          // status is read as a 64-bit value and narrowed to Int before conversion. toInt keeps
          // only the low 32 bits.
          _tmp = _stmt.getLong(6).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp)
          val _tmpModality: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality?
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
          // Any nonzero stored value reads as true, and 0 reads as false.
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
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _tmpDatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscripted, _tmpTimestamp, _tmpStatus, _tmpModality, _tmpError, _tmpEntryId, _tmpIsDirty)
          val _tmpSenderRelation: DatabaseParticipant?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSenderRelation = _tmpRelationMap[_tmpKey_13]
          // sender is a required relation. If no DatabaseParticipant row matches an entry's
          // entryId, error() throws IllegalStateException and the whole fetch stops.
          if (_tmpSenderRelation == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageRelation: DatabaseMessageWithRelated?
          val _tmpKey_14: String
          _tmpKey_14 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessageRelation = _tmpRelationMap_1[_tmpKey_14]
          val _tmpEntriesRelation: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_15: String
          _tmpKey_15 = _stmt.getText(_columnIndexOfEntryId)
          // getValue is safe here only because the first pass seeded this key with a list.
          _tmpEntriesRelation = _tmpRelationMap_2.getValue(_tmpKey_15)
          val _tmpSessionEndedByParticipantRelation: DatabaseMessageWithRelated?
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionEndedByParticipantRelation = _tmpRelationMap_3[_tmpKey_16]
          val _tmpSessionEndedByAgentRelation: DatabaseMessageWithRelated?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(2)
          _tmpSessionEndedByAgentRelation = _tmpRelationMap_4[_tmpKey_17]
          val _tmpRoutingResultRelation: DatabaseRoutingResult?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResultRelation = _tmpRelationMap_5[_tmpKey_18]
          val _tmpRoutingWorkResultRelation: DatabaseRoutingWorkResult?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResultRelation = _tmpRelationMap_6[_tmpKey_19]
          val _tmpSessionStatusChangedRelation: DatabaseSessionStatusChanged?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChangedRelation = _tmpRelationMap_7[_tmpKey_20]
          val _tmpConversationUpdatedRelation: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdatedRelation = _tmpRelationMap_8[_tmpKey_21]
          val _tmpStreamingTokenRelation: MutableList<DatabaseStreamingToken>
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(2)
          // This list is keyed by identifier, matching how it was seeded in the first pass.
          _tmpStreamingTokenRelation = _tmpRelationMap_9.getValue(_tmpKey_22)
          val _tmpUnknownEventRelation: DatabaseUnknownEntry?
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEventRelation = _tmpRelationMap_10[_tmpKey_23]
          val _tmpConversationActionRelation: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(2)
          _tmpConversationActionRelation = _tmpRelationMap_11.getValue(_tmpKey_24)
          _item = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry, _tmpSenderRelation, _tmpMessageRelation, _tmpEntriesRelation, _tmpSessionEndedByParticipantRelation, _tmpSessionEndedByAgentRelation, _tmpRoutingResultRelation, _tmpRoutingWorkResultRelation, _tmpSessionStatusChangedRelation, _tmpConversationUpdatedRelation, _tmpStreamingTokenRelation, _tmpUnknownEventRelation, _tmpConversationActionRelation)
          // The new item replaces whatever value _map held for this key before the call.
          _map.put(_tmpKey_12, _item)
        }
      }
    } finally {
      // Closing in finally releases the statement on every path, including the early return and a
      // thrown sender error.
      _stmt.close()
    }
  }

  // Adds to each list in _map the conversation entries linked through DatabaseActiveParticipant to the conversation id key, with all their relations.
  private fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>): Unit {
    // An empty map needs no query, and returning here avoids building an IN () with no
    // placeholders.
    if (_map.isEmpty()) {
      return
    }
    // This uses the same 999-parameter split. It passes true because each key maps to a list that
    // the chunk call appends to directly, so nothing has to be copied back.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The join runs through DatabaseActiveParticipant, so an entry appears once for each junction
    // row that names a requested conversation. One entry can therefore be added to several lists,
    // or twice to one list if its junction row repeats.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`modality` AS `modality`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1. Keys are bound in map iteration order, which does not
    // affect an IN list.
    var _argIndex: Int = 1
    for (_i in _map.keys) {
      _stmt.bindBlob(_argIndex, _i.array)
      _argIndex++
    }
    try {
      // _junction.conversationId
      val _itemKeyIndex: Int = 12
      // These positions match the aliased SELECT list, with the junction key appended as column
      // 12. A change to the column list must move all of them together.
      val _columnIndexOfEntryId: Int = 8
      val _columnIndexOfEntryType: Int = 3
      val _columnIndexOfModality: Int = 7
      val _columnIndexOfIsDirty: Int = 9
      val _columnIndexOfErrorMessage: Int = 10
      val _columnIndexOfErrorCode: Int = 11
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
      // This follows the same two-pass scheme as the transcriptedTimestamp fetch: collect keys,
      // load the relations, then reset and build.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
        if (!_tmpRelationMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationMap_2.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_3.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(2)
        _tmpRelationMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_8.put(_tmpKey_8, null)
        val _tmpKey_9: String = _stmt.getText(2)
        if (!_tmpRelationMap_9.containsKey(_tmpKey_9)) {
          _tmpRelationMap_9.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(2)
        if (!_tmpRelationMap_11.containsKey(_tmpKey_11)) {
          _tmpRelationMap_11.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
        }
      }
      // The relation loaders must finish before the rows are read again, or items would see only
      // placeholders.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpRelationMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpRelationMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpRelationMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpRelationMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpRelationMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpRelationMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpRelationMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpRelationMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpRelationMap_11)
      while (_stmt.step()) {
        val _tmpKey_12: ByteArrayWrapper?
        _tmpKey_12 = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        // Rows whose conversation id is not a key are skipped. Matching rows are appended, so each
        // list keeps its earlier contents and gains items in query order.
        val _tmpRelation: MutableList<DatabaseConversationEntryWithRelated>? = _map[_tmpKey_12]
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscripted: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscripted = null
          } else {
            _tmpTranscripted = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          val _tmp: Int
          _tmp = _stmt.getLong(6).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp)
          val _tmpModality: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality?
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
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _tmpDatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscripted, _tmpTimestamp, _tmpStatus, _tmpModality, _tmpError, _tmpEntryId, _tmpIsDirty)
          val _tmpSenderRelation: DatabaseParticipant?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSenderRelation = _tmpRelationMap[_tmpKey_13]
          if (_tmpSenderRelation == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageRelation: DatabaseMessageWithRelated?
          val _tmpKey_14: String
          _tmpKey_14 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessageRelation = _tmpRelationMap_1[_tmpKey_14]
          val _tmpEntriesRelation: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_15: String
          _tmpKey_15 = _stmt.getText(_columnIndexOfEntryId)
          _tmpEntriesRelation = _tmpRelationMap_2.getValue(_tmpKey_15)
          val _tmpSessionEndedByParticipantRelation: DatabaseMessageWithRelated?
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionEndedByParticipantRelation = _tmpRelationMap_3[_tmpKey_16]
          val _tmpSessionEndedByAgentRelation: DatabaseMessageWithRelated?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(2)
          _tmpSessionEndedByAgentRelation = _tmpRelationMap_4[_tmpKey_17]
          val _tmpRoutingResultRelation: DatabaseRoutingResult?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResultRelation = _tmpRelationMap_5[_tmpKey_18]
          val _tmpRoutingWorkResultRelation: DatabaseRoutingWorkResult?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResultRelation = _tmpRelationMap_6[_tmpKey_19]
          val _tmpSessionStatusChangedRelation: DatabaseSessionStatusChanged?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChangedRelation = _tmpRelationMap_7[_tmpKey_20]
          val _tmpConversationUpdatedRelation: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdatedRelation = _tmpRelationMap_8[_tmpKey_21]
          val _tmpStreamingTokenRelation: MutableList<DatabaseStreamingToken>
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(2)
          _tmpStreamingTokenRelation = _tmpRelationMap_9.getValue(_tmpKey_22)
          val _tmpUnknownEventRelation: DatabaseUnknownEntry?
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEventRelation = _tmpRelationMap_10[_tmpKey_23]
          val _tmpConversationActionRelation: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(2)
          _tmpConversationActionRelation = _tmpRelationMap_11.getValue(_tmpKey_24)
          _item_1 = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry, _tmpSenderRelation, _tmpMessageRelation, _tmpEntriesRelation, _tmpSessionEndedByParticipantRelation, _tmpSessionEndedByAgentRelation, _tmpRoutingResultRelation, _tmpRoutingWorkResultRelation, _tmpSessionStatusChangedRelation, _tmpConversationUpdatedRelation, _tmpStreamingTokenRelation, _tmpUnknownEventRelation, _tmpConversationActionRelation)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement on every path, including a thrown sender error.
      _stmt.close()
    }
  }
}
