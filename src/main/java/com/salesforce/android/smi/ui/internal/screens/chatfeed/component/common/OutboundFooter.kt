/*
 * Renders the footer under an outbound chat message: a status label, a separator and a formatted
 * send time, in one row packed toward the end edge. OutboundFooter asks statusResources for a
 * label. Error statuses are sent on to errorResources, where the NetworkError subtype, and for
 * unsupported files the attachment configuration, choose the wording. All three text pieces are
 * drawn by FooterText, which takes its colour from getColor and its weight from getStyle, both
 * keyed on the same status. The previews at the end render the footer for several statuses and
 * errors inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AllowedFileTypes
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Displays status text and timestamp in the message footer.
 */
@Composable
internal fun OutboundFooter(
    status: ConversationEntryStatus,
    timestamp: Long,
    error: NetworkError?,
    attachmentConfiguration: AttachmentConfiguration,
    fileType: AttachmentType?,
    showFooter: Boolean = true,
) {
    // statusResources returns a label and a painter, but only the label is kept, so icon choices
    // made there never reach this footer.
    val (text, _) = statusResources(
        status = status,
        error = error,
        attachmentConfiguration = attachmentConfiguration,
        fileType = fileType
    )

    // The time text is computed once and used twice: as the visible timestamp and inside the row's
    // content description.
    val timestampText = DateUtils.timestampToTimeFormat(timestamp)

    // Children are spaced dp4 apart and packed against the end edge, so a short footer sits at the
    // trailing side rather than stretching across the row.
    val arrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, alignment = Alignment.End)

    // The intrinsic-height modifier is handed to visible together with showFooter, and that
    // extension decides what applies when the flag is false.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .visible(showFooter) { Modifier.height(IntrinsicSize.Max) }
            .semantics {
                // One combined description, "<label> - <time>", is given to the row. The separator
                // resource is not part of it; only a plain " - " joins the two parts.
                contentDescription = "$text - $timestampText"
            },
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the label shrink into whatever width the separator and
        // timestamp leave. A long error message then wraps instead of pushing the time off screen.
        // Because fill is false, the label never takes extra width, so end alignment still holds.
        FooterText(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            status = status
        )
        // The separator and the timestamp have no weight, so they are measured at their natural
        // width before the weighted label.
        FooterText(
            text = stringResource(id = R.string.smi_misc_separator),
            status = status
        )
        FooterText(
            text = timestampText,
            status = status,
        )
    }
}

@Composable
private fun FooterText(
    modifier: Modifier = Modifier,
    text: String,
    status: ConversationEntryStatus
) {
    // TextAlign.Justify only changes anything when the text spans several lines, which in practice
    // means a wrapped label.
    Text(
        text = text,
        modifier = modifier,
        color = getColor(status),
        textAlign = TextAlign.Justify,
        style = getStyle(status)
    )
}

@Composable
private fun getColor(status: ConversationEntryStatus): Color {
    return when (status) {
        // Only Error gets the theme's error colour. PreconditionFailedError shares the error
        // wording but is drawn in the timestamp colour.
        ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.branding.chatFeed.timestamp
    }
}

@Composable
private fun getStyle(status: ConversationEntryStatus): TextStyle {
    // Starts from bodySmall and changes only the weight: SemiBold for Error, Normal for every
    // other status.
    return MaterialTheme.typography.bodySmall.copy(
        fontWeight = when (status) {
            ConversationEntryStatus.Error -> FontWeight.SemiBold
            else -> FontWeight.Normal
        }
    )
}

@Composable
private fun statusResources(
    status: ConversationEntryStatus,
    error: NetworkError?,
    attachmentConfiguration: AttachmentConfiguration,
    fileType: AttachmentType?
): Pair<String, Painter> {
    // This when has no else, so it must cover every status value. Adding a value to
    // ConversationEntryStatus fails to compile until a branch is added here.
    return when (status) {
        ConversationEntryStatus.Error,
        ConversationEntryStatus.PreconditionFailedError -> errorResources(
            error = error,
            attachmentConfiguration = attachmentConfiguration,
            fileType = fileType
        )

        ConversationEntryStatus.Sending -> Pair(
            first = stringResource(R.string.smi_delivery_status_sending),
            second = MaterialTheme.icons.statusSending
        )

        ConversationEntryStatus.Sent -> Pair(
            first = stringResource(R.string.smi_delivery_status_sent),
            second = MaterialTheme.icons.statusSent
        )

        // Delivered reuses the sent icon, so only the label tells Sent and Delivered apart.
        ConversationEntryStatus.Delivered -> Pair(
            first = stringResource(R.string.smi_delivery_status_delivered),
            second = MaterialTheme.icons.statusSent
        )

        ConversationEntryStatus.Read -> Pair(
            first = stringResource(R.string.smi_delivery_status_read),
            second = MaterialTheme.icons.statusRead
        )
    }
}

