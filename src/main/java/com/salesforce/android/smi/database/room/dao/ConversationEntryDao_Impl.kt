package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.UUIDUtil
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import kotlin.reflect.KClass

// Room DAO implementation: the entity insert, replace, delete and update adapters, and the
// suspending and blocking DAO methods that run through them.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseConversationEntry:
      EntityInsertAdapter<DatabaseConversationEntry>

  private val __insertAdapterOfDatabaseConversationEntry_1:
      EntityInsertAdapter<DatabaseConversationEntry>

  private val __deleteAdapterOfDatabaseConversationEntry:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  private val __updateAdapterOfDatabaseConversationEntry:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseConversationEntry = object : EntityInsertAdapter<DatabaseConversationEntry>() {
      // OR IGNORE skips a row that clashes on a unique key and leaves the stored row as it was.
      // Room then reports -1 as that row's id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`modality`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes follow the column order in createQuery. The same order is repeated in
      // all three write adapters, so a column change means renumbering every bind.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        // The UUID is stored as a blob of its 16 raw bytes, not as text.
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        // Status is stored as the integer the converter gives, so reads must use the same
        // converter.
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        val _tmpModality: Modality? = entity.modality
        if (_tmpModality == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __Modality_enumToString(_tmpModality))
        }
        statement.bindText(9, entity.entryId)
        statement.bindLong(10, if (entity.isDirty) 1 else 0)
        // When there is no error object, both error columns get NULL. An error with null fields
        // stores the same NULLs.
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          if (_tmpError.errorMessage == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpError.errorMessage)
          }
          if (_tmpError.errorCode == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpError.errorCode.toLong())
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
        }
      }
    }
    this.__insertAdapterOfDatabaseConversationEntry_1 = object : EntityInsertAdapter<DatabaseConversationEntry>() {
      // REPLACE differs from the adapter above: a row that clashes on a unique key is deleted and
      // the new one written in its place, so save() always leaves the latest values stored.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`modality`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        val _tmpModality: Modality? = entity.modality
        if (_tmpModality == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __Modality_enumToString(_tmpModality))
        }
        statement.bindText(9, entity.entryId)
        statement.bindLong(10, if (entity.isDirty) 1 else 0)
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          if (_tmpError.errorMessage == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpError.errorMessage)
          }
          if (_tmpError.errorCode == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpError.errorCode.toLong())
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
        }
      }
    }
    this.__deleteAdapterOfDatabaseConversationEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
      // Rows are matched on entryId alone. Other fields of the passed entity do not matter, and if
      // nothing matches, 0 is returned.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.entryId)
      }
    }
    this.__updateAdapterOfDatabaseConversationEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
      // The row is found by its old entryId (parameter 13). entryId is also set again from the
      // same entity, so it keeps its value. OR ABORT cancels only this statement if a constraint
      // fails.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`modality` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        val _tmpModality: Modality? = entity.modality
        if (_tmpModality == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __Modality_enumToString(_tmpModality))
        }
        statement.bindText(9, entity.entryId)
        statement.bindLong(10, if (entity.isDirty) 1 else 0)
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          if (_tmpError.errorMessage == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpError.errorMessage)
          }
          if (_tmpError.errorCode == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, _tmpError.errorCode.toLong())
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // The WHERE key is bound after the twelve SET values. If a column is added to SET, this
        // index has to move with it.
        statement.bindText(13, entity.entryId)
      }
    }
  }

  /**
   * The arguments are write access and inside a transaction. A conflicting entry is skipped, not
   * overwritten.
   */
  override suspend fun insert(obj: DatabaseConversationEntry): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list runs in one transaction. The ids come back in input order, with -1 for each
   * skipped entry.
   */
  override suspend fun insert(obj: List<DatabaseConversationEntry>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * This is a blocking call that holds the calling thread until the write commits.
   */
  override fun save(entry: DatabaseConversationEntry): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry_1.insertAndReturnId(_connection, entry)
  }

  /**
   * All entries are replaced inside one transaction, so a failure leaves none of them written.
   */
  override fun save(entries: List<DatabaseConversationEntry>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(_connection, entries)
  }

  override suspend fun delete(obj: DatabaseConversationEntry): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseConversationEntry.handle(_connection, obj)
  }

  /**
   * Returns how many rows changed, which is 0 when no row has this entryId.
   */
  override suspend fun update(obj: DatabaseConversationEntry): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseConversationEntry.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty, because the modality converter is created here and is not supplied by the database
     * builder.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
