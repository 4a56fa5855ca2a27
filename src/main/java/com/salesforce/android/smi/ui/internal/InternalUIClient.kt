/*
 * Implements UIClient for one UIConfiguration. It creates core and conversation clients from the
 * application context and opens ConversationActivity, handing itself over through the activity's
 * static uiClient field. The pre-chat value provider starts as the identity function and can be
 * replaced only through setPreChatFieldValueProvider.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents

/**
 * The [UIClient] of one configuration: its core client comes from [CoreClient.factory], its
 * conversation is the configuration's conversationId.
 */
internal class InternalUIClient(
    override val configuration: UIConfiguration,
) : UIClient {

    override var preChatFieldValueProvider: (List<PreChatField>) -> List<PreChatField> = { it }
        private set

    override var viewComponents: ViewComponents = ViewComponents.Default

    /**
     * Each call goes back to CoreClient.factory, always with the application context, never the
     * passed activity context.
     */
    override fun coreClient(context: Context): CoreClient =
        CoreClient.factory.create(context.applicationContext, configuration)

    override fun conversationClient(context: Context): ConversationClient =
        coreClient(context).conversationClient(configuration.conversationId)

    override fun openConversationActivity(context: Context) {
        context.startActivity(createOpenConversationIntent(context))
    }

    override fun createOpenConversationIntent(context: Context): Intent =
        Intent(context, ConversationActivity::class.java).apply {
            // This is set when the intent is built, not when it is launched, so the most recently
            // built intent decides which client the activity shows.
            ConversationActivity.uiClient = this@InternalUIClient
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    override fun setPreChatFieldValueProvider(
        preChatFieldValueProvider: (List<PreChatField>) -> List<PreChatField>
    ) {
        this.preChatFieldValueProvider = preChatFieldValueProvider
    }
}
