package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Loads the nested relations of conversation entries. Each private helper takes a map of requested
 * keys and fills it in place. An empty map runs no query.
 */
public class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {
  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseFormError>>): Unit {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound parameters per statement by default, so a larger map is
    // split into chunks and each chunk calls this method again. The true flag marks list values,
    // which are filled in place.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Appends one placeholder per key, so three keys give "IN (?,?,?)".
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // SQLite parameter indexes start at 1.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing from the result, nothing is filled. The finally block still
      // closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Rows for keys the caller did not ask for are skipped. Each requested key already holds a
        // list, which may stay empty.
        val _tmpRelation: MutableList<DatabaseFormError>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseFormError
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpErrorType: FormError.ErrorType
          val _tmp: String
          _tmp = _stmt.getText(1)
          // An errorType with no matching enum constant throws IllegalArgumentException. That
          // aborts the whole fetch, and the finally block still closes the statement.
          _tmpErrorType = __ErrorType_stringToEnum(_tmp)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(2)
          val _tmpErrorCode: String?
          if (_stmt.isNull(3)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(3)
          }
          _item_1 = DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps stored names to constants by exact, case-sensitive match. Any other string throws.
   */
  private fun __FormResultType_stringToEnum(_value: String): FormResult.FormResultType = when (_value) {
    "FormInputsResponse" -> FormResult.FormResultType.FormInputsResponse
    "FormRecordsResult" -> FormResult.FormResultType.FormRecordsResult
    "FormErrorResult" -> FormResult.FormResultType.FormErrorResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormResponseWithRelated>): Unit {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // The false flag marks single values, which the helper copies back into this map from each
    // chunk.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle`,`inputValues` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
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
      // All three child maps are keyed by the response's parentEntryId, so inputs, record results
      // and errors are matched to the response through the same key.
      val _collectionInputValues: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> = ArrayMap()
      val _collectionResults: ArrayMap<String, MutableList<DatabaseRecordResult>> = ArrayMap()
      val _collectionErrors: ArrayMap<String, MutableList<DatabaseFormError>> = ArrayMap()
      // First pass collects the child keys so related rows are loaded before the parents are built.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues.put(_tmpKey, mutableListOf<DatabaseInputValueWithRelated>())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionResults.containsKey(_tmpKey_1)) {
          _collectionResults.put(_tmpKey_1, mutableListOf<DatabaseRecordResult>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(0)
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors.put(_tmpKey_2, mutableListOf<DatabaseFormError>())
        }
      }
      // Rewinds the statement so the same rows can be read again. SQLite keeps the bound keys
      // across a reset, so the second pass sees exactly the rows of the first.
      _stmt.reset()
      // The children must be loaded before the second pass, because each parent is built around
      // its finished child lists and is not patched later.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _collectionInputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _collectionResults)
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _collectionErrors)
      while (_stmt.step()) {
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _item_1: DatabaseFormResponseWithRelated
          val _tmpResponse: DatabaseFormResponse
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpResultType: FormResult.FormResultType?
          if (_stmt.isNull(1)) {
            _tmpResultType = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(1)
            _tmpResultType = __FormResultType_stringToEnum(_tmp)
          }
          val _tmpFormTitle: String?
          if (_stmt.isNull(2)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(2)
          }
          val _tmpInputValues: List<Map<String, Any>>
          val _tmpCol: String?
          if (_stmt.isNull(3)) {
            _tmpCol = null
          } else {
            _tmpCol = _stmt.getText(3)
          }
          // A NULL column is passed to the converter as null, and the converter must still return
          // a list.
          _tmpInputValues = ExperienceTypeConverter.stringToMaps(_tmpCol)
          _tmpResponse = DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle,_tmpInputValues)
          val _tmpEmbeddedInputValues: MutableList<DatabaseInputValueWithRelated>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(0)
          // getValue cannot throw here, because the first pass created a list for every
          // parentEntryId that this pass reads again.
          _tmpEmbeddedInputValues = _collectionInputValues.getValue(_tmpKey_4)
          val _tmpEmbeddedResults: MutableList<DatabaseRecordResult>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(0)
          _tmpEmbeddedResults = _collectionResults.getValue(_tmpKey_5)
          val _tmpEmbeddedErrors: MutableList<DatabaseFormError>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(0)
          _tmpEmbeddedErrors = _collectionErrors.getValue(_tmpKey_6)
          _item_1 = DatabaseFormResponseWithRelated(_tmpResponse,_tmpEmbeddedInputValues,_tmpEmbeddedResults,_tmpEmbeddedErrors)
          // Replaces the caller's entry for this key with the fully built response.
          _map.put(_tmpKey_3, _item_1)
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

  /**
   * Replaces the null placeholders, keyed by citation id, with the matching reference. If several
   * rows share a parentId, the last row read wins.
   */
  private fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedReference?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Keys are bound in the array's index order. The order does not affect the IN match.
    val _mapIndexSize: Int = _map.size()
    for (i in 0 until _mapIndexSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Uses containsKey rather than a lookup, because every value is still a null placeholder
        // at this point.
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseCitedReference
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedReferenceType: CitedReferenceType
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_tmp)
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
          _item_1 = DatabaseCitedReference(_tmpParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _map.size()
    for (i in 0 until _mapIndexSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedLocationOffset: Int
          // A value outside the Int range is truncated by toInt, not rejected.
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(3) && _stmt.isNull(4)) {
            _tmpClaim = null
          } else {
            val _tmpClaimStartOffset: Int
            _tmpClaimStartOffset = _stmt.getLong(3).toInt()
            val _tmpClaimEndOffset: Int
            _tmpClaimEndOffset = _stmt.getLong(4).toInt()
            _tmpClaim = CitationClaim(_tmpClaimStartOffset,_tmpClaimEndOffset)
          }
          _item_1 = DatabaseCitedInlineMetadata(_tmpParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _tmpRelation.add(_item_1)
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

  private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _map.size()
    for (i in 0 until _mapIndexSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Keyed by the details row's parentId, which is the same id used later to look up its inline
      // metadata.
      val _collectionRelationMetadata: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> = LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(0)
        // The check keeps one list per parentId, so a duplicate row does not replace an existing
        // list.
        if (!_collectionRelationMetadata.containsKey(_tmpKey)) {
          _collectionRelationMetadata.put(_tmpKey, mutableListOf<DatabaseCitedInlineMetadata>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _collectionRelationMetadata)
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseCitedDetailsWithRelated
          val _tmpDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedDetailsType: CitedDetailsType
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_tmp)
          _tmpDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
          val _tmpRelationMetadata: MutableList<DatabaseCitedInlineMetadata>?
          val _key_1: Long
          _key_1 = _stmt.getLong(0)
          _tmpRelationMetadata = _collectionRelationMetadata[_key_1]
          // This is not reached, because the first pass added a list for each parentId read again
          // here. A details row with no metadata gets an empty list.
          if (_tmpRelationMetadata == null) {
            error("Required value was null.")
          }
          _item_1 = DatabaseCitedDetailsWithRelated(_tmpDetails,_tmpRelationMetadata)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Citations are attached to entries by parentEntryId. Each citation's own id is the key for the
   * cited reference and cited details fetched below.
   */
  private fun __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseCitationWithRelated>>): Unit {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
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
      val _collectionCitedReference: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
      val _collectionCitedDetails: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(1)
        // The null placeholders only mark which citation ids to fetch. A repeated id collapses
        // into one key.
        _collectionCitedReference.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(1)
        _collectionCitedDetails.put(_tmpKey_1, null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _collectionCitedReference)
      __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _collectionCitedDetails)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseCitationWithRelated>? = _map[_tmpKey_2]
        if (_tmpRelation != null) {
          val _item_1: DatabaseCitationWithRelated
          val _tmpCitation: DatabaseCitation
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpId: Long
          _tmpId = _stmt.getLong(1)
          _tmpCitation = DatabaseCitation(_tmpParentEntryId,_tmpId)
          val _tmpCitedReference: DatabaseCitedReference?
          val _key: Long
          _key = _stmt.getLong(1)
          _tmpCitedReference = _collectionCitedReference[_key]
          // A citation with no reference row aborts the whole load with IllegalStateException.
          // Missing details are allowed and stay null.
          if (_tmpCitedReference == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
          }
          val _tmpCitedDetails: DatabaseCitedDetailsWithRelated?
          val _key_1: Long
          _key_1 = _stmt.getLong(1)
          _tmpCitedDetails = _collectionCitedDetails[_key_1]
          _item_1 = DatabaseCitationWithRelated(_tmpCitation,_tmpCitedReference,_tmpCitedDetails)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
