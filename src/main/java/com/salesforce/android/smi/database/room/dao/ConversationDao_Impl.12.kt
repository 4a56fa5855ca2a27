package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ConversationDao_Impl : ConversationDao() {
  /**
   * Turns the stored supportedModalities text into a List<Modality>. One instance is reused for
   * every row this DAO reads.
   */
  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
      TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Fills each list in _map, keyed by entryId, with the DatabaseEntriesWithRelated rows for that
   * entryId. Each row also gets its participant (matched on unitId) and its participant menu
   * (matched on entryId). Keys with no matching row keep whatever list they already had.
   */
  private fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>): Unit {
    // An empty key set would produce `IN ()`, so it returns before any SQL is built.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks of at most 999 keys
    if (_map.size > 999) {
      // Above 999 keys the map is split and each chunk runs through this method again, because 999
      // is SQLite's long-standing default limit on bound parameters. The flag is true because the
      // values are lists shared with the chunks, so rows added in a chunk already land in _map.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Example: with 3 keys the finished SQL ends in `IN (?,?,?)`, one placeholder per key in _map.
    _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`supportedModalities`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 when the column is absent from the result. The early return
      // still closes the statement through finally, and the caller's lists stay as they were.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order in the SELECT above. Reordering or adding
      // columns there means updating them.
      val _columnIndexOfEntryId: Int = 0
      val _columnIndexOfOperation: Int = 1
      val _columnIndexOfDisplayName: Int = 2
      val _columnIndexOfSupportedModalities: Int = 3
      val _columnIndexOfUnitId: Int = 4
      // The first pass only collects keys: unitId values for participants and entryId values for
      // menus. The null values are placeholders that the two fetch calls below fill in.
      val _tmpRelationMap: LongSparseArray<DatabaseParticipant?> =
          LongSparseArray<DatabaseParticipant?>()
      val _tmpRelationMap_1: ArrayMap<String, DatabaseParticipantMenuWithRelated?> =
          ArrayMap<String, DatabaseParticipantMenuWithRelated?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfUnitId)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_1.put(_tmpKey_1, null)
      }
      // Rewinds the statement so the second pass reads the same rows again, with the bound keys
      // still in place.
      _stmt.reset()
      // Both relation maps must be loaded before the second pass reads from them.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _tmpRelationMap_1)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_itemKeyIndex)
        // Only entryIds the caller asked for collect rows. The statement's IN clause already
        // limits results to those keys.
        val _tmpRelation: MutableList<DatabaseEntriesWithRelated>? = _map[_tmpKey_2]
        if (_tmpRelation != null) {
          val _item_1: DatabaseEntriesWithRelated
          val _tmpEntries: DatabaseEntries
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOperation: ParticipantChangedOperation
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_stmt.getText(_columnIndexOfOperation))
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpSupportedModalities: List<Modality>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSupportedModalities)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSupportedModalities)
          }
          _tmpSupportedModalities = __modalityTypeConverter.fromJson(_tmp)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          _tmpEntries = DatabaseEntries(_tmpEntryId, _tmpOperation, _tmpDisplayName, _tmpSupportedModalities, _tmpUnitId)
          // participant is required. If no DatabaseParticipant has a subject equal to unitId,
          // error() throws IllegalStateException and the whole load fails.
          val _tmpParticipantRelation: DatabaseParticipant? = _tmpRelationMap.get(_stmt.getLong(_columnIndexOfUnitId))
          if (_tmpParticipantRelation == null) {
            error("Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'.")
          }
          val _tmp_1: String = _stmt.getText(_columnIndexOfEntryId)
          // The menu is optional. It stays null when no menu row exists for this entryId.
          val _tmpRelated: DatabaseParticipantMenuWithRelated? = _tmpRelationMap_1.get(_tmp_1)
          _item_1 = DatabaseEntriesWithRelated(_tmpEntries, _tmpParticipantRelation, _tmpRelated)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs on normal completion, on the early return and on any exception, including the error()
      // for a missing participant.
      _stmt.close()
    }
  }

  /**
   * Replaces each value in _map, keyed by a message id, with the message that replies to it,
   * together with all of that message's child relations. Keys with no replying message keep their
   * existing value.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated>): Unit {
    // An empty key set would produce `IN ()`, so it returns before any SQL is built.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks of at most 999 keys
    if (_map.size > 999) {
      // The flag is false here because the values are single objects. Results written into each
      // chunk map have to be copied back into _map after each chunk.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (")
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
      // Rows are matched to the caller's keys through inReplyToMessageId, not entryId. Every child
      // relation below is still keyed by the message's own entryId.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "inReplyToMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfEntryId: Int = 0
      val _columnIndexOfMessageType: Int = 1
      val _columnIndexOfFormatType: Int = 2
      val _columnIndexOfText: Int = 3
      val _columnIndexOfInReplyToMessageId: Int = 4
      val _columnIndexOfMessageReason: Int = 5
      val _columnIndexOfIdentifier: Int = 6
      val _columnIndexOfWasRevised: Int = 7
      val _tmpAttachmentsMap: ArrayMap<String, MutableList<DatabaseAttachment>> =
          ArrayMap<String, MutableList<DatabaseAttachment>>()
      val _tmpOptionItemsMap: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _tmpOptionsItemsMap: ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _tmpCarouselsMap: ArrayMap<String, DatabaseCarouselWithRelated?> =
          ArrayMap<String, DatabaseCarouselWithRelated?>()
      val _tmpRichLinksMap: ArrayMap<String, DatabaseRichLink?> = ArrayMap<String, DatabaseRichLink?>()
      val _tmpWebViewsMap: ArrayMap<String, DatabaseWebView?> = ArrayMap<String, DatabaseWebView?>()
      val _tmpFormInputsMap: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap<String, DatabaseFormInputsWithRelated?>()
      val _tmpFormResponsesMap: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap<String, DatabaseFormResponseWithRelated?>()
      val _tmpCitationsItemMap: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> =
          ArrayMap<String, MutableList<DatabaseCitationWithRelated>>()
      val _tmpExperienceTypeMap: ArrayMap<String, DatabaseExperienceType?> = ArrayMap<String, DatabaseExperienceType?>()
      val _tmpExperienceTypeChoicesMap: ArrayMap<String, DatabaseExperienceTypeChoices?> = ArrayMap<String, DatabaseExperienceTypeChoices?>()
      val _tmpErrorMessageMap: ArrayMap<String, DatabaseErrorMessageWithRelated?> = ArrayMap<String, DatabaseErrorMessageWithRelated?>()
      val _tmpExperienceTypeResponseMap: ArrayMap<String, DatabaseExperienceTypeResponse?> =
          ArrayMap<String, DatabaseExperienceTypeResponse?>()
      val _tmpCancelActionMap: ArrayMap<String, DatabaseCancelAction?> = ArrayMap<String, DatabaseCancelAction?>()
      val _tmpChoicesResponseMap: ArrayMap<String, MutableList<DatabaseChoicesResponse>> =
          ArrayMap<String, MutableList<DatabaseChoicesResponse>>()
      // The first pass records every entryId for the child lookups. List-valued relations get an
      // empty list up front, so getValue in the second pass never throws for a message with no
      // children. Single-valued relations get a null placeholder that stays null when nothing is
      // found.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        // containsKey keeps one list per entryId even if the same entryId is stepped twice, so
        // children are not split across lists.
        if (!_tmpAttachmentsMap.containsKey(_tmpKey)) {
          _tmpAttachmentsMap.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
        if (!_tmpOptionItemsMap.containsKey(_tmpKey_1)) {
          _tmpOptionItemsMap.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
        if (!_tmpOptionsItemsMap.containsKey(_tmpKey_2)) {
          _tmpOptionsItemsMap.put(_tmpKey_2, ArrayList())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpCarouselsMap.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRichLinksMap.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpWebViewsMap.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpFormInputsMap.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpFormResponsesMap.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
        if (!_tmpCitationsItemMap.containsKey(_tmpKey_8)) {
          _tmpCitationsItemMap.put(_tmpKey_8, ArrayList())
        }
        val _tmpKey_9: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpExperienceTypeMap.put(_tmpKey_9, null)
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpExperienceTypeChoicesMap.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpErrorMessageMap.put(_tmpKey_11, null)
        val _tmpKey_12: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpExperienceTypeResponseMap.put(_tmpKey_12, null)
        val _tmpKey_13: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpCancelActionMap.put(_tmpKey_13, null)
        val _tmpKey_14: String = _stmt.getText(_columnIndexOfEntryId)
        if (!_tmpChoicesResponseMap.containsKey(_tmpKey_14)) {
          _tmpChoicesResponseMap.put(_tmpKey_14, ArrayList())
        }
      }
      // reset rewinds the statement for a second pass over the same rows. SQLite keeps the bound
      // IN values across a reset, so they are not bound again.
      _stmt.reset()
      // All child loads must finish before the second pass, because that pass only reads values
      // out of the maps they fill.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpAttachmentsMap)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpOptionItemsMap)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpOptionsItemsMap)
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpCarouselsMap)
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpRichLinksMap)
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpWebViewsMap)
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpFormInputsMap)
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpFormResponsesMap)
      __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _tmpCitationsItemMap)
      __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection, _tmpExperienceTypeMap)
      __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection, _tmpExperienceTypeChoicesMap)
      __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection, _tmpErrorMessageMap)
      __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection, _tmpExperienceTypeResponseMap)
      __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection, _tmpCancelActionMap)
      __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection, _tmpChoicesResponseMap)
      while (_stmt.step()) {
        val _tmpKey_15: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_15 = null
        } else {
          _tmpKey_15 = _stmt.getText(_itemKeyIndex)
        }
        // A NULL inReplyToMessageId never matches a caller key, since SQL IN does not match NULL.
        // Such rows are skipped.
        if (_tmpKey_15 != null && _map.containsKey(_tmpKey_15)) {
          val _item_1: DatabaseMessageWithRelated
          val _tmpMessage: DatabaseMessage
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessageType: Message.ConversationEntryMessageType
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_stmt.getText(_columnIndexOfMessageType))
          val _tmpFormatType: MessageFormat.FormatType
          _tmpFormatType = FormatTypeConverter.stringToType(_stmt.getText(_columnIndexOfFormatType))
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpInReplyToMessageId: String?
          if (_stmt.isNull(_columnIndexOfInReplyToMessageId)) {
            _tmpInReplyToMessageId = null
          } else {
            _tmpInReplyToMessageId = _stmt.getText(_columnIndexOfInReplyToMessageId)
          }
          val _tmpReason: MessageReason?
          if (_stmt.isNull(_columnIndexOfMessageReason)) {
            _tmpReason = null
          } else {
            _tmpReason = __MessageReason_stringToEnum(_stmt.getText(_columnIndexOfMessageReason))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfWasRevised)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfWasRevised).toInt()
          }
          val _tmpWasRevised: Boolean?
          _tmpWasRevised = _tmp?.let { it != 0 }
          _tmpMessage = DatabaseMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText, _tmpInReplyToMessageId, _tmpReason, _tmpIdentifier, _tmpWasRevised)
          val _tmpAttachmentsCollection: MutableList<DatabaseAttachment>
          val _tmp_1: String = _stmt.getText(_columnIndexOfEntryId)
          // getValue throws NoSuchElementException for a missing key. The first pass put an entry
          // here for every entryId this statement returns.
          _tmpAttachmentsCollection = _tmpAttachmentsMap.getValue(_tmp_1)
          val _tmpOptionItemsCollection: MutableList<DatabaseOptionItem>
          val _tmp_2: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpOptionItemsCollection = _tmpOptionItemsMap.getValue(_tmp_2)
          val _tmpOptionsItemsCollection: MutableList<DatabaseOptionItem>
          val _tmp_3: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpOptionsItemsCollection = _tmpOptionsItemsMap.getValue(_tmp_3)
          val _tmpCarouselRelation: DatabaseCarouselWithRelated?
          val _tmp_4: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpCarouselRelation = _tmpCarouselsMap.get(_tmp_4)
          val _tmpRichLinkRelation: DatabaseRichLink? = _tmpRichLinksMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpWebViewRelation: DatabaseWebView? = _tmpWebViewsMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpFormInputsRelation: DatabaseFormInputsWithRelated? = _tmpFormInputsMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpFormResponseRelation: DatabaseFormResponseWithRelated? = _tmpFormResponsesMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpCitationsItemCollection: MutableList<DatabaseCitationWithRelated>
          val _tmp_5: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpCitationsItemCollection = _tmpCitationsItemMap.getValue(_tmp_5)
          val _tmpExperienceTypeRelation: DatabaseExperienceType? = _tmpExperienceTypeMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpExperienceTypeChoicesRelation: DatabaseExperienceTypeChoices? = _tmpExperienceTypeChoicesMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpErrorMessageRelation: DatabaseErrorMessageWithRelated? = _tmpErrorMessageMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpExperienceTypeResponseRelation: DatabaseExperienceTypeResponse? = _tmpExperienceTypeResponseMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpCancelActionRelation: DatabaseCancelAction? = _tmpCancelActionMap.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpChoiceResponses: MutableList<DatabaseChoicesResponse>
          val _tmp_6: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpChoiceResponses = _tmpChoicesResponseMap.getValue(_tmp_6)
          _item_1 = DatabaseMessageWithRelated(_tmpMessage, _tmpAttachmentsCollection, _tmpOptionItemsCollection, _tmpOptionsItemsCollection, _tmpCarouselRelation, _tmpRichLinkRelation, _tmpWebViewRelation, _tmpFormInputsRelation, _tmpFormResponseRelation, _tmpCitationsItemCollection, _tmpExperienceTypeRelation, _tmpExperienceTypeChoicesRelation, _tmpErrorMessageRelation, _tmpExperienceTypeResponseRelation, _tmpCancelActionRelation, _tmpChoiceResponses)
          // The message replaces the value stored for its inReplyToMessageId. If several messages
          // reply to the same key, only the last row stepped is kept.
          _map[_tmpKey_15] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The stored text must match a constant name exactly, including case. Any other value throws
   * IllegalArgumentException instead of mapping to Unknown, which is only used when the stored
   * text is "Unknown".
   */
  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType = when (_value)
      {
    "Cancelled" -> RoutingFailureType.Cancelled
    "SubmissionError" -> RoutingFailureType.SubmissionError
    "RoutingError" -> RoutingFailureType.RoutingError
    "None" -> RoutingFailureType.None
    "Unknown" -> RoutingFailureType.Unknown
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Same exact, case-sensitive matching as above. Any text that is not a listed name throws
   * IllegalArgumentException.
   */
  private fun __RoutingType_stringToEnum(_value: String): RoutingType = when (_value) {
    "Conference" -> RoutingType.Conference
    "Initial" -> RoutingType.Initial
    "Transfer" -> RoutingType.Transfer
    "Unknown" -> RoutingType.Unknown
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
