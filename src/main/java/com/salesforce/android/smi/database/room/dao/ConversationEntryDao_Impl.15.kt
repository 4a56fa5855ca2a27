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

// Loads related rows for routing results, routing work results, session status changes,
// participants and conversation updates from an SQLite connection, and converts stored
// strings back into their enum values.
// Members used here but declared elsewhere in the class:
//   private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType
//   private fun __RoutingType_stringToEnum(_value: String): RoutingType
public class ConversationEntryDao_Impl : ConversationEntryDao() {
  /**
   * A single converter instance is kept and reused for every activeModalities column this class
   * decodes.
   */
  private val modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
      TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Fills each value of _map with the DatabaseRoutingResult whose parentEntryId equals that key.
   * Keys with no matching row keep the value they had on entry, usually null. If several rows
   * share a parentEntryId, each put replaces the previous one, so the last row returned wins.
   */
  internal fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters has long been 999. Larger maps are split, and
    // this method runs again on each part, so no single IN list binds more than 999 keys.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind positions start at 1, not 0. Keys are bound in key-set order, one per
    // placeholder.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing, the method returns with the map untouched. The finally block
      // still closes the statement on this early return.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfRecordId: Int = 1
      val _cursorIndexOfFailureType: Int = 2
      val _cursorIndexOfRoutingType: Int = 3
      val _cursorIndexOfFailureReason: Int = 4
      val _cursorIndexOfParentEntryId: Int = 5
      val _cursorIndexOfIsEWTRequested: Int = 6
      val _cursorIndexOfEstimatedWaitTimeInSeconds: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseRoutingResult
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_cursorIndexOfRecordId)
          val _tmpFailureType: RoutingFailureType
          // An enum string that matches no case throws IllegalArgumentException, which aborts the
          // whole fetch. The statement is still closed by the finally block.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(_cursorIndexOfFailureType))
          val _tmpRoutingType: RoutingType
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(_cursorIndexOfRoutingType))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(_cursorIndexOfFailureReason)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (_stmt.isNull(_cursorIndexOfIsEWTRequested) && _stmt.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTime = null
          } else {
            val _tmpIsEWTRequested: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_cursorIndexOfIsEWTRequested).toInt()
            }
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 0
            // gives false, while 1 and 2 both give true.
            _tmpIsEWTRequested = _tmp?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              // The column is read as a Long and narrowed with toInt(). A stored value outside the
              // Int range would wrap rather than fail.
              _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(_cursorIndexOfEstimatedWaitTimeInSeconds).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(_tmpIsEWTRequested, _tmpEstimatedWaitTimeInSeconds)
          }
          _tmpRelation = DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType {
    // The match is exact and case-sensitive. Each string must equal the enum constant's name as
    // written here, and anything else throws.
    when(_value) {
      "Assigned" -> return RoutingWorkType.Assigned
      "Accepted" -> return RoutingWorkType.Accepted
      "Declined" -> return RoutingWorkType.Declined
      "Cancelled" -> return RoutingWorkType.Cancelled
      "Transferred" -> return RoutingWorkType.Transferred
      "TransferError" -> return RoutingWorkType.TransferError
      "Closed" -> return RoutingWorkType.Closed
      "Unknown" -> return RoutingWorkType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Fills each key of _map with its DatabaseRoutingWorkResult by parentEntryId. Unmatched keys
   * keep their current value, and the last row wins on duplicates.
   */
  internal fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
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
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfWorkType: Int = 1
      val _cursorIndexOfParentEntryId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseRoutingWorkResult
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpWorkType: RoutingWorkType
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(_cursorIndexOfWorkType))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          _tmpRelation = DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __SessionStatus_stringToEnum(_value: String): SessionStatus {
    when(_value) {
      "Inactive" -> return SessionStatus.Inactive
      "New" -> return SessionStatus.New
      "Active" -> return SessionStatus.Active
      "Paused" -> return SessionStatus.Paused
      "Consent" -> return SessionStatus.Consent
      "Ended" -> return SessionStatus.Ended
      "Waiting" -> return SessionStatus.Waiting
      "Error" -> return SessionStatus.Error
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Fills each key of _map with its DatabaseSessionStatusChanged by parentEntryId. Unmatched keys
   * keep their current value, and the last row wins on duplicates.
   */
  internal fun __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseSessionStatusChanged?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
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
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfSessionId: Int = 1
      val _cursorIndexOfChannelAddressIdentifier: Int = 2
      val _cursorIndexOfConversationId: Int = 3
      val _cursorIndexOfSessionStatus: Int = 4
      val _cursorIndexOfSessionStartTime: Int = 5
      val _cursorIndexOfSessionStatusPrev: Int = 6
      val _cursorIndexOfSessionEndTime: Int = 7
      val _cursorIndexOfSessionEndedByRole: Int = 8
      val _cursorIndexOfParentEntryId: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseSessionStatusChanged
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId)
          val _tmpChannelAddressIdentifier: String
          _tmpChannelAddressIdentifier = _stmt.getText(_cursorIndexOfChannelAddressIdentifier)
          val _tmpConversationId: UUID
          val _tmp: ByteArray
          // conversationId is stored as a BLOB and turned back into a UUID here, not read as text.
          _tmp = _stmt.getBlob(_cursorIndexOfConversationId)
          _tmpConversationId = convertByteToUUID(_tmp)
          val _tmpSessionStatus: SessionStatus
          _tmpSessionStatus = __SessionStatus_stringToEnum(_stmt.getText(_cursorIndexOfSessionStatus))
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(_cursorIndexOfSessionStartTime)
          val _tmpSessionStatusPrev: SessionStatus?
          if (_stmt.isNull(_cursorIndexOfSessionStatusPrev)) {
            _tmpSessionStatusPrev = null
          } else {
            // sessionStatusPrev may be NULL. A non-NULL value must still be a name that
            // __SessionStatus_stringToEnum accepts, or the fetch throws.
            _tmpSessionStatusPrev = __SessionStatus_stringToEnum(_stmt.getText(_cursorIndexOfSessionStatusPrev))
          }
          val _tmpSessionEndTime: Long?
          if (_stmt.isNull(_cursorIndexOfSessionEndTime)) {
            _tmpSessionEndTime = null
          } else {
            _tmpSessionEndTime = _stmt.getLong(_cursorIndexOfSessionEndTime)
          }
          val _tmpSessionEndedByRole: String?
          if (_stmt.isNull(_cursorIndexOfSessionEndedByRole)) {
            _tmpSessionEndedByRole = null
          } else {
            _tmpSessionEndedByRole = _stmt.getText(_cursorIndexOfSessionEndedByRole)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          _tmpRelation = DatabaseSessionStatusChanged(_tmpId,_tmpSessionId,_tmpChannelAddressIdentifier,_tmpConversationId,_tmpSessionStatus,_tmpSessionStartTime,_tmpSessionStatusPrev,_tmpSessionEndTime,_tmpSessionEndedByRole,_tmpParentEntryId)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches participants by subject rather than parentEntryId. The keys are the updatedBy values
   * collected by the DatabaseConversationUpdated fetch.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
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
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "subject")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfSubject: Int = 0
      val _cursorIndexOfIsLocal: Int = 1
      val _cursorIndexOfApp: Int = 2
      val _cursorIndexOfRole: Int = 3
      val _cursorIndexOfContext: Int = 4
      val _cursorIndexOfDisplayName: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_cursorIndexOfSubject)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // isLocal is read without a NULL check, so it is expected to be non-NULL. Any nonzero
          // value reads as true.
          _tmp = _stmt.getLong(_cursorIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpApp: String?
          if (_stmt.isNull(_cursorIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_cursorIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_cursorIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_cursorIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_cursorIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_cursorIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
          _tmpRelation = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __ModalityTransitionType_stringToEnum(_value: String): ModalityTransitionType {
    when(_value) {
      "Standard" -> return ModalityTransitionType.Standard
      "Unknown" -> return ModalityTransitionType.Unknown
      "ModalityNotSupported" -> return ModalityTransitionType.ModalityNotSupported
      "TransitionFailed" -> return ModalityTransitionType.TransitionFailed
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __ConversationUpdateType_stringToEnum(_value: String): ConversationUpdateType {
    when(_value) {
      "ModalityUpdate" -> return ConversationUpdateType.ModalityUpdate
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * This is a one-to-many relation. Each key maps to a list that the caller creates beforehand,
   * and rows are appended to it rather than replacing it. Rows whose parentEntryId has no list in
   * the map are skipped.
   */
  private fun __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true here, unlike the single-value fetches, because each map value is a list
      // the loop appends to rather than a value it replaces.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `activeModalities`,`transitionType`,`updateType`,`parentEntryId`,`id` FROM `DatabaseConversationUpdateOperation` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfActiveModalities: Int = 0
      val _cursorIndexOfTransitionType: Int = 1
      val _cursorIndexOfUpdateType: Int = 2
      val _cursorIndexOfParentEntryId: Int = 3
      val _cursorIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseConversationUpdateOperation>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationUpdateOperation
          val _tmpActiveModalities: List<Modality>?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfActiveModalities)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfActiveModalities)
          }
          // A NULL column is still passed to the converter. The row is accepted only if the
          // converter returns a non-null list; otherwise error() throws IllegalStateException.
          val __result: List<Modality>? = modalityTypeConverter.fromJson(_tmp)
          if (__result == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.modality.Modality>', but it was NULL.")
          }
          _tmpActiveModalities = __result
          val _tmpTransitionType: ModalityTransitionType
          _tmpTransitionType = __ModalityTransitionType_stringToEnum(_stmt.getText(_cursorIndexOfTransitionType))
          val _tmpUpdateType: ConversationUpdateType
          _tmpUpdateType = __ConversationUpdateType_stringToEnum(_stmt.getText(_cursorIndexOfUpdateType))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          _item_1 = DatabaseConversationUpdateOperation(_tmpActiveModalities,_tmpTransitionType,_tmpUpdateType,_tmpParentEntryId,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds DatabaseConversationUpdatedWithRelated in two passes over one statement. The first pass
   * collects child keys, the child relations are then loaded, and the second pass assembles the
   * results.
   */
  internal fun __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationUpdatedWithRelated?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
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
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(_inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionUpdatedBy: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _collectionUpdateOperations: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>> = ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>>()
      while (_stmt.step()) {
        val _key: String
        // Column 1 is updatedBy, which becomes a participant subject key. Column 0 is entryId,
        // which becomes an update-operation parent key.
        _key = _stmt.getText(1)
        _collectionUpdatedBy.put(_key, null)
        val _key_1: String
        _key_1 = _stmt.getText(0)
        // An empty list is created once per entryId. This lets the child fetch append to it, and
        // it guarantees a list exists even when there are no operations.
        if (!_collectionUpdateOperations.containsKey(_key_1)) {
          val _item_1: MutableList<DatabaseConversationUpdateOperation> = mutableListOf()
          _collectionUpdateOperations.put(_key_1, _item_1)
        }
      }
      // reset() rewinds the statement so the same query can be stepped again for the second pass.
      // The child fetches below run on the same connection before that second pass starts.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection,
          _collectionUpdatedBy)
      // This fetch must run after the first pass has put every entryId into
      // _collectionUpdateOperations. That ordering is what keeps getValue below from finding a
      // missing key.
      __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection,
          _collectionUpdateOperations)
      val _cursorIndexOfEntryId: Int = 0
      val _cursorIndexOfUpdatedBy: Int = 1
      // This pass reads the same rows again. The children are already loaded, so each row can be
      // joined to its participant and operations list.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseConversationUpdatedWithRelated
          val _tmpConversationUpdate: DatabaseConversationUpdated
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpUpdatedBy: String
          _tmpUpdatedBy = _stmt.getText(_cursorIndexOfUpdatedBy)
          _tmpConversationUpdate = DatabaseConversationUpdated(_tmpEntryId,_tmpUpdatedBy)
          val _tmpUpdatedByDbRecord: DatabaseParticipant?
          val _key_2: String
          _key_2 = _stmt.getText(_cursorIndexOfUpdatedBy)
          _tmpUpdatedByDbRecord = _collectionUpdatedBy.get(_key_2)
          // Every updatedBy must match a DatabaseParticipant subject. A dangling reference throws
          // IllegalStateException and aborts the fetch.
          if (_tmpUpdatedByDbRecord == null) {
            error("Relationship item 'updatedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'updatedBy' and entityColumn named 'subject'.")
          }
          val _tmpUpdateOperationsCollection: MutableList<DatabaseConversationUpdateOperation>
          val _key_3: String
          _key_3 = _stmt.getText(_cursorIndexOfEntryId)
          // getValue throws if the key is absent. It cannot be absent here, because the first pass
          // registered every entryId returned by this same query.
          _tmpUpdateOperationsCollection = _collectionUpdateOperations.getValue(_key_3)
          _tmpRelation =
              DatabaseConversationUpdatedWithRelated(_tmpConversationUpdate,_tmpUpdatedByDbRecord,_tmpUpdateOperationsCollection)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unknown strings throw IllegalArgumentException, the same as the other string-to-enum mappers.
   */
  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType {
    when(_value) {
      "MessageStreamingToken" -> return StreamingTokenType.MessageStreamingToken
      "StreamingTokenValidation" -> return StreamingTokenType.StreamingTokenValidation
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
