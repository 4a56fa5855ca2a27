package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdatedWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of ConversationEntryDao. Each read returns entries together with all their
 * related rows, fetched in bulk per relation rather than once per entry.
 */
@Suppress("UNCHECKED_CAST")
public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun readListAsFlow(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): Flow<List<DatabaseConversationEntryWithRelated>> {
    // The timestamp filter is strict in both directions, so an entry stamped exactly at timestamp
    // is never returned. Rows always come back newest first, even when reading newer entries. With
    // entries at 100 through 110, timestamp 105 and limit 2, reading older gives 104 then 103,
    // while reading newer gives 110 then 109, not 106 and 107.
    val _sql: String = """
            |
            |            
            |            SELECT * FROM DatabaseConversationEntry
            |            WHERE conversationId = ?
            |                AND CASE WHEN ? THEN timestamp < ?
            |                    ELSE timestamp > ? END
            |            ORDER BY timestamp DESC
            |        
            |            LIMIT CASE WHEN ? = 0 THEN -1
            |                ELSE ? END
            |        
            """.trimMargin()
    // The table list decides when the flow re-emits. A change to any of these tables reruns the
    // whole query and both passes. A relation added to the result needs its table listed here, or
    // changes to that table will not refresh the flow.
    return createFlow(__db, true, arrayOf("DatabaseConversationEntryParticipantCrossRef",
        "DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel",
        "DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput",
        "DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse",
        "DatabaseCitedReference","DatabaseCitedInlineMetadata","DatabaseCitedDetails",
        "DatabaseCitation","DatabaseExperienceType","DatabaseExperienceTypeChoices",
        "DatabaseErrorDetail","DatabaseErrorMessage","DatabaseExperienceTypeResponse",
        "DatabaseCancelAction","DatabaseMessage","DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult",
        "DatabaseSessionStatusChanged","DatabaseConversationUpdateOperation",
        "DatabaseConversationUpdated","DatabaseStreamingToken","DatabaseUnknownEntry",
        "DatabaseConversationActionParticipantCrossRef","DatabaseFeedbackPayload",
        "DatabaseUnknownActionPayload","DatabaseConversationAction","DatabaseConversationEntry")) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 2
        // SQLite has no boolean type, so the flag is bound as 1 or 0, and the CASE takes any
        // nonzero value as true.
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Each ? is positional, so timestamp is bound twice, once for each branch of the CASE, and
        // limit is bound twice below for the same reason. The paired values must stay equal, or
        // one branch filters on a different bound.
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 5
        // A limit of 0 makes the LIMIT clause evaluate to -1, which SQLite treats as no upper
        // bound, so 0 returns every matching entry. A negative limit falls through to the ELSE
        // branch and is unbounded in the same way.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
        val _collectionMessage:
            ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> =
            ArrayMap()
        val _collectionFeedbackPayload:
            ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionUnknownActionPayload:
            ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionRoutingResult:
            ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
        val _collectionRoutingWorkResult:
            ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
        val _collectionSessionStatusChanged:
            ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap()
        val _collectionConversationUpdated:
            ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap()
        val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> =
            ArrayMap()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
        val _collectionActions: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>
            = ArrayMap()
        // First pass collects the keys of the related rows, which are then fetched in bulk.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpKey_1, null)
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
          // A list is added only when the key is absent, so a later row with the same key never
          // replaces a list that is already present. An entry with no related rows keeps an empty
          // list, not null.
          if (!_collectionEntries.containsKey(_tmpKey_2)) {
            _collectionEntries.put(_tmpKey_2, mutableListOf())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionFeedbackPayload.put(_tmpKey_3, null)
          // The unknown action payload, streaming tokens and actions are keyed by identifier, and
          // the rest by entryId. Each key here must match the column read for the same map in the
          // second pass, or every lookup comes back empty. A key repeated across rows collapses
          // into one map entry, so each related row is fetched once.
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionUnknownActionPayload.put(_tmpKey_4, null)
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_tmpKey_5, null)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_tmpKey_6, null)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_tmpKey_7, null)
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_tmpKey_8, null)
          val _tmpKey_9: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingToken.containsKey(_tmpKey_9)) {
            _collectionStreamingToken.put(_tmpKey_9, mutableListOf())
          }
          val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_tmpKey_10, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionActions.containsKey(_tmpKey_11)) {
            _collectionActions.put(_tmpKey_11, mutableListOf())
          }
        }
        // reset rewinds the statement but keeps its bindings, so the second loop steps over the
        // same rows again. The read runs inside a transaction (the true passed to createFlow), so
        // both passes see the same rows, and every key the second pass looks up was inserted by
        // the first.
        _stmt.reset()
        // Each fetch fills the placeholder values of its map in place. A key with no matching row
        // keeps its null or its empty list.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
            _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
            _collectionEntries)
        // The feedback payload and the unknown action payload use the same fetch, but their maps
        // are keyed by different columns, entryId and identifier.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionFeedbackPayload)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionUnknownActionPayload)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection,
            _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection,
            _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection,
            _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection,
            _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection,
            _collectionStreamingToken)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection,
            _collectionUnknownEntry)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection,
            _collectionActions)
        // Items are appended in row order, so the list keeps the newest-first order of the query.
        val _result: MutableList<DatabaseConversationEntryWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseConversationEntryWithRelated
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStatus: ConversationEntryStatus
          val _tmp: Int
          // Status is stored as an integer and mapped back through
          // ConversationEntryStatusConverter, so the stored numbers must keep meaning the same
          // statuses.
          _tmp = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp)
          val _tmpModality: Modality?
          if (_stmt.isNull(_columnIndexOfModality)) {
            _tmpModality = null
          } else {
            _tmpModality = __Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpIsDirty: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          // Any nonzero stored value counts as dirty.
          _tmpIsDirty = _tmp_1 != 0
          val _tmpErrorCode: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpErrorCode_1: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpErrorCode_1 = null
            } else {
              _tmpErrorCode_1 = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpErrorCode = DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode_1)
          }
          val _tmpEntry: DatabaseConversationEntry
          _tmpEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpErrorCode,_tmpEntryId,_tmpIsDirty)
          val _tmpSenderCollectionKey: String
          _tmpSenderCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpSender: DatabaseParticipant? = _collectionSender[_tmpSenderCollectionKey]
          // Sender is required. If no participant's subject matches the entry's entryId, error
          // throws IllegalStateException. That fails the whole query for this emission rather than
          // dropping the one entry.
          if (tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageCollectionKey: String
          _tmpMessageCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpMessage: DatabaseMessageWithRelated?
          tmpMessage = _collectionMessage[_tmpMessageCollectionKey]
          val _tmpEntriesCollectionKey: String
          _tmpEntriesCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          // getValue cannot throw here, because the first pass inserted a list for every key of
          // these same rows.
          val tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated> =
              _collectionEntries.getValue(_tmpEntriesCollectionKey)
          val _tmpFeedbackPayloadCollectionKey: String
          _tmpFeedbackPayloadCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpFeedbackPayload: DatabaseMessageWithRelated?
          tmpFeedbackPayload = _collectionFeedbackPayload[_tmpFeedbackPayloadCollectionKey]
          val _tmpUnknownActionPayloadCollectionKey: String
          _tmpUnknownActionPayloadCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val tmpUnknownActionPayload: DatabaseMessageWithRelated?
          tmpUnknownActionPayload = _collectionUnknownActionPayload[_tmpUnknownActionPayloadCollectionKey]
          val _tmpRoutingResultCollectionKey: String
          _tmpRoutingResultCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpRoutingResult: DatabaseRoutingResult?
          tmpRoutingResult = _collectionRoutingResult[_tmpRoutingResultCollectionKey]
          val _tmpRoutingWorkResultCollectionKey: String
          _tmpRoutingWorkResultCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          tmpRoutingWorkResult = _collectionRoutingWorkResult[_tmpRoutingWorkResultCollectionKey]
          val _tmpSessionStatusChangedCollectionKey: String
          _tmpSessionStatusChangedCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          tmpSessionStatusChanged =
              _collectionSessionStatusChanged[_tmpSessionStatusChangedCollectionKey]
          val _tmpConversationUpdatedCollectionKey: String
          _tmpConversationUpdatedCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          tmpConversationUpdated =
              _collectionConversationUpdated[_tmpConversationUpdatedCollectionKey]
          val _tmpStreamingTokenCollectionKey: String
          _tmpStreamingTokenCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken> =
              _collectionStreamingToken.getValue(_tmpStreamingTokenCollectionKey)
          val _tmpUnknownEntryCollectionKey: String
          _tmpUnknownEntryCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val tmpUnknownEntry: DatabaseUnknownEntry?
          tmpUnknownEntry = _collectionUnknownEntry[_tmpUnknownEntryCollectionKey]
          val _tmpActionsCollectionKey: String
          _tmpActionsCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val tmpActionsCollection: MutableList<DatabaseConversationActionWithRelated> =
              _collectionActions.getValue(_tmpActionsCollectionKey)
          _item =
              DatabaseConversationEntryWithRelated(_tmpEntry,tmpSender,tmpMessage,tmpEntriesCollection,tmpFeedbackPayload,tmpUnknownActionPayload,tmpRoutingResult,tmpRoutingWorkResult,tmpSessionStatusChanged,tmpConversationUpdated,tmpStreamingTokenCollection,tmpUnknownEntry,tmpActionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a bind, a column lookup or the sender check throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same filter as readListAsFlow, including the strict timestamp bound and the double
   * binding of timestamp, but has no LIMIT. How many rows each page holds is left to the paging
   * source.
   */
  public override fun readPagedList(
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): PagingSource<Int, DatabaseConversationEntryWithRelated> {
    val _rawStmt: RoomRawQuery = RoomRawQuery("""
        |
        |            SELECT * FROM DatabaseConversationEntry
        |            WHERE conversationId = ?
        |                AND CASE WHEN ? THEN timestamp < ?
        |                    ELSE timestamp > ? END
        |            ORDER BY timestamp DESC
        |        
        """.trimMargin(), onBindStatement = {
      var _argIndex: Int = 1
      it.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 2
      val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
      it.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      it.bindLong(_argIndex, timestamp)
      _argIndex = 4
      it.bindLong(_argIndex, timestamp)
    })
    // This is the same set of tables the flow in readListAsFlow listens to. A relation added to
    // one read needs its table added to both lists.
    val __tableList: Array<String> = arrayOf("DatabaseConversationEntryParticipantCrossRef",
        "DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions",
        "DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput",
        "DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse",
        "DatabaseCitedReference","DatabaseCitedInlineMetadata","DatabaseCitedDetails",
        "DatabaseCitation","DatabaseExperienceType","DatabaseExperienceTypeChoices",
        "DatabaseErrorDetail","DatabaseErrorMessage","DatabaseExperienceTypeResponse",
        "DatabaseCancelAction","DatabaseMessage","DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult",
        "DatabaseRoutingWorkResult","DatabaseSessionStatusChanged","DatabaseConversationUpdateOperation",
        "DatabaseConversationUpdated","DatabaseStreamingToken","DatabaseUnknownEntry",
        "DatabaseConversationActionParticipantCrossRef","DatabaseFeedbackPayload",
        "DatabaseUnknownActionPayload","DatabaseConversationAction","DatabaseConversationEntry")
    return ReadPagedListPagingSource(_rawStmt, this, __db, __tableList)
  }
}
