/*
 * Supplies fixed sample data for UI previews: participants, a conversation, chat entries of
 * several payload kinds, long and link-bearing text, form inputs, pre-chat fields, terms,
 * citations and a multimedia session. Most entries come from three layered builders: entriesList
 * calls messageEntry, messageEntry wraps a message in a MessagePayload and hands it to
 * payloadEntry, and payloadEntry builds the CoreConversationEntry. The object's properties are
 * built once, in the order they appear, so a property may use only those above it. Random UUIDs,
 * the current clock and Random.nextBoolean make identifiers, timestamps and sides differ from run
 * to run.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import androidx.paging.PagingData
import com.salesforce.android.smi.multimedia.common.api.audio.AudioStream
import com.salesforce.android.smi.multimedia.common.api.audio.AudioTrack
import com.salesforce.android.smi.multimedia.common.api.participant.MultimediaParticipant
import com.salesforce.android.smi.multimedia.common.api.participant.MultimediaParticipantOrigin
import com.salesforce.android.smi.multimedia.common.api.session.MultimediaSession
import com.salesforce.android.smi.multimedia.common.api.session.MultimediaSessionEvent
import com.salesforce.android.smi.multimedia.common.api.session.MultimediaSessionStatus
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedInlineMetadata
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Singleton holder; its property initializers run on first access to the object, top to bottom,
 * and each property then keeps that one value for the life of the process.
 */
internal object PreviewTestData {

    /**
     * Reaches the markdown samples through this object by pointing at the companion of
     * MarkdownPreviewTestData rather than copying its contents.
     */
    val markdown: MarkdownPreviewTestData.Companion = MarkdownPreviewTestData

    /**
     * Used as the displayName of the local end user below, as the default sender name in
     * typingEntry and payloadEntry, and as senderDisplayName on every entry payloadEntry builds,
     * whoever the sender is.
     */
    const val END_USER_NAME = "John Doe"

    /**
     * Six participants that all share the subject "sub1" and differ only in role, name and side:
     * five remote ones (four Agent, one Chatbot) and the last, the only local one, the EndUser.
     */
    val participants: List<CoreParticipant> =
        listOf(
            CoreParticipant(
                subject = "sub1",
                isLocal = false,
                roleType = ParticipantRoleType.Agent,
                displayName = "Bob One",
            ),
            CoreParticipant(
                subject = "sub1",
                isLocal = false,
                roleType = ParticipantRoleType.Chatbot,
                displayName = "Chatbot Two",
            ),
            CoreParticipant(
                subject = "sub1",
                isLocal = false,
                roleType = ParticipantRoleType.Agent,
                displayName = "Alice Three",
            ),
            CoreParticipant(
                subject = "sub1",
                isLocal = false,
                roleType = ParticipantRoleType.Agent,
                displayName = "Jane Four",
            ),
            CoreParticipant(
                subject = "sub1",
                isLocal = false,
                roleType = ParticipantRoleType.Agent,
                displayName = "Joe Five",
            ),
            CoreParticipant(
                subject = "sub1",
                isLocal = true,
                roleType = ParticipantRoleType.EndUser,
                displayName = END_USER_NAME,
            ),
        )

    /**
     * The identifier is drawn once when the object initializes, so it stays the same within a run
     * but changes between runs; entries from payloadEntry draw their own conversationId and do not
     * carry this one.
     */
    val conversation: CoreConversation =
        CoreConversation(
            identifier = UUID.randomUUID(),
            developerName = "devName",
            participants = participants,
        )

    /**
     * Twenty entries from the default size of entriesList; this must stay above
     * entriesPagingDataFlow, which reads it during initialization.
     */
    val entryList: List<CoreConversationEntry> = entriesList()

    /**
     * If this line moved above entryList, the call would run before entryList had been assigned
     * and would receive null instead of the list.
     */
    val entriesPagingDataFlow: Flow<PagingData<ChatFeedEntry>> = entriesPagingDataFlow(entryList)

    /**
     * A single static text message built from all of messageEntry's defaults, so it carries the
     * default "Hello world!" text, is remote and has the Sent status.
     */
    val entry: ConversationEntry = messageEntry()

