/*
 * Builds, checks and serves the SQLite schema behind CoreDatabase, and hands out one data-access
 * object per DAO interface. createOpenDelegate returns the object Room drives when it opens the
 * file. Its createAllTables builds an empty file, dropAllTables empties one for a rebuild, and the
 * steps from createAutoMigrations move an older file forward. onValidateSchema then compares the
 * result with the expected tables and views, and onOpen turns on foreign keys. The DDL in
 * createAllTables and the descriptions in onValidateSchema describe one schema and must change
 * together. createInvalidationTracker and clearAllTables both name every table, so a new table has
 * to be added to both lists.
 */
package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao_Impl
import com.salesforce.android.smi.database.room.dao.CancelActionDao
import com.salesforce.android.smi.database.room.dao.CancelActionDao_Impl
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao_Impl
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationActionDao
import com.salesforce.android.smi.database.room.dao.ConversationActionDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao_Impl
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao_Impl
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao_Impl
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.EntriesDao_Impl
import com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao
import com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao_Impl
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.MessageDao_Impl
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao_Impl
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao_Impl
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao_Impl
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao_Impl
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao_Impl
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao_Impl
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao_Impl
import com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao
import com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao_Impl
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao_Impl
import kotlin.reflect.KClass

/**
 * Fills in every abstract part of CoreDatabase that Room needs: the open delegate, the
 * invalidation tracker, table clearing, the converter and auto-migration lists, and one accessor
 * per DAO. Its only fields are the lazy DAO holders below.
 */
