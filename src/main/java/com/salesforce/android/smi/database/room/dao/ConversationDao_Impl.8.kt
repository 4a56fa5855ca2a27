package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue.InputValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
    "SpellCheckingInspection",
    "LocalVariableName",
)
/**
 * Loads form-related child rows for sets of parent keys and fills the caller's maps in place. Each
 * loader binds the keys, runs one query, and recurses into deeper relations before building
 * results.
 */
public class ConversationDao_Impl : ConversationDao() {
  /**
   * Matches the stored text exactly, case included. Any other value throws
   * IllegalArgumentException, which ends the whole fetch; the finally block still closes the
   * statement.
   */
  private fun __SectionType_stringToEnum(_value: String): SectionType = when (_value) {
    "SingleInputSection" -> SectionType.SingleInputSection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>) {
    val _args: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = _map
    if (_args.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters per statement, so larger key sets are split
    // into batches and this method runs once per batch. For example, 2,500 parents become queries
    // of 999, 999 and 502 keys. The true flag fits here because each value is a list that rows are
    // appended to.
    if (_args.size > 999) {
      recursiveFetchArrayMap(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indices start at 1. Keys are bound in map iteration order, one per placeholder.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parentEntryId column no row can be matched, so every list in the map stays
      // empty.
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionDatabaseInputsSelectInput: LongSparseArray<DatabaseSelectInputWithRelated?> = LongSparseArray<DatabaseSelectInputWithRelated?>()
      val _collectionDatabaseInputsDatePickerInput: LongSparseArray<DatabaseDatePickerInput?> = LongSparseArray<DatabaseDatePickerInput?>()
      val _collectionDatabaseInputsTextInput: LongSparseArray<DatabaseTextInput?> = LongSparseArray<DatabaseTextInput?>()
      while (_stmt.step()) {
        // First pass: record each section id (column 4) as a key for the three input lookups. The
        // null values are placeholders for the child loaders to fill, and a repeated id just
        // overwrites the same slot.
        val _key: Long = _stmt.getLong(4)
        _collectionDatabaseInputsSelectInput.put(_key, null)
        val _key_1: Long = _stmt.getLong(4)
        _collectionDatabaseInputsDatePickerInput.put(_key_1, null)
        val _key_2: Long = _stmt.getLong(4)
        _collectionDatabaseInputsTextInput.put(_key_2, null)
      }
      // Rewinds the query so the second pass below reads the same rows again; the bound keys are
      // kept.
      _stmt.reset()
      // Children must be loaded before the second pass, because that pass reads them from these
      // arrays.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _collectionDatabaseInputsSelectInput)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _collectionDatabaseInputsDatePickerInput)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _collectionDatabaseInputsTextInput)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows are added to the list of the parent key they carry; a key with no list gets no
        // rows.
        val _tmpRelation: MutableList<DatabaseSingleInputSectionWithRelated>? = _args[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String = _stmt.getText(0)
          val _tmpNextSectionInputId: String?
          if (_stmt.isNull(1)) {
            _tmpNextSectionInputId = null
          } else {
            _tmpNextSectionInputId = _stmt.getText(1)
          }
          val _tmpSubmitForm: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(2).toInt()
          }
          // SQLite holds booleans as integers: 0 gives false, any other value gives true, and NULL
          // stays null.
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(3))
          val _tmpId: Long = _stmt.getLong(4)
          val _tmpParentType: DatabaseSingleInputSection = DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId)
          // A slot still null here means no input of that kind was found for this section id. The
          // wrapper then gets null for it.
          val _tmpSelectInput: DatabaseSelectInputWithRelated? = _collectionDatabaseInputsSelectInput.get(_stmt.getLong(4))
          val _tmpDatePickerInput: DatabaseDatePickerInput? = _collectionDatabaseInputsDatePickerInput.get(_stmt.getLong(4))
          val _tmpTextInput: DatabaseTextInput? = _collectionDatabaseInputsTextInput.get(_stmt.getLong(4))
          _tmpRelation.add(DatabaseSingleInputSectionWithRelated(_tmpParentType,_tmpSelectInput,_tmpDatePickerInput,_tmpTextInput))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormFormatType_stringToEnum(_value: String): FormFormatType = when (_value) {
    "Inputs" -> FormFormatType.Inputs
    "ExperienceType" -> FormFormatType.ExperienceType
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormInputsWithRelated>) {
    val _args: ArrayMap<String, DatabaseFormInputsWithRelated> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size > 999) {
      // The false flag fits this map because each value is replaced by assignment, not appended
      // to.
      recursiveFetchArrayMap(_args, false) { _tmpMap ->
          __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionInputSections: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(0)
        // One list per distinct parentEntryId, created even if no section matches it. That
        // guarantees the getValue call in the second pass finds an entry.
        if (!_collectionInputSections.containsKey(_key)) {
          _collectionInputSections[_key] = ArrayList<DatabaseSingleInputSectionWithRelated>()
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection,
          _collectionInputSections)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        // containsKey is used because the existing value gets replaced, not added to. If several
        // rows share a parentEntryId, the last one read wins.
        if (_args.containsKey(_tmpKey_1)) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpFormTitle: String
          _tmpFormTitle = _stmt.getText(1)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(2)
          val _tmpInputs: List<Map<String, Any?>>
          val _tmpText: String?
          if (_stmt.isNull(3)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(3)
          }
          // A NULL inputs column is passed to the converter as null.
          _tmpInputs = ExperienceTypeConverter.stringToMaps(_tmpText)
          val _tmpConfirmMessage: String?
          if (_stmt.isNull(4)) {
            _tmpConfirmMessage = null
          } else {
            _tmpConfirmMessage = _stmt.getText(4)
          }
          val _tmpType: FormFormatType?
          if (_stmt.isNull(5)) {
            _tmpType = null
          } else {
            _tmpType = __FormFormatType_stringToEnum(_stmt.getText(5))
          }
          val _tmp: DatabaseFormInputs = DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage,_tmpInputs,_tmpConfirmMessage,_tmpType)
          // Column 0 is parentEntryId, the same key the first pass used to seed this map.
          val _tmpInputSections: MutableList<DatabaseSingleInputSectionWithRelated> = _collectionInputSections.getValue(_stmt.getText(0))
          _args[_tmpKey_1] = DatabaseFormInputsWithRelated(_tmp,_tmpInputSections)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    val _args: LongSparseArray<MutableList<DatabaseOptionItem>> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size() > 999) {
      recursiveFetchLongSparseArray(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Option items are reached through the cross-reference table. Column 7 is the junction id
    // matched against the map keys, so one option item can appear in the lists of several ids.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
    val _inputSize: Int = _args.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _limit: Int = _map.size()
    // Keys are read by position because LongSparseArray exposes them only through keyAt.
    for (_i in 0 until _limit) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(7)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _args[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpSortId: Int
          // sortId is stored as a 64-bit integer and narrowed to Int, so values outside the Int
          // range wrap.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any?>>
          val _tmpText: String?
          if (_stmt.isNull(5)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmpText)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          val _item_1: DatabaseOptionItem = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __InputValueType_stringToEnum(_value: String): InputValueType = when (_value) {
    "SingleInputValue" -> InputValueType.SingleInputValue
    "SelectedOptionsInputValue" -> InputValueType.SelectedOptionsInputValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __ValueType_stringToEnum(_value: String): ValueType = when (_value) {
    "DateTimeValue" -> ValueType.DateTimeValue
    "UrlValue" -> ValueType.UrlValue
    "BooleanValue" -> ValueType.BooleanValue
    "IntegerValue" -> ValueType.IntegerValue
    "DoubleValue" -> ValueType.DoubleValue
    "StructuredValue" -> ValueType.StructuredValue
    "ListValue" -> ValueType.ListValue
    "TextValue" -> ValueType.TextValue
    "Unknown" -> ValueType.Unknown
    "DateValue" -> ValueType.DateValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val _args: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size > 999) {
      recursiveFetchArrayMap(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionSelectedOptions: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        // Every input value id (column 6) gets its own list, even one that ends up with no
        // options.
        val _key: Long = _stmt.getLong(6)
        if (!_collectionSelectedOptions.containsKey(_key)) {
          _collectionSelectedOptions.put(_key, ArrayList<DatabaseOptionItem>())
        }
      }
      _stmt.reset()
      // Selected options must be loaded before the second pass attaches them.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection,
          _collectionSelectedOptions)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseInputValueWithRelated>? = _args[_tmpKey_1]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpInputValueType: InputValueType
          _tmpInputValueType = __InputValueType_stringToEnum(_stmt.getText(1))
          val _tmpInputValueId: String
          _tmpInputValueId = _stmt.getText(2)
          val _tmpInputValueLabel: String?
          if (_stmt.isNull(3)) {
            _tmpInputValueLabel = null
          } else {
            _tmpInputValueLabel = _stmt.getText(3)
          }
          val _tmpValueType: ValueType?
          if (_stmt.isNull(4)) {
            _tmpValueType = null
          } else {
            _tmpValueType = __ValueType_stringToEnum(_stmt.getText(4))
          }
          val _tmpValue: String?
          if (_stmt.isNull(5)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(5)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(6)
          val _tmp: DatabaseInputValue = DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId)
          // This check always passes, because the first pass put a list under every id in the
          // result.
          val _tmpSelectedOptions: List<DatabaseOptionItem> = checkNotNull(_collectionSelectedOptions.get(_stmt.getLong(6)))
          _tmpRelation.add(DatabaseInputValueWithRelated(_tmp,_tmpSelectedOptions))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseRecordResult>>) {
    val _args: ArrayMap<String, MutableList<DatabaseRecordResult>> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size > 999) {
      recursiveFetchArrayMap(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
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
        val _tmpRelation: MutableList<DatabaseRecordResult>? = _args[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          val _tmp: Int
          // isCreated is read without a null check. A NULL column reads as 0 and becomes false.
          _tmp = _stmt.getLong(2).toInt()
          _tmpIsCreated = _tmp != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          val _item_1: DatabaseRecordResult = DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __ErrorType_stringToEnum(_value: String): ErrorType = when (_value) {
    "InternalServerError" -> ErrorType.InternalServerError
    "InvalidFormResponse" -> ErrorType.InvalidFormResponse
    "ApiResultErrorCode" -> ErrorType.ApiResultErrorCode
    "FormRequestExpired" -> ErrorType.FormRequestExpired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
