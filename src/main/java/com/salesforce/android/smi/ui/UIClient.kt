package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory

public interface UIClient {
    /**
     * Returns the internal SMI [CoreClient] instance that is used by this [UIClient].
     */
    public fun coreClient(context: Context): CoreClient

    /**
     * Returns the internal SMI [ConversationClient] instance that is used by this [UIClient].
     */
    public fun conversationClient(context: Context): ConversationClient

    /**
     * Opens the conversation activity.
     */
    public fun openConversationActivity(context: Context)

    /**
     * Creates the [Intent] to open the conversation experience.
     */
    public fun createOpenConversationIntent(context: Context): Intent

    public val configuration: UIConfiguration

    public val preChatFieldValueProvider: (List<PreChatField>) -> List<PreChatField>

    public fun setPreChatFieldValueProvider(
        preChatFieldValueProvider: (List<PreChatField>) -> List<PreChatField>
    )

    public var viewComponents: ViewComponents

    public companion object {
        /**
         * The public way to obtain a UIClientFactory; it is backed by InternalUIClientFactory.
         */
        public val factory: UIClientFactory = InternalUIClientFactory
    }

    @Composable
    public fun MessagingInAppUI(onExit: () -> Unit) {
        // Calling with two arguments resolves to the top-level MessagingInAppUI rather than this
        // member, passing this client in.
        MessagingInAppUI(this, onExit)
    }
}
