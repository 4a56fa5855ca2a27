package com.salesforce.android.smi.database.room.dao

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

// Private helpers that load related rows for entries and convert stored strings into input enum values.
class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  /**
   * Replaces the value for each parentEntryId key in _map with the rich link stored for it. Keys
   * with no matching row keep whatever value they already had.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRichLink>) {
        if (_map.isEmpty()) {
            return
        }
        // SQLite's default limit on bound parameters in older versions is 999. Larger maps are
        // split into chunks of at most 999 keys, and each chunk is fetched by calling this method
        // again. For example, 2,500 keys take three queries.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
        val _inputSize = _map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        // SQLite bind indexes start at 1, while column indexes used by the getters start at 0.
        var _argIndex = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentEntryId")
            // If the key column cannot be found, nothing is filled in. The finally block still
            // closes the statement on this early return.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getText(_itemKeyIndex)
                // Each matching row replaces the value stored for its key. If several rich links
                // share one parentEntryId, the last row returned wins.
                if (_map.containsKey(_key)) {
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(2)
                    val _tmpAssetUrl: String
                    _tmpAssetUrl = _stmt.getText(3)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(4)
                    val _tmpDescription: String?
                    if (_stmt.isNull(5)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(5)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.getText(6)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(7)
                    _map.put(_key, DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId))
                }
            }
        } finally {
            // Closing in finally releases the prepared statement even when a converter or enum
            // lookup throws partway through the rows.
            _stmt.close()
        }
    }

  /**
   * Same contract as the rich link loader, keyed by parentEntryId. The URL and map columns go
   * through the shared converters.
   */
  private fun __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseWebView>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
        val _inputSize = _map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        var _argIndex = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpUrl: Uri?
                    val _tmp: String?
                    if (_stmt.isNull(2)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(2)
                    }
                    // A NULL url column is handed to the converter as null. The field is typed as
                    // a nullable Uri.
                    _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
                    val _tmpQueryParams: Map<String, String>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(3)
                    // queryParams and pathParams are read without a null check, so these columns
                    // are expected to always hold text for MapConverter to parse.
                    _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
                    val _tmpPathParams: Map<String, String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(4)
                    _tmpPathParams = MapConverter.stringToMap(_tmp_2)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(5)
                    val _tmpFormattedUrl: Uri?
                    val _tmp_3: String?
                    if (_stmt.isNull(6)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(6)
                    }
                    _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_3)
                    _map.put(_key, DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl))
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Appends the option items linked through DatabaseFormOptionItemCrossRef to the list stored
   * under each section id. The lists must already exist in _map, because keys with no list are
   * skipped.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            // Passing true here because each value is a list that rows are appended to, unlike the
            // single-value maps above.
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        val _argCount = _map.size()
        var _index = 1
        for (_i in 0 until _argCount) {
            _stmt.bindLong(_index, _map.keyAt(_i))
            _index++
        }
        try {
            // The junction's parentSectionId is the last selected column
            val _itemKeyIndex = 7
            while (_stmt.step()) {
                val _key = _stmt.getLong(_itemKeyIndex)
                // Rows whose key has no list in _map are ignored. The query has no ORDER BY, so
                // items are added in whatever order SQLite returns them, and sortId is only
                // carried on each item.
                val _tmpRelation = _map.get(_key)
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
                    val _tmpType: MessageFormat.FormatType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(2)
                    _tmpType = FormatTypeConverter.stringToType(_tmp_1)
                    val _tmpSortId: Int
                    // The stored 64-bit value is narrowed to Int. Values outside the Int range
                    // wrap instead of failing.
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<Map<String, Any>>
                    val _tmp_2: String?
                    if (_stmt.isNull(5)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(5)
                    }
                    // The column may be NULL, and the converter receives null in that case. Its
                    // result is still typed as a non-null list.
                    _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_2)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Maps the stored enum name back to InputType by exact, case-sensitive match. An unknown value
   * throws IllegalArgumentException, which aborts the whole relation load.
   */
  private fun __InputType_stringToEnum(_value: String): InputType = when (_value) {
    "TextInput" -> InputType.TextInput
    "OptionPickerInput" -> InputType.OptionPickerInput
    "DatePickerInput" -> InputType.DatePickerInput
    "SelectInput" -> InputType.SelectInput
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each parentSectionId key in _map with its select input and that input's option items. It
   * runs two passes over the same query, with the option-item load between them.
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
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        val _argCount = _map.size()
        var _index = 1
        for (_i in 0 until _argCount) {
            _stmt.bindLong(_index, _map.keyAt(_i))
            _index++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentSectionId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _fullMap = LongSparseArray<MutableList<DatabaseOptionItem>>()
            while (_stmt.step()) {
                // The first pass only collects keys. parentSectionId is selected as column 0, so
                // reading index 0 matches _itemKeyIndex for this query.
                val _key = _stmt.getLong(0)
                val _tmpKey = _key
                if (!_fullMap.containsKey(_tmpKey)) {
                    // Every select input found gets an empty list up front. An input with no
                    // option rows then ends up with an empty list rather than no entry.
                    _fullMap.put(_tmpKey, ArrayList<DatabaseOptionItem>())
                }
            }
            // Rewinds the same statement so the second pass reruns the query. SQLite's reset keeps
            // the bound parentSectionId values, so they are not bound again.
            _stmt.reset()
            // Option items must be loaded before the second pass, because each
            // DatabaseSelectInputWithRelated takes its finished list in its constructor.
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _fullMap)
            while (_stmt.step()) {
                val _key_1 = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key_1)) {
                    val _item: DatabaseSelectInputWithRelated
                    val _tmpInput: DatabaseSelectInput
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
                    // A NULL column stays null. A stored 0 becomes false, and any other number
                    // becomes true.
                    _tmpRequired = _tmp?.let { it != 0 }
                    val _tmpMultipleSelection: Boolean
                    // This column is read without a null check. Only 0 means false.
                    _tmpMultipleSelection = _stmt.getLong(5).toInt() != 0
                    val _tmpSelectedOptionIndex: Int?
                    if (_stmt.isNull(6)) {
                        _tmpSelectedOptionIndex = null
                    } else {
                        _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
                    }
                    val _tmpInputType: InputType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(7)
                    // The stored inputType must be one of the four names handled by
                    // __InputType_stringToEnum, or loading this input throws.
                    _tmpInputType = __InputType_stringToEnum(_tmp_1)
                    _tmpInput = DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType)
                    val _tmpOptionItemsRelationshipKey: Long
                    _tmpOptionItemsRelationshipKey = _stmt.getLong(0)
                    val _tmpOptionItems: MutableList<DatabaseOptionItem>?
                    _tmpOptionItems = _fullMap.get(_tmpOptionItemsRelationshipKey)
                    // Every parentSectionId seen in the first pass was given a list, so a row
                    // returned again by the second pass normally finds one here.
                    if (_tmpOptionItems == null) {
                        error("Required value was null.")
                    }
                    _item = DatabaseSelectInputWithRelated(_tmpInput,_tmpOptionItems)
                    _map.put(_key_1, _item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Replaces each parentSectionId key's value with its date picker input. Keys with no row keep
   * their prior value, and for duplicate rows the last one wins.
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
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        val _argCount = _map.size()
        var _index = 1
        for (_i in 0 until _argCount) {
            _stmt.bindLong(_index, _map.keyAt(_i))
            _index++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentSectionId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _value: DatabaseDatePickerInput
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
                    _value = DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType)
                    _map.put(_key, _value)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Exact-match lookup for the stored text input type. Any other string, including a different
   * case, throws IllegalArgumentException.
   */
  private fun __TextInputType_stringToEnum(_value: String): TextInputType = when (_value) {
    "Singleline" -> TextInputType.Singleline
    "Multiline" -> TextInputType.Multiline
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * "EmailAddress" and "URL" also appear in the keyboard type mapping. Each function returns its
   * own enum, so the same string gives different values depending on which column it came from.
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
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact-match lookup for the stored keyboard type. An unrecognised name throws rather than
   * falling back to Default.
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
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
