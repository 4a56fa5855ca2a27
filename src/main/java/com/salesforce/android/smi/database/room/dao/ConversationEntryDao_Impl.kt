package com.salesforce.android.smi.database.room.dao

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ActionDetailsConverter
import com.salesforce.android.smi.database.room.converters.ConversationActionTypeConverter
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationAction
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseUnknownActionPayload
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdateOperation
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdatedWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.conversationAction.FeedbackType
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse.ExperienceTypeResponseType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

// Room DAO implementation: the entity insert, replace, delete and update adapters, and the
// suspending and blocking DAO methods that run through them.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
internal class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  internal val __db: RoomDatabase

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
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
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
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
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
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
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

  /**
   * Loads one page of a conversation's entries together with all related payload rows. Matching is
   * strictly before or strictly after the timestamp, so an entry exactly at that timestamp is
   * never returned.
   */
  override suspend fun readList(
    limit: Int,
    conversationId: UUID,
    timestamp: Long,
    isOlderThanTimestamp: Boolean,
  ): List<DatabaseConversationEntryWithRelated> {
    // The direction flag picks one of the two timestamp comparisons, so timestamp is bound twice.
    // LIMIT -1 means no limit in SQLite, so limit 0 returns every matching row; limit 20 returns
    // at most 20. Rows come newest first in both directions, so with a limit the newer-than branch
    // keeps the N newest rows after the timestamp.
    val _sql: String = "\n            \n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
    // Read-only and inside a transaction, so the main query and every relationship fetch see the
    // same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
        _argIndex = 2
        // SQLite has no boolean type, so the flag is bound as 1 for older-than and 0 for
        // newer-than.
        val _tmp: Int = if (isOlderThanTimestamp) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 4
        _stmt.bindLong(_argIndex, timestamp)
        _argIndex = 5
        // The limit is bound twice, once for the zero test and once as the actual limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are resolved once by name. A missing column throws before any row is
        // read.
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
        val _collectionMessagePayload: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionEntriesPayload: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
        val _collectionTypingStartedPayload: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionTypingStoppedPayload: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionRoutingResultPayload: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
        val _collectionRoutingWorkResultPayload: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
        val _collectionSessionStatusChangedPayload: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap()
        val _collectionConversationUpdatedPayload: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap()
        val _collectionStreamingTokenPayload: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
        val _collectionUnknownEntryPayload: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
        val _collectionDatabaseConversationAction: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap()
        // First pass: collect the keys of all related rows
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          // Single-valued relations are seeded with null. A key with no matching related row stays
          // null after the fetch. Putting the same key twice keeps one entry, so each key is
          // fetched once.
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessagePayload.put(_tmpKey_1, null)
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
          // List-valued relations are seeded with an empty list so that getValue in the second
          // loop never throws. An entry with no related rows therefore gets an empty list, not
          // null.
          if (!_collectionEntriesPayload.containsKey(_tmpKey_2)) {
            _collectionEntriesPayload.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionTypingStartedPayload.put(_tmpKey_3, null)
          // The typing-stopped, streaming-token and conversation-action maps are keyed by
          // identifier, while the other maps use entryId. The second loop must read each map with
          // the same column used here, or lookups miss.
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionTypingStoppedPayload.put(_tmpKey_4, null)
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResultPayload.put(_tmpKey_5, null)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResultPayload.put(_tmpKey_6, null)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChangedPayload.put(_tmpKey_7, null)
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdatedPayload.put(_tmpKey_8, null)
          val _tmpKey_9: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingTokenPayload.containsKey(_tmpKey_9)) {
            _collectionStreamingTokenPayload.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
          }
          val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntryPayload.put(_tmpKey_10, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionDatabaseConversationAction.containsKey(_tmpKey_11)) {
            _collectionDatabaseConversationAction.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
          }
        }
        // Rewinds the statement so the second loop can read the same rows again; the bound
        // arguments stay in place. Without this the second loop would find no rows and the result
        // would be empty.
        _stmt.reset()
        // Load the related rows into the collected maps
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessagePayload)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntriesPayload)
        // Typing-started and typing-stopped share one fetch helper but fill separate maps with
        // different keys.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionTypingStartedPayload)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionTypingStoppedPayload)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResultPayload)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResultPayload)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChangedPayload)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdatedPayload)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingTokenPayload)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntryPayload)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionDatabaseConversationAction)
        // Rows are appended in query order, newest timestamp first.
        val _result: MutableList<DatabaseConversationEntryWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DatabaseConversationEntry
          val _tmpSenderDisplayName: String?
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
          // Status is stored as an integer and mapped back to the enum.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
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
          val _tmpLastError: DatabaseNetworkError?
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          // An error object is built when either column is set. For example, a code with a null
          // message still gives a DatabaseNetworkError, and both null gives no error.
          if (_tmpErrorMessage != null || _tmpErrorCode != null) {
            _tmpLastError = DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode)
          } else  {
            _tmpLastError = null
          }
          // Built from plain columns only; relations are attached from the maps below.
          _item_1 = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpLastError,_tmpEntryId,_tmpIsDirty)
          val _tmpSenderDatabaseParticipant: DatabaseParticipant?
          val _tmpKey_12: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpSenderDatabaseParticipant = _collectionSender.get(_tmpKey_12)
          // Every entry needs a sender row. A missing sender throws IllegalStateException and
          // fails the whole read, not just this entry.
          if (_tmpSenderDatabaseParticipant == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessagePayload: DatabaseMessageWithRelated?
          val _tmpKey_13: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessagePayload = _collectionMessagePayload.get(_tmpKey_13)
          val _tmpEntriesPayload: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_14: String = _stmt.getText(_columnIndexOfEntryId)
          // getValue cannot fail here because the first loop created an empty list for every key
          // it saw.
          _tmpEntriesPayload = _collectionEntriesPayload.getValue(_tmpKey_14)
          val _tmpTypingStartedPayload: DatabaseMessageWithRelated?
          val _tmpKey_15: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpTypingStartedPayload = _collectionTypingStartedPayload.get(_tmpKey_15)
          val _tmpTypingStoppedPayload: DatabaseMessageWithRelated?
          val _tmpKey_16: String = _stmt.getText(_columnIndexOfIdentifier)
          _tmpTypingStoppedPayload = _collectionTypingStoppedPayload.get(_tmpKey_16)
          val _tmpRoutingResultPayload: DatabaseRoutingResult?
          val _tmpKey_17: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResultPayload = _collectionRoutingResultPayload.get(_tmpKey_17)
          val _tmpRoutingWorkResultPayload: DatabaseRoutingWorkResult?
          val _tmpKey_18: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResultPayload = _collectionRoutingWorkResultPayload.get(_tmpKey_18)
          val _tmpSessionStatusChangedPayload: DatabaseSessionStatusChanged?
          val _tmpKey_19: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChangedPayload = _collectionSessionStatusChangedPayload.get(_tmpKey_19)
          val _tmpConversationUpdatedPayload: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_20: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdatedPayload = _collectionConversationUpdatedPayload.get(_tmpKey_20)
          val _tmpStreamingTokenPayload: MutableList<DatabaseStreamingToken>
          val _tmpKey_21: String = _stmt.getText(_columnIndexOfIdentifier)
          _tmpStreamingTokenPayload = _collectionStreamingTokenPayload.getValue(_tmpKey_21)
          val _tmpUnknownEntryPayload: DatabaseUnknownEntry?
          val _tmpKey_22: String = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEntryPayload = _collectionUnknownEntryPayload.get(_tmpKey_22)
          val _tmpDatabaseConversationAction: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_23: String = _stmt.getText(_columnIndexOfIdentifier)
          _tmpDatabaseConversationAction = _collectionDatabaseConversationAction.getValue(_tmpKey_23)
          val _item: DatabaseConversationEntryWithRelated = DatabaseConversationEntryWithRelated(_item_1,_tmpSenderDatabaseParticipant,_tmpMessagePayload,_tmpEntriesPayload,_tmpTypingStartedPayload,_tmpTypingStoppedPayload,_tmpRoutingResultPayload,_tmpRoutingWorkResultPayload,_tmpSessionStatusChangedPayload,_tmpConversationUpdatedPayload,_tmpStreamingTokenPayload,_tmpUnknownEntryPayload,_tmpDatabaseConversationAction)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a relation check throws.
        _stmt.close()
      }
    }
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

  /**
   * Reads one conversation entry by its id, together with all of its related rows,
   * or returns null when no entry matches.
   */
  public override suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated? {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1"
    // Runs as a read-only transaction, so the entry row and all the related-row queries below see
    // one consistent state of the database.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, entryId)
        // Columns are found by name, so the column order of SELECT * does not matter. A renamed or
        // dropped column makes this throw before any row is read.
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // One map per relation, keyed by the parent column that relation joins on. The fetch
        // helpers below fill in the values in place.
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        val _collectionReplyMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionSafetyDecision: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
        val _collectionConversationUpdated: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
        val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionProvidedId: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        val _collectionConversationAction: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
        // First pass: records each parent row's keys before any related query runs. With LIMIT 1
        // this loop runs at most once. When no entry matches, every map stays empty and the second
        // step() returns false.
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfEntryId)
          // Single-valued relations are seeded with null. A key the fetch finds no row for keeps
          // null, which the second pass reads as "no related item".
          _collectionSender.put(_key, null)
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_key_1, null)
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfEntryId)
          // List relations are seeded with an empty list, so the getValue() lookups in the second
          // pass never throw for a seeded key. An entry with no related rows gets an empty list,
          // not null.
          if (!_collectionEntries.containsKey(_key_2)) {
            _collectionEntries.put(_key_2, mutableListOf())
          }
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfEntryId)
          _collectionReplyMessage.put(_key_3, null)
          // safetyDecision, streamingToken and conversationAction are keyed by the identifier
          // column, while every other relation is keyed by entryId. The matching reads in the
          // second pass must use the same column, or the lookups miss.
          val _key_4: String
          _key_4 = _stmt.getText(_columnIndexOfIdentifier)
          _collectionSafetyDecision.put(_key_4, null)
          val _key_5: String
          _key_5 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_key_5, null)
          val _key_6: String
          _key_6 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_key_6, null)
          val _key_7: String
          _key_7 = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_key_7, null)
          val _key_8: String
          _key_8 = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_key_8, null)
          val _key_9: String
          _key_9 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingToken.containsKey(_key_9)) {
            _collectionStreamingToken.put(_key_9, mutableListOf())
          }
          val _key_10: String
          _key_10 = _stmt.getText(_columnIndexOfEntryId)
          _collectionProvidedId.put(_key_10, null)
          val _key_11: String
          _key_11 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionConversationAction.containsKey(_key_11)) {
            _collectionConversationAction.put(_key_11, mutableListOf())
          }
        }
        // reset() rewinds the statement to before its first row and keeps the bound entryId, so
        // the second step() below reads the same row again once the related rows are loaded.
        // Without it, that step() would find no row and the method would return null.
        _stmt.reset()
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection,
            _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection,
            _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection,
            _collectionEntries)
        // replyMessage and safetyDecision share the _1 fetch helper, while message uses its own
        // helper. Their maps are filled separately, so the same key can resolve differently in
        // each.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionReplyMessage)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection,
            _collectionSafetyDecision)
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
            _collectionProvidedId)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection,
            _collectionConversationAction)
        // Second pass: builds the result from the same row, now that every relation map has been
        // filled.
        val _result: DatabaseConversationEntryWithRelated?
        if (_stmt.step()) {
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          _tmpDatabaseConversationEntry = run {
            val _tmpSenderDisplayName: String
            _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
            val _tmpConversationId: UUID
            val _tmp: ByteArray
            // conversationId is stored as a blob and converted back to a UUID.
            _tmp = _stmt.getBlob(_columnIndexOfConversationId)
            _tmpConversationId = convertByteToUUID(_tmp)
            val _tmpIdentifier: String
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
            val _tmpEntryType: ConversationEntryType
            // entryType is stored as text and turned back into ConversationEntryType.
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
            val _tmp_1: Int
            // status is stored as an integer and mapped back to ConversationEntryStatus by
            // ConversationEntryStatusConverter.
            _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
            _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
            val _tmpModality: Modality?
            if (_stmt.isNull(_columnIndexOfModality)) {
              _tmpModality = null
            } else {
              _tmpModality = __Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
            }
            val _tmpEntryId: String
            _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
            val _tmpIsDirty: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
            // isDirty is stored as an integer: 0 reads as false, and any other value, such as 1,
            // reads as true.
            _tmpIsDirty = _tmp_2 != 0
            val _tmpError: DatabaseNetworkError?
            val _tmpErrorMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            // An error object is built only when at least one error column is set. For example,
            // errorCode 500 with a null errorMessage gives DatabaseNetworkError(errorMessage =
            // null, errorCode = 500). When both are null, error is null.
            if (_tmpErrorMessage != null || _tmpErrorCode != null) {
              _tmpError = DatabaseNetworkError(errorMessage = _tmpErrorMessage, errorCode = _tmpErrorCode)
            } else {
              _tmpError = null
            }
            DatabaseConversationEntry(senderDisplayName = _tmpSenderDisplayName,
                conversationId = _tmpConversationId, identifier = _tmpIdentifier, entryType =
                _tmpEntryType, transcriptedTimestamp = _tmpTranscriptedTimestamp, timestamp =
                _tmpTimestamp, status = _tmpStatus, modality = _tmpModality, error = _tmpError,
                entryId = _tmpEntryId, isDirty = _tmpIsDirty)
          }
          // Each relation key is read again from the current row so that it matches the key used
          // when the maps were seeded.
          val _tmpSenderCollectionKey: String
          _tmpSenderCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSender: DatabaseParticipant
          // sender is the only required relation. If no participant matched this entryId, the read
          // fails with an error instead of returning an entry without a sender.
          val _tmpSender_1: DatabaseParticipant? = _collectionSender.get(_tmpSenderCollectionKey)
          if (_tmpSender_1 != null) {
            _tmpSender = _tmpSender_1
          } else {
            // 'sender' is required (non-null) but query result data is null.
            _tmpSender =
                error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageCollectionKey: String
          _tmpMessageCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpMessage: DatabaseMessageWithRelated?
          _tmpMessage = _collectionMessage.get(_tmpMessageCollectionKey)
          val _tmpEntriesCollectionKey: String
          _tmpEntriesCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated>
          _tmpEntriesCollection = _collectionEntries.getValue(_tmpEntriesCollectionKey)
          val _tmpReplyMessageCollectionKey: String
          _tmpReplyMessageCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpReplyMessage: DatabaseMessageWithRelated?
          _tmpReplyMessage = _collectionReplyMessage.get(_tmpReplyMessageCollectionKey)
          val _tmpSafetyDecisionCollectionKey: String
          _tmpSafetyDecisionCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpSafetyDecision: DatabaseMessageWithRelated?
          _tmpSafetyDecision = _collectionSafetyDecision.get(_tmpSafetyDecisionCollectionKey)
          val _tmpRoutingResultCollectionKey: String
          _tmpRoutingResultCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingResult: DatabaseRoutingResult?
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpRoutingResultCollectionKey)
          val _tmpRoutingWorkResultCollectionKey: String
          _tmpRoutingWorkResultCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpRoutingWorkResultCollectionKey)
          val _tmpSessionStatusChangedCollectionKey: String
          _tmpSessionStatusChangedCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          _tmpSessionStatusChanged =
              _collectionSessionStatusChanged.get(_tmpSessionStatusChangedCollectionKey)
          val _tmpConversationUpdatedCollectionKey: String
          _tmpConversationUpdatedCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          _tmpConversationUpdated =
              _collectionConversationUpdated.get(_tmpConversationUpdatedCollectionKey)
          val _tmpStreamingTokenCollectionKey: String
          _tmpStreamingTokenCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken>
          _tmpStreamingTokenCollection =
              _collectionStreamingToken.getValue(_tmpStreamingTokenCollectionKey)
          val _tmpProvidedIdCollectionKey: String
          _tmpProvidedIdCollectionKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpProvidedId: DatabaseUnknownEntry?
          _tmpProvidedId = _collectionProvidedId.get(_tmpProvidedIdCollectionKey)
          val _tmpConversationActionCollectionKey: String
          _tmpConversationActionCollectionKey = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpConversationActionCollection: MutableList<DatabaseConversationActionWithRelated>
          _tmpConversationActionCollection =
              _collectionConversationAction.getValue(_tmpConversationActionCollectionKey)
          _result = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,
              _tmpSender, _tmpMessage, _tmpEntriesCollection,
              _tmpReplyMessage, _tmpSafetyDecision, _tmpRoutingResult, _tmpRoutingWorkResult,
              _tmpSessionStatusChanged, _tmpConversationUpdated,
              _tmpStreamingTokenCollection, _tmpProvidedId,
              _tmpConversationActionCollection)
        } else {
          // No row matched entryId.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun readConversationEntryAsFlow(entryId: String): Flow<DatabaseConversationEntryWithRelated?> {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1"
    // The flow re-runs the query whenever any listed table changes. A relation table missing from
    // this list would not trigger a new emission when its rows change. The true flag runs the
    // parent read and every relation fetch in one transaction, so they all see the same snapshot.
    return createFlow(__db, true, arrayOf("DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseCitedReference", "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseErrorDetail", "DatabaseErrorMessage", "DatabaseExperienceTypeResponse", "DatabaseCancelAction", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseConversationUpdateOperation", "DatabaseConversationUpdated", "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationActionParticipantCrossRef", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload", "DatabaseConversationAction", "DatabaseConversationEntry")) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind indexes start at 1, matching the single placeholder in the query.
        _stmt.bindText(_argIndex, entryId)
        // Each lookup throws if the column is absent from the result, so a schema mismatch fails
        // before any row is read.
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        // Single relations map a key to a nullable value, and to-many relations map a key to a
        // list. Keys are entryId or identifier, depending on which parent column each relation
        // joins on.
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionList: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        val _collectionMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionMessage_2: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
        val _collectionConversationUpdated: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
        val _collectionList_1: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        val _collectionList_2: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
        // The first pass only collects join keys. Each map gets a null or empty-list placeholder
        // per key, and the fetch calls below fill in the values. LIMIT 1 means this loop runs at
        // most once.
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_key, null)
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_key_1, null)
          val _key_2: String
          _key_2 = _stmt.getText(_columnIndexOfEntryId)
          // Seeding an empty list means an entry with no related rows still gets a key. That lets
          // the later getValue calls return an empty list instead of throwing
          // NoSuchElementException.
          if (!_collectionList.containsKey(_key_2)) {
            _collectionList.put(_key_2, mutableListOf())
          }
          val _key_3: String
          _key_3 = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage_1.put(_key_3, null)
          val _key_4: String
          // This relation, and the two other maps keyed by identifier, join on the identifier
          // column rather than entryId, so they must read that column here and again when the row
          // is assembled.
          _key_4 = _stmt.getText(_columnIndexOfIdentifier)
          _collectionMessage_2.put(_key_4, null)
          val _key_5: String
          _key_5 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_key_5, null)
          val _key_6: String
          _key_6 = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_key_6, null)
          val _key_7: String
          _key_7 = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_key_7, null)
          val _key_8: String
          _key_8 = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_key_8, null)
          val _key_9: String
          _key_9 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionList_1.containsKey(_key_9)) {
            _collectionList_1.put(_key_9, mutableListOf())
          }
          val _key_10: String
          _key_10 = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_key_10, null)
          val _key_11: String
          _key_11 = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionList_2.containsKey(_key_11)) {
            _collectionList_2.put(_key_11, mutableListOf())
          }
        }
        // Rewinds the statement so the same row can be read again after the relation queries run.
        // SQLite keeps the bound entryId across a reset, so no rebind is needed. Without this, the
        // step() below would return false and the flow would always emit null.
        _stmt.reset()
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionList)
        // Both message maps go through the same helper. One is keyed by entryId and the other by
        // identifier, so the same message row can land in either slot depending on which column
        // matches.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessage_1)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessage_2)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionList_1)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntry)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionList_2)
        val _result: DatabaseConversationEntryWithRelated?
        if (_stmt.step()) {
          val _tmpConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          // conversationId is stored as a BLOB of UUID bytes, not as text.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpEntryType: ConversationEntryType
          // Entry type and modality are stored as enum names. Modality may be NULL, but entry type
          // may not.
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmp: Int
          // Status is stored as an integer and mapped back to the enum by the converter. The read
          // goes through Long and is narrowed to Int.
          _tmp = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpStatus: ConversationEntryStatus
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
          // Any non-zero stored value reads as true, not only 1.
          _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode)
          }
          _tmpConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpSender: DatabaseParticipant
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfEntryId)
          val _tmpSenderCollection: DatabaseParticipant? = _collectionSender.get(_tmpKey)
          // The sender relation is non-null. A missing participant row makes error() throw
          // IllegalStateException inside the flow rather than emit a partial entry.
          if (_tmpSenderCollection == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          } else {
            _tmpSender = _tmpSenderCollection
          }
          val _tmpMessage: DatabaseMessageWithRelated?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfEntryId)
          // Optional payload relations stay null when no matching row exists. At most one of these
          // is expected to be populated for a given entry type, but nothing here enforces that.
          _tmpMessage = _collectionMessage.get(_tmpKey_1)
          val _tmpList: List<DatabaseEntriesWithRelated>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfEntryId)
          // getValue cannot miss here, because every key read from this row was seeded in the
          // first pass.
          _tmpList = _collectionList.getValue(_tmpKey_2)
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessage_1 = _collectionMessage_1.get(_tmpKey_3)
          val _tmpMessage_2: DatabaseMessageWithRelated?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpMessage_2 = _collectionMessage_2.get(_tmpKey_4)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_5)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_6)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChanged = _collectionSessionStatusChanged.get(_tmpKey_7)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdated = _collectionConversationUpdated.get(_tmpKey_8)
          val _tmpList_1: List<DatabaseStreamingToken>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpList_1 = _collectionList_1.getValue(_tmpKey_9)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_10)
          val _tmpList_2: List<DatabaseConversationActionWithRelated>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpList_2 = _collectionList_2.getValue(_tmpKey_11)
          _result = DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpSender,_tmpMessage,_tmpList,_tmpMessage_1,_tmpMessage_2,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpSessionStatusChanged,_tmpConversationUpdated,_tmpList_1,_tmpUnknownEntry,_tmpList_2)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun readConversationEntryByIdentifier(identifier: String):

      DatabaseConversationEntryWithRelated? {
    // LIMIT 1 keeps the result to a single row even if several rows share the identifier.
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1"
    // Runs as a read-only transaction, so the main row and every relation fetched below come from
    // one consistent snapshot.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind positions start at 1, not 0.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        // Columns are looked up by name, so the table's column order does not matter. A missing
        // column throws here, before any row is read.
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
        // There is one map per relation, keyed by the parent column that relation joins on. A null
        // value or empty list is a placeholder that the fetch calls below fill in place.
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> =
            ArrayMap()
        val _collectionPayloadMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
            ArrayMap()
        val _collectionPayloadMessage_1: ArrayMap<String, DatabaseMessageWithRelated?> =
            ArrayMap()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> =
            ArrayMap()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> =
            ArrayMap()
        val _collectionConversationUpdated: ArrayMap<String,
            DatabaseConversationUpdatedWithRelated?> = ArrayMap()
        val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> =
            ArrayMap()
        val _collectionUnknownEntry: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
        val _collectionTypedActions: ArrayMap<String,
            MutableList<DatabaseConversationActionWithRelated>> = ArrayMap()
        // The first pass only collects join keys. With LIMIT 1 each map ends up holding at most
        // one key.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpKey_1, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          // List relations get an empty list up front. Later getValue calls therefore never throw,
          // and an entry with no children reads as an empty list rather than null.
          if (!_collectionEntries.containsKey(_tmpKey_3)) {
            _collectionEntries.put(_tmpKey_3, mutableListOf())
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionPayloadMessage.put(_tmpKey_4, null)
          // This relation, the streaming tokens and the typed actions join on identifier. All the
          // others join on entryId.
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionPayloadMessage_1.put(_tmpKey_5, null)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingResult.put(_tmpKey_6, null)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionRoutingWorkResult.put(_tmpKey_7, null)
          val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSessionStatusChanged.put(_tmpKey_8, null)
          val _tmpKey_9: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionConversationUpdated.put(_tmpKey_9, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionStreamingToken.containsKey(_tmpKey_11)) {
            _collectionStreamingToken.put(_tmpKey_11, mutableListOf())
          }
          val _tmpKey_12: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknownEntry.put(_tmpKey_12, null)
          val _tmpKey_13: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionTypedActions.containsKey(_tmpKey_13)) {
            _collectionTypedActions.put(_tmpKey_13, mutableListOf())
          }
        }
        // Rewinds the statement so the same row can be stepped again once the relations are
        // loaded. Reset keeps the bound identifier, so it is not bound again.
        _stmt.reset()
        // Every relation must be fetched before the second step, because the row is built from the
        // maps these calls fill.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntries)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionPayloadMessage)
        // The same message fetch runs twice, once for the map keyed by entryId and once for the
        // map keyed by identifier.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionPayloadMessage_1)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingToken)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknownEntry)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionTypedActions)
        val _tmp: DatabaseConversationEntryWithRelated?
        if (_stmt.step()) {
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and turned back into a UUID.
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
          // Status is stored as an integer and mapped back through
          // ConversationEntryStatusConverter.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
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
          // isDirty is stored as an integer, and any nonzero value counts as true. For example, 0
          // reads as false, while 1 and 2 both read as true.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp_1 != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              // The stored integer is narrowed to Int, so values outside the Int range wrap.
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage,
                _tmpCode)
          }
          _tmpDatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
          val _tmpSender: DatabaseParticipant?
          val _tmpKey_14: String
          _tmpKey_14 = _stmt.getText(_columnIndexOfEntryId)
          // The sender is the one required relation here. An entry whose entryId matches no
          // participant's subject fails the whole read with IllegalStateException instead of
          // returning a partial entry.
          val _tmpSenderCollection_1: DatabaseParticipant? = _collectionSender.get(_tmpKey_14)
          if (_tmpSenderCollection_1 != null) {
            _tmpSender = _tmpSenderCollection_1
          } else {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_15: String
          _tmpKey_15 = _stmt.getText(_columnIndexOfEntryId)
          // This relation and the other single-item relations below are optional and stay null
          // when no row matched.
          _tmpMessage_1 = _collectionMessage.get(_tmpKey_15)
          val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(_columnIndexOfEntryId)
          // getValue is safe here because the first pass inserted this key.
          _tmpEntriesCollection = _collectionEntries.getValue(_tmpKey_16)
          val _tmpPayloadMessage: DatabaseMessageWithRelated?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(_columnIndexOfEntryId)
          _tmpPayloadMessage = _collectionPayloadMessage.get(_tmpKey_17)
          val _tmpPayloadMessage_1: DatabaseMessageWithRelated?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpPayloadMessage_1 = _collectionPayloadMessage_1.get(_tmpKey_18)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_19)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_20)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChanged = _collectionSessionStatusChanged.get(_tmpKey_21)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdated = _collectionConversationUpdated.get(_tmpKey_22)
          val _tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken>
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpStreamingTokenCollection = _collectionStreamingToken.getValue(_tmpKey_23)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_24)
          val _tmpTypedActionsCollection: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_25: String
          _tmpKey_25 = _stmt.getText(_columnIndexOfIdentifier)
          _tmpTypedActionsCollection = _collectionTypedActions.getValue(_tmpKey_25)
          _tmp = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessage_1,_tmpEntriesCollection,_tmpPayloadMessage,_tmpPayloadMessage_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpSessionStatusChanged,_tmpConversationUpdated,_tmpStreamingTokenCollection,_tmpUnknownEntry,_tmpTypedActionsCollection)
        } else {
          _tmp = null
        }
        _tmp
      } finally {
        // The statement is closed on every path, including when a relation check or a value
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same query as readConversationEntryByIdentifier, but it maps only the entry's own columns. It
   * loads no relations and needs only one pass over the row.
   */
  public override suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry? {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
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
        // Decoding rules match readConversationEntryByIdentifier: UUID from blob, integer status,
        // nonzero isDirty as true, and an error that is null only when both columns are null.
        val _result: DatabaseConversationEntry?
        if (_stmt.step()) {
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
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
          val _tmpModality: Modality?
          if (_stmt.isNull(_columnIndexOfModality)) {
            _tmpModality = null
          } else {
            _tmpModality = __Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          val _tmpIsDirty: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
          _tmpIsDirty = _tmp != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage,
                _tmpCode)
          }
          _result = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads every entry in the table with all its relations. Cost grows with the table because
   * nothing filters by conversation.
   */
  override suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated> {
    val _sql: String = "SELECT * FROM DatabaseConversationEntry"
    // Runs read-only inside a transaction, so the main query and all the relation queries see one
    // consistent state of the database.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
        val _columnIndexOfTranscriptedTimestamp: Int = getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _collectionSender: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
        val _collectionMessage: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
        val _collectionMessageCrossRef: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionMessageUpdated: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
        val _collectionRoutingResult: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
        val _collectionRoutingWorkResult: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
        val _collectionSessionStatusChanged: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
        val _collectionConversationUpdated: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
        val _collectionStreamingToken: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
        val _collectionUnknown: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
        val _collectionActions: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
        // First pass: records each row's keys for every relation. Single-valued relations start as
        // null and list relations as empty lists. Rows repeating a key collapse into one map
        // entry, so each key is queried once.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionSender.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessage.put(_tmpKey_1, null)
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
          if (!_collectionEntries.containsKey(_tmpKey_2)) {
            _collectionEntries.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionMessageCrossRef.put(_tmpKey_3, null)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfIdentifier)
          _collectionMessageUpdated.put(_tmpKey_4, null)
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
            _collectionStreamingToken.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
          }
          val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
          _collectionUnknown.put(_tmpKey_10, null)
          val _tmpKey_11: String = _stmt.getText(_columnIndexOfIdentifier)
          if (!_collectionActions.containsKey(_tmpKey_11)) {
            _collectionActions.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
          }
        }
        // Rewinds the same statement so the second step loop re-reads every row. The first loop
        // only gathered relation keys, and without the reset the second loop would produce an
        // empty list.
        _stmt.reset()
        // Each fetch fills its map in place. The maps must be complete before the second pass,
        // which only reads from them.
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _collectionSender)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _collectionMessage)
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _collectionEntries)
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessageCrossRef)
        // The MessageUpdated relation uses the same fetch as the cross-ref relation but with
        // identifier keys, so both maps go through one query shape.
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _collectionMessageUpdated)
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _collectionRoutingResult)
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _collectionRoutingWorkResult)
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _collectionSessionStatusChanged)
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _collectionConversationUpdated)
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _collectionStreamingToken)
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _collectionUnknown)
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _collectionActions)
        val _result: MutableList<DatabaseConversationEntryWithRelated> = ArrayList<DatabaseConversationEntryWithRelated>()
        while (_stmt.step()) {
          val _item: DatabaseConversationEntryWithRelated
          val _tmpEntry: DatabaseConversationEntry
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
          // Status is stored as an integer and mapped back through the same converter that writes
          // it in updateStatus.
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
          // Any nonzero stored value reads as true.
          _tmpIsDirty = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpError = null
          } else {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode)
          }
          _tmpEntry = DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpModality,_tmpError,_tmpEntryId,_tmpIsDirty)
          // The sender relation is required. An entry with no participant row joined through its
          // entryId aborts the whole read with an IllegalStateException instead of being skipped.
          val _tmpSenderCollection: DatabaseParticipant? = _collectionSender.get(_stmt.getText(_columnIndexOfEntryId))
          if (_tmpSenderCollection == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageCollection: DatabaseMessageWithRelated? = _collectionMessage.get(_stmt.getText(_columnIndexOfEntryId))
          // getValue cannot throw here because the first loop put an empty list under every
          // entryId. An entry with no related rows gets an empty list, not null.
          val _tmpEntriesCollection: MutableList<DatabaseEntriesWithRelated> = _collectionEntries.getValue(_stmt.getText(_columnIndexOfEntryId))
          val _tmpMessageCrossRefCollection: DatabaseMessageWithRelated? = _collectionMessageCrossRef.get(_stmt.getText(_columnIndexOfEntryId))
          // This relation and the streaming-token and action relations are keyed by identifier,
          // not entryId. They must be read back with the same column they were collected under.
          val _tmpMessageUpdatedCollection: DatabaseMessageWithRelated? = _collectionMessageUpdated.get(_stmt.getText(_columnIndexOfIdentifier))
          val _tmpRoutingResultCollection: DatabaseRoutingResult? = _collectionRoutingResult.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpRoutingWorkResultCollection: DatabaseRoutingWorkResult? = _collectionRoutingWorkResult.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpSessionStatusChangedCollection: DatabaseSessionStatusChanged? = _collectionSessionStatusChanged.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpConversationUpdatedCollection: DatabaseConversationUpdatedWithRelated? = _collectionConversationUpdated.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpStreamingTokenCollection: MutableList<DatabaseStreamingToken> = _collectionStreamingToken.getValue(_stmt.getText(_columnIndexOfIdentifier))
          val _tmpUnknownCollection: DatabaseUnknownEntry? = _collectionUnknown.get(_stmt.getText(_columnIndexOfEntryId))
          val _tmpActionsCollection: MutableList<DatabaseConversationActionWithRelated> = _collectionActions.getValue(_stmt.getText(_columnIndexOfIdentifier))
          _item = DatabaseConversationEntryWithRelated(_tmpEntry,_tmpSenderCollection,_tmpMessageCollection,_tmpEntriesCollection,_tmpMessageCrossRefCollection,_tmpMessageUpdatedCollection,_tmpRoutingResultCollection,_tmpRoutingWorkResultCollection,_tmpSessionStatusChangedCollection,_tmpConversationUpdatedCollection,_tmpStreamingTokenCollection,_tmpUnknownCollection,_tmpActionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets or clears both error columns. Passing null for either one writes NULL. Returns the number
   * of rows changed, which is zero when nothing matches.
   */
  override suspend fun updateError(
    entryId: String,
    errorMessage: String?,
    errorCode: Int?,
  ): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (errorMessage == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, errorMessage)
      }
      _argIndex = 2
      if (errorCode == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, errorCode.toLong())
      }
      _argIndex = 3
      // The same id is bound twice so a row matches by either its entryId or its identifier. One
      // call can therefore update more than one row.
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      _stmt.bindText(_argIndex, entryId)
      _stmt.step()
      // Reads the change count right after step, before any other statement on this connection can
      // alter it.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * A row changes only while its stored status is 1 or not greater than the new value's integer.
   * For example, a new value of 3 updates rows holding 1, 2 or 3 but leaves a row holding 4
   * untouched. Writing the value a row already holds still counts as a changed row.
   */
  override suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?)\n        AND (status = 1 OR status <= ?)\n        "
    // Both updates run in a write transaction, so the change count belongs to this statement
    // alone.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 3
      _stmt.bindText(_argIndex, entryId)
      _argIndex = 4
      // The status is bound a second time for the `status <= ?` guard, so both placeholders carry
      // the same integer.
      _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status).toLong())
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  private fun __ConversationEntryType_enumToString(_value: ConversationEntryType): String = when (_value)

    {
    ConversationEntryType.Message -> "Message"
    ConversationEntryType.ParticipantChanged -> "ParticipantChanged"
    ConversationEntryType.TypingIndicator -> "TypingIndicator"
    ConversationEntryType.TypingStartedIndicator -> "TypingStartedIndicator"
    ConversationEntryType.TypingStoppedIndicator -> "TypingStoppedIndicator"
    ConversationEntryType.ProgressIndicator -> "ProgressIndicator"
    ConversationEntryType.DeliveryAcknowledgement -> "DeliveryAcknowledgement"
    ConversationEntryType.ReadAcknowledgement -> "ReadAcknowledgement"
    ConversationEntryType.RoutingResult -> "RoutingResult"
    ConversationEntryType.RoutingWorkResult -> "RoutingWorkResult"
    ConversationEntryType.StreamingToken -> "StreamingToken"
    ConversationEntryType.MessageUpdated -> "MessageUpdated"
    ConversationEntryType.CloseConversation -> "CloseConversation"
    ConversationEntryType.QueuePosition -> "QueuePosition"
    ConversationEntryType.SessionStatusChanged -> "SessionStatusChanged"
    ConversationEntryType.SessionContext -> "SessionContext"
    ConversationEntryType.ConversationUpdated -> "ConversationUpdated"
    ConversationEntryType.ModalityConnection -> "ModalityConnection"
    ConversationEntryType.UnknownEntry -> "UnknownEntry"
  }

  private fun __Modality_enumToString(_value: Modality): String = when (_value) {
    Modality.Unknown -> "Unknown"
    Modality.Messaging -> "Messaging"
    Modality.Voice -> "Voice"
  }

  /**
   * Replaces each null value in the map with the participant joined to that entryId. Keys with no
   * matching junction row stay null.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // 999 matches SQLite's default limit on bound parameters per statement. For example, 2,500
      // keys are split into smaller maps that each go back through this method, and every chunk
      // writes its results into the original map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's entryId is selected last, at column 6, so each row can be routed back to the
    // map key it belongs to.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameters are 1-based, so binding starts at 1 and follows the key set's own
    // iteration order.
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(6)
        // Skips rows whose key is not in this map. When an entryId joins to several participants,
        // each put overwrites the last, so the final row returned wins.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          // Any nonzero stored value reads as true.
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
          _tmpDisplayName = _stmt.getText(5)
          _item_1 = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __AttachmentUploadResultType_stringToEnum(_value: String): AttachmentUploadResultType = when (_value) {
    "CompletedAttachmentUploadResult" -> AttachmentUploadResultType.CompletedAttachmentUploadResult
    "ErrorAttachmentUploadResult" -> AttachmentUploadResultType.ErrorAttachmentUploadResult
    "PendingAttachmentUploadResult" -> AttachmentUploadResultType.PendingAttachmentUploadResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseAttachment>>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters per statement. Larger maps are split into
    // chunks that each fit, and this method runs once per chunk. For example, 2500 keys become
    // batches of 999, 999 and 502.
    if (_map.size > 999) {
      // With isRelationCollection = true, each chunk's lists are the same list objects as in the
      // caller's map, so rows appended to a chunk reach the caller.
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    // One placeholder per key; for 3 keys this appends "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes are 1-based, and keys are bound in the map's iteration order.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is absent, nothing is added and the lists stay empty. The finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A parent can match many rows, so each matching row is appended to that parent's list. No
        // ORDER BY is used, so the list follows SQLite's row order.
        val _tmpRelation: MutableList<DatabaseAttachment>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseAttachment
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(2)
          val _tmpUrl: String?
          if (_stmt.isNull(3)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(3)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(4)
          // The four upload-result columns form one embedded object. It is null only when all four
          // are NULL. If any one is set, the object is built and resultType is read as text.
          val _tmpResultLocal: DatabaseAttachmentUploadResult?
          if (_stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8)) {
            _tmpResultLocal = null
          } else {
            val _tmpResultType: AttachmentUploadResultType
            _tmpResultType = __AttachmentUploadResultType_stringToEnum(_stmt.getText(5))
            val _tmpReferenceId: String?
            if (_stmt.isNull(6)) {
              _tmpReferenceId = null
            } else {
              _tmpReferenceId = _stmt.getText(6)
            }
            val _tmpErrorMessage: String?
            if (_stmt.isNull(7)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(7)
            }
            val _tmpErrorType: String?
            if (_stmt.isNull(8)) {
              _tmpErrorType = null
            } else {
              _tmpErrorType = _stmt.getText(8)
            }
            _tmpResultLocal = DatabaseAttachmentUploadResult(
              resultType = _tmpResultType,
              referenceId = _tmpReferenceId,
              errorMessage = _tmpErrorMessage,
              errorType = _tmpErrorType,
            )
          }
          // Constructor argument order differs from column order: the upload result comes before
          // parentEntryId.
          _item_1 =
              DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpResultLocal,_tmpParentEntryId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          // sortId is stored as a 64-bit integer and narrowed to Int, so values outside the Int
          // range wrap.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceType: List<Map<String, Any?>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          // The converter receives null when the column is NULL, so the null case is left to it.
          _tmpExperienceType = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceType,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads option items through the DatabaseChoicesResponse junction, matching on optionId and
   * keyed by the junction's entryId. The same option can therefore land in the lists of several
   * entries.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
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
      // The junction key is the last selected column.
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceType: List<Map<String, Any?>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceType = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceType,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by numeric itemId rather than text. The join goes through
   * DatabaseItemWithInteractionsCrossRef on parentId, so every option sharing that parentId is
   * attached to each matching itemId.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // Same 999-parameter split as the text-keyed loaders, but over a LongSparseArray.
      recursiveFetchLongSparseArray(_map, isRelationCollection = true) {
          _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // LongSparseArray has no key set, so keys are read by position.
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction key is the last selected column.
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        // The junction key is an integer here, so getLong must match the Long keys of the map.
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceType: List<Map<String, Any?>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceType = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceType,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Option lists keyed by itemId, which is column 4 of this query.
      val _collectionOptionItem: LongSparseArray<MutableList<DatabaseOptionItem>> =
          LongSparseArray<MutableList<DatabaseOptionItem>>()
      // First pass only collects itemIds. Every item row gets an empty list, so the lookup in the
      // second pass cannot miss.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(4)
        if (!_collectionOptionItem.containsKey(_tmpKey)) {
          _collectionOptionItem.put(_tmpKey, ArrayList())
        }
      }
      // reset rewinds the query and keeps its bindings, so the second pass sees the same rows
      // again.
      _stmt.reset()
      // Children must be loaded before the second pass builds items, because each item takes its
      // option list by reference when it is built.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection,
          _collectionOptionItem)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseItemWithInteractionsWithRelated>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: DatabaseItemWithInteractionsWithRelated
          val _tmp: DatabaseItemWithInteractions
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpSubTitle: String?
          if (_stmt.isNull(2)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(2)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(3)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(4)
          _tmp = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
          val _collection: MutableList<DatabaseOptionItem>
          // Uses the same itemId as the first pass, so the list is the one created there.
          val _tmpKey_2: Long = _stmt.getLong(4)
          val _tmp_1: MutableList<DatabaseOptionItem>? = _collectionOptionItem.get(_tmpKey_2)
          // This throws IllegalStateException only if an itemId seen now was not collected in the
          // first pass. The two passes read the same bound statement.
          if (_tmp_1 == null) {
            error("Required value was null.".replace("\n", " "))
          } else {
            _collection = _tmp_1
          }
          _item_1 = DatabaseItemWithInteractionsWithRelated(_tmp,_collection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Carousels are one-to-one with their parent entry. The map's values are replaced rather than
   * appended to, which is why isRelationCollection below is false.
   */
  private fun __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseCarouselWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Only parentEntryId is selected. A carousel has no other columns of its own, and its items
    // and attachments are loaded separately.
    _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionItem: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>> =
          ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>()
      val _collectionAttachment: ArrayMap<String, MutableList<DatabaseAttachment>> =
          ArrayMap<String, MutableList<DatabaseAttachment>>()
      // One pass registers each carousel id in both child maps. Item and attachment rows share the
      // carousel's parentEntryId as their key.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionItem.containsKey(_tmpKey)) {
          _collectionItem[_tmpKey] = ArrayList()
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionAttachment.containsKey(_tmpKey_1)) {
          _collectionAttachment[_tmpKey_1] = ArrayList()
        }
      }
      // The statement is rewound so each carousel can be built once both child maps are filled.
      _stmt.reset()
      // Items are loaded before carousels are built. This recursively loads each item's option
      // items too.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection,
          _collectionItem)
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          _collectionAttachment)
      while (_stmt.step()) {
        val _tmpKey_2: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_2)) {
          val _item_1: DatabaseCarouselWithRelated
          val _tmpCarousel: DatabaseCarousel
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          _tmpCarousel = DatabaseCarousel(_tmpParentEntryId)
          val _collectionItem_1: MutableList<DatabaseItemWithInteractionsWithRelated>
          val _tmpKey_3: String = _stmt.getText(0)
          // getValue throws if the key is absent. Every id read here was added in the first pass,
          // so the lookup succeeds.
          _collectionItem_1 =
              _collectionItem.getValue(_tmpKey_3)
          val _collectionAttachment_1: MutableList<DatabaseAttachment>
          val _tmpKey_4: String = _stmt.getText(0)
          _collectionAttachment_1 =
              _collectionAttachment.getValue(_tmpKey_4)
          _item_1 =
              DatabaseCarouselWithRelated(_tmpCarousel,_collectionItem_1,_collectionAttachment_1)
          // Overwrites the caller's placeholder value for this key. A carousel with no items or
          // attachments still gets empty lists, but a key with no carousel row keeps its original
          // value.
          _map.put(_tmpKey_2, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces the value for each parentEntryId key in _map with the rich link stored for it. Keys
   * with no matching row keep whatever value they already had.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRichLink?>) {
        if (_map.isEmpty()) {
            return
        }
        // SQLite's default limit on bound parameters in older versions is 999. Larger maps are
        // split into chunks of at most 999 keys, and each chunk is fetched by calling this method
        // again. For example, 2,500 keys take three queries.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
        val _inputSize = _map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        // SQLite bind indexes start at 1, while column indexes used by the getters start at 0.
        var _argIndex = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentEntryId")
            // If the key column cannot be found, nothing is filled in. The finally block still
            // closes the statement on this early return.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getText(_itemKeyIndex)
                // Each matching row replaces the value stored for its key. If several rich links
                // share one parentEntryId, the last row returned wins.
                if (_map.containsKey(_key)) {
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(2)
                    val _tmpAssetUrl: String
                    _tmpAssetUrl = _stmt.getText(3)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(4)
                    val _tmpDescription: String?
                    if (_stmt.isNull(5)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(5)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.getText(6)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(7)
                    _map.put(_key, DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId))
                }
            }
        } finally {
            // Closing in finally releases the prepared statement even when a converter or enum
            // lookup throws partway through the rows.
            _stmt.close()
        }
    }

  /**
   * Same contract as the rich link loader, keyed by parentEntryId. The URL and map columns go
   * through the shared converters.
   */
  private fun __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseWebView?>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
        val _inputSize = _map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        var _argIndex = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentEntryId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpUrl: Uri?
                    val _tmp: String?
                    if (_stmt.isNull(2)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(2)
                    }
                    // A NULL url column is handed to the converter as null. The field is typed as
                    // a nullable Uri.
                    _tmpUrl = UrlConverter.stringToAndroidUri(_tmp)
                    val _tmpQueryParams: Map<String, String>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(3)
                    // queryParams and pathParams are read without a null check, so these columns
                    // are expected to always hold text for MapConverter to parse.
                    _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
                    val _tmpPathParams: Map<String, String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(4)
                    _tmpPathParams = MapConverter.stringToMap(_tmp_2)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(5)
                    val _tmpFormattedUrl: Uri?
                    val _tmp_3: String?
                    if (_stmt.isNull(6)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(6)
                    }
                    _tmpFormattedUrl = UrlConverter.stringToAndroidUri(_tmp_3)
                    _map.put(_key, DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl))
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Appends the option items linked through DatabaseFormOptionItemCrossRef to the list stored
   * under each section id. The lists must already exist in _map, because keys with no list are
   * skipped.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            // Passing true here because each value is a list that rows are appended to, unlike the
            // single-value maps above.
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        val _argCount = _map.size()
        var _index = 1
        for (_i in 0 until _argCount) {
            _stmt.bindLong(_index, _map.keyAt(_i))
            _index++
        }
        try {
            // The junction's parentSectionId is the last selected column
            val _itemKeyIndex = 7
            while (_stmt.step()) {
                val _key = _stmt.getLong(_itemKeyIndex)
                // Rows whose key has no list in _map are ignored. The query has no ORDER BY, so
                // items are added in whatever order SQLite returns them, and sortId is only
                // carried on each item.
                val _tmpRelation = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(2)
                    _tmpType = FormatTypeConverter.stringToType(_tmp_1)
                    val _tmpSortId: Int
                    // The stored 64-bit value is narrowed to Int. Values outside the Int range
                    // wrap instead of failing.
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<Map<String, Any>>
                    val _tmp_2: String?
                    if (_stmt.isNull(5)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(5)
                    }
                    // The column may be NULL, and the converter receives null in that case. Its
                    // result is still typed as a non-null list.
                    _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_2)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Maps the stored enum name back to InputType by exact, case-sensitive match. An unknown value
   * throws IllegalArgumentException, which aborts the whole relation load.
   */
  private fun __InputType_stringToEnum(_value: String): InputType = when (_value) {
    "TextInput" -> InputType.TextInput
    "OptionPickerInput" -> InputType.OptionPickerInput
    "DatePickerInput" -> InputType.DatePickerInput
    "SelectInput" -> InputType.SelectInput
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each parentSectionId key in _map with its select input and that input's option items. It
   * runs two passes over the same query, with the option-item load between them.
   */
  private fun __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseSelectInputWithRelated?>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        val _argCount = _map.size()
        var _index = 1
        for (_i in 0 until _argCount) {
            _stmt.bindLong(_index, _map.keyAt(_i))
            _index++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentSectionId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _fullMap = LongSparseArray<MutableList<DatabaseOptionItem>>()
            while (_stmt.step()) {
                // The first pass only collects keys. parentSectionId is selected as column 0, so
                // reading index 0 matches _itemKeyIndex for this query.
                val _key = _stmt.getLong(0)
                val _tmpKey = _key
                if (!_fullMap.containsKey(_tmpKey)) {
                    // Every select input found gets an empty list up front. An input with no
                    // option rows then ends up with an empty list rather than no entry.
                    _fullMap.put(_tmpKey, ArrayList<DatabaseOptionItem>())
                }
            }
            // Rewinds the same statement so the second pass reruns the query. SQLite's reset keeps
            // the bound parentSectionId values, so they are not bound again.
            _stmt.reset()
            // Option items must be loaded before the second pass, because each
            // DatabaseSelectInputWithRelated takes its finished list in its constructor.
            __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _fullMap)
            while (_stmt.step()) {
                val _key_1 = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key_1)) {
                    val _item: DatabaseSelectInputWithRelated
                    val _tmpInput: DatabaseSelectInput
                    val _tmpParentSectionId: Long
                    _tmpParentSectionId = _stmt.getLong(0)
                    val _tmpId: String
                    _tmpId = _stmt.getText(1)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(2)
                    val _tmpHintText: String?
                    if (_stmt.isNull(3)) {
                        _tmpHintText = null
                    } else {
                        _tmpHintText = _stmt.getText(3)
                    }
                    val _tmpRequired: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(4)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(4).toInt()
                    }
                    // A NULL column stays null. A stored 0 becomes false, and any other number
                    // becomes true.
                    _tmpRequired = _tmp?.let { it != 0 }
                    val _tmpMultipleSelection: Boolean
                    // This column is read without a null check. Only 0 means false.
                    _tmpMultipleSelection = _stmt.getLong(5).toInt() != 0
                    val _tmpSelectedOptionIndex: Int?
                    if (_stmt.isNull(6)) {
                        _tmpSelectedOptionIndex = null
                    } else {
                        _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
                    }
                    val _tmpInputType: InputType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(7)
                    // The stored inputType must be one of the four names handled by
                    // __InputType_stringToEnum, or loading this input throws.
                    _tmpInputType = __InputType_stringToEnum(_tmp_1)
                    _tmpInput = DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType)
                    val _tmpOptionItemsRelationshipKey: Long
                    _tmpOptionItemsRelationshipKey = _stmt.getLong(0)
                    val _tmpOptionItems: MutableList<DatabaseOptionItem>?
                    _tmpOptionItems = _fullMap.get(_tmpOptionItemsRelationshipKey)
                    // Every parentSectionId seen in the first pass was given a list, so a row
                    // returned again by the second pass normally finds one here.
                    if (_tmpOptionItems == null) {
                        error("Required value was null.")
                    }
                    _item = DatabaseSelectInputWithRelated(_tmpInput,_tmpOptionItems)
                    _map.put(_key_1, _item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Replaces each parentSectionId key's value with its date picker input. Keys with no row keep
   * their prior value, and for duplicate rows the last one wins.
   */
  private fun __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseDatePickerInput?>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
        val _inputSize = _map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = _connection.prepare(_stmtBuilder.toString())
        val _argCount = _map.size()
        var _index = 1
        for (_i in 0 until _argCount) {
            _stmt.bindLong(_index, _map.keyAt(_i))
            _index++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "parentSectionId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _value: DatabaseDatePickerInput
                    val _tmpParentSectionId: Long
                    _tmpParentSectionId = _stmt.getLong(0)
                    val _tmpId: String
                    _tmpId = _stmt.getText(1)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(2)
                    val _tmpHintText: String?
                    if (_stmt.isNull(3)) {
                        _tmpHintText = null
                    } else {
                        _tmpHintText = _stmt.getText(3)
                    }
                    val _tmpRequired: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(4)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(4).toInt()
                    }
                    _tmpRequired = _tmp?.let { it != 0 }
                    val _tmpDateFormat: String?
                    if (_stmt.isNull(5)) {
                        _tmpDateFormat = null
                    } else {
                        _tmpDateFormat = _stmt.getText(5)
                    }
                    val _tmpStartDate: String?
                    if (_stmt.isNull(6)) {
                        _tmpStartDate = null
                    } else {
                        _tmpStartDate = _stmt.getText(6)
                    }
                    val _tmpMinimumDate: String?
                    if (_stmt.isNull(7)) {
                        _tmpMinimumDate = null
                    } else {
                        _tmpMinimumDate = _stmt.getText(7)
                    }
                    val _tmpMaximumDate: String?
                    if (_stmt.isNull(8)) {
                        _tmpMaximumDate = null
                    } else {
                        _tmpMaximumDate = _stmt.getText(8)
                    }
                    val _tmpInputType: InputType
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(9)
                    _tmpInputType = __InputType_stringToEnum(_tmp_1)
                    _value = DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType)
                    _map.put(_key, _value)
                }
            }
        } finally {
            _stmt.close()
        }
    }

  /**
   * Exact-match lookup for the stored text input type. Any other string, including a different
   * case, throws IllegalArgumentException.
   */
  private fun __TextInputType_stringToEnum(_value: String): TextInputType = when (_value) {
    "Singleline" -> TextInputType.Singleline
    "Multiline" -> TextInputType.Multiline
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * "EmailAddress" and "URL" also appear in the keyboard type mapping. Each function returns its
   * own enum, so the same string gives different values depending on which column it came from.
   */
  private fun __TextContentType_stringToEnum(_value: String): TextContentType = when (_value) {
    "FullStreetAddress" -> TextContentType.FullStreetAddress
    "CreditCardNumber" -> TextContentType.CreditCardNumber
    "JobTitle" -> TextContentType.JobTitle
    "FamilyName" -> TextContentType.FamilyName
    "AddressCityAndState" -> TextContentType.AddressCityAndState
    "EmailAddress" -> TextContentType.EmailAddress
    "GivenName" -> TextContentType.GivenName
    "PostalCode" -> TextContentType.PostalCode
    "OneTimeCode" -> TextContentType.OneTimeCode
    "Username" -> TextContentType.Username
    "NewPassword" -> TextContentType.NewPassword
    "TelephoneNumber" -> TextContentType.TelephoneNumber
    "URL" -> TextContentType.URL
    "Name" -> TextContentType.Name
    "Nickname" -> TextContentType.Nickname
    "CountryName" -> TextContentType.CountryName
    "AddressCity" -> TextContentType.AddressCity
    "AddressState" -> TextContentType.AddressState
    "Sublocality" -> TextContentType.Sublocality
    "NamePrefix" -> TextContentType.NamePrefix
    "MiddleName" -> TextContentType.MiddleName
    "NameSuffix" -> TextContentType.NameSuffix
    "Password" -> TextContentType.Password
    "OrganizationName" -> TextContentType.OrganizationName
    "Location" -> TextContentType.Location
    "StreetAddressLine1" -> TextContentType.StreetAddressLine1
    "StreetAddressLine2" -> TextContentType.StreetAddressLine2
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact-match lookup for the stored keyboard type. An unrecognised name throws rather than
   * falling back to Default.
   */
  private fun __TextKeyboardType_stringToEnum(_value: String): TextKeyboardType = when (_value) {
    "PhonePad" -> TextKeyboardType.PhonePad
    "Default" -> TextKeyboardType.Default
    "EmailAddress" -> TextKeyboardType.EmailAddress
    "NumbersAndPunctuation" -> TextKeyboardType.NumbersAndPunctuation
    "NumberPad" -> TextKeyboardType.NumberPad
    "NamePhonePad" -> TextKeyboardType.NamePhonePad
    "URL" -> TextKeyboardType.URL
    "DecimalPad" -> TextKeyboardType.DecimalPad
    "Twitter" -> TextKeyboardType.Twitter
    "WebSearch" -> TextKeyboardType.WebSearch
    "AsciiCapable" -> TextKeyboardType.AsciiCapable
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each key of _map, a parentSectionId, with the text input stored for that section. Keys
   * with no matching row keep whatever value they already had, normally null.
   */
  private fun __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseInput.DatabaseTextInput?>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound parameters in older builds, and each key uses one
    // placeholder, so larger maps are split into smaller maps and each part is fetched by a
    // recursive call.
    if (_map.size() > 999) {
      // The flag is false here because each value is a single object, not a list.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    // One "?" per key, comma separated; for 3 keys the clause ends as "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      // If the column is missing, no rows are read and the map stays as it was. The finally block
      // still closes the statement on this return.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      val _cursorIndex_6: Int = 6
      val _cursorIndex_7: Int = 7
      val _cursorIndex_8: Int = 8
      val _cursorIndex_9: Int = 9
      val _cursorIndex_10: Int = 10
      val _cursorIndex_11: Int = 11
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Rows whose key was not asked for are skipped.
        if (_map.containsKey(_tmpKey)) {
          val _tmpParentSectionId: Long
          _tmpParentSectionId = _stmt.getLong(_cursorIndex)
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndex_1)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_cursorIndex_2)
          val _tmpHintText: String?
          if (_stmt.isNull(_cursorIndex_3)) {
            _tmpHintText = null
          } else {
            _tmpHintText = _stmt.getText(_cursorIndex_3)
          }
          val _tmpRequired: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndex_4).toInt()
          }
          // The flag is stored as an integer. 0 reads as false, any other value reads as true, and
          // NULL stays null, so "not set" is kept apart from false.
          _tmpRequired = _tmp?.let { it != 0 }
          val _tmpTextInputType: Input.TextInput.TextInputType?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmpTextInputType = null
          } else {
            _tmpTextInputType = __TextInputType_stringToEnum(_stmt.getText(_cursorIndex_5))
          }
          val _tmpPlaceholder: String?
          if (_stmt.isNull(_cursorIndex_6)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(_cursorIndex_6)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(_cursorIndex_7)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(_cursorIndex_7)
          }
          val _tmpMaximumCharacterCount: Int?
          if (_stmt.isNull(_cursorIndex_8)) {
            _tmpMaximumCharacterCount = null
          } else {
            // toInt keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
            _tmpMaximumCharacterCount = _stmt.getLong(_cursorIndex_8).toInt()
          }
          val _tmpTextContentType: Input.TextInput.TextContentType?
          if (_stmt.isNull(_cursorIndex_9)) {
            _tmpTextContentType = null
          } else {
            _tmpTextContentType = __TextContentType_stringToEnum(_stmt.getText(_cursorIndex_9))
          }
          val _tmpKeyboardType: Input.TextInput.TextKeyboardType?
          if (_stmt.isNull(_cursorIndex_10)) {
            _tmpKeyboardType = null
          } else {
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_stmt.getText(_cursorIndex_10))
          }
          val _tmpInputType: Input.InputType
          // This column is read as non-null. A value the converter does not know throws, which
          // ends the whole fetch; the finally block still closes the statement.
          _tmpInputType = __InputType_stringToEnum(_stmt.getText(_cursorIndex_11))
          // put replaces the value, so if several text inputs share one parentSectionId, only the
          // last row stepped is kept.
          _map.put(_tmpKey, DatabaseInput.DatabaseTextInput(_tmpParentSectionId, _tmpId, _tmpLabel,
              _tmpHintText, _tmpRequired, _tmpTextInputType, _tmpPlaceholder, _tmpPrefixText,
              _tmpMaximumCharacterCount, _tmpTextContentType, _tmpKeyboardType, _tmpInputType))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The match is exact and case sensitive. Any string other than "SingleInputSection" throws
   * IllegalArgumentException.
   */
  private fun __SectionType_stringToEnum(_value: String): InputSection.SectionType {
    when (_value) {
      "SingleInputSection" -> return InputSection.SectionType.SingleInputSection
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private
      /**
       * Appends every section row to the list under its parentEntryId, together with its select,
       * date picker and text input. Lists for entry ids that have no sections are left unchanged.
       */
      fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true here because each value is a list that rows are appended to.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // All three maps are keyed by the section id, and a child input is looked up by that same
      // id.
      val _collectionSelectInput: LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?> =
          LongSparseArray<DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?>()
      val _collectionDateInput: LongSparseArray<DatabaseInput.DatabaseDatePickerInput?> =
          LongSparseArray<DatabaseInput.DatabaseDatePickerInput?>()
      val _collectionInputTextInput: LongSparseArray<DatabaseInput.DatabaseTextInput?> =
          LongSparseArray<DatabaseInput.DatabaseTextInput?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        // Column 4 is the section `id`. The null values mark which ids the child fetches should
        // fill.
        _tmpKey = _stmt.getLong(4)
        _collectionSelectInput.put(_tmpKey, null)
        _collectionDateInput.put(_tmpKey, null)
        _collectionInputTextInput.put(_tmpKey, null)
      }
      // reset rewinds the statement and keeps its bindings, so the second pass steps over the same
      // rows again.
      _stmt.reset()
      // The children must be loaded before the second pass, because that pass only reads them from
      // the three maps.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _collectionSelectInput)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _collectionDateInput)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _collectionInputTextInput)
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // A row whose parentEntryId is not a key of _map is skipped.
        val _item_1: MutableList<DatabaseSingleInputSectionWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _tmpParentEntry: DatabaseSingleInputSection
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndex)
          val _tmpNextSectionInputId: String?
          if (_stmt.isNull(_cursorIndex_1)) {
            _tmpNextSectionInputId = null
          } else {
            _tmpNextSectionInputId = _stmt.getText(_cursorIndex_1)
          }
          val _tmpSubmitForm: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_cursorIndex_2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndex_2).toInt()
          }
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: InputSection.SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(_cursorIndex_3))
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndex_4)
          _tmpParentEntry =
              DatabaseSingleInputSection(_tmpParentEntryId, _tmpNextSectionInputId, _tmpSubmitForm,
              _tmpSectionType, _tmpId)
          // All three lookups use the section id in column 4. A section with no child of a given
          // kind gets null for that slot.
          val _tmpSelectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_cursorIndex_4)
          _tmpSelectInput = _collectionSelectInput.get(_tmpKey_2)
          val _tmpDateInput: DatabaseInput.DatabaseDatePickerInput?
          val _tmpKey_3: Long
          _tmpKey_3 = _stmt.getLong(_cursorIndex_4)
          _tmpDateInput = _collectionDateInput.get(_tmpKey_3)
          val _tmpInputTextInput: DatabaseInput.DatabaseTextInput?
          val _tmpKey_4: Long
          _tmpKey_4 = _stmt.getLong(_cursorIndex_4)
          _tmpInputTextInput = _collectionInputTextInput.get(_tmpKey_4)
          _item_1.add(DatabaseSingleInputSectionWithRelated(_tmpParentEntry, _tmpSelectInput,
              _tmpDateInput, _tmpInputTextInput))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormFormatType_stringToEnum(_value: String): FormFormat.FormFormatType {
    when (_value) {
      "Inputs" -> return FormFormat.FormFormatType.Inputs
      "ExperienceType" -> return FormFormat.FormFormatType.ExperienceType
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private
      /**
       * Sets each key of _map, a parentEntryId, to its form inputs row with its input sections. If
       * several rows share one parentEntryId, the last row stepped wins.
       */
      fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormInputsWithRelated?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Each entry id gets an empty list in the first pass, so a form that has no sections still
      // ends up with an empty list, not a missing one.
      val _collectionInputSections: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>()
      while (_stmt.step()) {
        val _tmpKey: String
        // Column 0 is `parentEntryId`, the same key the sections table uses.
        _tmpKey = _stmt.getText(0)
        if (!_collectionInputSections.containsKey(_tmpKey)) {
          _collectionInputSections.put(_tmpKey, ArrayList<DatabaseSingleInputSectionWithRelated>())
        }
      }
      // Rewound with the same bindings, so the second pass sees the same rows that the first pass
      // collected keys from.
      _stmt.reset()
      // Sections must be appended before the second pass, which hands these same list objects to
      // the results.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _collectionInputSections)
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: DatabaseFormInputsWithRelated
          val _tmpFormInputWithRelated: DatabaseFormInputs
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndex)
          val _tmpFormTitle: String?
          if (_stmt.isNull(_cursorIndex_1)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(_cursorIndex_1)
          }
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_cursorIndex_2)
          val _tmpInputs: List<Map<String, Any>>?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndex_3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndex_3)
          }
          _tmpInputs = ExperienceTypeConverter.stringToMaps(_tmp)
          val _tmpConfirmMessage: String?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmpConfirmMessage = null
          } else {
            _tmpConfirmMessage = _stmt.getText(_cursorIndex_4)
          }
          val _tmpType: FormFormat.FormFormatType?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmpType = null
          } else {
            // The converter only runs when the column is not NULL; a NULL type stays null.
            _tmpType = __FormFormatType_stringToEnum(_stmt.getText(_cursorIndex_5))
          }
          _tmpFormInputWithRelated = DatabaseFormInputs(_tmpParentEntryId, _tmpFormTitle.orEmpty(), _tmpMessage,
              _tmpInputs, _tmpConfirmMessage, _tmpType)
          val _tmpInputSectionsCollection: MutableList<DatabaseSingleInputSectionWithRelated>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_cursorIndex)
          // The key was added in the first pass from this same statement, so getValue finds it and
          // does not throw.
          _tmpInputSectionsCollection =
              _collectionInputSections.getValue(_tmpKey_2) as MutableList<DatabaseSingleInputSectionWithRelated>
          _item_1 =
              DatabaseFormInputsWithRelated(_tmpFormInputWithRelated, _tmpInputSectionsCollection)
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Appends option items to the list under each junction `id`, using the cross reference
       * table. An option item linked to several ids is added to each of their lists.
       */
      fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The flag is true here because each value is a list.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The inner join drops option items that have no junction row, so they are never returned.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // There is no column index check here. The key is always read from fixed index 7.
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      val _cursorIndex_6: Int = 6
      while (_stmt.step()) {
        // The junction id is the last selected column.
        val _tmpKey: Long = _stmt.getLong(7)
        // A junction id that is not a key of _map is skipped.
        val _item_1: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
        if (_item_1 != null) {
          val _item_2: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_cursorIndex)
          val _tmpTitle: String?
          if (_stmt.isNull(_cursorIndex_1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_cursorIndex_1)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(_cursorIndex_2))
          val _tmpSortId: Int
          // sortId is read as non-null; toInt keeps only the low 32 bits of the stored value.
          _tmpSortId = _stmt.getLong(_cursorIndex_3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_cursorIndex_4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndex_5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_cursorIndex_6)
          _item_2 = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue,
              _tmpExperienceTypeValue, _tmpParentId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The match is exact and case sensitive. Any other string throws IllegalArgumentException.
   */
  private fun __InputValueType_stringToEnum(_value: String): InputValue.InputValueType {
    when (_value) {
      "SingleInputValue" -> return InputValue.InputValueType.SingleInputValue
      "SelectedOptionsInputValue" -> return InputValue.InputValueType.SelectedOptionsInputValue
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * The stored string "Unknown" maps to Unknown, but a string that is not listed still throws; it
   * is not turned into Unknown.
   */
  private fun __ValueType_stringToEnum(_value: String): Value.ValueType {
    when (_value) {
      "DateTimeValue" -> return Value.ValueType.DateTimeValue
      "UrlValue" -> return Value.ValueType.UrlValue
      "BooleanValue" -> return Value.ValueType.BooleanValue
      "IntegerValue" -> return Value.ValueType.IntegerValue
      "DoubleValue" -> return Value.ValueType.DoubleValue
      "StructuredValue" -> return Value.ValueType.StructuredValue
      "ListValue" -> return Value.ValueType.ListValue
      "TextValue" -> return Value.ValueType.TextValue
      "Unknown" -> return Value.ValueType.Unknown
      "DateValue" -> return Value.ValueType.DateValue
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private
      /**
       * Appends every input value row to the list under its parentEntryId, together with that
       * value's option items.
       */
      fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Keyed by the input value `id` from column 6. Each id starts with an empty list so that
      // values with no options still get a list.
      val _collection: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(6)
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // Rewound with the same bindings, so the second pass sees the same rows as the first.
      _stmt.reset()
      // Option items must be loaded before the second pass reads these lists.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _collection)
      val _cursorIndex: Int = 0
      val _cursorIndex_1: Int = 1
      val _cursorIndex_2: Int = 2
      val _cursorIndex_3: Int = 3
      val _cursorIndex_4: Int = 4
      val _cursorIndex_5: Int = 5
      val _cursorIndex_6: Int = 6
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _item_1: MutableList<DatabaseInputValueWithRelated>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _item_2: DatabaseInputValueWithRelated
          val _tmpInputValue: DatabaseInputValue
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndex)
          val _tmpInputValueType: InputValue.InputValueType
          _tmpInputValueType = __InputValueType_stringToEnum(_stmt.getText(_cursorIndex_1))
          val _tmpInputValueId: String
          _tmpInputValueId = _stmt.getText(_cursorIndex_2)
          val _tmpInputValueLabel: String?
          if (_stmt.isNull(_cursorIndex_3)) {
            _tmpInputValueLabel = null
          } else {
            _tmpInputValueLabel = _stmt.getText(_cursorIndex_3)
          }
          val _tmpValueType: Value.ValueType?
          if (_stmt.isNull(_cursorIndex_4)) {
            _tmpValueType = null
          } else {
            // The converter only runs when the column is not NULL; a NULL value type stays null.
            _tmpValueType = __ValueType_stringToEnum(_stmt.getText(_cursorIndex_4))
          }
          val _tmpValue: String?
          if (_stmt.isNull(_cursorIndex_5)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(_cursorIndex_5)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndex_6)
          _tmpInputValue = DatabaseInputValue(_tmpParentEntryId, _tmpInputValueType, _tmpInputValueId,
              _tmpInputValueLabel, _tmpValueType, _tmpValue, _tmpId)
          val _tmpOptionItemsCollection: MutableList<DatabaseOptionItem>?
          val _tmpKey_2: Long
          _tmpKey_2 = _stmt.getLong(_cursorIndex_6)
          _tmpOptionItemsCollection = _collection.get(_tmpKey_2)
          // Every id read in this pass was given a list in the first pass, so checkNotNull does
          // not fail here.
          _item_2 = DatabaseInputValueWithRelated(_tmpInputValue, checkNotNull(_tmpOptionItemsCollection))
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseRecordResult>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are fetched in chunks:
    // 2500 keys become queries of 999, 999 and 502 keys. true marks list values that each chunk
    // fills in place.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Adds one "?" per key, comma-separated: three keys give "IN (?,?,?)".
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1. Keys are bound in key-set order, one per placeholder.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parentEntryId column the map is left as it was, with every list still empty. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in the map get a null list and are skipped.
        val _tmpRelation: MutableList<DatabaseRecordResult>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          val _tmp: Int
          // Stored as an integer; any nonzero value reads as true.
          _tmp = _stmt.getLong(2).toInt()
          _tmpIsCreated = _tmp != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          _tmpRelation.add(DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Throws IllegalArgumentException for any stored name not listed here. That aborts the whole
   * fetch, and the caller's finally block still closes the statement.
   */
  private fun __ErrorType_stringToEnum(_value: String): ErrorType = when (_value) {
    "InternalServerError" -> ErrorType.InternalServerError
    "InvalidFormResponse" -> ErrorType.InvalidFormResponse
    "ApiResultErrorCode" -> ErrorType.ApiResultErrorCode
    "FormRequestExpired" -> ErrorType.FormRequestExpired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseFormError>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseFormError>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpErrorType: ErrorType
          _tmpErrorType = __ErrorType_stringToEnum(_stmt.getText(1))
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(2)
          val _tmpErrorCode: String?
          if (_stmt.isNull(3)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(3)
          }
          _tmpRelation.add(DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormResultType_stringToEnum(_value: String): FormResultType = when (_value) {
    "FormRecordsResult" -> FormResultType.FormRecordsResult
    "FormInputsResponse" -> FormResultType.FormInputsResponse
    "FormErrorResult" -> FormResultType.FormErrorResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection,
      _map: ArrayMap<String, DatabaseFormResponseWithRelated?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false because this loader replaces map values instead of appending to lists, so each
      // chunk's results have to be written back into the caller's map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        
            __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentEntryId`,`resultType`,`formTitle`,`inputValues` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionInputValues: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> =
          ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>()
      val _collectionRecords: ArrayMap<String, MutableList<DatabaseRecordResult>> =
          ArrayMap<String, MutableList<DatabaseRecordResult>>()
      val _collectionErrors: ArrayMap<String, MutableList<DatabaseFormError>> =
          ArrayMap<String, MutableList<DatabaseFormError>>()
      // The first pass only gathers parent keys and gives each one an empty list in every child
      // map. That way every response built below gets a list, possibly empty, and getValue on the
      // second pass never throws.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues[_tmpKey] = mutableListOf()
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_collectionRecords.containsKey(_tmpKey_1)) {
          _collectionRecords[_tmpKey_1] = mutableListOf()
        }
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors[_tmpKey_2] = mutableListOf()
        }
      }
      // Rewinds the statement so the same query with the same bindings runs again. The child maps
      // are filled on the same connection between the two passes.
      _stmt.reset()
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection,
          _collectionInputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection,
          _collectionRecords)
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection,
          _collectionErrors)
      // The second pass builds a response only for keys the caller asked for, and replaces that
      // key's value. Requested keys with no row stay null.
      while (_stmt.step()) {
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpRelation: DatabaseFormResponseWithRelated
          val _tmpFormResponse: DatabaseFormResponse
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpResultType: FormResultType?
          if (_stmt.isNull(1)) {
            // A NULL resultType stays null and skips the enum conversion, which would throw on it.
            _tmpResultType = null
          } else {
            _tmpResultType = __FormResultType_stringToEnum(_stmt.getText(1))
          }
          val _tmpFormTitle: String?
          if (_stmt.isNull(2)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(2)
          }
          val _tmpInputValues: String?
          if (_stmt.isNull(3)) {
            _tmpInputValues = null
          } else {
            _tmpInputValues = _stmt.getText(3)
          }
          val _tmpInputValuesConverted: List<Map<String, Any>>? =
              ExperienceTypeConverter.stringToMaps(_tmpInputValues)
          _tmpFormResponse =
              DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle,_tmpInputValuesConverted)
          val _tmpInputValuesCollection: MutableList<DatabaseInputValueWithRelated>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(0)
          _tmpInputValuesCollection = _collectionInputValues.getValue(_tmpKey_4)
          val _tmpRecordsCollection: MutableList<DatabaseRecordResult>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(0)
          _tmpRecordsCollection = _collectionRecords.getValue(_tmpKey_5)
          val _tmpErrorsCollection: MutableList<DatabaseFormError>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(0)
          _tmpErrorsCollection = _collectionErrors.getValue(_tmpKey_6)
          _tmpRelation =
              DatabaseFormResponseWithRelated(_tmpFormResponse,_tmpInputValuesCollection,_tmpRecordsCollection,_tmpErrorsCollection)
          _map[_tmpKey_3] = _tmpRelation
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType = when (_value) {
    "Link" -> CitedReferenceType.Link
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseCitedReference?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // false because each requested parentId maps to a single reference that replaces its null
      // value, so chunk results are copied back.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        
            __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      // Keys are bound by position through keyAt, in the ascending order LongSparseArray keeps
      // them.
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // containsKey rather than a null check, since every requested key starts out holding null.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseCitedReference
          val _tmpCitedReferencesParentId: Long
          _tmpCitedReferencesParentId = _stmt.getLong(0)
          val _tmpCitedReferenceType: CitedReferenceType
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_stmt.getText(1))
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(2)
          val _tmpRecordId: String?
          if (_stmt.isNull(3)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(3)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(4)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(4)
          }
          _tmpRelation =
              DatabaseCitedReference(_tmpCitedReferencesParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          // If several rows share a parentId, the last row read wins.
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // true because rows are appended to the caller's own lists, so nothing needs copying back.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        
            __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Only requested parentIds have a non-null list; rows for other keys are skipped.
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item: DatabaseCitedInlineMetadata
          val _tmpCitedDetailsParentId: Long
          _tmpCitedDetailsParentId = _stmt.getLong(0)
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(3) && _stmt.isNull(4)) {
            _tmpClaim = null
          } else {
            val _tmpClaim_claimStartOffset: Int
            // toInt keeps only the low 32 bits, so stored offsets outside the Int range come back
            // changed.
            _tmpClaim_claimStartOffset = _stmt.getLong(3).toInt()
            val _tmpClaim_claimEndOffset: Int
            _tmpClaim_claimEndOffset = _stmt.getLong(4).toInt()
            _tmpClaim = CitationClaim(_tmpClaim_claimStartOffset,_tmpClaim_claimEndOffset)
          }
          val _tmpCitedLocationOffset: Int
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          _item =
              DatabaseCitedInlineMetadata(_tmpCitedDetailsParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType = when (_value) {
    "InlineMetadata" -> CitedDetailsType.InlineMetadata
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection,
      _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // false because each detail replaces the null value for its key, so chunk results are
      // written back.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        
            __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collection: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> =
          LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>()
      // Same two-pass order as the form-response loader. Keys first get empty lists, then those
      // lists are filled from DatabaseCitedInlineMetadata, then the statement is rewound and the
      // details are built.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_collection.containsKey(_tmpKey)) {
          _collection.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection,
          _collection)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseCitedDetailsWithRelated
          val _tmpCitedDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedDetailsType: CitedDetailsType
          _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_stmt.getText(1))
          _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
          val _tmpInlineMetadataCollection: MutableList<DatabaseCitedInlineMetadata> =
              checkNotNull(_collection.get(_stmt.getLong(0)))
          _tmpRelation = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,_tmpInlineMetadataCollection)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each list in _map the citations whose parentEntryId equals its key, each paired
   * with its cited reference and details.
   */
  private fun __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseCitationWithRelated>>) {
    val _sizeOfMap: Int = _map.size
    // An empty map prepares no statement at all.
    if (_sizeOfMap == 0) {
      return
    }
    // SQLite limits how many parameters one statement can bind, to 999 by default in older builds.
    // Larger key sets are split into batches, and this method runs again on each batch. Passing
    // true marks values as lists, so rows are appended into the caller's own lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          true) { _tmpMap ->
        __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Keys are bound in map iteration order from index 1, matching the placeholders. For 3 keys
    // the clause reads IN (?,?,?).
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing from the result, nothing is filled in: lists stay as given
      // and values stay unchanged. finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass: only citation ids (column 1) are gathered. Both nested lookups then get every
      // id at once, before any citation is built. A repeated id is stored once.
      val _tmpRelationMap: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
      val _tmpRelationMap_1: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      while (_stmt.step()) {
        _tmpRelationMap.put(_stmt.getLong(1), null)
        _tmpRelationMap_1.put(_stmt.getLong(1), null)
      }
      // reset rewinds the statement so the second pass reads the same rows again. It keeps the
      // bound keys, because reset does not clear bindings.
      _stmt.reset()
      // Both nested maps must be filled before the second pass, which reads them back by the same
      // id.
      __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection,
          _tmpRelationMap)
      __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection,
          _tmpRelationMap_1)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key is not in _map are skipped. Rows sharing a key are appended in result
        // order.
        val _tmpRelation: MutableList<DatabaseCitationWithRelated>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpEntity: DatabaseCitation = DatabaseCitation(_stmt.getText(0),
              _stmt.getLong(1))
          val _tmpCitedReference: DatabaseCitedReference? = _tmpRelationMap.get(_stmt.getLong(1))
          // A citation with no cited reference stops the whole load with IllegalStateException.
          // Cited details, by contrast, may be null.
          if (_tmpCitedReference == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
          }
          val _tmpParent: DatabaseCitedDetailsWithRelated? = _tmpRelationMap_1.get(_stmt.getLong(1))
          val _item_1: DatabaseCitationWithRelated = DatabaseCitationWithRelated(_tmpEntity,
              _tmpCitedReference, _tmpParent)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the experience type stored under that parentEntryId. Keys with no
   * row keep whatever value the caller put there.
   */
  internal fun __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceType?>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      // Passing false marks values as single objects. Each batch's results are copied back into
      // _map after that batch runs.
      recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`message`,`values` FROM `DatabaseExperienceType` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseExperienceType?
          val _tmpValue: List<Map<String, Any?>>
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(1)
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpValue = ExperienceTypeConverter.stringToMaps(_tmp)
          _tmpRelation = DatabaseExperienceType(_tmpParentEntryId, _tmpMessage, _tmpValue)
          // put replaces the value, so when several rows share a parentEntryId, the last one read
          // wins.
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the choices row stored under that parentEntryId. If rows repeat a
   * key, the last one read wins.
   */
  internal fun __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeChoices?>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`sourceProperty`,`optionType` FROM `DatabaseExperienceTypeChoices` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseExperienceTypeChoices
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpMessage: String?
          if (_stmt.isNull(2)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(2)
          }
          val _tmpTargetType: String
          _tmpTargetType = _stmt.getText(3)
          val _tmpTargetProperty: String?
          if (_stmt.isNull(4)) {
            _tmpTargetProperty = null
          } else {
            _tmpTargetProperty = _stmt.getText(4)
          }
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(5)
          val _tmpSourceProperty: String?
          if (_stmt.isNull(6)) {
            _tmpSourceProperty = null
          } else {
            _tmpSourceProperty = _stmt.getText(6)
          }
          val _tmpOptionType: String?
          if (_stmt.isNull(7)) {
            _tmpOptionType = null
          } else {
            _tmpOptionType = _stmt.getText(7)
          }
          _tmpRelation = DatabaseExperienceTypeChoices(_tmpId, _tmpParentEntryId, _tmpMessage,
              _tmpTargetType, _tmpTargetProperty, _tmpSourceType, _tmpSourceProperty, _tmpOptionType)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each list in _map the error details whose parentErrorMessageId equals its key, in
   * result order.
   */
  private fun __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseErrorDetail>>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          true) { _tmpMap ->
        __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentErrorMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseErrorDetail>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(0)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(1)
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          _item_1 = DatabaseErrorDetail(_tmpParentErrorMessageId, _tmpErrorMessage, _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the error message stored under that parentEntryId, together with
   * all of its details.
   */
  internal fun __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseErrorMessageWithRelated?>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`title`,`errorCode` FROM `DatabaseErrorMessage` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Detail lists are keyed by column 0 (parentEntryId), and the detail query matches them
      // against parentErrorMessageId. Every error message gets a list up front, so one with no
      // detail rows still ends with an empty list.
      val _tmpRelationMap: ArrayMap<String, MutableList<DatabaseErrorDetail>> =
          ArrayMap<String, MutableList<DatabaseErrorDetail>>()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_tmpRelationMap.containsKey(_tmpKey)) {
          _tmpRelationMap.put(_tmpKey, mutableListOf<DatabaseErrorDetail>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection,
          _tmpRelationMap)
      // Second pass over the same rows; by now every detail list is filled.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseErrorMessageWithRelated?
          val _tmpErrorMessage: DatabaseErrorMessage
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(2)
          _tmpErrorMessage = DatabaseErrorMessage(_tmpParentEntryId, _tmpTitle, _tmpErrorCode)
          val _tmpRelationKey: String
          _tmpRelationKey = _stmt.getText(0)
          // getValue cannot miss here: the first pass put every column-0 value from these same
          // rows into _tmpRelationMap.
          val _tmpListDetail: MutableList<DatabaseErrorDetail> = _tmpRelationMap.getValue(_tmpRelationKey)
          _tmpRelation = DatabaseErrorMessageWithRelated(_tmpErrorMessage, _tmpListDetail)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only one stored string has an enum value. Any other value throws IllegalArgumentException and
   * aborts the fetch that read it.
   */
  private fun __ExperienceTypeResponseType_stringToEnum(_value: String):

      ExperienceTypeResponseType = when (_value) {
    "ExperienceTypeChoicesResponseSelection" ->
        ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Sets each value in _map to the experience type response stored under that parentEntryId. The
   * responseType text must name a known enum value.
   */
  internal fun __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeResponse?>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId`,`responseType`,`selectedValues` FROM `DatabaseExperienceTypeResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseExperienceTypeResponse
          val _tmpSelectedValues: List<Map<String, Any?>>
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpResponseType: ExperienceTypeResponseType
          val _tmpResponseTypeRaw: String
          _tmpResponseTypeRaw = _stmt.getText(2)
          _tmpResponseType = __ExperienceTypeResponseType_stringToEnum(_tmpResponseTypeRaw)
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_tmp)
          _tmpRelation = DatabaseExperienceTypeResponse(_tmpId, _tmpParentEntryId, _tmpResponseType,
              _tmpSelectedValues)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each value in _map to the cancel action whose messageId equals its key.
   */
  internal fun __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCancelAction?>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          false) { _tmpMap ->
        __fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp` FROM `DatabaseCancelAction` WHERE `messageId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseCancelAction
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(0)
          val _tmpInReplyToMessageId: String
          _tmpInReplyToMessageId = _stmt.getText(1)
          val _tmpSequenceId: Int
          // The column is read as a Long and only its low 32 bits are kept. For example,
          // 4294967297 becomes 1.
          _tmpSequenceId = _stmt.getLong(2).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(3)
          _tmpRelation = DatabaseCancelAction(_tmpMessageId, _tmpInReplyToMessageId, _tmpSequenceId,
              _tmpTimestamp)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each list in _map the choice responses whose entryId equals its key. One entry can
   * collect many options.
   */
  internal fun __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseChoicesResponse>>) {
    val _sizeOfMap: Int = _map.size
    if (_sizeOfMap == 0) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map,
          true) { _tmpMap ->
        __fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection,
            _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `entryId`,`optionId`,`originalEntryId` FROM `DatabaseChoicesResponse` WHERE `entryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseChoicesResponse>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseChoicesResponse
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(1)
          val _tmpOriginalEntryId: String
          _tmpOriginalEntryId = _stmt.getText(2)
          _item_1 = DatabaseChoicesResponse(_tmpEntryId, _tmpOptionId, _tmpOriginalEntryId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

    /**
     * Maps a stored messageType string back to its enum. Matching is exact and case-sensitive, and
     * any other string throws.
     */
    internal fun __ConversationEntryMessageType_stringToEnum(_value: String): Message.ConversationEntryMessageType {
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
    internal fun __MessageReason_stringToEnum(_value: String): MessageReason {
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
    internal fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>) {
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
    private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant?>) {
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
    private fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipantMenuWithRelated?>) {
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
          _tmpMessage = DatabaseMessage(entryId = _tmpEntryId_1, type = _tmpMessageType,
              formatType = _tmpFormatType, text = _tmpText,
              inReplyToMessageId = _tmpInReplyToMessageId, reason = _tmpMessageReason,
              id = _tmpIdentifier, wasRevised = _tmpWasRevised)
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
          _tmpEntry = DatabaseMessageWithRelated(base = _tmpMessage,
              attachments = _tmpAttachmentsCollection, choices = _tmpChoiceItemsCollection,
              choicesResponse = _tmpSecondaryChoiceItemsCollection,
              carousel = _tmpCarouselChosen, richLink = _tmpRichLinkChosen,
              webView = _tmpWebViewChosen, form = _tmpFormInput,
              formResponse = _tmpFormResponse, citations = _tmpCitationsCollection,
              experienceType = _tmpExperienceType, experienceTypeChoices =
                  _tmpExperienceTypeChoices, errorMessage = _tmpErrorMessage,
              experienceTypeResponse = _tmpExperienceTypeResponse, cancelAction =
                  _tmpCancelAction, choicesResponseScope = _tmpChoicesResponseCollection)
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

  /**
   * A single converter instance is kept and reused for every activeModalities column this class
   * decodes.
   */
  private val modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
      TypeListConverter.Converters.ModalityTypeConverter()

  /**
   * Fills each value of _map with the DatabaseRoutingResult whose parentEntryId equals that key.
   * Keys with no matching row keep the value they had on entry, usually null. If several rows
   * share a parentEntryId, each put replaces the previous one, so the last row returned wins.
   */
  internal fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters has long been 999. Larger maps are split, and
    // this method runs again on each part, so no single IN list binds more than 999 keys.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind positions start at 1, not 0. Keys are bound in key-set order, one per
    // placeholder.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing, the method returns with the map untouched. The finally block
      // still closes the statement on this early return.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfRecordId: Int = 1
      val _cursorIndexOfFailureType: Int = 2
      val _cursorIndexOfRoutingType: Int = 3
      val _cursorIndexOfFailureReason: Int = 4
      val _cursorIndexOfParentEntryId: Int = 5
      val _cursorIndexOfIsEWTRequested: Int = 6
      val _cursorIndexOfEstimatedWaitTimeInSeconds: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseRoutingResult
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_cursorIndexOfRecordId)
          val _tmpFailureType: RoutingFailureType
          // An enum string that matches no case throws IllegalArgumentException, which aborts the
          // whole fetch. The statement is still closed by the finally block.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(_cursorIndexOfFailureType))
          val _tmpRoutingType: RoutingType
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(_cursorIndexOfRoutingType))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(_cursorIndexOfFailureReason)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (_stmt.isNull(_cursorIndexOfIsEWTRequested) && _stmt.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTime = null
          } else {
            val _tmpIsEWTRequested: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_cursorIndexOfIsEWTRequested).toInt()
            }
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 0
            // gives false, while 1 and 2 both give true.
            _tmpIsEWTRequested = _tmp?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              // The column is read as a Long and narrowed with toInt(). A stored value outside the
              // Int range would wrap rather than fail.
              _tmpEstimatedWaitTimeInSeconds = _stmt.getLong(_cursorIndexOfEstimatedWaitTimeInSeconds).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(_tmpIsEWTRequested, _tmpEstimatedWaitTimeInSeconds)
          }
          _tmpRelation = DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType {
    // The match is exact and case-sensitive. Each string must equal the enum constant's name as
    // written here, and anything else throws.
    when(_value) {
      "Assigned" -> return RoutingWorkType.Assigned
      "Accepted" -> return RoutingWorkType.Accepted
      "Declined" -> return RoutingWorkType.Declined
      "Cancelled" -> return RoutingWorkType.Cancelled
      "Transferred" -> return RoutingWorkType.Transferred
      "TransferError" -> return RoutingWorkType.TransferError
      "Closed" -> return RoutingWorkType.Closed
      "Unknown" -> return RoutingWorkType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Fills each key of _map with its DatabaseRoutingWorkResult by parentEntryId. Unmatched keys
   * keep their current value, and the last row wins on duplicates.
   */
  internal fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfWorkType: Int = 1
      val _cursorIndexOfParentEntryId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseRoutingWorkResult
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpWorkType: RoutingWorkType
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(_cursorIndexOfWorkType))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          _tmpRelation = DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __SessionStatus_stringToEnum(_value: String): SessionStatus {
    when(_value) {
      "Inactive" -> return SessionStatus.Inactive
      "New" -> return SessionStatus.New
      "Active" -> return SessionStatus.Active
      "Paused" -> return SessionStatus.Paused
      "Consent" -> return SessionStatus.Consent
      "Ended" -> return SessionStatus.Ended
      "Waiting" -> return SessionStatus.Waiting
      "Error" -> return SessionStatus.Error
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Fills each key of _map with its DatabaseSessionStatusChanged by parentEntryId. Unmatched keys
   * keep their current value, and the last row wins on duplicates.
   */
  internal fun __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseSessionStatusChanged?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId` FROM `DatabaseSessionStatusChanged` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfSessionId: Int = 1
      val _cursorIndexOfChannelAddressIdentifier: Int = 2
      val _cursorIndexOfConversationId: Int = 3
      val _cursorIndexOfSessionStatus: Int = 4
      val _cursorIndexOfSessionStartTime: Int = 5
      val _cursorIndexOfSessionStatusPrev: Int = 6
      val _cursorIndexOfSessionEndTime: Int = 7
      val _cursorIndexOfSessionEndedByRole: Int = 8
      val _cursorIndexOfParentEntryId: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseSessionStatusChanged
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId)
          val _tmpChannelAddressIdentifier: String
          _tmpChannelAddressIdentifier = _stmt.getText(_cursorIndexOfChannelAddressIdentifier)
          val _tmpConversationId: UUID
          val _tmp: ByteArray
          // conversationId is stored as a BLOB and turned back into a UUID here, not read as text.
          _tmp = _stmt.getBlob(_cursorIndexOfConversationId)
          _tmpConversationId = convertByteToUUID(_tmp)
          val _tmpSessionStatus: SessionStatus
          _tmpSessionStatus = __SessionStatus_stringToEnum(_stmt.getText(_cursorIndexOfSessionStatus))
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(_cursorIndexOfSessionStartTime)
          val _tmpSessionStatusPrev: SessionStatus?
          if (_stmt.isNull(_cursorIndexOfSessionStatusPrev)) {
            _tmpSessionStatusPrev = null
          } else {
            // sessionStatusPrev may be NULL. A non-NULL value must still be a name that
            // __SessionStatus_stringToEnum accepts, or the fetch throws.
            _tmpSessionStatusPrev = __SessionStatus_stringToEnum(_stmt.getText(_cursorIndexOfSessionStatusPrev))
          }
          val _tmpSessionEndTime: Long?
          if (_stmt.isNull(_cursorIndexOfSessionEndTime)) {
            _tmpSessionEndTime = null
          } else {
            _tmpSessionEndTime = _stmt.getLong(_cursorIndexOfSessionEndTime)
          }
          val _tmpSessionEndedByRole: String?
          if (_stmt.isNull(_cursorIndexOfSessionEndedByRole)) {
            _tmpSessionEndedByRole = null
          } else {
            _tmpSessionEndedByRole = _stmt.getText(_cursorIndexOfSessionEndedByRole)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          _tmpRelation = DatabaseSessionStatusChanged(_tmpId,_tmpSessionId,_tmpChannelAddressIdentifier,_tmpConversationId,_tmpSessionStatus,_tmpSessionStartTime,_tmpSessionStatusPrev,_tmpSessionEndTime,_tmpSessionEndedByRole,_tmpParentEntryId)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches participants by subject rather than parentEntryId. The keys are the updatedBy values
   * collected by the DatabaseConversationUpdated fetch.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `subject`,`isLocal`,`app`,`role`,`context`,`displayName` FROM `DatabaseParticipant` WHERE `subject` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "subject")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfSubject: Int = 0
      val _cursorIndexOfIsLocal: Int = 1
      val _cursorIndexOfApp: Int = 2
      val _cursorIndexOfRole: Int = 3
      val _cursorIndexOfContext: Int = 4
      val _cursorIndexOfDisplayName: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_cursorIndexOfSubject)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // isLocal is read without a NULL check, so it is expected to be non-NULL. Any nonzero
          // value reads as true.
          _tmp = _stmt.getLong(_cursorIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpApp: String?
          if (_stmt.isNull(_cursorIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_cursorIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_cursorIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_cursorIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_cursorIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_cursorIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
          _tmpRelation = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __ModalityTransitionType_stringToEnum(_value: String): ModalityTransitionType {
    when(_value) {
      "Standard" -> return ModalityTransitionType.Standard
      "Unknown" -> return ModalityTransitionType.Unknown
      "ModalityNotSupported" -> return ModalityTransitionType.ModalityNotSupported
      "TransitionFailed" -> return ModalityTransitionType.TransitionFailed
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __ConversationUpdateType_stringToEnum(_value: String): ConversationUpdateType {
    when(_value) {
      "ModalityUpdate" -> return ConversationUpdateType.ModalityUpdate
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * This is a one-to-many relation. Each key maps to a list that the caller creates beforehand,
   * and rows are appended to it rather than replacing it. Rows whose parentEntryId has no list in
   * the map are skipped.
   */
  private fun __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true here, unlike the single-value fetches, because each map value is a list
      // the loop appends to rather than a value it replaces.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `activeModalities`,`transitionType`,`updateType`,`parentEntryId`,`id` FROM `DatabaseConversationUpdateOperation` WHERE `parentEntryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfActiveModalities: Int = 0
      val _cursorIndexOfTransitionType: Int = 1
      val _cursorIndexOfUpdateType: Int = 2
      val _cursorIndexOfParentEntryId: Int = 3
      val _cursorIndexOfId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseConversationUpdateOperation>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationUpdateOperation
          val _tmpActiveModalities: List<Modality>?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfActiveModalities)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfActiveModalities)
          }
          // A NULL column is still passed to the converter. The row is accepted only if the
          // converter returns a non-null list; otherwise error() throws IllegalStateException.
          val __result: List<Modality>? = modalityTypeConverter.fromJson(_tmp)
          if (__result == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.modality.Modality>', but it was NULL.")
          }
          _tmpActiveModalities = __result
          val _tmpTransitionType: ModalityTransitionType
          _tmpTransitionType = __ModalityTransitionType_stringToEnum(_stmt.getText(_cursorIndexOfTransitionType))
          val _tmpUpdateType: ConversationUpdateType
          _tmpUpdateType = __ConversationUpdateType_stringToEnum(_stmt.getText(_cursorIndexOfUpdateType))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_cursorIndexOfParentEntryId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          _item_1 = DatabaseConversationUpdateOperation(_tmpActiveModalities,_tmpTransitionType,_tmpUpdateType,_tmpParentEntryId,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds DatabaseConversationUpdatedWithRelated in two passes over one statement. The first pass
   * collects child keys, the child relations are then loaded, and the second pass assembles the
   * results.
   */
  internal fun __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationUpdatedWithRelated?>) {
    val _mapKeySet: MutableSet<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `entryId`,`updatedBy` FROM `DatabaseConversationUpdated` WHERE `entryId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionUpdatedBy: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _collectionUpdateOperations: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>> = ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>>()
      while (_stmt.step()) {
        val _key: String
        // Column 1 is updatedBy, which becomes a participant subject key. Column 0 is entryId,
        // which becomes an update-operation parent key.
        _key = _stmt.getText(1)
        _collectionUpdatedBy.put(_key, null)
        val _key_1: String
        _key_1 = _stmt.getText(0)
        // An empty list is created once per entryId. This lets the child fetch append to it, and
        // it guarantees a list exists even when there are no operations.
        if (!_collectionUpdateOperations.containsKey(_key_1)) {
          val _item_1: MutableList<DatabaseConversationUpdateOperation> = mutableListOf()
          _collectionUpdateOperations.put(_key_1, _item_1)
        }
      }
      // reset() rewinds the statement so the same query can be stepped again for the second pass.
      // The child fetches below run on the same connection before that second pass starts.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection,
          _collectionUpdatedBy)
      // This fetch must run after the first pass has put every entryId into
      // _collectionUpdateOperations. That ordering is what keeps getValue below from finding a
      // missing key.
      __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection,
          _collectionUpdateOperations)
      val _cursorIndexOfEntryId: Int = 0
      val _cursorIndexOfUpdatedBy: Int = 1
      // This pass reads the same rows again. The children are already loaded, so each row can be
      // joined to its participant and operations list.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseConversationUpdatedWithRelated
          val _tmpConversationUpdate: DatabaseConversationUpdated
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_cursorIndexOfEntryId)
          val _tmpUpdatedBy: String
          _tmpUpdatedBy = _stmt.getText(_cursorIndexOfUpdatedBy)
          _tmpConversationUpdate = DatabaseConversationUpdated(_tmpEntryId,_tmpUpdatedBy)
          val _tmpUpdatedByDbRecord: DatabaseParticipant?
          val _key_2: String
          _key_2 = _stmt.getText(_cursorIndexOfUpdatedBy)
          _tmpUpdatedByDbRecord = _collectionUpdatedBy.get(_key_2)
          // Every updatedBy must match a DatabaseParticipant subject. A dangling reference throws
          // IllegalStateException and aborts the fetch.
          if (_tmpUpdatedByDbRecord == null) {
            error("Relationship item 'updatedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'updatedBy' and entityColumn named 'subject'.")
          }
          val _tmpUpdateOperationsCollection: MutableList<DatabaseConversationUpdateOperation>
          val _key_3: String
          _key_3 = _stmt.getText(_cursorIndexOfEntryId)
          // getValue throws if the key is absent. It cannot be absent here, because the first pass
          // registered every entryId returned by this same query.
          _tmpUpdateOperationsCollection = _collectionUpdateOperations.getValue(_key_3)
          _tmpRelation =
              DatabaseConversationUpdatedWithRelated(_tmpConversationUpdate,_tmpUpdatedByDbRecord,_tmpUpdateOperationsCollection)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unknown strings throw IllegalArgumentException, the same as the other string-to-enum mappers.
   */
  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType {
    when(_value) {
      "MessageStreamingToken" -> return StreamingTokenType.MessageStreamingToken
      "StreamingTokenValidation" -> return StreamingTokenType.StreamingTokenValidation
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Appends to each list in the map the tokens whose targetMessageIdentifier equals its key. Keys
   * must be added with their lists beforehand; keys with no matching rows keep their lists
   * unchanged.
   */
  private fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound parameters in one statement, so larger key sets are split
    // and this method is re-entered per chunk. The flag is true here because the map values are
    // lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // SQLite parameter indexes start at 1, while the column indexes read below start at 0.
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      // If the key column is missing from the result, the map is left as passed in; the finally
      // block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = __StreamingTokenType_stringToEnum(_stmt.getText(0))
          val _tmpSequenceNumber: Int
          // toInt keeps the low 32 bits, so a stored 4294967301 (2^32 + 5) reads back as 5.
          _tmpSequenceNumber = _stmt.getLong(1).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(2)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(3)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(4).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(5)
          val _tmpText: String?
          if (_stmt.isNull(6)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(6)
          }
          val _tmpValidation: StreamingTokenValidationResult?
          // The embedded validation exists when either of its columns holds a value
          if (!(_stmt.isNull(7) && _stmt.isNull(8))) {
            // Reached when only reason is set too; the NULL valid column then reads as 0, giving
            // valid false.
            val _tmpValid: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(7).toInt()
            // Any nonzero stored value counts as true, for example 2 gives true.
            _tmpValid = _tmp_1 != 0
            val _tmpReason: String?
            if (_stmt.isNull(8)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(8)
            }
            _tmpValidation = StreamingTokenValidationResult(_tmpValid, _tmpReason)
          } else {
            _tmpValidation = null
          }
          _item_1 = DatabaseStreamingToken(_tmpTokenType,_tmpSequenceNumber,_tmpTimestamp,_tmpTargetMessageIdentifier,_tmpBatchNumber,_tmpTurnId,_tmpText,_tmpValidation)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs also after the early return above and when a row fails to convert, so the statement
      // is never left open.
      _stmt.close()
    }
  }

  /**
   * Fills each key's slot with the unknown entry whose parentEntryId matches; keys with no row
   * keep null.
   */
  private fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // False because each key maps to one nullable item, not a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownEntry
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          _item_1 = DatabaseUnknownEntry(_tmpId,_tmpParentEntryId)
          // If more than one row shares a parentEntryId, the last row read replaces the earlier
          // ones.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves participants through the cross-reference table, keyed by actionId rather than by
   * subject.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`actionId` FROM `DatabaseConversationActionParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`actionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      // _junction.actionId
      val _itemKeyIndex: Int = 6
      // The key column sits after the six participant columns, so its index is fixed at 6 instead
      // of being looked up.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(1).toInt()
          _tmpIsLocal = _tmp_1 != 0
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
          _tmpDisplayName = _stmt.getText(5)
          _item_1 = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          // Several participant rows for one actionId overwrite each other, so the last row
          // stepped wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive; any other stored string throws IllegalArgumentException.
   */
  private fun __FeedbackType_stringToEnum(_value: String): FeedbackType = when (_value) {
    "GOOD" -> FeedbackType.GOOD
    "BAD" -> FeedbackType.BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each actionId's slot with its feedback payload; actions without one keep null.
   */
  private fun __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFeedbackPayload?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `actionId`,`feedback`,`text`,`details` FROM `DatabaseFeedbackPayload` WHERE `actionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseFeedbackPayload
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpFeedback: FeedbackType
          // A feedback value other than GOOD or BAD throws and ends the fetch.
          _tmpFeedback = __FeedbackType_stringToEnum(_stmt.getText(1))
          val _tmpText: String?
          if (_stmt.isNull(2)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(2)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(3)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(3)
          }
          val _tmpDetails_1: Map<String, Any>?
          val _tmpConverterInput: String? = _tmpDetails
          // A NULL details column is passed through as null input to the converter.
          _tmpDetails_1 = ActionDetailsConverter.stringToMap(_tmpConverterInput)
          _item_1 = DatabaseFeedbackPayload(_tmpActionId,_tmpFeedback,_tmpText,_tmpDetails_1)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each actionId's slot with its raw unknown payload; actions without one keep null.
   */
  private fun __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownActionPayload?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `actionId`,`rawPayload` FROM `DatabaseUnknownActionPayload` WHERE `actionId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownActionPayload
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpRawPayload: String?
          if (_stmt.isNull(1)) {
            _tmpRawPayload = null
          } else {
            _tmpRawPayload = _stmt.getText(1)
          }
          _item_1 = DatabaseUnknownActionPayload(_tmpActionId,_tmpRawPayload)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each entry's list the actions whose conversationEntryIdentifier matches its key,
   * each with its participant and optional payloads.
   */
  private fun __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp` FROM `DatabaseConversationAction` WHERE `conversationEntryIdentifier` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (item in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationEntryIdentifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // actionId
      val _itemKeyIndex_1: Int = 0
      // actionId
      val _itemKeyIndex_2: Int = 0
      // actionId
      val _itemKeyIndex_3: Int = 0
      // Two passes over one result: the first collects every actionId, the child tables are then
      // queried once per id set, and the second pass builds each action from the filled maps. This
      // keeps the child lookups to three queries instead of three per row.
      val _collectionParticipant: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _collectionFeedback: ArrayMap<String, DatabaseFeedbackPayload?> = ArrayMap<String, DatabaseFeedbackPayload?>()
      val _collectionUnknown: ArrayMap<String, DatabaseUnknownActionPayload?> = ArrayMap<String, DatabaseUnknownActionPayload?>()
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex_1)
        // ArrayMap.put with an existing key replaces the value, so an actionId seen on several
        // rows is queried only once.
        _collectionParticipant.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex_2)
        _collectionFeedback.put(_tmpKey_2, null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex_3)
        _collectionUnknown.put(_tmpKey_3, null)
      }
      // Rewinds the same statement to its first row with its bindings kept, so the second pass
      // walks the same action rows after the child maps are filled. Skipping the reset would make
      // the second loop see no rows.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection, _collectionParticipant)
      __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection, _collectionFeedback)
      __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection, _collectionUnknown)
      while (_stmt.step()) {
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseConversationActionWithRelated>? = _map[_tmpKey_4]
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationActionWithRelated
          val _tmpAction: DatabaseConversationAction
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpActionType: ConversationActionType
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(1))
          val _tmpConversationId: UUID
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(2)
          // The conversation id is stored as a blob and turned back into a UUID here.
          _tmpConversationId = convertByteToUUID(_tmp)
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(3)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(4)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(5)
          _tmpAction = DatabaseConversationAction(_tmpActionId,_tmpActionType,_tmpConversationId,_tmpConversationEntryIdentifier,_tmpActionInitiatedAt,_tmpServerReceivedTimestamp)
          val _tmpPerformedBy: DatabaseParticipant?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_itemKeyIndex_1)
          _tmpPerformedBy = _collectionParticipant[_tmpKey_5]
          // An action with no joined participant row throws IllegalStateException here, which
          // aborts the whole load rather than skipping that action.
          if (_tmpPerformedBy == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          // Unlike performedBy, feedback and unknown payloads stay null when no row matched the
          // actionId.
          var _tmpFeedbackPayload: DatabaseFeedbackPayload? = null
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_itemKeyIndex_2)
          _tmpFeedbackPayload = _collectionFeedback[_tmpKey_6]
          var _tmpUnknownPayload: DatabaseUnknownActionPayload? = null
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_itemKeyIndex_3)
          _tmpUnknownPayload = _collectionUnknown[_tmpKey_7]
          _item_1 = DatabaseConversationActionWithRelated(_tmpAction,_tmpPerformedBy,_tmpFeedbackPayload,_tmpUnknownPayload)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each stored name must equal an enum constant exactly; anything else throws
   * IllegalArgumentException instead of falling back to UnknownEntry.
   */
  private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType = when (_value) {
    "ModalityConnection" -> ConversationEntryType.ModalityConnection
    "Message" -> ConversationEntryType.Message
    "ProgressIndicator" -> ConversationEntryType.ProgressIndicator
    "TypingStoppedIndicator" -> ConversationEntryType.TypingStoppedIndicator
    "ConversationUpdated" -> ConversationEntryType.ConversationUpdated
    "UnknownEntry" -> ConversationEntryType.UnknownEntry
    "RoutingResult" -> ConversationEntryType.RoutingResult
    "MessageUpdated" -> ConversationEntryType.MessageUpdated
    "CloseConversation" -> ConversationEntryType.CloseConversation
    "QueuePosition" -> ConversationEntryType.QueuePosition
    "DeliveryAcknowledgement" -> ConversationEntryType.DeliveryAcknowledgement
    "StreamingToken" -> ConversationEntryType.StreamingToken
    "SessionStatusChanged" -> ConversationEntryType.SessionStatusChanged
    "ParticipantChanged" -> ConversationEntryType.ParticipantChanged
    "ReadAcknowledgement" -> ConversationEntryType.ReadAcknowledgement
    "TypingStartedIndicator" -> ConversationEntryType.TypingStartedIndicator
    "TypingIndicator" -> ConversationEntryType.TypingIndicator
    "RoutingWorkResult" -> ConversationEntryType.RoutingWorkResult
    "SessionContext" -> ConversationEntryType.SessionContext
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only the exact string "Unknown" maps to Modality.Unknown; other unrecognised values throw.
   */
  private fun __Modality_stringToEnum(_value: String): Modality = when (_value) {
    "Unknown" -> Modality.Unknown
    "Messaging" -> Modality.Messaging
    "Voice" -> Modality.Voice
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
