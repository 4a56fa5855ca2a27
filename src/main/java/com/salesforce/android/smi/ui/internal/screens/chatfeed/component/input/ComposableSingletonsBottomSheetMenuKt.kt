/*
 * Defines stored composable lambdas that BottomSheetMenu and its preview use as ready-made slot
 * content. Each attachment option (photo, camera, file) has a 24-dp icon tinted through tintable
 * and a spacer of the same 24-dp square. The last lambda renders a full BottomSheetMenu with fixed
 * sample arguments and no-op callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons

import androidx.compose.ui.window.DialogProperties

/**
 * Composable lambdas used by BottomSheetMenu and its preview.
 */

internal val photoIcon: @Composable () -> Unit = { Icon(
                    MaterialTheme.icons.photo,
                    contentDescription = null,
                    modifier = Modifier.size(SMIDimens.Size.dp24),
                    tint = tintable(LocalContentColor.current, MaterialTheme.icons.photo)
                )
};
/**
 * Fills the same 24-dp square as photoIcon, so putting one in place of the other leaves the row's
 * measured size unchanged.
 */
internal val photoSpacer: @Composable () -> Unit = { Spacer(modifier = Modifier.size(SMIDimens.Size.dp24))
};
/**
 * The same vector is passed to Icon and to tintable; change both together, or the tint choice is
 * made for a different image than the one drawn.
 */
internal val cameraIcon: @Composable () -> Unit = { Icon(
                    MaterialTheme.icons.camera,
                    contentDescription = null,
                    modifier = Modifier.size(SMIDimens.Size.dp24),
                    tint = tintable(LocalContentColor.current, MaterialTheme.icons.camera))
};
/**
 * Matches cameraIcon's 24-dp footprint, so the slot keeps its size when the icon is absent.
 */
internal val cameraSpacer: @Composable () -> Unit = { Spacer(modifier = Modifier.size(SMIDimens.Size.dp24))
};
/**
 * Follows the photo and camera pattern: fixed 24-dp size, no content description, and a tint
 * picked by tintable from the current content color and this icon.
 */
internal val fileIcon: @Composable () -> Unit = { Icon(
                        MaterialTheme.icons.file,
                        contentDescription = null,
                        modifier = Modifier.size(SMIDimens.Size.dp24),
                        tint = tintable(LocalContentColor.current, MaterialTheme.icons.file)
                    )
};
/**
 * Holds the file option's 24-dp place when its icon is not drawn.
 */
internal val fileSpacer: @Composable () -> Unit = { Spacer(modifier = Modifier.size(SMIDimens.Size.dp24))
};
/**
 * With usePlatformDefaultWidth = false the dialog is not held to the platform's default width.
 * With decorFitsSystemWindows = false the window content can draw behind the system bars. Together
 * these let the sheet span the screen in this preview.
 */
internal val bottomSheetMenuPreview: @Composable (() -> Unit) = { BottomSheetMenu(
                isAttachmentOptionEnabled = true,
                attachmentCount = 3,
                onShowCamera = {},
                onAddAttachment = {},
                onDismiss = {},
                attachmentConfiguration = AttachmentConfiguration(),
                dialogProperties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) 
};
