package com.salesforce.android.smi.core

import com.dorrefen.foreoapp.presentation.utils.salesforce.HiddenPreChatValuesProvider
import com.dorrefen.foreoapp.presentation.utils.salesforce.SalesforceEnvironment
import com.dorrefen.foreoapp.presentation.utils.salesforce.SalesforceMessaging
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.dorrefen.foreoapp.data.DefaultUserRepository
import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoapp.faqcare.startFaqCareStandIn
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.profile.LocalStorage
import com.dorrefen.profile.UserProfile
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * J31: the support chat as the app starts it — its chat settings file, its hidden pre-chat values,
 * the conversation state and business hours asked first — then two messages that open the
 * conversation on the messaging service, are kept in the chat database in order and come back in
 * the transcript.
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
    fun theAppsMessagingOpensTheConversationScreenOnItsConversation() = runBlocking {
        val settings = CoreConfiguration.fromFile(app, SalesforceEnvironment.configurationFileName)
        val messaging = SalesforceMessaging(
            context = app,
            hiddenPreChatValuesProvider = HiddenPreChatValuesProvider(app, "Ada", "Lovelace", "ada@example.com", ""),
            coreConfiguration = settings.copy(serviceAPI = URL(standIn.baseUrl + "smi")),
        )
        assertTrue(messaging.conversationClient.sendMessage("Hello") is Result.Success)

        messaging.uiClient.openConversationActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
        assertFalse(screen.isFinishing)
        val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ComposeView)

        // The screen's client talks about the conversation the app's messaging opened.
        val entries = (messaging.uiClient.conversationClient(app).conversationEntries.first() as Result.Success).data
        assertEquals(listOf("Hello"), entries.map { it.text() })

        // A message typed in the feed's input bar and sent reaches the messaging service.
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        fun node(match: (SemanticsNode) -> Boolean) = allNodes(root.semanticsOwner.rootSemanticsNode).firstOrNull(match)
        idleUntil { node { SemanticsActions.SetText in it.config } != null }
        node { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Is it under warranty?"))
        val send = app.getString(com.salesforce.android.smi.ui.R.string.smi_feed_input_button)
        fun sendButton() = node { SemanticsActions.OnClick in it.config && send in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        idleUntil { sendButton()?.config?.contains(SemanticsProperties.Disabled) == false }
        sendButton()!!.config[SemanticsActions.OnClick].action!!()
        fun sentTexts() = synchronized(standIn.data) { standIn.table("smiEntries").map { it.asJsonObject.get("text").asString } }
        idleUntil { sentTexts().size == 2 }
        assertEquals(listOf("Hello", "Is it under warranty?"), sentTexts())
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    @Test
    fun theSupportEntryOpensTheConversationScreen() {
        // The app's chat settings (configFile.json) name the messaging service on 127.0.0.1:18080.
        val messagingService = BackendStandIn().start(BackendStandIn.DEFAULT_PORT)
        try {
            // The handlers the app's start sets: the resource library's (theme, user) and the
            // presentation layer's user repository.
            startFaqCareStandIn(app, "user-1").stop()
            val v3 = ApiManager(DomainConfig.baseDorrefenV3D3UrlPath(DomainConfig.dorrefenDomain), LoggingLevel.ALL, app)
            val users = DefaultUserRepository(
                app, ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO), v3, v3, v3, v3,
                UserProfile(Dispatchers.IO, v3, false, LocalStorage(app)), SharedPreferencesManager(app)
            )
            PresentationConfig.setPresentationHelperHandler(object : PresentationConfig.PresentationHelperHandler {
                override val applicationContext = app
                override val userRepository = users
                override val shopModuleComponent get() = throw UnsupportedOperationException()
                override val shop get() = throw UnsupportedOperationException()
                override val httpProxyCacheServer get() = throw UnsupportedOperationException()
            })
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

            SalesforceChatManager.startChat(activity, "Ada", "Lovelace", "ada@example.com", "My brush does not charge")

            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val intent = shadowOf(activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            assertTrue(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)

            // The open screen stores the conversation, and then the request typed on the support
            // page reaches the messaging service.
            fun sentTexts() = synchronized(messagingService.data) {
                messagingService.table("smiEntries").map { it.asJsonObject.get("text").asString }
            }
            idleUntil { sentTexts().isNotEmpty() }
            assertEquals(listOf("My brush does not charge"), sentTexts())
            val ending = SalesforceChatManager.endChat()
            idleUntil { ending.isCompleted }
        } finally {
            messagingService.stop()
        }
    }

    private fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    private fun ConversationEntry.text() =
        ((payload as EntryPayload.MessagePayload).message.content as StaticContentFormat.TextFormat).text
}
