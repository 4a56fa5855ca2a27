package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Loads message and participant-menu rows together with all their child rows. Every loader fills
 * the caller's map in place, keyed by the parent id, instead of returning a new collection.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ConversationDao_Impl() : ConversationDao() {
  /**
   * Fills each requested entryId in _map with a message and all its attached components. Keys with
   * no matching DatabaseMessage row keep whatever value they had on entry.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters per statement, with 999 as its long-standing
    // default. Larger maps are split into smaller chunks, and each chunk goes through this same
    // method, so one IN list never exceeds the cap.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `entryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // The finally block closes the statement on every path, including the early return below and
    // any exception thrown by the nested fetches.
    try {
          val _itemKeyIndex = getColumnIndex(_stmt, "entryId")
      // If no entryId column is found, the method returns and _map is left unchanged.
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpRelationshipMap: ArrayMap<String, MutableList<DatabaseAttachment>> = ArrayMap<String, MutableList<DatabaseAttachment>>()
      val _tmpRelationshipMap_1: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _tmpRelationshipMap_2: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _tmpRelationshipMap_3: ArrayMap<String, DatabaseCarouselWithRelated?> = ArrayMap<String, DatabaseCarouselWithRelated?>()
      val _tmpRelationshipMap_4: ArrayMap<String, DatabaseRichLink?> = ArrayMap<String, DatabaseRichLink?>()
      val _tmpRelationshipMap_5: ArrayMap<String, DatabaseWebView?> = ArrayMap<String, DatabaseWebView?>()
      val _tmpRelationshipMap_6: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap<String, DatabaseFormInputsWithRelated?>()
      val _tmpRelationshipMap_7: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap<String, DatabaseFormResponseWithRelated?>()
      val _tmpRelationshipMap_8: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> = ArrayMap<String, MutableList<DatabaseCitationWithRelated>>()
      val _tmpRelationshipMap_9: ArrayMap<String, DatabaseExperienceType?> = ArrayMap<String, DatabaseExperienceType?>()
      val _tmpRelationshipMap_10: ArrayMap<String, DatabaseExperienceTypeChoices?> = ArrayMap<String, DatabaseExperienceTypeChoices?>()
      val _tmpRelationshipMap_11: ArrayMap<String, DatabaseErrorMessageWithRelated?> = ArrayMap<String, DatabaseErrorMessageWithRelated?>()
      val _tmpRelationshipMap_12: ArrayMap<String, DatabaseExperienceTypeResponse?> = ArrayMap<String, DatabaseExperienceTypeResponse?>()
      val _tmpRelationshipMap_13: ArrayMap<String, DatabaseCancelAction?> = ArrayMap<String, DatabaseCancelAction?>()
      val _tmpRelationshipMap_14: ArrayMap<String, MutableList<DatabaseChoicesResponse>> = ArrayMap<String, MutableList<DatabaseChoicesResponse>>()
      // The first pass over the rows only gathers keys for the child lookups. List maps are seeded
      // with an empty list, so a message without children ends up with an empty list rather than
      // null. Single-value maps are seeded with null, so a missing child reads back as null.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        // The containsKey check keeps a list that an earlier row already seeded for this key
        // instead of replacing it.
        if (!_tmpRelationshipMap.containsKey(_tmpKey)) {
          _tmpRelationshipMap.put(_tmpKey, ArrayList<DatabaseAttachment>())
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_1.containsKey(_tmpKey_1)) {
          _tmpRelationshipMap_1.put(_tmpKey_1, ArrayList<DatabaseOptionItem>())
        }
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationshipMap_2.put(_tmpKey_2, ArrayList<DatabaseOptionItem>())
        }
        val _tmpKey_3: String = _stmt.getText(0)
        _tmpRelationshipMap_3.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(0)
        _tmpRelationshipMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(0)
        _tmpRelationshipMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(0)
        _tmpRelationshipMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(0)
        _tmpRelationshipMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_8.containsKey(_tmpKey_8)) {
          _tmpRelationshipMap_8.put(_tmpKey_8, ArrayList<DatabaseCitationWithRelated>())
        }
        val _tmpKey_9: String = _stmt.getText(0)
        _tmpRelationshipMap_9.put(_tmpKey_9, null)
        val _tmpKey_10: String = _stmt.getText(0)
        _tmpRelationshipMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(0)
        _tmpRelationshipMap_11.put(_tmpKey_11, null)
        val _tmpKey_12: String = _stmt.getText(0)
        _tmpRelationshipMap_12.put(_tmpKey_12, null)
        val _tmpKey_13: String = _stmt.getText(0)
        _tmpRelationshipMap_13.put(_tmpKey_13, null)
        val _tmpKey_14: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_14.containsKey(_tmpKey_14)) {
          _tmpRelationshipMap_14.put(_tmpKey_14, ArrayList<DatabaseChoicesResponse>())
        }
      }
      // Reset rewinds the same prepared statement so the second pass can read the rows again. This
      // makes the child maps complete before any DatabaseMessageWithRelated is built from them.
      _stmt.reset()
      // Every child map is filled before the second pass reads from it. Moving these calls below
      // the second loop would build messages with only the seeded empty lists and nulls.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpRelationshipMap)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpRelationshipMap_1)
      // Choices come from a different fetch than the message actions, even though both map to
      // DatabaseOptionItem lists. That is why each has its own map and the two are never shared.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpRelationshipMap_2)
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpRelationshipMap_3)
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpRelationshipMap_4)
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpRelationshipMap_5)
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpRelationshipMap_6)
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpRelationshipMap_7)
      __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _tmpRelationshipMap_8)
      __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection, _tmpRelationshipMap_9)
      __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection, _tmpRelationshipMap_10)
      __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection, _tmpRelationshipMap_11)
      __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection, _tmpRelationshipMap_12)
      __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection, _tmpRelationshipMap_13)
      __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection, _tmpRelationshipMap_14)
      while (_stmt.step()) {
        val _tmpKey_15: String
        _tmpKey_15 = _stmt.getText(_itemKeyIndex)
        // Only keys the caller asked for are written. The put below replaces the value the caller
        // placed there.
        if (_map.containsKey(_tmpKey_15)) {
          val _tmpRelation: DatabaseMessageWithRelated?
          val _tmpEntry: DatabaseMessage?
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpMessageType: Message.ConversationEntryMessageType
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
          val _tmpFormatType: MessageFormat.FormatType
          _tmpFormatType = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpText: String?
          if (_stmt.isNull(3)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(3)
          }
          val _tmpInReplyToMessageId: String?
          if (_stmt.isNull(4)) {
            _tmpInReplyToMessageId = null
          } else {
            _tmpInReplyToMessageId = _stmt.getText(4)
          }
          val _tmpMessageReason: MessageReason?
          if (_stmt.isNull(5)) {
            _tmpMessageReason = null
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_stmt.getText(5))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(6)
          val _tmp: Int?
          if (_stmt.isNull(7)) {
            _tmp = null
          } else {
            // A non-null integer is read as a Boolean: 0 gives false and any other value gives
            // true, so 2 gives true. A NULL column gives null rather than false.
            _tmp = _stmt.getLong(7).toInt()
          }
          val _tmpWasRevised: Boolean?
          _tmpWasRevised = _tmp?.let { it != 0 }
          _tmpEntry = DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason,_tmpIdentifier,_tmpWasRevised)
          val _tmpAttachments: List<DatabaseAttachment>?
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(0)
          // getValue throws if the key is absent. Every entryId read here was seeded into this map
          // during the first pass, so the lookup finds a list, empty if no attachments matched.
          _tmpAttachments = _tmpRelationshipMap.getValue(_tmpKey_16)
          val _tmpMessageActionList: List<DatabaseOptionItem>?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(0)
          _tmpMessageActionList = _tmpRelationshipMap_1.getValue(_tmpKey_17)
          val _tmpChoices: List<DatabaseOptionItem>?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(0)
          _tmpChoices = _tmpRelationshipMap_2.getValue(_tmpKey_18)
          val _tmpCarouselWithRelated: DatabaseCarouselWithRelated?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(0)
          // Plain get returns the seeded null when no carousel row exists for this message.
          _tmpCarouselWithRelated = _tmpRelationshipMap_3.get(_tmpKey_19)
          val _tmpRichLink: DatabaseRichLink?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(0)
          _tmpRichLink = _tmpRelationshipMap_4.get(_tmpKey_20)
          val _tmpWebView: DatabaseWebView?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(0)
          _tmpWebView = _tmpRelationshipMap_5.get(_tmpKey_21)
          val _tmpFormInputsWithRelated: DatabaseFormInputsWithRelated?
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(0)
          _tmpFormInputsWithRelated = _tmpRelationshipMap_6.get(_tmpKey_22)
          val _tmpFormResponseWithRelated: DatabaseFormResponseWithRelated?
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(0)
          _tmpFormResponseWithRelated = _tmpRelationshipMap_7.get(_tmpKey_23)
          val _tmpCitations: List<DatabaseCitationWithRelated>?
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(0)
          _tmpCitations = _tmpRelationshipMap_8.getValue(_tmpKey_24)
          val _tmpExperienceType: DatabaseExperienceType?
          val _tmpKey_25: String
          _tmpKey_25 = _stmt.getText(0)
          _tmpExperienceType = _tmpRelationshipMap_9.get(_tmpKey_25)
          val _tmpExperienceTypeChoices: DatabaseExperienceTypeChoices?
          val _tmpKey_26: String
          _tmpKey_26 = _stmt.getText(0)
          _tmpExperienceTypeChoices = _tmpRelationshipMap_10.get(_tmpKey_26)
          val _tmpError: DatabaseErrorMessageWithRelated?
          val _tmpKey_27: String
          _tmpKey_27 = _stmt.getText(0)
          _tmpError = _tmpRelationshipMap_11.get(_tmpKey_27)
          val _tmpExperienceTypeResponse: DatabaseExperienceTypeResponse?
          val _tmpKey_28: String
          _tmpKey_28 = _stmt.getText(0)
          _tmpExperienceTypeResponse = _tmpRelationshipMap_12.get(_tmpKey_28)
          val _tmpCancelAction: DatabaseCancelAction?
          val _tmpKey_29: String
          _tmpKey_29 = _stmt.getText(0)
          _tmpCancelAction = _tmpRelationshipMap_13.get(_tmpKey_29)
          val _tmpChoicesResponse: List<DatabaseChoicesResponse>?
          val _tmpKey_30: String
          _tmpKey_30 = _stmt.getText(0)
          _tmpChoicesResponse = _tmpRelationshipMap_14.getValue(_tmpKey_30)
          _tmpRelation =
              DatabaseMessageWithRelated(_tmpEntry,_tmpAttachments,_tmpMessageActionList,_tmpChoices,_tmpCarouselWithRelated,_tmpRichLink,_tmpWebView,_tmpFormInputsWithRelated,_tmpFormResponseWithRelated,_tmpCitations,_tmpExperienceType,_tmpExperienceTypeChoices,_tmpError,_tmpExperienceTypeResponse,_tmpCancelAction,_tmpChoicesResponse)
          _map.put(_tmpKey_15, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each requested unitId in _map with a participant, reached through the
   * DatabaseEntriesParticipantCrossRef junction table.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant?>) {
    if (_map.isEmpty()) {
      return
    }
    // Same chunking as for messages, done here over the LongSparseArray's keys to stay under
    // SQLite's bound-parameter cap.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (")
    val _inputSize = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    // LongSparseArray is walked by position, and keyAt gives the unitId stored at that position.
    for (_item in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_item))
      _argIndex++
    }
    try {
      // _junction.unitId
          val _itemKeyIndex = 6
      // These fixed indexes follow the column order of the SELECT above. Reordering that column
      // list means updating them to match.
      val _columnIndexOfSubject = 0
      val _columnIndexOfIsLocal = 1
      val _columnIndexOfApp = 2
      val _columnIndexOfRole = 3
      val _columnIndexOfContext = 4
      val _columnIndexOfDisplayName = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows are matched back to the requested keys by unitId. When several participants share
        // one unitId, each put overwrites the last, and only the participant from the final row
        // stays in the map.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpIsLocal: Boolean
          // isLocal is stored as an integer, with 0 read as false and any other value read as
          // true. The column is read without a null check.
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpApp: String?
          if (_stmt.isNull(_columnIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_columnIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_columnIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          _tmpRelation = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each requested entryId in _map with a participant menu and its option items.
   */
  private fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipantMenuWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Maps with more than 999 keys are split into chunks and handled by recursive calls, so each
    // IN list stays under the bound-parameter cap.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Only entryId is selected. The menu's options are loaded by the separate option-item fetch
    // below.
    _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
          val _itemKeyIndex = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpRelationshipMap: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      // The first pass seeds an empty option list for every returned entryId. A menu without
      // options therefore gets an empty list, and the getValue call below always finds a list for
      // that key.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_tmpRelationshipMap.containsKey(_tmpKey)) {
          _tmpRelationshipMap.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // The statement is rewound so its rows can be read a second time, after the options have
      // been loaded into the map.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpRelationshipMap)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseParticipantMenuWithRelated?
          val _tmpEntry: DatabaseParticipantMenu?
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          _tmpEntry = DatabaseParticipantMenu(_tmpEntryId)
          val _tmpOptions: List<DatabaseOptionItem>?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          _tmpOptions = _tmpRelationshipMap.getValue(_tmpKey_2)
          _tmpRelation = DatabaseParticipantMenuWithRelated(_tmpEntry,_tmpOptions)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive, so "add" throws instead of mapping to Add. Any value
   * outside these three names throws IllegalArgumentException, and that exception propagates to
   * the caller.
   */
  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation = when (_value) {
    "Add" -> ParticipantChangedOperation.Add
    "Remove" -> ParticipantChangedOperation.Remove
    "Unknown" -> ParticipantChangedOperation.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
