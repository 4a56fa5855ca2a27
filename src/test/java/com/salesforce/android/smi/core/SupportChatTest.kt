package com.salesforce.android.smi.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.dorrefen.foreoapp.StartedApp.idleUntil
import com.dorrefen.foreoapp.presentation.utils.salesforce.HiddenPreChatValuesProvider
import com.dorrefen.foreoapp.presentation.utils.salesforce.SalesforceEnvironment
import com.google.gson.JsonParser
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.Storage
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.AttachmentEntry
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRoute
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.PreChatMode
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/**
 * The rules the support chat (SupportChatFromStartTest runs it from the app's start) rests on:
 * the hidden pre-chat values that open the conversation, business hours, an agent's answer reaching
 * the chat database, a closed conversation refusing messages, the pre-chat form's required field, a
 * cleared channel's device token and a file attachment's name.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BackendStandIn

    @Before
    fun setUp() {
        standIn = BackendStandIn().start()
    }

    @After
    fun tearDown() {
        CoreClient.factory.destroy(app)
        standIn.stop()
    }

    @Test
    fun twoMessagesOpenTheConversationAndComeBackInOrder() = runBlocking {
        val settings = CoreConfiguration.fromFile(app, SalesforceEnvironment.configurationFileName)
        val coreClient = CoreClient.factory.create(app, settings.copy(serviceAPI = URL(standIn.baseUrl + "smi")))
        coreClient.registerHiddenPreChatValuesProvider(HiddenPreChatValuesProvider(app, "Ada", "Lovelace", "ada@example.com", ""))
        val conversationId = UUID.randomUUID()

        // Before the chat opens: no such conversation yet, and within business hours.
        assertEquals(Result.Success(emptyList<Any>()), coreClient.conversations(1, null, conversationId, true))
        assertTrue((coreClient.retrieveBusinessHours() as Result.Success).data!!.isWithinBusinessHours())

        val chat = coreClient.conversationClient(conversationId)
        assertTrue(chat.sendMessage("Hello") is Result.Success)
        assertTrue(chat.sendMessage("My brush does not charge") is Result.Success)

        val entries = (chat.conversationEntries.first() as Result.Success).data
        val texts = entries.map { it.text() }
        assertEquals(listOf("Hello", "My brush does not charge"), texts)
        assertTrue(entries.all { it.status == ConversationEntryStatus.Sent })

        // The service opened the conversation with the pre-chat values the app filled in.
        val opened = standIn.table("smiConversations").single().asJsonObject
        assertEquals(conversationId.toString(), opened.get("conversationId").asString)
        assertEquals("ada@example.com", opened.getAsJsonObject("routingAttributes").get("dorrefen_mail").asString)
        val found = (coreClient.conversations(1, null, conversationId, true) as Result.Success).data.single()
        assertEquals(ConversationStatus.Open, found.status)

        val transcript = (chat.retrieveTranscript() as Result.Success).data.bufferedReader().readText()
        assertEquals("User: Hello\nUser: My brush does not charge", transcript)

        // The agent's answer reaches the chat database while the client is started.
        standIn.table("smiEntries").add(com.google.gson.JsonObject().apply {
            addProperty("conversationId", conversationId.toString())
            addProperty("entryId", "agent-1")
            addProperty("text", "Let me check your order")
            addProperty("senderRole", "Agent")
            addProperty("senderSubject", "agent-7")
            addProperty("senderDisplayName", "Grace")
            addProperty("timestamp", System.currentTimeMillis() + 1_000)
        })
        val scope = CoroutineScope(Dispatchers.IO)
        coreClient.start(scope)
        val withAnswer = withTimeout(10_000) {
            chat.conversationEntries.first { (it as? Result.Success)?.data?.size == 3 } as Result.Success
        }
        coreClient.stop()
        scope.cancel()
        assertEquals("Grace", withAnswer.data.last().senderDisplayName)
        assertTrue(withAnswer.data.last().sender.isLocal.not())

        // Once the chat is closed the app sees it closed, and a message the service refuses is
        // kept with the error.
        assertTrue(coreClient.closeConversation(conversationId) is Result.Success)
        assertEquals(ConversationStatus.Closed, (chat.conversation.first() as Result.Success).data.status)
        assertTrue(chat.sendMessage("Are you there?") is Result.Error)
        val refused = (chat.conversationEntries.first() as Result.Success).data.single { it.text() == "Are you there?" }
        assertEquals(ConversationEntryStatus.Error, refused.status)
        assertTrue(refused.error?.message.orEmpty().contains("409"))
    }

    @Test
    fun aRequiredPreChatFieldLeftBlankShowsItsErrorAndFilledItOpensTheConversation() {
        val form = standIn.data.getAsJsonObject("smiConfiguration").getAsJsonArray("forms")[0].asJsonObject
        form.getAsJsonArray("formFields").add(JsonParser.parseString(
            """{"name": "Subject", "order": 1, "labels": {"display": "Subject"}, "type": "Text", "required": true, "maxLength": 40}"""
        ))
        val settings = CoreConfiguration.fromFile(app, SalesforceEnvironment.configurationFileName)
        val conversationId = UUID.randomUUID()
        val uiClient = UIClient.factory.create(UIConfiguration(settings.copy(serviceAPI = URL(standIn.baseUrl + "smi")), conversationId))
        val shared = ChatFeedViewModel(uiClient.coreClient(app), uiClient.conversationClient(app))
        var toChatFeed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SMITheme { PreChatRoute(SMIGlobalState(uiClient) {}, {}, { toChatFeed++ }, PreChatMode.ConversationStart, shared) }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
            listOf(node) + node.children.flatMap(::nodes)
        fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        fun shown(text: String) = nodes().any { text in it.texts() }
        val submitLabel = app.getString(R.string.smi_pre_chat_submit_button)
        fun submit() = nodes(root.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.OnClick in it.config && submitLabel in it.texts() }.config[SemanticsActions.OnClick].action!!()

        // Submitted blank, the required field shows its error and the conversation isn't opened.
        assertTrue(idleUntil { shown("Subject *") })
        submit()
        assertTrue(idleUntil { shown(app.getString(R.string.smi_pre_chat_error_required_field, "Subject")) })
        assertEquals(0, toChatFeed)
        assertEquals(0, standIn.table("smiConversations").size())

        // Filled, the form opens the conversation on the service and goes on to the chat feed.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Charging"))
        submit()
        assertTrue(idleUntil { toChatFeed == 1 })
        assertEquals(conversationId.toString(), standIn.table("smiConversations").single().asJsonObject.get("conversationId").asString)
    }

    @Test
    fun aClearedChannelForgetsItsDeviceToken() = runBlocking {
        assertEquals(Result.Success("token-1"), CoreClient.provideDeviceToken(app, "token-1", "support"))

        assertEquals(Result.Success(Unit), CoreClient.clearStorage(app, channelAddressIdentifier = "support"))
        assertNull(Storage.create(app, "support").deviceRegistrationStore.read("support"))
    }

    @Test
    fun aFileAttachmentIsLabelledWithItsName() {
        val file = FileAsset.GenericAsset("a1", "e1", null, "charger-manual.txt", null, "text/plain", null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SMITheme { AttachmentEntry(isLocal = false, entryId = "e1", attachments = listOf(file), text = null) } }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
            listOf(node) + node.children.flatMap(::nodes)

        assertTrue(idleUntil { nodes().any { "charger-manual.txt" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { text -> text.text } } })
    }

    private fun ConversationEntry.text() =
        ((payload as EntryPayload.MessagePayload).message.content as StaticContentFormat.TextFormat).text
}
