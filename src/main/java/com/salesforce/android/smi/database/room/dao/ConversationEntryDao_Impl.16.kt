package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ActionDetailsConverter
import com.salesforce.android.smi.database.room.converters.ConversationActionTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationAction
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseUnknownActionPayload
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.conversationAction.FeedbackType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import java.util.UUID
import kotlin.reflect.KClass

public class ConversationEntryDao_Impl : ConversationEntryDao() {
  public companion object {
    /**
     * Empty because the converters used here are called directly as objects, so none need to be
     * supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * Appends to each list in the map the tokens whose targetMessageIdentifier equals its key. Keys
   * must be added with their lists beforehand; keys with no matching rows keep their lists
   * unchanged.
   */
  private fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound parameters in one statement, so larger key sets are split
    // and this method is re-entered per chunk. The flag is true here because the map values are
    // lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // SQLite parameter indexes start at 1, while the column indexes read below start at 0.
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      // If the key column is missing from the result, the map is left as passed in; the finally
      // block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = __StreamingTokenType_stringToEnum(_stmt.getText(0))
          val _tmpSequenceNumber: Int
          // toInt keeps the low 32 bits, so a stored 4294967301 (2^32 + 5) reads back as 5.
          _tmpSequenceNumber = _stmt.getLong(1).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(2)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(3)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(4).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(5)
          val _tmpText: String?
          if (_stmt.isNull(6)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(6)
          }
          val _tmpValidation: StreamingTokenValidationResult?
          // The embedded validation exists when either of its columns holds a value
          if (!(_stmt.isNull(7) && _stmt.isNull(8))) {
            // Reached when only reason is set too; the NULL valid column then reads as 0, giving
            // valid false.
            val _tmpValid: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(7).toInt()
            // Any nonzero stored value counts as true, for example 2 gives true.
            _tmpValid = _tmp_1 != 0
            val _tmpReason: String?
            if (_stmt.isNull(8)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(8)
            }
            _tmpValidation = StreamingTokenValidationResult(_tmpValid, _tmpReason)
          } else {
            _tmpValidation = null
          }
          _item_1 = DatabaseStreamingToken(_tmpTokenType,_tmpSequenceNumber,_tmpTimestamp,_tmpTargetMessageIdentifier,_tmpBatchNumber,_tmpTurnId,_tmpText,_tmpValidation)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs also after the early return above and when a row fails to convert, so the statement
      // is never left open.
      _stmt.close()
    }
  }

  /**
   * Fills each key's slot with the unknown entry whose parentEntryId matches; keys with no row
   * keep null.
   */
  private fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // False because each key maps to one nullable item, not a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownEntry
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          _item_1 = DatabaseUnknownEntry(_tmpId,_tmpParentEntryId)
          // If more than one row shares a parentEntryId, the last row read replaces the earlier
          // ones.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves participants through the cross-reference table, keyed by actionId rather than by
   * subject.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`actionId` FROM `DatabaseConversationActionParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`actionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      // _junction.actionId
      val _itemKeyIndex: Int = 6
      // The key column sits after the six participant columns, so its index is fixed at 6 instead
      // of being looked up.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(1).toInt()
          _tmpIsLocal = _tmp_1 != 0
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
          // Several participant rows for one actionId overwrite each other, so the last row
          // stepped wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive; any other stored string throws IllegalArgumentException.
   */
  private fun __FeedbackType_stringToEnum(_value: String): FeedbackType = when (_value) {
    "GOOD" -> FeedbackType.GOOD
    "BAD" -> FeedbackType.BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each actionId's slot with its feedback payload; actions without one keep null.
   */
  private fun __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFeedbackPayload?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `actionId`,`feedback`,`text`,`details` FROM `DatabaseFeedbackPayload` WHERE `actionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseFeedbackPayload
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpFeedback: FeedbackType
          // A feedback value other than GOOD or BAD throws and ends the fetch.
          _tmpFeedback = __FeedbackType_stringToEnum(_stmt.getText(1))
          val _tmpText: String?
          if (_stmt.isNull(2)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(2)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(3)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(3)
          }
          val _tmpDetails_1: Map<String, Any>?
          val _tmpConverterInput: String? = _tmpDetails
          // A NULL details column is passed through as null input to the converter.
          _tmpDetails_1 = ActionDetailsConverter.stringToMap(_tmpConverterInput)
          _item_1 = DatabaseFeedbackPayload(_tmpActionId,_tmpFeedback,_tmpText,_tmpDetails_1)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each actionId's slot with its raw unknown payload; actions without one keep null.
   */
  private fun __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownActionPayload?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `actionId`,`rawPayload` FROM `DatabaseUnknownActionPayload` WHERE `actionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownActionPayload
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpRawPayload: String?
          if (_stmt.isNull(1)) {
            _tmpRawPayload = null
          } else {
            _tmpRawPayload = _stmt.getText(1)
          }
          _item_1 = DatabaseUnknownActionPayload(_tmpActionId,_tmpRawPayload)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each entry's list the actions whose conversationEntryIdentifier matches its key,
   * each with its participant and optional payloads.
   */
  private fun __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp` FROM `DatabaseConversationAction` WHERE `conversationEntryIdentifier` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationEntryIdentifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // actionId
      val _itemKeyIndex_1: Int = 0
      // actionId
      val _itemKeyIndex_2: Int = 0
      // actionId
      val _itemKeyIndex_3: Int = 0
      // Two passes over one result: the first collects every actionId, the child tables are then
      // queried once per id set, and the second pass builds each action from the filled maps. This
      // keeps the child lookups to three queries instead of three per row.
      val _collectionParticipant: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _collectionFeedback: ArrayMap<String, DatabaseFeedbackPayload?> = ArrayMap<String, DatabaseFeedbackPayload?>()
      val _collectionUnknown: ArrayMap<String, DatabaseUnknownActionPayload?> = ArrayMap<String, DatabaseUnknownActionPayload?>()
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex_1)
        // ArrayMap.put with an existing key replaces the value, so an actionId seen on several
        // rows is queried only once.
        _collectionParticipant.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex_2)
        _collectionFeedback.put(_tmpKey_2, null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex_3)
        _collectionUnknown.put(_tmpKey_3, null)
      }
      // Rewinds the same statement to its first row with its bindings kept, so the second pass
      // walks the same action rows after the child maps are filled. Skipping the reset would make
      // the second loop see no rows.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection, _collectionParticipant)
      __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection, _collectionFeedback)
      __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection, _collectionUnknown)
      while (_stmt.step()) {
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseConversationActionWithRelated>? = _map[_tmpKey_4]
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationActionWithRelated
          val _tmpAction: DatabaseConversationAction
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpActionType: ConversationActionType
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(1))
          val _tmpConversationId: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(2)
          // The conversation id is stored as a blob and turned back into a UUID here.
          _tmpConversationId = convertByteToUUID(_tmp)
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(3)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(4)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(5)
          _tmpAction = DatabaseConversationAction(_tmpActionId,_tmpActionType,_tmpConversationId,_tmpConversationEntryIdentifier,_tmpActionInitiatedAt,_tmpServerReceivedTimestamp)
          val _tmpPerformedBy: DatabaseParticipant?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_itemKeyIndex_1)
          _tmpPerformedBy = _collectionParticipant[_tmpKey_5]
          // An action with no joined participant row throws IllegalStateException here, which
          // aborts the whole load rather than skipping that action.
          if (_tmpPerformedBy == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          // Unlike performedBy, feedback and unknown payloads stay null when no row matched the
          // actionId.
          var _tmpFeedbackPayload: DatabaseFeedbackPayload? = null
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_itemKeyIndex_2)
          _tmpFeedbackPayload = _collectionFeedback[_tmpKey_6]
          var _tmpUnknownPayload: DatabaseUnknownActionPayload? = null
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_itemKeyIndex_3)
          _tmpUnknownPayload = _collectionUnknown[_tmpKey_7]
          _item_1 = DatabaseConversationActionWithRelated(_tmpAction,_tmpPerformedBy,_tmpFeedbackPayload,_tmpUnknownPayload)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each stored name must equal an enum constant exactly; anything else throws
   * IllegalArgumentException instead of falling back to UnknownEntry.
   */
  private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType = when (_value) {
    "ModalityConnection" -> ConversationEntryType.ModalityConnection
    "Message" -> ConversationEntryType.Message
    "ProgressIndicator" -> ConversationEntryType.ProgressIndicator
    "TypingStoppedIndicator" -> ConversationEntryType.TypingStoppedIndicator
    "ConversationUpdated" -> ConversationEntryType.ConversationUpdated
    "UnknownEntry" -> ConversationEntryType.UnknownEntry
    "RoutingResult" -> ConversationEntryType.RoutingResult
    "MessageUpdated" -> ConversationEntryType.MessageUpdated
    "CloseConversation" -> ConversationEntryType.CloseConversation
    "QueuePosition" -> ConversationEntryType.QueuePosition
    "DeliveryAcknowledgement" -> ConversationEntryType.DeliveryAcknowledgement
    "StreamingToken" -> ConversationEntryType.StreamingToken
    "SessionStatusChanged" -> ConversationEntryType.SessionStatusChanged
    "ParticipantChanged" -> ConversationEntryType.ParticipantChanged
    "ReadAcknowledgement" -> ConversationEntryType.ReadAcknowledgement
    "TypingStartedIndicator" -> ConversationEntryType.TypingStartedIndicator
    "TypingIndicator" -> ConversationEntryType.TypingIndicator
    "RoutingWorkResult" -> ConversationEntryType.RoutingWorkResult
    "SessionContext" -> ConversationEntryType.SessionContext
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only the exact string "Unknown" maps to Modality.Unknown; other unrecognised values throw.
   */
  private fun __Modality_stringToEnum(_value: String): Modality = when (_value) {
    "Unknown" -> Modality.Unknown
    "Messaging" -> Modality.Messaging
    "Voice" -> Modality.Voice
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
