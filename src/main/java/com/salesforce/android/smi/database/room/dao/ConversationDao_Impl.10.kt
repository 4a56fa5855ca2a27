package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

/**
 * Room DAO implementation; the private fetch helpers fill relation maps whose keys are parent ids,
 * so the caller must pre-seed the keys and read the values back afterwards.
 */
class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {

  /**
   * Sets each key's value to the DatabaseExperienceType row whose parentEntryId equals the key.
   * Keys with no matching row keep their current value (normally null), and if several rows match,
   * the last one stepped wins.
   */
  private fun fetchExperienceTypeRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceType?>) {
    if(_map.isEmpty()) {
      return
    }
    // SQLite caps bound parameters per statement (999 by default on older builds), so larger maps
    // are split into chunks and each chunk goes through this same function.
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchExperienceTypeRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`message`,`values` FROM `DatabaseExperienceType` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    // One "?" per key, so three keys give "IN (?,?,?)"; placeholder count and bound count must
    // stay equal.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    // SQLite bind indices start at 1, and keys are bound in the map's iteration order.
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      // Returning inside try still runs the finally block, so the statement is closed and the map
      // is left unchanged.
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseExperienceType
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(1)
          val _tmpValues: List<Map<String, Any>>
          _tmpValues = ExperienceTypeConverter.stringToMaps(_stmt.getText(2))
          _item = DatabaseExperienceType(_tmpParentEntryId,_tmpMessage,_tmpValues)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same single-value fill as fetchExperienceTypeRelation, for DatabaseExperienceTypeChoices keyed
   * by parentEntryId.
   */
  private fun fetchExperienceTypeChoicesRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeChoices?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchExperienceTypeChoicesRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`sourceProperty`,`optionType` FROM `DatabaseExperienceTypeChoices` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseExperienceTypeChoices
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpMessage: String?
          if(_stmt.isNull(2)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(2)
          }
          val _tmpTargetType: String
          _tmpTargetType = _stmt.getText(3)
          val _tmpTargetProperty: String?
          if(_stmt.isNull(4)) {
            _tmpTargetProperty = null
          } else {
            _tmpTargetProperty = _stmt.getText(4)
          }
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(5)
          val _tmpSourceProperty: String?
          if(_stmt.isNull(6)) {
            _tmpSourceProperty = null
          } else {
            _tmpSourceProperty = _stmt.getText(6)
          }
          val _tmpOptionType: String?
          if(_stmt.isNull(7)) {
            _tmpOptionType = null
          } else {
            _tmpOptionType = _stmt.getText(7)
          }
          _item = DatabaseExperienceTypeChoices(_tmpId,_tmpParentEntryId,_tmpMessage,_tmpTargetType,_tmpTargetProperty,_tmpSourceType,_tmpSourceProperty,_tmpOptionType)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collection relation: rows are appended to the list already stored under their
   * parentErrorMessageId, in step order. A key has to be pre-seeded with a list, and rows whose
   * key has none are skipped.
   */
  private fun fetchErrorDetailRelation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseErrorDetail>>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      // isRelationCollection = true because the values are lists to append to, not single slots to
      // replace.
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        fetchErrorDetailRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentErrorMessageId: Int = getColumnIndex(_stmt, "parentErrorMessageId")
      if(_columnIndexOfParentErrorMessageId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentErrorMessageId)
        val _tmpRelation: MutableList<DatabaseErrorDetail>? = _map[_key]
        if (_tmpRelation != null) {
          _tmpRelation.add(
            DatabaseErrorDetail(_stmt.getText(0),_stmt.getText(1),_stmt.getLong(2))
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Two passes over the same statement: the first gathers every parentEntryId so the error details
   * for all of them load in one batch, and the second builds the results once those lists are
   * full.
   */
  private fun fetchErrorMessageRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseErrorMessageWithRelated?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchErrorMessageRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`errorCode` FROM `DatabaseErrorMessage` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      // Every returned parentEntryId gets an empty list here, including error messages with no
      // detail rows.
      val _tmpRelationMap: ArrayMap<String, MutableList<DatabaseErrorDetail>> =
          ArrayMap<String, MutableList<DatabaseErrorDetail>>()
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(0)
        if(!_tmpRelationMap.containsKey(_key)) {
          _tmpRelationMap[_key] = ArrayList<DatabaseErrorDetail>()
        }
      }
      // reset rewinds the statement to its first row and keeps the bound keys, so the second pass
      // reads the same rows again.
      _stmt.reset()
      // This must run before the second pass, because the details lists are attached to the
      // results as they are built.
      fetchErrorDetailRelation(_connection, _tmpRelationMap)
      while(_stmt.step()) {
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key_1)) {
          val _item: DatabaseErrorMessageWithRelated
          val _tmpErrorMessage: DatabaseErrorMessage
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(2)
          _tmpErrorMessage = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
          // getValue cannot miss, because the first pass added a list for every row this statement
          // returns; an error message with no details gets an empty list.
          val _tmpRelation: MutableList<DatabaseErrorDetail> = _tmpRelationMap.getValue(_stmt.getText(0))
          _item = DatabaseErrorMessageWithRelated(_tmpErrorMessage,_tmpRelation)
          _map[_key_1] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches only the exact, case-sensitive name; any other text throws IllegalArgumentException.
   */
  private fun responseTypeFromString(value: String): ExperienceTypeChoicesResponse.ExperienceTypeResponseType =
      when (value) {
    "ExperienceTypeChoicesResponseSelection" -> ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  private fun fetchExperienceTypeResponseRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeResponse?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchExperienceTypeResponseRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentEntryId`,`responseType`,`selectedValues` FROM `DatabaseExperienceTypeResponse` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseExperienceTypeResponse
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
          // An unknown responseType throws here and ends the loop. finally still closes the
          // statement, but keys already filled keep their values.
          _tmpResponseType = responseTypeFromString(_stmt.getText(2))
          val _tmpSelectedValues: List<Map<String, Any>>
          _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_stmt.getText(3))
          _item = DatabaseExperienceTypeResponse(_tmpId,_tmpParentEntryId,_tmpResponseType,_tmpSelectedValues)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by messageId, not parentEntryId like the other single-value helpers.
   */
  private fun fetchCancelActionRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCancelAction?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchCancelActionRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp` FROM `DatabaseCancelAction` WHERE `messageId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfMessageId: Int = getColumnIndex(_stmt, "messageId")
      if(_columnIndexOfMessageId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfMessageId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseCancelAction
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(0)
          val _tmpInReplyToMessageId: String
          _tmpInReplyToMessageId = _stmt.getText(1)
          val _tmpSequenceId: Int
          // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
          _tmpSequenceId = _stmt.getLong(2).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(3)
          _item = DatabaseCancelAction(_tmpMessageId,_tmpInReplyToMessageId,_tmpSequenceId,_tmpTimestamp)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collection relation keyed by entryId; rows are appended to the pre-seeded lists, and keys
   * without a list are skipped.
   */
  private fun fetchChoicesResponseRelation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseChoicesResponse>>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        fetchChoicesResponseRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`optionId`,`originalEntryId` FROM `DatabaseChoicesResponse` WHERE `entryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfEntryId: Int = getColumnIndex(_stmt, "entryId")
      if(_columnIndexOfEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfEntryId)
        val _tmpRelation: MutableList<DatabaseChoicesResponse>? = _map[_key]
        if (_tmpRelation != null) {
          _tmpRelation.add(
            DatabaseChoicesResponse(_stmt.getText(0),_stmt.getText(1),_stmt.getText(2))
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Accepts only these six exact names; anything else, including a different letter case, throws
   * IllegalArgumentException.
   */
  private fun messageTypeFromString(value: String): Message.ConversationEntryMessageType =
      when (value) {
    "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
    "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
    "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
    "StreamingToken" -> Message.ConversationEntryMessageType.StreamingToken
    "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
    "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Accepts only "AutomatedResponse" and "Consent"; any other value throws
   * IllegalArgumentException.
   */
  private fun messageReasonFromString(value: String): MessageReason = when (value) {
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    "Consent" -> MessageReason.Consent
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }
}
