/*
 * Holds reusable composable lambdas that each draw OutboundFooter in one fixed state, covering the
 * statuses Sending, Sent, Delivered, Read and Error, plus two Error variants that carry a
 * NetworkError. Every lambda passes a default AttachmentConfiguration, and only the last one
 * supplies an attachment type. The timestamp comes from Date().time inside each lambda body, so it
 * is read each time a lambda runs rather than once when the object is created. The lambdas share
 * no state and can be invoked in any order.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import java.util.Date

/**
 * Composable lambda singletons for [OutboundFooter].
 */
internal object ComposableSingletonsOutboundFooter {
    /**
     * This lambda covers Sending with no error and no attachment. The next three lambdas change
     * only the status, to Sent, Delivered and Read.
     */
    internal val lambdaNeg1622600570: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Sending,
                timeStamp = Date().time,
                networkError = null,
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = null,
            )
        }

    internal val lambdaNeg2033971446: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Sent,
                timeStamp = Date().time,
                networkError = null,
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = null,
            )
        }

    internal val lambda1791914204: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Delivered,
                timeStamp = Date().time,
                networkError = null,
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = null,
            )
        }

    internal val lambda338651340: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Read,
                timeStamp = Date().time,
                networkError = null,
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = null,
            )
        }

    /**
     * This lambda covers Error with networkError left null, so the footer gets the error status
     * with no error detail, unlike the two lambdas after it.
     */
    internal val lambda1276131160: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                timeStamp = Date().time,
                networkError = null,
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = null,
            )
        }

    /**
     * This lambda pairs Error with a FileSizeLimitError built from a string and the number 5. The
     * attachment stays null.
     */
    internal val lambdaNeg2052994601: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                timeStamp = Date().time,
                networkError = NetworkError.FileSizeLimitError("test", 5),
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = null,
            )
        }

    /**
     * This is the only lambda with a non-null attachment. It pairs Image with an
     * UnsupportedFileTypeError, so the footer receives both the error and the attachment type.
     */
    internal val lambdaNeg399789022: @Composable () -> Unit =
        {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                timeStamp = Date().time,
                networkError = NetworkError.UnsupportedFileTypeError("test"),
                attachmentConfiguration = AttachmentConfiguration(),
                attachment = AttachmentType.Image,
            )
        }
}
