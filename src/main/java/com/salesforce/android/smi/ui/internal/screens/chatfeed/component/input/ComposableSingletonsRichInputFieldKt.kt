/*
 * Holds stored composable lambdas for RichInputField previews: send icons plus three field setups
 * that differ in text, attachments and sendEnabled. The icon lambdas share one modifier chain and
 * differ only in background color, branding iconBackground or iconDisabled. Each preview passes
 * its icon as RichInputField's trailing lambda, so the send slot shows whichever icon the preview
 * picked.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

import kotlin.collections.listOf
import kotlin.collections.emptyList

/**
 * Composable lambdas used by the RichInputField previews.
 */

internal val sendIcon: @Composable () -> Unit = { Icon(
                    MaterialTheme.icons.send,
                    contentDescription = "Send",
                    modifier = Modifier
                        .size(SMIDimens.Icon.dp24)
                        .background(
                            MaterialTheme.branding.common.iconBackground,
                            shape = CircleShape
                        )
                        .padding(SMIDimens.Padding.dp4)
                )
}
/**
 * Shows one attachment built from a content Uri and an empty string, with send enabled and
 * non-empty text. The trailing block fills the send slot with sendIcon.
 */
internal val richInputPreview: @Composable (() -> Unit) = { RichInputField(sendEnabled = true, inputText = "Hello World!", attachments = listOf(
                    Attachment(Uri.parse("content://temp1"), ""),
                ),  onInputTextChanged = {},  onAttachmentClick = {}) { sendIcon() }
};
/**
 * Draws the same as disabledSendIcon: the send glyph on an iconDisabled circle. Only
 * disabledPreview uses it.
 */
internal val disabledSendIconMarker: @Composable () -> Unit = { Icon(
                    MaterialTheme.icons.send,
                    contentDescription = "Send",
                    modifier = Modifier
                        .size(SMIDimens.Icon.dp24)
                        .background(
                            MaterialTheme.branding.common.iconDisabled,
                            shape = CircleShape
                        )
                        .padding(SMIDimens.Padding.dp4)
                )
};
/**
 * Modifier order matters here. size(24) comes first, then background fills the whole 24-dp circle,
 * then padding(4) insets the glyph, leaving 24 − 2×4 = 16 dp for it. Moving padding before
 * background would shrink the circle as well.
 */
internal val disabledSendIcon: @Composable () -> Unit = { Icon(
                    MaterialTheme.icons.send,
                    contentDescription = "Send",
                    modifier = Modifier
                        .size(SMIDimens.Icon.dp24)
                        .background(
                            MaterialTheme.branding.common.iconDisabled,
                            shape = CircleShape
                        )
                        .padding(SMIDimens.Padding.dp4)
                )
};
/**
 * Empty text and an empty attachment list, with sendEnabled still true, and the send slot drawn
 * with the disabled-colored icon.
 */
internal val emptyPreview: @Composable (() -> Unit) = { RichInputField(sendEnabled = true, inputText = "", attachments = emptyList<Attachment>(),  onInputTextChanged = {},  onAttachmentClick = {}) { disabledSendIcon() }
};
/**
 * The same empty input as emptyPreview but with sendEnabled = false, paired with
 * disabledSendIconMarker.
 */
internal val disabledPreview: @Composable (() -> Unit) = { RichInputField(sendEnabled = false, inputText = "", attachments = emptyList<Attachment>(),  onInputTextChanged = {},  onAttachmentClick = {}) { disabledSendIconMarker() }
};
