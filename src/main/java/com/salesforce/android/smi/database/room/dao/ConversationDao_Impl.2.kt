package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.DBUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.room.util.UUIDUtil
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

@Suppress(names = ["RemoveRedundantQualifierName", "UNCHECKED_CAST"])
internal class ConversationDao_Impl(
  private val __db: RoomDatabase,
) : ConversationDao() {
  /**
   * A single converter instance is reused for every row this DAO reads.
   */
  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Runs read-only inside one transaction, so the conversation row and every relation query below
   * see the same database state.
   */
  public override suspend fun read(conversationId: UUID): DatabaseConversationWithRelated? = DBUtil.performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameters are 1-based. The UUID is bound as bytes so that it compares equal to the
      // blob stored in identifier.
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId))
      // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow fails
      // fast if the table lacks a column.
      val _columnIndexOfIdentifier: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfDeveloperName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "developerName")
      val _columnIndexOfCreatedAt: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfEndedAt: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endedAt")
      val _columnIndexOfInboundHighWatermarkEntryId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
      val _columnIndexOfOutboundHighWatermarkEntryId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
      val _columnIndexOfLastActivityTimestamp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
      val _columnIndexOfPreChatSubmissionTimestamp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
      val _columnIndexOfActiveModalities: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeModalities")
      val _columnIndexOfModalityTransitionType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modalityTransitionType")
      val _columnIndexOfChannelIdentifier: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelIdentifier")
      val _columnIndexOfIsTermsAndConditionsEnabled: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
      val _columnIndexOfIsTermsAndConditionsRequired: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
      val _columnIndexOfLabel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfIsChecked: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked")
      val _columnIndexOfErrorType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorType")
      val _collectionParticipantRelations: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>> = ArrayMap()
      val _collectionFieldsRelations: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithRelated>> = ArrayMap()
      val _collectionInboundHighWatermarkEntryRelations: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
      val _collectionOutboundHighWatermarkEntryRelations: ArrayMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap()
      val _collectionActiveParticipantsRelations: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>> = ArrayMap()
      val _collectionLatestConversationEntryRelations: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray<DatabaseConversationEntryWithRelated?>()
      val _collectionConversationEntryRelations: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap()
      val _collectionUnreadConversationEntryRelations: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>> = ArrayMap()
      // The first pass only gathers relation keys. Each list-valued relation gets an empty list
      // for every identifier, so the later getValue lookups find a key even when no related rows
      // exist.
      while (_stmt.step()) {
        // ByteArrayWrapper gives the identifier blob content equality; a bare ByteArray compares
        // by identity, so two getBlob reads of the same row would never match as map keys.
        val _item: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        var _tmpCollectionParticipant: MutableList<DatabaseParticipantWithRelated>? = _collectionParticipantRelations[_item]
        if (_tmpCollectionParticipant == null) {
          _tmpCollectionParticipant = mutableListOf()
          _collectionParticipantRelations.put(_item, _tmpCollectionParticipant)
        }
        val _item_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        var _tmpCollectionFields: MutableList<DatabasePreChatFieldWithRelated>? = _collectionFieldsRelations[_item_1]
        if (_tmpCollectionFields == null) {
          _tmpCollectionFields = mutableListOf()
          _collectionFieldsRelations.put(_item_1, _tmpCollectionFields)
        }
        if (!_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          val _item_2: String
          _item_2 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          // The null is a placeholder. The fetch replaces it with the matching entry, and it stays
          // null if no entry has that id.
          _collectionInboundHighWatermarkEntryRelations.put(_item_2, null)
        }
        if (!_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          val _item_3: String
          _item_3 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          _collectionOutboundHighWatermarkEntryRelations.put(_item_3, null)
        }
        val _item_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        var _tmpCollectionActiveParticipants: MutableList<DatabaseActiveParticipant>? = _collectionActiveParticipantsRelations[_item_4]
        if (_tmpCollectionActiveParticipants == null) {
          _tmpCollectionActiveParticipants = mutableListOf()
          _collectionActiveParticipantsRelations.put(_item_4, _tmpCollectionActiveParticipants)
        }
        // The latest-entry relation is keyed by lastActivityTimestamp, not by the conversation
        // identifier, so it matches an entry on that long value.
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        _collectionLatestConversationEntryRelations.put(_tmpKey, null)
        val _item_5: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        var _tmpCollectionConversationEntry: MutableList<DatabaseConversationEntryWithRelated>? = _collectionConversationEntryRelations[_item_5]
        if (_tmpCollectionConversationEntry == null) {
          _tmpCollectionConversationEntry = mutableListOf()
          _collectionConversationEntryRelations.put(_item_5, _tmpCollectionConversationEntry)
        }
        val _item_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        var _tmpCollectionUnreadConversationEntry: MutableList<DatabaseConversationEntryWithRelated>? = _collectionUnreadConversationEntryRelations[_item_6]
        if (_tmpCollectionUnreadConversationEntry == null) {
          _tmpCollectionUnreadConversationEntry = mutableListOf()
          _collectionUnreadConversationEntryRelations.put(_item_6, _tmpCollectionUnreadConversationEntry)
        }
      }
      // reset rewinds the statement so the same row can be stepped again after the relation
      // queries. The bound identifier is kept across reset, so nothing is rebound.
      _stmt.reset()
      // These fetches fill the key maps in place and must all finish before the second pass reads
      // from them.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection, _collectionParticipantRelations)
      __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection, _collectionFieldsRelations)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
          _collectionInboundHighWatermarkEntryRelations)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection,
          _collectionOutboundHighWatermarkEntryRelations)
      __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection,
          _collectionActiveParticipantsRelations)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection,
          _collectionLatestConversationEntryRelations)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection,
          _collectionConversationEntryRelations)
      __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection,
          _collectionUnreadConversationEntryRelations)
      // With LIMIT 1 there is at most one row. An unknown conversationId yields null rather than
      // an exception.
      val _result: DatabaseConversationWithRelated? = if (_stmt.step()) {
        val _tmp: UUID
        _tmp = UUIDUtil.convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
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
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfActiveModalities)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfActiveModalities)
        }
        val _tmpActiveModalities: List<Modality>
        // The converter is given null when the column is null. Its result is typed as a non-null
        // list.
        _tmpActiveModalities = __modalityTypeConverter.fromJson(_tmp_1)
        val _tmpModalityTransitionType: ModalityTransitionType?
        if (_stmt.isNull(_columnIndexOfModalityTransitionType)) {
          _tmpModalityTransitionType = null
        } else {
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfModalityTransitionType)
          // The stored text is mapped back to the enum by name through the helper.
          _tmpModalityTransitionType = __ModalityTransitionType_stringToEnum(_tmp_2)
        }
        val _tmpChannelIdentifier: String
        _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
        val _tmpTermsAndConditions: DatabaseTermsAndConditions?
        if (_stmt.isNull(_columnIndexOfIsTermsAndConditionsEnabled) && _stmt.isNull(_columnIndexOfIsTermsAndConditionsRequired) &&
            _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfIsChecked) && _stmt.isNull(_columnIndexOfErrorType)) {
          _tmpTermsAndConditions = null
        } else {
          val _tmpIsEnabled: Boolean
          // The integer column maps to a boolean: 0 is false and any other value is true, for
          // example 1 becomes true.
          _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsTermsAndConditionsEnabled).toInt() != 0
          val _tmpIsRequired: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsTermsAndConditionsRequired)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsTermsAndConditionsRequired).toInt()
          }
          // A null column stays null instead of becoming false, so "not set" remains distinct from
          // "not required".
          _tmpIsRequired = _tmp_3?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsChecked: Boolean
          // isChecked is read as a non-null boolean, so a null column here reads as 0 and becomes
          // false.
          _tmpIsChecked = _stmt.getLong(_columnIndexOfIsChecked).toInt() != 0
          val _tmpErrorType: PreChatErrorType
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfErrorType)
          // errorType is read as text and turned into a PreChatErrorType by the converter.
          _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_tmp_4)
          _tmpTermsAndConditions = DatabaseTermsAndConditions(
            _tmpIsEnabled,
            _tmpIsRequired,
            _tmpLabel,
            _tmpIsChecked,
            _tmpErrorType,
          )
        }
        val _tmpDatabaseConversation: DatabaseConversation = DatabaseConversation(
          identifier = _tmp,
          developerName = _tmpDeveloperName,
          createdAt = _tmpCreatedAt,
          endedAt = _tmpEndedAt,
          inboundHighWatermarkEntryId = _tmpInboundHighWatermarkEntryId,
          outboundHighWatermarkEntryId = _tmpOutboundHighWatermarkEntryId,
          lastActivityTimestamp = _tmpLastActivityTimestamp,
          preChatSubmissionTimestamp = _tmpPreChatSubmissionTimestamp,
          termsAndConditions = _tmpTermsAndConditions,
          activeModalities = _tmpActiveModalities,
          modalityTransitionType = _tmpModalityTransitionType,
          channelIdentifier = _tmpChannelIdentifier,
        )
        val _tmpParticipantsLink_1: List<DatabaseParticipantWithRelated>
        val _tmpKey_1: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        // getValue throws if the key is absent. The first pass put a list for this identifier, so
        // the lookup finds one.
        _tmpParticipantsLink_1 = _collectionParticipantRelations.getValue(_tmpKey_1)
        val _tmpFieldsLink_1: List<DatabasePreChatFieldWithRelated>
        val _tmpKey_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpFieldsLink_1 = _collectionFieldsRelations.getValue(_tmpKey_2)
        val _tmpInboundHighLink_1: DatabaseConversationEntryWithRelated?
        if (!_stmt.isNull(_columnIndexOfInboundHighWatermarkEntryId)) {
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfInboundHighWatermarkEntryId)
          // A plain map lookup returns null when the fetch found no entry for this id.
          _tmpInboundHighLink_1 = _collectionInboundHighWatermarkEntryRelations[_tmpKey_3]
        } else {
          _tmpInboundHighLink_1 = null
        }
        val _tmpOutboundHighLink_1: DatabaseConversationEntryWithRelated?
        if (!_stmt.isNull(_columnIndexOfOutboundHighWatermarkEntryId)) {
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfOutboundHighWatermarkEntryId)
          _tmpOutboundHighLink_1 = _collectionOutboundHighWatermarkEntryRelations[_tmpKey_4]
        } else {
          _tmpOutboundHighLink_1 = null
        }
        val _tmpActiveParticipantsLink_1: List<DatabaseActiveParticipant>
        val _tmpKey_5: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpActiveParticipantsLink_1 = _collectionActiveParticipantsRelations.getValue(_tmpKey_5)
        val _tmpLatestConversationEntryLink: DatabaseConversationEntryWithRelated?
        val _tmpKey_6: Long
        _tmpKey_6 = _stmt.getLong(_columnIndexOfLastActivityTimestamp)
        // LongSparseArray.get returns null when no entry matched this timestamp.
        _tmpLatestConversationEntryLink = _collectionLatestConversationEntryRelations.get(_tmpKey_6)
        val _tmpConversationEntryLink: List<DatabaseConversationEntryWithRelated>
        val _tmpKey_7: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpConversationEntryLink = _collectionConversationEntryRelations.getValue(_tmpKey_7)
        val _tmpUnreadConversationEntryLink: List<DatabaseConversationEntryWithRelated>
        val _tmpKey_8: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfIdentifier))
        _tmpUnreadConversationEntryLink = _collectionUnreadConversationEntryRelations.getValue(_tmpKey_8)
        DatabaseConversationWithRelated(
          conversation = _tmpDatabaseConversation,
          participantsLink = _tmpParticipantsLink_1,
          fieldsLink = _tmpFieldsLink_1,
          inboundHighWatermarkEntryLink = _tmpInboundHighLink_1,
          outboundHighWatermarkEntryLink = _tmpOutboundHighLink_1,
          activeParticipantsLink = _tmpActiveParticipantsLink_1,
          latestConversationEntryLink = _tmpLatestConversationEntryLink,
          conversationEntryLink = _tmpConversationEntryLink,
          unreadConversationEntryLink = _tmpUnreadConversationEntryLink,
        )
      } else {
        null
      }
      _result
    } finally {
      // Closing in finally releases the statement even when a relation fetch or a converter
      // throws.
      _stmt.close()
    }
  }

}
