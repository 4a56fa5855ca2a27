package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Suppress(
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "FunctionName",
    "LocalVariableName",
    "LongMethod",
)
public class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {
  private val __db: RoomDatabase

  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
      TypeListConverter.Converters.ModalityTypeConverter()

  init {
    this.__db = __db
  }

  public override fun readListAsFlow(
    channelIdentifier: String,
    limit: Int,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): Flow<List<DatabaseConversationWithRelated>> {
    // A limit of 0 means no limit, because SQLite treats a negative LIMIT as unbounded: limit = 0
    // gives LIMIT -1 (every row), and limit = 5 gives LIMIT 5. A null createdAt counts as 0, so
    // with an older-than filter and a positive timestamp those rows are kept, and with a
    // newer-than filter they are dropped. When no conversation id is given, identifier =
    // identifier matches every row with a non-null identifier. When the activity flag is false,
    // the first ORDER BY term is NULL for every row, so rows are sorted by createdAt DESC alone.
    val _sql: String = """
            
            SELECT * FROM DatabaseConversation
            WHERE
                channelIdentifier = ?
                AND CASE WHEN ? THEN IFNULL(createdAt, 0) < ?
                    ELSE IFNULL(createdAt, 0) > ? END
                AND CASE WHEN ? IS NOT NULL THEN identifier = ?
                    ELSE identifier = identifier END
            ORDER BY
                CASE WHEN ? THEN lastActivityTimestamp END DESC,
                createdAt DESC
        
            LIMIT CASE WHEN ? = 0 THEN -1
                ELSE ? END
        """
    // The flow runs the read in a transaction and emits again whenever any listed table changes.
    // The list has to cover every table the relation fetches below read, or changes to those
    // tables will not reach collectors.
    return createFlow(__db, true, arrayOf(
        "DatabaseConversationParticipantCrossRef",
        "DatabaseParticipant",
        "DatabaseChoiceListCrossRef",
        "DatabaseChoiceListValue",
        "DatabasePreChatField",
        "DatabaseConversationEntryParticipantCrossRef",
        "DatabaseAttachment",
        "DatabaseOptionItem",
        "DatabaseChoicesResponse",
        "DatabaseItemWithInteractionsCrossRef",
        "DatabaseItemWithInteractions",
        "DatabaseCarousel",
        "DatabaseRichLink",
        "DatabaseWebView",
        "DatabaseFormOptionItemCrossRef",
        "DatabaseSelectInput",
        "DatabaseDatePickerInput",
        "DatabaseTextInput",
        "DatabaseSingleInputSection",
        "DatabaseFormInputs",
        "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseInputValue",
        "DatabaseRecordResult",
        "DatabaseFormError",
        "DatabaseFormResponse",
        "DatabaseCitedReference",
        "DatabaseCitedInlineMetadata",
        "DatabaseCitedDetails",
        "DatabaseCitation",
        "DatabaseExperienceType",
        "DatabaseExperienceTypeChoices",
        "DatabaseErrorDetail",
        "DatabaseErrorMessage",
        "DatabaseExperienceTypeResponse",
        "DatabaseCancelAction",
        "DatabaseMessage",
        "DatabaseEntriesParticipantCrossRef",
        "DatabaseParticipantMenu",
        "DatabaseEntries",
        "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult",
        "DatabaseSessionStatusChanged",
        "DatabaseConversationUpdateOperation",
        "DatabaseConversationUpdated",
        "DatabaseStreamingToken",
        "DatabaseUnknownEntry",
        "DatabaseConversationActionParticipantCrossRef",
        "DatabaseFeedbackPayload",
        "DatabaseUnknownActionPayload",
        "DatabaseConversationAction",
        "DatabaseConversationEntry",
        "DatabaseActiveParticipant",
        "DatabaseUnreadMessageConversationEntries",
        "DatabaseConversation"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each ? is its own parameter, so values used twice in the SQL are bound twice. The bind
        // order must follow the placeholder order in the query text.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, channelIdentifier)
        _argIndex = 2
        // SQLite has no boolean type, so the flags are bound as 1 or 0 for the CASE WHEN tests.
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        // Parameters 3 and 4 are the two timestamp comparisons. Only one of them takes effect,
        // depending on the older-than flag.
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 5
        // Binding NULL here makes the IS NOT NULL test false, which turns off the identifier
        // filter. The UUID is compared as the same blob form used to store identifier.
        if (conversationId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          val _tmpBlob: ByteArray = convertUUIDToByte(conversationId)
          _stmt.bindBlob(_argIndex, _tmpBlob)
        }
        _argIndex = 6
        if (conversationId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          val _tmpBlob_1: ByteArray = convertUUIDToByte(conversationId)
          _stmt.bindBlob(_argIndex, _tmpBlob_1)
        }
        _argIndex = 7
        val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 8
        // Parameters 8 and 9 are both read by the LIMIT CASE: one is tested against 0 and the
        // other is used as the row count.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 9
        _stmt.bindLong(_argIndex, limit.toLong())
        // These throw if SELECT * stops returning a column the mapping below reads.
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfEndedAt: Int = getColumnIndexOrThrow(_stmt, "endedAt")
        val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt,
            "inboundHighWatermarkEntryId")
        val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt,
            "outboundHighWatermarkEntryId")
        val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "lastActivityTimestamp")
        val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "preChatSubmissionTimestamp")
        val _columnIndexOfActiveModalities: Int = getColumnIndexOrThrow(_stmt, "activeModalities")
        val _columnIndexOfModalityTransitionType: Int = getColumnIndexOrThrow(_stmt,
            "modalityTransitionType")
        val _columnIndexOfChannelIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "channelIdentifier")
        val _columnIndexOfIsTermsAndConditionsEnabled: Int = getColumnIndexOrThrow(_stmt,
            "isTermsAndConditionsEnabled")
        val _columnIndexOfIsTermsAndConditionsRequired: Int = getColumnIndexOrThrow(_stmt,
            "isTermsAndConditionsRequired")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
        val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
        // Blob keys are wrapped because ByteArray compares by identity. Two reads of the same
        // identifier would otherwise never match as map keys.
        val _collectionParticipant: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>> =
            ArrayMap()
        val _collectionPrechat: ArrayMap<ByteArrayWrapper,
            MutableList<DatabasePreChatFieldWithRelated>> = ArrayMap()
        // Entry ids are stored with null values as placeholders. The fetch step fills in the
        // entries that exist, and ids with no matching entry stay null.
        val _collectionInbound: ArrayMap<String, DatabaseConversationEntryWithRelated?> =
            ArrayMap()
        val _collectionOutbound: ArrayMap<String, DatabaseConversationEntryWithRelated?> =
            ArrayMap()
        val _collectionActive: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> =
            ArrayMap()
        // This relation is keyed by lastActivityTimestamp, not by identifier. Conversations with
        // the same timestamp therefore share one entry.
        val _collectionViews: LongSparseArray<DatabaseConversationEntryWithRelated?> =
            LongSparseArray<DatabaseConversationEntryWithRelated?>()
        val _collectionEntries: ArrayMap<ByteArrayWrapper,
            MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap()
        val _collectionUnreadMessageEntries: ArrayMap<ByteArrayWrapper,
            MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap()
        // First pass: collect the relation keys of every row
        while (_stmt.step()) {
          // Every row gets an empty list under its identifier before any fetch runs. The second
          // pass relies on this, because getValue throws for a missing key.
          val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionParticipant.containsKey(_key)) {
            _collectionParticipant.put(_key, mutableListOf())
          }
          val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionPrechat.containsKey(_key_1)) {
            _collectionPrechat.put(_key_1, mutableListOf())
          }
          // Rows with a null watermark id add no key, so no lookup is made for them.
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          }
          if (_tmpKey != null) {
            _collectionInbound.put(_tmpKey, null)
          }
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          }
          if (_tmpKey_1 != null) {
            _collectionOutbound.put(_tmpKey_1, null)
          }
          val _key_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionActive.containsKey(_key_2)) {
            _collectionActive.put(_key_2, mutableListOf())
          }
          _collectionViews.put(_stmt.getLong(_columnIndexOfLastActivityTimestamp), null)
          val _key_3: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionEntries.containsKey(_key_3)) {
            _collectionEntries.put(_key_3, mutableListOf())
          }
          val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          if (!_collectionUnreadMessageEntries.containsKey(_key_4)) {
            _collectionUnreadMessageEntries.put(_key_4, mutableListOf())
          }
        }
        // reset rewinds the same statement so the second pass reads the same rows again, in the
        // same order and with the same bindings.
        _stmt.reset()
        // These fetches must run between the two passes. They fill the maps built in the first
        // pass that the second pass reads from.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection,
            _collectionParticipant)
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection,
            _collectionPrechat)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
            _collectionInbound)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
            _collectionOutbound)
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
            _collectionActive)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
            _collectionViews)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
            _collectionEntries)
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
            _collectionUnreadMessageEntries)
        // Second pass: build each conversation with its fetched relations
        val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
        // At this point every map already holds the related data, so each row is built in one
        // step.
        while (_stmt.step()) {
          val _item: DatabaseConversationWithRelated
          val _tmpIdentifier: UUID
          _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpDeveloperName: String
          _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpEndedAt: Long?
          if (_stmt.isNull(_columnIndexOfEndedAt)) {
            _tmpEndedAt = null
          } else {
            _tmpEndedAt = _stmt.getLong(_columnIndexOfEndedAt)
          }
          val _tmpInboundHighWatermarkEntryId: String?
          if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
            _tmpInboundHighWatermarkEntryId = null
          } else {
            _tmpInboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          }
          val _tmpOutboundHighWatermarkEntryId: String?
          if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
            _tmpOutboundHighWatermarkEntryId = null
          } else {
            _tmpOutboundHighWatermarkEntryId = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          }
          val _tmpLastActivityTimestamp: Long
          _tmpLastActivityTimestamp = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
          val _tmpPreChatSubmissionTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfPreChatSubmissionTimestamp)) {
            _tmpPreChatSubmissionTimestamp = null
          } else {
            _tmpPreChatSubmissionTimestamp = _stmt.getLong(_columnIndexOfPreChatSubmissionTimestamp)
          }
          val _tmpActiveModalities: String?
          if (_stmt.isNull(_columnIndexOfActiveModalities)) {
            _tmpActiveModalities = null
          } else {
            _tmpActiveModalities = _stmt.getText(_columnIndexOfActiveModalities)
          }
          // Called even when the column is NULL, so the converter decides what an absent value
          // becomes.
          val _tmp: List<Modality> = __modalityTypeConverter.fromJson(_tmpActiveModalities)
          val _tmpModalityTransitionType: ModalityTransitionType?
          if (_stmt.isNull(_columnIndexOfModalityTransitionType)) {
            _tmpModalityTransitionType = null
          } else {
            _tmpModalityTransitionType = __ModalityTransitionType_stringToEnum(_stmt.getText(_columnIndexOfModalityTransitionType))
          }
          val _tmpChannelIdentifier: String
          _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
          // The embedded terms object is null only when all five of its columns are NULL. If any
          // one is set, the object is built.
          val _tmpPrechat: DatabaseTermsAndConditions?
          if (_stmt.isNull(_columnIndexOfIsTermsAndConditionsEnabled) &&
              _stmt.isNull(_columnIndexOfIsTermsAndConditionsRequired) &&
              _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) &&
              _stmt.isNull(_columnIndexOfErrorType)) {
            _tmpPrechat = null
          } else {
            val _tmpEnabled: Boolean
            val _tmp_1: Int
            // Enabled and checked are non-null booleans. Any nonzero value reads as true.
            _tmp_1 = _stmt.getLong(_columnIndexOfIsTermsAndConditionsEnabled).toInt()
            _tmpEnabled = _tmp_1 != 0
            val _tmpRequired: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfIsTermsAndConditionsRequired)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfIsTermsAndConditionsRequired).toInt()
            }
            // Unlike enabled, required keeps NULL as null instead of turning it into false.
            _tmpRequired = _tmp_2?.let { it != 0 }
            val _tmpLabel: String?
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            }
            val _tmpChecked: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsChecked).toInt()
            _tmpChecked = _tmp_3 != 0
            val _tmpErrorType: String
            _tmpErrorType = _stmt.getText(_columnIndexOfErrorType)
            val _tmpErrorType_1: PreChatErrorType
            _tmpErrorType_1 = PreChatErrorTypeConverter.stringToStatus(_tmpErrorType)
            _tmpPrechat = DatabaseTermsAndConditions(_tmpEnabled, _tmpRequired, _tmpLabel,
                _tmpChecked, _tmpErrorType_1)
          }
          val _tmpConversation: DatabaseConversation = DatabaseConversation(_tmpIdentifier,
              _tmpDeveloperName, _tmpCreatedAt, _tmpEndedAt, _tmpInboundHighWatermarkEntryId,
              _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp,
              _tmpPrechat, _tmp, _tmpModalityTransitionType, _tmpChannelIdentifier)
          val _tmpParticipantsKey: ByteArrayWrapper
          _tmpParticipantsKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpParticipantsCollection: MutableList<DatabaseParticipantWithRelated>
          // getValue fails fast if the first pass did not register this identifier.
          _tmpParticipantsCollection = _collectionParticipant.getValue(_tmpParticipantsKey)
          val _tmpPrechatFieldsKey: ByteArrayWrapper
          _tmpPrechatFieldsKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpPrechatFieldsCollection: MutableList<DatabasePreChatFieldWithRelated>
          _tmpPrechatFieldsCollection = _collectionPrechat.getValue(_tmpPrechatFieldsKey)
          val _tmpInboundHighWatermarkCollectionKey: String?
          if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
            _tmpInboundHighWatermarkCollectionKey = null
          } else {
            _tmpInboundHighWatermarkCollectionKey = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          }
          // Stays null both when the row has no watermark id and when the fetch found no entry for
          // it.
          var _tmpInboundHighWatermarkCollection: DatabaseConversationEntryWithRelated? = null
          if (_tmpInboundHighWatermarkCollectionKey != null) {
            _tmpInboundHighWatermarkCollection = _collectionInbound.get(_tmpInboundHighWatermarkCollectionKey)
          }
          val _tmpOutboundHighWatermarkCollectionKey: String?
          if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
            _tmpOutboundHighWatermarkCollectionKey = null
          } else {
            _tmpOutboundHighWatermarkCollectionKey = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          }
          var _tmpOutboundHighWatermarkCollection: DatabaseConversationEntryWithRelated? = null
          if (_tmpOutboundHighWatermarkCollectionKey != null) {
            _tmpOutboundHighWatermarkCollection = _collectionOutbound.get(_tmpOutboundHighWatermarkCollectionKey)
          }
          val _tmpActiveParticipantsKey: ByteArrayWrapper
          _tmpActiveParticipantsKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpActiveParticipantsCollection: MutableList<DatabaseActiveParticipant>
          _tmpActiveParticipantsCollection = _collectionActive.getValue(_tmpActiveParticipantsKey)
          val _tmpLastViewEntriesCollectionKey: Long
          _tmpLastViewEntriesCollectionKey = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
          var _tmpLastViewEntriesCollection: DatabaseConversationEntryWithRelated? = null
          // Rows with the same lastActivityTimestamp get the same entry object from this lookup.
          _tmpLastViewEntriesCollection = _collectionViews.get(_tmpLastViewEntriesCollectionKey)
          val _tmpEntriesKey: ByteArrayWrapper
          _tmpEntriesKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpEntriesCollection: MutableList<DatabaseConversationEntryWithRelated>
          _tmpEntriesCollection = _collectionEntries.getValue(_tmpEntriesKey)
          val _tmpUnreadMessageEntriesKey: ByteArrayWrapper
          _tmpUnreadMessageEntriesKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
          val _tmpUnreadMessageEntriesCollection: MutableList<DatabaseConversationEntryWithRelated>
          _tmpUnreadMessageEntriesCollection =
              _collectionUnreadMessageEntries.getValue(_tmpUnreadMessageEntriesKey)
          _item =
              DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsCollection,_tmpPrechatFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpLastViewEntriesCollection,_tmpEntriesCollection,_tmpUnreadMessageEntriesCollection)
          _result.add(_item)
        }
        // Rows come back in the order the query sorted them. An empty result gives an empty list.
        _result
      } finally {
        // The statement is closed even if a column lookup or a converter throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same filter and ordering as readListAsFlow but takes no limit, so it must return the
   * same rows in the same order.
   */
  public override fun readPagedList(
    channelIdentifier: String,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): PagingSource<Int, DatabaseConversationWithRelated> {
    // This query has no LIMIT clause, so only seven placeholders are bound. Changes to the WHERE
    // or ORDER BY clauses should be made in both this query and the readListAsFlow query.
    val _rawStatement: RoomRawQuery = RoomRawQuery("\n" +
        "            SELECT * FROM DatabaseConversation\n" +
        "            WHERE\n" +
        "                channelIdentifier = ?\n" +
        "                AND CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n" +
        "                    ELSE IFNULL(createdAt, 0) > ? END\n" +
        "                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n" +
        "                    ELSE identifier = identifier END\n" +
        "            ORDER BY\n" +
        "                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n" +
        "                createdAt DESC\n" +
        "        ", {
      // The binding order matches readListAsFlow for parameters 1 through 7. Parameter 7 is the
      // last one here.
      var _argIndex: Int = 1
      it.bindText(_argIndex, channelIdentifier)
      _argIndex = 2
      val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
      it.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      it.bindLong(_argIndex, timestamp)
      _argIndex = 4
      it.bindLong(_argIndex, timestamp)
      _argIndex = 5
      if (conversationId == null) {
        it.bindNull(_argIndex)
      } else {
        val _tmpBlob: ByteArray = convertUUIDToByte(conversationId)
        it.bindBlob(_argIndex, _tmpBlob)
      }
      _argIndex = 6
      if (conversationId == null) {
        it.bindNull(_argIndex)
      } else {
        val _tmpBlob_1: ByteArray = convertUUIDToByte(conversationId)
        it.bindBlob(_argIndex, _tmpBlob_1)
      }
      _argIndex = 7
      val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
      it.bindLong(_argIndex, _tmp_1.toLong())
    })
    // Passes the same table set as readListAsFlow. Keep the two lists identical when relations
    // change.
    return ReadPagedListSource(
        _rawStatement,
        this,
        __db,
        *arrayOf("DatabaseConversationParticipantCrossRef",
           "DatabaseParticipant",
           "DatabaseChoiceListCrossRef",
           "DatabaseChoiceListValue",
           "DatabasePreChatField",
           "DatabaseConversationEntryParticipantCrossRef",
           "DatabaseAttachment",
           "DatabaseOptionItem",
           "DatabaseChoicesResponse",
           "DatabaseItemWithInteractionsCrossRef",
           "DatabaseItemWithInteractions",
           "DatabaseCarousel",
           "DatabaseRichLink",
           "DatabaseWebView",
           "DatabaseFormOptionItemCrossRef",
           "DatabaseSelectInput",
           "DatabaseDatePickerInput",
           "DatabaseTextInput",
           "DatabaseSingleInputSection",
           "DatabaseFormInputs",
           "DatabaseFormOptionItemSelectionCrossRef",
           "DatabaseInputValue",
           "DatabaseRecordResult",
           "DatabaseFormError",
           "DatabaseFormResponse",
           "DatabaseCitedReference",
           "DatabaseCitedInlineMetadata",
           "DatabaseCitedDetails",
           "DatabaseCitation",
           "DatabaseExperienceType",
           "DatabaseExperienceTypeChoices",
           "DatabaseErrorDetail",
           "DatabaseErrorMessage",
           "DatabaseExperienceTypeResponse",
           "DatabaseCancelAction",
           "DatabaseMessage",
           "DatabaseEntriesParticipantCrossRef",
           "DatabaseParticipantMenu",
           "DatabaseEntries",
           "DatabaseRoutingResult",
           "DatabaseRoutingWorkResult",
           "DatabaseSessionStatusChanged",
           "DatabaseConversationUpdateOperation",
           "DatabaseConversationUpdated",
           "DatabaseStreamingToken",
           "DatabaseUnknownEntry",
           "DatabaseConversationActionParticipantCrossRef",
           "DatabaseFeedbackPayload",
           "DatabaseUnknownActionPayload",
           "DatabaseConversationAction",
           "DatabaseConversationEntry",
           "DatabaseActiveParticipant",
           "DatabaseUnreadMessageConversationEntries",
           "DatabaseConversation")
        )
  }
}
