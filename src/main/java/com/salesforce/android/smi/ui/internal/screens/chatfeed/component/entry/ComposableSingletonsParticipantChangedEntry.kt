/*
 * Holds two composable lambdas that render ParticipantChangedEntry with fixed sample data, one for
 * a chatbot being added and one for an agent being added. Each lambda sits in a private var and is
 * handed out through a read-only getter.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import java.util.Date

internal object ComposableSingletonsParticipantChangedEntry {
    @Suppress("FunctionName")
    private var chatbotPreview_1 : @Composable () -> Unit =
        @Composable {
            // Date().time is read each time the lambda runs, so the timestamp shown is the current
            // time in epoch milliseconds, not a fixed value.
            ParticipantChangedEntry(
                timeStamp = Date().time,
                entities = "John Doe",
                roleType = ParticipantRoleType.Chatbot,
                operation = ParticipantChangedOperation.Add,
            )
        }

    internal val lambda_2145306881: @Composable () -> Unit
        get() = chatbotPreview_1

    @Suppress("FunctionName")
    private var agentPreview_1 : @Composable () -> Unit =
        @Composable {
            // The operation is Add here too, so the two lambdas differ only in role type and
            // entity name.
            ParticipantChangedEntry(
                timeStamp = Date().time,
                entities = "John",
                roleType = ParticipantRoleType.Agent,
                operation = ParticipantChangedOperation.Add,
            )
        }

    internal val lambda_1555763543: @Composable () -> Unit
        get() = agentPreview_1

}
