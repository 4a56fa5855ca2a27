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
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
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
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationAction
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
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
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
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
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue.InputValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
internal class ConversationDao_Impl(
  __db: RoomDatabase,
) : ConversationDao() {
  internal val __db: RoomDatabase

  /** The entry DAO of the same database, whose message relation reads this DAO shares. */
  private val __entryDao: ConversationEntryDao_Impl by lazy { ConversationEntryDao_Impl(__db) }

  internal val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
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
        val _tmpActiveModalities: List<Modality>? = entity.activeModalities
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
        val _tmpActiveModalities: List<Modality>? = entity.activeModalities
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

  /**
   * Runs read-only inside one transaction, so the conversation row and every relation query below
   * see the same database state.
   */
  public override suspend fun read(conversationId: UUID): DatabaseConversationWithRelated? = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameters are 1-based. The UUID is bound as bytes so that it compares equal to the
      // blob stored in identifier.
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow fails
      // fast if the table lacks a column.
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfEndedAt: Int = getColumnIndexOrThrow(_stmt, "endedAt")
      val _columnIndexOfInboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
      val _columnIndexOfOutboundHighWatermarkEntryId: Int = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
      val _columnIndexOfLastActivityTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
      val _columnIndexOfPreChatSubmissionTimestamp: Int = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
      val _columnIndexOfActiveModalities: Int = getColumnIndexOrThrow(_stmt, "activeModalities")
      val _columnIndexOfModalityTransitionType: Int = getColumnIndexOrThrow(_stmt, "modalityTransitionType")
      val _columnIndexOfChannelIdentifier: Int = getColumnIndexOrThrow(_stmt, "channelIdentifier")
      val _columnIndexOfIsTermsAndConditionsEnabled: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
      val _columnIndexOfIsTermsAndConditionsRequired: Int = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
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
        _tmp = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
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
        val _tmpActiveModalities: List<Modality>?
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
          participants = _tmpParticipantsLink_1,
          preChatFields = _tmpFieldsLink_1,
          inboundHighWatermarkEntry = _tmpInboundHighLink_1,
          outboundHighWatermarkEntry = _tmpOutboundHighLink_1,
          activeParticipants = _tmpActiveParticipantsLink_1,
          lastActivity = _tmpLatestConversationEntryLink,
          clientMenuEntries = _tmpConversationEntryLink,
          unreadMessages = _tmpUnreadConversationEntryLink,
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
        val _tmpActiveModalities: List<Modality>? = __modalityTypeConverter.fromJson(_tmp_2)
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
          val _tmp: List<Modality>? = __modalityTypeConverter.fromJson(_tmpActiveModalities)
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
    return ConversationPagingSource(
        _rawStatement,
        this,
        __db,
        arrayOf("DatabaseConversationParticipantCrossRef",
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

  /**
   * Runs as a write inside a transaction. The UUID is bound as the same byte blob used to store
   * identifiers. Returns the number of deleted rows, or 0 if none match.
   */
  public override suspend fun delete(conversationId: UUID): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabaseConversation WHERE identifier = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _stmt.step()
      // Reports the rows changed by the step just executed on this connection.
      getTotalChangedRows(_connection)
    } finally {
      // The statement is closed even when the step throws.
      _stmt.close()
    }
  }

  /**
   * developerName is not the key here, so every matching conversation is deleted and the count can
   * exceed 1.
   */
  public override suspend fun delete(developerName: String): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabaseConversation WHERE developerName = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, developerName)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ?\n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, lastActivityTimestamp)
      _argIndex = 2
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 3
      // This slot repeats the new timestamp for the guard comparison, so it must stay bound to the
      // same value as the first slot.
      _stmt.bindLong(_argIndex, lastActivityTimestamp)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the last-activity update, endedAt is overwritten unconditionally, including with an
   * earlier value.
   */
  public override suspend fun updateEndedAtTimestamp(conversationId: UUID, endedAt: Long): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE DatabaseConversation SET endedAt = ? WHERE identifier = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, endedAt)
      _argIndex = 2
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateActiveModalities(conversationId: UUID, activeModalities: List<Modality>):

      Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE DatabaseConversation SET activeModalities = ? WHERE identifier = ?")
    try {
      var _argIndex: Int = 1
      // A null result from the converter is bound as SQL NULL rather than as text.
      val _tmp: String? = __modalityTypeConverter.toJson(activeModalities)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every conversation on the channel and returns how many rows were deleted.
   */
  public override suspend fun deleteByChannel(channelIdentifier: String): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DatabaseConversation WHERE channelIdentifier = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, channelIdentifier)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * These strings must match how the enum is stored. The when expression is exhaustive, so adding
   * a constant without a mapping fails to compile.
   */
  private fun __ModalityTransitionType_enumToString(_value: ModalityTransitionType): String = when (_value) {
    ModalityTransitionType.Unknown -> "Unknown"
    ModalityTransitionType.Standard -> "Standard"
    ModalityTransitionType.ModalityNotSupported -> "ModalityNotSupported"
    ModalityTransitionType.TransitionFailed -> "TransitionFailed"
  }

  /**
   * Fills each conversation's participant list through the junction table. Keys are UUID blobs
   * wrapped in ByteArrayWrapper so that map lookups compare contents, not array identity.
   */
  internal fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseParticipantWithRelated>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    // Returning early on an empty map avoids building an `IN ()` clause, which would not be valid
    // SQL.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches to stay under SQLite's bound variable limit.
    if (_map.size > 999) {
      // Passing true marks the values as lists. For example, 2500 keys are split into chunks of at
      // most 999, and each chunk is loaded by a recursive call.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one placeholder per key. The binding loop below must bind exactly that many values,
    // in the set's iteration order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 6 is the junction's conversation identifier, used only to route the row. Rows
        // whose key is not in the map are skipped.
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(6))
        val _tmpRelation: MutableList<DatabaseParticipantWithRelated>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          // Booleans are stored as integers, and any nonzero value reads as true.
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
          // A participant shared by several conversations is appended separately to each
          // conversation's list.
          _tmpRelation.add(DatabaseParticipantWithRelated(_item_1))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads choice list values through DatabaseChoiceListCrossRef, grouped by the junction's
   * conversationId rather than by choiceListId.
   */
  private fun __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 7 is the junction's conversationId. It is distinct from the value's own
        // conversationId in column 6, which is read into the entity.
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(7))
        val _tmpRelation: MutableList<DatabaseChoiceListValue>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseChoiceListValue
          val _tmpOrder: Int
          // The stored integer is narrowed to Int, so values outside the Int range wrap around.
          _tmpOrder = _stmt.getLong(0).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(1)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(2)
          val _tmpIsDefaultValue: Boolean
          _tmpIsDefaultValue = _stmt.getLong(3).toInt() != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(4)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(5)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(6))
          _item_1 = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * A stored string that matches no constant throws, which aborts the whole relation load instead
   * of skipping the row.
   */
  private fun __PreChatFieldType_stringToEnum(_value: String): PreChatFieldType = when (_value) {
    "Number" -> PreChatFieldType.Number
    "ChoiceList" -> PreChatFieldType.ChoiceList
    "Text" -> PreChatFieldType.Text
    "Email" -> PreChatFieldType.Email
    "Phone" -> PreChatFieldType.Phone
    "Checkbox" -> PreChatFieldType.Checkbox
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Same rule as the field type mapping: an unknown stored string throws rather than falling back
   * to None.
   */
  private fun __PreChatErrorType_stringToEnum(_value: String): PreChatErrorType = when (_value) {
    "EmailFormat" -> PreChatErrorType.EmailFormat
    "None" -> PreChatErrorType.None
    "PhoneFormat" -> PreChatErrorType.PhoneFormat
    "NumberFormat" -> PreChatErrorType.NumberFormat
    "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
    "MaxLength" -> PreChatErrorType.MaxLength
    "RequiredField" -> PreChatErrorType.RequiredField
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Pre-chat fields are read directly from DatabasePreChatField by conversationId, with no
   * junction table. Each field then gets the choice list values gathered for its conversation.
   */
  internal fun __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabasePreChatFieldWithRelated>>) {
    val __mapKeySet: Set<ByteArrayWrapper> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatDatabasePreChatFieldWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // Both key indices refer to the conversationId column, which is the ninth selected column.
      // One index is fixed by position; the other is found by name.
      val _itemKeyIndex: Int = 8
      val _itemKeyIndex_1: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex_1 == -1) {
        return
      }
      // First pass collects the conversation keys so the choice list values can be loaded before the fields are built.
      val _tmpInnerMap: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>()
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        if (!_tmpInnerMap.containsKey(_tmpKey)) {
          _tmpInnerMap.put(_tmpKey, ArrayList())
        }
      }
      // Reset rewinds the statement for a second pass over the same rows. SQLite keeps the bound
      // keys across a reset, so they are not bound again.
      _stmt.reset()
      // The choice list values must be loaded before the second pass, which attaches them while
      // building each field. This nested load may itself split into batches.
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpInnerMap)
      while (_stmt.step()) {
        val _key: ByteArrayWrapper
        _key = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex_1))
        val _tmpRelation: MutableList<DatabasePreChatFieldWithRelated>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabasePreChatFieldWithRelated
          val _tmpChoiceList: MutableList<DatabaseChoiceListValue>?
          val _tmpName: String
          _tmpName = _stmt.getText(0)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(1).toInt()
          val _tmpType: PreChatFieldType
          _tmpType = __PreChatFieldType_stringToEnum(_stmt.getText(2))
          val _tmpRequired: Boolean
          _tmpRequired = _stmt.getLong(3).toInt() != 0
          val _tmpMaxLength: Int
          // maxLength is narrowed from the stored Long to Int.
          _tmpMaxLength = _stmt.getLong(4).toInt()
          val _tmpUserInput: String
          _tmpUserInput = _stmt.getText(5)
          val _tmpErrorType: PreChatErrorType
          _tmpErrorType = __PreChatErrorType_stringToEnum(_stmt.getText(6))
          val _tmpIsHidden: Boolean
          _tmpIsHidden = _stmt.getLong(7).toInt() != 0
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(8))
          val _tmpChoiceListId: String?
          if (_stmt.isNull(9)) {
            _tmpChoiceListId = null
          } else {
            _tmpChoiceListId = _stmt.getText(9)
          }
          val _tmp: String
          // The display column must be non-null text, because it is wrapped directly into
          // PreChatLabels.
          _tmp = _stmt.getText(10)
          val _tmpLabels: PreChatLabels
          _tmpLabels = PreChatLabels(_tmp)
          val _tmpField: DatabasePreChatField
          _tmpField = DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
          val _tmpKey_1: ByteArrayWrapper
          _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(8))
          // getValue cannot throw here, because the first pass added an entry for every
          // conversationId the statement returns.
          _tmpChoiceList = _tmpInnerMap.getValue(_tmpKey_1)
          _item_1 = DatabasePreChatFieldWithRelated(_tmpField,_tmpChoiceList)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Single-valued loader: each entryId key receives at most one participant. Keys with no matching
   * row keep their existing value. Passing false to the batch helper marks the relation as not a
   * collection.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(6)
        // containsKey is used because values start out null until filled. If several rows share an
        // entryId, each one overwrites the last, so the last row read wins.
        if (_map.containsKey(_key)) {
          val _tmpValue: DatabaseParticipant
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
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
          _tmpValue = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_key, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unknown upload result names throw rather than mapping to a default.
   */
  private fun __AttachmentUploadResultType_stringToEnum(_value: String): AttachmentUploadResultType =
      when (_value) {
    "CompletedAttachmentUploadResult" -> AttachmentUploadResultType.CompletedAttachmentUploadResult
    "ErrorAttachmentUploadResult" -> AttachmentUploadResultType.ErrorAttachmentUploadResult
    "PendingAttachmentUploadResult" -> AttachmentUploadResultType.PendingAttachmentUploadResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each list in _map, keyed by parentEntryId, with its DatabaseAttachment rows. An empty
   * map returns without touching the database.
   */
  private fun __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseAttachment>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are split into chunks and
    // this method runs once per chunk. The true flag marks the values as lists that are appended
    // to in place.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    // This appends one "?" per key, separated by commas. For example, 3 keys give "?,?,?".
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // Bind indexes start at 1, while column indexes start at 0. Keys are bound in key-set
    // iteration order, matching the placeholders one for one.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parentEntryId column no row can be matched to a parent, so the lists stay empty.
      // The finally block still closes the statement on this return.
      if (_itemKeyIndex == -1) {
        return
      }
      // Rows whose parentEntryId is not a key in _map are skipped. Each matching row is appended,
      // so a parent with no attachments keeps an empty list.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseAttachment>? = _map.get(_key)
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
          val _tmpAttachmentUploadResult: DatabaseAttachmentUploadResult?
          if (_stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8)) {
            _tmpAttachmentUploadResult = null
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
            _tmpAttachmentUploadResult = DatabaseAttachmentUploadResult(_tmpResultType,_tmpReferenceId,_tmpErrorMessage,_tmpErrorType)
          }
          _item_1 = DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpAttachmentUploadResult,_tmpParentEntryId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return and on any exception thrown
      // while reading or converting a row.
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the DatabaseOptionItem rows whose parentId is that list's key.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_key)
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
          val _tmp: FormatType
          _tmp = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpSortId: Int
          // Narrowing to Int keeps only the low 32 bits. For example, a stored 4294967301 (2^32 +
          // 5) reads back as 5.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmp,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map, keyed by entryId, with the option items linked through
   * DatabaseChoicesResponse rows. A junction row repeated for the same pair adds the item twice.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.entryId;
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_key)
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
          val _tmp: FormatType
          _tmp = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmp,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Works like the entryId fetch but is keyed by the Long itemId of
   * DatabaseItemWithInteractionsCrossRef and joined on parentId. Every option item sharing that
   * parentId is added to the item's list.
   */
  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      // LongSparseArray keys are bound with bindLong, in index order from keyAt.
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.itemId;
      val _itemKeyIndex: Int = 7
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_key)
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
          val _tmp: FormatType
          _tmp = FormatTypeConverter.stringToType(_stmt.getText(2))
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item_1 = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmp,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list with DatabaseItemWithInteractionsWithRelated rows for that parentEntryId. Each
   * row carries its option items, which are loaded with one extra query for all items at once.
   */
  private fun __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // The first pass creates one empty list per distinct itemId. Items that share an itemId then
      // share a single list, and each id is bound only once in the child query.
      val _collectionaccountabilities: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(4)
        if (!_collectionaccountabilities.containsKey(_tmpKey)) {
          _collectionaccountabilities.put(_tmpKey, mutableListOf<DatabaseOptionItem>())
        }
      }
      // reset() rewinds the query so its rows can be read a second time. The bound keys stay in
      // place, so the second pass sees the same parent ids. The option fetch runs between the
      // passes so that every list in _collectionaccountabilities is filled before it is attached.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_2(_connection,
          _collectionaccountabilities)
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseItemWithInteractionsWithRelated>? = _map.get(_key)
        if (_tmpRelation != null) {
          val _item_1: DatabaseItemWithInteractionsWithRelated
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
          val _tmpAccountability: DatabaseItemWithInteractions
          _tmpAccountability = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
          val _tmpInteractionsOptions: List<DatabaseOptionItem>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(4)
          val _tmp: List<DatabaseOptionItem>? = _collectionaccountabilities.get(_tmpKey_1)
          if (_tmp != null) {
            _tmpInteractionsOptions = _tmp
          } else {
            // The first pass gave every itemId it read a list. So this throws
            // IllegalStateException only if the second pass meets an id that the first pass did
            // not.
            error("Required value was null.")
          }
          _item_1 = DatabaseItemWithInteractionsWithRelated(_tmpAccountability,_tmpInteractionsOptions)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each value in _map with the carousel for that parentEntryId, together with its items
   * and attachments. Keys with no carousel row keep their existing value.
   */
  private fun __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCarouselWithRelated?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // This passes false because this fetch stores results with put instead of appending to
      // lists. Each chunk's values therefore have to be carried back into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionitemsWithInteractions: ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>> = ArrayMap<String, MutableList<DatabaseItemWithInteractionsWithRelated>>()
      val _collectionattachments: ArrayMap<String, MutableList<DatabaseAttachment>> = ArrayMap<String, MutableList<DatabaseAttachment>>()
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(0)
        if (!_collectionitemsWithInteractions.containsKey(_key)) {
          _collectionitemsWithInteractions.put(_key, mutableListOf<DatabaseItemWithInteractionsWithRelated>())
        }
        val _key_1: String
        _key_1 = _stmt.getText(0)
        if (!_collectionattachments.containsKey(_key_1)) {
          _collectionattachments.put(_key_1, mutableListOf<DatabaseAttachment>())
        }
      }
      // This follows the same two-pass order as the item fetch. Both child maps are keyed by the
      // carousel's parentEntryId and must be filled before the second pass reads them.
      _stmt.reset()
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_connection,
          _collectionitemsWithInteractions)
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection,
          _collectionattachments)
      while (_stmt.step()) {
        val _key_2: String
        _key_2 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_key_2)) {
          val _tmpValue: DatabaseCarouselWithRelated
          val _tmpCarousel: DatabaseCarousel
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          _tmpCarousel = DatabaseCarousel(_tmpParentEntryId)
          val _tmpItemsWithInteractions: MutableList<DatabaseItemWithInteractionsWithRelated>
          val _key_3: String
          _key_3 = _stmt.getText(0)
          // getValue throws NoSuchElementException for a missing key. The first pass put a list
          // for every parentEntryId it read.
          _tmpItemsWithInteractions = _collectionitemsWithInteractions.getValue(_key_3)
          val _tmpAttachments: MutableList<DatabaseAttachment>
          val _key_4: String
          _key_4 = _stmt.getText(0)
          _tmpAttachments = _collectionattachments.getValue(_key_4)
          _tmpValue = DatabaseCarouselWithRelated(_tmpCarousel,_tmpItemsWithInteractions,_tmpAttachments)
          // If several carousel rows share a parentEntryId, the last one read wins.
          _map.put(_key_2, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each value in _map with the DatabaseRichLink whose parentEntryId is the key. When
   * several rows share one key the last wins, and keys without a row keep their old value.
   */
  private fun __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRichLink?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // This uses the same false flag as the carousel fetch: results are put, not appended, so
      // each chunk is copied back.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _tmpValue: DatabaseRichLink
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
          _tmpValue = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
          _map.put(_key, _tmpValue)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseWebView?>) {
    val _stmtTotalItemCount: Int = _map.size
    // With an empty map, no statement is prepared at all.
    if (_stmtTotalItemCount == 0) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are split into smaller
    // batches. Each batch re-enters this method and runs its own IN query.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indices start at 1. One value is bound per placeholder, in key iteration order,
    // so the count always equals _inputSize.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing from the result, the entries in _map are left unchanged. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows for keys not in the batch are skipped. If several web views share a parentEntryId,
        // each later row overwrites the earlier one, so the last row returned wins.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpUrl: String?
          if (_stmt.isNull(2)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(2)
          }
          // The URL column may be NULL, and the nullable string is handed to the converter
          // unchanged.
          val _tmp: Uri? = UrlConverter.stringToAndroidUri(_tmpUrl)
          val _tmpQueryParams: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          // queryParams and pathParams are read without a NULL check, so these columns are
          // expected to always hold text.
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(4)
          _tmpPathParams = MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpFormattedUrl: String?
          if (_stmt.isNull(6)) {
            _tmpFormattedUrl = null
          } else {
            _tmpFormattedUrl = _stmt.getText(6)
          }
          val _tmp_3: Uri? = UrlConverter.stringToAndroidUri(_tmpFormattedUrl)
          _map.put(_tmpKey, DatabaseWebView(
            id = _tmpId,
            title = _tmpTitle,
            url = _tmp,
            queryParams = _tmpQueryParams,
            pathParams = _tmpPathParams,
            parentEntryId = _tmpParentEntryId,
            formattedUrl = _tmp_3
          ))
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return and when a row fails to
      // convert.
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    if (_map.isEmpty()) {
      return
    }
    // Passes true because each value is a list that the query fills in place. The single-object
    // fetches pass false, since their values are replaced.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Option items are linked through the cross-ref table by parentId, so one option row can
    // appear under several sections, once per matching junction row.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 7 is the junction's parentSectionId, which is the batch key. It is read by
        // position because the option table's own parentId is also in the row.
        val _tmpKey: Long = _stmt.getLong(7)
        // Only sections that the caller put in _map with a list get rows. Rows are appended with
        // no ORDER BY, so list order follows the database, and sortId is kept for ordering later.
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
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
          val _tmpType: FormatType
          val _tmp: String
          _tmp = _stmt.getText(2)
          _tmpType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          // toInt keeps only the low 32 bits, so a stored sortId outside the Int range wraps. For
          // example, 2147483648 becomes -2147483648.
          _tmpSortId = _stmt.getLong(3).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(4)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(4)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          // experienceTypeValue may be NULL, and the null is passed through to the converter.
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp_1)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          _item = DatabaseOptionItem(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId, _tmpOptionValue, _tmpExperienceTypeValue,
              _tmpParentId)
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Strings must match the enum names exactly, including case. An unknown value throws, which ends
   * the whole fetch for this batch.
   */
  private fun __InputType_stringToEnum(_value: String): InputType = when (_value) {
    "DatePickerInput" -> InputType.DatePickerInput
    "OptionPickerInput" -> InputType.OptionPickerInput
    "TextInput" -> InputType.TextInput
    "SelectInput" -> InputType.SelectInput
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Loads select inputs together with their option items. It is the only fetch here that starts a
   * nested fetch while its own statement is still open.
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
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass collects the section ids whose option items are loaded before the inputs are built.
      val _collectionOptions: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        // Reads parentSectionId by its fixed position 0, while the second pass looks it up through
        // _itemKeyIndex. Both name the same column of this SELECT.
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_collectionOptions.containsKey(_tmpKey)) {
          _collectionOptions.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // reset rewinds the statement but keeps its bindings, so the second pass reads the same rows
      // again. The option fetch in between uses its own statement on the same connection.
      _stmt.reset()
      // Option items must be loaded before the inputs are built, because each input takes its
      // final option list from _collectionOptions when it is constructed.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_3(_connection, _collectionOptions)
      while (_stmt.step()) {
        // Only inputs whose section is in this batch are built. A later row with the same key
        // replaces the earlier input.
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: DatabaseSelectInputWithRelated
          val _tmp: DatabaseSelectInput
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
          val _tmp_1: Int?
          if (_stmt.isNull(4)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(4).toInt()
          }
          // NULL stays null, 0 maps to false, and any other value maps to true. For example, 2
          // gives true.
          _tmpRequired = _tmp_1?.let { it != 0 }
          val _tmpMultipleSelection: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(5).toInt()
          // Unlike required, multipleSelection is non-null, so the column is read without a NULL
          // check.
          _tmpMultipleSelection = _tmp_2 != 0
          val _tmpSelectedOptionIndex: Int?
          if (_stmt.isNull(6)) {
            _tmpSelectedOptionIndex = null
          } else {
            _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
          }
          val _tmpInputType: InputType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(7)
          _tmpInputType = __InputType_stringToEnum(_tmp_3)
          _tmp = DatabaseSelectInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            multipleSelection = _tmpMultipleSelection,
            selectedOptionIndex = _tmpSelectedOptionIndex,
            inputType = _tmpInputType
          )
          val _tmpOptions_1: List<DatabaseOptionItem>
          val _tmpKey_2: Long = _stmt.getLong(0)
          // checkNotNull cannot fail here, because the first pass put a list under every
          // parentSectionId this statement returns. A section with no option items gets an empty
          // list, not null.
          _tmpOptions_1 = checkNotNull(_collectionOptions.get(_tmpKey_2))
          _item_1 = DatabaseSelectInputWithRelated(_tmp, _tmpOptions_1)
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The date fields are kept as the stored strings. dateFormat is not applied to startDate,
   * minimumDate or maximumDate here.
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
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item: DatabaseDatePickerInput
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
          _item = DatabaseDatePickerInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            dateFormat = _tmpDateFormat,
            startDate = _tmpStartDate,
            minimumDate = _tmpMinimumDate,
            maximumDate = _tmpMaximumDate,
            inputType = _tmpInputType
          )
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __TextInputType_stringToEnum(_value: String): TextInputType = when (_value) {
    "Singleline" -> TextInputType.Singleline
    "Multiline" -> TextInputType.Multiline
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * "EmailAddress" and "URL" also exist in TextKeyboardType. Each column is decoded by its own
   * function, so identical strings map to different enums.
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
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Matching is exact and case-sensitive. Any value not listed throws rather than falling back to
   * Default.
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
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
  }

  /**
   * Besides the common input fields, text inputs add three optional enums and an optional
   * character limit, each of which stays null when its column is NULL.
   */
  private fun __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseTextInput?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_idx0: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx0))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentSectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item: DatabaseTextInput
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
          val _tmpTextInputType: TextInputType?
          val _tmp_1: String?
          if (_stmt.isNull(5)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(5)
          }
          val _tmp_2: TextInputType?
          if (_tmp_1 == null) {
            _tmp_2 = null
          } else {
            _tmp_2 = __TextInputType_stringToEnum(_tmp_1)
          }
          _tmpTextInputType = _tmp_2
          val _tmpPlaceholder: String?
          if (_stmt.isNull(6)) {
            _tmpPlaceholder = null
          } else {
            _tmpPlaceholder = _stmt.getText(6)
          }
          val _tmpPrefixText: String?
          if (_stmt.isNull(7)) {
            _tmpPrefixText = null
          } else {
            _tmpPrefixText = _stmt.getText(7)
          }
          val _tmpMaximumCharacterCount: Int?
          if (_stmt.isNull(8)) {
            _tmpMaximumCharacterCount = null
          } else {
            // Same truncation as sortId: a stored count above Int.MAX_VALUE wraps to a negative
            // number.
            _tmpMaximumCharacterCount = _stmt.getLong(8).toInt()
          }
          val _tmpTextContentType: TextContentType?
          val _tmp_3: String?
          if (_stmt.isNull(9)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(9)
          }
          val _tmp_4: TextContentType?
          if (_tmp_3 == null) {
            _tmp_4 = null
          } else {
            _tmp_4 = __TextContentType_stringToEnum(_tmp_3)
          }
          _tmpTextContentType = _tmp_4
          val _tmpKeyboardType: TextKeyboardType?
          val _tmp_5: String?
          if (_stmt.isNull(10)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(10)
          }
          val _tmp_6: TextKeyboardType?
          if (_tmp_5 == null) {
            _tmp_6 = null
          } else {
            _tmp_6 = __TextKeyboardType_stringToEnum(_tmp_5)
          }
          _tmpKeyboardType = _tmp_6
          val _tmpInputType: InputType
          val _tmp_7: String
          _tmp_7 = _stmt.getText(11)
          _tmpInputType = __InputType_stringToEnum(_tmp_7)
          _item = DatabaseTextInput(
            parentSectionId = _tmpParentSectionId,
            id = _tmpId,
            label = _tmpLabel,
            hintText = _tmpHintText,
            required = _tmpRequired,
            textInputType = _tmpTextInputType,
            placeholder = _tmpPlaceholder,
            prefixText = _tmpPrefixText,
            maximumCharacterCount = _tmpMaximumCharacterCount,
            textContentType = _tmpTextContentType,
            keyboardType = _tmpKeyboardType,
            inputType = _tmpInputType
          )
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches the stored text exactly, case included. Any other value throws
   * IllegalArgumentException, which ends the whole fetch; the finally block still closes the
   * statement.
   */
  private fun __SectionType_stringToEnum(_value: String): SectionType = when (_value) {
    "SingleInputSection" -> SectionType.SingleInputSection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>) {
    val _args: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = _map
    if (_args.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters per statement, so larger key sets are split
    // into batches and this method runs once per batch. For example, 2,500 parents become queries
    // of 999, 999 and 502 keys. The true flag fits here because each value is a list that rows are
    // appended to.
    if (_args.size > 999) {
      recursiveFetchArrayMap(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indices start at 1. Keys are bound in map iteration order, one per placeholder.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // Without a parentEntryId column no row can be matched, so every list in the map stays
      // empty.
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionDatabaseInputsSelectInput: LongSparseArray<DatabaseSelectInputWithRelated?> = LongSparseArray<DatabaseSelectInputWithRelated?>()
      val _collectionDatabaseInputsDatePickerInput: LongSparseArray<DatabaseDatePickerInput?> = LongSparseArray<DatabaseDatePickerInput?>()
      val _collectionDatabaseInputsTextInput: LongSparseArray<DatabaseTextInput?> = LongSparseArray<DatabaseTextInput?>()
      while (_stmt.step()) {
        // First pass: record each section id (column 4) as a key for the three input lookups. The
        // null values are placeholders for the child loaders to fill, and a repeated id just
        // overwrites the same slot.
        val _key: Long = _stmt.getLong(4)
        _collectionDatabaseInputsSelectInput.put(_key, null)
        val _key_1: Long = _stmt.getLong(4)
        _collectionDatabaseInputsDatePickerInput.put(_key_1, null)
        val _key_2: Long = _stmt.getLong(4)
        _collectionDatabaseInputsTextInput.put(_key_2, null)
      }
      // Rewinds the query so the second pass below reads the same rows again; the bound keys are
      // kept.
      _stmt.reset()
      // Children must be loaded before the second pass, because that pass reads them from these
      // arrays.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_connection, _collectionDatabaseInputsSelectInput)
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_connection, _collectionDatabaseInputsDatePickerInput)
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_connection, _collectionDatabaseInputsTextInput)
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows are added to the list of the parent key they carry; a key with no list gets no
        // rows.
        val _tmpRelation: MutableList<DatabaseSingleInputSectionWithRelated>? = _args[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String = _stmt.getText(0)
          val _tmpNextSectionInputId: String?
          if (_stmt.isNull(1)) {
            _tmpNextSectionInputId = null
          } else {
            _tmpNextSectionInputId = _stmt.getText(1)
          }
          val _tmpSubmitForm: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(2).toInt()
          }
          // SQLite holds booleans as integers: 0 gives false, any other value gives true, and NULL
          // stays null.
          _tmpSubmitForm = _tmp?.let { it != 0 }
          val _tmpSectionType: SectionType
          _tmpSectionType = __SectionType_stringToEnum(_stmt.getText(3))
          val _tmpId: Long = _stmt.getLong(4)
          val _tmpParentType: DatabaseSingleInputSection = DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId)
          // A slot still null here means no input of that kind was found for this section id. The
          // wrapper then gets null for it.
          val _tmpSelectInput: DatabaseSelectInputWithRelated? = _collectionDatabaseInputsSelectInput.get(_stmt.getLong(4))
          val _tmpDatePickerInput: DatabaseDatePickerInput? = _collectionDatabaseInputsDatePickerInput.get(_stmt.getLong(4))
          val _tmpTextInput: DatabaseTextInput? = _collectionDatabaseInputsTextInput.get(_stmt.getLong(4))
          _tmpRelation.add(DatabaseSingleInputSectionWithRelated(_tmpParentType,_tmpSelectInput,_tmpDatePickerInput,_tmpTextInput))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __FormFormatType_stringToEnum(_value: String): FormFormatType = when (_value) {
    "Inputs" -> FormFormatType.Inputs
    "ExperienceType" -> FormFormatType.ExperienceType
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormInputsWithRelated?>) {
    val _args: ArrayMap<String, DatabaseFormInputsWithRelated?> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size > 999) {
      // The false flag fits this map because each value is replaced by assignment, not appended
      // to.
      recursiveFetchArrayMap(_args, false) { _tmpMap ->
          __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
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
      val _collectionInputSections: ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>> = ArrayMap<String, MutableList<DatabaseSingleInputSectionWithRelated>>()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(0)
        // One list per distinct parentEntryId, created even if no section matches it. That
        // guarantees the getValue call in the second pass finds an entry.
        if (!_collectionInputSections.containsKey(_key)) {
          _collectionInputSections[_key] = ArrayList<DatabaseSingleInputSectionWithRelated>()
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_connection,
          _collectionInputSections)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        // containsKey is used because the existing value gets replaced, not added to. If several
        // rows share a parentEntryId, the last one read wins.
        if (_args.containsKey(_tmpKey_1)) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpFormTitle: String
          _tmpFormTitle = _stmt.getText(1)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(2)
          val _tmpInputs: List<Map<String, Any?>>
          val _tmpText: String?
          if (_stmt.isNull(3)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(3)
          }
          // A NULL inputs column is passed to the converter as null.
          _tmpInputs = ExperienceTypeConverter.stringToMaps(_tmpText)
          val _tmpConfirmMessage: String?
          if (_stmt.isNull(4)) {
            _tmpConfirmMessage = null
          } else {
            _tmpConfirmMessage = _stmt.getText(4)
          }
          val _tmpType: FormFormatType?
          if (_stmt.isNull(5)) {
            _tmpType = null
          } else {
            _tmpType = __FormFormatType_stringToEnum(_stmt.getText(5))
          }
          val _tmp: DatabaseFormInputs = DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage,_tmpInputs,_tmpConfirmMessage,_tmpType)
          // Column 0 is parentEntryId, the same key the first pass used to seed this map.
          val _tmpInputSections: MutableList<DatabaseSingleInputSectionWithRelated> = _collectionInputSections.getValue(_stmt.getText(0))
          _args[_tmpKey_1] = DatabaseFormInputsWithRelated(_tmp,_tmpInputSections)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseOptionItem>>) {
    val _args: LongSparseArray<MutableList<DatabaseOptionItem>> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size() > 999) {
      recursiveFetchLongSparseArray(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Option items are reached through the cross-reference table. Column 7 is the junction id
    // matched against the map keys, so one option item can appear in the lists of several ids.
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
    val _inputSize: Int = _args.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _limit: Int = _map.size()
    // Keys are read by position because LongSparseArray exposes them only through keyAt.
    for (_i in 0 until _limit) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(7)
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _args[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(0)
          val _tmpTitle: String?
          if (_stmt.isNull(1)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(1)
          }
          val _tmpType: FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(2))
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
          val _tmpExperienceTypeValue: List<Map<String, Any?>>
          val _tmpText: String?
          if (_stmt.isNull(5)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(5)
          }
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmpText)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(6)
          val _item_1: DatabaseOptionItem = DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpExperienceTypeValue,_tmpParentId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __InputValueType_stringToEnum(_value: String): InputValueType = when (_value) {
    "SingleInputValue" -> InputValueType.SingleInputValue
    "SelectedOptionsInputValue" -> InputValueType.SelectedOptionsInputValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __ValueType_stringToEnum(_value: String): ValueType = when (_value) {
    "DateTimeValue" -> ValueType.DateTimeValue
    "UrlValue" -> ValueType.UrlValue
    "BooleanValue" -> ValueType.BooleanValue
    "IntegerValue" -> ValueType.IntegerValue
    "DoubleValue" -> ValueType.DoubleValue
    "StructuredValue" -> ValueType.StructuredValue
    "ListValue" -> ValueType.ListValue
    "TextValue" -> ValueType.TextValue
    "Unknown" -> ValueType.Unknown
    "DateValue" -> ValueType.DateValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private
      fun __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>>) {
    val _args: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size > 999) {
      recursiveFetchArrayMap(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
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
      val _collectionSelectedOptions: LongSparseArray<MutableList<DatabaseOptionItem>> = LongSparseArray<MutableList<DatabaseOptionItem>>()
      while (_stmt.step()) {
        // Every input value id (column 6) gets its own list, even one that ends up with no
        // options.
        val _key: Long = _stmt.getLong(6)
        if (!_collectionSelectedOptions.containsKey(_key)) {
          _collectionSelectedOptions.put(_key, ArrayList<DatabaseOptionItem>())
        }
      }
      _stmt.reset()
      // Selected options must be loaded before the second pass attaches them.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_4(_connection,
          _collectionSelectedOptions)
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseInputValueWithRelated>? = _args[_tmpKey_1]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpInputValueType: InputValueType
          _tmpInputValueType = __InputValueType_stringToEnum(_stmt.getText(1))
          val _tmpInputValueId: String
          _tmpInputValueId = _stmt.getText(2)
          val _tmpInputValueLabel: String?
          if (_stmt.isNull(3)) {
            _tmpInputValueLabel = null
          } else {
            _tmpInputValueLabel = _stmt.getText(3)
          }
          val _tmpValueType: ValueType?
          if (_stmt.isNull(4)) {
            _tmpValueType = null
          } else {
            _tmpValueType = __ValueType_stringToEnum(_stmt.getText(4))
          }
          val _tmpValue: String?
          if (_stmt.isNull(5)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(5)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(6)
          val _tmp: DatabaseInputValue = DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId)
          // This check always passes, because the first pass put a list under every id in the
          // result.
          val _tmpSelectedOptions: List<DatabaseOptionItem> = checkNotNull(_collectionSelectedOptions.get(_stmt.getLong(6)))
          _tmpRelation.add(DatabaseInputValueWithRelated(_tmp,_tmpSelectedOptions))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseRecordResult>>) {
    val _args: ArrayMap<String, MutableList<DatabaseRecordResult>> = _map
    if (_args.isEmpty()) {
      return
    }
    if (_args.size > 999) {
      recursiveFetchArrayMap(_args, true) { _tmpMap ->
          __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _args.size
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
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseRecordResult>? = _args[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpRecordReferenceId: String
          _tmpRecordReferenceId = _stmt.getText(1)
          val _tmpIsCreated: Boolean
          val _tmp: Int
          // isCreated is read without a null check. A NULL column reads as 0 and becomes false.
          _tmp = _stmt.getLong(2).toInt()
          _tmpIsCreated = _tmp != 0
          val _tmpResultMessage: String?
          if (_stmt.isNull(3)) {
            _tmpResultMessage = null
          } else {
            _tmpResultMessage = _stmt.getText(3)
          }
          val _item_1: DatabaseRecordResult = DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __ErrorType_stringToEnum(_value: String): ErrorType = when (_value) {
    "InternalServerError" -> ErrorType.InternalServerError
    "InvalidFormResponse" -> ErrorType.InvalidFormResponse
    "ApiResultErrorCode" -> ErrorType.ApiResultErrorCode
    "FormRequestExpired" -> ErrorType.FormRequestExpired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseFormError>>): Unit {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite allows at most 999 bound parameters per statement by default, so a larger map is
    // split into chunks and each chunk calls this method again. The true flag marks list values,
    // which are filled in place.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Appends one placeholder per key, so three keys give "IN (?,?,?)".
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    // SQLite parameter indexes start at 1.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is missing from the result, nothing is filled. The finally block still
      // closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Rows for keys the caller did not ask for are skipped. Each requested key already holds a
        // list, which may stay empty.
        val _tmpRelation: MutableList<DatabaseFormError>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseFormError
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpErrorType: FormError.ErrorType
          val _tmp: String
          _tmp = _stmt.getText(1)
          // An errorType with no matching enum constant throws IllegalArgumentException. That
          // aborts the whole fetch, and the finally block still closes the statement.
          _tmpErrorType = __ErrorType_stringToEnum(_tmp)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(2)
          val _tmpErrorCode: String?
          if (_stmt.isNull(3)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(3)
          }
          _item_1 = DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps stored names to constants by exact, case-sensitive match. Any other string throws.
   */
  private fun __FormResultType_stringToEnum(_value: String): FormResult.FormResultType = when (_value) {
    "FormInputsResponse" -> FormResult.FormResultType.FormInputsResponse
    "FormRecordsResult" -> FormResult.FormResultType.FormRecordsResult
    "FormErrorResult" -> FormResult.FormResultType.FormErrorResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFormResponseWithRelated?>): Unit {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // The false flag marks single values, which the helper copies back into this map from each
    // chunk.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle`,`inputValues` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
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
      // All three child maps are keyed by the response's parentEntryId, so inputs, record results
      // and errors are matched to the response through the same key.
      val _collectionInputValues: ArrayMap<String, MutableList<DatabaseInputValueWithRelated>> = ArrayMap()
      val _collectionResults: ArrayMap<String, MutableList<DatabaseRecordResult>> = ArrayMap()
      val _collectionErrors: ArrayMap<String, MutableList<DatabaseFormError>> = ArrayMap()
      // First pass collects the child keys so related rows are loaded before the parents are built.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues.put(_tmpKey, mutableListOf<DatabaseInputValueWithRelated>())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(0)
        if (!_collectionResults.containsKey(_tmpKey_1)) {
          _collectionResults.put(_tmpKey_1, mutableListOf<DatabaseRecordResult>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(0)
        if (!_collectionErrors.containsKey(_tmpKey_2)) {
          _collectionErrors.put(_tmpKey_2, mutableListOf<DatabaseFormError>())
        }
      }
      // Rewinds the statement so the same rows can be read again. SQLite keeps the bound keys
      // across a reset, so the second pass sees exactly the rows of the first.
      _stmt.reset()
      // The children must be loaded before the second pass, because each parent is built around
      // its finished child lists and is not patched later.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_connection, _collectionInputValues)
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_connection, _collectionResults)
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormError(_connection, _collectionErrors)
      while (_stmt.step()) {
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _item_1: DatabaseFormResponseWithRelated
          val _tmpResponse: DatabaseFormResponse
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpResultType: FormResult.FormResultType?
          if (_stmt.isNull(1)) {
            _tmpResultType = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(1)
            _tmpResultType = __FormResultType_stringToEnum(_tmp)
          }
          val _tmpFormTitle: String?
          if (_stmt.isNull(2)) {
            _tmpFormTitle = null
          } else {
            _tmpFormTitle = _stmt.getText(2)
          }
          val _tmpInputValues: List<Map<String, Any>>
          val _tmpCol: String?
          if (_stmt.isNull(3)) {
            _tmpCol = null
          } else {
            _tmpCol = _stmt.getText(3)
          }
          // A NULL column is passed to the converter as null, and the converter must still return
          // a list.
          _tmpInputValues = ExperienceTypeConverter.stringToMaps(_tmpCol)
          _tmpResponse = DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle,_tmpInputValues)
          val _tmpEmbeddedInputValues: MutableList<DatabaseInputValueWithRelated>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(0)
          // getValue cannot throw here, because the first pass created a list for every
          // parentEntryId that this pass reads again.
          _tmpEmbeddedInputValues = _collectionInputValues.getValue(_tmpKey_4)
          val _tmpEmbeddedResults: MutableList<DatabaseRecordResult>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(0)
          _tmpEmbeddedResults = _collectionResults.getValue(_tmpKey_5)
          val _tmpEmbeddedErrors: MutableList<DatabaseFormError>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(0)
          _tmpEmbeddedErrors = _collectionErrors.getValue(_tmpKey_6)
          _item_1 = DatabaseFormResponseWithRelated(_tmpResponse,_tmpEmbeddedInputValues,_tmpEmbeddedResults,_tmpEmbeddedErrors)
          // Replaces the caller's entry for this key with the fully built response.
          _map.put(_tmpKey_3, _item_1)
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

  /**
   * Replaces the null placeholders, keyed by citation id, with the matching reference. If several
   * rows share a parentId, the last row read wins.
   */
  private fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedReference?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Keys are bound in the array's index order. The order does not affect the IN match.
    val _mapIndexSize: Int = _map.size()
    for (i in 0 until _mapIndexSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Uses containsKey rather than a lookup, because every value is still a null placeholder
        // at this point.
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseCitedReference
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedReferenceType: CitedReferenceType
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_tmp)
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
          _item_1 = DatabaseCitedReference(_tmpParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _map.size()
    for (i in 0 until _mapIndexSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedLocationOffset: Int
          // A value outside the Int range is truncated by toInt, not rejected.
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(3) && _stmt.isNull(4)) {
            _tmpClaim = null
          } else {
            val _tmpClaimStartOffset: Int
            _tmpClaimStartOffset = _stmt.getLong(3).toInt()
            val _tmpClaimEndOffset: Int
            _tmpClaimEndOffset = _stmt.getLong(4).toInt()
            _tmpClaim = CitationClaim(_tmpClaimStartOffset,_tmpClaimEndOffset)
          }
          _item_1 = DatabaseCitedInlineMetadata(_tmpParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _tmpRelation.add(_item_1)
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

  private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _map.size()
    for (i in 0 until _mapIndexSize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Keyed by the details row's parentId, which is the same id used later to look up its inline
      // metadata.
      val _collectionRelationMetadata: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> = LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(0)
        // The check keeps one list per parentId, so a duplicate row does not replace an existing
        // list.
        if (!_collectionRelationMetadata.containsKey(_tmpKey)) {
          _collectionRelationMetadata.put(_tmpKey, mutableListOf<DatabaseCitedInlineMetadata>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _collectionRelationMetadata)
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseCitedDetailsWithRelated
          val _tmpDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedDetailsType: CitedDetailsType
          val _tmp: String
          _tmp = _stmt.getText(1)
          _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_tmp)
          _tmpDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
          val _tmpRelationMetadata: MutableList<DatabaseCitedInlineMetadata>?
          val _key_1: Long
          _key_1 = _stmt.getLong(0)
          _tmpRelationMetadata = _collectionRelationMetadata[_key_1]
          // This is not reached, because the first pass added a list for each parentId read again
          // here. A details row with no metadata gets an empty list.
          if (_tmpRelationMetadata == null) {
            error("Required value was null.")
          }
          _item_1 = DatabaseCitedDetailsWithRelated(_tmpDetails,_tmpRelationMetadata)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Citations are attached to entries by parentEntryId. Each citation's own id is the key for the
   * cited reference and cited details fetched below.
   */
  private fun __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseCitationWithRelated>>): Unit {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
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
      val _collectionCitedReference: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
      val _collectionCitedDetails: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(1)
        // The null placeholders only mark which citation ids to fetch. A repeated id collapses
        // into one key.
        _collectionCitedReference.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(1)
        _collectionCitedDetails.put(_tmpKey_1, null)
      }
      _stmt.reset()
      __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _collectionCitedReference)
      __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _collectionCitedDetails)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseCitationWithRelated>? = _map[_tmpKey_2]
        if (_tmpRelation != null) {
          val _item_1: DatabaseCitationWithRelated
          val _tmpCitation: DatabaseCitation
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpId: Long
          _tmpId = _stmt.getLong(1)
          _tmpCitation = DatabaseCitation(_tmpParentEntryId,_tmpId)
          val _tmpCitedReference: DatabaseCitedReference?
          val _key: Long
          _key = _stmt.getLong(1)
          _tmpCitedReference = _collectionCitedReference[_key]
          // A citation with no reference row aborts the whole load with IllegalStateException.
          // Missing details are allowed and stay null.
          if (_tmpCitedReference == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
          }
          val _tmpCitedDetails: DatabaseCitedDetailsWithRelated?
          val _key_1: Long
          _key_1 = _stmt.getLong(1)
          _tmpCitedDetails = _collectionCitedDetails[_key_1]
          _item_1 = DatabaseCitationWithRelated(_tmpCitation,_tmpCitedReference,_tmpCitedDetails)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets each key's value to the DatabaseExperienceType row whose parentEntryId equals the key.
   * Keys with no matching row keep their current value (normally null), and if several rows match,
   * the last one stepped wins.
   */
  private fun fetchExperienceTypeRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceType?>) {
    if(_map.isEmpty()) {
      return
    }
    // SQLite caps bound parameters per statement (999 by default on older builds), so larger maps
    // are split into chunks and each chunk goes through this same function.
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchExperienceTypeRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`message`,`values` FROM `DatabaseExperienceType` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    // One "?" per key, so three keys give "IN (?,?,?)"; placeholder count and bound count must
    // stay equal.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    // SQLite bind indices start at 1, and keys are bound in the map's iteration order.
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      // Returning inside try still runs the finally block, so the statement is closed and the map
      // is left unchanged.
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseExperienceType
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(1)
          val _tmpValues: List<Map<String, Any>>
          _tmpValues = ExperienceTypeConverter.stringToMaps(_stmt.getText(2))
          _item = DatabaseExperienceType(_tmpParentEntryId,_tmpMessage,_tmpValues)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same single-value fill as fetchExperienceTypeRelation, for DatabaseExperienceTypeChoices keyed
   * by parentEntryId.
   */
  private fun fetchExperienceTypeChoicesRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeChoices?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchExperienceTypeChoicesRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`sourceProperty`,`optionType` FROM `DatabaseExperienceTypeChoices` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseExperienceTypeChoices
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpMessage: String?
          if(_stmt.isNull(2)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(2)
          }
          val _tmpTargetType: String
          _tmpTargetType = _stmt.getText(3)
          val _tmpTargetProperty: String?
          if(_stmt.isNull(4)) {
            _tmpTargetProperty = null
          } else {
            _tmpTargetProperty = _stmt.getText(4)
          }
          val _tmpSourceType: String
          _tmpSourceType = _stmt.getText(5)
          val _tmpSourceProperty: String?
          if(_stmt.isNull(6)) {
            _tmpSourceProperty = null
          } else {
            _tmpSourceProperty = _stmt.getText(6)
          }
          val _tmpOptionType: String?
          if(_stmt.isNull(7)) {
            _tmpOptionType = null
          } else {
            _tmpOptionType = _stmt.getText(7)
          }
          _item = DatabaseExperienceTypeChoices(_tmpId,_tmpParentEntryId,_tmpMessage,_tmpTargetType,_tmpTargetProperty,_tmpSourceType,_tmpSourceProperty,_tmpOptionType)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collection relation: rows are appended to the list already stored under their
   * parentErrorMessageId, in step order. A key has to be pre-seeded with a list, and rows whose
   * key has none are skipped.
   */
  private fun fetchErrorDetailRelation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseErrorDetail>>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      // isRelationCollection = true because the values are lists to append to, not single slots to
      // replace.
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        fetchErrorDetailRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentErrorMessageId: Int = getColumnIndex(_stmt, "parentErrorMessageId")
      if(_columnIndexOfParentErrorMessageId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentErrorMessageId)
        val _tmpRelation: MutableList<DatabaseErrorDetail>? = _map[_key]
        if (_tmpRelation != null) {
          _tmpRelation.add(
            DatabaseErrorDetail(_stmt.getText(0),_stmt.getText(1),_stmt.getLong(2))
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Two passes over the same statement: the first gathers every parentEntryId so the error details
   * for all of them load in one batch, and the second builds the results once those lists are
   * full.
   */
  private fun fetchErrorMessageRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseErrorMessageWithRelated?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchErrorMessageRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentEntryId`,`title`,`errorCode` FROM `DatabaseErrorMessage` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      // Every returned parentEntryId gets an empty list here, including error messages with no
      // detail rows.
      val _tmpRelationMap: ArrayMap<String, MutableList<DatabaseErrorDetail>> =
          ArrayMap<String, MutableList<DatabaseErrorDetail>>()
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(0)
        if(!_tmpRelationMap.containsKey(_key)) {
          _tmpRelationMap[_key] = ArrayList<DatabaseErrorDetail>()
        }
      }
      // reset rewinds the statement to its first row and keeps the bound keys, so the second pass
      // reads the same rows again.
      _stmt.reset()
      // This must run before the second pass, because the details lists are attached to the
      // results as they are built.
      fetchErrorDetailRelation(_connection, _tmpRelationMap)
      while(_stmt.step()) {
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key_1)) {
          val _item: DatabaseErrorMessageWithRelated
          val _tmpErrorMessage: DatabaseErrorMessage
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(0)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(2)
          _tmpErrorMessage = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
          // getValue cannot miss, because the first pass added a list for every row this statement
          // returns; an error message with no details gets an empty list.
          val _tmpRelation: MutableList<DatabaseErrorDetail> = _tmpRelationMap.getValue(_stmt.getText(0))
          _item = DatabaseErrorMessageWithRelated(_tmpErrorMessage,_tmpRelation)
          _map[_key_1] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches only the exact, case-sensitive name; any other text throws IllegalArgumentException.
   */
  private fun responseTypeFromString(value: String): ExperienceTypeChoicesResponse.ExperienceTypeResponseType =
      when (value) {
    "ExperienceTypeChoicesResponseSelection" -> ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  private fun fetchExperienceTypeResponseRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseExperienceTypeResponse?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchExperienceTypeResponseRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentEntryId`,`responseType`,`selectedValues` FROM `DatabaseExperienceTypeResponse` WHERE `parentEntryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
      if(_columnIndexOfParentEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfParentEntryId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseExperienceTypeResponse
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
          // An unknown responseType throws here and ends the loop. finally still closes the
          // statement, but keys already filled keep their values.
          _tmpResponseType = responseTypeFromString(_stmt.getText(2))
          val _tmpSelectedValues: List<Map<String, Any>>
          _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_stmt.getText(3))
          _item = DatabaseExperienceTypeResponse(_tmpId,_tmpParentEntryId,_tmpResponseType,_tmpSelectedValues)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by messageId, not parentEntryId like the other single-value helpers.
   */
  private fun fetchCancelActionRelation(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseCancelAction?>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        fetchCancelActionRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp` FROM `DatabaseCancelAction` WHERE `messageId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfMessageId: Int = getColumnIndex(_stmt, "messageId")
      if(_columnIndexOfMessageId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfMessageId)
        if(_map.containsKey(_key)) {
          val _item: DatabaseCancelAction
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(0)
          val _tmpInReplyToMessageId: String
          _tmpInReplyToMessageId = _stmt.getText(1)
          val _tmpSequenceId: Int
          // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
          _tmpSequenceId = _stmt.getLong(2).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(3)
          _item = DatabaseCancelAction(_tmpMessageId,_tmpInReplyToMessageId,_tmpSequenceId,_tmpTimestamp)
          _map[_key] = _item
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collection relation keyed by entryId; rows are appended to the pre-seeded lists, and keys
   * without a list are skipped.
   */
  private fun fetchChoicesResponseRelation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseChoicesResponse>>) {
    if(_map.isEmpty()) {
      return
    }
    if(_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = true) { _tmpMap ->
        fetchChoicesResponseRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`optionId`,`originalEntryId` FROM `DatabaseChoicesResponse` WHERE `entryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for(_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfEntryId: Int = getColumnIndex(_stmt, "entryId")
      if(_columnIndexOfEntryId == -1) {
        return
      }
      while(_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfEntryId)
        val _tmpRelation: MutableList<DatabaseChoicesResponse>? = _map[_key]
        if (_tmpRelation != null) {
          _tmpRelation.add(
            DatabaseChoicesResponse(_stmt.getText(0),_stmt.getText(1),_stmt.getText(2))
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Accepts only these six exact names; anything else, including a different letter case, throws
   * IllegalArgumentException.
   */
  private fun messageTypeFromString(value: String): Message.ConversationEntryMessageType =
      when (value) {
    "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
    "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
    "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
    "StreamingToken" -> Message.ConversationEntryMessageType.StreamingToken
    "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
    "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Accepts only "AutomatedResponse" and "Consent"; any other value throws
   * IllegalArgumentException.
   */
  private fun messageReasonFromString(value: String): MessageReason = when (value) {
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    "Consent" -> MessageReason.Consent
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Fills each requested entryId in _map with a message and all its attached components. Keys with
   * no matching DatabaseMessage row keep whatever value they had on entry.
   */
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters per statement, with 999 as its long-standing
    // default. Larger maps are split into smaller chunks, and each chunk goes through this same
    // method, so one IN list never exceeds the cap.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `entryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // The finally block closes the statement on every path, including the early return below and
    // any exception thrown by the nested fetches.
    try {
          val _itemKeyIndex = getColumnIndex(_stmt, "entryId")
      // If no entryId column is found, the method returns and _map is left unchanged.
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpRelationshipMap: ArrayMap<String, MutableList<DatabaseAttachment>> = ArrayMap<String, MutableList<DatabaseAttachment>>()
      val _tmpRelationshipMap_1: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _tmpRelationshipMap_2: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      val _tmpRelationshipMap_3: ArrayMap<String, DatabaseCarouselWithRelated?> = ArrayMap<String, DatabaseCarouselWithRelated?>()
      val _tmpRelationshipMap_4: ArrayMap<String, DatabaseRichLink?> = ArrayMap<String, DatabaseRichLink?>()
      val _tmpRelationshipMap_5: ArrayMap<String, DatabaseWebView?> = ArrayMap<String, DatabaseWebView?>()
      val _tmpRelationshipMap_6: ArrayMap<String, DatabaseFormInputsWithRelated?> = ArrayMap<String, DatabaseFormInputsWithRelated?>()
      val _tmpRelationshipMap_7: ArrayMap<String, DatabaseFormResponseWithRelated?> = ArrayMap<String, DatabaseFormResponseWithRelated?>()
      val _tmpRelationshipMap_8: ArrayMap<String, MutableList<DatabaseCitationWithRelated>> = ArrayMap<String, MutableList<DatabaseCitationWithRelated>>()
      val _tmpRelationshipMap_9: ArrayMap<String, DatabaseExperienceType?> = ArrayMap<String, DatabaseExperienceType?>()
      val _tmpRelationshipMap_10: ArrayMap<String, DatabaseExperienceTypeChoices?> = ArrayMap<String, DatabaseExperienceTypeChoices?>()
      val _tmpRelationshipMap_11: ArrayMap<String, DatabaseErrorMessageWithRelated?> = ArrayMap<String, DatabaseErrorMessageWithRelated?>()
      val _tmpRelationshipMap_12: ArrayMap<String, DatabaseExperienceTypeResponse?> = ArrayMap<String, DatabaseExperienceTypeResponse?>()
      val _tmpRelationshipMap_13: ArrayMap<String, DatabaseCancelAction?> = ArrayMap<String, DatabaseCancelAction?>()
      val _tmpRelationshipMap_14: ArrayMap<String, MutableList<DatabaseChoicesResponse>> = ArrayMap<String, MutableList<DatabaseChoicesResponse>>()
      // The first pass over the rows only gathers keys for the child lookups. List maps are seeded
      // with an empty list, so a message without children ends up with an empty list rather than
      // null. Single-value maps are seeded with null, so a missing child reads back as null.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        // The containsKey check keeps a list that an earlier row already seeded for this key
        // instead of replacing it.
        if (!_tmpRelationshipMap.containsKey(_tmpKey)) {
          _tmpRelationshipMap.put(_tmpKey, ArrayList<DatabaseAttachment>())
        }
        val _tmpKey_1: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_1.containsKey(_tmpKey_1)) {
          _tmpRelationshipMap_1.put(_tmpKey_1, ArrayList<DatabaseOptionItem>())
        }
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationshipMap_2.put(_tmpKey_2, ArrayList<DatabaseOptionItem>())
        }
        val _tmpKey_3: String = _stmt.getText(0)
        _tmpRelationshipMap_3.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(0)
        _tmpRelationshipMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(0)
        _tmpRelationshipMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(0)
        _tmpRelationshipMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(0)
        _tmpRelationshipMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_8.containsKey(_tmpKey_8)) {
          _tmpRelationshipMap_8.put(_tmpKey_8, ArrayList<DatabaseCitationWithRelated>())
        }
        val _tmpKey_9: String = _stmt.getText(0)
        _tmpRelationshipMap_9.put(_tmpKey_9, null)
        val _tmpKey_10: String = _stmt.getText(0)
        _tmpRelationshipMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(0)
        _tmpRelationshipMap_11.put(_tmpKey_11, null)
        val _tmpKey_12: String = _stmt.getText(0)
        _tmpRelationshipMap_12.put(_tmpKey_12, null)
        val _tmpKey_13: String = _stmt.getText(0)
        _tmpRelationshipMap_13.put(_tmpKey_13, null)
        val _tmpKey_14: String = _stmt.getText(0)
        if (!_tmpRelationshipMap_14.containsKey(_tmpKey_14)) {
          _tmpRelationshipMap_14.put(_tmpKey_14, ArrayList<DatabaseChoicesResponse>())
        }
      }
      // Reset rewinds the same prepared statement so the second pass can read the rows again. This
      // makes the child maps complete before any DatabaseMessageWithRelated is built from them.
      _stmt.reset()
      // Every child map is filled before the second pass reads from it. Moving these calls below
      // the second loop would build messages with only the seeded empty lists and nulls.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseAttachment(_connection, _tmpRelationshipMap)
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpRelationshipMap_1)
      // Choices come from a different fetch than the message actions, even though both map to
      // DatabaseOptionItem lists. That is why each has its own map and the two are never shared.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem_1(_connection, _tmpRelationshipMap_2)
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseCarouselWithRelated(_connection, _tmpRelationshipMap_3)
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseRichLink(_connection, _tmpRelationshipMap_4)
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseWebView(_connection, _tmpRelationshipMap_5)
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_connection, _tmpRelationshipMap_6)
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_connection, _tmpRelationshipMap_7)
      __fetchRelationshipDatabaseCitationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitationWithRelated(_connection, _tmpRelationshipMap_8)
      __entryDao.__fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection, _tmpRelationshipMap_9)
      __entryDao.__fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection, _tmpRelationshipMap_10)
      __entryDao.__fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection, _tmpRelationshipMap_11)
      __entryDao.__fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection, _tmpRelationshipMap_12)
      __entryDao.__fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection, _tmpRelationshipMap_13)
      __entryDao.__fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection, _tmpRelationshipMap_14)
      while (_stmt.step()) {
        val _tmpKey_15: String
        _tmpKey_15 = _stmt.getText(_itemKeyIndex)
        // Only keys the caller asked for are written. The put below replaces the value the caller
        // placed there.
        if (_map.containsKey(_tmpKey_15)) {
          val _tmpRelation: DatabaseMessageWithRelated?
          val _tmpEntry: DatabaseMessage?
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpMessageType: Message.ConversationEntryMessageType
          _tmpMessageType = __entryDao.__ConversationEntryMessageType_stringToEnum(_stmt.getText(1))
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
            _tmpMessageReason = __entryDao.__MessageReason_stringToEnum(_stmt.getText(5))
          }
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(6)
          val _tmp: Int?
          if (_stmt.isNull(7)) {
            _tmp = null
          } else {
            // A non-null integer is read as a Boolean: 0 gives false and any other value gives
            // true, so 2 gives true. A NULL column gives null rather than false.
            _tmp = _stmt.getLong(7).toInt()
          }
          val _tmpWasRevised: Boolean?
          _tmpWasRevised = _tmp?.let { it != 0 }
          _tmpEntry = DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason,_tmpIdentifier,_tmpWasRevised)
          val _tmpAttachments: List<DatabaseAttachment>?
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(0)
          // getValue throws if the key is absent. Every entryId read here was seeded into this map
          // during the first pass, so the lookup finds a list, empty if no attachments matched.
          _tmpAttachments = _tmpRelationshipMap.getValue(_tmpKey_16)
          val _tmpMessageActionList: List<DatabaseOptionItem>?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(0)
          _tmpMessageActionList = _tmpRelationshipMap_1.getValue(_tmpKey_17)
          val _tmpChoices: List<DatabaseOptionItem>?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(0)
          _tmpChoices = _tmpRelationshipMap_2.getValue(_tmpKey_18)
          val _tmpCarouselWithRelated: DatabaseCarouselWithRelated?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(0)
          // Plain get returns the seeded null when no carousel row exists for this message.
          _tmpCarouselWithRelated = _tmpRelationshipMap_3.get(_tmpKey_19)
          val _tmpRichLink: DatabaseRichLink?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(0)
          _tmpRichLink = _tmpRelationshipMap_4.get(_tmpKey_20)
          val _tmpWebView: DatabaseWebView?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(0)
          _tmpWebView = _tmpRelationshipMap_5.get(_tmpKey_21)
          val _tmpFormInputsWithRelated: DatabaseFormInputsWithRelated?
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(0)
          _tmpFormInputsWithRelated = _tmpRelationshipMap_6.get(_tmpKey_22)
          val _tmpFormResponseWithRelated: DatabaseFormResponseWithRelated?
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(0)
          _tmpFormResponseWithRelated = _tmpRelationshipMap_7.get(_tmpKey_23)
          val _tmpCitations: List<DatabaseCitationWithRelated>?
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(0)
          _tmpCitations = _tmpRelationshipMap_8.getValue(_tmpKey_24)
          val _tmpExperienceType: DatabaseExperienceType?
          val _tmpKey_25: String
          _tmpKey_25 = _stmt.getText(0)
          _tmpExperienceType = _tmpRelationshipMap_9.get(_tmpKey_25)
          val _tmpExperienceTypeChoices: DatabaseExperienceTypeChoices?
          val _tmpKey_26: String
          _tmpKey_26 = _stmt.getText(0)
          _tmpExperienceTypeChoices = _tmpRelationshipMap_10.get(_tmpKey_26)
          val _tmpError: DatabaseErrorMessageWithRelated?
          val _tmpKey_27: String
          _tmpKey_27 = _stmt.getText(0)
          _tmpError = _tmpRelationshipMap_11.get(_tmpKey_27)
          val _tmpExperienceTypeResponse: DatabaseExperienceTypeResponse?
          val _tmpKey_28: String
          _tmpKey_28 = _stmt.getText(0)
          _tmpExperienceTypeResponse = _tmpRelationshipMap_12.get(_tmpKey_28)
          val _tmpCancelAction: DatabaseCancelAction?
          val _tmpKey_29: String
          _tmpKey_29 = _stmt.getText(0)
          _tmpCancelAction = _tmpRelationshipMap_13.get(_tmpKey_29)
          val _tmpChoicesResponse: List<DatabaseChoicesResponse>?
          val _tmpKey_30: String
          _tmpKey_30 = _stmt.getText(0)
          _tmpChoicesResponse = _tmpRelationshipMap_14.getValue(_tmpKey_30)
          _tmpRelation =
              DatabaseMessageWithRelated(_tmpEntry,_tmpAttachments,_tmpMessageActionList,_tmpChoices,_tmpCarouselWithRelated,_tmpRichLink,_tmpWebView,_tmpFormInputsWithRelated,_tmpFormResponseWithRelated,_tmpCitations,_tmpExperienceType,_tmpExperienceTypeChoices,_tmpError,_tmpExperienceTypeResponse,_tmpCancelAction,_tmpChoicesResponse)
          _map.put(_tmpKey_15, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each requested unitId in _map with a participant, reached through the
   * DatabaseEntriesParticipantCrossRef junction table.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseParticipant?>) {
    if (_map.isEmpty()) {
      return
    }
    // Same chunking as for messages, done here over the LongSparseArray's keys to stay under
    // SQLite's bound-parameter cap.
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
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    // LongSparseArray is walked by position, and keyAt gives the unitId stored at that position.
    for (_item in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_item))
      _argIndex++
    }
    try {
      // _junction.unitId
          val _itemKeyIndex = 6
      // These fixed indexes follow the column order of the SELECT above. Reordering that column
      // list means updating them to match.
      val _columnIndexOfSubject = 0
      val _columnIndexOfIsLocal = 1
      val _columnIndexOfApp = 2
      val _columnIndexOfRole = 3
      val _columnIndexOfContext = 4
      val _columnIndexOfDisplayName = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows are matched back to the requested keys by unitId. When several participants share
        // one unitId, each put overwrites the last, and only the participant from the final row
        // stays in the map.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpIsLocal: Boolean
          // isLocal is stored as an integer, with 0 read as false and any other value read as
          // true. The column is read without a null check.
          _tmpIsLocal = _stmt.getLong(_columnIndexOfIsLocal).toInt() != 0
          val _tmpApp: String?
          if (_stmt.isNull(_columnIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_columnIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_columnIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          _tmpRelation = DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName)
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each requested entryId in _map with a participant menu and its option items.
   */
  private fun __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipantMenuWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Maps with more than 999 keys are split into chunks and handled by recursive calls, so each
    // IN list stays under the bound-parameter cap.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseParticipantMenuWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // Only entryId is selected. The menu's options are loaded by the separate option-item fetch
    // below.
    _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
    val _inputSize = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
          val _itemKeyIndex = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpRelationshipMap: ArrayMap<String, MutableList<DatabaseOptionItem>> = ArrayMap<String, MutableList<DatabaseOptionItem>>()
      // The first pass seeds an empty option list for every returned entryId. A menu without
      // options therefore gets an empty list, and the getValue call below always finds a list for
      // that key.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(0)
        if (!_tmpRelationshipMap.containsKey(_tmpKey)) {
          _tmpRelationshipMap.put(_tmpKey, ArrayList<DatabaseOptionItem>())
        }
      }
      // The statement is rewound so its rows can be read a second time, after the options have
      // been loaded into the map.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection, _tmpRelationshipMap)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpRelation: DatabaseParticipantMenuWithRelated?
          val _tmpEntry: DatabaseParticipantMenu?
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          _tmpEntry = DatabaseParticipantMenu(_tmpEntryId)
          val _tmpOptions: List<DatabaseOptionItem>?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          _tmpOptions = _tmpRelationshipMap.getValue(_tmpKey_2)
          _tmpRelation = DatabaseParticipantMenuWithRelated(_tmpEntry,_tmpOptions)
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive, so "add" throws instead of mapping to Add. Any value
   * outside these three names throws IllegalArgumentException, and that exception propagates to
   * the caller.
   */
  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation = when (_value) {
    "Add" -> ParticipantChangedOperation.Add
    "Remove" -> ParticipantChangedOperation.Remove
    "Unknown" -> ParticipantChangedOperation.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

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
          val _tmpSupportedModalities: List<Modality>?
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
  private fun __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseMessageWithRelated?>): Unit {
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
      __entryDao.__fetchRelationshipDatabaseExperienceTypeAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceType(_connection, _tmpExperienceTypeMap)
      __entryDao.__fetchRelationshipDatabaseExperienceTypeChoicesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeChoices(_connection, _tmpExperienceTypeChoicesMap)
      __entryDao.__fetchRelationshipDatabaseErrorMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorMessageWithRelated(_connection, _tmpErrorMessageMap)
      __entryDao.__fetchRelationshipDatabaseExperienceTypeResponseAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentExperienceTypeDatabaseExperienceTypeResponse(_connection, _tmpExperienceTypeResponseMap)
      __entryDao.__fetchRelationshipDatabaseCancelActionAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseCancelAction(_connection, _tmpCancelActionMap)
      __entryDao.__fetchRelationshipDatabaseChoicesResponseAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseChoicesResponse(_connection, _tmpChoicesResponseMap)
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
          _tmpMessageType = __entryDao.__ConversationEntryMessageType_stringToEnum(_stmt.getText(_columnIndexOfMessageType))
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
            _tmpReason = __entryDao.__MessageReason_stringToEnum(_stmt.getText(_columnIndexOfMessageReason))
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

  /**
   * Stored text must match an enum name exactly, including case. Any other value throws
   * IllegalArgumentException and aborts the fetch that is reading the row.
   */
  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType = when (_value) {
    "Accepted" -> RoutingWorkType.Accepted
    "Cancelled" -> RoutingWorkType.Cancelled
    "TransferError" -> RoutingWorkType.TransferError
    "Transferred" -> RoutingWorkType.Transferred
    "Assigned" -> RoutingWorkType.Assigned
    "Declined" -> RoutingWorkType.Declined
    "Unknown" -> RoutingWorkType.Unknown
    "Closed" -> RoutingWorkType.Closed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills the values of _map in place, keyed by parentEntryId. Keys with no matching row keep
   * their existing value. If two rows share a parentEntryId, the last one stepped wins.
   */
  private fun __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingResult?>): Unit {
    val _refKeySet: Set<String> = _map.keys
    // An empty key set returns before building the query, so no "IN ()" clause is ever prepared.
    if (_refKeySet.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters per statement at 999 by default. Larger key sets
    // are split by recursiveFetchArrayMap into smaller maps that come back through this same
    // method. The flag is false because each row replaces a map value rather than appending to
    // one.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameter indices start at 1, one per key in set iteration order.
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentEntryId")
      // If the key column is absent from the result, the map is left untouched. The finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose key was not requested are ignored.
        if (_map.containsKey(_tmpKey)) {
          val _tmpItem: DatabaseRoutingResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(1)
          val _tmpFailureType: RoutingFailureType
          _tmpFailureType = __RoutingFailureType_stringToEnum(_stmt.getText(2))
          val _tmpRoutingType: RoutingType
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(3))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(4)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(5)
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (!_stmt.isNull(6) || !_stmt.isNull(7)) {
            val _tmp_isRequested: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(6)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(6).toInt()
            }
            // Stored 0 reads as false and any other integer as true. A NULL stays null rather than
            // false.
            _tmp_isRequested = _tmp?.let { it != 0 }
            val _tmp_estimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(7)) {
              _tmp_estimatedWaitTimeInSeconds = null
            } else {
              _tmp_estimatedWaitTimeInSeconds = _stmt.getLong(7).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(isEWTRequested = _tmp_isRequested, estimatedWaitTimeInSeconds = _tmp_estimatedWaitTimeInSeconds)
          } else {
            _tmpEstimatedWaitTime = null
          }
          _tmpItem = DatabaseRoutingResult(id = _tmpId, recordId = _tmpRecordId, failureType = _tmpFailureType, routingType = _tmpRoutingType, failureReason = _tmpFailureReason, estimatedWaitTime = _tmpEstimatedWaitTime, parentEntryId = _tmpParentEntryId)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      // Runs on every exit, including the early return and an enum or converter exception partway
      // through the rows.
      _stmt.close()
    }
  }

  /**
   * sessionStatus and sessionStatusPrev share this mapping, so both columns must hold one of these
   * eight names.
   */
  private fun __SessionStatus_stringToEnum(_value: String): SessionStatus = when (_value) {
    "Paused" -> SessionStatus.Paused
    "Consent" -> SessionStatus.Consent
    "Waiting" -> SessionStatus.Waiting
    "New" -> SessionStatus.New
    "Ended" -> SessionStatus.Ended
    "Error" -> SessionStatus.Error
    "Inactive" -> SessionStatus.Inactive
    "Active" -> SessionStatus.Active
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Same batching and key rules as the routing-result fetch, keyed by parentEntryId with one
   * result per key.
   */
  private fun __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseRoutingWorkResult?>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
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
      appendPlaceholders(this, _refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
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
          val _tmpItem: DatabaseRoutingWorkResult?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpWorkType: RoutingWorkType
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(1))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(2)
          _tmpItem = DatabaseRoutingWorkResult(id = _tmpId, workType = _tmpWorkType, parentEntryId = _tmpParentEntryId)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same batching and key rules, keyed by parentEntryId. A later row with the same key replaces an
   * earlier one.
   */
  private fun __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseSessionStatusChanged?>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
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
      appendPlaceholders(this, _refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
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
          val _tmpItem: DatabaseSessionStatusChanged?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(1)
          val _tmpChannelAddressIdentifier: String
          _tmpChannelAddressIdentifier = _stmt.getText(2)
          val _tmpConversationId: UUID
          // conversationId is stored as a byte blob and turned back into a UUID here.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(3))
          val _tmpSessionStatus: SessionStatus
          _tmpSessionStatus = __SessionStatus_stringToEnum(_stmt.getText(4))
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(5)
          val _tmpSessionStatusPrev: SessionStatus?
          if (_stmt.isNull(6)) {
            _tmpSessionStatusPrev = null
          } else {
            _tmpSessionStatusPrev = __SessionStatus_stringToEnum(_stmt.getText(6))
          }
          val _tmpSessionEndTime: Long?
          if (_stmt.isNull(7)) {
            _tmpSessionEndTime = null
          } else {
            _tmpSessionEndTime = _stmt.getLong(7)
          }
          val _tmpSessionEndedByRole: String?
          if (_stmt.isNull(8)) {
            _tmpSessionEndedByRole = null
          } else {
            _tmpSessionEndedByRole = _stmt.getText(8)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(9)
          _tmpItem = DatabaseSessionStatusChanged(id = _tmpId, sessionId = _tmpSessionId, channelAddressIdentifier = _tmpChannelAddressIdentifier, conversationId = _tmpConversationId, sessionStatus = _tmpSessionStatus, sessionStartTime = _tmpSessionStartTime, sessionStatusPrev = _tmpSessionStatusPrev, sessionEndTime = _tmpSessionEndTime, sessionEndedByRole = _tmpSessionEndedByRole, parentEntryId = _tmpParentEntryId)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed by subject rather than parentEntryId. This is what resolves the updatedBy reference of a
   * DatabaseConversationUpdated row.
   */
  private fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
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
      appendPlaceholders(this, _refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "subject")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpItem: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          // isLocal is read as an integer, where 0 means false and anything else true.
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
          // displayName is read as non-null text, while app, role and context may be NULL.
          _tmpDisplayName = _stmt.getText(5)
          _tmpItem = DatabaseParticipant(subject = _tmpSubject, isLocal = _tmpIsLocal, app = _tmpApp, role = _tmpRole, context = _tmpContext, displayName = _tmpDisplayName)
          _map.put(_tmpKey, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  internal fun __ModalityTransitionType_stringToEnum(_value: String): ModalityTransitionType = when (_value) {
    "Standard" -> ModalityTransitionType.Standard
    "Unknown" -> ModalityTransitionType.Unknown
    "ModalityNotSupported" -> ModalityTransitionType.ModalityNotSupported
    "TransitionFailed" -> ModalityTransitionType.TransitionFailed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only ModalityUpdate is accepted, so any other stored updateType fails the operations fetch.
   */
  private fun __ConversationUpdateType_stringToEnum(_value: String): ConversationUpdateType = when (_value) {
    "ModalityUpdate" -> ConversationUpdateType.ModalityUpdate
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Appends operations to the caller's lists instead of replacing map values. One parent entry can
   * own any number of operations, including none.
   */
  private fun __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true because each map value is a list that rows append to in place, unlike the
      // single-value fetches that replace map values.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `activeModalities`,`transitionType`,`updateType`,`parentEntryId`,`id` FROM `DatabaseConversationUpdateOperation` WHERE `parentEntryId` IN (")
      appendPlaceholders(this, _refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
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
        // A parent key with no matching rows keeps the empty list its caller put in the map. Rows
        // whose key was not requested are skipped.
        val _tmpRelation: MutableList<DatabaseConversationUpdateOperation>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpActiveModalitiesWithActiveModalities: List<Modality>?
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          // activeModalities is stored as JSON text. If the converter yields null, the row is
          // rejected and the whole fetch fails.
          _tmpActiveModalitiesWithActiveModalities = __modalityTypeConverter.fromJson(_tmp)
          if (_tmpActiveModalitiesWithActiveModalities == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.salesforce.android.smi.network.`data`.domain.conversationEntry.entryPayload.message.component.modality.Modality>', but it was NULL.")
          }
          val _item_1: DatabaseConversationUpdateOperation
          val _tmpTransitionType: ModalityTransitionType
          _tmpTransitionType = __ModalityTransitionType_stringToEnum(_stmt.getText(1))
          val _tmpType: ConversationUpdateType
          _tmpType = __ConversationUpdateType_stringToEnum(_stmt.getText(2))
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(3)
          val _tmpId: Long
          _tmpId = _stmt.getLong(4)
          _item_1 = DatabaseConversationUpdateOperation(activeModalities = _tmpActiveModalitiesWithActiveModalities, transitionType = _tmpTransitionType, updateType = _tmpType, parentEntryId = _tmpEntryId, id = _tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds each DatabaseConversationUpdatedWithRelated from the update row plus its participant
   * and operations. The statement is stepped twice, first to collect related keys and then to
   * assemble the results.
   */
  private fun __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationUpdatedWithRelated?>): Unit {
    val _refKeySet: Set<String> = _map.keys
    if (_refKeySet.isEmpty()) {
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
      appendPlaceholders(this, _refKeySet.size)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _refKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "entryId")
      if (_itemKeyIndex == -1) {
        return
      }
      // First pass collects the related keys; the relations are fetched before the rows are read again.
      val _collectionUpdatedBy: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _collectionRefs: ArrayMap<String, MutableList<DatabaseConversationUpdateOperation>> = ArrayMap()
      while (_stmt.step()) {
        // Column 0 is entryId and column 1 is updatedBy, matching the SELECT order above.
        val _tmpKey_1: String = _stmt.getText(1)
        // The null value is only a placeholder. It also deduplicates subjects, so each participant
        // is queried once however many rows share it.
        _collectionUpdatedBy.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(0)
        if (!_collectionRefs.containsKey(_tmpKey_2)) {
          _collectionRefs.put(_tmpKey_2, mutableListOf())
        }
      }
      // Reset rewinds this statement so the same rows can be stepped again. The bound keys stay in
      // place. The nested fetches run in between on the same connection with their own statements.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_2(_connection, _collectionUpdatedBy)
      __fetchRelationshipDatabaseConversationUpdateOperationAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdateOperation(_connection, _collectionRefs)
      while (_stmt.step()) {
        val _tmpKey_3: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_3)) {
          val _tmpItem: DatabaseConversationUpdatedWithRelated?
          val _tmpDatabaseConversationUpdated: DatabaseConversationUpdated
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(0)
          val _tmpUpdatedBy: String
          _tmpUpdatedBy = _stmt.getText(1)
          _tmpDatabaseConversationUpdated = DatabaseConversationUpdated(entryId = _tmpEntryId, updatedBy = _tmpUpdatedBy)
          val _tmpUpdatedByCollection: DatabaseParticipant?
          _tmpUpdatedByCollection = _collectionUpdatedBy[_stmt.getText(1)]
          // Every updatedBy must match a DatabaseParticipant subject. A missing participant aborts
          // the whole load with IllegalStateException.
          if (_tmpUpdatedByCollection == null) {
            error("Relationship item 'updatedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'updatedBy' and entityColumn named 'subject'.")
          }
          val _tmpOperationsCollection: List<DatabaseConversationUpdateOperation>
          val _tmpKey_4: String = _stmt.getText(0)
          // getValue cannot miss here, because the first pass added every entryId this statement
          // returns.
          _tmpOperationsCollection = _collectionRefs.getValue(_tmpKey_4)
          _tmpItem = DatabaseConversationUpdatedWithRelated(base = _tmpDatabaseConversationUpdated, updatedBy = _tmpUpdatedByCollection, updates = _tmpOperationsCollection)
          _map.put(_tmpKey_3, _tmpItem)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value) {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Values are lists that the caller has already created. Matching tokens are appended in place,
   * so a key with no rows keeps an empty list.
   */
  private fun __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseStreamingToken>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters per statement. Larger maps are split into
    // batches that each re-enter this method. For example, 2500 keys give batches of 999, 999 and
    // 502. The flag is true because each value is a list.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
      // If the key column is not in the result, nothing is filled and the map is left as passed
      // in.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseStreamingToken>? = _map.get(_tmpKey)
        // Rows whose key is not in the map are skipped.
        if (_tmpRelation != null) {
          val _item_1: DatabaseStreamingToken
          val _tmpTokenType: StreamingTokenType
          _tmpTokenType = __StreamingTokenType_stringToEnum(_stmt.getText(0))
          val _tmpSequenceNumber: Int
          // The column is read as a 64-bit value and narrowed. Values outside the Int range would
          // wrap.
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
          val _tmpValidationResult: StreamingTokenValidationResult?
          if (!_stmt.isNull(7) || !_stmt.isNull(8)) {
            val _tmp_1: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(7).toInt()
            _tmp_1 = _tmp_2 != 0
            val _tmpReason: String?
            if (_stmt.isNull(8)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(8)
            }
            _tmpValidationResult = StreamingTokenValidationResult(valid = _tmp_1, reason = _tmpReason)
          } else {
            _tmpValidationResult = null
          }
          _item_1 =
              DatabaseStreamingToken(tokenType = _tmpTokenType, sequenceNumber = _tmpSequenceNumber, timestamp
              = _tmpTimestamp, targetMessageIdentifier = _tmpTargetMessageIdentifier, batchNumber
              = _tmpBatchNumber, turnId = _tmpTurnId, text = _tmpText, streamingTokenValidationResult =
              _tmpValidationResult)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs on every exit, including the early return above, so the statement is never left open
      // by these paths.
      _stmt.close()
    }
  }

  /**
   * Values start as null and stay null for keys without a matching row.
   */
  private fun __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownEntry?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // False because each key holds a single nullable value, not a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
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
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownEntry?
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(1)
          _item_1 = DatabaseUnknownEntry(id = _tmpId, parentEntryId = _tmpParentEntryId)
          // Overwrites the entry. If several rows share a parentEntryId, the last row stepped
          // wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Resolves an action's participant through the cross-reference table. Keys are actionIds.
       */
      fun __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseParticipant?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The inner join drops cross-reference rows that have no participant. Such actions keep a null
    // entry.
    _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`actionId` FROM `DatabaseConversationActionParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`actionId` IN (")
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
      // Fixed position instead of a lookup, because _junction.actionId is the seventh selected
      // column.
      val _itemKeyIndex: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseParticipant?
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(0)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(1).toInt()
          _tmpIsLocal = _tmp != 0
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
          _item_1 = DatabaseParticipant(subject = _tmpSubject, isLocal = _tmpIsLocal, app = _tmpApp,
              role = _tmpRole, context = _tmpContext, displayName = _tmpDisplayName)
          // One participant per action is kept. With several cross-reference rows, the last one
          // stepped wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matching is exact and case-sensitive. Any other stored string throws, which aborts the whole
   * fetch; the statement is still closed in finally.
   */
  private fun __FeedbackType_stringToEnum(_value: String): FeedbackType = when(_value) {
    "GOOD" -> FeedbackType.GOOD
    "BAD" -> FeedbackType.BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Keys are actionIds. Actions without feedback keep a null entry.
   */
  private fun __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseFeedbackPayload?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`feedback`,`text`,`details` FROM `DatabaseFeedbackPayload` WHERE `actionId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseFeedbackPayload?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpFeedback: FeedbackType
          _tmpFeedback = __FeedbackType_stringToEnum(_stmt.getText(1))
          val _tmpText: String?
          if (_stmt.isNull(2)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(2)
          }
          // The declared type is non-null, so the converter must return a map even for a NULL
          // column.
          val _tmpDetails: Map<String, Any>?
          val _tmp: String?
          if (_stmt.isNull(3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(3)
          }
          // A NULL `details` column is passed through to the converter as null.
          _tmpDetails = ActionDetailsConverter.stringToMap(_tmp)
          _item_1 = DatabaseFeedbackPayload(actionId = _tmpActionId, feedback = _tmpFeedback,
              text = _tmpText, details = _tmpDetails)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Keys are actionIds. A NULL rawPayload still produces a payload object; only a missing row
       * leaves the entry null.
       */
      fun __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseUnknownActionPayload?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`rawPayload` FROM `DatabaseUnknownActionPayload` WHERE `actionId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "actionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DatabaseUnknownActionPayload?
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpRawPayload: String?
          if (_stmt.isNull(1)) {
            _tmpRawPayload = null
          } else {
            _tmpRawPayload = _stmt.getText(1)
          }
          _item_1 = DatabaseUnknownActionPayload(actionId = _tmpActionId, rawPayload =
              _tmpRawPayload)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Keys are conversationEntryIdentifiers, and each value is a list of actions. Every action
       * also needs its participant, feedback payload and unknown payload. Those are loaded with
       * one batched query per relation, not one query per action.
       */
      fun __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // True because each entry collects a list of actions.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp` FROM `DatabaseConversationAction` WHERE `conversationEntryIdentifier` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationEntryIdentifier")
      if (_itemKeyIndex == -1) {
        return
      }
      // These three maps are keyed by actionId, not by entry id.
      val _collectionPerformedBy: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String,
          DatabaseParticipant?>()
      val _collectionFeedbackPayload: ArrayMap<String, DatabaseFeedbackPayload?> =
          ArrayMap<String, DatabaseFeedbackPayload?>()
      val _collectionUnknownActionPayload: ArrayMap<String, DatabaseUnknownActionPayload?> =
          ArrayMap<String, DatabaseUnknownActionPayload?>()
      // First pass: collect the actionId of every returned row so the child relations can be
      // fetched in bulk.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        _collectionPerformedBy.put(_tmpKey, null)
        _collectionFeedbackPayload.put(_stmt.getText(0), null)
        _collectionUnknownActionPayload.put(_stmt.getText(0), null)
      }
      // Rewinds the statement for the second pass. SQLite's reset keeps the bound parameters, so
      // the same rows are returned again.
      _stmt.reset()
      // The child relations must be loaded before the second pass, which reads the filled maps.
      // Each call prepares its own statement on the same connection.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant_3(_connection,
          _collectionPerformedBy)
      __fetchRelationshipDatabaseFeedbackPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseFeedbackPayload(_connection,
          _collectionFeedbackPayload)
      __fetchRelationshipDatabaseUnknownActionPayloadAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseUnknownActionPayload(_connection,
          _collectionUnknownActionPayload)
      // Second pass: build each action and attach its children, which are looked up by actionId.
      while (_stmt.step()) {
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DatabaseConversationActionWithRelated>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationActionWithRelated
          val _tmpPerformedBy: DatabaseParticipant
          val _tmpAction: DatabaseConversationAction
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(0)
          val _tmpActionType: ConversationActionType
          _tmpActionType = ConversationActionTypeConverter.stringToType(_stmt.getText(1))
          val _tmpConversationId: UUID
          // The conversation id is stored as a blob and converted to a UUID here.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(2))
          val _tmpConversationEntryIdentifier: String
          _tmpConversationEntryIdentifier = _stmt.getText(3)
          val _tmpActionInitiatedAt: Long
          _tmpActionInitiatedAt = _stmt.getLong(4)
          val _tmpServerReceivedTimestamp: Long
          _tmpServerReceivedTimestamp = _stmt.getLong(5)
          _tmpAction = DatabaseConversationAction(actionId = _tmpActionId, actionType =
              _tmpActionType, conversationId = _tmpConversationId, conversationEntryIdentifier
              = _tmpConversationEntryIdentifier, actionInitiatedAt = _tmpActionInitiatedAt,
              serverReceivedTimestamp = _tmpServerReceivedTimestamp)
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(0)
          // Children are looked up by actionId (column 0), not by the entry key used for the
          // parent list.
          val _tmpValue: DatabaseParticipant? = _collectionPerformedBy.get(_tmpKey_2)
          // A missing participant is a hard failure. error() throws IllegalStateException, so one
          // action without a participant row fails the whole load.
          if (_tmpValue == null) {
            error("Relationship item 'performedBy' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'actionId' and entityColumn named 'subject'.")
          }
          _tmpPerformedBy = _tmpValue
          val _tmpFeedbackPayload: DatabaseFeedbackPayload?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(0)
          // Feedback is optional. A null entry simply means the action has none.
          _tmpFeedbackPayload = _collectionFeedbackPayload.get(_tmpKey_3)
          val _tmpUnknownActionPayload: DatabaseUnknownActionPayload?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(0)
          // Also optional. It stays null when there is no DatabaseUnknownActionPayload row for
          // this action.
          _tmpUnknownActionPayload = _collectionUnknownActionPayload.get(_tmpKey_4)
          _item_1 = DatabaseConversationActionWithRelated(action = _tmpAction, performedBy =
              _tmpPerformedBy, feedbackPayload = _tmpFeedbackPayload, unknownPayload =
              _tmpUnknownActionPayload)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stored entry types must match these names exactly. An unlisted value throws instead of falling
   * back to UnknownEntry.
   */
  private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType = when(_value) {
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
   * Matching is exact. An unlisted stored value throws instead of mapping to Modality.Unknown.
   */
  private fun __Modality_stringToEnum(_value: String): Modality = when(_value) {
    "Unknown" -> Modality.Unknown
    "Messaging" -> Modality.Messaging
    "Voice" -> Modality.Voice
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each value of _map with the entry whose identifier equals its key. Keys with no matching
   * row keep their existing value. Duplicate keys cannot occur because _map's keys are unique, so
   * each identifier is bound once.
   */
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection: SQLiteConnection, _map: ArrayMap<String, DatabaseConversationEntryWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Split large key sets into batches to stay below SQLite's bound variable limit
    if (_map.size > 999) {
      // With more than 999 keys, the map is split into smaller maps of at most 999 keys each, and
      // this method is called again for each one. Each batch then runs the single query below.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`modality`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameters are 1-based, and keys are bound in the same order as the placeholders
    // appended above.
    for (item: String in _map.keys) {
      _stmt.bindText(_argIndex, item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "identifier")
      // If the identifier column cannot be found, the method returns with _map left unfilled. The
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _tmpRelationMap: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _tmpRelationMap_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
      val _tmpRelationMap_3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
      val _tmpRelationMap_6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _tmpRelationMap_7: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
      val _tmpRelationMap_8: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
      val _tmpRelationMap_9: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
      val _tmpRelationMap_10: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
      val _tmpRelationMap_11: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
      // The first pass only collects keys for the child lookups. Most relations are keyed by
      // entryId (column 8), but _tmpRelationMap_4, _tmpRelationMap_9 and _tmpRelationMap_11 are
      // keyed by identifier (column 2).
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(8)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(8)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(8)
        // List relations get an empty list up front. That way the getValue calls in the second
        // pass cannot throw, and an entry without children still gets an empty list.
        if (!_tmpRelationMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationMap_2.put(_tmpKey_2, ArrayList())
        }
        val _tmpKey_3: String = _stmt.getText(8)
        _tmpRelationMap_3.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(2)
        _tmpRelationMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(8)
        _tmpRelationMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(8)
        _tmpRelationMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(8)
        _tmpRelationMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(8)
        _tmpRelationMap_8.put(_tmpKey_8, null)
        val _tmpKey_9: String = _stmt.getText(2)
        if (!_tmpRelationMap_9.containsKey(_tmpKey_9)) {
          _tmpRelationMap_9.put(_tmpKey_9, ArrayList())
        }
        val _tmpKey_10: String = _stmt.getText(8)
        _tmpRelationMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(2)
        if (!_tmpRelationMap_11.containsKey(_tmpKey_11)) {
          _tmpRelationMap_11.put(_tmpKey_11, ArrayList())
        }
      }
      // Rewinds the statement so the same rows can be read again after the child maps are filled.
      // The bound keys stay in place across the reset.
      _stmt.reset()
      // All child fetches must finish before the second pass, which reads their results out of
      // these maps.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpRelationMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpRelationMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_3)
      // Uses the same fetch as the line above, but the keys in this map come from identifier, not
      // entryId.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpRelationMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpRelationMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpRelationMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpRelationMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpRelationMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpRelationMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpRelationMap_11)
      while (_stmt.step()) {
        val _tmpKey_12: String = _stmt.getText(_itemKeyIndex)
        // Only rows whose identifier was requested are built. Any other row is skipped.
        if (_map.containsKey(_tmpKey_12)) {
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and converted back to a UUID.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(3))
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          // Status is stored as an integer and mapped back to the enum.
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(6).toInt())
          val _tmpModality: Modality?
          if (_stmt.isNull(7)) {
            _tmpModality = null
          } else {
            _tmpModality = __Modality_stringToEnum(_stmt.getText(7))
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(8)
          val _tmpIsDirty: Boolean
          // Any nonzero stored value reads as true.
          _tmpIsDirty = _stmt.getLong(9).toInt() != 0
          val _tmpError: DatabaseNetworkError?
          if (_stmt.isNull(10) && _stmt.isNull(11)) {
            _tmpError = null
          } else {
            val _tmpErrorMessage: String?
            if (_stmt.isNull(10)) {
              _tmpErrorMessage = null
            } else {
              _tmpErrorMessage = _stmt.getText(10)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(11)) {
              _tmpErrorCode = null
            } else {
              // The stored value is read as a Long and narrowed to Int.
              _tmpErrorCode = _stmt.getLong(11).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
          }
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpModality, _tmpError, _tmpEntryId, _tmpIsDirty)
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(8)
          val _tmpSender: DatabaseParticipant? = _tmpRelationMap.get(_tmpSenderKey)
          // Sender is required. If no participant row matched this entryId, error() throws
          // IllegalStateException and the whole fetch fails.
          if (_tmpSender == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageWithRelatedKey: String
          _tmpMessageWithRelatedKey = _stmt.getText(8)
          val _tmpMessageWithRelated: DatabaseMessageWithRelated? = _tmpRelationMap_1.get(_tmpMessageWithRelatedKey)
          val _tmpEntriesWithRelatedKey: String
          _tmpEntriesWithRelatedKey = _stmt.getText(8)
          // getValue cannot fail here, because the first pass put a list under every entryId.
          val _tmpEntriesWithRelated: MutableList<DatabaseEntriesWithRelated> = _tmpRelationMap_2.getValue(_tmpEntriesWithRelatedKey)
          val _tmpMessageWithRelated_1Key: String
          _tmpMessageWithRelated_1Key = _stmt.getText(8)
          val _tmpMessageWithRelated_1: DatabaseMessageWithRelated? = _tmpRelationMap_3.get(_tmpMessageWithRelated_1Key)
          val _tmpMessageWithRelated_2Key: String
          _tmpMessageWithRelated_2Key = _stmt.getText(2)
          val _tmpMessageWithRelated_2: DatabaseMessageWithRelated? = _tmpRelationMap_4.get(_tmpMessageWithRelated_2Key)
          val _tmpRoutingResultKey: String
          _tmpRoutingResultKey = _stmt.getText(8)
          val _tmpRoutingResult: DatabaseRoutingResult? = _tmpRelationMap_5.get(_tmpRoutingResultKey)
          val _tmpRoutingWorkResultKey: String
          _tmpRoutingWorkResultKey = _stmt.getText(8)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? = _tmpRelationMap_6.get(_tmpRoutingWorkResultKey)
          val _tmpSessionStatusChangedKey: String
          _tmpSessionStatusChangedKey = _stmt.getText(8)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged? = _tmpRelationMap_7.get(_tmpSessionStatusChangedKey)
          val _tmpConversationUpdateWithRelatedKey: String
          _tmpConversationUpdateWithRelatedKey = _stmt.getText(8)
          val _tmpConversationUpdateWithRelated: DatabaseConversationUpdatedWithRelated? = _tmpRelationMap_8.get(_tmpConversationUpdateWithRelatedKey)
          val _tmpTokensKey: String
          _tmpTokensKey = _stmt.getText(2)
          val _tmpTokens: MutableList<DatabaseStreamingToken> = _tmpRelationMap_9.getValue(_tmpTokensKey)
          val _tmpUnknownEntryKey: String
          _tmpUnknownEntryKey = _stmt.getText(8)
          val _tmpUnknownEntry: DatabaseUnknownEntry? = _tmpRelationMap_10.get(_tmpUnknownEntryKey)
          val _tmpActionsWithRelatedKey: String
          _tmpActionsWithRelatedKey = _stmt.getText(2)
          val _tmpActionsWithRelated: MutableList<DatabaseConversationActionWithRelated> = _tmpRelationMap_11.getValue(_tmpActionsWithRelatedKey)
          val _item: DatabaseConversationEntryWithRelated = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry,_tmpSender,_tmpMessageWithRelated,_tmpEntriesWithRelated,_tmpMessageWithRelated_1,_tmpMessageWithRelated_2,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpSessionStatusChanged,_tmpConversationUpdateWithRelated,_tmpTokens,_tmpUnknownEntry,_tmpActionsWithRelated)
          // Replaces the placeholder value for this key with the fully built entry.
          _map.put(_tmpKey_12, _item)
        }
      }
    } finally {
      // Runs on the early return and on any exception, so the statement is always closed.
      _stmt.close()
    }
  }

  /**
   * Appends active participants to the list under each conversationId key. Keys are wrapped blobs
   * because raw ByteArray compares by identity, and two equal ids would never match.
   */
  internal fun __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>) {
    if (_map.isEmpty()) {
      return
    }
    // Split large key sets into batches to stay below SQLite's bound variable limit
    if (_map.size > 999) {
      // Passed true here because the map's values are lists. With more than 999 keys, each
      // recursive call gets a batch of at most 999.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `conversationId`,`subject`,`entryId`,`supportedModalities` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (item: ByteArrayWrapper in _map.keys) {
      // The wrapped bytes are bound directly, so they match the stored conversationId blob.
      _stmt.bindBlob(_argIndex, item.array)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The blob is rewrapped so the lookup matches by content, not by array identity.
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        val _tmpRelation: MutableList<DatabaseActiveParticipant>? = _map.get(_tmpKey)
        // Rows whose conversationId is not a key are skipped. Matching rows are appended to the
        // caller's list, not copied into a new one.
        if (_tmpRelation != null) {
          val _item_1: DatabaseActiveParticipant
          val _tmpConversationId_1: UUID
          _tmpConversationId_1 = convertByteToUUID(_stmt.getBlob(0))
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(1)
          val _tmpEntryId_1: String
          _tmpEntryId_1 = _stmt.getText(2)
          val _tmpSupportedModalities: List<Modality>?
          val _tmp_1: String?
          if (_stmt.isNull(3)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(3)
          }
          _tmpSupportedModalities = __modalityTypeConverter.fromJson(_tmp_1)
          _item_1 = DatabaseActiveParticipant(_tmpConversationId_1,_tmpSubject,_tmpEntryId_1,_tmpSupportedModalities)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  // Fills _map with the conversation entries whose transcripted timestamp is a key of _map, with all their relations.
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseConversationEntryWithRelated?>): Unit {
    // An empty map needs no query, and returning here avoids building an IN () with no
    // placeholders.
    if (_map.isEmpty()) {
      return
    }
    // SQLite refuses statements with more host parameters than its limit, traditionally 999.
    // Larger maps are therefore split into chunks of at most 999 keys, and this method runs once
    // per chunk. With false, each chunk's filled values are copied back into _map afterwards,
    // because an entry is replaced rather than appended to.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`modality`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1, while map positions start at 0.
    var _argIndex: Int = 1
    for (_idx in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_idx))
      _argIndex++
    }
    try {
      // The column is looked up by name. If it is absent, the method returns and leaves _map
      // unchanged, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "transcriptedTimestamp")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the SELECT list: 0 senderDisplayName, 1 conversationId, 2
      // identifier, 3 entryType, 4 transcriptedTimestamp, 5 timestamp, 6 status, 7 modality, 8
      // entryId, 9 isDirty, 10 errorMessage, 11 errorCode. Reordering or adding a column in the
      // query shifts these and the literal indexes passed to getText and getLong.
      val _columnIndexOfEntryId: Int = 8
      val _columnIndexOfEntryType: Int = 3
      val _columnIndexOfModality: Int = 7
      val _columnIndexOfIsDirty: Int = 9
      val _columnIndexOfErrorMessage: Int = 10
      val _columnIndexOfErrorCode: Int = 11
      val _tmpRelationMap: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _tmpRelationMap_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
      val _tmpRelationMap_3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
      val _tmpRelationMap_6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _tmpRelationMap_7: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
      val _tmpRelationMap_8: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
      val _tmpRelationMap_9: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
      val _tmpRelationMap_10: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
      val _tmpRelationMap_11: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
      // The first pass only collects keys. Each relation map gets one slot per row, so each
      // relation loads with a single IN query instead of one query per entry.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
        // List relations are seeded with an empty list so that an entry with no children still
        // resolves. getValue in the second pass throws NoSuchElementException for any key that was
        // never seeded.
        if (!_tmpRelationMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationMap_2.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_3.put(_tmpKey_3, null)
        // This relation and those for _tmpKey_9 and _tmpKey_11 are keyed by identifier (column 2),
        // while the rest use entryId (column 8). The lookups in the second pass must read the same
        // column that seeded the map here.
        val _tmpKey_4: String = _stmt.getText(2)
        _tmpRelationMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_8.put(_tmpKey_8, null)
        val _tmpKey_9: String = _stmt.getText(2)
        if (!_tmpRelationMap_9.containsKey(_tmpKey_9)) {
          _tmpRelationMap_9.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(2)
        if (!_tmpRelationMap_11.containsKey(_tmpKey_11)) {
          _tmpRelationMap_11.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
        }
      }
      // reset rewinds the statement and keeps its bound keys, so the same rows can be read a
      // second time. The relation loaders must run between the two passes, because items built
      // before them would find only the null placeholders.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpRelationMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpRelationMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpRelationMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpRelationMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpRelationMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpRelationMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpRelationMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpRelationMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpRelationMap_11)
      while (_stmt.step()) {
        val _tmpKey_12: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_12 = null
        } else {
          _tmpKey_12 = _stmt.getLong(_itemKeyIndex)
        }
        // Rows with a NULL key, or a key that was not requested, are skipped. When several rows
        // share one transcriptedTimestamp, each put replaces the previous item, so the last row
        // read wins.
        if (_tmpKey_12 != null && _map.containsKey(_tmpKey_12)) {
          val _item: DatabaseConversationEntryWithRelated
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          // conversationId is stored as a blob and turned back into a UUID from its bytes.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscripted: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscripted = null
          } else {
            _tmpTranscripted = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          val _tmp: Int
          // status is read as a 64-bit value and narrowed to Int before conversion. toInt keeps
          // only the low 32 bits.
          _tmp = _stmt.getLong(6).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp)
          val _tmpModality: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality?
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
          // Any nonzero stored value reads as true, and 0 reads as false.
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
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _tmpDatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscripted, _tmpTimestamp, _tmpStatus, _tmpModality, _tmpError, _tmpEntryId, _tmpIsDirty)
          val _tmpSenderRelation: DatabaseParticipant?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSenderRelation = _tmpRelationMap[_tmpKey_13]
          // sender is a required relation. If no DatabaseParticipant row matches an entry's
          // entryId, error() throws IllegalStateException and the whole fetch stops.
          if (_tmpSenderRelation == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageRelation: DatabaseMessageWithRelated?
          val _tmpKey_14: String
          _tmpKey_14 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessageRelation = _tmpRelationMap_1[_tmpKey_14]
          val _tmpEntriesRelation: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_15: String
          _tmpKey_15 = _stmt.getText(_columnIndexOfEntryId)
          // getValue is safe here only because the first pass seeded this key with a list.
          _tmpEntriesRelation = _tmpRelationMap_2.getValue(_tmpKey_15)
          val _tmpSessionEndedByParticipantRelation: DatabaseMessageWithRelated?
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionEndedByParticipantRelation = _tmpRelationMap_3[_tmpKey_16]
          val _tmpSessionEndedByAgentRelation: DatabaseMessageWithRelated?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(2)
          _tmpSessionEndedByAgentRelation = _tmpRelationMap_4[_tmpKey_17]
          val _tmpRoutingResultRelation: DatabaseRoutingResult?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResultRelation = _tmpRelationMap_5[_tmpKey_18]
          val _tmpRoutingWorkResultRelation: DatabaseRoutingWorkResult?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResultRelation = _tmpRelationMap_6[_tmpKey_19]
          val _tmpSessionStatusChangedRelation: DatabaseSessionStatusChanged?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChangedRelation = _tmpRelationMap_7[_tmpKey_20]
          val _tmpConversationUpdatedRelation: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdatedRelation = _tmpRelationMap_8[_tmpKey_21]
          val _tmpStreamingTokenRelation: MutableList<DatabaseStreamingToken>
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(2)
          // This list is keyed by identifier, matching how it was seeded in the first pass.
          _tmpStreamingTokenRelation = _tmpRelationMap_9.getValue(_tmpKey_22)
          val _tmpUnknownEventRelation: DatabaseUnknownEntry?
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEventRelation = _tmpRelationMap_10[_tmpKey_23]
          val _tmpConversationActionRelation: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(2)
          _tmpConversationActionRelation = _tmpRelationMap_11.getValue(_tmpKey_24)
          _item = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry, _tmpSenderRelation, _tmpMessageRelation, _tmpEntriesRelation, _tmpSessionEndedByParticipantRelation, _tmpSessionEndedByAgentRelation, _tmpRoutingResultRelation, _tmpRoutingWorkResultRelation, _tmpSessionStatusChangedRelation, _tmpConversationUpdatedRelation, _tmpStreamingTokenRelation, _tmpUnknownEventRelation, _tmpConversationActionRelation)
          // The new item replaces whatever value _map held for this key before the call.
          _map.put(_tmpKey_12, _item)
        }
      }
    } finally {
      // Closing in finally releases the statement on every path, including the early return and a
      // thrown sender error.
      _stmt.close()
    }
  }

  // Adds to each list in _map the conversation entries linked through DatabaseActiveParticipant to the conversation id key, with all their relations.
  internal fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>): Unit {
    // An empty map needs no query, and returning here avoids building an IN () with no
    // placeholders.
    if (_map.isEmpty()) {
      return
    }
    // This uses the same 999-parameter split. It passes true because each key maps to a list that
    // the chunk call appends to directly, so nothing has to be copied back.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The join runs through DatabaseActiveParticipant, so an entry appears once for each junction
    // row that names a requested conversation. One entry can therefore be added to several lists,
    // or twice to one list if its junction row repeats.
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`modality` AS `modality`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1. Keys are bound in map iteration order, which does not
    // affect an IN list.
    var _argIndex: Int = 1
    for (_i in _map.keys) {
      _stmt.bindBlob(_argIndex, _i.array)
      _argIndex++
    }
    try {
      // _junction.conversationId
      val _itemKeyIndex: Int = 12
      // These positions match the aliased SELECT list, with the junction key appended as column
      // 12. A change to the column list must move all of them together.
      val _columnIndexOfEntryId: Int = 8
      val _columnIndexOfEntryType: Int = 3
      val _columnIndexOfModality: Int = 7
      val _columnIndexOfIsDirty: Int = 9
      val _columnIndexOfErrorMessage: Int = 10
      val _columnIndexOfErrorCode: Int = 11
      val _tmpRelationMap: ArrayMap<String, DatabaseParticipant?> = ArrayMap<String, DatabaseParticipant?>()
      val _tmpRelationMap_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>()
      val _tmpRelationMap_3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap<String, DatabaseMessageWithRelated?>()
      val _tmpRelationMap_5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap<String, DatabaseRoutingResult?>()
      val _tmpRelationMap_6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap<String, DatabaseRoutingWorkResult?>()
      val _tmpRelationMap_7: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap<String, DatabaseSessionStatusChanged?>()
      val _tmpRelationMap_8: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap<String, DatabaseConversationUpdatedWithRelated?>()
      val _tmpRelationMap_9: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap<String, MutableList<DatabaseStreamingToken>>()
      val _tmpRelationMap_10: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap<String, DatabaseUnknownEntry?>()
      val _tmpRelationMap_11: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>>()
      // This follows the same two-pass scheme as the transcriptedTimestamp fetch: collect keys,
      // load the relations, then reset and build.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_1.put(_tmpKey_1, null)
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfEntryId)
        if (!_tmpRelationMap_2.containsKey(_tmpKey_2)) {
          _tmpRelationMap_2.put(_tmpKey_2, ArrayList<DatabaseEntriesWithRelated>())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_3.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(2)
        _tmpRelationMap_4.put(_tmpKey_4, null)
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_5.put(_tmpKey_5, null)
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_6.put(_tmpKey_6, null)
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_7.put(_tmpKey_7, null)
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_8.put(_tmpKey_8, null)
        val _tmpKey_9: String = _stmt.getText(2)
        if (!_tmpRelationMap_9.containsKey(_tmpKey_9)) {
          _tmpRelationMap_9.put(_tmpKey_9, ArrayList<DatabaseStreamingToken>())
        }
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRelationMap_10.put(_tmpKey_10, null)
        val _tmpKey_11: String = _stmt.getText(2)
        if (!_tmpRelationMap_11.containsKey(_tmpKey_11)) {
          _tmpRelationMap_11.put(_tmpKey_11, ArrayList<DatabaseConversationActionWithRelated>())
        }
      }
      // The relation loaders must finish before the rows are read again, or items would see only
      // placeholders.
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpRelationMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpRelationMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpRelationMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpRelationMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpRelationMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpRelationMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpRelationMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpRelationMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpRelationMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpRelationMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpRelationMap_11)
      while (_stmt.step()) {
        val _tmpKey_12: ByteArrayWrapper?
        _tmpKey_12 = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        // Rows whose conversation id is not a key are skipped. Matching rows are appended, so each
        // list keeps its earlier contents and gains items in query order.
        val _tmpRelation: MutableList<DatabaseConversationEntryWithRelated>? = _map[_tmpKey_12]
        if (_tmpRelation != null) {
          val _item_1: DatabaseConversationEntryWithRelated
          val _tmpDatabaseConversationEntry: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          _tmpEntryType = __ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
          val _tmpTranscripted: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscripted = null
          } else {
            _tmpTranscripted = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          val _tmp: Int
          _tmp = _stmt.getLong(6).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp)
          val _tmpModality: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality?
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
              _tmpCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
            }
            _tmpError = DatabaseNetworkError(_tmpMessage, _tmpCode)
          }
          _tmpDatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscripted, _tmpTimestamp, _tmpStatus, _tmpModality, _tmpError, _tmpEntryId, _tmpIsDirty)
          val _tmpSenderRelation: DatabaseParticipant?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSenderRelation = _tmpRelationMap[_tmpKey_13]
          if (_tmpSenderRelation == null) {
            error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessageRelation: DatabaseMessageWithRelated?
          val _tmpKey_14: String
          _tmpKey_14 = _stmt.getText(_columnIndexOfEntryId)
          _tmpMessageRelation = _tmpRelationMap_1[_tmpKey_14]
          val _tmpEntriesRelation: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_15: String
          _tmpKey_15 = _stmt.getText(_columnIndexOfEntryId)
          _tmpEntriesRelation = _tmpRelationMap_2.getValue(_tmpKey_15)
          val _tmpSessionEndedByParticipantRelation: DatabaseMessageWithRelated?
          val _tmpKey_16: String
          _tmpKey_16 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionEndedByParticipantRelation = _tmpRelationMap_3[_tmpKey_16]
          val _tmpSessionEndedByAgentRelation: DatabaseMessageWithRelated?
          val _tmpKey_17: String
          _tmpKey_17 = _stmt.getText(2)
          _tmpSessionEndedByAgentRelation = _tmpRelationMap_4[_tmpKey_17]
          val _tmpRoutingResultRelation: DatabaseRoutingResult?
          val _tmpKey_18: String
          _tmpKey_18 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingResultRelation = _tmpRelationMap_5[_tmpKey_18]
          val _tmpRoutingWorkResultRelation: DatabaseRoutingWorkResult?
          val _tmpKey_19: String
          _tmpKey_19 = _stmt.getText(_columnIndexOfEntryId)
          _tmpRoutingWorkResultRelation = _tmpRelationMap_6[_tmpKey_19]
          val _tmpSessionStatusChangedRelation: DatabaseSessionStatusChanged?
          val _tmpKey_20: String
          _tmpKey_20 = _stmt.getText(_columnIndexOfEntryId)
          _tmpSessionStatusChangedRelation = _tmpRelationMap_7[_tmpKey_20]
          val _tmpConversationUpdatedRelation: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_21: String
          _tmpKey_21 = _stmt.getText(_columnIndexOfEntryId)
          _tmpConversationUpdatedRelation = _tmpRelationMap_8[_tmpKey_21]
          val _tmpStreamingTokenRelation: MutableList<DatabaseStreamingToken>
          val _tmpKey_22: String
          _tmpKey_22 = _stmt.getText(2)
          _tmpStreamingTokenRelation = _tmpRelationMap_9.getValue(_tmpKey_22)
          val _tmpUnknownEventRelation: DatabaseUnknownEntry?
          val _tmpKey_23: String
          _tmpKey_23 = _stmt.getText(_columnIndexOfEntryId)
          _tmpUnknownEventRelation = _tmpRelationMap_10[_tmpKey_23]
          val _tmpConversationActionRelation: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_24: String
          _tmpKey_24 = _stmt.getText(2)
          _tmpConversationActionRelation = _tmpRelationMap_11.getValue(_tmpKey_24)
          _item_1 = DatabaseConversationEntryWithRelated(_tmpDatabaseConversationEntry, _tmpSenderRelation, _tmpMessageRelation, _tmpEntriesRelation, _tmpSessionEndedByParticipantRelation, _tmpSessionEndedByAgentRelation, _tmpRoutingResultRelation, _tmpRoutingWorkResultRelation, _tmpSessionStatusChangedRelation, _tmpConversationUpdatedRelation, _tmpStreamingTokenRelation, _tmpUnknownEventRelation, _tmpConversationActionRelation)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement on every path, including a thrown sender error.
      _stmt.close()
    }
  }

  public fun __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseConversationEntryWithRelated>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`modality` AS `modality`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseUnreadMessageConversationEntries` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: ByteArrayWrapper in _map.keys) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      val _tmpStmtIndexMap: ArrayMap<String, DatabaseParticipant?> = ArrayMap()
      val _tmpStmtIndexMap_1: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_2: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>> =
          ArrayMap()
      val _tmpStmtIndexMap_3: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_4: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_5: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _tmpStmtIndexMap_6: ArrayMap<String, DatabaseRoutingWorkResult?> = ArrayMap()
      val _tmpStmtIndexMap_7: ArrayMap<String, DatabaseSessionStatusChanged?> = ArrayMap()
      val _tmpStmtIndexMap_8: ArrayMap<String, DatabaseConversationUpdatedWithRelated?> = ArrayMap()
      val _tmpStmtIndexMap_9: ArrayMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _tmpStmtIndexMap_10: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap()
      val _tmpStmtIndexMap_11: ArrayMap<String, MutableList<DatabaseConversationActionWithRelated>> = ArrayMap()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(8)
        _tmpStmtIndexMap.put(_key, null)
        val _key_1: String = _stmt.getText(8)
        _tmpStmtIndexMap_1.put(_key_1, null)
        val _key_2: String = _stmt.getText(8)
        if (!_tmpStmtIndexMap_2.containsKey(_key_2)) {
          _tmpStmtIndexMap_2.put(_key_2, mutableListOf<DatabaseEntriesWithRelated>())
        }
        val _key_3: String = _stmt.getText(8)
        _tmpStmtIndexMap_3.put(_key_3, null)
        val _key_4: String = _stmt.getText(2)
        _tmpStmtIndexMap_4.put(_key_4, null)
        val _key_5: String = _stmt.getText(8)
        _tmpStmtIndexMap_5.put(_key_5, null)
        val _key_6: String = _stmt.getText(8)
        _tmpStmtIndexMap_6.put(_key_6, null)
        val _key_7: String = _stmt.getText(8)
        _tmpStmtIndexMap_7.put(_key_7, null)
        val _key_8: String = _stmt.getText(8)
        _tmpStmtIndexMap_8.put(_key_8, null)
        val _key_9: String = _stmt.getText(2)
        if (!_tmpStmtIndexMap_9.containsKey(_key_9)) {
          _tmpStmtIndexMap_9.put(_key_9, mutableListOf<DatabaseStreamingToken>())
        }
        val _key_10: String = _stmt.getText(8)
        _tmpStmtIndexMap_10.put(_key_10, null)
        val _key_11: String = _stmt.getText(2)
        if (!_tmpStmtIndexMap_11.containsKey(_key_11)) {
          _tmpStmtIndexMap_11.put(_key_11, mutableListOf<DatabaseConversationActionWithRelated>())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(_connection, _tmpStmtIndexMap)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(_connection, _tmpStmtIndexMap_1)
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(_connection, _tmpStmtIndexMap_2)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpStmtIndexMap_3)
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(_connection, _tmpStmtIndexMap_4)
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(_connection, _tmpStmtIndexMap_5)
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(_connection, _tmpStmtIndexMap_6)
      __fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(_connection, _tmpStmtIndexMap_7)
      __fetchRelationshipDatabaseConversationUpdatedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseConversationUpdatedWithRelated(_connection, _tmpStmtIndexMap_8)
      __fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(_connection, _tmpStmtIndexMap_9)
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(_connection, _tmpStmtIndexMap_10)
      __fetchRelationshipDatabaseConversationActionAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationActionWithRelated(_connection, _tmpStmtIndexMap_11)
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(12))
        val _tmpRelation: MutableList<DatabaseConversationEntryWithRelated>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpParent: DatabaseConversationEntry
          val _tmpSenderDisplayName: String
          _tmpSenderDisplayName = _stmt.getText(0)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(1))
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(2)
          val _tmpEntryType: ConversationEntryType
          val _tmp: String
          _tmp = _stmt.getText(3)
          _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp)
          val _tmpTranscriptedTimestamp: Long?
          if (_stmt.isNull(4)) {
            _tmpTranscriptedTimestamp = null
          } else {
            _tmpTranscriptedTimestamp = _stmt.getLong(4)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(5)
          val _tmpStatus: ConversationEntryStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(6).toInt()
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1)
          val _tmpModality: Modality?
          if (_stmt.isNull(7)) {
            _tmpModality = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(7)
            _tmpModality = __Modality_stringToEnum(_tmp_2)
          }
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(8)
          val _tmpIsDirty: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(9).toInt()
          _tmpIsDirty = _tmp_3 != 0
          val _tmpNetworkError: DatabaseNetworkError?
          if (_stmt.isNull(10) && _stmt.isNull(11)) {
            _tmpNetworkError = null
          } else {
            val _tmpErrorMessage_1: String?
            if (_stmt.isNull(10)) {
              _tmpErrorMessage_1 = null
            } else {
              _tmpErrorMessage_1 = _stmt.getText(10)
            }
            val _tmpErrorCode: Int?
            if (_stmt.isNull(11)) {
              _tmpErrorCode = null
            } else {
              _tmpErrorCode = _stmt.getLong(11).toInt()
            }
            _tmpNetworkError = DatabaseNetworkError(_tmpErrorMessage_1, _tmpErrorCode)
          }
          _tmpParent = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier,
              _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpModality,
              _tmpNetworkError, _tmpEntryId, _tmpIsDirty)
          val _tmpSender: DatabaseParticipant?
          val _tmpKey_12: String = _stmt.getText(8)
          _tmpSender = _tmpStmtIndexMap.get(_tmpKey_12)
          if (_tmpSender == null) {
            throw IllegalStateException("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
          }
          val _tmpMessage: DatabaseMessageWithRelated?
          val _tmpKey_13: String = _stmt.getText(8)
          _tmpMessage = _tmpStmtIndexMap_1.get(_tmpKey_13)
          val _tmpEntries: MutableList<DatabaseEntriesWithRelated>
          val _tmpKey_14: String = _stmt.getText(8)
          _tmpEntries = _tmpStmtIndexMap_2.getValue(_tmpKey_14)
          val _tmpParticipantChangedMessage: DatabaseMessageWithRelated?
          val _tmpKey_15: String = _stmt.getText(8)
          _tmpParticipantChangedMessage = _tmpStmtIndexMap_3.get(_tmpKey_15)
          val _tmpConversationClosingMessage: DatabaseMessageWithRelated?
          val _tmpKey_16: String = _stmt.getText(2)
          _tmpConversationClosingMessage = _tmpStmtIndexMap_4.get(_tmpKey_16)
          val _tmpRoutingResult: DatabaseRoutingResult?
          val _tmpKey_17: String = _stmt.getText(8)
          _tmpRoutingResult = _tmpStmtIndexMap_5.get(_tmpKey_17)
          val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
          val _tmpKey_18: String = _stmt.getText(8)
          _tmpRoutingWorkResult = _tmpStmtIndexMap_6.get(_tmpKey_18)
          val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
          val _tmpKey_19: String = _stmt.getText(8)
          _tmpSessionStatusChanged = _tmpStmtIndexMap_7.get(_tmpKey_19)
          val _tmpConversationUpdated: DatabaseConversationUpdatedWithRelated?
          val _tmpKey_20: String = _stmt.getText(8)
          _tmpConversationUpdated = _tmpStmtIndexMap_8.get(_tmpKey_20)
          val _tmpStreamingTokens: MutableList<DatabaseStreamingToken>
          val _tmpKey_21: String = _stmt.getText(2)
          _tmpStreamingTokens = _tmpStmtIndexMap_9.getValue(_tmpKey_21)
          val _tmpUnknownEntry: DatabaseUnknownEntry?
          val _tmpKey_22: String = _stmt.getText(8)
          _tmpUnknownEntry = _tmpStmtIndexMap_10.get(_tmpKey_22)
          val _tmpActions: MutableList<DatabaseConversationActionWithRelated>
          val _tmpKey_23: String = _stmt.getText(2)
          _tmpActions = _tmpStmtIndexMap_11.getValue(_tmpKey_23)
          _tmpRelation.add(DatabaseConversationEntryWithRelated(_tmpParent, _tmpSender, _tmpMessage,
              _tmpEntries, _tmpParticipantChangedMessage, _tmpConversationClosingMessage,
              _tmpRoutingResult, _tmpRoutingWorkResult, _tmpSessionStatusChanged,
              _tmpConversationUpdated, _tmpStreamingTokens, _tmpUnknownEntry, _tmpActions))
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
