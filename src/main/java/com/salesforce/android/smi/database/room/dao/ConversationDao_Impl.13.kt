package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdateOperation
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdatedWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import java.util.UUID

/**
 * Reads conversation event entities together with their related rows. Each fetch fills a
 * caller-supplied map keyed by the parent key.
 */
public class ConversationDao_Impl : ConversationDao() {
  /**
   * One converter instance is kept for all reads of activeModalities.
   */
  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Stored text must match an enum name exactly, including case. Any other value throws
   * IllegalArgumentException and aborts the fetch that is reading the row.
   */
  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType = when (_value) {
    "Accepted" -> RoutingWorkType.Accepted
    "Cancelled" -> RoutingWorkType.Cancelled
    "TransferError" -> RoutingWorkType.TransferError
    "Transferred" -> RoutingWorkType.Transferred
    "Assigned" -> RoutingWorkType.Assigned
    "Declined" -> RoutingWorkType.Declined
    "Unknown" -> RoutingWorkType.Unknown
    "Closed" -> RoutingWorkType.Closed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills the values of _map in place, keyed by parentEntryId. Keys with no matching row keep
   * their existing value. If two rows share a parentEntryId, the last one stepped wins.
   */
  private fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult>): Unit {
    val _refKeySet: Set<String> = _map.keys
    // An empty key set returns before building the query, so no "IN ()" clause is ever prepared.
    if (_refKeySet.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters per statement at 999 by default. Larger key sets
    // are split by recursiveFetchArrayMap into smaller maps that come back through this same
    // method. The flag is false because each row replaces a map value rather than appending to
    // one.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(_refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameter indices start at 1, one per key in set iteration order.
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is absent from the result, the map is left untouched. The finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key was not requested are ignored.
        if (_map.containsKey(_tmpKey)) {
          val _tmpItem: DatabaseRoutingResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(1)
          val _tmpFailureType: RoutingFailureType
          _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(2))
          val _tmpRoutingType: RoutingType
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(3))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(4)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (!_stmt.isNull(6) || !_stmt.isNull(7)) {
            val _tmp_isRequested: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(6)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(6).toInt()
            }
            // Stored 0 reads as false and any other integer as true. A NULL stays null rather than
            // false.
            _tmp_isRequested = _tmp?.let { it != 0 }
            val _tmp_estimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(7)) {
              _tmp_estimatedWaitTimeInSeconds = null
            } else {
              _tmp_estimatedWaitTimeInSeconds = _stmt.getLong(7).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(isRequested = _tmp_isRequested, estimatedWaitTimeInSeconds = _tmp_estimatedWaitTimeInSeconds)
          } else {
            _tmpEstimatedWaitTime = null
          }
          _tmpItem = DatabaseRoutingResult(id = _tmpId, recordId = _tmpRecordId, failureType = _tmpFailureType, routingType = _tmpRoutingType, failureReason = _tmpFailureReason, estimatedWaitTime = _tmpEstimatedWaitTime, parentEntryId = _tmpParentEntryId)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      // Runs on every exit, including the early return and an enum or converter exception partway
      // through the rows.
      _stmt.close()
    }
  }

  /**
   * sessionStatus and sessionStatusPrev share this mapping, so both columns must hold one of these
   * eight names.
   */
  private fun __SessionStatus_stringToEnum(_value: String): SessionStatus = when (_value) {
    "Paused" -> SessionStatus.Paused
    "Consent" -> SessionStatus.Consent
    "Waiting" -> SessionStatus.Waiting
    "New" -> SessionStatus.New
    "Ended" -> SessionStatus.Ended
    "Error" -> SessionStatus.Error
    "Inactive" -> SessionStatus.Inactive
    "Active" -> SessionStatus.Active
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Same batching and key rules as the routing-result fetch, keyed by parentEntryId with one
   * result per key.
   */
  private fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(_refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpItem: DatabaseRoutingWorkResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpWorkType: RoutingWorkType
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(1))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(2)
          _tmpItem = DatabaseRoutingWorkResult(id = _tmpId, workType = _tmpWorkType, parentEntryId = _tmpParentEntryId)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same batching and key rules, keyed by parentEntryId. A later row with the same key replaces an
   * earlier one.
   */
  private fun __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseSessionStatusChanged>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId` FROM `DatabaseSessionStatusChanged` WHERE `parentEntryId` IN (")
      appendPlaceholders(_refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpItem: DatabaseSessionStatusChanged?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(1)
          val _tmpChannelAddressIdentifier: String
          _tmpChannelAddressIdentifier = _stmt.getText(2)
          val _tmpConversationId: UUID
          // conversationId is stored as a byte blob and turned back into a UUID here.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(3))
          val _tmpSessionStatus: SessionStatus
          _tmpSessionStatus = __SessionStatus_stringToEnum(_stmt.getText(4))
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(5)
          val _tmpSessionStatusPrev: SessionStatus?
          if (_stmt.isNull(6)) {
            _tmpSessionStatusPrev = null
          } else {
            _tmpSessionStatusPrev = __SessionStatus_stringToEnum(_stmt.getText(6))
          }
          val _tmpSessionEndTime: Long?
          if (_stmt.isNull(7)) {
            _tmpSessionEndTime = null
          } else {
            _tmpSessionEndTime = _stmt.getLong(7)
          }
          val _tmpSessionEndedByRole: String?
          if (_stmt.isNull(8)) {
            _tmpSessionEndedByRole = null
          } else {
            _tmpSessionEndedByRole = _stmt.getText(8)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(9)
          _tmpItem = DatabaseSessionStatusChanged(id = _tmpId, sessionId = _tmpSessionId, channelAddressIdentifier = _tmpChannelAddressIdentifier, conversationId = _tmpConversationId, sessionStatus = _tmpSessionStatus, sessionStartTime = _tmpSessionStartTime, sessionStatusPrev = _tmpSessionStatusPrev, sessionEndTime = _tmpSessionEndTime, sessionEndedByRole = _tmpSessionEndedByRole, parentEntryId = _tmpParentEntryId)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by subject rather than parentEntryId. This is what resolves the updatedBy reference of a
   * DatabaseConversationUpdated row.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `subject`,`isLocal`,`app`,`role`,`context`,`displayName` FROM `DatabaseParticipant` WHERE `subject` IN (")
      appendPlaceholders(_refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "subject")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpItem: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          // isLocal is read as an integer, where 0 means false and anything else true.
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
          // displayName is read as non-null text, while app, role and context may be NULL.
          _tmpDisplayName = _stmt.getText(5)
          _tmpItem = DatabaseParticipant(subject = _tmpSubject, isLocal = _tmpIsLocal, app = _tmpApp, role = _tmpRole, context = _tmpContext, displayName = _tmpDisplayName)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  internal fun __ModalityTransitionType_stringToEnum(_value: String): ModalityTransitionType = when (_value) {
    "Standard" -> ModalityTransitionType.Standard
    "Unknown" -> ModalityTransitionType.Unknown
    "ModalityNotSupported" -> ModalityTransitionType.ModalityNotSupported
    "TransitionFailed" -> ModalityTransitionType.TransitionFailed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only ModalityUpdate is accepted, so any other stored updateType fails the operations fetch.
   */
  private fun __ConversationUpdateType_stringToEnum(_value: String): ConversationUpdateType = when (_value) {
    "ModalityUpdate" -> ConversationUpdateType.ModalityUpdate
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Appends operations to the caller's lists instead of replacing map values. One parent entry can
   * own any number of operations, including none.
   */
  private fun __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true because each map value is a list that rows append to in place, unlike the
      // single-value fetches that replace map values.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `activeModalities`,`transitionType`,`updateType`,`parentEntryId`,`id` FROM `DatabaseConversationUpdateOperation` WHERE `parentEntryId` IN (")
      appendPlaceholders(_refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A parent key with no matching rows keeps the empty list its caller put in the map. Rows
        // whose key was not requested are skipped.
        val _tmpRelation: MutableList<DatabaseConversationUpdateOperation>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpActiveModalitiesWithActiveModalities: List<Modality>?
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          // activeModalities is stored as JSON text. If the converter yields null, the row is
          // rejected and the whole fetch fails.
          _tmpActiveModalitiesWithActiveModalities = __modalityTypeConverter.fromJson(_tmp)
          if (_tmpActiveModalitiesWithActiveModalities == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.modality.Modality>', but it was NULL.")
          }
          val _item_1: DatabaseConversationUpdateOperation
          val _tmpTransitionType: ModalityTransitionType
          _tmpTransitionType = __ModalityTransitionType_stringToEnum(_stmt.getText(1))
          val _tmpType: ConversationUpdateType
          _tmpType = __ConversationUpdateType_stringToEnum(_stmt.getText(2))
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(3)
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _item_1 = DatabaseConversationUpdateOperation(activeModalities = _tmpActiveModalitiesWithActiveModalities, transitionType = _tmpTransitionType, type = _tmpType, entryId = _tmpEntryId, id = _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds each DatabaseConversationUpdatedWithRelated from the update row plus its participant
   * and operations. The statement is stepped twice, first to collect related keys and then to
   * assemble the results.
   */
  private fun __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationUpdatedWithRelated>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `entryId`,`updatedBy` FROM `DatabaseConversationUpdated` WHERE `entryId` IN (")
      appendPlaceholders(_refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass collects the related keys; the relations are fetched before the rows are read again.
      val _collectionUpdatedBy: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _collectionRefs: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>> = ArrayMap()
      while (_stmt.step()) {
        // Column 0 is entryId and column 1 is updatedBy, matching the SELECT order above.
        val _tmpKey_1: String = _stmt.getText(1)
        // The null value is only a placeholder. It also deduplicates subjects, so each participant
        // is queried once however many rows share it.
        _collectionUpdatedBy.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_collectionRefs.containsKey(_tmpKey_2)) {
          _collectionRefs.put(_tmpKey_2, mutableListOf())
        }
      }
      // Reset rewinds this statement so the same rows can be stepped again. The bound keys stay in
      // place. The nested fetches run in between on the same connection with their own statements.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection, _collectionUpdatedBy)
      __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection, _collectionRefs)
      while (_stmt.step()) {
        val _tmpKey_3: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpItem: DatabaseConversationUpdatedWithRelated?
          val _tmpDatabaseConversationUpdated: DatabaseConversationUpdated
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpUpdatedBy: String
          _tmpUpdatedBy = _stmt.getText(1)
          _tmpDatabaseConversationUpdated = DatabaseConversationUpdated(entryId = _tmpEntryId, updatedBy = _tmpUpdatedBy)
          val _tmpUpdatedByCollection: DatabaseParticipant?
          _tmpUpdatedByCollection = _collectionUpdatedBy[_stmt.getText(1)]
          // Every updatedBy must match a DatabaseParticipant subject. A missing participant aborts
          // the whole load with IllegalStateException.
          if (_tmpUpdatedByCollection == null) {
            error("Relationship item 'updatedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'updatedBy' and entityColumn named 'subject'.")
          }
          val _tmpOperationsCollection: List<DatabaseConversationUpdateOperation>
          val _tmpKey_4: String = _stmt.getText(0)
          // getValue cannot miss here, because the first pass added every entryId this statement
          // returns.
          _tmpOperationsCollection = _collectionRefs.getValue(_tmpKey_4)
          _tmpItem = DatabaseConversationUpdatedWithRelated(databaseConversationUpdated = _tmpDatabaseConversationUpdated, updatedBy = _tmpUpdatedByCollection, operations = _tmpOperationsCollection)
          _map.put(_tmpKey_3, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value) {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
