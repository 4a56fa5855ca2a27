package com.dorrefen.foreoapp.presentation.utils.salesforce

import android.content.Context

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.UrlDisplayMode

import java.util.UUID

/**
 * Without an explicit conversationId, each instance starts a fresh random conversation. The
 * default UI configuration reuses the same coreConfiguration and conversationId, so both clients
 * agree.
 */
class SalesforceMessaging(
    val context: Context,
    val hiddenPreChatValuesProvider: PreChatValuesProvider? = null,
    private val conversationId: UUID = UUID.randomUUID(),
    private val coreConfiguration: Configuration = CoreConfiguration.fromFile(
        context,
        SalesforceEnvironment.configurationFileName,
        false
    ),
    uiConfiguration: UIConfiguration = UIConfiguration(
        coreConfiguration = coreConfiguration,
        conversationId = conversationId,
        hasFileSharingActions = true,
        urlDisplayMode = UrlDisplayMode.InlineBrowser,
        transcriptConfiguration = TranscriptConfiguration(false)
    ),
    private val userVerification : UserVerificationProvider = UserVerification()
){

    /** Manages communication with the UI module */
    val uiClient = UIClient.factory.create(uiConfiguration)

    /** Manages communication with the Data module */
    val coreClient = uiClient.coreClient(context).apply {
        //If pre populating required fields for unified pre-chat,
        // set a PreChatValuesProvider during the loading stage of app launch.
        hiddenPreChatValuesProvider?.let {
            // Registered inside coreClient's initializer, before conversationClient is created
            // below, since properties initialize in declaration order.
            registerHiddenPreChatValuesProvider(it)
        }

        //If using user verification, register your UserVerificationProvider during
        // the loading stage of app launch.
        if (configuration.isUserVerificationRequired) {
            // Registered only when the loaded configuration requires verification; otherwise
            // userVerification is never used.
            registerUserVerificationProvider(userVerification)
        }
    }

    /** Manages communication between UI and Data Layer, scoped to one Conversation */
    val conversationClient: ConversationClient = coreClient.conversationClient(conversationId)


}
