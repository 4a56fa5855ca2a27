package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {
  private val __db: RoomDatabase

  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
      TypeListConverter.Converters.ModalityTypeConverter()

  private val __insertAdapterOfDatabaseConversation: EntityInsertAdapter<DatabaseConversation>

  private val __deleteAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation>

  private val __updateAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation>

  private val __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation: EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>

  private val __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation: EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>

  init {
    this.__db = __db
    // A row whose insert hits a constraint conflict is skipped silently, leaving the stored
    // conversation untouched, so this path never overwrites an existing conversation; use update
    // for that.
    this.__insertAdapterOfDatabaseConversation = object : EntityInsertAdapter<DatabaseConversation>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`activeModalities`,`modalityTransitionType`,`channelIdentifier`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        // The UUID is stored as a blob, and every WHERE clause below converts it the same way; a
        // different encoding in any one place would match no rows.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCreatedAt)
        }
        val _tmpEndedAt: Long? = entity.endedAt
        if (_tmpEndedAt == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpEndedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindLong(7, entity.lastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
        if (_tmpPreChatSubmissionTimestamp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPreChatSubmissionTimestamp)
        }
        val _tmpActiveModalities: List<Modality> = entity.activeModalities
        // The list itself is non-null, but the converter may still return null, which is stored as
        // SQL NULL rather than as an empty list.
        val _tmpActiveModalitiesJson: String? = __modalityTypeConverter.toJson(_tmpActiveModalities)
        if (_tmpActiveModalitiesJson == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpActiveModalitiesJson)
        }
        val _tmpModalityTransitionType: ModalityTransitionType? = entity.modalityTransitionType
        if (_tmpModalityTransitionType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __ModalityTransitionType_enumToString(_tmpModalityTransitionType))
        }
        statement.bindText(11, entity.channelIdentifier)
        // The embedded terms and conditions occupy columns 12 to 16; all are null when absent.
        val _tmpTermsAndConditions: DatabaseTermsAndConditions? = entity.termsAndConditions
        if (_tmpTermsAndConditions != null) {
          statement.bindLong(12, (if (_tmpTermsAndConditions.isTermsAndConditionsEnabled) 1 else 0).toLong())
          // A null flag stays NULL instead of becoming 0, so "not set" remains distinct from
          // false; the other two flags are non-null and stored as 1 or 0.
          val _tmpRequired: Int? = _tmpTermsAndConditions.isTermsAndConditionsRequired?.let { if (it) 1 else 0 }
          if (_tmpRequired == null) {
            statement.bindNull(13)
          } else {
            statement.bindLong(13, _tmpRequired.toLong())
          }
          val _tmpLabel: String? = _tmpTermsAndConditions.label
          if (_tmpLabel == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpLabel)
          }
          statement.bindLong(15, (if (_tmpTermsAndConditions.isChecked) 1 else 0).toLong())
          statement.bindText(16, PreChatErrorTypeConverter.statusToString(_tmpTermsAndConditions.errorType))
        } else {
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
      }
    }
    this.__deleteAdapterOfDatabaseConversation = object : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
      }
    }
    this.__updateAdapterOfDatabaseConversation = object : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`endedAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`activeModalities` = ?,`modalityTransitionType` = ?,`channelIdentifier` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        // Bind indexes must follow the column order in the query above; adding a column means
        // renumbering every later index here and in the insert adapter.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCreatedAt)
        }
        val _tmpEndedAt: Long? = entity.endedAt
        if (_tmpEndedAt == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpEndedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindLong(7, entity.lastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
        if (_tmpPreChatSubmissionTimestamp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPreChatSubmissionTimestamp)
        }
        val _tmpActiveModalities: List<Modality> = entity.activeModalities
        val _tmpActiveModalitiesJson: String? = __modalityTypeConverter.toJson(_tmpActiveModalities)
        if (_tmpActiveModalitiesJson == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpActiveModalitiesJson)
        }
        val _tmpModalityTransitionType: ModalityTransitionType? = entity.modalityTransitionType
        if (_tmpModalityTransitionType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __ModalityTransitionType_enumToString(_tmpModalityTransitionType))
        }
        statement.bindText(11, entity.channelIdentifier)
        val _tmpTermsAndConditions: DatabaseTermsAndConditions? = entity.termsAndConditions
        if (_tmpTermsAndConditions != null) {
          statement.bindLong(12, (if (_tmpTermsAndConditions.isTermsAndConditionsEnabled) 1 else 0).toLong())
          val _tmpRequired: Int? = _tmpTermsAndConditions.isTermsAndConditionsRequired?.let { if (it) 1 else 0 }
          if (_tmpRequired == null) {
            statement.bindNull(13)
          } else {
            statement.bindLong(13, _tmpRequired.toLong())
          }
          val _tmpLabel: String? = _tmpTermsAndConditions.label
          if (_tmpLabel == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpLabel)
          }
          statement.bindLong(15, (if (_tmpTermsAndConditions.isChecked) 1 else 0).toLong())
          statement.bindText(16, PreChatErrorTypeConverter.statusToString(_tmpTermsAndConditions.errorType))
        } else {
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        // The identifier is bound both as the new value (index 1) and as the match key, with the
        // same value, so an update never changes a conversation's key.
        statement.bindBlob(17, convertUUIDToByte(entity.identifier))
      }
    }
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = object : EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>() {
      // Only the key and the inbound watermark are written; every other column keeps its stored
      // value.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationInboundHighWatermarkUpdate) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpInboundHighWatermarkEntryId)
        }
        // Binds the same identifier as index 1, so the key is rewritten with its current value.
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
      }
    }
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = object : EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>() {
      // Only the key and the outbound watermark are written; every other column keeps its stored
      // value.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationOutboundHighWatermarkUpdate) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
      }
    }
  }

  /**
   * Every operation runs on a writable connection inside a transaction. Room returns -1 when the
   * insert is ignored.
   */
  public override suspend fun insert(obj: DatabaseConversation): Long = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseConversation.insertAndReturnId(_connection, obj)
  }

  /**
   * Ids come back in the same order as the input list, with -1 for each ignored row; the whole
   * batch shares one transaction, so an exception rolls back every row.
   */
  public override suspend fun insert(obj: List<DatabaseConversation>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseConversation.insertAndReturnIdsList(_connection,
        obj)
  }

  /**
   * Matches on identifier alone; the other fields of obj are ignored. Returns the number of rows
   * removed, 0 when none matched.
   */
  public override suspend fun delete(obj: DatabaseConversation): Int = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __deleteAdapterOfDatabaseConversation.handle(_connection, obj)
  }

  /**
   * Returns the number of rows changed, 0 when no stored conversation has this identifier; a
   * missing row is not inserted.
   */
  public override suspend fun update(obj: DatabaseConversation): Int = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __updateAdapterOfDatabaseConversation.handle(_connection, obj)
  }

  /**
   * Returns 0 when no conversation has this identifier.
   */
  public override suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate):
      Int = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation.handle(_connection,
        conversationInboundHighWatermarkUpdate)
  }

  public override suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate):
      Int = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation.handle(_connection,
        conversationOutboundHighWatermarkUpdate)
  }

  public companion object {
    /**
     * Empty because the only converter instance is created in this class and
     * PreChatErrorTypeConverter is called directly, so the database builder does not need to
     * supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
