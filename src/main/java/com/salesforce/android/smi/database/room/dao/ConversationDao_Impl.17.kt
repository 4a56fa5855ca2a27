package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.RelationUtil
import androidx.room.util.StringUtil
import androidx.room.util.UUIDUtil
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
import kotlin.reflect.KClass

// This file shows part of the class ConversationDao_Impl. This part loads conversation entries
// with their related rows for a set of conversation keys, and it uses these members declared elsewhere in the class:
//
// private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>)
// private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>)
// private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>)
// private fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>)
// private fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult?>)
// private fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult?>)
// private fun __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseSessionStatusChanged?>)
// private fun __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationUpdatedWithRelated?>)
// private fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>)
// private fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>)
// private fun __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>)
// private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType
// private fun __Modality_stringToEnum(_value: String): Modality
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ArrayInDataClass", "LOCAL_VARIABLE_EARLY_DECLARATION"])
@kotlin.OptIn(
    markerClass = [androidx.room.ExperimentalRoomApi::class]
)
public class ConversationDao_Impl : ConversationDao() {

  public fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`modality` AS `modality`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseUnreadMessageConversationEntries` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _map.keys) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _tmpStmtIndexMap: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _tmpStmtIndexMap_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> =
          ArrayMap()
      val _tmpStmtIndexMap_3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _tmpStmtIndexMap_6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _tmpStmtIndexMap_7: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap()
      val _tmpStmtIndexMap_8: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_9: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _tmpStmtIndexMap_10: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      val _tmpStmtIndexMap_11: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(8)
        _tmpStmtIndexMap.put(_key, null)
        val _key_1: String = _stmt.getText(8)
        _tmpStmtIndexMap_1.put(_key_1, null)
        val _key_2: String = _stmt.getText(8)
        if (!_tmpStmtIndexMap_2.containsKey(_key_2)) {
          _tmpStmtIndexMap_2.put(_key_2, mutableListOf<DatabaseEntriesWithRelated>())
        }
        val _key_3: String = _stmt.getText(8)
        _tmpStmtIndexMap_3.put(_key_3, null)
        val _key_4: String = _stmt.getText(2)
        _tmpStmtIndexMap_4.put(_key_4, null)
        val _key_5: String = _stmt.getText(8)
        _tmpStmtIndexMap_5.put(_key_5, null)
        val _key_6: String = _stmt.getText(8)
        _tmpStmtIndexMap_6.put(_key_6, null)
        val _key_7: String = _stmt.getText(8)
        _tmpStmtIndexMap_7.put(_key_7, null)
        val _key_8: String = _stmt.getText(8)
        _tmpStmtIndexMap_8.put(_key_8, null)
        val _key_9: String = _stmt.getText(2)
        if (!_tmpStmtIndexMap_9.containsKey(_key_9)) {
          _tmpStmtIndexMap_9.put(_key_9, mutableListOf<DatabaseStreamingToken>())
        }
        val _key_10: String = _stmt.getText(8)
        _tmpStmtIndexMap_10.put(_key_10, null)
        val _key_11: String = _stmt.getText(2)
        if (!_tmpStmtIndexMap_11.containsKey(_key_11)) {
          _tmpStmtIndexMap_11.put(_key_11, mutableListOf<DatabaseConversationActionWithRelated>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpStmtIndexMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpStmtIndexMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpStmtIndexMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpStmtIndexMap_3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpStmtIndexMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpStmtIndexMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpStmtIndexMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpStmtIndexMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpStmtIndexMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpStmtIndexMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpStmtIndexMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpStmtIndexMap_11)
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(12))
        val _tmpRelation: MutableList<DatabaseConversationEntryWithRelated>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpParent: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          _tmpConversationId = UUIDUtil.convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp)
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(6).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
          val _tmpModality: Modality?
          if (_stmt.isNull(7)) {
            _tmpModality = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(7)
            _tmpModality = __Modality_stringToEnum(_tmp_2)
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(8)
          val _tmpIsDirty: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(9).toInt()
          _tmpIsDirty = _tmp_3 != 0
          val _tmpNetworkError: DatabaseNetworkError?
          if (_stmt.isNull(10) && _stmt.isNull(11)) {
            _tmpNetworkError = null
          } else {
            val _tmpErrorMessage_1: String?
            if (_stmt.isNull(10)) {
              _tmpErrorMessage_1 = null
            } else {
              _tmpErrorMessage_1 = _stmt.getText(10)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(11)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(11).toInt()
            }
            _tmpNetworkError = DatabaseNetworkError(_tmpErrorMessage_1, _tmpErrorCode)
          }
          _tmpParent = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier,
              _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpModality,
              _tmpNetworkError, _tmpEntryId, _tmpIsDirty)
          val _tmpSender: DatabaseParticipant?
          val _tmpKey_12: String = _stmt.getText(8)
          _tmpSender = _tmpStmtIndexMap.get(_tmpKey_12)
          if (_tmpSender == null) {
            throw IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage: DatabaseMessageWithRelated?
          val _tmpKey_13: String = _stmt.getText(8)
          _tmpMessage = _tmpStmtIndexMap_1.get(_tmpKey_13)
          val _tmpEntries: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_14: String = _stmt.getText(8)
          _tmpEntries = _tmpStmtIndexMap_2.getValue(_tmpKey_14)
          val _tmpParticipantChangedMessage: DatabaseMessageWithRelated?
          val _tmpKey_15: String = _stmt.getText(8)
          _tmpParticipantChangedMessage = _tmpStmtIndexMap_3.get(_tmpKey_15)
          val _tmpConversationClosingMessage: DatabaseMessageWithRelated?
          val _tmpKey_16: String = _stmt.getText(2)
          _tmpConversationClosingMessage = _tmpStmtIndexMap_4.get(_tmpKey_16)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_17: String = _stmt.getText(8)
          _tmpRoutingResult = _tmpStmtIndexMap_5.get(_tmpKey_17)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_18: String = _stmt.getText(8)
          _tmpRoutingWorkResult = _tmpStmtIndexMap_6.get(_tmpKey_18)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          val _tmpKey_19: String = _stmt.getText(8)
          _tmpSessionStatusChanged = _tmpStmtIndexMap_7.get(_tmpKey_19)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_20: String = _stmt.getText(8)
          _tmpConversationUpdated = _tmpStmtIndexMap_8.get(_tmpKey_20)
          val _tmpStreamingTokens: MutableList<DatabaseStreamingToken>
          val _tmpKey_21: String = _stmt.getText(2)
          _tmpStreamingTokens = _tmpStmtIndexMap_9.getValue(_tmpKey_21)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_22: String = _stmt.getText(8)
          _tmpUnknownEntry = _tmpStmtIndexMap_10.get(_tmpKey_22)
          val _tmpActions: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_23: String = _stmt.getText(2)
          _tmpActions = _tmpStmtIndexMap_11.getValue(_tmpKey_23)
          _tmpRelation.add(DatabaseConversationEntryWithRelated(_tmpParent, _tmpSender, _tmpMessage,
              _tmpEntries, _tmpParticipantChangedMessage, _tmpConversationClosingMessage,
              _tmpRoutingResult, _tmpRoutingWorkResult, _tmpSessionStatusChanged,
              _tmpConversationUpdated, _tmpStreamingTokens, _tmpUnknownEntry, _tmpActions))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
