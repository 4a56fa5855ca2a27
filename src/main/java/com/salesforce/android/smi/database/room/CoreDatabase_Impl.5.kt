package com.salesforce.android.smi.database.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.CancelActionDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ConversationActionDao
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import kotlin.reflect.KClass

/**
 * Concrete CoreDatabase. Each DAO is built the first time its getter is called and bound to this
 * database object, so two CoreDatabase_Impl objects each build their own set of DAOs.
 */
class CoreDatabase_Impl : CoreDatabase() {
  /**
   * `lazy` with no mode argument is synchronized. If several threads ask for the DAO at once, only
   * one DeploymentDao_Impl is built and every caller gets that same instance. The same holds for
   * every field below, so a getter never returns two different objects for one database.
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

  private val _conversationActionParticipantCrossRefDao: Lazy<ConversationActionParticipantCrossRefDao> =
      lazy {
    ConversationActionParticipantCrossRefDao_Impl(this)
  }

  private val _feedbackPayloadDao: Lazy<FeedbackPayloadDao> = lazy {
    FeedbackPayloadDao_Impl(this)
  }

  private val _unknownActionPayloadDao: Lazy<UnknownActionPayloadDao> = lazy {
    UnknownActionPayloadDao_Impl(this)
  }

  private val _conversationParticipantCrossRefDao: Lazy<ConversationParticipantCrossRefDao> = lazy {
    ConversationParticipantCrossRefDao_Impl(this)
  }

  private val _conversationEntryParticipantCrossRefDao: Lazy<ConversationEntryParticipantCrossRefDao>
      = lazy {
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
   * Builds a new list with new migration objects on each call. Room registers each migration under
   * its start and end version, then chains them to move an older on-disk schema forward, for
   * example 3→4→5→6→7. A second migration with the same start and end would replace the first when
   * Room registers them, so each version pair should appear once.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    // Steps are listed in ascending order of start version. Room picks a path by version numbers,
    // not by position in this list, so the order here is only for reading.
    _autoMigrations.add(CoreDatabase_AutoMigration_1_2_Impl())
    // This list has no 2→3 step, so a database still at version 2 cannot be upgraded by this list
    // alone.
    _autoMigrations.add(CoreDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_6_7_Impl())
    // This list has no 7→8 step, so an upgrade from 7 to 8 cannot be made from this list alone.
    _autoMigrations.add(CoreDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_11_12_Impl())
    // This list has no steps for 12→13 or 13→14, so an upgrade across those versions cannot be
    // made from this list alone.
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
    // 25→26 is the highest step listed here. If the schema version is raised, a new step ending at
    // that version has to be added, or Room will find no path from 25.
    _autoMigrations.add(CoreDatabase_AutoMigration_25_26_Impl())
    return _autoMigrations
  }

  /**
   * Every getter below returns the cached instance from its lazy field. Only the first call on a
   * given database pays the cost of building the DAO.
   */
  public override fun deploymentDao(): DeploymentDao = _deploymentDao.value

  public override fun notificationTokenDao(): NotificationTokenDao = _notificationTokenDao.value

  public override fun participantDao(): ParticipantDao = _participantDao.value

  public override fun clientMenuDao(): ClientMenuDao = _clientMenuDao.value

  public override fun preChatFieldDao(): PreChatFieldDao = _preChatFieldDao.value

  /**
   * The getter name does not match the type it returns. It overrides `choiceListDao()` from
   * CoreDatabase and returns the ChoiceListValueDao, which is separate from the
   * ChoiceListCrossRefDao returned by `choiceListCrossRefDao()`.
   */
  public override fun choiceListDao(): ChoiceListValueDao = _choiceListValueDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun activeParticipantDao(): ActiveParticipantDao = _activeParticipantDao.value

  public override fun conversationEntryDao(): ConversationEntryDao = _conversationEntryDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun entriesDao(): EntriesDao = _entriesDao.value

  /**
   * Overrides `routingDao()` and returns the RoutingResultDao, not the RoutingWorkResultDao
   * returned by `routingWorkDao()`.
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
   * Overrides `itemWithInteractionsDao()` and returns the DatabaseItemWithInteractionsDao. The
   * cross-reference DAO for the same items comes from `itemWithInteractionsCrossRefDao()`.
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

  /**
   * Returns the DAO for the link between conversation actions and participants. Unlike the other
   * cross-reference DAOs, its lazy field sits next to the action DAOs.
   */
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
   * The override name puts "Selection" after "Cross" (`formOptionItemCrossSelectionRefDao`), while
   * the type is FormOptionItemSelectionCrossRefDao. Callers must use the override name as written.
   * This DAO is separate from the FormOptionItemCrossRefDao returned by
   * `formOptionItemCrossRefDao()`.
   */
  public override fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao =
      _formOptionItemSelectionCrossRefDao.value

  public override fun choiceListCrossRefDao(): ChoiceListCrossRefDao = _choiceListCrossRefDao.value

  /**
   * Overrides `itemWithInteractionsCrossRefDao()` and returns the
   * InteractionOptionItemCrossRefDao. This is a different instance and type from
   * OptionItemCrossRefDao and FormOptionItemCrossRefDao.
   */
  public override fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao =
      _interactionOptionItemCrossRefDao.value
}
