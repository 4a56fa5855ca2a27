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
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

/**
 * Relation loaders that fill caller-supplied maps. Each map key is a parent id, and each value is
 * a list to append children to, or a slot to overwrite. Rows whose key is not in the map are
 * ignored. Keys with no matching rows keep their empty list or existing value.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER"])
public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseAttachment>>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters per statement. Larger maps are split into
    // chunks that each fit, and this method runs once per chunk. For example, 2500 keys become
    // batches of 999, 999 and 502.
    if (_map.size > 999) {
      // With isRelationCollection = true, each chunk's lists are the same list objects as in the
      // caller's map, so rows appended to a chunk reach the caller.
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    // One placeholder per key; for 3 keys this appends "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes are 1-based, and keys are bound in the map's iteration order.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is absent, nothing is added and the lists stay empty. The finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A parent can match many rows, so each matching row is appended to that parent's list. No
        // ORDER BY is used, so the list follows SQLite's row order.
        val _tmpRelation: MutableList<DatabaseAttachment>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseAttachment
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(2)
          val _tmpUrl: String?
          if (_stmt.isNull(3)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(3)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(4)
          // The four upload-result columns form one embedded object. It is null only when all four
          // are NULL. If any one is set, the object is built and resultType is read as text.
          val _tmpResultLocal: DatabaseAttachmentUploadResult?
          if (_stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8)) {
            _tmpResultLocal = null
          } else {
            val _tmpResultType: AttachmentUploadResultType
            _tmpResultType = __AttachmentUploadResultType_stringToEnum(_stmt.getText(5))
            val _tmpReferenceId: String?
            if (_stmt.isNull(6)) {
              _tmpReferenceId = null
            } else {
              _tmpReferenceId = _stmt.getText(6)
            }
            val _tmpErrorMessage: String?
            if (_stmt.isNull(7)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(7)
            }
            val _tmpErrorType: String?
            if (_stmt.isNull(8)) {
              _tmpErrorType = null
            } else {
              _tmpErrorType = _stmt.getText(8)
            }
            _tmpResultLocal = DatabaseAttachmentUploadResult(
              resultType = _tmpResultType,
              referenceId = _tmpReferenceId,
              errorMessage = _tmpErrorMessage,
              errorType = _tmpErrorType,
            )
          }
          // Constructor argument order differs from column order: the upload result comes before
          // parentEntryId.
          _item_1 =
              DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpResultLocal,_tmpParentEntryId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_tmp)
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
          val _tmpExperienceType: List<Map<String, Any?>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          // The converter receives null when the column is NULL, so the null case is left to it.
          _tmpExperienceType = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceType,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads option items through the DatabaseChoicesResponse junction, matching on optionId and
   * keyed by the junction's entryId. The same option can therefore land in the lists of several
   * entries.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = _map.size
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
      // The junction key is the last selected column.
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceType: List<Map<String, Any?>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceType = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceType,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by numeric itemId rather than text. The join goes through
   * DatabaseItemWithInteractionsCrossRef on parentId, so every option sharing that parentId is
   * attached to each matching itemId.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // Same 999-parameter split as the text-keyed loaders, but over a LongSparseArray.
      recursiveFetchLongSparseArray(_map, isRelationCollection = true) {
          _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // LongSparseArray has no key set, so keys are read by position.
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction key is the last selected column.
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        // The junction key is an integer here, so getLong must match the Long keys of the map.
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceType: List<Map<String, Any?>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceType = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceType,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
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
      // Option lists keyed by itemId, which is column 4 of this query.
      val _collectionOptionItem: LongSparseArray<MutableList<DatabaseOptionItem>> =
          LongSparseArray<MutableList<DatabaseOptionItem>>()
      // First pass only collects itemIds. Every item row gets an empty list, so the lookup in the
      // second pass cannot miss.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(4)
        if (!_collectionOptionItem.containsKey(_tmpKey)) {
          _collectionOptionItem.put(_tmpKey, ArrayList())
        }
      }
      // reset rewinds the query and keeps its bindings, so the second pass sees the same rows
      // again.
      _stmt.reset()
      // Children must be loaded before the second pass builds items, because each item takes its
      // option list by reference when it is built.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection,
          _collectionOptionItem)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseItemWithInteractionsWithRelated>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: DatabaseItemWithInteractionsWithRelated
          val _tmp: DatabaseItemWithInteractions
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpSubTitle: String?
          if (_stmt.isNull(2)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(2)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(3)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(4)
          _tmp = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
          val _collection: MutableList<DatabaseOptionItem>
          // Uses the same itemId as the first pass, so the list is the one created there.
          val _tmpKey_2: Long = _stmt.getLong(4)
          val _tmp_1: MutableList<DatabaseOptionItem>? = _collectionOptionItem.get(_tmpKey_2)
          // This throws IllegalStateException only if an itemId seen now was not collected in the
          // first pass. The two passes read the same bound statement.
          if (_tmp_1 == null) {
            error("Required value was null.".replace("\n", " "))
          } else {
            _collection = _tmp_1
          }
          _item_1 = DatabaseItemWithInteractionsWithRelated(_tmp,_collection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Carousels are one-to-one with their parent entry. The map's values are replaced rather than
   * appended to, which is why isRelationCollection below is false.
   */
  private fun __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseCarouselWithRelated>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Only parentEntryId is selected. A carousel has no other columns of its own, and its items
    // and attachments are loaded separately.
    _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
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
      val _collectionItem: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>> =
          ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>()
      val _collectionAttachment: ArrayMap<String, MutableList<DatabaseAttachment>> =
          ArrayMap<String, MutableList<DatabaseAttachment>>()
      // One pass registers each carousel id in both child maps. Item and attachment rows share the
      // carousel's parentEntryId as their key.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionItem.containsKey(_tmpKey)) {
          _collectionItem[_tmpKey] = ArrayList()
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionAttachment.containsKey(_tmpKey_1)) {
          _collectionAttachment[_tmpKey_1] = ArrayList()
        }
      }
      // The statement is rewound so each carousel can be built once both child maps are filled.
      _stmt.reset()
      // Items are loaded before carousels are built. This recursively loads each item's option
      // items too.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection,
          _collectionItem)
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          _collectionAttachment)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_2)) {
          val _item_1: DatabaseCarouselWithRelated
          val _tmpCarousel: DatabaseCarousel
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          _tmpCarousel = DatabaseCarousel(_tmpParentEntryId)
          val _collectionItem_1: MutableList<DatabaseItemWithInteractionsWithRelated>
          val _tmpKey_3: String = _stmt.getText(0)
          // getValue throws if the key is absent. Every id read here was added in the first pass,
          // so the lookup succeeds.
          _collectionItem_1 =
              _collectionItem.getValue(_tmpKey_3)
          val _collectionAttachment_1: MutableList<DatabaseAttachment>
          val _tmpKey_4: String = _stmt.getText(0)
          _collectionAttachment_1 =
              _collectionAttachment.getValue(_tmpKey_4)
          _item_1 =
              DatabaseCarouselWithRelated(_tmpCarousel,_collectionItem_1,_collectionAttachment_1)
          // Overwrites the caller's placeholder value for this key. A carousel with no items or
          // attachments still gets empty lists, but a key with no carousel row keeps its original
          // value.
          _map.put(_tmpKey_2, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
