package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

// Conversation DAO: delete and update operations, the loaders that fill related
// participants, choice list values and pre-chat fields, and the enum converters.
@Suppress("ktlint", "detekt")
public class ConversationDao_Impl(
  private val __db: RoomDatabase,
) : ConversationDao() {
  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Runs as a write inside a transaction. The UUID is bound as the same byte blob used to store
   * identifiers. Returns the number of deleted rows, or 0 if none match.
   */
  public override suspend fun delete(conversationId: UUID): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabaseConversation WHERE identifier = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _stmt.step()
      // Reports the rows changed by the step just executed on this connection.
      getTotalChangedRows(_connection)
    } finally {
      // The statement is closed even when the step throws.
      _stmt.close()
    }
  }

  /**
   * developerName is not the key here, so every matching conversation is deleted and the count can
   * exceed 1.
   */
  public override suspend fun delete(developerName: String): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabaseConversation WHERE developerName = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, developerName)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ?\n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, lastActivityTimestamp)
      _argIndex = 2
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 3
      // This slot repeats the new timestamp for the guard comparison, so it must stay bound to the
      // same value as the first slot.
      _stmt.bindLong(_argIndex, lastActivityTimestamp)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the last-activity update, endedAt is overwritten unconditionally, including with an
   * earlier value.
   */
  public override suspend fun updateEndedAtTimestamp(conversationId: UUID, endedAt: Long): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE DatabaseConversation SET endedAt = ? WHERE identifier = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, endedAt)
      _argIndex = 2
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateActiveModalities(conversationId: UUID, activeModalities: List<Modality>):
      Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE DatabaseConversation SET activeModalities = ? WHERE identifier = ?")
    try {
      var _argIndex: Int = 1
      // A null result from the converter is bound as SQL NULL rather than as text.
      val _tmp: String? = __modalityTypeConverter.toJson(activeModalities)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every conversation on the channel and returns how many rows were deleted.
   */
  public override suspend fun deleteByChannel(channelIdentifier: String): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabaseConversation WHERE channelIdentifier = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelIdentifier)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * These strings must match how the enum is stored. The when expression is exhaustive, so adding
   * a constant without a mapping fails to compile.
   */
  private fun __ModalityTransitionType_enumToString(_value: ModalityTransitionType): String = when (_value) {
    ModalityTransitionType.Unknown -> "Unknown"
    ModalityTransitionType.Standard -> "Standard"
    ModalityTransitionType.ModalityNotSupported -> "ModalityNotSupported"
    ModalityTransitionType.TransitionFailed -> "TransitionFailed"
  }

  /**
   * Fills each conversation's participant list through the junction table. Keys are UUID blobs
   * wrapped in ByteArrayWrapper so that map lookups compare contents, not array identity.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    // Returning early on an empty map avoids building an `IN ()` clause, which would not be valid
    // SQL.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches to stay under SQLite's bound variable limit.
    if (_map.size > 999) {
      // Passing true marks the values as lists. For example, 2500 keys are split into chunks of at
      // most 999, and each chunk is loaded by a recursive call.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one placeholder per key. The binding loop below must bind exactly that many values,
    // in the set's iteration order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 6 is the junction's conversation identifier, used only to route the row. Rows
        // whose key is not in the map are skipped.
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(6))
        val _tmpRelation: MutableList<DatabaseParticipantWithRelated>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          // Booleans are stored as integers, and any nonzero value reads as true.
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
          // A participant shared by several conversations is appended separately to each
          // conversation's list.
          _tmpRelation.add(DatabaseParticipantWithRelated(_item_1))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads choice list values through DatabaseChoiceListCrossRef, grouped by the junction's
   * conversationId rather than by choiceListId.
   */
  private fun __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 7 is the junction's conversationId. It is distinct from the value's own
        // conversationId in column 6, which is read into the entity.
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(7))
        val _tmpRelation: MutableList<DatabaseChoiceListValue>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseChoiceListValue
          val _tmpOrder: Int
          // The stored integer is narrowed to Int, so values outside the Int range wrap around.
          _tmpOrder = _stmt.getLong(0).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(1)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(2)
          val _tmpIsDefaultValue: Boolean
          _tmpIsDefaultValue = _stmt.getLong(3).toInt() != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(4)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(5)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(6))
          _item_1 = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * A stored string that matches no constant throws, which aborts the whole relation load instead
   * of skipping the row.
   */
  private fun __PreChatFieldType_stringToEnum(_value: String): PreChatFieldType = when (_value) {
    "Number" -> PreChatFieldType.Number
    "ChoiceList" -> PreChatFieldType.ChoiceList
    "Text" -> PreChatFieldType.Text
    "Email" -> PreChatFieldType.Email
    "Phone" -> PreChatFieldType.Phone
    "Checkbox" -> PreChatFieldType.Checkbox
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Same rule as the field type mapping: an unknown stored string throws rather than falling back
   * to None.
   */
  private fun __PreChatErrorType_stringToEnum(_value: String): PreChatErrorType = when (_value) {
    "EmailFormat" -> PreChatErrorType.EmailFormat
    "None" -> PreChatErrorType.None
    "PhoneFormat" -> PreChatErrorType.PhoneFormat
    "NumberFormat" -> PreChatErrorType.NumberFormat
    "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
    "MaxLength" -> PreChatErrorType.MaxLength
    "RequiredField" -> PreChatErrorType.RequiredField
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Pre-chat fields are read directly from DatabasePreChatField by conversationId, with no
   * junction table. Each field then gets the choice list values gathered for its conversation.
   */
  private fun __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithRelated>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // Both key indices refer to the conversationId column, which is the ninth selected column.
      // One index is fixed by position; the other is found by name.
      val _itemKeyIndex: Int = 8
      val _itemKeyIndex_1: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex_1 == -1) {
        return
      }
      // First pass collects the conversation keys so the choice list values can be loaded before the fields are built.
      val _tmpInnerMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>()
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        if (!_tmpInnerMap.containsKey(_tmpKey)) {
          _tmpInnerMap.put(_tmpKey, ArrayList())
        }
      }
      // Reset rewinds the statement for a second pass over the same rows. SQLite keeps the bound
      // keys across a reset, so they are not bound again.
      _stmt.reset()
      // The choice list values must be loaded before the second pass, which attaches them while
      // building each field. This nested load may itself split into batches.
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpInnerMap)
      while (_stmt.step()) {
        val _key: ByteArrayWrapper
        _key = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex_1))
        val _tmpRelation: MutableList<DatabasePreChatFieldWithRelated>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabasePreChatFieldWithRelated
          val _tmpChoiceList: MutableList<DatabaseChoiceListValue>?
          val _tmpName: String
          _tmpName = _stmt.getText(0)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(1).toInt()
          val _tmpType: PreChatFieldType
          _tmpType = __PreChatFieldType_stringToEnum(_stmt.getText(2))
          val _tmpRequired: Boolean
          _tmpRequired = _stmt.getLong(3).toInt() != 0
          val _tmpMaxLength: Int
          // maxLength is narrowed from the stored Long to Int.
          _tmpMaxLength = _stmt.getLong(4).toInt()
          val _tmpUserInput: String
          _tmpUserInput = _stmt.getText(5)
          val _tmpErrorType: PreChatErrorType
          _tmpErrorType = __PreChatErrorType_stringToEnum(_stmt.getText(6))
          val _tmpIsHidden: Boolean
          _tmpIsHidden = _stmt.getLong(7).toInt() != 0
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(8))
          val _tmpChoiceListId: String?
          if (_stmt.isNull(9)) {
            _tmpChoiceListId = null
          } else {
            _tmpChoiceListId = _stmt.getText(9)
          }
          val _tmp: String
          // The display column must be non-null text, because it is wrapped directly into
          // PreChatLabels.
          _tmp = _stmt.getText(10)
          val _tmpLabels: PreChatLabels
          _tmpLabels = PreChatLabels(_tmp)
          val _tmpField: DatabasePreChatField
          _tmpField = DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
          val _tmpKey_1: ByteArrayWrapper
          _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(8))
          // getValue cannot throw here, because the first pass added an entry for every
          // conversationId the statement returns.
          _tmpChoiceList = _tmpInnerMap.getValue(_tmpKey_1)
          _item_1 = DatabasePreChatFieldWithRelated(_tmpField,_tmpChoiceList)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Single-valued loader: each entryId key receives at most one participant. Keys with no matching
   * row keep their existing value. Passing false to the batch helper marks the relation as not a
   * collection.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(6)
        // containsKey is used because values start out null until filled. If several rows share an
        // entryId, each one overwrites the last, so the last row read wins.
        if (_map.containsKey(_key)) {
          val _tmpValue: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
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
          _tmpValue = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_key, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unknown upload result names throw rather than mapping to a default.
   */
  private fun __AttachmentUploadResultType_stringToEnum(_value: String): AttachmentUploadResultType =
      when (_value) {
    "CompletedAttachmentUploadResult" -> AttachmentUploadResultType.CompletedAttachmentUploadResult
    "ErrorAttachmentUploadResult" -> AttachmentUploadResultType.ErrorAttachmentUploadResult
    "PendingAttachmentUploadResult" -> AttachmentUploadResultType.PendingAttachmentUploadResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

}