@Composable
private fun errorResources(
    error: NetworkError?,
    attachmentConfiguration: AttachmentConfiguration,
    fileType: AttachmentType?
): Pair<String, Painter> {
    // The wording depends on the NetworkError subtype. A null error matches no subtype and ends in
    // the last branch.
    val errorMessage =
        when (error) {
            is NetworkError.FileSizeLimitError -> stringResource(
                id = R.string.smi_file_size_exceeded,
                "${error.message}${stringResource(id = R.string.smi_file_size_megabyte)}"
            )

            is NetworkError.ExpectationFailedError -> stringResource(
                id = R.string.smi_delivery_status_error_additional_information_required,
            )

            is NetworkError.UnsupportedFileTypeError -> {
                // Picks the allowed-suffix list for the attachment kind; a null fileType gives
                // null. An empty list is turned into null by takeIf, and take(3) keeps at most
                // three entries, so a list of a, b, c, d becomes "a, b, c".
                val supportedFileSuffixes = when (fileType) {
                    AttachmentType.Image -> attachmentConfiguration.allowedFileTypes.image
                    AttachmentType.Video -> attachmentConfiguration.allowedFileTypes.video
                    AttachmentType.Audio -> attachmentConfiguration.allowedFileTypes.audio
                    AttachmentType.Text -> attachmentConfiguration.allowedFileTypes.text
                    AttachmentType.Other -> attachmentConfiguration.allowedFileTypes.other
                    else -> null
                }?.takeIf { it.isNotEmpty() }?.take(3)?.joinToString(", ")

                // A non-null suffix string selects the message that names the formats; null (no
                // file type, or an empty list) falls back to the generic unsupported-format text.
                supportedFileSuffixes?.let {
                    stringResource(id = R.string.smi_file_format_unsupported_alternate, it)
                } ?: stringResource(id = R.string.smi_file_format_unsupported)
            }

            else -> when (error?.isRetryable) {
                // For any other error, isRetryable == false selects the unsupported-media-type
                // text. True, or a null error (whose safe call yields null), selects the generic
                // error text.
                false -> stringResource(id = R.string.smi_delivery_status_error_unsupportedMediaType)
                else -> stringResource(id = R.string.smi_delivery_status_error)
            }
        }

    // Every error path pairs its message with the statusFailed icon, whichever text was chosen.
    return Pair(errorMessage, MaterialTheme.icons.statusFailed)
}

//region Previews

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterSendingPreview() {
    // Each preview draws its timestamp from getRandomCalendar, so the shown time can differ
    // between renders.
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Sending,
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                error = null,
                attachmentConfiguration = TestDataGenerator.getAttachmentConfiguration(),
                fileType = AttachmentType.Image,
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterSentPreview() {
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Sent,
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                error = null,
                attachmentConfiguration = TestDataGenerator.getAttachmentConfiguration(),
                fileType = AttachmentType.Image,
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterDeliveredPreview() {
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Delivered,
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                error = null,
                attachmentConfiguration = TestDataGenerator.getAttachmentConfiguration(),
                fileType = AttachmentType.Image,
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterReadPreview() {
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Read,
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                error = null,
                attachmentConfiguration = TestDataGenerator.getAttachmentConfiguration(),
                fileType = AttachmentType.Image,
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterErrorPreview() {
    // UnknownError is not matched by any specific branch, so this preview goes through the
    // isRetryable fallback in errorResources.
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                error = NetworkError.UnknownError(Exception().message),
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                attachmentConfiguration = TestDataGenerator.getAttachmentConfiguration(),
                fileType = AttachmentType.Image,
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterErrorSizePreview() {
    // Goes through the file-size branch: "150" has the megabyte unit string appended before it is
    // placed into the size-exceeded message.
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                error = NetworkError.FileSizeLimitError("150"),
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                attachmentConfiguration = TestDataGenerator.getAttachmentConfiguration(),
                fileType = AttachmentType.Image,
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun OutboundFooterErrorFileTypePreview() {
    // With fileType Image and a one-entry image list, the alternate unsupported-format message
    // names just that single entry.
    SMITheme(
        content = {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                error = NetworkError.UnsupportedFileTypeError(null),
                timestamp = TestDataGenerator.getRandomCalendar().timeInMillis,
                attachmentConfiguration = AttachmentConfiguration(
                    allowedFileTypes = AllowedFileTypes(
                        audio = listOf(TestData.AUDIO),
                        video = listOf(TestData.VIDEO),
                        image = listOf(TestData.IMAGE),
                        text = listOf(TestData.TEXT),
                        other = emptyList()
                    )
                ),
                fileType = AttachmentType.Image,
            )
        }
    )
}

//endregion
