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
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

// This file is one part of the ConversationEntryDao_Impl class. This part holds the private helpers
// that read related form input rows, form inputs, option items and input values from the database,
// and that turn stored strings back into enum constants.
// Members used here and declared in other parts of the class:
//   private fun __InputType_stringToEnum(_value: String): Input.InputType
//   private fun __TextInputType_stringToEnum(_value: String): Input.TextInput.TextInputType
//   private fun __TextContentType_stringToEnum(_value: String): Input.TextInput.TextContentType
//   private fun __TextKeyboardType_stringToEnum(_value: String): Input.TextInput.TextKeyboardType
//   by name only: __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput, __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated
@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
)
public class ConversationEntryDao_Impl : ConversationEntryDao() {

  /**
   * Fills each key of _map, a parentSectionId, with the text input stored for that section. Keys
   * with no matching row keep whatever value they already had, normally null.
   */
  private fun __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseTextInput?>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound parameters in older builds, and each key uses one
    // placeholder, so larger maps are split into smaller maps and each part is fetched by a
    // recursive call.
    if (_map.size() > 999) {
      // The flag is false here because each value is a single object, not a list.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    // One "?" per key, comma separated; for 3 keys the clause ends as "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      // If the column is missing, no rows are read and the map stays as it was. The finally block
      // still closes the statement on this return.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      val _cursorIndex_6: Int = 6
      val _cursorIndex_7: Int = 7
      val _cursorIndex_8: Int = 8
      val _cursorIndex_9: Int = 9
      val _cursorIndex_10: Int = 10
      val _cursorIndex_11: Int = 11
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Rows whose key was not asked for are skipped.
        if (_map.containsKey(_tmpKey)) {
          val _tmpParentSectionId: Long
          _tmpParentSectionId = _stmt.getLong(_cursorIndex)
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndex_1)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_cursorIndex_2)
          val _tmpHintText: String?
          if (_stmt.isNull(_cursorIndex_3)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(_cursorIndex_3)
          }
          val _tmpRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndex_4).toInt()
          }
          // The flag is stored as an integer. 0 reads as false, any other value reads as true, and
          // NULL stays null, so "not set" is kept apart from false.
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpTextInputType: Input.TextInput.TextInputType?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmpTextInputType = null
          } else {
            _tmpTextInputType = __TextInputType_stringToEnum(_stmt.getText(_cursorIndex_5))
          }
          val _tmpPlaceholder: String?
          if (_stmt.isNull(_cursorIndex_6)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(_cursorIndex_6)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(_cursorIndex_7)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(_cursorIndex_7)
          }
          val _tmpMaximumCharacterCount: Int?
          if (_stmt.isNull(_cursorIndex_8)) {
            _tmpMaximumCharacterCount = null
          } else {
            // toInt keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
            _tmpMaximumCharacterCount = _stmt.getLong(_cursorIndex_8).toInt()
          }
          val _tmpTextContentType: Input.TextInput.TextContentType?
          if (_stmt.isNull(_cursorIndex_9)) {
            _tmpTextContentType = null
          } else {
            _tmpTextContentType = __TextContentType_stringToEnum(_stmt.getText(_cursorIndex_9))
          }
          val _tmpKeyboardType: Input.TextInput.TextKeyboardType?
          if (_stmt.isNull(_cursorIndex_10)) {
            _tmpKeyboardType = null
          } else {
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_stmt.getText(_cursorIndex_10))
          }
          val _tmpInputType: Input.InputType
          // This column is read as non-null. A value the converter does not know throws, which
          // ends the whole fetch; the finally block still closes the statement.
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(_cursorIndex_11))
          // put replaces the value, so if several text inputs share one parentSectionId, only the
          // last row stepped is kept.
          _map.put(_tmpKey, DatabaseInput.DatabaseTextInput(_tmpParentSectionId, _tmpId, _tmpLabel,
              _tmpHintText, _tmpRequired, _tmpTextInputType, _tmpPlaceholder, _tmpPrefixText,
              _tmpMaximumCharacterCount, _tmpTextContentType, _tmpKeyboardType, _tmpInputType))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The match is exact and case sensitive. Any string other than "SingleInputSection" throws
   * IllegalArgumentException.
   */
  private fun __SectionType_stringToEnum(_value: String): InputSection.SectionType {
    when (_value) {
      "SingleInputSection" -> return InputSection.SectionType.SingleInputSection
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private
      /**
       * Appends every section row to the list under its parentEntryId, together with its select,
       * date picker and text input. Lists for entry ids that have no sections are left unchanged.
       */
      fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The flag is true here because each value is a list that rows are appended to.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      // All three maps are keyed by the section id, and a child input is looked up by that same
      // id.
      val _collectionSelectInput: LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?> =
          LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?>()
      val _collectionDateInput: LongSparseArray<DatabaseInput.DatabaseDatePickerInput?> =
          LongSparseArray<DatabaseInput.DatabaseDatePickerInput?>()
      val _collectionInputTextInput: LongSparseArray<DatabaseInput.DatabaseTextInput?> =
          LongSparseArray<DatabaseInput.DatabaseTextInput?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        // Column 4 is the section `id`. The null values mark which ids the child fetches should
        // fill.
        _tmpKey = _stmt.getLong(4)
        _collectionSelectInput.put(_tmpKey, null)
        _collectionDateInput.put(_tmpKey, null)
        _collectionInputTextInput.put(_tmpKey, null)
      }
      // reset rewinds the statement and keeps its bindings, so the second pass steps over the same
      // rows again.
      _stmt.reset()
      // The children must be loaded before the second pass, because that pass only reads them from
      // the three maps.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _collectionSelectInput)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _collectionDateInput)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _collectionInputTextInput)
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // A row whose parentEntryId is not a key of _map is skipped.
        val _item_1: MutableList<DatabaseSingleInputSectionWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _tmpParentEntry: DatabaseSingleInputSection
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndex)
          val _tmpNextSectionInputId: String?
          if (_stmt.isNull(_cursorIndex_1)) {
            _tmpNextSectionInputId = null
          } else {
            _tmpNextSectionInputId = _stmt.getText(_cursorIndex_1)
          }
          val _tmpSubmitForm: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_cursorIndex_2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndex_2).toInt()
          }
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: InputSection.SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(_cursorIndex_3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndex_4)
          _tmpParentEntry =
              DatabaseSingleInputSection(_tmpParentEntryId, _tmpNextSectionInputId, _tmpSubmitForm,
              _tmpSectionType, _tmpId)
          // All three lookups use the section id in column 4. A section with no child of a given
          // kind gets null for that slot.
          val _tmpSelectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_cursorIndex_4)
          _tmpSelectInput = _collectionSelectInput.get(_tmpKey_2)
          val _tmpDateInput: DatabaseInput.DatabaseDatePickerInput?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_cursorIndex_4)
          _tmpDateInput = _collectionDateInput.get(_tmpKey_3)
          val _tmpInputTextInput: DatabaseInput.DatabaseTextInput?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_cursorIndex_4)
          _tmpInputTextInput = _collectionInputTextInput.get(_tmpKey_4)
          _item_1.add(DatabaseSingleInputSectionWithRelated(_tmpParentEntry, _tmpSelectInput,
              _tmpDateInput, _tmpInputTextInput))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormFormatType_stringToEnum(_value: String): FormFormat.FormFormatType {
    when (_value) {
      "Inputs" -> return FormFormat.FormFormatType.Inputs
      "ExperienceType" -> return FormFormat.FormFormatType.ExperienceType
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private
      /**
       * Sets each key of _map, a parentEntryId, to its form inputs row with its input sections. If
       * several rows share one parentEntryId, the last row stepped wins.
       */
      fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormInputsWithRelated?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      // Each entry id gets an empty list in the first pass, so a form that has no sections still
      // ends up with an empty list, not a missing one.
      val _collectionInputSections: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>()
      while (_stmt.step()) {
        val _tmpKey: String
        // Column 0 is `parentEntryId`, the same key the sections table uses.
        _tmpKey = _stmt.getText(0)
        if (!_collectionInputSections.containsKey(_tmpKey)) {
          _collectionInputSections.put(_tmpKey, ArrayList<DatabaseSingleInputSectionWithRelated>())
        }
      }
      // Rewound with the same bindings, so the second pass sees the same rows that the first pass
      // collected keys from.
      _stmt.reset()
      // Sections must be appended before the second pass, which hands these same list objects to
      // the results.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _collectionInputSections)
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: DatabaseFormInputsWithRelated
          val _tmpFormInputWithRelated: DatabaseFormInputs
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndex)
          val _tmpFormTitle: String?
          if (_stmt.isNull(_cursorIndex_1)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(_cursorIndex_1)
          }
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_cursorIndex_2)
          val _tmpInputs: List<Map<String, Any>>?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndex_3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndex_3)
          }
          _tmpInputs = ExperienceTypeConverter.stringToMaps(_tmp)
          val _tmpConfirmMessage: String?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmpConfirmMessage = null
          } else {
            _tmpConfirmMessage = _stmt.getText(_cursorIndex_4)
          }
          val _tmpType: FormFormat.FormFormatType?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmpType = null
          } else {
            // The converter only runs when the column is not NULL; a NULL type stays null.
            _tmpType = __FormFormatType_stringToEnum(_stmt.getText(_cursorIndex_5))
          }
          _tmpFormInputWithRelated = DatabaseFormInputs(_tmpParentEntryId, _tmpFormTitle, _tmpMessage,
              _tmpInputs, _tmpConfirmMessage, _tmpType)
          val _tmpInputSectionsCollection: MutableList<DatabaseSingleInputSectionWithRelated>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndex)
          // The key was added in the first pass from this same statement, so getValue finds it and
          // does not throw.
          _tmpInputSectionsCollection =
              _collectionInputSections.getValue(_tmpKey_2) as MutableList<DatabaseSingleInputSectionWithRelated>
          _item_1 =
              DatabaseFormInputsWithRelated(_tmpFormInputWithRelated, _tmpInputSectionsCollection)
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Appends option items to the list under each junction `id`, using the cross reference
       * table. An option item linked to several ids is added to each of their lists.
       */
      fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The flag is true here because each value is a list.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The inner join drops option items that have no junction row, so they are never returned.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // There is no column index check here. The key is always read from fixed index 7.
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      val _cursorIndex_6: Int = 6
      while (_stmt.step()) {
        // The junction id is the last selected column.
        val _tmpKey: Long = _stmt.getLong(7)
        // A junction id that is not a key of _map is skipped.
        val _item_1: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
        if (_item_1 != null) {
          val _item_2: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_cursorIndex)
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndex_1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndex_1)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(_cursorIndex_2))
          val _tmpSortId: Int
          // sortId is read as non-null; toInt keeps only the low 32 bits of the stored value.
          _tmpSortId = _stmt.getLong(_cursorIndex_3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_cursorIndex_4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndex_5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_cursorIndex_6)
          _item_2 = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue,
              _tmpExperienceTypeValue, _tmpParentId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The match is exact and case sensitive. Any other string throws IllegalArgumentException.
   */
  private fun __InputValueType_stringToEnum(_value: String): InputValue.InputValueType {
    when (_value) {
      "SingleInputValue" -> return InputValue.InputValueType.SingleInputValue
      "SelectedOptionsInputValue" -> return InputValue.InputValueType.SelectedOptionsInputValue
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * The stored string "Unknown" maps to Unknown, but a string that is not listed still throws; it
   * is not turned into Unknown.
   */
  private fun __ValueType_stringToEnum(_value: String): Value.ValueType {
    when (_value) {
      "DateTimeValue" -> return Value.ValueType.DateTimeValue
      "UrlValue" -> return Value.ValueType.UrlValue
      "BooleanValue" -> return Value.ValueType.BooleanValue
      "IntegerValue" -> return Value.ValueType.IntegerValue
      "DoubleValue" -> return Value.ValueType.DoubleValue
      "StructuredValue" -> return Value.ValueType.StructuredValue
      "ListValue" -> return Value.ValueType.ListValue
      "TextValue" -> return Value.ValueType.TextValue
      "Unknown" -> return Value.ValueType.Unknown
      "DateValue" -> return Value.ValueType.DateValue
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private
      /**
       * Appends every input value row to the list under its parentEntryId, together with that
       * value's option items.
       */
      fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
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
      // Keyed by the input value `id` from column 6. Each id starts with an empty list so that
      // values with no options still get a list.
      val _collection: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(6)
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // Rewound with the same bindings, so the second pass sees the same rows as the first.
      _stmt.reset()
      // Option items must be loaded before the second pass reads these lists.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _collection)
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      val _cursorIndex_6: Int = 6
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _item_1: MutableList<DatabaseInputValueWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _item_2: DatabaseInputValueWithRelated
          val _tmpInputValue: DatabaseInputValue
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndex)
          val _tmpInputValueType: InputValue.InputValueType
          _tmpInputValueType = __InputValueType_stringToEnum(_stmt.getText(_cursorIndex_1))
          val _tmpInputValueId: String
          _tmpInputValueId = _stmt.getText(_cursorIndex_2)
          val _tmpInputValueLabel: String?
          if (_stmt.isNull(_cursorIndex_3)) {
            _tmpInputValueLabel = null
          } else {
            _tmpInputValueLabel = _stmt.getText(_cursorIndex_3)
          }
          val _tmpValueType: Value.ValueType?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmpValueType = null
          } else {
            // The converter only runs when the column is not NULL; a NULL value type stays null.
            _tmpValueType = __ValueType_stringToEnum(_stmt.getText(_cursorIndex_4))
          }
          val _tmpValue: String?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(_cursorIndex_5)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndex_6)
          _tmpInputValue = DatabaseInputValue(_tmpParentEntryId, _tmpInputValueType, _tmpInputValueId,
              _tmpInputValueLabel, _tmpValueType, _tmpValue, _tmpId)
          val _tmpOptionItemsCollection: MutableList<DatabaseOptionItem>?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_cursorIndex_6)
          _tmpOptionItemsCollection = _collection.get(_tmpKey_2)
          // Every id read in this pass was given a list in the first pass, so checkNotNull does
          // not fail here.
          _item_2 = DatabaseInputValueWithRelated(_tmpInputValue, checkNotNull(_tmpOptionItemsCollection))
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
