package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.RelationUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.room.util.StringUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse.ExperienceTypeResponseType

@Suppress(
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
    "UNNECESSARY_SAFE_CALL",
)
public class ConversationEntryDao_Impl() : ConversationEntryDao() {
  /**
   * Appends to each list in _map the citations whose parentEntryId equals its key, each paired
   * with its cited reference and details.
   */
  private fun __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseCitationWithRelated>>) {
    val _sizeOfMap: Int = _map.size
    // An empty map prepares no statement at all.
    if (_sizeOfMap == 0) {
      return
    }
    // SQLite limits how many parameters one statement can bind, to 999 by default in older builds.
    // Larger key sets are split into batches, and this method runs again on each batch. Passing
    // true marks values as lists, so rows are appended into the caller's own lists.
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          true) { _tmpMap ->
        __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Keys are bound in map iteration order from index 1, matching the placeholders. For 3 keys
    // the clause reads IN (?,?,?).
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing from the result, nothing is filled in: lists stay as given
      // and values stay unchanged. finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass: only citation ids (column 1) are gathered. Both nested lookups then get every
      // id at once, before any citation is built. A repeated id is stored once.
      val _tmpRelationMap: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
      val _tmpRelationMap_1: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      while (_stmt.step()) {
        _tmpRelationMap.put(_stmt.getLong(1), null)
        _tmpRelationMap_1.put(_stmt.getLong(1), null)
      }
      // reset rewinds the statement so the second pass reads the same rows again. It keeps the
      // bound keys, because reset does not clear bindings.
      _stmt.reset()
      // Both nested maps must be filled before the second pass, which reads them back by the same
      // id.
      __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection,
          _tmpRelationMap)
      __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection,
          _tmpRelationMap_1)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in _map are skipped. Rows sharing a key are appended in result
        // order.
        val _tmpRelation: MutableList<DatabaseCitationWithRelated>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpEntity: DatabaseCitation = DatabaseCitation(_stmt.getText(0),
              _stmt.getLong(1))
          val _tmpCitedReference: DatabaseCitedReference? = _tmpRelationMap.get(_stmt.getLong(1))
          // A citation with no cited reference stops the whole load with IllegalStateException.
          // Cited details, by contrast, may be null.
          if (_tmpCitedReference == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
          }
          val _tmpParent: DatabaseCitedDetailsWithRelated? = _tmpRelationMap_1.get(_stmt.getLong(1))
          val _item_1: DatabaseCitationWithRelated = DatabaseCitationWithRelated(_tmpEntity,
              _tmpCitedReference, _tmpParent)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the experience type stored under that parentEntryId. Keys with no
   * row keep whatever value the caller put there.
   */
  private fun __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceType>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      // Passing false marks values as single objects. Each batch's results are copied back into
      // _map after that batch runs.
      RelationUtil.recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`message`,`values` FROM `DatabaseExperienceType` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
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
          val _tmpRelation: DatabaseExperienceType?
          val _tmpValue: List<Map<String, Any?>>
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(1)
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpValue = ExperienceTypeConverter.stringToMaps(_tmp)
          _tmpRelation = DatabaseExperienceType(_tmpParentEntryId, _tmpMessage, _tmpValue)
          // put replaces the value, so when several rows share a parentEntryId, the last one read
          // wins.
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the choices row stored under that parentEntryId. If rows repeat a
   * key, the last one read wins.
   */
  private fun __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeChoices>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`sourceProperty`,`optionType` FROM `DatabaseExperienceTypeChoices` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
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
          val _tmpRelation: DatabaseExperienceTypeChoices
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpMessage: String?
          if (_stmt.isNull(2)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(2)
          }
          val _tmpTargetType: String
          _tmpTargetType = _stmt.getText(3)
          val _tmpTargetProperty: String?
          if (_stmt.isNull(4)) {
            _tmpTargetProperty = null
          } else {
            _tmpTargetProperty = _stmt.getText(4)
          }
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(5)
          val _tmpSourceProperty: String?
          if (_stmt.isNull(6)) {
            _tmpSourceProperty = null
          } else {
            _tmpSourceProperty = _stmt.getText(6)
          }
          val _tmpOptionType: String?
          if (_stmt.isNull(7)) {
            _tmpOptionType = null
          } else {
            _tmpOptionType = _stmt.getText(7)
          }
          _tmpRelation = DatabaseExperienceTypeChoices(_tmpId, _tmpParentEntryId, _tmpMessage,
              _tmpTargetType, _tmpTargetProperty, _tmpSourceType, _tmpSourceProperty, _tmpOptionType)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each list in _map the error details whose parentErrorMessageId equals its key, in
   * result order.
   */
  private fun __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseErrorDetail>>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          true) { _tmpMap ->
        __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "parentErrorMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseErrorDetail>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(0)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(1)
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          _item_1 = DatabaseErrorDetail(_tmpParentErrorMessageId, _tmpErrorMessage, _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the error message stored under that parentEntryId, together with
   * all of its details.
   */
  private fun __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseErrorMessageWithRelated>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`title`,`errorCode` FROM `DatabaseErrorMessage` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Detail lists are keyed by column 0 (parentEntryId), and the detail query matches them
      // against parentErrorMessageId. Every error message gets a list up front, so one with no
      // detail rows still ends with an empty list.
      val _tmpRelationMap: ArrayMap<String, MutableList<DatabaseErrorDetail>> =
          ArrayMap<String, MutableList<DatabaseErrorDetail>>()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_tmpRelationMap.containsKey(_tmpKey)) {
          _tmpRelationMap.put(_tmpKey, mutableListOf<DatabaseErrorDetail>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection,
          _tmpRelationMap)
      // Second pass over the same rows; by now every detail list is filled.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseErrorMessageWithRelated?
          val _tmpErrorMessage: DatabaseErrorMessage
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(2)
          _tmpErrorMessage = DatabaseErrorMessage(_tmpParentEntryId, _tmpTitle, _tmpErrorCode)
          val _tmpRelationKey: String
          _tmpRelationKey = _stmt.getText(0)
          // getValue cannot miss here: the first pass put every column-0 value from these same
          // rows into _tmpRelationMap.
          val _tmpListDetail: MutableList<DatabaseErrorDetail> = _tmpRelationMap.getValue(_tmpRelationKey)
          _tmpRelation = DatabaseErrorMessageWithRelated(_tmpErrorMessage, _tmpListDetail)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only one stored string has an enum value. Any other value throws IllegalArgumentException and
   * aborts the fetch that read it.
   */
  private fun __ExperienceTypeResponseType_stringToEnum(_value: String):
      ExperienceTypeResponseType = when (_value) {
    "ExperienceTypeChoicesResponseSelection" ->
        ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Sets each value in _map to the experience type response stored under that parentEntryId. The
   * responseType text must name a known enum value.
   */
  private fun __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeResponse>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId`,`responseType`,`selectedValues` FROM `DatabaseExperienceTypeResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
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
          val _tmpRelation: DatabaseExperienceTypeResponse
          val _tmpSelectedValues: List<Map<String, Any?>>
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpResponseType: ExperienceTypeResponseType
          val _tmpResponseTypeRaw: String
          _tmpResponseTypeRaw = _stmt.getText(2)
          _tmpResponseType = __ExperienceTypeResponseType_stringToEnum(_tmpResponseTypeRaw)
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_tmp)
          _tmpRelation = DatabaseExperienceTypeResponse(_tmpId, _tmpParentEntryId, _tmpResponseType,
              _tmpSelectedValues)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the cancel action whose messageId equals its key.
   */
  private fun __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCancelAction>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp` FROM `DatabaseCancelAction` WHERE `messageId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseCancelAction
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(0)
          val _tmpInReplyToMessageId: String
          _tmpInReplyToMessageId = _stmt.getText(1)
          val _tmpSequenceId: Int
          // The column is read as a Long and only its low 32 bits are kept. For example,
          // 4294967297 becomes 1.
          _tmpSequenceId = _stmt.getLong(2).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(3)
          _tmpRelation = DatabaseCancelAction(_tmpMessageId, _tmpInReplyToMessageId, _tmpSequenceId,
              _tmpTimestamp)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each list in _map the choice responses whose entryId equals its key. One entry can
   * collect many options.
   */
  private fun __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseChoicesResponse>>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map,
          true) { _tmpMap ->
        __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `entryId`,`optionId`,`originalEntryId` FROM `DatabaseChoicesResponse` WHERE `entryId` IN (")
    val _inputSize: Int = _map.size
    StringUtil.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = SQLiteStatementUtil.getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseChoicesResponse>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseChoicesResponse
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(1)
          val _tmpOriginalEntryId: String
          _tmpOriginalEntryId = _stmt.getText(2)
          _item_1 = DatabaseChoicesResponse(_tmpEntryId, _tmpOptionId, _tmpOriginalEntryId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
