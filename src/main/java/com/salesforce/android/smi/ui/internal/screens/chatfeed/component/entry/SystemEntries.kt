package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.SMIStringResource

/** The session ended: a line saying the conversation is closed, with the time. */
@Composable
internal fun SessionStatusEntry(timestamp: Long, sessionStatus: SessionStatus) {
    if (sessionStatus == SessionStatus.Ended) {
        SystemMessageTextEntry(
            text = stringResource(R.string.smi_chat_closed_conversation),
            secondaryText = DateUtils.timestampToTimeFormat(timestamp),
        )
    }
}

/** Where routing left the conversation: the routing text, or the failure when routing failed. */
@Composable
internal fun SystemMessageRoutingResultEntry(text: SMIStringResource, failureType: RoutingFailureType) {
    when (failureType) {
        RoutingFailureType.None -> SystemMessageTextEntry(text = text.text, secondaryText = text.secondaryText)
        else -> SystemMessageTextEntry(text = stringResource(R.string.smi_routing_failure_event_text), secondaryText = text.text)
    }
}

/** A web page the message links to: its title; the row's click opens [uri]. */
@Composable
internal fun SystemMessageWebViewEntry(entryId: String, title: String, uri: Uri?) {
    SystemMessageTextEntry(
        text = title,
        modifier = Modifier.testTag(entryId),
        secondaryText = uri?.host,
    )
}

/** The receipt of the pre-chat form the user sent; its click shows the form. */
@Composable
internal fun PreChatReceiptEntry() {
    SystemMessageTextEntry(text = stringResource(R.string.smi_pre_chat_submit_button))
}
