package com.salesforce.android.smi.database.room.dao

import android.net.Uri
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
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

/**
 * Each fetch fills a map that the caller has already keyed by parent id. Single-object relations
 * replace the placeholder value in the map, and list relations append to the caller's lists.
 */
public class ConversationDao_Impl : ConversationDao {

  private fun __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseWebView>) {
    val _stmtTotalItemCount: Int = _map.size
    // With an empty map, no statement is prepared at all.
    if (_stmtTotalItemCount == 0) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are split into smaller
    // batches. Each batch re-enters this method and runs its own IN query.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indices start at 1. One value is bound per placeholder, in key iteration order,
    // so the count always equals _inputSize.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing from the result, the entries in _map are left unchanged. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows for keys not in the batch are skipped. If several web views share a parentEntryId,
        // each later row overwrites the earlier one, so the last row returned wins.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpUrl: String?
          if (_stmt.isNull(2)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(2)
          }
          // The URL column may be NULL, and the nullable string is handed to the converter
          // unchanged.
          val _tmp: Uri? = UrlConverter.stringToAndroidUri(_tmpUrl)
          val _tmpQueryParams: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          // queryParams and pathParams are read without a NULL check, so these columns are
          // expected to always hold text.
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(4)
          _tmpPathParams = MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpFormattedUrl: String?
          if (_stmt.isNull(6)) {
            _tmpFormattedUrl = null
          } else {
            _tmpFormattedUrl = _stmt.getText(6)
          }
          val _tmp_3: Uri? = UrlConverter.stringToAndroidUri(_tmpFormattedUrl)
          _map.put(_tmpKey, DatabaseWebView(
            id = _tmpId,
            title = _tmpTitle,
            url = _tmp,
            queryParams = _tmpQueryParams,
            pathParams = _tmpPathParams,
            parentEntryId = _tmpParentEntryId,
            formattedUrl = _tmp_3
          ))
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return and when a row fails to
      // convert.
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    // Passes true because each value is a list that the query fills in place. The single-object
    // fetches pass false, since their values are replaced.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Option items are linked through the cross-ref table by parentId, so one option row can
    // appear under several sections, once per matching junction row.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 7 is the junction's parentSectionId, which is the batch key. It is read by
        // position because the option table's own parentId is also in the row.
        val _tmpKey: Long = _stmt.getLong(7)
        // Only sections that the caller put in _map with a list get rows. Rows are appended with
        // no ORDER BY, so list order follows the database, and sortId is kept for ordering later.
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: FormatType
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          // toInt keeps only the low 32 bits, so a stored sortId outside the Int range wraps. For
          // example, 2147483648 becomes -2147483648.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          // experienceTypeValue may be NULL, and the null is passed through to the converter.
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpExperienceTypeValue,
              _tmpParentId)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Strings must match the enum names exactly, including case. An unknown value throws, which ends
   * the whole fetch for this batch.
   */
  private fun __InputType_stringToEnum(_value: String): InputType = when (_value) {
    "DatePickerInput" -> InputType.DatePickerInput
    "OptionPickerInput" -> InputType.OptionPickerInput
    "TextInput" -> InputType.TextInput
    "SelectInput" -> InputType.SelectInput
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Loads select inputs together with their option items. It is the only fetch here that starts a
   * nested fetch while its own statement is still open.
   */
  private fun __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseSelectInputWithRelated>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass collects the section ids whose option items are loaded before the inputs are built.
      val _collectionOptions: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        // Reads parentSectionId by its fixed position 0, while the second pass looks it up through
        // _itemKeyIndex. Both name the same column of this SELECT.
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_collectionOptions.containsKey(_tmpKey)) {
          _collectionOptions.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // reset rewinds the statement but keeps its bindings, so the second pass reads the same rows
      // again. The option fetch in between uses its own statement on the same connection.
      _stmt.reset()
      // Option items must be loaded before the inputs are built, because each input takes its
      // final option list from _collectionOptions when it is constructed.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _collectionOptions)
      while (_stmt.step()) {
        // Only inputs whose section is in this batch are built. A later row with the same key
        // replaces the earlier input.
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: DatabaseSelectInputWithRelated
          val _tmp: DatabaseSelectInput
          val _tmpParentSectionId: Long
          _tmpParentSectionId = _stmt.getLong(0)
          val _tmpId: String
          _tmpId = _stmt.getText(1)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          val _tmpHintText: String?
          if (_stmt.isNull(3)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(3)
          }
          val _tmpRequired: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(4)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(4).toInt()
          }
          // NULL stays null, 0 maps to false, and any other value maps to true. For example, 2
          // gives true.
          _tmpRequired = _tmp_1?.let { it != 0 }
          val _tmpMultipleSelection: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(5).toInt()
          // Unlike required, multipleSelection is non-null, so the column is read without a NULL
          // check.
          _tmpMultipleSelection = _tmp_2 != 0
          val _tmpSelectedOptionIndex: Int?
          if (_stmt.isNull(6)) {
            _tmpSelectedOptionIndex = null
          } else {
            _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
          }
          val _tmpInputType: InputType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(7)
          _tmpInputType = __InputType_stringToEnum(_tmp_3)
          _tmp = DatabaseSelectInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            multipleSelection = _tmpMultipleSelection,
            selectedOptionIndex = _tmpSelectedOptionIndex,
            inputType = _tmpInputType
          )
          val _tmpOptions_1: List<DatabaseOptionItem>
          val _tmpKey_2: Long = _stmt.getLong(0)
          // checkNotNull cannot fail here, because the first pass put a list under every
          // parentSectionId this statement returns. A section with no option items gets an empty
          // list, not null.
          _tmpOptions_1 = checkNotNull(_collectionOptions.get(_tmpKey_2))
          _item_1 = DatabaseSelectInputWithRelated(_tmp, _tmpOptions_1)
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The date fields are kept as the stored strings. dateFormat is not applied to startDate,
   * minimumDate or maximumDate here.
   */
  private fun __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseDatePickerInput>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item: DatabaseDatePickerInput
          val _tmpParentSectionId: Long
          _tmpParentSectionId = _stmt.getLong(0)
          val _tmpId: String
          _tmpId = _stmt.getText(1)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          val _tmpHintText: String?
          if (_stmt.isNull(3)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(3)
          }
          val _tmpRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(4).toInt()
          }
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpDateFormat: String?
          if (_stmt.isNull(5)) {
            _tmpDateFormat = null
          } else {
            _tmpDateFormat = _stmt.getText(5)
          }
          val _tmpStartDate: String?
          if (_stmt.isNull(6)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(6)
          }
          val _tmpMinimumDate: String?
          if (_stmt.isNull(7)) {
            _tmpMinimumDate = null
          } else {
            _tmpMinimumDate = _stmt.getText(7)
          }
          val _tmpMaximumDate: String?
          if (_stmt.isNull(8)) {
            _tmpMaximumDate = null
          } else {
            _tmpMaximumDate = _stmt.getText(8)
          }
          val _tmpInputType: InputType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(9)
          _tmpInputType = __InputType_stringToEnum(_tmp_1)
          _item = DatabaseDatePickerInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            dateFormat = _tmpDateFormat,
            startDate = _tmpStartDate,
            minimumDate = _tmpMinimumDate,
            maximumDate = _tmpMaximumDate,
            inputType = _tmpInputType
          )
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __TextInputType_stringToEnum(_value: String): TextInputType = when (_value) {
    "Singleline" -> TextInputType.Singleline
    "Multiline" -> TextInputType.Multiline
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * "EmailAddress" and "URL" also exist in TextKeyboardType. Each column is decoded by its own
   * function, so identical strings map to different enums.
   */
  private fun __TextContentType_stringToEnum(_value: String): TextContentType = when (_value) {
    "FullStreetAddress" -> TextContentType.FullStreetAddress
    "CreditCardNumber" -> TextContentType.CreditCardNumber
    "JobTitle" -> TextContentType.JobTitle
    "FamilyName" -> TextContentType.FamilyName
    "AddressCityAndState" -> TextContentType.AddressCityAndState
    "EmailAddress" -> TextContentType.EmailAddress
    "GivenName" -> TextContentType.GivenName
    "PostalCode" -> TextContentType.PostalCode
    "OneTimeCode" -> TextContentType.OneTimeCode
    "Username" -> TextContentType.Username
    "NewPassword" -> TextContentType.NewPassword
    "TelephoneNumber" -> TextContentType.TelephoneNumber
    "URL" -> TextContentType.URL
    "Name" -> TextContentType.Name
    "Nickname" -> TextContentType.Nickname
    "CountryName" -> TextContentType.CountryName
    "AddressCity" -> TextContentType.AddressCity
    "AddressState" -> TextContentType.AddressState
    "Sublocality" -> TextContentType.Sublocality
    "NamePrefix" -> TextContentType.NamePrefix
    "MiddleName" -> TextContentType.MiddleName
    "NameSuffix" -> TextContentType.NameSuffix
    "Password" -> TextContentType.Password
    "OrganizationName" -> TextContentType.OrganizationName
    "Location" -> TextContentType.Location
    "StreetAddressLine1" -> TextContentType.StreetAddressLine1
    "StreetAddressLine2" -> TextContentType.StreetAddressLine2
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Matching is exact and case-sensitive. Any value not listed throws rather than falling back to
   * Default.
   */
  private fun __TextKeyboardType_stringToEnum(_value: String): TextKeyboardType = when (_value) {
    "PhonePad" -> TextKeyboardType.PhonePad
    "Default" -> TextKeyboardType.Default
    "EmailAddress" -> TextKeyboardType.EmailAddress
    "NumbersAndPunctuation" -> TextKeyboardType.NumbersAndPunctuation
    "NumberPad" -> TextKeyboardType.NumberPad
    "NamePhonePad" -> TextKeyboardType.NamePhonePad
    "URL" -> TextKeyboardType.URL
    "DecimalPad" -> TextKeyboardType.DecimalPad
    "Twitter" -> TextKeyboardType.Twitter
    "WebSearch" -> TextKeyboardType.WebSearch
    "AsciiCapable" -> TextKeyboardType.AsciiCapable
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Besides the common input fields, text inputs add three optional enums and an optional
   * character limit, each of which stays null when its column is NULL.
   */
  private fun __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseTextInput>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item: DatabaseTextInput
          val _tmpParentSectionId: Long
          _tmpParentSectionId = _stmt.getLong(0)
          val _tmpId: String
          _tmpId = _stmt.getText(1)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(2)
          val _tmpHintText: String?
          if (_stmt.isNull(3)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(3)
          }
          val _tmpRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(4).toInt()
          }
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpTextInputType: TextInputType?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          val _tmp_2: TextInputType?
          if (_tmp_1 == null) {
            _tmp_2 = null
          } else {
            _tmp_2 = __TextInputType_stringToEnum(_tmp_1)
          }
          _tmpTextInputType = _tmp_2
          val _tmpPlaceholder: String?
          if (_stmt.isNull(6)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(6)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(7)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(7)
          }
          val _tmpMaximumCharacterCount: Int?
          if (_stmt.isNull(8)) {
            _tmpMaximumCharacterCount = null
          } else {
            // Same truncation as sortId: a stored count above Int.MAX_VALUE wraps to a negative
            // number.
            _tmpMaximumCharacterCount = _stmt.getLong(8).toInt()
          }
          val _tmpTextContentType: TextContentType?
          val _tmp_3: String?
          if (_stmt.isNull(9)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(9)
          }
          val _tmp_4: TextContentType?
          if (_tmp_3 == null) {
            _tmp_4 = null
          } else {
            _tmp_4 = __TextContentType_stringToEnum(_tmp_3)
          }
          _tmpTextContentType = _tmp_4
          val _tmpKeyboardType: TextKeyboardType?
          val _tmp_5: String?
          if (_stmt.isNull(10)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(10)
          }
          val _tmp_6: TextKeyboardType?
          if (_tmp_5 == null) {
            _tmp_6 = null
          } else {
            _tmp_6 = __TextKeyboardType_stringToEnum(_tmp_5)
          }
          _tmpKeyboardType = _tmp_6
          val _tmpInputType: InputType
          val _tmp_7: String
          _tmp_7 = _stmt.getText(11)
          _tmpInputType = __InputType_stringToEnum(_tmp_7)
          _item = DatabaseTextInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            textInputType = _tmpTextInputType,
            placeholder = _tmpPlaceholder,
            prefixText = _tmpPrefixText,
            maximumCharacterCount = _tmpMaximumCharacterCount,
            textContentType = _tmpTextContentType,
            keyboardType = _tmpKeyboardType,
            inputType = _tmpInputType
          )
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

}
