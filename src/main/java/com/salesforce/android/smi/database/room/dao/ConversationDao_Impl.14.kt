package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.util.RelationUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.room.util.StringUtil
import androidx.room.util.UUIDUtil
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

/**
 * Implements ConversationDao on a raw SQLiteConnection. Each relation helper below fills a map the
 * caller supplies, keyed by the parent's id. Each helper binds the map's keys into an IN (...)
 * list and writes the matching rows back into the same map.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
public class ConversationDao_Impl : ConversationDao() {
  /**
   * Values are lists that the caller has already created. Matching tokens are appended in place,
   * so a key with no rows keeps an empty list.
   */
  private fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters per statement. Larger maps are split into
    // batches that each re-enter this method. For example, 2500 keys give batches of 999, 999 and
    // 502. The flag is true because each value is a list.
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
    val _inputSize: Int = _mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "targetMessageIdentifier")
      // If the key column is not in the result, nothing is filled and the map is left as passed
      // in.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map.get(_tmpKey)
        // Rows whose key is not in the map are skipped.
        if (_tmpRelation != null) {
          val _item_1: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = __StreamingTokenType_stringToEnum(_stmt.getText(0))
          val _tmpSequenceNumber: Int
          // The column is read as a 64-bit value and narrowed. Values outside the Int range would
          // wrap.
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
          val _tmpValidationResult: StreamingTokenValidationResult?
          if (!_stmt.isNull(7) || !_stmt.isNull(8)) {
            val _tmp_1: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(7).toInt()
            _tmp_1 = _tmp_2 != 0
            val _tmpReason: String?
            if (_stmt.isNull(8)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(8)
            }
            _tmpValidationResult = StreamingTokenValidationResult(valid = _tmp_1, reason = _tmpReason)
          } else {
            _tmpValidationResult = null
          }
          _item_1 =
              DatabaseStreamingToken(tokenType = _tmpTokenType, sequenceNumber = _tmpSequenceNumber, timestamp
              = _tmpTimestamp, targetMessageIdentifier = _tmpTargetMessageIdentifier, batchNumber
              = _tmpBatchNumber, turnId = _tmpTurnId, text = _tmpText, validationResult =
              _tmpValidationResult)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs on every exit, including the early return above, so the statement is never left open
      // by these paths.
      _stmt.close()
    }
  }

  /**
   * Values start as null and stay null for keys without a matching row.
   */
  private fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // False because each key holds a single nullable value, not a list.
      RelationUtil.recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownEntry?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          _item_1 = DatabaseUnknownEntry(id = _tmpId, parentEntryId = _tmpParentEntryId)
          // Overwrites the entry. If several rows share a parentEntryId, the last row stepped
          // wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Resolves an action's participant through the cross-reference table. Keys are actionIds.
       */
      fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The inner join drops cross-reference rows that have no participant. Such actions keep a null
    // entry.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`actionId` FROM `DatabaseConversationActionParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`actionId` IN (")
    val _inputSize: Int = _mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Fixed position instead of a lookup, because _junction.actionId is the seventh selected
      // column.
      val _itemKeyIndex: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(1).toInt()
          _tmpIsLocal = _tmp != 0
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
          _item_1 = DatabaseParticipant(subject = _tmpSubject, isLocal = _tmpIsLocal, app = _tmpApp,
              role = _tmpRole, context = _tmpContext, displayName = _tmpDisplayName)
          // One participant per action is kept. With several cross-reference rows, the last one
          // stepped wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive. Any other stored string throws, which aborts the whole
   * fetch; the statement is still closed in finally.
   */
  private fun __FeedbackType_stringToEnum(_value: String): FeedbackType = when(_value) {
    "GOOD" -> FeedbackType.GOOD
    "BAD" -> FeedbackType.BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Keys are actionIds. Actions without feedback keep a null entry.
   */
  private fun __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFeedbackPayload?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`feedback`,`text`,`details` FROM `DatabaseFeedbackPayload` WHERE `actionId` IN (")
    val _inputSize: Int = _mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseFeedbackPayload?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpFeedback: FeedbackType
          _tmpFeedback = __FeedbackType_stringToEnum(_stmt.getText(1))
          val _tmpText: String?
          if (_stmt.isNull(2)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(2)
          }
          // The declared type is non-null, so the converter must return a map even for a NULL
          // column.
          val _tmpDetails: Map<String, Any?>
          val _tmp: String?
          if (_stmt.isNull(3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(3)
          }
          // A NULL `details` column is passed through to the converter as null.
          _tmpDetails = ActionDetailsConverter.stringToMap(_tmp)
          _item_1 = DatabaseFeedbackPayload(actionId = _tmpActionId, feedback = _tmpFeedback,
              text = _tmpText, details = _tmpDetails)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Keys are actionIds. A NULL rawPayload still produces a payload object; only a missing row
       * leaves the entry null.
       */
      fun __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownActionPayload?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`rawPayload` FROM `DatabaseUnknownActionPayload` WHERE `actionId` IN (")
    val _inputSize: Int = _mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownActionPayload?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpRawPayload: String?
          if (_stmt.isNull(1)) {
            _tmpRawPayload = null
          } else {
            _tmpRawPayload = _stmt.getText(1)
          }
          _item_1 = DatabaseUnknownActionPayload(actionId = _tmpActionId, rawPayload =
              _tmpRawPayload)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Keys are conversationEntryIdentifiers, and each value is a list of actions. Every action
       * also needs its participant, feedback payload and unknown payload. Those are loaded with
       * one batched query per relation, not one query per action.
       */
      fun __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // True because each entry collects a list of actions.
      RelationUtil.recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp` FROM `DatabaseConversationAction` WHERE `conversationEntryIdentifier` IN (")
    val _inputSize: Int = _mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationEntryIdentifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // These three maps are keyed by actionId, not by entry id.
      val _collectionPerformedBy: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String,
          DatabaseParticipant?>()
      val _collectionFeedbackPayload: ArrayMap<String, DatabaseFeedbackPayload?> =
          ArrayMap<String, DatabaseFeedbackPayload?>()
      val _collectionUnknownActionPayload: ArrayMap<String, DatabaseUnknownActionPayload?> =
          ArrayMap<String, DatabaseUnknownActionPayload?>()
      // First pass: collect the actionId of every returned row so the child relations can be
      // fetched in bulk.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        _collectionPerformedBy.put(_tmpKey, null)
        _collectionFeedbackPayload.put(_stmt.getText(0), null)
        _collectionUnknownActionPayload.put(_stmt.getText(0), null)
      }
      // Rewinds the statement for the second pass. SQLite's reset keeps the bound parameters, so
      // the same rows are returned again.
      _stmt.reset()
      // The child relations must be loaded before the second pass, which reads the filled maps.
      // Each call prepares its own statement on the same connection.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection,
          _collectionPerformedBy)
      __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection,
          _collectionFeedbackPayload)
      __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection,
          _collectionUnknownActionPayload)
      // Second pass: build each action and attach its children, which are looked up by actionId.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseConversationActionWithRelated>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationActionWithRelated
          val _tmpPerformedBy: DatabaseParticipant
          val _tmpAction: DatabaseConversationAction
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpActionType: ConversationActionType
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(1))
          val _tmpConversationId: UUID
          // The conversation id is stored as a blob and converted to a UUID here.
          _tmpConversationId = UUIDUtil.convertByteToUUID(_stmt.getBlob(2))
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(3)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(4)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(5)
          _tmpAction = DatabaseConversationAction(actionId = _tmpActionId, actionType =
              _tmpActionType, conversationId = _tmpConversationId, conversationEntryIdentifier
              = _tmpConversationEntryIdentifier, actionInitiatedAt = _tmpActionInitiatedAt,
              serverReceivedTimestamp = _tmpServerReceivedTimestamp)
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          // Children are looked up by actionId (column 0), not by the entry key used for the
          // parent list.
          val _tmpValue: DatabaseParticipant? = _collectionPerformedBy.get(_tmpKey_2)
          // A missing participant is a hard failure. error() throws IllegalStateException, so one
          // action without a participant row fails the whole load.
          if (_tmpValue == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          _tmpPerformedBy = _tmpValue
          val _tmpFeedbackPayload: DatabaseFeedbackPayload?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(0)
          // Feedback is optional. A null entry simply means the action has none.
          _tmpFeedbackPayload = _collectionFeedbackPayload.get(_tmpKey_3)
          val _tmpUnknownActionPayload: DatabaseUnknownActionPayload?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(0)
          // Also optional. It stays null when there is no DatabaseUnknownActionPayload row for
          // this action.
          _tmpUnknownActionPayload = _collectionUnknownActionPayload.get(_tmpKey_4)
          _item_1 = DatabaseConversationActionWithRelated(action = _tmpAction, performedBy =
              _tmpPerformedBy, feedbackPayload = _tmpFeedbackPayload, unknownActionPayload =
              _tmpUnknownActionPayload)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stored entry types must match these names exactly. An unlisted value throws instead of falling
   * back to UnknownEntry.
   */
  private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType = when(_value) {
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
   * Matching is exact. An unlisted stored value throws instead of mapping to Modality.Unknown.
   */
  private fun __Modality_stringToEnum(_value: String): Modality = when(_value) {
    "Unknown" -> Modality.Unknown
    "Messaging" -> Modality.Messaging
    "Voice" -> Modality.Voice
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
