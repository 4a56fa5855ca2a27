/*
 * Puts a throttle in front of each ConversationClient request kind, so that bursts of UI calls
 * such as double taps don't reach the client as repeated sends. Each public suspend method packs
 * its arguments into the single input value taken by its own Throttle.Factory.first instance, then
 * awaits that instance's async call. Every request kind has a separate throttle, so a message send
 * and a reply send don't hold each other back. The companion SingletonHolder keeps one instance
 * per ConversationClient.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Wraps the conversationClient so that each kind of request is throttled
 * within a [THROTTLE_INTERVAL] ms time window.
 */
internal class ThrottledConversationClient private constructor(
    private val conversationClient: ConversationClient,
) {

    /**
     * The lambda only makes the client call; the wrapper around it applies the throttling, with
     * one wrapper per request kind.
     */
    private val sendReply = Throttle.Factory.first<OptionItem, ConversationEntry>(
        THROTTLE_INTERVAL
    ) {
        conversationClient.sendReply(it)
    }

    private val sendMessage = Throttle.Factory.first<String, ConversationEntry>(
        THROTTLE_INTERVAL
    ) {
        conversationClient.sendMessage(it)
    }

    private val sendForm = Throttle.Factory.first<Message.FormMessage, ConversationEntry>(
        THROTTLE_INTERVAL
    ) {
        conversationClient.sendForm(it)
    }

    private val sendCancel = Throttle.Factory.first<ConversationEntry, ConversationEntry>(
        THROTTLE_INTERVAL
    ) {
        conversationClient.sendCancel(it)
    }

    private val retrieveTranscript = Throttle.Factory.first<Unit, InputStream>(THROTTLE_INTERVAL) {
        conversationClient.retrieveTranscript()
    }

    /**
     * The context, URIs and message text travel as one Triple because each throttle takes a single
     * input value.
     */
    private val sendAttachments = Throttle.Factory.first<Triple<Context, List<Uri>, String>, ConversationEntry>(
        THROTTLE_INTERVAL
    ) { triple ->
        val context = triple.first
        val attachmentList = triple.second
        val message = triple.third

        // Copy every attachment to a file in parallel on the IO dispatcher
        val result = withContext(Dispatchers.IO) {
            // awaitAll keeps list order, so the files sent match the order of attachmentList.
            attachmentList.map { uri ->
                async { context.writeToFile(uri) }
            }.awaitAll()
        }

        // An empty list, or any URI that wrote no file, fails the whole send; for example, three
        // URIs with one null result send nothing and return the error.
        if (result.isNotEmpty() && result.none { it == null }) {
            val files = result.filterNotNull()
            conversationClient.sendFiles(files, message)
        } else {
            Result.Error(Exception("File not found"))
        }
    }

    private val retryEntry = Throttle.Factory.first<Pair<ConversationEntry, RemoteConfiguration?>, ConversationEntry>(
        THROTTLE_INTERVAL
    ) { pair ->
        val conversationEntry = pair.first
        val remoteConfiguration = pair.second
        // With no configuration, the one-argument retryEntry overload is called instead.
        remoteConfiguration?.let { conversationClient.retryEntry(conversationEntry, it) } ?: conversationClient.retryEntry(conversationEntry)
    }

    suspend fun sendReply(optionItem: OptionItem) = sendReply.async(optionItem)

    suspend fun sendMessage(text: String) = sendMessage.async(text)

    suspend fun sendForm(formMessage: Message.FormMessage) = sendForm.async(formMessage)

    suspend fun sendCancel(conversationEntry: ConversationEntry) =
        sendCancel.async(conversationEntry)

    suspend fun sendAttachments(
        context: Context,
        attachmentList: List<Uri>,
        message: String
    ) = sendAttachments.async(Triple(context, attachmentList, message))

    /**
     * Unit is the input here because a transcript request takes no arguments.
     */
    suspend fun retrieveTranscript() = retrieveTranscript.async(Unit)

    suspend fun retryEntry(conversationEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration? = null) = retryEntry.async(conversationEntry to remoteConfiguration)

    /**
     * Recreation is decided by reference identity, so passing the same client object again returns
     * the existing instance along with its throttle state.
     */
    companion object : SingletonHolder<ThrottledConversationClient, ConversationClient>(
        ::ThrottledConversationClient,
        // A new conversation (or client) gets its own instance; the old one would send to the old conversation.
        shouldRecreate = { old, new -> old !== new },
    ) {
        // The interval is in milliseconds and is shared by all seven throttles.
        const val THROTTLE_INTERVAL = 100L
    }
}
