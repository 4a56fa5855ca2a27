package com.dorrefen.foreoapp

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.StartedApp.idleUntil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.presentation.utils.salesforce.SalesforceEnvironment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.network.awaitOnMainLooper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.ConversationActivity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import com.salesforce.android.smi.common.api.Result as ChatResult

/** The support chat, from the app's start against the messaging stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportChatFromStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The messaging service, where the app's chat settings (configFile.json) name it: 127.0.0.1:18080. */
    private lateinit var messagingService: BackendStandIn

    @Before
    fun setUp() {
        messagingService = BackendStandIn().start(BackendStandIn.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        val ending = SalesforceChatManager.endChat()
        idleUntil { ending.isCompleted }
        CoreClient.factory.destroy(app)
        if (::messagingService.isInitialized) messagingService.stop()
        StartedApp.stop()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    @Test
    fun aChatOpenedFromTheProfileKeepsTwoMessagesInOrder() {
        val activity = StartedApp.launch()
        val users = (app as DorrefenApp).component.userRepository()
        assertTrue(awaitOnMainLooper { users.loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.profileFragment })

        // The profile's support menu: the chat entry.
        val profile = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        StartedApp.tap(profile.findViewById<GlobalToolbar>(R.id.toolbar).rightBtn!!)
        shadowOf(Looper.getMainLooper()).idle()
        StartedApp.tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.view_action_chat))
        val screen = StartedApp.started(ConversationActivity::class.java)
        val compose = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        val root = compose.getChildAt(0) as ViewRootForTest
        fun nodes() = allNodes(root.semanticsOwner.rootSemanticsNode)

        // Two messages typed in the feed's input bar and sent.
        val send = app.getString(com.salesforce.android.smi.ui.R.string.smi_feed_input_button)
        fun sendButton() = nodes().firstOrNull {
            SemanticsActions.OnClick in it.config && send in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
        }
        fun sentTexts() = synchronized(messagingService.data) {
            messagingService.table("smiEntries").map { it.asJsonObject.get("text").asString }
        }
        // The conversation the screen opened on the messaging service, as the chat database keeps it.
        fun opened() = synchronized(messagingService.data) { messagingService.table("smiConversations").toList() }
        assertTrue(idleUntil { opened().isNotEmpty() })
        val conversationId = UUID.fromString(opened().single().asJsonObject.get("conversationId").asString)
        val settings = CoreConfiguration.fromFile(app, SalesforceEnvironment.configurationFileName)
        val chat = UIClient.factory.create(UIConfiguration(settings, conversationId, hasFileSharingActions = true)).conversationClient(app)
        fun stored() = runBlocking { (chat.conversationEntries.first() as ChatResult.Success).data }

        val messages = listOf("Hello", "My brush does not charge")
        for ((index, message) in messages.withIndex()) {
            assertTrue(idleUntil { nodes().any { SemanticsActions.SetText in it.config } })
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(message))
            assertTrue(idleUntil { sendButton()?.config?.contains(SemanticsProperties.Disabled) == false })
            sendButton()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue("sent: ${sentTexts()}", idleUntil { sentTexts().size == index + 1 })
            assertTrue(idleUntil { stored().size == index + 1 && stored().all { it.status == ConversationEntryStatus.Sent } })
            // The user types the next one a while later: a send within the feed's throttle window
            // after the last answer gets that answer.
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) }
        }
        assertEquals(messages, sentTexts())

        // Stored in the chat database, in order.
        assertEquals(messages, stored().map { ((it.payload as EntryPayload.MessagePayload).message.content as StaticContentFormat.TextFormat).text })

        // Shown in the feed, the first above the second.
        fun shown(text: String) = allNodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
        }
        assertTrue(idleUntil { messages.all { shown(it) != null } })
        assertTrue(shown(messages[0])!!.boundsInRoot.top < shown(messages[1])!!.boundsInRoot.top)

        // The transcript comes back from the service.
        val transcript = runBlocking { (chat.retrieveTranscript() as ChatResult.Success).data.bufferedReader().readText() }
        assertEquals("User: Hello\nUser: My brush does not charge", transcript)
    }
}
