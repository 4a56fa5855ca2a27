package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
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

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {
  private val __db: RoomDatabase

  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  init {
    this.__db = __db
  }

  /**
   * Runs read-only inside a transaction, so the main query and every relation fetch below see the
   * same database snapshot.
   */
  public override suspend fun readList(
    channelIdentifier: String,
    limit: Int,
    conversationId: UUID?,
    timestamp: Long,
    orderByActivityDescending: Boolean,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationWithRelated> = performSuspending(__db, true, true) { _connection ->
    val _stmtSql: String =
        "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                channelIdentifier = ?\n                AND CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
    // Placeholders bind in order: 1 channel, 2 older-or-newer flag, 3 and 4 the same timestamp, 5
    // and 6 the same conversation id, 7 activity-ordering flag, 8 and 9 the same limit. Each
    // repeated value must be bound twice because every ? takes its own slot.
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelIdentifier)
      _argIndex = 2
      // SQLite has no boolean type, so the flag goes in as 1 or 0. With 1 and timestamp 1000, rows
      // with createdAt below 1000 match. A null createdAt counts as 0, so it matches "older" for
      // any positive timestamp and never matches "newer".
      val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 4
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 5
      // A null id binds NULL to slot 5, so the CASE falls to identifier = identifier and the
      // channel filter alone decides.
      if (conversationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      }
      _argIndex = 6
      if (conversationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      }
      _argIndex = 7
      // When this is 0 the CASE yields NULL for every row, so the first sort key ties everywhere
      // and rows come back by createdAt descending only.
      val _tmp_1: Int = if (orderByActivityDescending) 1 else 0
      _stmt.bindLong(_argIndex, _tmp_1.toLong())
      _argIndex = 8
      // A limit of 0 becomes LIMIT -1, which SQLite reads as no limit. Any other value, for
      // example 20, caps the result at 20 rows.
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 9
      _stmt.bindLong(_argIndex, limit.toLong())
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
      val _columnIndexOfChannelIdentifier: Int = getColumnIndexOrThrow(_stmt, "channelIdentifier")
      val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
      val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt,
          "isTermsAndConditionsRequired")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      // Relation lookups run in two passes. The first pass collects keys from every row, the
      // related rows are fetched in bulk, and the second pass assembles the results.
      val _collectionParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>> = ArrayMap()
      val _collectionCustomFields: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithRelated>> = ArrayMap()
      val _collectionMostRecentEntry: ArrayMap<String, DatabaseConversationEntryWithRelated?> =
          ArrayMap<String, DatabaseConversationEntryWithRelated?>()
      val _collectionMostRecentInbound: ArrayMap<String, DatabaseConversationEntryWithRelated?> =
          ArrayMap<String, DatabaseConversationEntryWithRelated?>()
      val _collectionMostRecentActiveParticipants: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> = ArrayMap()
      val _collectionMostRecentActivityTimestampEntry: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray<DatabaseConversationEntryWithRelated?>()
      val _collectionTypingIndicators: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap()
      val _collectionConversationStates: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap()
      while (_stmt.step()) {
        // Blobs are wrapped so that two reads of the same identifier bytes act as the same map
        // key. The later getValue calls depend on this.
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionParticipants.containsKey(_key)) {
          // Every conversation key gets an empty list up front. That way getValue in the second
          // pass finds a list even when no related rows exist.
          _collectionParticipants.put(_key, mutableListOf())
        }
        val _key_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionCustomFields.containsKey(_key_1)) {
          _collectionCustomFields.put(_key_1, mutableListOf())
        }
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
        }
        if (_tmpKey != null) {
          // Seeded with null, so a watermark id with no matching entry stays null in the result.
          _collectionMostRecentEntry.put(_tmpKey, null)
        }
        val _tmpKey_1: String?
        if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
        }
        if (_tmpKey_1 != null) {
          _collectionMostRecentInbound.put(_tmpKey_1, null)
        }
        val _key_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionMostRecentActiveParticipants.containsKey(_key_2)) {
          _collectionMostRecentActiveParticipants.put(_key_2, mutableListOf())
        }
        val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        // Keyed by timestamp alone, so conversations with the same lastActivityTimestamp share one
        // looked-up entry.
        _collectionMostRecentActivityTimestampEntry.put(_tmpKey_2, null)
        val _key_3: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionTypingIndicators.containsKey(_key_3)) {
          _collectionTypingIndicators.put(_key_3, mutableListOf())
        }
        val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        if (!_collectionConversationStates.containsKey(_key_4)) {
          _collectionConversationStates.put(_key_4, mutableListOf())
        }
      }
      // Rewinds the statement so the second loop steps from the first row again. SQLite keeps the
      // bound values across a reset, so the same rows come back.
      _stmt.reset()
      // Each fetch fills the lists or nullable slots seeded above. These calls must all finish
      // before the second loop reads the maps.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection,
          _collectionParticipants)
      __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection,
          _collectionCustomFields)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
          _collectionMostRecentEntry)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
          _collectionMostRecentInbound)
      __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
          _collectionMostRecentActiveParticipants)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
          _collectionMostRecentActivityTimestampEntry)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
          _collectionTypingIndicators)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
          _collectionConversationStates)
      val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: DatabaseConversation
        val _tmpIdentifier: UUID
        // The identifier is stored as a blob and converted back to a UUID for the model.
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
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfActiveModalities)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfActiveModalities)
        }
        val _tmpActiveModalities: List<Modality> = __modalityTypeConverter.fromJson(_tmp_2)
        val _tmpModalityTransitionType: ModalityTransitionType?
        if (_stmt.isNull(_columnIndexOfModalityTransitionType)) {
          _tmpModalityTransitionType = null
        } else {
          _tmpModalityTransitionType = __ModalityTransitionType_stringToEnum(_stmt.getText(_columnIndexOfModalityTransitionType))
        }
        val _tmpChannelIdentifier: String
        _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
        // Terms and conditions are left null only when all five of their columns are null. If any
        // one of them holds a value, the object is built.
        val _tmpTermsAndConditions: DatabaseTermsAndConditions?
        if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfIsRequired) &&
            _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) &&
            _stmt.isNull(_columnIndexOfErrorType)) {
          _tmpTermsAndConditions = null
        } else {
          val _tmpIsEnabled: Boolean
          val _tmp_3: Int
          // A null isTermsAndConditionsEnabled reads as 0 here, which gives false. Only isRequired
          // keeps null as a distinct state.
          _tmp_3 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
          _tmpIsEnabled = _tmp_3 != 0
          val _tmpIsRequired: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsRequired)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsRequired).toInt()
          }
          _tmpIsRequired = _tmp_4?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsChecked: Boolean
          val _tmp_5: Int
          // As with isEnabled, a null isChecked column turns into false.
          _tmp_5 = _stmt.getLong(_columnIndexOfIsChecked).toInt()
          _tmpIsChecked = _tmp_5 != 0
          val _tmpError: PreChatErrorType
          _tmpError = PreChatErrorTypeConverter.stringToStatus(_stmt.getText(_columnIndexOfErrorType))
          _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled, _tmpIsRequired,
              _tmpLabel, _tmpIsChecked, _tmpError)
        }
        _item_1 =
            DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpEndedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions,_tmpActiveModalities,_tmpModalityTransitionType,_tmpChannelIdentifier)
        val _key_5: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        // getValue cannot fail here because the first pass seeded every identifier that this same
        // statement returns.
        val _tmpParticipantsCollection: List<DatabaseParticipantWithRelated> =
            _collectionParticipants.getValue(_key_5)
        val _key_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpCustomFieldsCollection: List<DatabasePreChatFieldWithRelated> =
            _collectionCustomFields.getValue(_key_6)
        val _tmpKey_3: String?
        if (_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          _tmpKey_3 = null
        } else {
          _tmpKey_3 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
        }
        val _tmpMostRecentEntry: DatabaseConversationEntryWithRelated?
        if (_tmpKey_3 != null) {
          // When the watermark id is null, no lookup happens and the entry stays null.
          _tmpMostRecentEntry = _collectionMostRecentEntry.get(_tmpKey_3)
        } else {
          _tmpMostRecentEntry = null
        }
        val _tmpKey_4: String?
        if (_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
        }
        val _tmpMostRecentInbound: DatabaseConversationEntryWithRelated?
        if (_tmpKey_4 != null) {
          _tmpMostRecentInbound = _collectionMostRecentInbound.get(_tmpKey_4)
        } else {
          _tmpMostRecentInbound = null
        }
        val _key_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpMostRecentActiveParticipantsCollection: List<DatabaseActiveParticipant> =
            _collectionMostRecentActiveParticipants.getValue(_key_7)
        val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        // A timestamp with no fetched entry gives null from the sparse array.
        val _tmpMostRecentActivityTimestampEntry: DatabaseConversationEntryWithRelated? =
            _collectionMostRecentActivityTimestampEntry.get(_tmpKey_5)
        val _key_8: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpTypingIndicatorsCollection: List<DatabaseConversationEntryWithRelated> =
            _collectionTypingIndicators.getValue(_key_8)
        val _key_9: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpConversationStatesCollection: List<DatabaseConversationEntryWithRelated> =
            _collectionConversationStates.getValue(_key_9)
        val _item: DatabaseConversationWithRelated =
            DatabaseConversationWithRelated(_item_1,_tmpParticipantsCollection,_tmpCustomFieldsCollection,_tmpMostRecentEntry,_tmpMostRecentInbound,_tmpMostRecentActiveParticipantsCollection,_tmpMostRecentActivityTimestampEntry,_tmpTypingIndicatorsCollection,_tmpConversationStatesCollection)
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the prepared statement even when a read or a relation fetch
      // throws.
      _stmt.close()
    }
  }
}
