/*
 * Persists conversation entries into a Room database and reads them back as domain models joined
 * with the conversation's read watermarks. A save runs as one database transaction. It first
 * records the conversation's active modalities and participants through the conversation store,
 * then writes the base entry row and its sender cross reference. It then dispatches on payload and
 * message format to fill the matching related tables, and finally runs a caller-supplied block.
 * Reads attach the conversation's inbound and outbound high watermarks to each stored entry,
 * either once or as flows that re-emit on change, while status and error updates go straight to
 * the entry DAO.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context

import androidx.paging.PagingData
import androidx.room.withTransaction

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.ConversationEntryStore
import com.salesforce.android.smi.database.ConversationStore
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.toEntity
import com.salesforce.android.smi.database.room.model.toModel
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.database.room.model.entryPayload.event.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.toEntity
import com.salesforce.android.smi.database.util.toDefaultTimestamp
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.webview.MutableTemplatedWebView
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView

import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Instances come only from create, which supplies an identity web view hook by default; the hook
 * is a var overriding the interface property, so it can be replaced after construction and is
 * called each time a web view format is saved.
 */
internal class InternalConversationEntryStore private constructor(
    private val context: Context,
    private val conversationStore: ConversationStore,
    override var onSaveTemplatedWebView: suspend (TemplatedWebView) -> TemplatedWebView,
) : ConversationEntryStore {

    /**
     * Each access goes through CoreDatabase.getInstance, so this class keeps no database reference
     * of its own, and every DAO call below resolves the database afresh.
     */
    val coreDatabase: CoreDatabase
        get() = CoreDatabase.getInstance(context)

    val logger: Logger = Logger.getLogger(TAG)

    companion object {
        private const val TAG = "CERepositoryDao"
        // With no hook given, web views are passed to an identity lambda, so the web view branch
        // of saving runs constructUri and the DAO write with no extra processing.
        fun create(
            context: Context,
            conversationStore: ConversationStore,
            onSaveTemplatedWebView: suspend (TemplatedWebView) -> TemplatedWebView = { it },
        ): InternalConversationEntryStore {
            return InternalConversationEntryStore(
                context = context,
                conversationStore = conversationStore,
                onSaveTemplatedWebView = onSaveTemplatedWebView,
            )
        }
    }

    // region Save

    override suspend fun save(
        entry: ConversationEntry,
        isDirty: Boolean,
        transactionBlock: suspend () -> Unit,
    ): String {
        // Any exception inside the transaction rolls back every write and is only logged. The
        // caller then gets the entry's own entryId back, the same value a successful save can
        // return, so the return value does not signal failure.
        return try {
            // Both the save to ConversationStore and the Entry need to succeed for a transaction to be successful
            coreDatabase.withTransaction {
                // The conversation writes share the transaction with the entry writes, so a
                // failure in any later step also undoes them. The participant list always starts
                // with the sender, and the modality list is empty unless the payload is a
                // conversation-updated or participant-changed payload.
                conversationStore.save(
                    id = entry.conversationId,
                    activeModalities = assembleActiveModalitiesList(entry),
                    participants = assembleParticipantsList(entry),
                )

                // Only CoreConversationEntry instances move the conversation's last activity
                // timestamp; other ConversationEntry implementations skip this step.
                if (entry is CoreConversationEntry) {
                    conversationStore.updateLastActivityTimestamp(entry.conversationId, entry)
                }

                // Related rows are keyed by the id of the returned row, not by this entry's own
                // id. For a message update whose original is found, that is the original entry's
                // id, so the update's message content is attached to the original entry.
                val databaseEntry = saveConversationEntry(entry, isDirty)
                saveRelated(entryId = databaseEntry.entryId, entry.payload)

                // Runs additional caller-supplied work inside the same transaction.
                transactionBlock()

                // The value returned from the transaction becomes the result of save; for a found
                // message update it is the original entry's id rather than the id of the update
                // entry.
                return@withTransaction databaseEntry.entryId
            }
        } catch (ex: Exception) {
            logger.log(Level.WARNING, "Failed to save entry", ex)
            entry.toEntity(isDirty).entryId
        }
    }

    /**
     * Saves the database representation of a [ConversationEntry].
     *
     * If the entry to be saved represents an update to a message, the entry
     * will be read from the database and the [ConversationEntry] will not be saved to db.
     * For all other entries, the entry will be saved to the database.
     */
    private suspend fun saveConversationEntry(
        entry: ConversationEntry,
        isDirty: Boolean,
    ): DatabaseConversationEntry {
        // Three paths. A message update looks up the stored entry by the updated message id and
        // writes no base row; if the lookup misses, the freshly mapped entity is returned but
        // still not written, yet its id is used for the cross reference and related rows. Message
        // streaming tokens use insert. Every other token type and payload uses save.
        val databaseEntry: DatabaseConversationEntry = when (val payload = entry.payload) {
            is EntryPayload.MessageUpdatedPayload -> {
                (
                    coreDatabase.conversationEntryDao()
                        .readConversationEntryByIdentifier(payload.updatedMessage.id)
                        ?.conversationEntry
                        ?: entry.toEntity(isDirty)
                    )
                    .also { logger.log(Level.INFO, "Updating message payload: ${it.entryType}") }
            }
            is EntryPayload.StreamingTokenPayload ->
                if (payload.streamingToken.tokenType == StreamingTokenType.MessageStreamingToken) {
                    // Message streaming tokens alone go through the DAO's insert method instead of
                    // save; what distinguishes the two is left to the DAO.
                    entry.toEntity(isDirty).also {
                        logger.log(Level.INFO, "Inserting base entry: ${it.entryType}")
                        coreDatabase.conversationEntryDao().insert(it)
                    }
                } else {
                    entry.toEntity(isDirty).also {
                        logger.log(Level.INFO, "Saving base entry: ${it.entryType}")
                        coreDatabase.conversationEntryDao().save(it)
                    }
                }
            else -> {
                entry.toEntity(isDirty).also {
                    logger.log(Level.INFO, "Saving base entry: ${it.entryType}")
                    coreDatabase.conversationEntryDao().save(it)
                }
            }
        }

        // The sender link uses the returned row's entryId, so for a found message update the
        // update's sender is linked to the original entry.
        coreDatabase.conversationEntryParticipantCrossRefDao().save(
            DatabaseConversationEntryParticipantCrossRef(
                conversationEntryId = databaseEntry.entryId,
                participantId = entry.sender.subject,
            )
        )

        return databaseEntry
    }

    /**
     * The unchecked cast throws ClassCastException for any sender that is not a CoreParticipant;
     * inside save this is caught, the transaction rolls back and only a warning is logged. A
     * participant-changed payload with two entries yields three participants: the sender first,
     * then both entries, each with its own display name copied in.
     */
    private fun assembleParticipantsList(conversationEntry: ConversationEntry): List<CoreParticipant> {
        val sender = conversationEntry.sender as CoreParticipant
        val participant = sender.copy(displayName = conversationEntry.senderDisplayName)
        val otherParticipants = (conversationEntry.payload as? EntryPayload.ParticipantChangedPayload)
            ?.entries
            ?.map { it.participant.copy(displayName = it.displayName) }
            ?: emptyList()

        return listOf(participant) + otherParticipants
    }

    /**
     * Only the last update operation counts, so updates [A, B] yield B's modalities. An empty
     * updates list, or any payload of another kind, yields an empty list.
     */
    private fun assembleActiveModalitiesList(conversationEntry: ConversationEntry): List<Modality> {
        return when (val payload = conversationEntry.payload) {
            is EntryPayload.ConversationUpdatedPayload -> payload.updates.lastOrNull()?.let {
                when (it) {
                    is ConversationUpdateOperation.ModalityUpdate -> it.activeModalities
                }
            }
            is EntryPayload.ParticipantChangedPayload -> payload.activeModalities
            else -> null
        } ?: emptyList()
    }

    /**
     * Dispatches on the payload type. Each branch calls the matching typed overload, which Kotlin
     * picks through the smart cast instead of recursing here. Results are wrapped in a list except
     * for participant changes, which already return one, and payload types not listed write
     * nothing. save ignores the returned list.
     */
    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload): List<Any> {
        return when (entryPayload) {
            is EntryPayload.ConversationUpdatedPayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            is EntryPayload.MessagePayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            is EntryPayload.MessageUpdatedPayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            is EntryPayload.StreamingTokenPayload -> listOf(
                saveRelated(entryPayload),
            )
            is EntryPayload.ParticipantChangedPayload -> saveRelated(entryId, entryPayload)
            is EntryPayload.SessionStatusChangedPayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            is EntryPayload.RoutingResultPayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            is EntryPayload.RoutingWorkResultPayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            is EntryPayload.UnknownEntryPayload -> listOf(
                saveRelated(entryId, entryPayload),
            )
            else -> {
                emptyList()
            }
        }
    }

    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.RoutingResultPayload) {
        coreDatabase.routingDao().save(entryPayload.toEntity(entryId))
    }

    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.RoutingWorkResultPayload) {
        coreDatabase.routingWorkDao().save(entryPayload.toEntity(entryId))
    }

    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.UnknownEntryPayload) {
        coreDatabase.unknownEntryDao().save(entryPayload.toEntity(entryId))
    }

    /**
     * The message row is written before its content, and the content's format then decides which
     * detail tables get rows under the same entryId.
     */
    private suspend fun saveRelated(entryId: String, message: EntryPayload.MessagePayload) {
        val index = coreDatabase.messageDao().save(message.toEntity(entryId))
        logger.log(Level.INFO, "Saved message ($entryId): $index")
        saveRelated(entryId, message.content)
    }

    /**
     * The message row is written under the entryId passed in, which may be the original entry's
     * id, and the updated message's content replaces nothing here: its format rows are simply
     * saved again under that id.
     */
    private suspend fun saveRelated(entryId: String, entryPayload: EntryPayload.MessageUpdatedPayload) {
        val index = coreDatabase.messageDao().save(entryPayload.toEntity(entryId))
        logger.log(Level.INFO, "Saved message ($entryId): $index")
        saveRelated(entryId, entryPayload.updatedMessage.content)
    }

    /**
     * Token rows are built from the token alone and are not keyed by the entry id. Both when
     * expressions are exhaustive over sealed types, so a new token or format subtype fails
     * compilation here until it is handled.
     */
    private suspend fun saveRelated(entryPayload: EntryPayload.StreamingTokenPayload) {
        val databaseStreamingToken = when (val token = entryPayload.streamingToken) {
            is StreamingToken.MessageStreamingToken ->
                when (token.token) {
                    is StreamingTokenMessageFormat.StreamingTextFormat -> token.toEntity()
                }
            is StreamingToken.StreamingTokenValidation -> token.toEntity()
        }
        val index = coreDatabase.streamingTokenDao().save(databaseStreamingToken)
        logger.log(Level.INFO, "Saved streaming token [$index]: $databaseStreamingToken")
    }

    /**
     * Writes the detail rows for one message format. Most branches key rows directly by entryId;
     * carousel items, form sections and form input values instead use keys generated by their own
     * inserts to link their children.
     */
    private suspend fun saveRelated(entryId: String, content: MessageFormat) {
        when (content) {
            is ChoicesFormat -> {
                if (content is ChoicesFormat.CarouselFormat) {
                    // Each carousel item is saved first to obtain its generated key, because that
                    // key becomes the parent of its option items. The carousel row and its images
                    // are keyed by entryId.
                    val interactions = content.items
                    coreDatabase.carouselDao().save(content.toEntity(entryId))
                    coreDatabase.attachmentDao().save(content.images.toEntity(entryId))
                    interactions.forEach {
                        val itemPk = coreDatabase.itemWithInteractionsDao().save(
                            parentItem = it.toEntity(entryId)
                        )

                        // The generated item key is used twice: as the numeric item id and, as a
                        // string, as the parent id. For example, key 42 gives option rows whose
                        // parent id is "42" rather than the entry id.
                        val itemCref = DatabaseItemWithInteractionsCrossRef(itemId = itemPk, parentId = itemPk.toString())
                        // Interaction items are rebuilt as title option items carrying the item
                        // key as their parent, then mapped with the carousel format type so they
                        // can be told apart from other option rows.
                        val optionItems = it.interactionItems
                            .map { optionItem ->
                                OptionItem.TypedOptionItem.TitleOptionItem(
                                    optionId = optionItem.optionId,
                                    parentId = itemCref.parentId,
                                    titleItem = optionItem.titleItem,
                                )
                            }.toEntity(
                                itemCref.parentId,
                                ChoicesFormat.ChoicesFormatType.Carousel,
                            )

                        coreDatabase.optionItemDao().save(optionItems)

                        coreDatabase.itemWithInteractionsCrossRefDao().save(itemCref)
                    }
                } else if (content is ChoicesFormat.ExperienceTypeFormat) {
                    // Experience-type choices store their own row plus option items keyed by
                    // entryId and tagged with the content's format type.
                    val choices = content.toEntity(entryId)
                    coreDatabase.experienceTypeChoicesDao().save(choices)
                    val options = content.optionItems.toEntity(entryId, content.formatType)
                    coreDatabase.optionItemDao().save(options)
                } else {
                    // Any other choices format stores only its option items, keyed by entryId and
                    // tagged with its format type.
                    val options = content.optionItems.toEntity(entryId, content.formatType)
                    coreDatabase.optionItemDao().save(options)
                }
            }
            is ChoicesResponseFormat -> {
                when (content) {
                    is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                        // Each selected option becomes a cross reference from this entry to the
                        // option id; an empty selection list passes an empty list to the DAO.
                        coreDatabase.optionItemCrossRefDao().save(
                            content.selectedOptions.map {
                                DatabaseOptionItemCrossRef(
                                    entryId = entryId,
                                    optionId = it.optionId,
                                )
                            }
                        )
                    }
                    is ChoicesResponseFormat.ExperienceTypeFormat -> {
                        val response = content.toEntity(entryId)
                        coreDatabase.experienceTypeResponseDao().save(response)
                        logger.log(Level.INFO, "Saved experience type response: ${response.id}")
                    }
                }
            }
            is FormFormat -> {
                when (content) {
                    is FormFormat.InputsFormat -> {
                        // The form row is written first; each section's generated key is then used
                        // as the parent for that section's input and option rows.
                        coreDatabase.formInputsDao().save(
                            content.toEntity(entryId)
                        )
                        content.sections.forEach { section ->
                            val sectionId = coreDatabase.singleInputSectionDao().save(
                                section.toEntity(entryId)
                            )
                            when (section) {
                                is InputSection.SingleInputSection -> {
                                    saveRelated(
                                        sectionId = sectionId,
                                        input = section.input
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Form formats other than inputs store only the form row.
                        coreDatabase.formInputsDao().save(
                            content.toEntity(entryId)
                        )
                    }
                }
            }
            is FormResponseFormat -> {
                when (content) {
                    is FormResponseFormat.InputsFormResponseFormat -> {
                        // The response row comes first; each input value's generated key then
                        // links any selected options to that value instead of to the entry.
                        coreDatabase.formResponseDao().save(
                            content.toEntity(entryId)
                        )
                        content.inputValues.forEach { value ->
                            val inputValueId = coreDatabase.formInputValueDao().save(
                                value.toEntity(entryId)
                            )
                            when (value) {
                                is InputValue.SelectedOptionsInputValue -> {
                                    coreDatabase.formOptionItemCrossSelectionRefDao().save(
                                        value.selectedOptions.map {
                                            DatabaseFormOptionItemSelectionCrossRef(
                                                inputValueId = inputValueId,
                                                optionId = it.optionId
                                            )
                                        }
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                    is FormResponseFormat.ResultFormResponseFormat -> {
                        // When reached from save this runs inside the outer transaction, so an
                        // exception here propagates out and rolls back every write of that save.
                        // The response row is written before its error or record rows.
                        coreDatabase.withTransaction {
                            coreDatabase.formResponseDao().save(
                                DatabaseFormResponse(
                                    parentFormId = entryId,
                                    resultType = content.result.resultType,
                                )
                            )

                            // The result subtype picks the table: form errors and form records are
                            // each mapped with the entryId and saved as a list.
                            when (val result = content.result) {
                                is FormResult.FormErrorResult ->
                                    coreDatabase.formErrorDao().save(
                                        result.errors.map { it.toEntity(entryId) }
                                    )
                                is FormResult.FormRecordsResult ->
                                    coreDatabase.formRecordResultDao().save(
                                        result.records.map { it.toEntity(entryId) }
                                    )
                            }
                        }
                    }
                    else -> {
                        // Other response formats store only the response row keyed by entryId.
                        coreDatabase.formResponseDao().save(
                            content.toEntity(entryId),
                        )
                    }
                }
            }
            is StaticContentFormat -> {
                when (content) {
                    is StaticContentFormat.AttachmentsFormat -> {
                        coreDatabase.attachmentDao().save(content.attachments.toEntity(entryId))
                    }
                    is StaticContentFormat.RichLinkFormat -> {
                        coreDatabase.richLinkDao().save(content.toEntity(entryId))
                    }
                    is StaticContentFormat.WebViewFormat -> {
                        // The hook receives the web view before its URI is built. A mutable web
                        // view then has constructUri called on it, and the row is mapped only
                        // after that call.
                        onSaveTemplatedWebView(content.templatedWebView)
                        content.templatedWebView.apply {
                            if (this is MutableTemplatedWebView) {
                                this.constructUri()
                            }
                        }
                        coreDatabase.webViewDao().save(content.toEntity(entryId))
                    }
                    is StaticContentFormat.CancelActionFormat -> {
                        coreDatabase.cancelActionDao().save(content.toEntity(entryId))
                    }
                    is StaticContentFormat.TextFormat -> saveRelated(entryId, content.citationContent)
                    is StaticContentFormat.ExperienceTypeFormat -> {
                        coreDatabase.experienceTypeDao().save(content.toEntity(entryId))
                    }
                    is StaticContentFormat.ErrorMessageFormat -> {
                        // The error message row and its details are stored separately, both keyed
                        // by entryId; the log records how many error messages the details held.
                        coreDatabase.errorMessageDao().save(content.toEntity(entryId))
                        coreDatabase.errorDetailDao().save(content.errorDetails.toEntity(entryId))
                        logger.log(Level.INFO, "Saved error message with ${content.errorDetails.errorMessages.size} error details")
                    }
                }
            }
        }
    }

    /**
     * Writes one form section's input. The input is mapped once, and its concrete database type
     * chooses the DAO. Option pickers and select inputs also store their option items under the
     * section key: section key 7 gives parent id "7" for the options and a cross reference from
     * section 7. Other inputs stop after the first write.
     */
    private suspend fun saveRelated(
        sectionId: Long,
        input: Input,
    ) {
        when (val databaseInput = input.toEntity(sectionId)) {
            is DatabaseInput.DatabaseDatePickerInput -> {
                coreDatabase.datePickerInputDao().save(databaseInput)
            }
            is DatabaseInput.DatabaseSelectInput -> {
                coreDatabase.selectInputDao().save(databaseInput)
            }
            is DatabaseInput.DatabaseTextInput -> {
                coreDatabase.textInputDao().save(databaseInput)
            }
        }
        when (input) {
            is Input.OptionPickerInput ->
                input.optionItems
            is Input.SelectInput ->
                input.optionItems
            else -> null
        }?.also {
            val optionItemsCrossRef = DatabaseFormOptionItemCrossRef(parentSectionId = sectionId, parentId = sectionId.toString())
            val options = it.toEntity(optionItemsCrossRef.parentId, FormFormat.FormFormatType.Inputs)
            coreDatabase.optionItemDao().save(options)
            coreDatabase.formOptionItemCrossRefDao().save(optionItemsCrossRef)
        }
    }

    /**
     * Returns the generated key from the session status DAO; the dispatcher wraps it in a list.
     */
    private suspend fun saveRelated(
        entryId: String,
        sessionStatusChangedPayload: EntryPayload.SessionStatusChangedPayload,
    ): Long = coreDatabase.sessionStatusChangedDao().save(
        sessionStatusChangedPayload.toEntity(entryId),
    )

    /**
     * Writing is handed to ParticipantChangedEntrySaver, which gets this store and the entry id
     * and is invoked directly; its list result is returned unwrapped.
     */
    private suspend fun saveRelated(
        entryId: String,
        participantChanged: EntryPayload.ParticipantChangedPayload,
    ): List<Long> = ParticipantChangedEntrySaver(participantChanged, this, entryId)()

    /**
     * Writing is handed to ConversationUpdatedSaver, invoked directly with this store, the payload
     * and the entry id.
     */
    private suspend fun saveRelated(
        entryId: String,
        conversationUpdated: EntryPayload.ConversationUpdatedPayload,
    ): Long = ConversationUpdatedSaver(this, conversationUpdated, entryId)()

    /**
     * Null content returns null and writes nothing.
     */
    private suspend fun saveRelated(entryId: String, citationContent: CitationContent?): Unit? =
        citationContent?.let { CitationContentSaver(it, this, entryId)() }
    // endregion

    // region Read

    override suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): List<ConversationEntry> {
        // Both watermarks are read once, before the query, and applied to every entry in the
        // returned list.
        val outboundWatermark =
            conversationStore.readOutboundHighWatermark(id = conversationId)
        val inboundWatermark =
            conversationStore.readInboundHighWatermark(id = conversationId)

        // A null timestamp is replaced by the direction's default. Descending asks for entries
        // older than the timestamp, and any other direction for the opposite side.
        return coreDatabase.conversationEntryDao().readList(
            limit = limit,
            conversationId = conversationId,
            timestamp = timestamp ?: direction.toDefaultTimestamp,
            isOlderThanTimestamp = direction == QueryDirection.Descending,
        ).map {
            it.toModel(
                outboundHighWatermark = outboundWatermark,
                inboundHighWatermark = inboundWatermark,
            )
        }
    }

    /**
     * Returns null when no row matches; otherwise the conversation's watermarks are read for this
     * one entry.
     */
    override suspend fun read(entryId: String): ConversationEntry? {
        val related = coreDatabase.conversationEntryDao().readConversationEntry(entryId = entryId)
        return related?.toModelWithWatermarks()
    }

    /**
     * Only the entry flow is mapped, so a watermark change alone causes no new emission here,
     * unlike readListFlow; watermarks are read afresh for each entry emission.
     */
    override fun readFlow(entryId: String): Flow<ConversationEntry?> {
        return coreDatabase.conversationEntryDao().readConversationEntryAsFlow(entryId = entryId)
            .map { it?.toModelWithWatermarks() }
    }

    @Suppress("DEPRECATION")
    override fun readListFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): Flow<Result<List<ConversationEntry>>> {
        // combine waits until all three flows have emitted once, then rebuilds the whole list
        // whenever the entries or either watermark change.
        return combine(
            coreDatabase.conversationEntryDao().readListAsFlow(
                limit = limit,
                conversationId = conversationId,
                timestamp = timestamp ?: direction.toDefaultTimestamp,
                isOlderThanTimestamp = direction == QueryDirection.Descending,
            ),
            conversationStore.readOutboundWatermarkAsFlow(id = conversationId),
            conversationStore.readInboundWatermarkAsFlow(id = conversationId),
        ) { list, outboundWatermark, inboundWatermark ->
            Result.Success(
                list.map {
                    it.toModel(
                        outboundHighWatermark = outboundWatermark,
                        inboundHighWatermark = inboundWatermark,
                    )
                }
            )
        }
            .catch<Result<List<ConversationEntry>>> {
                // Any upstream exception becomes one Result.Error emission, after which the flow
                // completes and stops observing the database.
                emit(Result.Error("Failed to read ConversationEntry from database", it))
            }
    }

    override fun readRemotePagedList(
        pageSize: Int,
        conversationId: UUID,
        getConversationEntries: suspend (
            conversationId: UUID,
            limit: Int?,
            timestamp: Long?,
            direction: QueryDirection?,
        ) -> Result<List<ConversationEntry>>,
    ): Flow<Result<PagingData<ConversationEntry>>> {
        // The flow is cold: each collection fetches the newest page through the callback, then
        // reads the same page size from the local store, newest first. It emits one fixed
        // PagingData. The callback's Result is not inspected, so the local read runs even when the
        // fetch reports an error.
        return flow {
            getConversationEntries(conversationId, pageSize, null, QueryDirection.Descending)
            val entries = readList(pageSize, conversationId, null, QueryDirection.Descending)
            emit(Result.Success(PagingData.from(entries)))
        }
    }

    // endregion

    // region Update

    override suspend fun updateError(id: String, message: String, code: Int?): Int {
        // Returns the DAO's update count, which is zero when no entry has this id.
        return coreDatabase.conversationEntryDao().updateError(
            entryId = id,
            errorMessage = message,
            errorCode = code,
        )
    }

    override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int {
        return coreDatabase.conversationEntryDao().updateStatus(
            entryId = id,
            status = status,
        )
    }

    /**
     * The status change and the caller's block share one transaction. Unlike save, nothing is
     * caught here, so an exception from the block rolls back the status change and reaches the
     * caller.
     */
    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit,
    ): Int {
        return coreDatabase.withTransaction {
            val updateCount = updateStatus(id = id, status = status)
            transactionBlock()
            updateCount
        }
    }

    // endregion

    // region Flatten / Transform Helpers

    internal suspend fun DatabaseConversationEntryWithRelated.toModelWithWatermarks(): ConversationEntry {
        // Each conversion makes two conversation-store reads, using the stored entry's
        // conversation id; it is an extension inside the class because it needs this store's
        // conversationStore.
        val outboundWatermark = conversationStore.readOutboundHighWatermark(
            id = conversationEntry.conversationId
        )
        val inboundWatermark = conversationStore.readInboundHighWatermark(
            id = conversationEntry.conversationId
        )

        return toModel(
            outboundHighWatermark = outboundWatermark,
            inboundHighWatermark = inboundWatermark,
        )
    }

    // endregion
}
