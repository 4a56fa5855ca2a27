package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * The network functions the pre-chat screen shares with the other screens of one messaging UI:
 * the conversation as stored, the deployment's pre-chat forms and the creation of the
 * conversation with the filled form.
 */
internal interface PreChatRouteShared {
    val conversation: Flow<Result<Conversation>>

    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    suspend fun createConversation(remoteConfiguration: RemoteConfiguration): Result<Conversation>
}
