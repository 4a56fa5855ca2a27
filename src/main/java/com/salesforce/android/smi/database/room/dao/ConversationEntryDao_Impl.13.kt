package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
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
 * Loads related rows into maps keyed by parent id. Each fetch method replaces the placeholder
 * values the caller put in the map with fully built objects.
 */
public class ConversationEntryDao_Impl : ConversationEntryDao() {

    /**
     * Maps a stored messageType string back to its enum. Matching is exact and case-sensitive, and
     * any other string throws.
     */
    private fun __ConversationEntryMessageType_stringToEnum(_value: String): Message.ConversationEntryMessageType {
      return when (_value) {
        "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
        "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
        "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
        "StreamingToken" -> Message.ConversationEntryMessageType.StreamingToken
        "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
        "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
    }

    /**
     * Maps a stored messageReason string back to its enum. Callers check for NULL first, so this
     * only ever sees non-null text.
     */
    private fun __MessageReason_stringToEnum(_value: String): MessageReason {
      return when (_value) {
        "AutomatedResponse" -> MessageReason.AutomatedResponse
        "Consent" -> MessageReason.Consent
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
    }

    /**
     * Fills each entryId key in _map with its DatabaseMessage plus all related child collections
     * and single children. It first gathers the ids, then runs one batched query per relationship,
     * then assembles the results. An empty map returns without touching the database.
     */
    internal fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated>) {
        if (_map.isEmpty()) {
            return
        }
        // SQLite's default limit is 999 bound parameters per statement, so larger maps are split
        // into chunks and each chunk re-enters this method through the callback; the recursion
        // stops once a chunk fits.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `entryId` IN (")
        val _inputSize = _map.keys.size
        // One `?` is appended per key; for 3 keys the clause reads `IN (?,?,?)`.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite parameters are numbered from 1, and one placeholder was appended per key, so the
        // count of binds matches the placeholders exactly.
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = getColumnIndex(_stmt, "entryId")
            // If the result has no entryId column, the method returns before building anything,
            // and every map entry keeps its prior value.
            if (_stmtIndex == -1) {
                return
            }
            val _collectionAttachment: ArrayMap<String, MutableList<DatabaseAttachment>> = ArrayMap()
            val _collectionOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            val _collectionOptionItems_1: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            val _collectionCarousel: ArrayMap<String, DatabaseCarouselWithRelated?> = ArrayMap()
            val _collectionRichLink: ArrayMap<String, DatabaseRichLink?> = ArrayMap()
            val _collectionWebView: ArrayMap<String, DatabaseWebView?> = ArrayMap()
            val _collectionInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap()
            val _collectionResponse: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap()
            val _collectionCitations: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> = ArrayMap()
            val _collectionExperienceType: ArrayMap<String, DatabaseExperienceType?> = ArrayMap()
            val _collectionExperienceTypeChoices: ArrayMap<String, DatabaseExperienceTypeChoices?> = ArrayMap()
            val _collectionErrorMessage: ArrayMap<String, DatabaseErrorMessageWithRelated?> = ArrayMap()
            val _collectionExperienceTypeResponse: ArrayMap<String, DatabaseExperienceTypeResponse?> = ArrayMap()
            val _collectionCancelAction: ArrayMap<String, DatabaseCancelAction?> = ArrayMap()
            val _collectionChoicesResponses: ArrayMap<String, MutableList<DatabaseChoicesResponse>> = ArrayMap()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(0)
                // containsKey keeps one shared list per entryId even if the same key appears in
                // more than one row, so child rows are never split across lists.
                if (!_collectionAttachment.containsKey(_tmpKey)) {
                    _collectionAttachment.put(_tmpKey, mutableListOf())
                }
                val _tmpKey_1: String = _stmt.getText(0)
                if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
                    _collectionOptionItems.put(_tmpKey_1, mutableListOf())
                }
                val _tmpKey_2: String = _stmt.getText(0)
                if (!_collectionOptionItems_1.containsKey(_tmpKey_2)) {
                    _collectionOptionItems_1.put(_tmpKey_2, mutableListOf())
                }
                val _tmpKey_3: String = _stmt.getText(0)
                // Seeding with null gives each key a slot that the child fetch can fill. Keys left
                // unfilled read back as null later.
                _collectionCarousel.put(_tmpKey_3, null)
                val _tmpKey_4: String = _stmt.getText(0)
                _collectionRichLink.put(_tmpKey_4, null)
                val _tmpKey_5: String = _stmt.getText(0)
                _collectionWebView.put(_tmpKey_5, null)
                val _tmpKey_6: String = _stmt.getText(0)
                _collectionInputs.put(_tmpKey_6, null)
                val _tmpKey_7: String = _stmt.getText(0)
                _collectionResponse.put(_tmpKey_7, null)
                val _tmpKey_8: String = _stmt.getText(0)
                if (!_collectionCitations.containsKey(_tmpKey_8)) {
                    _collectionCitations.put(_tmpKey_8, mutableListOf())
                }
                val _tmpKey_9: String = _stmt.getText(0)
                _collectionExperienceType.put(_tmpKey_9, null)
                val _tmpKey_10: String = _stmt.getText(0)
                _collectionExperienceTypeChoices.put(_tmpKey_10, null)
                val _tmpKey_11: String = _stmt.getText(0)
                _collectionErrorMessage.put(_tmpKey_11, null)
                val _tmpKey_12: String = _stmt.getText(0)
                _collectionExperienceTypeResponse.put(_tmpKey_12, null)
                val _tmpKey_13: String = _stmt.getText(0)
                _collectionCancelAction.put(_tmpKey_13, null)
                val _tmpKey_14: String = _stmt.getText(0)
                if (!_collectionChoicesResponses.containsKey(_tmpKey_14)) {
                    _collectionChoicesResponses.put(_tmpKey_14, mutableListOf())
                }
            }
            // The statement is stepped twice. The first pass only collects parent keys into the
            // child maps. reset() rewinds it so the second pass can read the same rows again after
            // the children are loaded. Without the reset, the second loop would return no rows and
            // nothing would be written back.
            _stmt.reset()
            // Each child fetch fills the map it is given in place, so these calls must run before
            // the second pass reads the maps.
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _collectionAttachment)
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _collectionOptionItems)
            // This fills a separate option-item map from the one above. The two lists are passed
            // to DatabaseMessageWithRelated as distinct arguments, so they must not be merged.
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _collectionOptionItems_1)
            __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _collectionCarousel)
            __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _collectionRichLink)
            __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _collectionWebView)
            __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _collectionInputs)
            __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _collectionResponse)
            __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _collectionCitations)
            __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection, _collectionExperienceType)
            __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection, _collectionExperienceTypeChoices)
            __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection, _collectionErrorMessage)
            __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection, _collectionExperienceTypeResponse)
            __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection, _collectionCancelAction)
            __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection, _collectionChoicesResponses)
            // This pass reads entryId through _stmtIndex, while child lookups use column 0. Both
            // point at entryId because it is selected first, so reordering the SELECT list would
            // break the column-0 reads.
            while (_stmt.step()) {
                val _tmpKey_15: String = _stmt.getText(_stmtIndex)
                if (_map.containsKey(_tmpKey_15)) {
                    val _tmpMessageWithRelated: DatabaseMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(0)
                    val _tmpMessageType: Message.ConversationEntryMessageType
                    // An unrecognised stored messageType throws IllegalArgumentException, which
                    // aborts the whole batch and still closes the statement through the finally
                    // block.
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
                    val _tmpWasRevised: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(7)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(7).toInt()
                    }
                    // NULL stays null, 0 becomes false, and any other stored value becomes true.
                    // For example, a stored 1 or 2 both read as true.
                    _tmpWasRevised = _tmp?.let { it != 0 }
                    _tmpMessageWithRelated = DatabaseMessage(_tmpMessageId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason,_tmpIdentifier,_tmpWasRevised)
                    val _tmpAttachmentCollection: MutableList<DatabaseAttachment>
                    val _tmpKey_16: String
                    _tmpKey_16 = _stmt.getText(0)
                    // getValue cannot fail here, because the first pass inserted a list for every
                    // entryId the statement returns. A message with no attachments gets that empty
                    // list rather than a missing key.
                    _tmpAttachmentCollection = _collectionAttachment.getValue(_tmpKey_16)
                    val _tmpOptionItemCollection: MutableList<DatabaseOptionItem>
                    val _tmpKey_17: String
                    _tmpKey_17 = _stmt.getText(0)
                    _tmpOptionItemCollection = _collectionOptionItems.getValue(_tmpKey_17)
                    val _tmpOptionItemCollection_1: MutableList<DatabaseOptionItem>
                    val _tmpKey_18: String
                    _tmpKey_18 = _stmt.getText(0)
                    _tmpOptionItemCollection_1 = _collectionOptionItems_1.getValue(_tmpKey_18)
                    val _tmpCarousel: DatabaseCarouselWithRelated?
                    val _tmpKey_19: String
                    _tmpKey_19 = _stmt.getText(0)
                    // The single-valued child maps were seeded with null for every key, so get()
                    // returns null both when no child row exists and when the child fetch skipped
                    // the key.
                    _tmpCarousel = _collectionCarousel.get(_tmpKey_19)
                    val _tmpRichLink: DatabaseRichLink?
                    val _tmpKey_20: String
                    _tmpKey_20 = _stmt.getText(0)
                    _tmpRichLink = _collectionRichLink.get(_tmpKey_20)
                    val _tmpWebView: DatabaseWebView?
                    val _tmpKey_21: String
                    _tmpKey_21 = _stmt.getText(0)
                    _tmpWebView = _collectionWebView.get(_tmpKey_21)
                    val _tmpInputs: DatabaseFormInputsWithRelated?
                    val _tmpKey_22: String
                    _tmpKey_22 = _stmt.getText(0)
                    _tmpInputs = _collectionInputs.get(_tmpKey_22)
                    val _tmpResponse: DatabaseFormResponseWithRelated?
                    val _tmpKey_23: String
                    _tmpKey_23 = _stmt.getText(0)
                    _tmpResponse = _collectionResponse.get(_tmpKey_23)
                    val _tmpCitationWithRelatedCollection: MutableList<DatabaseCitationWithRelated>
                    val _tmpKey_24: String
                    _tmpKey_24 = _stmt.getText(0)
                    _tmpCitationWithRelatedCollection = _collectionCitations.getValue(_tmpKey_24)
                    val _tmpExperienceType: DatabaseExperienceType?
                    val _tmpKey_25: String
                    _tmpKey_25 = _stmt.getText(0)
                    _tmpExperienceType = _collectionExperienceType.get(_tmpKey_25)
                    val _tmpExperienceTypeChoices: DatabaseExperienceTypeChoices?
                    val _tmpKey_26: String
                    _tmpKey_26 = _stmt.getText(0)
                    _tmpExperienceTypeChoices = _collectionExperienceTypeChoices.get(_tmpKey_26)
                    val _tmpErrorMessage: DatabaseErrorMessageWithRelated?
                    val _tmpKey_27: String
                    _tmpKey_27 = _stmt.getText(0)
                    _tmpErrorMessage = _collectionErrorMessage.get(_tmpKey_27)
                    val _tmpExperienceTypeResponse: DatabaseExperienceTypeResponse?
                    val _tmpKey_28: String
                    _tmpKey_28 = _stmt.getText(0)
                    _tmpExperienceTypeResponse = _collectionExperienceTypeResponse.get(_tmpKey_28)
                    val _tmpCancelAction: DatabaseCancelAction?
                    val _tmpKey_29: String
                    _tmpKey_29 = _stmt.getText(0)
                    _tmpCancelAction = _collectionCancelAction.get(_tmpKey_29)
                    val _tmpAnswers: MutableList<DatabaseChoicesResponse>
                    val _tmpKey_30: String
                    _tmpKey_30 = _stmt.getText(0)
                    _tmpAnswers = _collectionChoicesResponses.getValue(_tmpKey_30)
                    // Only keys that matched a DatabaseMessage row are overwritten. Keys with no
                    // row keep whatever value the caller put in the map.
                    _map.put(_tmpKey_15, DatabaseMessageWithRelated(_tmpMessageWithRelated,_tmpAttachmentCollection,_tmpOptionItemCollection,_tmpOptionItemCollection_1,_tmpCarousel,_tmpRichLink,_tmpWebView,_tmpInputs,_tmpResponse,_tmpCitationWithRelatedCollection,_tmpExperienceType,_tmpExperienceTypeChoices,_tmpErrorMessage,_tmpExperienceTypeResponse,_tmpCancelAction,_tmpAnswers))
                }
            }
        } finally {
            // Closing in finally releases the prepared statement even when enum conversion or a
            // child fetch throws.
            _stmt.close()
        }
    }

    /**
     * Fills each unitId key in _map with a DatabaseParticipant found through the
     * DatabaseEntriesParticipantCrossRef junction table. Keys with no junction row are left
     * unchanged.
     */
    private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant>) {
        if (_map.isEmpty()) {
            return
        }
        // This uses the same 999-parameter split as the message fetch, but through LongSparseArray
        // because the keys here are Long unitIds.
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
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound by position with keyAt(i), which follows the same 0 until size order used
        // to count the placeholders.
        for (i in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        try {
            // Index 6 is the junction's `unitId`, the last selected column. It is the parent key
            // here, not a participant field.
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseParticipant
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    // `isLocal` is read without a null check. 0 maps to false and every other
                    // value to true.
                    _tmpIsLocal = _stmt.getLong(1).toInt() != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(2)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(2)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(3)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(3)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(4)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(4)
                    }
                    val _tmpDisplayName: String
                    // `displayName` is read without a null check, unlike `app`, `role` and
                    // `context`.
                    _tmpDisplayName = _stmt.getText(5)
                    _item_1 = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
                    // A unitId can join to several participants, but the map holds one value per
                    // key. Each matching row overwrites the previous one, so the last row returned
                    // for a unitId wins.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills each entryId key in _map with its DatabaseParticipantMenu and that menu's option
     * items, using the same two-pass pattern as the message fetch.
     */
    private fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipantMenuWithRelated>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
        val _inputSize = _map.keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _stmtIndex: Int = getColumnIndex(_stmt, "entryId")
            if (_stmtIndex == -1) {
                return
            }
            val _collectionOptionItems: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(0)
                if (!_collectionOptionItems.containsKey(_tmpKey)) {
                    _collectionOptionItems.put(_tmpKey, mutableListOf())
                }
            }
            // This rewinds the statement so the rows can be read a second time after the option
            // items have been loaded into _collectionOptionItems.
            _stmt.reset()
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _collectionOptionItems)
            while (_stmt.step()) {
                val _tmpKey_1: String = _stmt.getText(_stmtIndex)
                if (_map.containsKey(_tmpKey_1)) {
                    val _item_1: DatabaseParticipantMenuWithRelated
                    val _tmpMenu: DatabaseParticipantMenu
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(0)
                    _tmpMenu = DatabaseParticipantMenu(_tmpEntryId)
                    val _tmpOptionItemCollection: MutableList<DatabaseOptionItem>
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt.getText(0)
                    // getValue is safe here because the first pass created a list, possibly empty,
                    // for every returned entryId.
                    _tmpOptionItemCollection = _collectionOptionItems.getValue(_tmpKey_2)
                    _item_1 = DatabaseParticipantMenuWithRelated(_tmpMenu,_tmpOptionItemCollection)
                    _map.put(_tmpKey_1, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps a stored participant-change operation string back to its enum. Any value other than the
     * three listed throws IllegalArgumentException.
     */
    private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation {
      return when (_value) {
        "Remove" -> ParticipantChangedOperation.Remove
        "Add" -> ParticipantChangedOperation.Add
        "Unknown" -> ParticipantChangedOperation.Unknown
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
    }
}