internal class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Each DAO holder is a Kotlin lazy, which by default synchronizes its first evaluation. Two
   * threads calling the same accessor at once therefore still receive a single instance. The DAO
   * is constructed with this database as its argument. No DAO exists until its accessor is first
   * called, so opening the database builds none of them.
   */
  private val _deploymentDao: Lazy<DeploymentDao> = lazy {
    DeploymentDao_Impl(this)
  }

  private val _notificationTokenDao: Lazy<NotificationTokenDao> = lazy {
    NotificationTokenDao_Impl(this)
  }

  private val _participantDao: Lazy<ParticipantDao> = lazy {
    ParticipantDao_Impl(this)
  }

  private val _clientMenuDao: Lazy<ClientMenuDao> = lazy {
    ClientMenuDao_Impl(this)
  }

  private val _preChatFieldDao: Lazy<PreChatFieldDao> = lazy {
    PreChatFieldDao_Impl(this)
  }

  /**
   * Read through choiceListDao(), not through an accessor named after this field, so search for
   * that accessor when tracing callers.
   */
  private val _choiceListValueDao: Lazy<ChoiceListValueDao> = lazy {
    ChoiceListValueDao_Impl(this)
  }

  private val _conversationDao: Lazy<ConversationDao> = lazy {
    ConversationDao_Impl(this)
  }

  private val _activeParticipantDao: Lazy<ActiveParticipantDao> = lazy {
    ActiveParticipantDao_Impl(this)
  }

  private val _conversationEntryDao: Lazy<ConversationEntryDao> = lazy {
    ConversationEntryDao_Impl(this)
  }

  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _entriesDao: Lazy<EntriesDao> = lazy {
    EntriesDao_Impl(this)
  }

  private val _routingResultDao: Lazy<RoutingResultDao> = lazy {
    RoutingResultDao_Impl(this)
  }

  private val _routingWorkResultDao: Lazy<RoutingWorkResultDao> = lazy {
    RoutingWorkResultDao_Impl(this)
  }

  private val _sessionStatusChangedDao: Lazy<SessionStatusChangedDao> = lazy {
    SessionStatusChangedDao_Impl(this)
  }

  private val _streamingTokenDao: Lazy<StreamingTokenDao> = lazy {
    StreamingTokenDao_Impl(this)
  }

  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  private val _richLinkDao: Lazy<RichLinkDao> = lazy {
    RichLinkDao_Impl(this)
  }

  private val _optionItemDao: Lazy<OptionItemDao> = lazy {
    OptionItemDao_Impl(this)
  }

  private val _carouselDao: Lazy<CarouselDao> = lazy {
    CarouselDao_Impl(this)
  }

  private val _databaseItemWithInteractionsDao: Lazy<DatabaseItemWithInteractionsDao> = lazy {
    DatabaseItemWithInteractionsDao_Impl(this)
  }

  private val _webViewDao: Lazy<WebViewDao> = lazy {
    WebViewDao_Impl(this)
  }

  private val _conversationUpdatedDao: Lazy<ConversationUpdatedDao> = lazy {
    ConversationUpdatedDao_Impl(this)
  }

  private val _conversationUpdatedOperationDao: Lazy<ConversationUpdatedOperationDao> = lazy {
    ConversationUpdatedOperationDao_Impl(this)
  }

  private val _unknownEntryDao: Lazy<UnknownEntryDao> = lazy {
    UnknownEntryDao_Impl(this)
  }

  private val _formInputsDao: Lazy<FormInputsDao> = lazy {
    FormInputsDao_Impl(this)
  }

  private val _singleInputSectionDao: Lazy<SingleInputSectionDao> = lazy {
    SingleInputSectionDao_Impl(this)
  }

  private val _selectInputDao: Lazy<SelectInputDao> = lazy {
    SelectInputDao_Impl(this)
  }

  private val _datePickerInputDao: Lazy<DatePickerInputDao> = lazy {
    DatePickerInputDao_Impl(this)
  }

  private val _textInputDao: Lazy<TextInputDao> = lazy {
    TextInputDao_Impl(this)
  }

  private val _formResponseDao: Lazy<FormResponseDao> = lazy {
    FormResponseDao_Impl(this)
  }

  private val _formErrorDao: Lazy<FormErrorDao> = lazy {
    FormErrorDao_Impl(this)
  }

  private val _formRecordResultDao: Lazy<FormRecordResultDao> = lazy {
    FormRecordResultDao_Impl(this)
  }

  private val _formInputValueDao: Lazy<FormInputValueDao> = lazy {
    FormInputValueDao_Impl(this)
  }

  private val _citationDao: Lazy<CitationDao> = lazy {
    CitationDao_Impl(this)
  }

  private val _citedReferenceDao: Lazy<CitedReferenceDao> = lazy {
    CitedReferenceDao_Impl(this)
  }

  private val _citedDetailsDao: Lazy<CitedDetailsDao> = lazy {
    CitedDetailsDao_Impl(this)
  }

  private val _citedInlineMetadataDao: Lazy<CitedInlineMetadataDao> = lazy {
    CitedInlineMetadataDao_Impl(this)
  }

  private val _experienceTypeDao: Lazy<ExperienceTypeDao> = lazy {
    ExperienceTypeDao_Impl(this)
  }

  private val _experienceTypeChoicesDao: Lazy<ExperienceTypeChoicesDao> = lazy {
    ExperienceTypeChoicesDao_Impl(this)
  }

  private val _experienceTypeResponseDao: Lazy<ExperienceTypeResponseDao> = lazy {
    ExperienceTypeResponseDao_Impl(this)
  }

  private val _errorMessageDao: Lazy<ErrorMessageDao> = lazy {
    ErrorMessageDao_Impl(this)
  }

  private val _errorDetailDao: Lazy<ErrorDetailDao> = lazy {
    ErrorDetailDao_Impl(this)
  }

  private val _cancelActionDao: Lazy<CancelActionDao> = lazy {
    CancelActionDao_Impl(this)
  }

  private val _conversationActionDao: Lazy<ConversationActionDao> = lazy {
    ConversationActionDao_Impl(this)
  }

  private val _conversationActionParticipantCrossRefDao:

      Lazy<ConversationActionParticipantCrossRefDao> = lazy {
    ConversationActionParticipantCrossRefDao_Impl(this)
  }

  private val _feedbackPayloadDao: Lazy<FeedbackPayloadDao> = lazy {
    FeedbackPayloadDao_Impl(this)
  }

  private val _unknownActionPayloadDao: Lazy<UnknownActionPayloadDao> = lazy {
    UnknownActionPayloadDao_Impl(this)
  }

  private val _conversationParticipantCrossRefDao: Lazy<ConversationParticipantCrossRefDao> =
      lazy {
    ConversationParticipantCrossRefDao_Impl(this)
  }

  private val _conversationEntryParticipantCrossRefDao:

      Lazy<ConversationEntryParticipantCrossRefDao> = lazy {
    ConversationEntryParticipantCrossRefDao_Impl(this)
  }

  private val _entriesCrossRefDao: Lazy<EntriesCrossRefDao> = lazy {
    EntriesCrossRefDao_Impl(this)
  }

  private val _optionItemCrossRefDao: Lazy<OptionItemCrossRefDao> = lazy {
    OptionItemCrossRefDao_Impl(this)
  }

  private val _formOptionItemCrossRefDao: Lazy<FormOptionItemCrossRefDao> = lazy {
    FormOptionItemCrossRefDao_Impl(this)
  }

  private val _formOptionItemSelectionCrossRefDao: Lazy<FormOptionItemSelectionCrossRefDao> = lazy {
    FormOptionItemSelectionCrossRefDao_Impl(this)
  }

  private val _choiceListCrossRefDao: Lazy<ChoiceListCrossRefDao> = lazy {
    ChoiceListCrossRefDao_Impl(this)
  }

  private val _interactionOptionItemCrossRefDao: Lazy<InteractionOptionItemCrossRefDao> = lazy {
    InteractionOptionItemCrossRefDao_Impl(this)
  }

  /**
   * Room calls this while setting up the database. Every later create, drop, migration, validation
   * and open step runs through the callbacks of the returned delegate. Nothing here touches a
   * connection until Room invokes one of those callbacks.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 27 is the schema version Room compares with the file's stored version, so opening an older
    // file needs a migration path up to it. The first hash identifies this exact schema and must
    // equal the one inserted into room_master_table at the end of createAllTables. The second is
    // the older-format hash Room also accepts for the same schema. Changing the schema without new
    // hashes leaves onValidateSchema as the only guard. Changing the hashes without raising the
    // version makes Room reject existing files whose stored hash differs.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(27, "55c32e9536ff242577c218efc904688b", "ab1c17da6621df5cb80912d2a1390807") {
      // Room calls this for a file with no schema, whether new or just emptied by dropAllTables.
      // Every table statement uses IF NOT EXISTS, but the three CREATE VIEW statements do not, so
      // the call expects a file without those views. Some child tables are created before their
      // parents. SQLite allows this because it resolves a foreign key's parent table only when
      // rows are written.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Root of the deployment chain. DatabaseConversation.developerName points here with ON
        // DELETE CASCADE. Deleting a deployment row therefore removes its conversations and,
        // through their own cascades, their entries, messages and everything under those.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))")
        // Has no foreign keys, and no foreign key points at it. The cross-reference tables that
        // store subject values keep their rows when a participant is deleted. displayName falls
        // back to 'User' only when an insert leaves the column out; an explicit NULL is still
        // rejected by NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))")
        // entryId is both this table's key and its link to DatabaseConversationEntry. An entry
        // therefore has at most one menu row. The row is deleted with the entry and follows it if
        // the entry's entryId changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // identifier is a BLOB primary key, so lookups must bind the same bytes the row was
        // written with. Several columns carry DEFAULT clauses. Each default's text must match the
        // string onValidateSchema gives for it, e.g. DEFAULT 0 against "0" and DEFAULT NULL
        // against "NULL". Each row requires an existing DatabaseDeployment with the same
        // developerName.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `endedAt` INTEGER DEFAULT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `activeModalities` TEXT DEFAULT NULL, `modalityTransitionType` TEXT DEFAULT NULL, `channelIdentifier` TEXT NOT NULL DEFAULT 'com.salesforce.inapp.channel.default', `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child column of the cascading foreign key to DatabaseDeployment. Without it,
        // SQLite would scan every conversation for each deployment delete or rename, to find the
        // rows to cascade to.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        // Serves lookups of conversations by channel and is tied to no foreign key. Like every
        // index here, it must also appear in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_channelIdentifier` ON `DatabaseConversation` (`channelIdentifier`)")
        // Links conversations to participants by composite key. Each pair is stored once, and a
        // second insert of the same pair conflicts. There are no foreign keys, so deleting a
        // conversation or a participant leaves these rows in place until they are deleted
        // directly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))")
        // Serves lookups from a participant subject to its conversations. Lookups by identifier
        // alone can also use the key, which starts with identifier.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")
        // Same shape as the conversation link but per entry: one row per (entryId, subject) pair,
        // with no foreign keys. The rows outlive a deleted entry. The
        // DatabaseUnreadMessageConversationEntries view joins through this table to find the
        // participant behind each entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")
        // unitId holds values of DatabaseEntries.unitId, but no foreign key enforces the link. The
        // DatabaseActiveParticipant view starts from this table, so a row whose unitId matches no
        // DatabaseEntries row drops out of that view's inner join.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))")
        // Only subject gets an extra index; lookups by unitId use the key's leading column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")
        // Keyed by device and channel together, so a device may hold one token row per channel.
        // Inserting the same pair again conflicts. channelIdentifier is part of the key and also
        // has a default; the key position (2) and the exact default text are both checked by
        // onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `channelIdentifier` TEXT NOT NULL DEFAULT 'com.salesforce.inapp.channel.default', PRIMARY KEY(`deviceId`, `channelIdentifier`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseNotificationToken_channelIdentifier` ON `DatabaseNotificationToken` (`channelIdentifier`)")
        // The central table that most payload tables depend on. entryId is the primary key that
        // child tables reference. identifier is a second, separately unique column, used by
        // DatabaseStreamingToken and by the choices and unread views. onValidateSchema expects the
        // isDirty default as the bare word true.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `modality` TEXT DEFAULT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Unique per conversation and timestamp. Two entries in one conversation cannot share a
        // non-null transcriptedTimestamp: a second entry at 1700 in conversation C fails. SQLite
        // treats NULLs as distinct in a unique index, so any number of entries without a
        // transcriptedTimestamp can coexist in a conversation.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
        // An identifier may appear once per conversation. The next index also makes identifier
        // unique across all conversations, so reusing one in another conversation still conflicts.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
        // SQLite requires a foreign key's parent column to be the primary key or covered by a
        // unique index. This index is what lets DatabaseStreamingToken reference
        // DatabaseConversationEntry(identifier). Without it, writes to the token table fail with a
        // foreign key mismatch error.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_identifier` ON `DatabaseConversationEntry` (`identifier`)")
        // One message per entry, sharing the entry's entryId. Deleting an entry cascades here, and
        // from here to every table whose foreign key names DatabaseMessage. inReplyToMessageId
        // holds another entry's identifier, which the DatabaseChoicesResponse view resolves back
        // to that entry's entryId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, `identifier` TEXT NOT NULL DEFAULT '-1', `wasRevised` INTEGER DEFAULT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
        // An entry can own several rows here, each numbered by the AUTOINCREMENT unitId. With
        // AUTOINCREMENT, SQLite does not reuse ids of deleted rows. The DatabaseActiveParticipant
        // view reads operation and supportedModalities from this table, matched through unitId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `supportedModalities` TEXT DEFAULT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
        // One entry may have several routing results, since parentEntryId is only indexed, not
        // unique. failureReason is NOT NULL but has an empty-text default, so an insert that
        // leaves it out still succeeds. isEWTRequested and estimatedWaitTimeInSeconds may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")
        // Follows the routing-result pattern: its own id as key, and the parent entry through a
        // cascading foreign key, so the rows go with the entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
        // conversationId is stored without a foreign key; only parentEntryId ties the row to an
        // entry. The row disappears when that entry is deleted, including when a conversation
        // delete cascades to the entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSessionStatusChanged` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `channelAddressIdentifier` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `sessionStatus` TEXT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `sessionStatusPrev` TEXT, `sessionEndTime` INTEGER, `sessionEndedByRole` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSessionStatusChanged_parentEntryId` ON `DatabaseSessionStatusChanged` (`parentEntryId`)")
        // Keyed by (optionId, parentId), so one optionId can be stored under several parents. No
        // foreign key points from or to this table. No cascade ever removes these rows; they stay
        // until deleted directly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `experienceTypeValue` TEXT, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))")
        // Links an entry to the option ids it carries, one row per pair. No foreign key ties
        // either column to its table. The DatabaseChoicesResponse view starts from this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))")
        // Only optionId gets an extra index; lookups by entryId use the key's leading column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)")
        // Keyed by (id, parentEntryId), so an attachment id can repeat under different messages.
        // The parent is DatabaseMessage, not the entry, so the message row must be stored first.
        // Deleting the entry removes the message by one cascade and the attachment by the next.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, `resultType` TEXT, `referenceId` TEXT, `errorMessage` TEXT, `errorType` TEXT, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
        // imageId alone is the primary key. An image id can therefore belong to only one message,
        // even though the unique index below pairs it with parentEntryId. Writing the same imageId
        // under a second message conflicts with the first row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
        // As with rich links, id alone is the key, so a web view id is unique across all messages.
        // queryParams and pathParams are NOT NULL TEXT with no default, so every insert has to
        // supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
        // Keyed by field name within a conversation. DatabaseChoiceListCrossRef's foreign key
        // names (name, conversationId, choiceListId), and SQLite needs a unique index on those
        // parent columns, hence the extra unique index. onValidateSchema expects the isHidden
        // default as the word false. conversationId has no foreign key, so these rows survive a
        // conversation delete.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
        // conversationId is second in the key, so lookups by conversation alone need this separate
        // index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabasePreChatField_name_conversationId_choiceListId` ON `DatabasePreChatField` (`name`, `conversationId`, `choiceListId`)")
        // Last link of the chain DatabasePreChatField → DatabaseChoiceListCrossRef →
        // DatabaseChoiceListValue, each step ON DELETE CASCADE; deleting a pre-chat field clears
        // its choice list and values. The key is (conversationId, choiceListValueId), so a value
        // id exists once per conversation. Value V in list L1 and again in list L2 of conversation
        // C conflict.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child columns of the two-column foreign key, whose column order differs from
        // this table's own key.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")
        // The foreign key uses DatabasePreChatField's three-column unique index. choiceListId here
        // is NOT NULL, so a pre-chat field with a NULL choiceListId can never be a parent. This
        // table's key (choiceListId, conversationId) is in turn the parent key for
        // DatabaseChoiceListValue.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabasePreChatField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // conversationId is second in the key, so lookups by conversation alone need their own
        // index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")
        // One experience-type row per message, keyed by the message's entryId. values is
        // backquoted because VALUES is an SQL keyword; any SQL naming the column must quote it as
        // well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseExperienceType` (`parentEntryId` TEXT NOT NULL, `message` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceType_parentEntryId` ON `DatabaseExperienceType` (`parentEntryId`)")
        // Several choice rows per message, each with its own id. sourceType is NOT NULL with an
        // empty-text default; targetType has no default and must always be supplied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeChoices` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `message` TEXT, `targetType` TEXT NOT NULL, `targetProperty` TEXT, `sourceType` TEXT NOT NULL DEFAULT '', `sourceProperty` TEXT, `optionType` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeChoices_parentEntryId` ON `DatabaseExperienceTypeChoices` (`parentEntryId`)")
        // Unlike most children here, the foreign key declares ON UPDATE NO ACTION. Changing the
        // entryId of a DatabaseMessage that responses still reference makes that statement fail,
        // instead of carrying the new id down. Deletes still cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseExperienceTypeResponse` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `responseType` TEXT NOT NULL, `selectedValues` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeResponse_parentEntryId` ON `DatabaseExperienceTypeResponse` (`parentEntryId`)")
        // Each row has its own id and is removed by the cascade when its parent entry is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
        // At most one form-inputs row per message, since parentEntryId is the key. formTitle and
        // message are required; inputs, confirmMessage and type may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, `inputs` TEXT, `confirmMessage` TEXT, `type` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Sections are numbered by an AUTOINCREMENT id, which the select, date picker and text
        // input tables store as parentSectionId. A message can own several sections. Deleting the
        // message removes them and, through their cascades, every input inside them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
        // Keyed by (id, parentSectionId), but the unique index on parentSectionId alone allows one
        // select input per section. A second select input in section 5 conflicts even with a
        // different id. That unique index is also what lets DatabaseFormOptionItemCrossRef
        // reference parentSectionId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
        // Date picker inputs get only a plain index on parentSectionId, so one section can hold
        // several of them, unlike select inputs. The date columns are TEXT, and the schema checks
        // no format on them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
        // Same rules as the date picker table: several text inputs per section, keyed by (id,
        // parentSectionId), removed with their section.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
        // Links a select input's section to option parents. The foreign key targets
        // DatabaseSelectInput.parentSectionId, which is valid only because that column has a
        // unique index. parentId is not tied to any table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // parentId is second in the key, so lookups by it need this index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)")
        // Records which option ids were chosen for one input value. id points at
        // DatabaseInputValue.id, a table created further down. Deleting a form response cascades
        // to its input values and from them to these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
        // One form response per message, keyed by the message's entryId. It is the parent of
        // DatabaseFormError, DatabaseRecordResult and DatabaseInputValue, all of which cascade
        // from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT, `formTitle` TEXT, `inputValues` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // parentEntryId is the key, so a form response carries at most one error row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // One row per record result of a form response, keyed by the entry and the record's id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`, `recordReferenceId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Several values per form response, each numbered by an AUTOINCREMENT id that
        // DatabaseFormOptionItemSelectionCrossRef refers to.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")
        // A carousel has only this one key column, one row per message. Items in
        // DatabaseItemWithInteractions reference its parentEntryId, so this row must be written
        // before any of its items.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Items are numbered by an AUTOINCREMENT itemId and grouped by parentEntryId. Deleting the
        // message removes the carousel row and then its items.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")
        // One row per (itemId, parentId) pair, removed when the item goes. parentId gets its own
        // index because the key starts with itemId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")
        // Rows are keyed by target entry and sequenceNumber, one token per sequence number.
        // Writing sequence 3 twice for the same target conflicts. The foreign key points at
        // DatabaseConversationEntry.identifier, not entryId, so the target entry must already be
        // stored. batchNumber defaults to the number -1 and turnId to the text '-1'; validation
        // expects the two defaults written differently.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseStreamingToken` (`tokenType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `targetMessageIdentifier` TEXT NOT NULL, `batchNumber` INTEGER NOT NULL DEFAULT -1, `turnId` TEXT NOT NULL DEFAULT '-1', `text` TEXT, `valid` INTEGER, `reason` TEXT, PRIMARY KEY(`targetMessageIdentifier`, `sequenceNumber`), FOREIGN KEY(`targetMessageIdentifier`) REFERENCES `DatabaseConversationEntry`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Citations depend on a message and are numbered by an AUTOINCREMENT id. The cited
        // reference and cited details tables use that id as their own key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitation` (`parentEntryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitation_parentEntryId` ON `DatabaseCitation` (`parentEntryId`)")
        // parentId is both key and foreign key, so a citation has at most one cited reference.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedReference` (`parentId` INTEGER NOT NULL, `citedReferenceType` TEXT NOT NULL, `url` TEXT NOT NULL, `recordId` TEXT, `label` TEXT, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The same one-per-citation rule holds for details. DatabaseCitedInlineMetadata may
        // reference this table's parentId because it is this table's primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedDetails` (`parentId` INTEGER NOT NULL, `citedDetailsType` TEXT NOT NULL, PRIMARY KEY(`parentId`), FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitation`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Several inline metadata rows per details row. Deleting a message cascades message →
        // citation → details → these rows, four tables from one delete.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCitedInlineMetadata` (`parentId` INTEGER NOT NULL, `citedLocationOffset` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claimStartOffset` INTEGER, `claimEndOffset` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `DatabaseCitedDetails`(`parentId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCitedInlineMetadata_parentId` ON `DatabaseCitedInlineMetadata` (`parentId`)")
        // One error message per message. DatabaseErrorDetail references its parentEntryId, which
        // is valid because that column is the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseErrorMessage` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `errorCode` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseErrorMessage_parentEntryId` ON `DatabaseErrorMessage` (`parentEntryId`)")
        // Several details per error message. ON UPDATE NO ACTION means changing the key of an
        // error message that still has details fails the statement rather than updating them;
        // deletes still cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseErrorDetail` (`parentErrorMessageId` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentErrorMessageId`) REFERENCES `DatabaseErrorMessage`(`parentEntryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseErrorDetail_parentErrorMessageId` ON `DatabaseErrorDetail` (`parentErrorMessageId`)")
        // One cancel action per message, keyed by the message's entryId. Its foreign key also uses
        // ON UPDATE NO ACTION, so a message's entryId cannot be changed while a cancel action
        // refers to it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCancelAction` (`messageId` TEXT NOT NULL, `inReplyToMessageId` TEXT NOT NULL, `sequenceId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseCancelAction_messageId` ON `DatabaseCancelAction` (`messageId`)")
        // One conversation-updated row per entry. Its operations depend on it through the next
        // table's cascading key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationUpdated` (`entryId` TEXT NOT NULL, `updatedBy` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Operations are numbered by an AUTOINCREMENT id. The first four columns are NOT NULL with
        // no default, so each insert must supply all of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationUpdateOperation` (`activeModalities` TEXT NOT NULL, `transitionType` TEXT NOT NULL, `updateType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationUpdated`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationUpdateOperation_parentEntryId` ON `DatabaseConversationUpdateOperation` (`parentEntryId`)")
        // Actions belong to a conversation through a cascading key. Deleting a conversation
        // removes its actions and, through their cascades, the feedback and unknown payloads.
        // conversationEntryIdentifier refers to an entry by value only, with an index but no
        // foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationAction` (`actionId` TEXT NOT NULL, `actionType` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `conversationEntryIdentifier` TEXT NOT NULL, `actionInitiatedAt` INTEGER NOT NULL, `serverReceivedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`actionId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // actionId is already the primary key. onValidateSchema also expects this unique index, so
        // it has to be kept.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationAction_actionId` ON `DatabaseConversationAction` (`actionId`)")
        // Indexes the entry identifier stored by value, for finding the actions of one entry.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationEntryIdentifier` ON `DatabaseConversationAction` (`conversationEntryIdentifier`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationId` ON `DatabaseConversationAction` (`conversationId`)")
        // Participants of an action, one row per pair, with no foreign keys, so nothing cascades
        // into this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationActionParticipantCrossRef` (`actionId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`actionId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationActionParticipantCrossRef_subject` ON `DatabaseConversationActionParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationActionParticipantCrossRef_actionId` ON `DatabaseConversationActionParticipantCrossRef` (`actionId`)")
        // One feedback payload per action. Deleting the action removes it, but changing the
        // actionId of an action that has a payload fails because the update action is NO ACTION.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFeedbackPayload` (`actionId` TEXT NOT NULL, `feedback` TEXT NOT NULL, `text` TEXT, `details` TEXT, PRIMARY KEY(`actionId`), FOREIGN KEY(`actionId`) REFERENCES `DatabaseConversationAction`(`actionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same one-per-action rule and NO ACTION update as the feedback payload.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownActionPayload` (`actionId` TEXT NOT NULL, `rawPayload` TEXT, PRIMARY KEY(`actionId`), FOREIGN KEY(`actionId`) REFERENCES `DatabaseConversationAction`(`actionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // For each conversation and participant, finds the latest ParticipantChanged event and
        // lists the pair only if that event is an Add. SQLite takes the other plain columns from
        // the row holding the single MAX(). Example: subject S in conversation C has Add at 100
        // and Remove at 200; the group's row is the Remove, and HAVING drops it. A later Add at
        // 300 brings S back. MAX ignores NULL timestamps; if a pair has no timestamps at all,
        // SQLite picks the reported row itself.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Resolves each option choice to the entry it answered. It starts from an entry/option
        // pair and takes that entry's message and its inReplyToMessageId. It then finds the entry
        // whose identifier equals that id. Example: entry E2 chose option O, and its message
        // replies to identifier M1 held by entry E1, giving row (E2, O, E1). The inner joins drop
        // pairs whose message has no inReplyToMessageId or whose replied-to entry is not stored.
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Lists Message entries sent by a non-local participant whose role is not System, whose
        // transcriptedTimestamp is later than that of the conversation's inbound watermark entry.
        // COALESCE turns a missing watermark into -1. Example: watermark at 500, messages at 400
        // and 600 → only 600 counts; with no watermark both count. A NULL role fails the != test,
        // and an entry without a timestamp never passes the > test.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        // room_master_table holds the identity hash that Room reads on later opens to detect a
        // schema mismatch. The fixed id, together with INSERT OR REPLACE on the next line, keeps a
        // single row: writing again overwrites it instead of adding another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55c32e9536ff242577c218efc904688b')")
      }

      // Room runs this when it rebuilds the file instead of migrating it, then calls
      // createAllTables. Every ON DELETE in this schema is CASCADE, so dropping a parent first, as
      // DatabaseDeployment is here, deletes dependent rows rather than failing while foreign keys
      // are enforced. IF EXISTS lets this run on a file missing some tables. room_master_table is
      // left alone; createAllTables rewrites its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSessionStatusChanged`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListValue`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseExperienceType`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseExperienceTypeChoices`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseExperienceTypeResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseStreamingToken`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedReference`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedDetails`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCitedInlineMetadata`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseErrorMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseErrorDetail`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseCancelAction`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationUpdated`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationUpdateOperation`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationAction`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseConversationActionParticipantCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseFeedbackPayload`")
        connection.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownActionPayload`")
        // Views are dropped after their tables. SQLite does not block dropping a table a view
        // reads. The views have to be gone before createAllTables runs its CREATE VIEW statements,
        // which lack IF NOT EXISTS.
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`")
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`")
        connection.execSQL("DROP VIEW IF EXISTS `DatabaseUnreadMessageConversationEntries`")
      }

      // Left empty: createAllTables already writes the whole schema and the identity row.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker built by createInvalidationTracker on this connection. Later writes
        // to the listed tables can then notify observers of those tables and of the views that
        // read them.
        internalInitInvalidationTracker(connection)
      }

      // Runs before the migration steps and removes the sync triggers Room keeps for FTS tables.
      // createAllTables creates no FTS tables or triggers, so on a file it built there is nothing
      // for this to remove.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      // Left empty: no data fix-ups follow the migration steps.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each table block repeats one pattern. It builds a map of expected columns keyed by name,
        // a set of expected foreign keys and a set of expected indexes, all made fresh on every
        // call.
        val _columnsDatabaseDeployment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // After the name, Column's arguments are the declared type, the NOT NULL flag, and the
        // column's position in the primary key, with 0 meaning not part of it. Then comes the
        // default's SQL text, or null when the column has none. Here developerName has position 1,
        // matching PRIMARY KEY(`developerName`).
        _columnsDatabaseDeployment.put("developerName", Column("developerName", "TEXT", true, 1, null, 1))
        _columnsDatabaseDeployment.put("organizationId", Column("organizationId", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseDeployment: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseDeployment: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseDeployment: TableInfo = TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment)
        // read() reports what the file really contains for this table. Comparing it with the
        // expected description catches a migration whose result differs from createAllTables in a
        // column, key, index or default.
        val _existingDatabaseDeployment: TableInfo = read(connection, "DatabaseDeployment")
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          // The failure text names the table and its model class, then prints the expected and the
          // found description, so a failed open shows both side by side.
          return ValidationResult(false, """
              |DatabaseDeployment(com.salesforce.android.smi.database.room.model.DatabaseDeployment).
              | Expected:
              |""".trimMargin() + _infoDatabaseDeployment + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseDeployment)
        }
        val _columnsDatabaseParticipant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseParticipant.put("subject", Column("subject", "TEXT", true, 1, null, 1))
        _columnsDatabaseParticipant.put("isLocal", Column("isLocal", "INTEGER", true, 0, null, 1))
        _columnsDatabaseParticipant.put("app", Column("app", "TEXT", false, 0, null, 1))
        _columnsDatabaseParticipant.put("role", Column("role", "TEXT", false, 0, null, 1))
        _columnsDatabaseParticipant.put("context", Column("context", "TEXT", false, 0, null, 1))
        // The default is written with its single quotes, as "'User'", exactly as the CREATE
        // statement writes it.
        _columnsDatabaseParticipant.put("displayName", Column("displayName", "TEXT", true, 0, "'User'", 1))
        val _foreignKeysDatabaseParticipant: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseParticipant: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseParticipant: TableInfo = TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant)
        val _existingDatabaseParticipant: TableInfo = read(connection, "DatabaseParticipant")
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return ValidationResult(false, """
              |DatabaseParticipant(com.salesforce.android.smi.database.room.model.DatabaseParticipant).
              | Expected:
              |""".trimMargin() + _infoDatabaseParticipant + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseParticipant)
        }
        val _columnsDatabaseParticipantMenu: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseParticipantMenu.put("entryId", Column("entryId", "TEXT", true, 1, null, 1))
        val _foreignKeysDatabaseParticipantMenu: MutableSet<ForeignKey> = mutableSetOf()
        // ForeignKey takes, in order, the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Both actions here are CASCADE.
        _foreignKeysDatabaseParticipantMenu.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseParticipantMenu: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseParticipantMenu: TableInfo = TableInfo("DatabaseParticipantMenu", _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu, _indicesDatabaseParticipantMenu)
        val _existingDatabaseParticipantMenu: TableInfo = read(connection, "DatabaseParticipantMenu")
        if (!_infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return ValidationResult(false, """
              |DatabaseParticipantMenu(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu).
              | Expected:
              |""".trimMargin() + _infoDatabaseParticipantMenu + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseParticipantMenu)
        }
        val _columnsDatabaseConversation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // BLOB must match the type declared for identifier in the CREATE statement. A migration
        // that rebuilt the column under another type would fail this check.
        _columnsDatabaseConversation.put("identifier", Column("identifier", "BLOB", true, 1, null, 1))
        _columnsDatabaseConversation.put("developerName", Column("developerName", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversation.put("createdAt", Column("createdAt", "INTEGER", false, 0, null, 1))
        // DEFAULT NULL is recorded as the text "NULL", mirroring the clause in the CREATE
        // statement.
        _columnsDatabaseConversation.put("endedAt", Column("endedAt", "INTEGER", false, 0, "NULL", 1))
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, 1))
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, 1))
        // The default 0 is unquoted, mirroring DEFAULT 0 on an INTEGER column. Text defaults such
        // as channelIdentifier's keep their single quotes inside the Kotlin string.
        _columnsDatabaseConversation.put("lastActivityTimestamp", Column("lastActivityTimestamp", "INTEGER", true, 0, "0", 1))
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("activeModalities", Column("activeModalities", "TEXT", false, 0, "NULL", 1))
        _columnsDatabaseConversation.put("modalityTransitionType", Column("modalityTransitionType", "TEXT", false, 0, "NULL", 1))
        _columnsDatabaseConversation.put("channelIdentifier", Column("channelIdentifier", "TEXT", true, 0, "'com.salesforce.inapp.channel.default'", 1))
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("label", Column("label", "TEXT", false, 0, null, 1))
        _columnsDatabaseConversation.put("isChecked", Column("isChecked", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversation.put("errorType", Column("errorType", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseConversation: MutableSet<ForeignKey> = mutableSetOf()
        // Deleting or renaming a deployment's developerName cascades into this table, as the
        // CREATE statement declares.
        _foreignKeysDatabaseConversation.add(ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", listOf("developerName"), listOf("developerName")))
        val _indicesDatabaseConversation: MutableSet<Index> = mutableSetOf()
        // Both indexes are non-unique (false) and ascending. The last list holds one sort order
        // per indexed column.
        _indicesDatabaseConversation.add(Index("index_DatabaseConversation_developerName", false, listOf("developerName"), listOf("ASC")))
        _indicesDatabaseConversation.add(Index("index_DatabaseConversation_channelIdentifier", false, listOf("channelIdentifier"), listOf("ASC")))
        val _infoDatabaseConversation: TableInfo = TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation)
        val _existingDatabaseConversation: TableInfo = read(connection, "DatabaseConversation")
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return ValidationResult(false, """
              |DatabaseConversation(com.salesforce.android.smi.database.room.model.DatabaseConversation).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversation + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversation)
        }
        val _columnsDatabaseConversationParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // identifier has key position 1 and subject position 2, the order of PRIMARY
        // KEY(`identifier`, `subject`). Swapping them makes validation fail even though the key
        // covers the same columns.
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", Column("identifier", "BLOB", true, 1, null, 1))
        _columnsDatabaseConversationParticipantCrossRef.put("subject", Column("subject", "TEXT", true, 2, null, 1))
        // An empty foreign-key set means the table is expected to have none, so a migration that
        // added one would fail here.
        val _foreignKeysDatabaseConversationParticipantCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseConversationParticipantCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseConversationParticipantCrossRef.add(Index("index_DatabaseConversationParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationParticipantCrossRef.add(Index("index_DatabaseConversationParticipantCrossRef_identifier", false, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef)
        val _existingDatabaseConversationParticipantCrossRef: TableInfo = read(connection, "DatabaseConversationParticipantCrossRef")
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return ValidationResult(false, """
              |DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationParticipantCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationParticipantCrossRef)
        }
        val _columnsDatabaseConversationEntryParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", Column("entryId", "TEXT", true, 1, null, 1))
        // Same key layout as the conversation cross reference: entryId at position 1, subject at
        // position 2, and no foreign keys.
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", Column("subject", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseConversationEntryParticipantCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseConversationEntryParticipantCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseConversationEntryParticipantCrossRef.add(Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationEntryParticipantCrossRef.add(Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseConversationEntryParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef)
        val _existingDatabaseConversationEntryParticipantCrossRef: TableInfo = read(connection, "DatabaseConversationEntryParticipantCrossRef")
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return ValidationResult(false, """
              |DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationEntryParticipantCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationEntryParticipantCrossRef)
        }
        val _columnsDatabaseEntriesParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // unitId is INTEGER like DatabaseEntries.unitId, though no foreign key joins the two.
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", Column("unitId", "INTEGER", true, 1, null, 1))
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", Column("subject", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseEntriesParticipantCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseEntriesParticipantCrossRef: MutableSet<Index> = mutableSetOf()
        // Only the subject index is expected, matching the single CREATE INDEX issued for this
        // table.
        _indicesDatabaseEntriesParticipantCrossRef.add(Index("index_DatabaseEntriesParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        val _infoDatabaseEntriesParticipantCrossRef: TableInfo = TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef)
        val _existingDatabaseEntriesParticipantCrossRef: TableInfo = read(connection, "DatabaseEntriesParticipantCrossRef")
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return ValidationResult(false, """
              |DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseEntriesParticipantCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseEntriesParticipantCrossRef)
        }
        val _columnsDatabaseNotificationToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseNotificationToken.put("deviceId", Column("deviceId", "TEXT", true, 1, null, 1))
        _columnsDatabaseNotificationToken.put("deviceToken", Column("deviceToken", "TEXT", true, 0, null, 1))
        _columnsDatabaseNotificationToken.put("appVersion", Column("appVersion", "TEXT", false, 0, null, 1))
        _columnsDatabaseNotificationToken.put("status", Column("status", "TEXT", true, 0, null, 1))
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", Column("capabilitiesVersion", "TEXT", true, 0, "''", 1))
        // channelIdentifier is both key position 2 and a column with a quoted default; both must
        // match what the file holds.
        _columnsDatabaseNotificationToken.put("channelIdentifier", Column("channelIdentifier", "TEXT", true, 2, "'com.salesforce.inapp.channel.default'", 1))
        val _foreignKeysDatabaseNotificationToken: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseNotificationToken: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseNotificationToken.add(Index("index_DatabaseNotificationToken_channelIdentifier", false, listOf("channelIdentifier"), listOf("ASC")))
        val _infoDatabaseNotificationToken: TableInfo = TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken)
        val _existingDatabaseNotificationToken: TableInfo = read(connection, "DatabaseNotificationToken")
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return ValidationResult(false, """
              |DatabaseNotificationToken(com.salesforce.android.smi.database.room.model.DatabaseNotificationToken).
              | Expected:
              |""".trimMargin() + _infoDatabaseNotificationToken + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseNotificationToken)
        }
        val _columnsDatabaseConversationEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationEntry.put("senderDisplayName", Column("senderDisplayName", "TEXT", true, 0, null, 1))
        // conversationId is BLOB to match DatabaseConversation.identifier, the parent column it
        // references.
        _columnsDatabaseConversationEntry.put("conversationId", Column("conversationId", "BLOB", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("identifier", Column("identifier", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("entryType", Column("entryType", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", Column("transcriptedTimestamp", "INTEGER", false, 0, null, 1))
        _columnsDatabaseConversationEntry.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("status", Column("status", "INTEGER", true, 0, null, 1))
        _columnsDatabaseConversationEntry.put("modality", Column("modality", "TEXT", false, 0, "NULL", 1))
        // entryId holds key position 1 though it is put ninth. Columns are kept in a map keyed by
        // name, so the order of the put calls does not matter; only the key position is compared.
        _columnsDatabaseConversationEntry.put("entryId", Column("entryId", "TEXT", true, 1, null, 1))
        // The default is the bare word "true", exactly as in DEFAULT true.
        _columnsDatabaseConversationEntry.put("isDirty", Column("isDirty", "INTEGER", true, 0, "true", 1))
        _columnsDatabaseConversationEntry.put("errorMessage", Column("errorMessage", "TEXT", false, 0, null, 1))
        _columnsDatabaseConversationEntry.put("errorCode", Column("errorCode", "INTEGER", false, 0, null, 1))
        val _foreignKeysDatabaseConversationEntry: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseConversationEntry.add(ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", listOf("conversationId"), listOf("identifier")))
        val _indicesDatabaseConversationEntry: MutableSet<Index> = mutableSetOf()
        // true marks the index unique. Each entry in the last list is the sort order of the
        // matching column.
        _indicesDatabaseConversationEntry.add(Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, listOf("conversationId", "transcriptedTimestamp"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(Index("index_DatabaseConversationEntry_conversationId_identifier", true, listOf("conversationId", "identifier"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(Index("index_DatabaseConversationEntry_identifier", true, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationEntry: TableInfo = TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry)
        val _existingDatabaseConversationEntry: TableInfo = read(connection, "DatabaseConversationEntry")
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return ValidationResult(false, """
              |DatabaseConversationEntry(com.salesforce.android.smi.database.room.model.DatabaseConversationEntry).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationEntry + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationEntry)
        }
        val _columnsDatabaseMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseMessage.put("entryId", Column("entryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseMessage.put("messageType", Column("messageType", "TEXT", true, 0, null, 1))
        _columnsDatabaseMessage.put("formatType", Column("formatType", "TEXT", true, 0, null, 1))
        _columnsDatabaseMessage.put("text", Column("text", "TEXT", false, 0, null, 1))
        _columnsDatabaseMessage.put("inReplyToMessageId", Column("inReplyToMessageId", "TEXT", false, 0, null, 1))
        _columnsDatabaseMessage.put("messageReason", Column("messageReason", "TEXT", false, 0, null, 1))
        // "'-1'" is a quoted text default, unlike the unquoted -1 expected for
        // DatabaseStreamingToken.batchNumber.
        _columnsDatabaseMessage.put("identifier", Column("identifier", "TEXT", true, 0, "'-1'", 1))
        _columnsDatabaseMessage.put("wasRevised", Column("wasRevised", "INTEGER", false, 0, "NULL", 1))
        val _foreignKeysDatabaseMessage: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseMessage.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseMessage: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseMessage.add(Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, listOf("entryId", "inReplyToMessageId"), listOf("ASC", "ASC")))
        val _infoDatabaseMessage: TableInfo = TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage)
        val _existingDatabaseMessage: TableInfo = read(connection, "DatabaseMessage")
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return ValidationResult(false, """
              |DatabaseMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage).
              | Expected:
              |""".trimMargin() + _infoDatabaseMessage + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseMessage)
        }
        val _columnsDatabaseEntries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // entryId is NOT NULL but outside the key; unitId holds position 1.
        _columnsDatabaseEntries.put("entryId", Column("entryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseEntries.put("operation", Column("operation", "TEXT", true, 0, null, 1))
        _columnsDatabaseEntries.put("displayName", Column("displayName", "TEXT", true, 0, null, 1))
        // "NULL" mirrors DEFAULT NULL on supportedModalities.
        _columnsDatabaseEntries.put("supportedModalities", Column("supportedModalities", "TEXT", false, 0, "NULL", 1))
        // The description does not record AUTOINCREMENT; unitId is expected as an INTEGER column
        // at key position 1 like any other key column.
        _columnsDatabaseEntries.put("unitId", Column("unitId", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseEntries: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseEntries.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseEntries: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseEntries.add(Index("index_DatabaseEntries_entryId", false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseEntries: TableInfo = TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries)
        val _existingDatabaseEntries: TableInfo = read(connection, "DatabaseEntries")
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return ValidationResult(false, """
              |DatabaseEntries(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries).
              | Expected:
              |""".trimMargin() + _infoDatabaseEntries + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseEntries)
        }
        val _columnsDatabaseRoutingResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRoutingResult.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseRoutingResult.put("recordId", Column("recordId", "TEXT", true, 0, null, 1))
        _columnsDatabaseRoutingResult.put("failureType", Column("failureType", "TEXT", true, 0, null, 1))
        _columnsDatabaseRoutingResult.put("routingType", Column("routingType", "TEXT", true, 0, null, 1))
        // The empty default is written as two single quotes, as in the CREATE statement.
        _columnsDatabaseRoutingResult.put("failureReason", Column("failureReason", "TEXT", true, 0, "''", 1))
        _columnsDatabaseRoutingResult.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseRoutingResult.put("isEWTRequested", Column("isEWTRequested", "INTEGER", false, 0, null, 1))
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, 1))
        val _foreignKeysDatabaseRoutingResult: MutableSet<ForeignKey> = mutableSetOf()
        // The two lists pair columns by position: child parentEntryId maps to parent entryId.
        _foreignKeysDatabaseRoutingResult.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingResult: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseRoutingResult.add(Index("index_DatabaseRoutingResult_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingResult: TableInfo = TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult)
        val _existingDatabaseRoutingResult: TableInfo = read(connection, "DatabaseRoutingResult")
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return ValidationResult(false, """
              |DatabaseRoutingResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult).
              | Expected:
              |""".trimMargin() + _infoDatabaseRoutingResult + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseRoutingResult)
        }
        val _columnsDatabaseRoutingWorkResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRoutingWorkResult.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseRoutingWorkResult.put("workType", Column("workType", "TEXT", true, 0, null, 1))
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseRoutingWorkResult: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRoutingWorkResult.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingWorkResult: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseRoutingWorkResult.add(Index("index_DatabaseRoutingWorkResult_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingWorkResult: TableInfo = TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult)
        val _existingDatabaseRoutingWorkResult: TableInfo = read(connection, "DatabaseRoutingWorkResult")
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return ValidationResult(false, """
              |DatabaseRoutingWorkResult(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult).
              | Expected:
              |""".trimMargin() + _infoDatabaseRoutingWorkResult + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseRoutingWorkResult)
        }
        val _columnsDatabaseSessionStatusChanged: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseSessionStatusChanged.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionId", Column("sessionId", "TEXT", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("channelAddressIdentifier", Column("channelAddressIdentifier", "TEXT", true, 0, null, 1))
        // conversationId is expected without any foreign key, matching the CREATE statement.
        _columnsDatabaseSessionStatusChanged.put("conversationId", Column("conversationId", "BLOB", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionStatus", Column("sessionStatus", "TEXT", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionStartTime", Column("sessionStartTime", "INTEGER", true, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionStatusPrev", Column("sessionStatusPrev", "TEXT", false, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionEndTime", Column("sessionEndTime", "INTEGER", false, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("sessionEndedByRole", Column("sessionEndedByRole", "TEXT", false, 0, null, 1))
        _columnsDatabaseSessionStatusChanged.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseSessionStatusChanged: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSessionStatusChanged.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseSessionStatusChanged: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseSessionStatusChanged.add(Index("index_DatabaseSessionStatusChanged_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseSessionStatusChanged: TableInfo = TableInfo("DatabaseSessionStatusChanged", _columnsDatabaseSessionStatusChanged, _foreignKeysDatabaseSessionStatusChanged, _indicesDatabaseSessionStatusChanged)
        val _existingDatabaseSessionStatusChanged: TableInfo = read(connection, "DatabaseSessionStatusChanged")
        if (!_infoDatabaseSessionStatusChanged.equals(_existingDatabaseSessionStatusChanged)) {
          return ValidationResult(false, """
              |DatabaseSessionStatusChanged(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged).
              | Expected:
              |""".trimMargin() + _infoDatabaseSessionStatusChanged + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseSessionStatusChanged)
        }
        val _columnsDatabaseOptionItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // optionId at position 1 and parentId at position 2 form the key. The table is expected to
        // have no foreign keys and no indexes.
        _columnsDatabaseOptionItem.put("optionId", Column("optionId", "TEXT", true, 1, null, 1))
        _columnsDatabaseOptionItem.put("title", Column("title", "TEXT", false, 0, null, 1))
        _columnsDatabaseOptionItem.put("type", Column("type", "TEXT", true, 0, null, 1))
        _columnsDatabaseOptionItem.put("sortId", Column("sortId", "INTEGER", true, 0, null, 1))
        _columnsDatabaseOptionItem.put("optionValue", Column("optionValue", "TEXT", false, 0, "NULL", 1))
        _columnsDatabaseOptionItem.put("experienceTypeValue", Column("experienceTypeValue", "TEXT", false, 0, null, 1))
        _columnsDatabaseOptionItem.put("parentId", Column("parentId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseOptionItem: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseOptionItem: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseOptionItem: TableInfo = TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem)
        val _existingDatabaseOptionItem: TableInfo = read(connection, "DatabaseOptionItem")
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return ValidationResult(false, """
              |DatabaseOptionItem(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem).
              | Expected:
              |""".trimMargin() + _infoDatabaseOptionItem + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseOptionItem)
        }
        val _columnsDatabaseOptionItemCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseOptionItemCrossRef.put("entryId", Column("entryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseOptionItemCrossRef.put("optionId", Column("optionId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseOptionItemCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseOptionItemCrossRef: MutableSet<Index> = mutableSetOf()
        // Only the optionId index is expected; lookups by entryId use the key.
        _indicesDatabaseOptionItemCrossRef.add(Index("index_DatabaseOptionItemCrossRef_optionId", false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseOptionItemCrossRef: TableInfo = TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef)
        val _existingDatabaseOptionItemCrossRef: TableInfo = read(connection, "DatabaseOptionItemCrossRef")
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return ValidationResult(false, """
              |DatabaseOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseOptionItemCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseOptionItemCrossRef)
        }
        val _columnsDatabaseAttachment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseAttachment.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseAttachment.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsDatabaseAttachment.put("mimeType", Column("mimeType", "TEXT", true, 0, null, 1))
        _columnsDatabaseAttachment.put("url", Column("url", "TEXT", false, 0, null, 1))
        // parentEntryId is key position 2 here, after id at position 1.
        _columnsDatabaseAttachment.put("parentEntryId", Column("parentEntryId", "TEXT", true, 2, null, 1))
        _columnsDatabaseAttachment.put("resultType", Column("resultType", "TEXT", false, 0, null, 1))
        _columnsDatabaseAttachment.put("referenceId", Column("referenceId", "TEXT", false, 0, null, 1))
        _columnsDatabaseAttachment.put("errorMessage", Column("errorMessage", "TEXT", false, 0, null, 1))
        _columnsDatabaseAttachment.put("errorType", Column("errorType", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseAttachment: MutableSet<ForeignKey> = mutableSetOf()
        // The expected parent is DatabaseMessage, not DatabaseConversationEntry.
        _foreignKeysDatabaseAttachment.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseAttachment: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseAttachment.add(Index("index_DatabaseAttachment_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseAttachment: TableInfo = TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment)
        val _existingDatabaseAttachment: TableInfo = read(connection, "DatabaseAttachment")
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return ValidationResult(false, """
              |DatabaseAttachment(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment).
              | Expected:
              |""".trimMargin() + _infoDatabaseAttachment + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseAttachment)
        }
        val _columnsDatabaseRichLink: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRichLink.put("imageId", Column("imageId", "TEXT", true, 1, null, 1))
        _columnsDatabaseRichLink.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("url", Column("url", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("assetUrl", Column("assetUrl", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("mimeType", Column("mimeType", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("description", Column("description", "TEXT", false, 0, null, 1))
        _columnsDatabaseRichLink.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsDatabaseRichLink.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseRichLink: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRichLink.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRichLink: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseRichLink.add(Index("index_DatabaseRichLink_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        // Both indexes must be present: the plain one on parentEntryId and the unique one on
        // (parentEntryId, imageId).
        _indicesDatabaseRichLink.add(Index("index_DatabaseRichLink_parentEntryId_imageId", true, listOf("parentEntryId", "imageId"), listOf("ASC", "ASC")))
        val _infoDatabaseRichLink: TableInfo = TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink)
        val _existingDatabaseRichLink: TableInfo = read(connection, "DatabaseRichLink")
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return ValidationResult(false, """
              |DatabaseRichLink(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink).
              | Expected:
              |""".trimMargin() + _infoDatabaseRichLink + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseRichLink)
        }
        val _columnsDatabaseWebView: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseWebView.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseWebView.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseWebView.put("url", Column("url", "TEXT", false, 0, null, 1))
        _columnsDatabaseWebView.put("queryParams", Column("queryParams", "TEXT", true, 0, null, 1))
        _columnsDatabaseWebView.put("pathParams", Column("pathParams", "TEXT", true, 0, null, 1))
        _columnsDatabaseWebView.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseWebView.put("formattedUrl", Column("formattedUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseWebView: MutableSet<ForeignKey> = mutableSetOf()
        // Same cascading link to DatabaseMessage as attachments and rich links.
        _foreignKeysDatabaseWebView.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseWebView: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseWebView.add(Index("index_DatabaseWebView_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        _indicesDatabaseWebView.add(Index("index_DatabaseWebView_parentEntryId_id", true, listOf("parentEntryId", "id"), listOf("ASC", "ASC")))
        val _infoDatabaseWebView: TableInfo = TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView)
        val _existingDatabaseWebView: TableInfo = read(connection, "DatabaseWebView")
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return ValidationResult(false, """
              |DatabaseWebView(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView).
              | Expected:
              |""".trimMargin() + _infoDatabaseWebView + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseWebView)
        }
        val _columnsDatabasePreChatField: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabasePreChatField.put("name", Column("name", "TEXT", true, 1, null, 1))
        // The column name order needs no quoting here; only SQL text needs the backquotes, because
        // ORDER is a keyword.
        _columnsDatabasePreChatField.put("order", Column("order", "INTEGER", true, 0, null, 1))
        _columnsDatabasePreChatField.put("type", Column("type", "TEXT", true, 0, null, 1))
        _columnsDatabasePreChatField.put("required", Column("required", "INTEGER", true, 0, null, 1))
        _columnsDatabasePreChatField.put("maxLength", Column("maxLength", "INTEGER", true, 0, null, 1))
        _columnsDatabasePreChatField.put("userInput", Column("userInput", "TEXT", true, 0, null, 1))
        _columnsDatabasePreChatField.put("errorType", Column("errorType", "TEXT", true, 0, null, 1))
        // "false" mirrors DEFAULT false, written as a word.
        _columnsDatabasePreChatField.put("isHidden", Column("isHidden", "INTEGER", true, 0, "false", 1))
        // conversationId is key position 2 after name; choiceListId stays outside the key and
        // nullable.
        _columnsDatabasePreChatField.put("conversationId", Column("conversationId", "BLOB", true, 2, null, 1))
        _columnsDatabasePreChatField.put("choiceListId", Column("choiceListId", "TEXT", false, 0, null, 1))
        _columnsDatabasePreChatField.put("display", Column("display", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabasePreChatField: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabasePreChatField: MutableSet<Index> = mutableSetOf()
        _indicesDatabasePreChatField.add(Index("index_DatabasePreChatField_conversationId", false, listOf("conversationId"), listOf("ASC")))
        // This unique three-column index is the parent key for DatabaseChoiceListCrossRef, so
        // every migration has to keep it.
        _indicesDatabasePreChatField.add(Index("index_DatabasePreChatField_name_conversationId_choiceListId", true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabasePreChatField: TableInfo = TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField)
        val _existingDatabasePreChatField: TableInfo = read(connection, "DatabasePreChatField")
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return ValidationResult(false, """
              |DatabasePreChatField(com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField).
              | Expected:
              |""".trimMargin() + _infoDatabasePreChatField + """
              |
              | Found:
              |""".trimMargin() + _existingDatabasePreChatField)
        }
        val _columnsDatabaseChoiceListValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // order is again a plain column name here, backquoted only in SQL.
        _columnsDatabaseChoiceListValue.put("order", Column("order", "INTEGER", true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("choiceListValueName", Column("choiceListValueName", "TEXT", true, 0, null, 1))
        // choiceListValueId holds key position 2. conversationId, put further down, holds position
        // 1, matching PRIMARY KEY(`conversationId`, `choiceListValueId`).
        _columnsDatabaseChoiceListValue.put("choiceListValueId", Column("choiceListValueId", "TEXT", true, 2, null, 1))
        _columnsDatabaseChoiceListValue.put("isDefaultValue", Column("isDefaultValue", "INTEGER", true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("label", Column("label", "TEXT", true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("choiceListId", Column("choiceListId", "TEXT", true, 0, null, 1))
        _columnsDatabaseChoiceListValue.put("conversationId", Column("conversationId", "BLOB", true, 1, null, 1))
        val _foreignKeysDatabaseChoiceListValue: MutableSet<ForeignKey> = mutableSetOf()
        // A two-column foreign key: choiceListId and conversationId pair with the same-named
        // parent columns, in that order.
        _foreignKeysDatabaseChoiceListValue.add(ForeignKey("DatabaseChoiceListCrossRef", "CASCADE", "CASCADE", listOf("choiceListId", "conversationId"), listOf("choiceListId", "conversationId")))
        val _indicesDatabaseChoiceListValue: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseChoiceListValue.add(Index("index_DatabaseChoiceListValue_choiceListId_conversationId", false, listOf("choiceListId", "conversationId"), listOf("ASC", "ASC")))
        val _infoDatabaseChoiceListValue: TableInfo = TableInfo("DatabaseChoiceListValue", _columnsDatabaseChoiceListValue, _foreignKeysDatabaseChoiceListValue, _indicesDatabaseChoiceListValue)
        val _existingDatabaseChoiceListValue: TableInfo = read(connection, "DatabaseChoiceListValue")
        if (!_infoDatabaseChoiceListValue.equals(_existingDatabaseChoiceListValue)) {
          return ValidationResult(false, """
              |DatabaseChoiceListValue(com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue).
              | Expected:
              |""".trimMargin() + _infoDatabaseChoiceListValue + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseChoiceListValue)
        }
        val _columnsDatabaseChoiceListCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // name is NOT NULL but outside the key. It is needed for the three-column foreign key to
        // DatabasePreChatField.
        _columnsDatabaseChoiceListCrossRef.put("name", Column("name", "TEXT", true, 0, null, 1))
        // choiceListId holds key position 1 and conversationId position 2.
        _columnsDatabaseChoiceListCrossRef.put("choiceListId", Column("choiceListId", "TEXT", true, 1, null, 1))
        _columnsDatabaseChoiceListCrossRef.put("conversationId", Column("conversationId", "BLOB", true, 2, null, 1))
        val _foreignKeysDatabaseChoiceListCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        // The child and parent column lists follow the order of DatabasePreChatField's unique
        // index: name, conversationId, choiceListId.
        _foreignKeysDatabaseChoiceListCrossRef.add(ForeignKey("DatabasePreChatField", "CASCADE", "CASCADE", listOf("name", "conversationId", "choiceListId"), listOf("name", "conversationId", "choiceListId")))
        val _indicesDatabaseChoiceListCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseChoiceListCrossRef.add(Index("index_DatabaseChoiceListCrossRef_conversationId", false, listOf("conversationId"), listOf("ASC")))
        _indicesDatabaseChoiceListCrossRef.add(Index("index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId", true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabaseChoiceListCrossRef: TableInfo = TableInfo("DatabaseChoiceListCrossRef", _columnsDatabaseChoiceListCrossRef, _foreignKeysDatabaseChoiceListCrossRef, _indicesDatabaseChoiceListCrossRef)
        val _existingDatabaseChoiceListCrossRef: TableInfo = read(connection, "DatabaseChoiceListCrossRef")
        if (!_infoDatabaseChoiceListCrossRef.equals(_existingDatabaseChoiceListCrossRef)) {
          return ValidationResult(false, """
              |DatabaseChoiceListCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseChoiceListCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseChoiceListCrossRef)
        }
        val _columnsDatabaseExperienceType: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseExperienceType.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseExperienceType.put("message", Column("message", "TEXT", true, 0, null, 1))
        // values is NOT NULL TEXT with no default.
        _columnsDatabaseExperienceType.put("values", Column("values", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseExperienceType: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseExperienceType.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseExperienceType: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseExperienceType.add(Index("index_DatabaseExperienceType_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseExperienceType: TableInfo = TableInfo("DatabaseExperienceType", _columnsDatabaseExperienceType, _foreignKeysDatabaseExperienceType, _indicesDatabaseExperienceType)
        val _existingDatabaseExperienceType: TableInfo = read(connection, "DatabaseExperienceType")
        if (!_infoDatabaseExperienceType.equals(_existingDatabaseExperienceType)) {
          return ValidationResult(false, """
              |DatabaseExperienceType(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType).
              | Expected:
              |""".trimMargin() + _infoDatabaseExperienceType + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseExperienceType)
        }
        val _columnsDatabaseExperienceTypeChoices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseExperienceTypeChoices.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("message", Column("message", "TEXT", false, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("targetType", Column("targetType", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("targetProperty", Column("targetProperty", "TEXT", false, 0, null, 1))
        // sourceType expects the empty-text default; targetType above has none.
        _columnsDatabaseExperienceTypeChoices.put("sourceType", Column("sourceType", "TEXT", true, 0, "''", 1))
        _columnsDatabaseExperienceTypeChoices.put("sourceProperty", Column("sourceProperty", "TEXT", false, 0, null, 1))
        _columnsDatabaseExperienceTypeChoices.put("optionType", Column("optionType", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseExperienceTypeChoices: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseExperienceTypeChoices.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseExperienceTypeChoices: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseExperienceTypeChoices.add(Index("index_DatabaseExperienceTypeChoices_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseExperienceTypeChoices: TableInfo = TableInfo("DatabaseExperienceTypeChoices", _columnsDatabaseExperienceTypeChoices, _foreignKeysDatabaseExperienceTypeChoices, _indicesDatabaseExperienceTypeChoices)
        val _existingDatabaseExperienceTypeChoices: TableInfo = read(connection, "DatabaseExperienceTypeChoices")
        if (!_infoDatabaseExperienceTypeChoices.equals(_existingDatabaseExperienceTypeChoices)) {
          return ValidationResult(false, """
              |DatabaseExperienceTypeChoices(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices).
              | Expected:
              |""".trimMargin() + _infoDatabaseExperienceTypeChoices + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseExperienceTypeChoices)
        }
        val _columnsDatabaseExperienceTypeResponse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseExperienceTypeResponse.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseExperienceTypeResponse.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeResponse.put("responseType", Column("responseType", "TEXT", true, 0, null, 1))
        _columnsDatabaseExperienceTypeResponse.put("selectedValues", Column("selectedValues", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseExperienceTypeResponse: MutableSet<ForeignKey> = mutableSetOf()
        // The delete action CASCADE comes before the update action NO ACTION, the reverse of the
        // order the CREATE statement writes them in.
        _foreignKeysDatabaseExperienceTypeResponse.add(ForeignKey("DatabaseMessage", "CASCADE", "NO ACTION", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseExperienceTypeResponse: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseExperienceTypeResponse.add(Index("index_DatabaseExperienceTypeResponse_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseExperienceTypeResponse: TableInfo = TableInfo("DatabaseExperienceTypeResponse", _columnsDatabaseExperienceTypeResponse, _foreignKeysDatabaseExperienceTypeResponse, _indicesDatabaseExperienceTypeResponse)
        val _existingDatabaseExperienceTypeResponse: TableInfo = read(connection, "DatabaseExperienceTypeResponse")
        if (!_infoDatabaseExperienceTypeResponse.equals(_existingDatabaseExperienceTypeResponse)) {
          return ValidationResult(false, """
              |DatabaseExperienceTypeResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse).
              | Expected:
              |""".trimMargin() + _infoDatabaseExperienceTypeResponse + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseExperienceTypeResponse)
        }
        val _columnsDatabaseUnknownEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseUnknownEntry.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseUnknownEntry.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseUnknownEntry: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseUnknownEntry.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseUnknownEntry: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseUnknownEntry.add(Index("index_DatabaseUnknownEntry_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseUnknownEntry: TableInfo = TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry)
        val _existingDatabaseUnknownEntry: TableInfo = read(connection, "DatabaseUnknownEntry")
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return ValidationResult(false, """
              |DatabaseUnknownEntry(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry).
              | Expected:
              |""".trimMargin() + _infoDatabaseUnknownEntry + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseUnknownEntry)
        }
        val _columnsDatabaseFormInputs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormInputs.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseFormInputs.put("formTitle", Column("formTitle", "TEXT", true, 0, null, 1))
        _columnsDatabaseFormInputs.put("message", Column("message", "TEXT", true, 0, null, 1))
        _columnsDatabaseFormInputs.put("inputs", Column("inputs", "TEXT", false, 0, null, 1))
        _columnsDatabaseFormInputs.put("confirmMessage", Column("confirmMessage", "TEXT", false, 0, null, 1))
        _columnsDatabaseFormInputs.put("type", Column("type", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseFormInputs: MutableSet<ForeignKey> = mutableSetOf()
        // No indexes are expected because parentEntryId is itself the key.
        _foreignKeysDatabaseFormInputs.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormInputs: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseFormInputs: TableInfo = TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs)
        val _existingDatabaseFormInputs: TableInfo = read(connection, "DatabaseFormInputs")
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return ValidationResult(false, """
              |DatabaseFormInputs(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs).
              | Expected:
              |""".trimMargin() + _infoDatabaseFormInputs + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseFormInputs)
        }
        val _columnsDatabaseSingleInputSection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseSingleInputSection.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", Column("nextSectionInputId", "TEXT", false, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("submitForm", Column("submitForm", "INTEGER", false, 0, null, 1))
        _columnsDatabaseSingleInputSection.put("sectionType", Column("sectionType", "TEXT", true, 0, null, 1))
        // id is the AUTOINCREMENT key that all three input tables reference as parentSectionId.
        _columnsDatabaseSingleInputSection.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseSingleInputSection: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSingleInputSection.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseSingleInputSection: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseSingleInputSection.add(Index("index_DatabaseSingleInputSection_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseSingleInputSection: TableInfo = TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection)
        val _existingDatabaseSingleInputSection: TableInfo = read(connection, "DatabaseSingleInputSection")
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return ValidationResult(false, """
              |DatabaseSingleInputSection(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection).
              | Expected:
              |""".trimMargin() + _infoDatabaseSingleInputSection + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseSingleInputSection)
        }
        val _columnsDatabaseSelectInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // parentSectionId is put first but holds key position 2. id holds position 1, matching
        // PRIMARY KEY(`id`, `parentSectionId`).
        _columnsDatabaseSelectInput.put("parentSectionId", Column("parentSectionId", "INTEGER", true, 2, null, 1))
        _columnsDatabaseSelectInput.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseSelectInput.put("label", Column("label", "TEXT", true, 0, null, 1))
        _columnsDatabaseSelectInput.put("hintText", Column("hintText", "TEXT", false, 0, null, 1))
        // required is a nullable INTEGER in all three input tables, while multipleSelection below
        // is NOT NULL.
        _columnsDatabaseSelectInput.put("required", Column("required", "INTEGER", false, 0, null, 1))
        _columnsDatabaseSelectInput.put("multipleSelection", Column("multipleSelection", "INTEGER", true, 0, null, 1))
        _columnsDatabaseSelectInput.put("selectedOptionIndex", Column("selectedOptionIndex", "INTEGER", false, 0, null, 1))
        _columnsDatabaseSelectInput.put("inputType", Column("inputType", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseSelectInput: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseSelectInput.add(ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseSelectInput: MutableSet<Index> = mutableSetOf()
        // Unique here, but plain in the date picker and text input blocks. This difference is what
        // limits a section to one select input.
        _indicesDatabaseSelectInput.add(Index("index_DatabaseSelectInput_parentSectionId", true, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseSelectInput: TableInfo = TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput)
        val _existingDatabaseSelectInput: TableInfo = read(connection, "DatabaseSelectInput")
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return ValidationResult(false, """
              |DatabaseSelectInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).
              | Expected:
              |""".trimMargin() + _infoDatabaseSelectInput + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseSelectInput)
        }
        val _columnsDatabaseDatePickerInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseDatePickerInput.put("parentSectionId", Column("parentSectionId", "INTEGER", true, 2, null, 1))
        _columnsDatabaseDatePickerInput.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseDatePickerInput.put("label", Column("label", "TEXT", true, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("hintText", Column("hintText", "TEXT", false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("required", Column("required", "INTEGER", false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("dateFormat", Column("dateFormat", "TEXT", false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("startDate", Column("startDate", "TEXT", false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("minimumDate", Column("minimumDate", "TEXT", false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("maximumDate", Column("maximumDate", "TEXT", false, 0, null, 1))
        _columnsDatabaseDatePickerInput.put("inputType", Column("inputType", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseDatePickerInput: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseDatePickerInput.add(ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseDatePickerInput: MutableSet<Index> = mutableSetOf()
        // Non-unique, so a section may hold several date picker inputs.
        _indicesDatabaseDatePickerInput.add(Index("index_DatabaseDatePickerInput_parentSectionId", false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseDatePickerInput: TableInfo = TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput)
        val _existingDatabaseDatePickerInput: TableInfo = read(connection, "DatabaseDatePickerInput")
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return ValidationResult(false, """
              |DatabaseDatePickerInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).
              | Expected:
              |""".trimMargin() + _infoDatabaseDatePickerInput + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseDatePickerInput)
        }
        val _columnsDatabaseTextInput: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseTextInput.put("parentSectionId", Column("parentSectionId", "INTEGER", true, 2, null, 1))
        _columnsDatabaseTextInput.put("id", Column("id", "TEXT", true, 1, null, 1))
        _columnsDatabaseTextInput.put("label", Column("label", "TEXT", true, 0, null, 1))
        _columnsDatabaseTextInput.put("hintText", Column("hintText", "TEXT", false, 0, null, 1))
        _columnsDatabaseTextInput.put("required", Column("required", "INTEGER", false, 0, null, 1))
        _columnsDatabaseTextInput.put("textInputType", Column("textInputType", "TEXT", false, 0, null, 1))
        _columnsDatabaseTextInput.put("placeholder", Column("placeholder", "TEXT", false, 0, null, 1))
        _columnsDatabaseTextInput.put("prefixText", Column("prefixText", "TEXT", false, 0, null, 1))
        // maximumCharacterCount is a nullable INTEGER with no default.
        _columnsDatabaseTextInput.put("maximumCharacterCount", Column("maximumCharacterCount", "INTEGER", false, 0, null, 1))
        _columnsDatabaseTextInput.put("textContentType", Column("textContentType", "TEXT", false, 0, null, 1))
        _columnsDatabaseTextInput.put("keyboardType", Column("keyboardType", "TEXT", false, 0, null, 1))
        _columnsDatabaseTextInput.put("inputType", Column("inputType", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseTextInput: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseTextInput.add(ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseTextInput: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseTextInput.add(Index("index_DatabaseTextInput_parentSectionId", false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseTextInput: TableInfo = TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput)
        val _existingDatabaseTextInput: TableInfo = read(connection, "DatabaseTextInput")
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return ValidationResult(false, """
              |DatabaseTextInput(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).
              | Expected:
              |""".trimMargin() + _infoDatabaseTextInput + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseTextInput)
        }
        val _columnsDatabaseFormOptionItemCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // parentSectionId holds key position 1 and parentId position 2.
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", Column("parentSectionId", "INTEGER", true, 1, null, 1))
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", Column("parentId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseFormOptionItemCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        // The parent column is DatabaseSelectInput.parentSectionId, not DatabaseSelectInput.id.
        _foreignKeysDatabaseFormOptionItemCrossRef.add(ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("parentSectionId")))
        val _indicesDatabaseFormOptionItemCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseFormOptionItemCrossRef.add(Index("index_DatabaseFormOptionItemCrossRef_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemCrossRef: TableInfo = TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef)
        val _existingDatabaseFormOptionItemCrossRef: TableInfo = read(connection, "DatabaseFormOptionItemCrossRef")
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return ValidationResult(false, """
              |DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseFormOptionItemCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseFormOptionItemCrossRef)
        }
        val _columnsDatabaseFormOptionItemSelectionCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is INTEGER to match DatabaseInputValue.id, its parent.
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", Column("optionId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseFormOptionItemSelectionCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        // Points at DatabaseInputValue.id, the input value's AUTOINCREMENT key.
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
        val _indicesDatabaseFormOptionItemSelectionCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemSelectionCrossRef: TableInfo = TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef)
        val _existingDatabaseFormOptionItemSelectionCrossRef: TableInfo = read(connection, "DatabaseFormOptionItemSelectionCrossRef")
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return ValidationResult(false, """
              |DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseFormOptionItemSelectionCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseFormOptionItemSelectionCrossRef)
        }
        val _columnsDatabaseFormResponse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormResponse.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseFormResponse.put("resultType", Column("resultType", "TEXT", false, 0, null, 1))
        _columnsDatabaseFormResponse.put("formTitle", Column("formTitle", "TEXT", false, 0, null, 1))
        _columnsDatabaseFormResponse.put("inputValues", Column("inputValues", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseFormResponse: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseFormResponse.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        // No indexes are expected because parentEntryId is already the primary key.
        val _indicesDatabaseFormResponse: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseFormResponse: TableInfo = TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse)
        val _existingDatabaseFormResponse: TableInfo = read(connection, "DatabaseFormResponse")
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return ValidationResult(false, """
              |DatabaseFormResponse(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse).
              | Expected:
              |""".trimMargin() + _infoDatabaseFormResponse + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseFormResponse)
        }
        val _columnsDatabaseFormError: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFormError.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseFormError.put("errorType", Column("errorType", "TEXT", true, 0, null, 1))
        _columnsDatabaseFormError.put("errorMessage", Column("errorMessage", "TEXT", true, 0, null, 1))
        // errorCode is TEXT here, while DatabaseConversationEntry.errorCode is INTEGER.
        _columnsDatabaseFormError.put("errorCode", Column("errorCode", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseFormError: MutableSet<ForeignKey> = mutableSetOf()
        // The error, record result and input value blocks all expect DatabaseFormResponse as
        // parent, referenced by its parentEntryId.
        _foreignKeysDatabaseFormError.add(ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseFormError: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseFormError: TableInfo = TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError)
        val _existingDatabaseFormError: TableInfo = read(connection, "DatabaseFormError")
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return ValidationResult(false, """
              |DatabaseFormError(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError).
              | Expected:
              |""".trimMargin() + _infoDatabaseFormError + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseFormError)
        }
        val _columnsDatabaseRecordResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseRecordResult.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        // recordReferenceId holds key position 2. One response can therefore hold many record
        // results, one per reference id.
        _columnsDatabaseRecordResult.put("recordReferenceId", Column("recordReferenceId", "TEXT", true, 2, null, 1))
        // isCreated is NOT NULL with no default, so every record result must supply it.
        _columnsDatabaseRecordResult.put("isCreated", Column("isCreated", "INTEGER", true, 0, null, 1))
        _columnsDatabaseRecordResult.put("resultMessage", Column("resultMessage", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseRecordResult: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseRecordResult.add(ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseRecordResult: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseRecordResult: TableInfo = TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult)
        val _existingDatabaseRecordResult: TableInfo = read(connection, "DatabaseRecordResult")
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return ValidationResult(false, """
              |DatabaseRecordResult(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult).
              | Expected:
              |""".trimMargin() + _infoDatabaseRecordResult + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseRecordResult)
        }
        val _columnsDatabaseInputValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseInputValue.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseInputValue.put("inputValueType", Column("inputValueType", "TEXT", true, 0, null, 1))
        _columnsDatabaseInputValue.put("inputValueId", Column("inputValueId", "TEXT", true, 0, null, 1))
        _columnsDatabaseInputValue.put("inputValueLabel", Column("inputValueLabel", "TEXT", false, 0, null, 1))
        _columnsDatabaseInputValue.put("valueType", Column("valueType", "TEXT", false, 0, null, 1))
        _columnsDatabaseInputValue.put("value", Column("value", "TEXT", false, 0, null, 1))
        // id is the AUTOINCREMENT key; parentEntryId above links the value to its response.
        _columnsDatabaseInputValue.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseInputValue: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseInputValue.add(ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseInputValue: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseInputValue.add(Index("index_DatabaseInputValue_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseInputValue: TableInfo = TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue)
        val _existingDatabaseInputValue: TableInfo = read(connection, "DatabaseInputValue")
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return ValidationResult(false, """
              |DatabaseInputValue(com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue).
              | Expected:
              |""".trimMargin() + _infoDatabaseInputValue + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseInputValue)
        }
        val _columnsDatabaseCarousel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key is this table's only column.
        _columnsDatabaseCarousel.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        val _foreignKeysDatabaseCarousel: MutableSet<ForeignKey> = mutableSetOf()
        // The carousel row depends on its message; the item rows in the next block depend on the
        // carousel row.
        _foreignKeysDatabaseCarousel.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCarousel: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseCarousel: TableInfo = TableInfo("DatabaseCarousel", _columnsDatabaseCarousel, _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel)
        val _existingDatabaseCarousel: TableInfo = read(connection, "DatabaseCarousel")
        if (!_infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return ValidationResult(false, """
              |DatabaseCarousel(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel).
              | Expected:
              |""".trimMargin() + _infoDatabaseCarousel + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseCarousel)
        }
        val _columnsDatabaseItemWithInteractions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseItemWithInteractions.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseItemWithInteractions.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseItemWithInteractions.put("subTitle", Column("subTitle", "TEXT", false, 0, null, 1))
        _columnsDatabaseItemWithInteractions.put("imageId", Column("imageId", "TEXT", true, 0, null, 1))
        _columnsDatabaseItemWithInteractions.put("itemId", Column("itemId", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseItemWithInteractions: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseItemWithInteractions.add(ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseItemWithInteractions: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseItemWithInteractions.add(Index("index_DatabaseItemWithInteractions_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractions: TableInfo = TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions, _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions)
        val _existingDatabaseItemWithInteractions: TableInfo = read(connection, "DatabaseItemWithInteractions")
        if (!_infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return ValidationResult(false, """
              |DatabaseItemWithInteractions(com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions).
              | Expected:
              |""".trimMargin() + _infoDatabaseItemWithInteractions + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseItemWithInteractions)
        }
        val _columnsDatabaseItemWithInteractionsCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", Column("itemId", "INTEGER", true, 1, null, 1))
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", Column("parentId", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseItemWithInteractionsCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        // Cross-reference rows follow their item by itemId.
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE", listOf("itemId"), listOf("itemId")))
        val _indicesDatabaseItemWithInteractionsCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseItemWithInteractionsCrossRef.add(Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractionsCrossRef: TableInfo = TableInfo("DatabaseItemWithInteractionsCrossRef", _columnsDatabaseItemWithInteractionsCrossRef, _foreignKeysDatabaseItemWithInteractionsCrossRef, _indicesDatabaseItemWithInteractionsCrossRef)
        val _existingDatabaseItemWithInteractionsCrossRef: TableInfo = read(connection, "DatabaseItemWithInteractionsCrossRef")
        if (!_infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return ValidationResult(false, """
              |DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseItemWithInteractionsCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseItemWithInteractionsCrossRef)
        }
        val _columnsDatabaseStreamingToken: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseStreamingToken.put("tokenType", Column("tokenType", "TEXT", true, 0, null, 1))
        // sequenceNumber holds key position 2. targetMessageIdentifier, put later, holds position
        // 1.
        _columnsDatabaseStreamingToken.put("sequenceNumber", Column("sequenceNumber", "INTEGER", true, 2, null, 1))
        _columnsDatabaseStreamingToken.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsDatabaseStreamingToken.put("targetMessageIdentifier", Column("targetMessageIdentifier", "TEXT", true, 1, null, 1))
        // batchNumber expects the unquoted "-1" and turnId, two lines down, the quoted "'-1'";
        // swapping them fails the check.
        _columnsDatabaseStreamingToken.put("batchNumber", Column("batchNumber", "INTEGER", true, 0, "-1", 1))
        _columnsDatabaseStreamingToken.put("turnId", Column("turnId", "TEXT", true, 0, "'-1'", 1))
        _columnsDatabaseStreamingToken.put("text", Column("text", "TEXT", false, 0, null, 1))
        _columnsDatabaseStreamingToken.put("valid", Column("valid", "INTEGER", false, 0, null, 1))
        _columnsDatabaseStreamingToken.put("reason", Column("reason", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseStreamingToken: MutableSet<ForeignKey> = mutableSetOf()
        // The parent column is identifier, not entryId, matching REFERENCES
        // `DatabaseConversationEntry`(`identifier`) in the CREATE statement.
        _foreignKeysDatabaseStreamingToken.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("targetMessageIdentifier"), listOf("identifier")))
        val _indicesDatabaseStreamingToken: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseStreamingToken: TableInfo = TableInfo("DatabaseStreamingToken", _columnsDatabaseStreamingToken, _foreignKeysDatabaseStreamingToken, _indicesDatabaseStreamingToken)
        val _existingDatabaseStreamingToken: TableInfo = read(connection, "DatabaseStreamingToken")
        if (!_infoDatabaseStreamingToken.equals(_existingDatabaseStreamingToken)) {
          return ValidationResult(false, """
              |DatabaseStreamingToken(com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken).
              | Expected:
              |""".trimMargin() + _infoDatabaseStreamingToken + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseStreamingToken)
        }
        val _columnsDatabaseCitation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitation.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        // id is the AUTOINCREMENT key referenced by the cited reference and cited details tables.
        _columnsDatabaseCitation.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseCitation: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitation.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCitation: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseCitation.add(Index("index_DatabaseCitation_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseCitation: TableInfo = TableInfo("DatabaseCitation", _columnsDatabaseCitation, _foreignKeysDatabaseCitation, _indicesDatabaseCitation)
        val _existingDatabaseCitation: TableInfo = read(connection, "DatabaseCitation")
        if (!_infoDatabaseCitation.equals(_existingDatabaseCitation)) {
          return ValidationResult(false, """
              |DatabaseCitation(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation).
              | Expected:
              |""".trimMargin() + _infoDatabaseCitation + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseCitation)
        }
        val _columnsDatabaseCitedReference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // parentId at key position 1 limits a citation to one reference.
        _columnsDatabaseCitedReference.put("parentId", Column("parentId", "INTEGER", true, 1, null, 1))
        _columnsDatabaseCitedReference.put("citedReferenceType", Column("citedReferenceType", "TEXT", true, 0, null, 1))
        _columnsDatabaseCitedReference.put("url", Column("url", "TEXT", true, 0, null, 1))
        _columnsDatabaseCitedReference.put("recordId", Column("recordId", "TEXT", false, 0, null, 1))
        _columnsDatabaseCitedReference.put("label", Column("label", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseCitedReference: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitedReference.add(ForeignKey("DatabaseCitation", "CASCADE", "CASCADE", listOf("parentId"), listOf("id")))
        val _indicesDatabaseCitedReference: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseCitedReference: TableInfo = TableInfo("DatabaseCitedReference", _columnsDatabaseCitedReference, _foreignKeysDatabaseCitedReference, _indicesDatabaseCitedReference)
        val _existingDatabaseCitedReference: TableInfo = read(connection, "DatabaseCitedReference")
        if (!_infoDatabaseCitedReference.equals(_existingDatabaseCitedReference)) {
          return ValidationResult(false, """
              |DatabaseCitedReference(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference).
              | Expected:
              |""".trimMargin() + _infoDatabaseCitedReference + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseCitedReference)
        }
        val _columnsDatabaseCitedDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseCitedDetails.put("parentId", Column("parentId", "INTEGER", true, 1, null, 1))
        _columnsDatabaseCitedDetails.put("citedDetailsType", Column("citedDetailsType", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseCitedDetails: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCitedDetails.add(ForeignKey("DatabaseCitation", "CASCADE", "CASCADE", listOf("parentId"), listOf("id")))
        val _indicesDatabaseCitedDetails: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseCitedDetails: TableInfo = TableInfo("DatabaseCitedDetails", _columnsDatabaseCitedDetails, _foreignKeysDatabaseCitedDetails, _indicesDatabaseCitedDetails)
        val _existingDatabaseCitedDetails: TableInfo = read(connection, "DatabaseCitedDetails")
        if (!_infoDatabaseCitedDetails.equals(_existingDatabaseCitedDetails)) {
          return ValidationResult(false, """
              |DatabaseCitedDetails(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails).
              | Expected:
              |""".trimMargin() + _infoDatabaseCitedDetails + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseCitedDetails)
        }
        val _columnsDatabaseCitedInlineMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // parentId is outside the key here; id is the key, so many metadata rows can share one
        // parentId.
        _columnsDatabaseCitedInlineMetadata.put("parentId", Column("parentId", "INTEGER", true, 0, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("citedLocationOffset", Column("citedLocationOffset", "INTEGER", true, 0, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("claimStartOffset", Column("claimStartOffset", "INTEGER", false, 0, null, 1))
        _columnsDatabaseCitedInlineMetadata.put("claimEndOffset", Column("claimEndOffset", "INTEGER", false, 0, null, 1))
        val _foreignKeysDatabaseCitedInlineMetadata: MutableSet<ForeignKey> = mutableSetOf()
        // The parent is DatabaseCitedDetails.parentId, the key of that table.
        _foreignKeysDatabaseCitedInlineMetadata.add(ForeignKey("DatabaseCitedDetails", "CASCADE", "CASCADE", listOf("parentId"), listOf("parentId")))
        val _indicesDatabaseCitedInlineMetadata: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseCitedInlineMetadata.add(Index("index_DatabaseCitedInlineMetadata_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseCitedInlineMetadata: TableInfo = TableInfo("DatabaseCitedInlineMetadata", _columnsDatabaseCitedInlineMetadata, _foreignKeysDatabaseCitedInlineMetadata, _indicesDatabaseCitedInlineMetadata)
        val _existingDatabaseCitedInlineMetadata: TableInfo = read(connection, "DatabaseCitedInlineMetadata")
        if (!_infoDatabaseCitedInlineMetadata.equals(_existingDatabaseCitedInlineMetadata)) {
          return ValidationResult(false, """
              |DatabaseCitedInlineMetadata(com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata).
              | Expected:
              |""".trimMargin() + _infoDatabaseCitedInlineMetadata + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseCitedInlineMetadata)
        }
        val _columnsDatabaseErrorMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseErrorMessage.put("parentEntryId", Column("parentEntryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseErrorMessage.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsDatabaseErrorMessage.put("errorCode", Column("errorCode", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseErrorMessage: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseErrorMessage.add(ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseErrorMessage: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseErrorMessage.add(Index("index_DatabaseErrorMessage_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseErrorMessage: TableInfo = TableInfo("DatabaseErrorMessage", _columnsDatabaseErrorMessage, _foreignKeysDatabaseErrorMessage, _indicesDatabaseErrorMessage)
        val _existingDatabaseErrorMessage: TableInfo = read(connection, "DatabaseErrorMessage")
        if (!_infoDatabaseErrorMessage.equals(_existingDatabaseErrorMessage)) {
          return ValidationResult(false, """
              |DatabaseErrorMessage(com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage).
              | Expected:
              |""".trimMargin() + _infoDatabaseErrorMessage + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseErrorMessage)
        }
        val _columnsDatabaseErrorDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // parentErrorMessageId is TEXT to match DatabaseErrorMessage.parentEntryId.
        _columnsDatabaseErrorDetail.put("parentErrorMessageId", Column("parentErrorMessageId", "TEXT", true, 0, null, 1))
        _columnsDatabaseErrorDetail.put("errorMessage", Column("errorMessage", "TEXT", true, 0, null, 1))
        _columnsDatabaseErrorDetail.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseErrorDetail: MutableSet<ForeignKey> = mutableSetOf()
        // Delete action CASCADE and update action NO ACTION, as in the CREATE statement.
        _foreignKeysDatabaseErrorDetail.add(ForeignKey("DatabaseErrorMessage", "CASCADE", "NO ACTION", listOf("parentErrorMessageId"), listOf("parentEntryId")))
        val _indicesDatabaseErrorDetail: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseErrorDetail.add(Index("index_DatabaseErrorDetail_parentErrorMessageId", false, listOf("parentErrorMessageId"), listOf("ASC")))
        val _infoDatabaseErrorDetail: TableInfo = TableInfo("DatabaseErrorDetail", _columnsDatabaseErrorDetail, _foreignKeysDatabaseErrorDetail, _indicesDatabaseErrorDetail)
        val _existingDatabaseErrorDetail: TableInfo = read(connection, "DatabaseErrorDetail")
        if (!_infoDatabaseErrorDetail.equals(_existingDatabaseErrorDetail)) {
          return ValidationResult(false, """
              |DatabaseErrorDetail(com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail).
              | Expected:
              |""".trimMargin() + _infoDatabaseErrorDetail + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseErrorDetail)
        }
        val _columnsDatabaseCancelAction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // messageId is both this table's key and the foreign key to the message's entryId.
        _columnsDatabaseCancelAction.put("messageId", Column("messageId", "TEXT", true, 1, null, 1))
        _columnsDatabaseCancelAction.put("inReplyToMessageId", Column("inReplyToMessageId", "TEXT", true, 0, null, 1))
        _columnsDatabaseCancelAction.put("sequenceId", Column("sequenceId", "INTEGER", true, 0, null, 1))
        _columnsDatabaseCancelAction.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysDatabaseCancelAction: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseCancelAction.add(ForeignKey("DatabaseMessage", "CASCADE", "NO ACTION", listOf("messageId"), listOf("entryId")))
        val _indicesDatabaseCancelAction: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseCancelAction.add(Index("index_DatabaseCancelAction_messageId", false, listOf("messageId"), listOf("ASC")))
        val _infoDatabaseCancelAction: TableInfo = TableInfo("DatabaseCancelAction", _columnsDatabaseCancelAction, _foreignKeysDatabaseCancelAction, _indicesDatabaseCancelAction)
        val _existingDatabaseCancelAction: TableInfo = read(connection, "DatabaseCancelAction")
        if (!_infoDatabaseCancelAction.equals(_existingDatabaseCancelAction)) {
          return ValidationResult(false, """
              |DatabaseCancelAction(com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction).
              | Expected:
              |""".trimMargin() + _infoDatabaseCancelAction + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseCancelAction)
        }
        val _columnsDatabaseConversationUpdated: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationUpdated.put("entryId", Column("entryId", "TEXT", true, 1, null, 1))
        _columnsDatabaseConversationUpdated.put("updatedBy", Column("updatedBy", "TEXT", true, 0, null, 1))
        val _foreignKeysDatabaseConversationUpdated: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseConversationUpdated.add(ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseConversationUpdated: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseConversationUpdated: TableInfo = TableInfo("DatabaseConversationUpdated", _columnsDatabaseConversationUpdated, _foreignKeysDatabaseConversationUpdated, _indicesDatabaseConversationUpdated)
        val _existingDatabaseConversationUpdated: TableInfo = read(connection, "DatabaseConversationUpdated")
        if (!_infoDatabaseConversationUpdated.equals(_existingDatabaseConversationUpdated)) {
          return ValidationResult(false, """
              |DatabaseConversationUpdated(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdated).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationUpdated + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationUpdated)
        }
        val _columnsDatabaseConversationUpdateOperation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // activeModalities is NOT NULL here with no default, unlike DatabaseConversation's
        // nullable column of the same name.
        _columnsDatabaseConversationUpdateOperation.put("activeModalities", Column("activeModalities", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationUpdateOperation.put("transitionType", Column("transitionType", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationUpdateOperation.put("updateType", Column("updateType", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationUpdateOperation.put("parentEntryId", Column("parentEntryId", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationUpdateOperation.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDatabaseConversationUpdateOperation: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseConversationUpdateOperation.add(ForeignKey("DatabaseConversationUpdated", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseConversationUpdateOperation: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseConversationUpdateOperation.add(Index("index_DatabaseConversationUpdateOperation_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseConversationUpdateOperation: TableInfo = TableInfo("DatabaseConversationUpdateOperation", _columnsDatabaseConversationUpdateOperation, _foreignKeysDatabaseConversationUpdateOperation, _indicesDatabaseConversationUpdateOperation)
        val _existingDatabaseConversationUpdateOperation: TableInfo = read(connection, "DatabaseConversationUpdateOperation")
        if (!_infoDatabaseConversationUpdateOperation.equals(_existingDatabaseConversationUpdateOperation)) {
          return ValidationResult(false, """
              |DatabaseConversationUpdateOperation(com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdateOperation).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationUpdateOperation + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationUpdateOperation)
        }
        val _columnsDatabaseConversationAction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationAction.put("actionId", Column("actionId", "TEXT", true, 1, null, 1))
        _columnsDatabaseConversationAction.put("actionType", Column("actionType", "TEXT", true, 0, null, 1))
        // conversationId is BLOB to match DatabaseConversation.identifier.
        _columnsDatabaseConversationAction.put("conversationId", Column("conversationId", "BLOB", true, 0, null, 1))
        _columnsDatabaseConversationAction.put("conversationEntryIdentifier", Column("conversationEntryIdentifier", "TEXT", true, 0, null, 1))
        _columnsDatabaseConversationAction.put("actionInitiatedAt", Column("actionInitiatedAt", "INTEGER", true, 0, null, 1))
        _columnsDatabaseConversationAction.put("serverReceivedTimestamp", Column("serverReceivedTimestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysDatabaseConversationAction: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseConversationAction.add(ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", listOf("conversationId"), listOf("identifier")))
        val _indicesDatabaseConversationAction: MutableSet<Index> = mutableSetOf()
        // The unique actionId index is expected alongside the primary key on the same column.
        _indicesDatabaseConversationAction.add(Index("index_DatabaseConversationAction_actionId", true, listOf("actionId"), listOf("ASC")))
        _indicesDatabaseConversationAction.add(Index("index_DatabaseConversationAction_conversationEntryIdentifier", false, listOf("conversationEntryIdentifier"), listOf("ASC")))
        _indicesDatabaseConversationAction.add(Index("index_DatabaseConversationAction_conversationId", false, listOf("conversationId"), listOf("ASC")))
        val _infoDatabaseConversationAction: TableInfo = TableInfo("DatabaseConversationAction", _columnsDatabaseConversationAction, _foreignKeysDatabaseConversationAction, _indicesDatabaseConversationAction)
        val _existingDatabaseConversationAction: TableInfo = read(connection, "DatabaseConversationAction")
        if (!_infoDatabaseConversationAction.equals(_existingDatabaseConversationAction)) {
          return ValidationResult(false, """
              |DatabaseConversationAction(com.salesforce.android.smi.database.room.model.DatabaseConversationAction).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationAction + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationAction)
        }
        val _columnsDatabaseConversationActionParticipantCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseConversationActionParticipantCrossRef.put("actionId", Column("actionId", "TEXT", true, 1, null, 1))
        _columnsDatabaseConversationActionParticipantCrossRef.put("subject", Column("subject", "TEXT", true, 2, null, 1))
        val _foreignKeysDatabaseConversationActionParticipantCrossRef: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDatabaseConversationActionParticipantCrossRef: MutableSet<Index> = mutableSetOf()
        _indicesDatabaseConversationActionParticipantCrossRef.add(Index("index_DatabaseConversationActionParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationActionParticipantCrossRef.add(Index("index_DatabaseConversationActionParticipantCrossRef_actionId", false, listOf("actionId"), listOf("ASC")))
        val _infoDatabaseConversationActionParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationActionParticipantCrossRef", _columnsDatabaseConversationActionParticipantCrossRef, _foreignKeysDatabaseConversationActionParticipantCrossRef, _indicesDatabaseConversationActionParticipantCrossRef)
        val _existingDatabaseConversationActionParticipantCrossRef: TableInfo = read(connection, "DatabaseConversationActionParticipantCrossRef")
        if (!_infoDatabaseConversationActionParticipantCrossRef.equals(_existingDatabaseConversationActionParticipantCrossRef)) {
          return ValidationResult(false, """
              |DatabaseConversationActionParticipantCrossRef(com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationActionParticipantCrossRef).
              | Expected:
              |""".trimMargin() + _infoDatabaseConversationActionParticipantCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseConversationActionParticipantCrossRef)
        }
        val _columnsDatabaseFeedbackPayload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseFeedbackPayload.put("actionId", Column("actionId", "TEXT", true, 1, null, 1))
        _columnsDatabaseFeedbackPayload.put("feedback", Column("feedback", "TEXT", true, 0, null, 1))
        _columnsDatabaseFeedbackPayload.put("text", Column("text", "TEXT", false, 0, null, 1))
        _columnsDatabaseFeedbackPayload.put("details", Column("details", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseFeedbackPayload: MutableSet<ForeignKey> = mutableSetOf()
        // The feedback and unknown payload blocks both expect CASCADE on delete and NO ACTION on
        // update.
        _foreignKeysDatabaseFeedbackPayload.add(ForeignKey("DatabaseConversationAction", "CASCADE", "NO ACTION", listOf("actionId"), listOf("actionId")))
        val _indicesDatabaseFeedbackPayload: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseFeedbackPayload: TableInfo = TableInfo("DatabaseFeedbackPayload", _columnsDatabaseFeedbackPayload, _foreignKeysDatabaseFeedbackPayload, _indicesDatabaseFeedbackPayload)
        val _existingDatabaseFeedbackPayload: TableInfo = read(connection, "DatabaseFeedbackPayload")
        if (!_infoDatabaseFeedbackPayload.equals(_existingDatabaseFeedbackPayload)) {
          return ValidationResult(false, """
              |DatabaseFeedbackPayload(com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload).
              | Expected:
              |""".trimMargin() + _infoDatabaseFeedbackPayload + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseFeedbackPayload)
        }
        val _columnsDatabaseUnknownActionPayload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDatabaseUnknownActionPayload.put("actionId", Column("actionId", "TEXT", true, 1, null, 1))
        // rawPayload is the only data column and may be null.
        _columnsDatabaseUnknownActionPayload.put("rawPayload", Column("rawPayload", "TEXT", false, 0, null, 1))
        val _foreignKeysDatabaseUnknownActionPayload: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysDatabaseUnknownActionPayload.add(ForeignKey("DatabaseConversationAction", "CASCADE", "NO ACTION", listOf("actionId"), listOf("actionId")))
        val _indicesDatabaseUnknownActionPayload: MutableSet<Index> = mutableSetOf()
        val _infoDatabaseUnknownActionPayload: TableInfo = TableInfo("DatabaseUnknownActionPayload", _columnsDatabaseUnknownActionPayload, _foreignKeysDatabaseUnknownActionPayload, _indicesDatabaseUnknownActionPayload)
        val _existingDatabaseUnknownActionPayload: TableInfo = read(connection, "DatabaseUnknownActionPayload")
        if (!_infoDatabaseUnknownActionPayload.equals(_existingDatabaseUnknownActionPayload)) {
          return ValidationResult(false, """
              |DatabaseUnknownActionPayload(com.salesforce.android.smi.database.room.model.DatabaseUnknownActionPayload).
              | Expected:
              |""".trimMargin() + _infoDatabaseUnknownActionPayload + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseUnknownActionPayload)
        }
        // Views are checked by name and full SQL text, not by columns. The expected text is the
        // same string createAllTables executes, spaces and line breaks included. Editing either
        // copy alone makes validation fail for every file created from the other.
        val _infoDatabaseActiveParticipant: ViewInfo = ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // ViewInfo.read fetches the CREATE VIEW text that the file stores for this view.
        val _existingDatabaseActiveParticipant: ViewInfo = ViewInfo.read(connection, "DatabaseActiveParticipant")
        if (!_infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return ValidationResult(false, """
              |DatabaseActiveParticipant(com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant).
              | Expected:
              |""".trimMargin() + _infoDatabaseActiveParticipant + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseActiveParticipant)
        }
        // The exact-text rule applies here too. This view joins DatabaseConversationEntry twice:
        // once for the choosing entry and once for the entry replied to.
        val _infoDatabaseChoicesResponse: ViewInfo = ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        val _existingDatabaseChoicesResponse: ViewInfo = ViewInfo.read(connection, "DatabaseChoicesResponse")
        if (!_infoDatabaseChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return ValidationResult(false, """
              |DatabaseChoicesResponse(com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse).
              | Expected:
              |""".trimMargin() + _infoDatabaseChoicesResponse + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseChoicesResponse)
        }
        // Checked last. Its text includes a doubled space in "c.identifier =  ce.conversationId",
        // which must stay the same in both copies.
        val _infoDatabaseUnreadMessageConversationEntries: ViewInfo = ViewInfo("DatabaseUnreadMessageConversationEntries", "CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        val _existingDatabaseUnreadMessageConversationEntries: ViewInfo = ViewInfo.read(connection, "DatabaseUnreadMessageConversationEntries")
        if (!_infoDatabaseUnreadMessageConversationEntries.equals(_existingDatabaseUnreadMessageConversationEntries)) {
          return ValidationResult(false, """
              |DatabaseUnreadMessageConversationEntries(com.salesforce.android.smi.database.room.model.views.DatabaseUnreadMessageConversationEntries).
              | Expected:
              |""".trimMargin() + _infoDatabaseUnreadMessageConversationEntries + """
              |
              | Found:
              |""".trimMargin() + _existingDatabaseUnreadMessageConversationEntries)
        }
        // Reached only when all 54 tables and 3 views match; the null means there is no error
        // message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

    /**
     * Builds the tracker Room uses to tell observers which tables changed. Every table is passed
     * by name, and each view is mapped to the tables it reads. An observer of a view is then
     * notified when any of those tables changes. A table left out of the name list would change
     * without notifying anyone.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because the schema has no FTS tables, so no table stands in for another.
        val shadowTablesMap = mutableMapOf<String, String>()
        // Each database view mapped to the tables it reads from
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        // Keys are view names in lower case. DatabaseActiveParticipant reads the entries cross
        // reference, DatabaseEntries and DatabaseConversationEntry, the three tables in its FROM
        // and joins.
        viewTables["databaseactiveparticipant"] = mutableSetOf("DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseConversationEntry")
        // DatabaseConversationEntry appears once though the view joins it twice; a change to it
        // invalidates the view either way.
        viewTables["databasechoicesresponse"] = mutableSetOf("DatabaseOptionItemCrossRef", "DatabaseConversationEntry", "DatabaseMessage")
        // Four tables, the four joined in the view, so a change to a participant's isLocal or role
        // also notifies observers of this view.
        viewTables["databaseunreadmessageconversationentries"] = mutableSetOf("DatabaseConversationEntry", "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseConversation")
        // The names must cover every table that createAllTables creates. They are listed in the
        // same order as that method.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage", "DatabaseErrorDetail", "DatabaseCancelAction", "DatabaseConversationUpdated", "DatabaseConversationUpdateOperation", "DatabaseConversationAction", "DatabaseConversationActionParticipantCrossRef", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload")
    }

    /**
     * Deletes every row of all 54 tables while keeping the tables and views. room_master_table is
     * not listed, so the identity row stays.
     */
    public override fun clearAllTables() {
        // The leading true tells performClear that these tables use foreign keys, so it adjusts
        // key enforcement while it deletes. Views need no clearing because they hold no rows of
        // their own.
        performClear(true, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage", "DatabaseErrorDetail", "DatabaseCancelAction", "DatabaseConversationUpdated", "DatabaseConversationUpdateOperation", "DatabaseConversationAction", "DatabaseConversationActionParticipantCrossRef", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload")
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation needs, as reported
     * by that implementation's getRequiredConverters(). Room checks this map against the
     * converters supplied when the database is built. A DAO whose converter was never supplied
     * fails at setup, not at its first query.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Keys are the fully qualified DAO interfaces, one line for each of the 55 DAOs that the
        // lazy fields above also cover.
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.DeploymentDao::class] = com.salesforce.android.smi.database.room.dao.DeploymentDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.NotificationTokenDao::class] = com.salesforce.android.smi.database.room.dao.NotificationTokenDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ParticipantDao::class] = com.salesforce.android.smi.database.room.dao.ParticipantDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ClientMenuDao::class] = com.salesforce.android.smi.database.room.dao.ClientMenuDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.PreChatFieldDao::class] = com.salesforce.android.smi.database.room.dao.PreChatFieldDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ChoiceListValueDao::class] = com.salesforce.android.smi.database.room.dao.ChoiceListValueDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationDao::class] = com.salesforce.android.smi.database.room.dao.ConversationDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ActiveParticipantDao::class] = com.salesforce.android.smi.database.room.dao.ActiveParticipantDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationEntryDao::class] = com.salesforce.android.smi.database.room.dao.ConversationEntryDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.MessageDao::class] = com.salesforce.android.smi.database.room.dao.MessageDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.EntriesDao::class] = com.salesforce.android.smi.database.room.dao.EntriesDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.RoutingResultDao::class] = com.salesforce.android.smi.database.room.dao.RoutingResultDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao::class] = com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao::class] = com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.StreamingTokenDao::class] = com.salesforce.android.smi.database.room.dao.StreamingTokenDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao::class] = com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao::class] = com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao::class] = com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.CarouselDao::class] = com.salesforce.android.smi.database.room.dao.content.component.CarouselDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao::class] = com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.WebViewDao::class] = com.salesforce.android.smi.database.room.dao.content.component.WebViewDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao::class] = com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao::class] = com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.UnknownEntryDao::class] = com.salesforce.android.smi.database.room.dao.UnknownEntryDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao::class] = com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao::class] = com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao::class] = com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao::class] = com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao::class] = com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.CancelActionDao::class] = com.salesforce.android.smi.database.room.dao.CancelActionDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationActionDao::class] = com.salesforce.android.smi.database.room.dao.ConversationActionDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao::class] = com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao::class] = com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    /**
     * Empty set: none of the steps in createAutoMigrations needs a spec object, so none has to be
     * supplied when building the database.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

  /**
   * Returns the automatic migration steps in ascending order of version. The autoMigrationSpecs
   * argument is not read, which fits the empty spec set above.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    // Each step object moves the file up one version, named by its from and to numbers; 1→2 is the
    // only step here out of version 1.
    _autoMigrations.add(CoreDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_11_12_Impl())
    // The list jumps from 11→12 to 14→15, and also has no step out of 2 (before 3→4) or 7 (before
    // 8→9). A file at version 2, 7, 12 or 13 has no route to 27 through this list.
    _autoMigrations.add(CoreDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_25_26_Impl())
    // 26→27 is the highest step listed here. If the schema version is raised, a new step ending at
    // that version has to be added, or Room will find no path from 26.
    _autoMigrations.add(CoreDatabase_AutoMigration_26_27_Impl())
    return _autoMigrations
  }

  /**
   * Every accessor returns the same DAO for the life of this database object; the first call
   * builds it through the matching lazy field.
   */
  public override fun deploymentDao(): DeploymentDao = _deploymentDao.value

  public override fun notificationTokenDao(): NotificationTokenDao = _notificationTokenDao.value

  public override fun participantDao(): ParticipantDao = _participantDao.value

  public override fun clientMenuDao(): ClientMenuDao = _clientMenuDao.value

  public override fun preChatFieldDao(): PreChatFieldDao = _preChatFieldDao.value

  /**
   * Named choiceListDao, but returns the ChoiceListValueDao held in _choiceListValueDao.
   */
  public override fun choiceListDao(): ChoiceListValueDao = _choiceListValueDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun activeParticipantDao(): ActiveParticipantDao = _activeParticipantDao.value

  public override fun conversationEntryDao(): ConversationEntryDao = _conversationEntryDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun entriesDao(): EntriesDao = _entriesDao.value

  /**
   * routingDao returns the RoutingResultDao, and routingWorkDao below returns the
   * RoutingWorkResultDao; the accessor names drop the word Result.
   */
  public override fun routingDao(): RoutingResultDao = _routingResultDao.value

  public override fun routingWorkDao(): RoutingWorkResultDao = _routingWorkResultDao.value

  public override fun sessionStatusChangedDao(): SessionStatusChangedDao =
      _sessionStatusChangedDao.value

  public override fun streamingTokenDao(): StreamingTokenDao = _streamingTokenDao.value

  public override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  public override fun richLinkDao(): RichLinkDao = _richLinkDao.value

  public override fun optionItemDao(): OptionItemDao = _optionItemDao.value

  public override fun carouselDao(): CarouselDao = _carouselDao.value

  /**
   * itemWithInteractionsDao returns DatabaseItemWithInteractionsDao, whose type name keeps the
   * Database prefix that the accessor drops.
   */
  public override fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao =
      _databaseItemWithInteractionsDao.value

  public override fun webViewDao(): WebViewDao = _webViewDao.value

  public override fun conversationUpdatedDao(): ConversationUpdatedDao =
      _conversationUpdatedDao.value

  public override fun conversationUpdatedOperationDao(): ConversationUpdatedOperationDao =
      _conversationUpdatedOperationDao.value

  public override fun unknownEntryDao(): UnknownEntryDao = _unknownEntryDao.value

  public override fun formInputsDao(): FormInputsDao = _formInputsDao.value

  public override fun singleInputSectionDao(): SingleInputSectionDao = _singleInputSectionDao.value

  public override fun selectInputDao(): SelectInputDao = _selectInputDao.value

  public override fun datePickerInputDao(): DatePickerInputDao = _datePickerInputDao.value

  public override fun textInputDao(): TextInputDao = _textInputDao.value

  public override fun formResponseDao(): FormResponseDao = _formResponseDao.value

  public override fun formErrorDao(): FormErrorDao = _formErrorDao.value

  public override fun formRecordResultDao(): FormRecordResultDao = _formRecordResultDao.value

  public override fun formInputValueDao(): FormInputValueDao = _formInputValueDao.value

  public override fun citationDao(): CitationDao = _citationDao.value

  public override fun citedReferenceDao(): CitedReferenceDao = _citedReferenceDao.value

  public override fun citedDetailsDao(): CitedDetailsDao = _citedDetailsDao.value

  public override fun citedInlineMetadataDao(): CitedInlineMetadataDao = _citedInlineMetadataDao.value

  public override fun experienceTypeDao(): ExperienceTypeDao = _experienceTypeDao.value

  public override fun experienceTypeChoicesDao(): ExperienceTypeChoicesDao =
      _experienceTypeChoicesDao.value

  public override fun experienceTypeResponseDao(): ExperienceTypeResponseDao =
      _experienceTypeResponseDao.value

  public override fun errorMessageDao(): ErrorMessageDao = _errorMessageDao.value

  public override fun errorDetailDao(): ErrorDetailDao = _errorDetailDao.value

  public override fun cancelActionDao(): CancelActionDao = _cancelActionDao.value

  public override fun conversationActionDao(): ConversationActionDao = _conversationActionDao.value

  public override fun conversationActionParticipantCrossRefDao():

      ConversationActionParticipantCrossRefDao = _conversationActionParticipantCrossRefDao.value

  public override fun feedbackPayloadDao(): FeedbackPayloadDao = _feedbackPayloadDao.value

  public override fun unknownActionPayloadDao(): UnknownActionPayloadDao =
      _unknownActionPayloadDao.value

  public override fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao =
      _conversationParticipantCrossRefDao.value

  public override fun conversationEntryParticipantCrossRefDao():

      ConversationEntryParticipantCrossRefDao = _conversationEntryParticipantCrossRefDao.value

  public override fun entriesCrossRefDao(): EntriesCrossRefDao = _entriesCrossRefDao.value

  public override fun optionItemCrossRefDao(): OptionItemCrossRefDao = _optionItemCrossRefDao.value

  public override fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao =
      _formOptionItemCrossRefDao.value

  /**
   * The accessor's word order, CrossSelectionRef, differs from that of the
   * FormOptionItemSelectionCrossRefDao it returns.
   */
  public override fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao =
      _formOptionItemSelectionCrossRefDao.value

  public override fun choiceListCrossRefDao(): ChoiceListCrossRefDao = _choiceListCrossRefDao.value

  /**
   * Returns InteractionOptionItemCrossRefDao under the name itemWithInteractionsCrossRefDao, so
   * callers look it up by that accessor name.
   */
  public override fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao =
      _interactionOptionItemCrossRefDao.value
}
