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
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType

/**
 * Relationship loaders for conversation entries. Each one fills a map keyed by parent id using one
 * IN query per batch, and the form-response and cited-details loaders nest child loaders inside
 * that query.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ConversationEntryDao_Impl : ConversationEntryDao() {
  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseRecordResult>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are fetched in chunks:
    // 2500 keys become queries of 999, 999 and 502 keys. true marks list values that each chunk
    // fills in place.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Adds one "?" per key, comma-separated: three keys give "IN (?,?,?)".
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1. Keys are bound in key-set order, one per placeholder.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parentEntryId column the map is left as it was, with every list still empty. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in the map get a null list and are skipped.
        val _tmpRelation: MutableList<DatabaseRecordResult>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          val _tmp: Int
          // Stored as an integer; any nonzero value reads as true.
          _tmp = _stmt.getLong(2).toInt()
          _tmpIsCreated = _tmp != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          _tmpRelation.add(DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Throws IllegalArgumentException for any stored name not listed here. That aborts the whole
   * fetch, and the caller's finally block still closes the statement.
   */
  private fun __ErrorType_stringToEnum(_value: String): ErrorType = when (_value) {
    "InternalServerError" -> ErrorType.InternalServerError
    "InvalidFormResponse" -> ErrorType.InvalidFormResponse
    "ApiResultErrorCode" -> ErrorType.ApiResultErrorCode
    "FormRequestExpired" -> ErrorType.FormRequestExpired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseFormError>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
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
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseFormError>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpErrorType: ErrorType
          _tmpErrorType = __ErrorType_stringToEnum(_stmt.getText(1))
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(2)
          val _tmpErrorCode: String?
          if (_stmt.isNull(3)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(3)
          }
          _tmpRelation.add(DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormResultType_stringToEnum(_value: String): FormResultType = when (_value) {
    "FormRecordsResult" -> FormResultType.FormRecordsResult
    "FormInputsResponse" -> FormResultType.FormInputsResponse
    "FormErrorResult" -> FormResultType.FormErrorResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseFormResponseWithRelated?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false because this loader replaces map values instead of appending to lists, so each
      // chunk's results have to be written back into the caller's map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        
            __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentEntryId`,`resultType`,`formTitle`,`inputValues` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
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
      val _collectionInputValues: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> =
          ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>()
      val _collectionRecords: ArrayMap<String, MutableList<DatabaseRecordResult>> =
          ArrayMap<String, MutableList<DatabaseRecordResult>>()
      val _collectionErrors: ArrayMap<String, MutableList<DatabaseFormError>> =
          ArrayMap<String, MutableList<DatabaseFormError>>()
      // The first pass only gathers parent keys and gives each one an empty list in every child
      // map. That way every response built below gets a list, possibly empty, and getValue on the
      // second pass never throws.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues[_tmpKey] = mutableListOf()
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionRecords.containsKey(_tmpKey_1)) {
          _collectionRecords[_tmpKey_1] = mutableListOf()
        }
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors[_tmpKey_2] = mutableListOf()
        }
      }
      // Rewinds the statement so the same query with the same bindings runs again. The child maps
      // are filled on the same connection between the two passes.
      _stmt.reset()
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection,
          _collectionInputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection,
          _collectionRecords)
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection,
          _collectionErrors)
      // The second pass builds a response only for keys the caller asked for, and replaces that
      // key's value. Requested keys with no row stay null.
      while (_stmt.step()) {
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpRelation: DatabaseFormResponseWithRelated
          val _tmpFormResponse: DatabaseFormResponse
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpResultType: FormResultType?
          if (_stmt.isNull(1)) {
            // A NULL resultType stays null and skips the enum conversion, which would throw on it.
            _tmpResultType = null
          } else {
            _tmpResultType = __FormResultType_stringToEnum(_stmt.getText(1))
          }
          val _tmpFormTitle: String?
          if (_stmt.isNull(2)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(2)
          }
          val _tmpInputValues: String?
          if (_stmt.isNull(3)) {
            _tmpInputValues = null
          } else {
            _tmpInputValues = _stmt.getText(3)
          }
          val _tmpInputValuesConverted: List<Map<String, Any>>? =
              ExperienceTypeConverter.stringToMaps(_tmpInputValues)
          _tmpFormResponse =
              DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle,_tmpInputValuesConverted)
          val _tmpInputValuesCollection: MutableList<DatabaseInputValueWithRelated>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(0)
          _tmpInputValuesCollection = _collectionInputValues.getValue(_tmpKey_4)
          val _tmpRecordsCollection: MutableList<DatabaseRecordResult>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(0)
          _tmpRecordsCollection = _collectionRecords.getValue(_tmpKey_5)
          val _tmpErrorsCollection: MutableList<DatabaseFormError>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(0)
          _tmpErrorsCollection = _collectionErrors.getValue(_tmpKey_6)
          _tmpRelation =
              DatabaseFormResponseWithRelated(_tmpFormResponse,_tmpInputValuesCollection,_tmpRecordsCollection,_tmpErrorsCollection)
          _map[_tmpKey_3] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType = when (_value) {
    "Link" -> CitedReferenceType.Link
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseCitedReference?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // false because each requested parentId maps to a single reference that replaces its null
      // value, so chunk results are copied back.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        
            __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      // Keys are bound by position through keyAt, in the ascending order LongSparseArray keeps
      // them.
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // containsKey rather than a null check, since every requested key starts out holding null.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseCitedReference
          val _tmpCitedReferencesParentId: Long
          _tmpCitedReferencesParentId = _stmt.getLong(0)
          val _tmpCitedReferenceType: CitedReferenceType
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_stmt.getText(1))
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(2)
          val _tmpRecordId: String?
          if (_stmt.isNull(3)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(3)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(4)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(4)
          }
          _tmpRelation =
              DatabaseCitedReference(_tmpCitedReferencesParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          // If several rows share a parentId, the last row read wins.
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // true because rows are appended to the caller's own lists, so nothing needs copying back.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        
            __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Only requested parentIds have a non-null list; rows for other keys are skipped.
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item: DatabaseCitedInlineMetadata
          val _tmpCitedDetailsParentId: Long
          _tmpCitedDetailsParentId = _stmt.getLong(0)
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(3) && _stmt.isNull(4)) {
            _tmpClaim = null
          } else {
            val _tmpClaim_claimStartOffset: Int
            // toInt keeps only the low 32 bits, so stored offsets outside the Int range come back
            // changed.
            _tmpClaim_claimStartOffset = _stmt.getLong(3).toInt()
            val _tmpClaim_claimEndOffset: Int
            _tmpClaim_claimEndOffset = _stmt.getLong(4).toInt()
            _tmpClaim = CitationClaim(_tmpClaim_claimStartOffset,_tmpClaim_claimEndOffset)
          }
          val _tmpCitedLocationOffset: Int
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          _item =
              DatabaseCitedInlineMetadata(_tmpCitedDetailsParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType = when (_value) {
    "InlineMetadata" -> CitedDetailsType.InlineMetadata
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // false because each detail replaces the null value for its key, so chunk results are
      // written back.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        
            __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collection: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> =
          LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>()
      // Same two-pass order as the form-response loader. Keys first get empty lists, then those
      // lists are filled from DatabaseCitedInlineMetadata, then the statement is rewound and the
      // details are built.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection,
          _collection)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseCitedDetailsWithRelated
          val _tmpCitedDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedDetailsType: CitedDetailsType
          _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_stmt.getText(1))
          _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
          val _tmpInlineMetadataCollection: MutableList<DatabaseCitedInlineMetadata> =
              checkNotNull(_collection.get(_stmt.getLong(0)))
          _tmpRelation = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,_tmpInlineMetadataCollection)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
