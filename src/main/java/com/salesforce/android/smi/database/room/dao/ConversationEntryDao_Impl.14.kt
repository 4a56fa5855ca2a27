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

/**
 * This class reads conversation entries and their relations. Each fetch helper takes a map keyed
 * by the parent column and fills its values in place.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ConversationEntryDao_Impl : ConversationEntryDao() {
  /**
   * A single converter instance is reused for every row.
   */
  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Load all [DatabaseEntriesWithRelated] entries for the matching `entryId`
   * column.
   */
  private fun __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(`_connection`: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>) {
    // An empty key set would produce an invalid empty IN list, so the method returns without
    // querying.
    if (_map.isEmpty()) {
      return
    }
    // SQLite caps bound parameters per statement (999 by default in older builds), so a larger key
    // set is split into chunks of at most 999 and this method runs again for each chunk. For
    // example, 2,500 keys become three queries. Passing true tells the helper that the values are
    // lists, which the recursive calls append to in place.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `entryId`,`operation`,`displayName`,`supportedModalities`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indices are 1-based. The placeholder count equals the number of keys, so
    // each key binds to exactly one slot.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      // If the key column is absent, nothing is filled and the caller's map keeps its prior
      // contents. The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These indices must follow the column order of the SELECT above. Reordering or adding
      // columns there without updating them reads the wrong fields.
      val _columnIndexOfEntryId: Int = 0
      val _columnIndexOfOperation: Int = 1
      val _columnIndexOfDisplayName: Int = 2
      val _columnIndexOfSupportedModalities: Int = 3
      val _columnIndexOfUnitId: Int = 4
      // The participant map is keyed by the numeric unitId, and the menu map by entryId.
      val `_tmpRelationshipMap`: LongSparseArray<DatabaseParticipant?> = LongSparseArray<DatabaseParticipant?>()
      val `_tmpRelationshipMap_1`: ArrayMap<String, DatabaseParticipantMenuWithRelated?> = ArrayMap<String, DatabaseParticipantMenuWithRelated?>()
      // The first pass gathers every unitId and entryId needed for the participant and menu
      // lookups. Repeated keys collapse into one map entry.
      while (_stmt.step()) {
        val `_tmpKey`: Long = _stmt.getLong(_columnIndexOfUnitId)
        `_tmpRelationshipMap`.put(`_tmpKey`, null)
        val `_tmpKey_1`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_1`.put(`_tmpKey_1`, null)
      }
      // Reset rewinds the statement but keeps the bound keys, so the second loop reads the same
      // rows. The child relations must be fully loaded before that loop, because it only looks
      // them up.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection, `_tmpRelationshipMap`)
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, `_tmpRelationshipMap_1`)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key was not requested are ignored.
        val _tmpRelation: MutableList<DatabaseEntriesWithRelated>? = _map[_tmpKey_2]
        if (_tmpRelation != null) {
          val _tmpEntries: DatabaseEntries
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpOperation: ParticipantChangedOperation
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_stmt.getText(_columnIndexOfOperation))
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpSupportedModalities: List<Modality>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSupportedModalities)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSupportedModalities)
          }
          // A NULL column reaches the converter as null. The result type allows the list itself to
          // be null.
          _tmpSupportedModalities = __modalityTypeConverter.fromJson(_tmp)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          _tmpEntries = DatabaseEntries(entryId = _tmpEntryId, operation = _tmpOperation,
              displayName = _tmpDisplayName, supportedModalities = _tmpSupportedModalities,
              unitId = _tmpUnitId)
          val _tmpParticipantKey: Long = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpParticipant: DatabaseParticipant? = `_tmpRelationshipMap`[_tmpParticipantKey]
          // Every entry must resolve to a participant through unitId. A missing one throws
          // IllegalStateException, which aborts the whole load rather than skipping the row.
          if (_tmpParticipant == null) {
            error("Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'.")
          }
          val _tmpParticipantMenuKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpParticipantMenu: DatabaseParticipantMenuWithRelated? = `_tmpRelationshipMap_1`[_tmpParticipantMenuKey]
          val _item_1: DatabaseEntriesWithRelated = DatabaseEntriesWithRelated(_tmpEntries,
              _tmpParticipant, _tmpParticipantMenu)
          // One entryId can match several rows, so each match is appended to the caller's list
          // rather than replacing it.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return and when a lookup throws.
      _stmt.close()
    }
  }

  /**
   * Load all [DatabaseMessageWithRelated] entries for the matching `inReplyToMessageId`
   * column.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(`_connection`: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>) {
    // With no keys there is nothing to bind and an empty IN list would be invalid SQL, so the
    // method returns early.
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Passing false marks the values as single objects. Each chunk's results are replaced rather
      // than appended, so the helper copies them back into the caller's map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    var _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The binding order follows the map's key iteration. Any order works because the query uses
    // IN.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "inReplyToMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices mirror the column order in the SELECT string. They must change
      // together.
      val _columnIndexOfEntryId: Int = 0
      val _columnIndexOfMessageType: Int = 1
      val _columnIndexOfFormatType: Int = 2
      val _columnIndexOfText: Int = 3
      val _columnIndexOfInReplyToMessageId: Int = 4
      val _columnIndexOfMessageReason: Int = 5
      val _columnIndexOfIdentifier: Int = 6
      val _columnIndexOfWasRevised: Int = 7
      val `_tmpRelationshipMap`: ArrayMap<String, MutableList<DatabaseAttachment>> = ArrayMap<String, MutableList<DatabaseAttachment>>()
      val `_tmpRelationshipMap_1`: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val `_tmpRelationshipMap_2`: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val `_tmpRelationshipMap_3`: ArrayMap<String, DatabaseCarouselWithRelated?> = ArrayMap<String, DatabaseCarouselWithRelated?>()
      val `_tmpRelationshipMap_4`: ArrayMap<String, DatabaseRichLink?> = ArrayMap<String, DatabaseRichLink?>()
      val `_tmpRelationshipMap_5`: ArrayMap<String, DatabaseWebView?> = ArrayMap<String, DatabaseWebView?>()
      val `_tmpRelationshipMap_6`: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap<String, DatabaseFormInputsWithRelated?>()
      val `_tmpRelationshipMap_7`: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap<String, DatabaseFormResponseWithRelated?>()
      val `_tmpRelationshipMap_8`: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> = ArrayMap<String, MutableList<DatabaseCitationWithRelated>>()
      val `_tmpRelationshipMap_9`: ArrayMap<String, DatabaseExperienceType?> = ArrayMap<String, DatabaseExperienceType?>()
      val `_tmpRelationshipMap_10`: ArrayMap<String, DatabaseExperienceTypeChoices?> = ArrayMap<String, DatabaseExperienceTypeChoices?>()
      val `_tmpRelationshipMap_11`: ArrayMap<String, DatabaseErrorMessageWithRelated?> = ArrayMap<String, DatabaseErrorMessageWithRelated?>()
      val `_tmpRelationshipMap_12`: ArrayMap<String, DatabaseExperienceTypeResponse?> = ArrayMap<String, DatabaseExperienceTypeResponse?>()
      val `_tmpRelationshipMap_13`: ArrayMap<String, DatabaseCancelAction?> = ArrayMap<String, DatabaseCancelAction?>()
      val `_tmpRelationshipMap_14`: ArrayMap<String, MutableList<DatabaseChoicesResponse>> = ArrayMap<String, MutableList<DatabaseChoicesResponse>>()
      // The first pass only collects child keys. List relations are seeded with empty lists so
      // getValue in the second pass never throws for a row seen here. Single relations are seeded
      // with null, so a child with no match stays null.
      while (_stmt.step()) {
        val `_tmpKey`: String = _stmt.getText(_columnIndexOfEntryId)
        if (!`_tmpRelationshipMap`.containsKey(`_tmpKey`)) {
          `_tmpRelationshipMap`[`_tmpKey`] = mutableListOf<DatabaseAttachment>()
        }
        val `_tmpKey_1`: String = _stmt.getText(_columnIndexOfEntryId)
        if (!`_tmpRelationshipMap_1`.containsKey(`_tmpKey_1`)) {
          `_tmpRelationshipMap_1`[`_tmpKey_1`] = mutableListOf<DatabaseOptionItem>()
        }
        val `_tmpKey_2`: String = _stmt.getText(_columnIndexOfEntryId)
        if (!`_tmpRelationshipMap_2`.containsKey(`_tmpKey_2`)) {
          `_tmpRelationshipMap_2`[`_tmpKey_2`] = mutableListOf<DatabaseOptionItem>()
        }
        val `_tmpKey_3`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_3`.put(`_tmpKey_3`, null)
        val `_tmpKey_4`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_4`.put(`_tmpKey_4`, null)
        val `_tmpKey_5`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_5`.put(`_tmpKey_5`, null)
        val `_tmpKey_6`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_6`.put(`_tmpKey_6`, null)
        val `_tmpKey_7`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_7`.put(`_tmpKey_7`, null)
        val `_tmpKey_8`: String = _stmt.getText(_columnIndexOfEntryId)
        if (!`_tmpRelationshipMap_8`.containsKey(`_tmpKey_8`)) {
          `_tmpRelationshipMap_8`[`_tmpKey_8`] = mutableListOf<DatabaseCitationWithRelated>()
        }
        val `_tmpKey_9`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_9`.put(`_tmpKey_9`, null)
        val `_tmpKey_10`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_10`.put(`_tmpKey_10`, null)
        val `_tmpKey_11`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_11`.put(`_tmpKey_11`, null)
        val `_tmpKey_12`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_12`.put(`_tmpKey_12`, null)
        val `_tmpKey_13`: String = _stmt.getText(_columnIndexOfEntryId)
        `_tmpRelationshipMap_13`.put(`_tmpKey_13`, null)
        val `_tmpKey_14`: String = _stmt.getText(_columnIndexOfEntryId)
        if (!`_tmpRelationshipMap_14`.containsKey(`_tmpKey_14`)) {
          `_tmpRelationshipMap_14`[`_tmpKey_14`] = mutableListOf<DatabaseChoicesResponse>()
        }
      }
      // The statement is rewound with its bindings kept. All fifteen child maps are filled below
      // before the second pass reads from them.
      _stmt.reset()
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          `_tmpRelationshipMap`)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          `_tmpRelationshipMap_1`)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection,
          `_tmpRelationshipMap_2`)
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection,
          `_tmpRelationshipMap_3`)
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection,
          `_tmpRelationshipMap_4`)
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection,
          `_tmpRelationshipMap_5`)
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection,
          `_tmpRelationshipMap_6`)
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection,
          `_tmpRelationshipMap_7`)
      __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection,
          `_tmpRelationshipMap_8`)
      __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection,
          `_tmpRelationshipMap_9`)
      __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection,
          `_tmpRelationshipMap_10`)
      __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection,
          `_tmpRelationshipMap_11`)
      __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection,
          `_tmpRelationshipMap_12`)
      __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection,
          `_tmpRelationshipMap_13`)
      __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection,
          `_tmpRelationshipMap_14`)
      while (_stmt.step()) {
        val _tmpKey_15: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_15 = null
        } else {
          _tmpKey_15 = _stmt.getText(_itemKeyIndex)
        }
        // A row without inReplyToMessageId cannot belong to any requested key, so it is skipped.
        if (_tmpKey_15 == null) {
          continue
        }
        // Only keys present in the caller's map are written, so the map never gains new keys here.
        if (_map.containsKey(_tmpKey_15)) {
          val _tmpEntry: DatabaseMessageWithRelated
          val _tmpMessage: DatabaseMessage
          val _tmpEntryId_1: String
          _tmpEntryId_1 = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessageType: Message.ConversationEntryMessageType
          _tmpMessageType =
              __ConversationEntryMessageType_stringToEnum(_stmt.getText(_columnIndexOfMessageType))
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
          val _tmpMessageReason: MessageReason?
          if (_stmt.isNull(_columnIndexOfMessageReason)) {
            _tmpMessageReason = null
          } else {
            _tmpMessageReason =
                __MessageReason_stringToEnum(_stmt.getText(_columnIndexOfMessageReason))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpWasRevised: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfWasRevised)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfWasRevised).toInt()
          }
          // The flag is stored as an integer. Any nonzero value reads as true, so 1 gives true and
          // 0 gives false. A NULL column stays null instead of defaulting to false.
          _tmpWasRevised = _tmp_1?.let { it != 0 }
          _tmpMessage = DatabaseMessage(entryId = _tmpEntryId_1, messageType = _tmpMessageType,
              formatType = _tmpFormatType, text = _tmpText,
              inReplyToMessageId = _tmpInReplyToMessageId, messageReason = _tmpMessageReason,
              identifier = _tmpIdentifier, wasRevised = _tmpWasRevised)
          // The attachment, choice item, citation and choices response collections come from
          // getValue. A key missing from the first pass would throw NoSuchElementException.
          val _tmpAttachmentsKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpAttachmentsCollection: MutableList<DatabaseAttachment> =
              `_tmpRelationshipMap`.getValue(_tmpAttachmentsKey)
          val _tmpChoiceItemsKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpChoiceItemsCollection: MutableList<DatabaseOptionItem> =
              `_tmpRelationshipMap_1`.getValue(_tmpChoiceItemsKey)
          val _tmpSecondaryChoiceItemsKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSecondaryChoiceItemsCollection: MutableList<DatabaseOptionItem> =
              `_tmpRelationshipMap_2`.getValue(_tmpSecondaryChoiceItemsKey)
          val _tmpCarouselChosenKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpCarouselChosen: DatabaseCarouselWithRelated? =
              `_tmpRelationshipMap_3`[_tmpCarouselChosenKey]
          val _tmpRichLinkChosenKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRichLinkChosen: DatabaseRichLink? = `_tmpRelationshipMap_4`[_tmpRichLinkChosenKey]
          val _tmpWebViewChosenKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpWebViewChosen: DatabaseWebView? = `_tmpRelationshipMap_5`[_tmpWebViewChosenKey]
          val _tmpFormInputKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpFormInput: DatabaseFormInputsWithRelated? =
              `_tmpRelationshipMap_6`[_tmpFormInputKey]
          val _tmpFormResponseKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpFormResponse: DatabaseFormResponseWithRelated? =
              `_tmpRelationshipMap_7`[_tmpFormResponseKey]
          val _tmpCitationsKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpCitationsCollection: MutableList<DatabaseCitationWithRelated> =
              `_tmpRelationshipMap_8`.getValue(_tmpCitationsKey)
          val _tmpExperienceTypeKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpExperienceType: DatabaseExperienceType? =
              `_tmpRelationshipMap_9`[_tmpExperienceTypeKey]
          val _tmpExperienceTypeChoicesKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpExperienceTypeChoices: DatabaseExperienceTypeChoices? =
              `_tmpRelationshipMap_10`[_tmpExperienceTypeChoicesKey]
          val _tmpErrorMessageKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpErrorMessage: DatabaseErrorMessageWithRelated? =
              `_tmpRelationshipMap_11`[_tmpErrorMessageKey]
          val _tmpExperienceTypeResponseKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpExperienceTypeResponse: DatabaseExperienceTypeResponse? =
              `_tmpRelationshipMap_12`[_tmpExperienceTypeResponseKey]
          val _tmpCancelActionKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpCancelAction: DatabaseCancelAction? =
              `_tmpRelationshipMap_13`[_tmpCancelActionKey]
          val _tmpChoicesResponseKey: String = _stmt.getText(_columnIndexOfEntryId)
          val _tmpChoicesResponseCollection: MutableList<DatabaseChoicesResponse> =
              `_tmpRelationshipMap_14`.getValue(_tmpChoicesResponseKey)
          _tmpEntry = DatabaseMessageWithRelated(message = _tmpMessage,
              attachments = _tmpAttachmentsCollection, choiceItems = _tmpChoiceItemsCollection,
              secondaryChoiceItems = _tmpSecondaryChoiceItemsCollection,
              carouselChosen = _tmpCarouselChosen, richLinkChosen = _tmpRichLinkChosen,
              webViewChosen = _tmpWebViewChosen, formInput = _tmpFormInput,
              formResponse = _tmpFormResponse, citations = _tmpCitationsCollection,
              experienceType = _tmpExperienceType, experienceTypeChoices =
                  _tmpExperienceTypeChoices, errorMessage = _tmpErrorMessage,
              experienceTypeResponse = _tmpExperienceTypeResponse, cancelAction =
                  _tmpCancelAction, choicesResponses = _tmpChoicesResponseCollection)
          // The value for a key is overwritten, not appended. When several messages reply to the
          // same id, the last row stepped is the one kept.
          _map[_tmpKey_15] = _tmpEntry
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive. "Unknown" and "None" are stored values, not fallbacks,
   * and any other string throws IllegalArgumentException.
   */
  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType = when (_value) {
    "Cancelled" -> RoutingFailureType.Cancelled
    "SubmissionError" -> RoutingFailureType.SubmissionError
    "RoutingError" -> RoutingFailureType.RoutingError
    "None" -> RoutingFailureType.None
    "Unknown" -> RoutingFailureType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: "
        + _value)
  }

  /**
   * Only these four exact names map to a RoutingType. Any other stored string throws
   * IllegalArgumentException and aborts the read.
   */
  private fun __RoutingType_stringToEnum(_value: String): RoutingType = when (_value) {
    "Conference" -> RoutingType.Conference
    "Initial" -> RoutingType.Initial
    "Transfer" -> RoutingType.Transfer
    "Unknown" -> RoutingType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: "
        + _value)
  }
}