    /**
     * A form message with one title, one message line and three text sections; the text argument
     * of messageEntry is ignored here because abstractMessage is supplied.
     */
    val formEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.FormMessage(
            messageId = UUID.randomUUID().toString(),
            format = FormFormat.InputsFormat(
                formTitle = TitleItem.DefaultTitleItem(title = "Test Title"),
                message = TitleItem.DefaultTitleItem(title = "Test Message"),
                sections = buildList {
                    // The loop index becomes each input's id, giving the three sections the ids
                    // "0", "1" and "2".
                    repeat(3) { index ->
                        add(
                            InputSection.SingleInputSection(
                                Input.TextInput(
                                    id = index.toString(),
                                    label = TitleItem.DefaultTitleItem(title = "title"),
                                    textInputType = Input.TextInput.TextInputType.Multiline,
                                ),
                            ),
                        )
                    }
                },
            ),
        ),
    )

    /**
     * A carousel of three identical cards, each with an image-titled header and three selectable
     * options; the long title, subtitle and option strings give a layout enough text to wrap or
     * overflow.
     */
    val carouselEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.ChoicesMessage(
            messageId = UUID.randomUUID().toString(),
            format = ChoicesFormat.CarouselFormat(
                items = buildList {
                    // The implicit it of this outer loop is never read, so all three cards come
                    // out the same.
                    repeat(3) {
                        add(
                            TitleItem.TitleItemWithInteractions(
                                titleItem = TitleItem.TitleImageItem(
                                    title = "test this long title to see how it fits",
                                    subTitle = "Test this long line to see if the layout wraps" +
                                        " correctly or is out of bounds",
                                    imageId = "Test this long long long long long long long long" +
                                        "line to see if the layout wraps correctly or is out of bounds",
                                ),

                                interactionItems = buildList {
                                    // The it here belongs to this inner loop, so every card gets
                                    // the same three option ids: optionId0, optionId1 and
                                    // optionId2.
                                    repeat(3) {
                                        add(
                                            OptionItem.TypedOptionItem.TitleOptionItem(
                                                "optionId$it",
                                                null,
                                                TitleItem.DefaultTitleItem("Test this long " +
                                                    "selection option to test how it fits"),
                                            ),
                                        )
                                    }
                                },
                            ),
                        )
                    }
                },
                images = emptyList(),
            ),
        ),
    )

    /**
     * A routing result for the initial route, with no failure, an empty failure reason and an
     * estimated wait of 999 seconds that was requested.
     */
    val routingResultEntry: CoreConversationEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            "id",
            "recordId",
            failureType = RoutingFailureType.None,
            routingType = RoutingType.Initial,
            failureReason = "",
            estimatedWaitTime = EstimatedWaitTime(
                isEWTRequested = true,
                estimatedWaitTimeInSeconds = 999,
            ),
        ),
    )

    /**
     * Matches routingResultEntry field for field except routingType, which is Transfer here.
     */
    val routingResultTransferEntry: CoreConversationEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            "id",
            "recordId",
            failureType = RoutingFailureType.None,
            routingType = RoutingType.Transfer,
            failureReason = "",
            estimatedWaitTime = EstimatedWaitTime(
                isEWTRequested = true,
                estimatedWaitTimeInSeconds = 999,
            ),
        ),
    )

    /**
     * trimIndent strips the shared indentation and replace then joins the lines with single
     * spaces, leaving one unbroken paragraph with no newline.
     */
    val longText: String =
        """
        Research indicates that incorporating diverse perspectives into educational
        curricula can significantly enhance student learning outcomes.
        This is particularly true when students are given opportunities
        to engage with content that reflects their own cultural backgrounds
        and experiences. For instance, studies have shown that incorporating
        culturally relevant examples and activities into mathematics lessons
        can improve student engagement and understanding of complex concepts.
        Further, incorporating diverse voices and perspectives can promote
        critical thinking skills and prepare students to become informed and
        engaged citizens in a complex global society. The findings underscore
        the importance of intentionally designing curricula that promote
        inclusivity and equity. Additionally, research shows that when teachers
        create a learning environment that is inclusive and accepting of all students,
        it can lead to improved school climate and academic achievement for all students.
        """.trimIndent().replace("\n", " ")

    /**
     * Contains phone-number, email and web-address patterns in one line for link detection; the
     * line break before "reference." becomes a space after trimIndent and replace.
     */
    val autolinkText: String =
        """
        This is my phone number +1 (123) 456-7890 or +1 098-765-4321 and email someone@vendor.example for autolink https://vendor.example
        reference.
        """.trimIndent().replace("\n", " ")

    /**
     * An optional text input limited to 10 characters, with placeholder, prefix text and the email
     * content type set.
     */
    val input = Input.TextInput(
        id = "id1",
        label = TitleItem.DefaultTitleItem("fake title"),
        required = false,
        placeholder = "fake placeholder",
        prefixText = "fake prefix",
        maximumCharacterCount = 10,
        textContentType = Input.TextInput.TextContentType.EmailAddress,
    )

    /**
     * An anonymous pre-chat field whose choice list reuses choiceListId; that property is declared
     * above choiceList, so it already holds its value when choiceList is built.
     */
    val choiceListField = object : ChoiceListField {
        override val choiceListId = "Example Choice ID"
        override var choiceList = ChoiceList(
            id = choiceListId,
            choices = buildList {
                // Three choices: the loop index serves as the numeric id (0 to 2) while num, one
                // higher, numbers the names and values, so index 0 yields id 0, "value1" and
                // "Choice 1".
                repeat(3) {
                    val num = it + 1
                    // Only the first choice (index 0) starts selected.
                    add(
                        ChoiceListValue(
                            id = it.toLong(),
                            choiceId = "value$num",
                            value = "value$num",
                            isSelected = it == 0,
                            choiceName = "Choice $num",
                        )
                    )
                }
            }
        )
        override val name: String = "Example Name"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels("Example Label")
        override val type: PreChatFieldType = PreChatFieldType.ChoiceList

        // Mutable so a preview can hide the field or show it again after creation.
        override var isHidden = false

        override val required: Boolean = true

        override val maxLength: Int = 25

        // Starts non-empty, so validate on this required field returns None until userInput is
        // cleared.
        override var userInput: String = "None"

        // validate returns its result without storing it here, so this stays None unless a caller
        // assigns it.
        override var errorType: PreChatErrorType = PreChatErrorType.None

        override var isEditable: Boolean = true

        // Only an empty input on a required field is an error; maxLength takes no part, so a
        // 30-character input still returns None.
        override fun validate(): PreChatErrorType {
            if (required && userInput.isEmpty()) {
                return PreChatErrorType.RequiredField
            }
            return PreChatErrorType.None
        }

        // Recomputes validate on each call, so the answer follows the current userInput.
        override fun isValid(): Boolean {
            return validate() == PreChatErrorType.None
        }
    }

    /**
     * Same validation as choiceListField, but of type Text and with an empty initial input.
     */
    val preChatField = object : PreChatField {

        override val name: String = "Name"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels("Display")
        override val type: PreChatFieldType = PreChatFieldType.Text

        override var isHidden = false

        override val required: Boolean = true

        override val maxLength: Int = 25

        // Empty at start, so with required true validate returns RequiredField and isValid is
        // false until text is entered.
        override var userInput: String = ""

        override var errorType: PreChatErrorType = PreChatErrorType.None

        override var isEditable: Boolean = true

        override fun validate(): PreChatErrorType {
            if (required && userInput.isEmpty()) {
                return PreChatErrorType.RequiredField
            }
            return PreChatErrorType.None
        }

        override fun isValid(): Boolean {
            return validate() == PreChatErrorType.None
        }
    }

    /** The sample fields of a pre-chat form: a text field and a choice list. */
    val preChatFields: List<PreChatField> = listOf(preChatField, choiceListField)

    /**
     * Terms that are both shown and required; the label carries two inline links in markdown link
     * syntax, which a renderer must parse to make them tappable.
     */
    val termsAndConditionsField: TermsAndConditions = TermsAndConditions(
        isTermsAndConditionsEnabled = true,
        isTermsAndConditionsRequired = true,
        label = "You agree to the [Privacy Policy](https://www.vendor.example)" +
            " and [Terms of Use](https://www.google.com)",
    )

    /**
     * Five link citations, each tying one claim span to a cited location; for example the first
     * claims offsets 1 to 138 and places its marker at 137, one below the end. Each later claim
     * starts two past the previous end (138, then 140), and in the first four the location is
     * always end minus one. The fifth gives two metadata entries for the same span 775 to 982,
     * with locations 889 and 981, so one claim holds two markers.
     */
    val citationContent: CitationContent = CitationContent(
        citations = buildList {
            // Citation 1
            add(
                Citation(
                    citedReference = CitedReference.LinkCitedReference(
                        link = CitationLink("https://www.apa.org/news/apa/2024/diversity-learning"),
                    ),
                    citedDetails = CitedDetails.InlineMetadataCitedDetails(
                        inlineMetadata = listOf(
                            CitedInlineMetadata(
                                claim = CitationClaim(
                                    claimStartOffset = 1,
                                    claimEndOffset = 138,
                                ),
                                citedLocationOffset = 137,
                            ),
                        ),
                    ),
                ),
            )

            // Citation 2
            add(
                Citation(
                    citedReference = CitedReference.LinkCitedReference(
                        link = CitationLink("https://www.example.com/math_diversity"),
                    ),
                    citedDetails = CitedDetails.InlineMetadataCitedDetails(
                        inlineMetadata = listOf(
                            CitedInlineMetadata(
                                claim = CitationClaim(
                                    claimStartOffset = 140,
                                    claimEndOffset = 478,
                                ),
                                citedLocationOffset = 477,
                            ),
                        ),
                    ),
                ),
            )

            // Citation 3
            add(
                Citation(
                    citedReference = CitedReference.LinkCitedReference(
                        link = CitationLink("https://www.example.org/global_citizenship"),
                    ),
                    citedDetails = CitedDetails.InlineMetadataCitedDetails(
                        inlineMetadata = listOf(
                            CitedInlineMetadata(
                                claim = CitationClaim(
                                    claimStartOffset = 480,
                                    claimEndOffset = 660,
                                ),
                                citedLocationOffset = 659,
                            ),
                        ),
                    ),
                ),
            )

            // Citation 4
            add(
                Citation(
                    citedReference = CitedReference.LinkCitedReference(
                        link = CitationLink("https://www.example.edu/equity_curriculum"),
                    ),
                    citedDetails = CitedDetails.InlineMetadataCitedDetails(
                        inlineMetadata = listOf(
                            CitedInlineMetadata(
                                claim = CitationClaim(
                                    claimStartOffset = 662,
                                    claimEndOffset = 773,
                                ),
                                citedLocationOffset = 772,
                            ),
                        ),
                    ),
                ),
            )

            // Citation 5
            add(
                Citation(
                    citedReference = CitedReference.LinkCitedReference(
                        link = CitationLink("https://www.example.com/inclusive_teaching"),
                    ),
                    citedDetails = CitedDetails.InlineMetadataCitedDetails(
                        inlineMetadata = listOf(
                            CitedInlineMetadata(
                                claim = CitationClaim(
                                    claimStartOffset = 775,
                                    claimEndOffset = 982,
                                ),
                                citedLocationOffset = 889,
                            ),
                            CitedInlineMetadata(
                                claim = CitationClaim(
                                    claimStartOffset = 775,
                                    claimEndOffset = 982,
                                ),
                                citedLocationOffset = 981,
                            ),
                        ),
                    ),
                ),
            )
        },
    )

    /**
     * Emits one PagingData holding every entry at once, so a feed sees a static list that never
     * loads more pages or refreshes.
     */
    fun entriesPagingDataFlow(
        entries: List<CoreConversationEntry>,
    ): Flow<PagingData<ChatFeedEntry>> {
        // Each entry is wrapped as a ComposedEntryModel before PagingData.from builds the data;
        // flowOf emits it once and then completes.
        return flowOf(PagingData.from(entries.map { InternalChatFeedEntry.ComposedEntryModel(it) }))
            .map {
                // Generic types are erased at runtime, so this cast does no check and only changes
                // the static element type to ChatFeedEntry.
                @Suppress("UNCHECKED_CAST")
                it as PagingData<ChatFeedEntry>
            }
    }

    /**
     * Builds size message entries whose timestamps start at the current clock and grow by at least
     * 1 ms per index, e.g. T, T+1, T+2 for size 3; each entry's side is random, and size 0 gives
     * an empty list.
     */
    fun entriesList(
        size: Int = 20,
    ): List<CoreConversationEntry> =
        (0 until size).map { index ->
            messageEntry(timestamp = Date().time + index, isLocal = Random.nextBoolean())
        }

    /**
     * Default arguments are evaluated on each call, so every entry gets fresh message and entry
     * UUIDs; text is used only by the default abstractMessage and has no effect when a message is
     * passed in.
     */
    fun messageEntry(
        text: String = "Hello world! Hello New Line!",
        timestamp: Long = Date().time,
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        abstractMessage: Message = Message.StaticContentMessage(
            messageId = UUID.randomUUID().toString(),
            format = StaticContentFormat.TextFormat(text),
        ),
    ): CoreConversationEntry {
        // The isLocal given here also sets the side of payloadEntry's default sender, since no
        // sender is passed.
        return payloadEntry(
            timestamp = timestamp,
            isLocal = isLocal,
            status = status,
            payload = EntryPayload.MessagePayload(
                entryId = UUID.randomUUID().toString(),
                message = abstractMessage,
            ),
        )
    }

    /**
     * The timestamp argument is the typing entry's own timestamp.
     */
    fun typingEntry(
        sender: Participant = CoreParticipant(
            subject = "sub",
            isLocal = false,
            roleType = ParticipantRoleType.Agent,
            displayName = END_USER_NAME,
        ),
        timestamp: Long = Date().time,
    ): CoreConversationEntry {
        // isLocal is fixed to false whatever the sender's own isLocal, and status falls back to
        // Sent.
        return payloadEntry(
            isLocal = false,
            timestamp = timestamp,
            payload = EntryPayload.TypingStartedIndicatorPayload(
                entryId = UUID.randomUUID().toString(),
            ),
            sender = sender,
        )
    }

    /**
     * The default sender reads the isLocal parameter declared before it, so payloadEntry(isLocal =
     * true, payload = p) yields a local Agent sender named END_USER_NAME.
     */
    fun payloadEntry(
        timestamp: Long = Date().time,
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        payload: EntryPayload,
        sender: Participant = CoreParticipant(
            subject = "sub",
            isLocal = isLocal,
            roleType = ParticipantRoleType.Agent,
            displayName = END_USER_NAME,
        ),
    ): CoreConversationEntry {
        // Each entry gets its own random conversationId and identifier, and entryType is Message
        // for every payload kind, including typing and routing payloads.
        return CoreConversationEntry(
            senderDisplayName = END_USER_NAME,
            conversationId = UUID.randomUUID(),
            sender = sender,
            payload = payload,
            entryType = ConversationEntryType.Message,
            identifier = UUID.randomUUID().toString(),
            timestamp = timestamp,
            status = status,
        )
    }

    /**
     * Returns a fixed-state session; its control methods do nothing, so a different state needs a
     * new call with other arguments.
     */
    fun multimediaSession(
        conversationId: UUID = UUID.randomUUID(),
        status: MultimediaSessionStatus = MultimediaSessionStatus.Connected,
        isActive: Boolean = true,
        isMicrophoneMuted: Boolean = true,
        isSpeakerMuted: Boolean = true,
        address: String = "agent@support.com",
        displayName: String = "Technical Support Team",
        startTime: Long = 3600000L,
    ): MultimediaSession = object : MultimediaSession {
        // Inside the object the parameter outranks the member of the same name, so each right-hand
        // side here reads the function argument rather than the property itself.
        override val conversationId = conversationId
        // Every session built here has the identifier 1, whatever the arguments.
        override val identifier: Int = 1
        override val status = status
        override val isActive = isActive
        override val isMicrophoneMuted = isMicrophoneMuted
        override val isSpeakerMuted = isSpeakerMuted
        // Computed once when the session is built: with the default 3600000 ms, createdAt is one
        // hour before that moment, so elapsed time shown from it keeps growing from one hour.
        override val createdAt = Date().time - startTime
        override val address = address
        override val displayName = displayName
        // These controls are no-ops, so the mute and active flags above never change after
        // creation.
        override fun audioInput(muteMicrophone: Boolean) = Unit
        override fun audioOutput(muteSpeaker: Boolean) = Unit
        override fun hold(onHold: Boolean) = Unit
        override fun join() = Unit
        override fun leave() = Unit
        // A shared flow with no replay and nothing here that emits, so collectors wait without
        // receiving any event.
        override val event = MutableSharedFlow<MultimediaSessionEvent>()
        // Always holds the local preview participant, and the remote list below starts empty and
        // nothing here adds to it.
        override val localParticipant: StateFlow<MultimediaParticipant> =
            MutableStateFlow<MultimediaParticipant>(PreviewMultimediaParticipant)
        override val remoteParticipants: StateFlow<List<MultimediaParticipant>> =
            MutableStateFlow<List<MultimediaParticipant>>(listOf())
    }

    /**
     * The sole local participant for preview sessions, with a fixed identifier.
     */
    private object PreviewMultimediaParticipant : MultimediaParticipant {
        override val origin = MultimediaParticipantOrigin.Local
        override val identifier = "preview-participant"
        override val audioTracks: AudioStream = object : AudioStream {
            // emptyFlow completes at once without emitting, so collectors receive no track list at
            // all, not even an empty one.
            override val tracks = emptyFlow<List<AudioTrack>>()
        }
    }
}
