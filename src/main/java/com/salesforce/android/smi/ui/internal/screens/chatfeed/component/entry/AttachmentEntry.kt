/*
 * Renders a chat-feed entry that holds file attachments. Each asset is paired with its MIME type
 * and a content URI, and the tiles are laid out in a horizontally scrolling row inside one message
 * bubble. A separate text bubble follows when caption text is present. Images and PDFs are drawn
 * as previews, and other files as an icon with the file name. Each tile reports its asset id on
 * click and draws a translucent overlay while focused. The preview functions at the end feed
 * sample generic assets through the same path.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.accessibleFocusIndicator
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getContentUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.FileIcon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * withUris is built by mapping over attachments, so both lists have the same length and order, and
 * the loop below can read both with one index.
 */
@Composable
internal fun AttachmentEntry(
    isLocal: Boolean,
    entryId: String,
    attachments: List<FileAsset>,
    text: String?,
    onAttachmentClick: (String) -> Unit = {},
) {
    val context = LocalContext.current
    // The MIME type is first and the URI second, which is how AttachmentItem reads them as
    // pair.first and pair.second; getContentUri runs for every asset each time this function
    // recomposes, since nothing here is remembered.
    val withUris = attachments.map { it.mimeType to getContentUri(context, it.file) }
    // With one attachment this is false, so a failed upload shows no inline message under the
    // tile; with two or more attachments, each failed tile gets its own message.
    val isMultiple = withUris.count() > 1

    Column {
        // The bubble has zero padding and is not clickable itself, so the tiles reach its edges
        // and clicks are handled per tile in AttachmentItem.
        MessageBubble(
            isLocal = isLocal,
            entryId = entryId,
            textColors = defaultInboundColors(),
            contentPadding = PaddingValues(SMIDimens.zero),
            isClickable = false,
        ) {
            // Tiles can each be up to 256dp wide, so the row scrolls sideways instead of being
            // clipped by the bubble.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
                verticalAlignment = Alignment.Top,
            ) {
                for (index in withUris.indices) {
                    AttachmentItem(
                        pair = withUris[index],
                        asset = attachments[index],
                        showInlineError = isMultiple,
                        onAttachmentClick = onAttachmentClick,
                    )
                }
            }
        }

        // Both null and empty text skip the caption; orEmpty only turns the nullable type into the
        // String that TextEntry takes, because the check above already excluded null.
        if (text.isNullOrEmpty().not()) {
            TextEntry(isLocal, entryId, text.orEmpty(), null)
        }
    }
}

@Composable
private fun AttachmentItem(
    pair: Pair<String, Uri>,
    asset: FileAsset,
    showInlineError: Boolean,
    onAttachmentClick: (String) -> Unit,
) {
    val buttonFocusBackground = MaterialTheme.branding.common.buttonFocusBackground
    Column {
        // One remembered source is shared by clickable, the focus indicator and the focus state
        // read below, so all three see the same focus events across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()

        // indication = null drops the default click ripple, and focus is shown by
        // accessibleFocusIndicator plus the overlay instead; both tile branches use this chain, so
        // previews and icons click and focus alike.
        val sharedModifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { onAttachmentClick(asset.id) }
            .accessibleFocusIndicator(interactionSource, false)
            .drawWithContent {
                drawContent()
                // The rectangle is drawn after the content, so it tints the tile on top with the
                // branding focus color at 16% alpha.
                if (isFocused) {
                    drawRect(
                        color = buttonFocusBackground,
                        alpha = 0.16f,
                    )
                }
            }

        // ImageAsset and PdfAsset get a rendered preview; every other subtype, such as
        // GenericAsset, falls to the file icon.
        when (asset) {
            is FileAsset.ImageAsset, is FileAsset.PdfAsset -> {
                // The preview may size itself between 128x64dp and 256x256dp.
                AttachmentRendering(
                    modifier = sharedModifier.sizeIn(
                        minWidth = SMIDimens.Size.dp128,
                        minHeight = SMIDimens.Size.dp64,
                        maxWidth = SMIDimens.Size.dp256,
                        maxHeight = SMIDimens.Size.dp256,
                    ),
                    uri = pair.second,
                    type = pair.first,
                )
            }

            else -> {
                // Icons use a fixed 96dp square with 8dp of inner padding.
                FileIcon(
                    sharedModifier
                        .size(SMIDimens.Size.dp96, SMIDimens.Size.dp96)
                        .padding(SMIDimens.Padding.dp8),
                    mimeType = asset.mimeType,
                    fileName = asset.name,
                )
            }
        }

        // Show inline error for failed attachment uploads
        val uploadResult = asset.attachmentUploadResult
        // The message is held to 256dp, the widest a preview tile can be, so long text wraps
        // instead of widening the row.
        if (showInlineError && uploadResult is AttachmentUploadResult.Error) {
            Text(
                text = stringResource(uploadResult.errorType.errorMessageRes()),
                modifier = Modifier
                    .width(SMIDimens.Size.dp256)
                    .padding(SMIDimens.Padding.dp4),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The when has no else branch, so it compiles only while every error type has a string;
 * InternalServerError maps to the generic message.
 */
private fun AttachmentUploadErrorType.errorMessageRes(): Int = when (this) {
    AttachmentUploadErrorType.StorageLimitExceeded -> R.string.smi_attachment_upload_error_storage_limit
    AttachmentUploadErrorType.AttachmentTooLarge -> R.string.smi_attachment_upload_error_too_large
    AttachmentUploadErrorType.AttachmentNotFound -> R.string.smi_attachment_upload_error_not_found
    AttachmentUploadErrorType.AttachmentUploadNotEnabled -> R.string.smi_attachment_upload_error_not_enabled
    AttachmentUploadErrorType.AttachmentUploadNotAllowed -> R.string.smi_attachment_upload_error_not_allowed
    AttachmentUploadErrorType.MaxFilesExceeded -> R.string.smi_attachment_upload_error_max_files
    AttachmentUploadErrorType.RateLimited -> R.string.smi_attachment_upload_error_rate_limited
    AttachmentUploadErrorType.InternalServerError -> R.string.smi_attachment_upload_error_generic
}

/**
 * Sample of a local outbound entry with a single generic text file and a caption.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentOutboundPreview() {
    SMITheme {
        AttachmentEntry(
            isLocal = true,
            entryId = "localId",
            attachments = listOf(FileAsset.GenericAsset("id", null, "test.txt", "test.txt", null, "text/plain", null)),
            text = "File1",
        )
    }
}

/**
 * Same sample asset and caption, shown as an inbound entry.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentInboundPreview() {
    SMITheme {
        AttachmentEntry(
            isLocal = false,
            entryId = "localId",
            attachments = listOf(FileAsset.GenericAsset("id", null, "test.txt", "test.txt", null, "text/plain", null)),
            text = "File1",
        )
    }
}

/**
 * An empty file name with null text, so only the attachment bubble with a FileIcon is drawn and no
 * caption bubble follows.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentInboundPreviewUnknown() {
    SMITheme {
        AttachmentEntry(
            isLocal = false,
            entryId = "localId",
            attachments = listOf(FileAsset.GenericAsset("id", null, "", "", null, "text/plain", null)),
            text = null,
        )
    }
}
