/*
 * Shows the chat input's attachment menu as a bottom-anchored dialog and turns the user's picks
 * into Attachment lists. BottomSheetMenu works out how many attachment slots are left from the
 * configured maximum and the current count. It registers launchers for the document picker, the
 * system photo picker and the camera. The camera flow requests permission, then takes a picture
 * into a created file URI. AttachmentActionMenu builds the menu items, and each item goes through
 * launchMenuAction, which only launches when at least one slot is free. Each result is mapped to
 * Attachment with its MIME type from the content resolver and is passed to onAttachmentsUpdated
 * inside a coroutine.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.domain.extensions.createFileUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Requested through the RequestPermission launcher each time the camera item is chosen; the camera
 * itself is launched only from the granted result.
 */
private const val CAMERA_PERMISSION = "android.permission.CAMERA"

/**
 * Menu card displayed for the user to pick which actions they want to take.
 *
 * @param isActionMenuVisible whether the action menu dialog is displayed.
 * @param currentAttachmentsSize the number of current attachments that can be used to check if the
 * user has reached the max supported attachments. Helps us present more meaningful error message
 * to the user.
 * @param onDismiss Lambda function to call onDismissAlertDialog.
 * @param onAttachmentsUpdated this callback is triggered each time the user wants to push updates to the VM.
 * @param showSnackBar used to show toasts to the user with specified error messages.
 * @param attachmentConfiguration configurations for the attachments from remote config.
 * @param properties optional dialog properties.
 */
@Composable
public fun BottomSheetMenu(
    isActionMenuVisible: Boolean,
    currentAttachmentsSize: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Attachment>) -> Unit,
    showSnackBar: (String) -> Unit,
    attachmentConfiguration: AttachmentConfiguration,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
) {
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Recomputed on every recomposition, so it follows the parent's attachment count; for example,
    // max 10 with 3 attached gives 7.
    val availableRoom = availableAttachmentRoom(currentAttachmentsSize, attachmentConfiguration.maxAttachments)
    // Caps the photo picker selection at the platform limit; for example, room 7 with a platform
    // limit of 100 gives 7, and below API 33 the limit is Integer.MAX_VALUE, so the room alone
    // decides.
    val numberOfPhotoPickerItems = availableRoom.coerceAtMost(systemPhotoPickerLimit())
    // Keyed on context so the package manager is queried once per context rather than on each
    // recomposition.
    val hasCamera = remember(context) {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    val documentPickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        scope.launch {
            // OpenMultipleDocuments has no selection cap, so the limit is enforced here: with room
            // 2 and 5 picked files, the first 2 are kept and the limit snackbar is shown.
            val acceptedUris = uris.take(availableRoom)
            if (uris.size > acceptedUris.size) {
                showSnackBar(context.getString(R.string.smi_alert_attachment_limit_reached))
            }

            // getType may return null for a URI the resolver cannot type, so mimeType can be null.
            onAttachmentsUpdated(
                acceptedUris.map { uri ->
                    Attachment(
                        uri = uri,
                        mimeType = context.contentResolver.getType(uri),
                    )
                },
            )
        }
    }

    // The contract depends on the slot count: 1 uses the single picker, 2 or more use
    // PickMultipleVisualMedia, which requires a maximum above 1, and 0 gives null, so the photo
    // action launches nothing.
    val systemPhotoLauncher = when {
        numberOfPhotoPickerItems == 1 -> rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            scope.launch {
                val attachment = uri?.let { pickedUri ->
                    Attachment(
                        uri = pickedUri,
                        mimeType = context.contentResolver.getType(pickedUri),
                    )
                }
                // A cancelled pick gives a null URI, so an empty list is still reported.
                onAttachmentsUpdated(listOfNotNull(attachment))
            }
        }
        numberOfPhotoPickerItems >= 2 -> rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(numberOfPhotoPickerItems),
        ) { uris ->
            scope.launch {
                onAttachmentsUpdated(
                    uris.map { uri ->
                        Attachment(
                            uri = uri,
                            mimeType = context.contentResolver.getType(uri),
                        )
                    },
                )
            }
        }
        else -> null
    }

    // Holds the target file URI between the permission result and the TakePicture result, because
    // TakePicture only reports a Boolean.
    val imageLauncherUri = remember { mutableStateOf<Uri?>(null) }

    val takePicturePreviewLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { createdImage ->
        if (createdImage) {
            scope.launch {
                val attachment = imageLauncherUri.value?.let { imageUri ->
                    Attachment(
                        uri = imageUri,
                        mimeType = context.contentResolver.getType(imageUri),
                    )
                }

                onAttachmentsUpdated(listOfNotNull(attachment))

                // Cleared after reporting so a later capture cannot report this URI again.
                imageLauncherUri.value = null
            }
        }
    }

    // Camera chain: permission granted, then a file URI is created and stored, then TakePicture
    // writes into it. A denial or a null URI from createFileUri ends the chain without launching
    // the camera.
    val requestCameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            scope.launch {
                context.createFileUri()?.let { newUri ->
                    imageLauncherUri.value = newUri
                    // The URI is stored before launching because the TakePicture callback reads it
                    // from state.
                    takePicturePreviewLauncher.launch(newUri)
                }
            }
        }
    }

    // The launchers are registered outside this condition, so they stay alive after the menu
    // closes; each item dismisses the dialog right after launching and the result arrives later.
    if (isActionMenuVisible) {
        // The photo picker is always asked for images and videos together, whichever of the two
        // the configuration allows.
        AttachmentActionMenu(
            properties = properties,
            configuration = attachmentConfiguration,
            hasCamera = hasCamera,
            availableItems = availableRoom,
            onDismiss = onDismiss,
            showSnackBar = showSnackBar,
            onLaunchPhotoPicker = {
                systemPhotoLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            },
            onLaunchCamera = { requestCameraPermissionLauncher.launch(CAMERA_PERMISSION) },
            onLaunchDocumentPicker = { documentPickerLauncher.launch(arrayOf("*/*")) },
        )
    }
}

@Composable
private fun AttachmentActionMenu(
    properties: DialogProperties,
    configuration: AttachmentConfiguration,
    hasCamera: Boolean,
    availableItems: Int,
    onDismiss: () -> Unit,
    showSnackBar: (String) -> Unit,
    onLaunchPhotoPicker: () -> Unit,
    onLaunchCamera: () -> Unit,
    onLaunchDocumentPicker: () -> Unit,
) {
    val context = LocalContext.current
    // An empty list for a media type means that type is not allowed; these two flags decide which
    // items appear.
    val supportsImages = configuration.allowedFileTypes.image.isNotEmpty()
    val supportsVideos = configuration.allowedFileTypes.video.isNotEmpty()

    BottomDialogContainer(properties = properties, onDismiss = onDismiss) {
        // Photo picking is offered when either images or videos are allowed.
        if (supportsImages || supportsVideos) {
            CardMenuItem(
                label = R.string.smi_feed_action_menu_photo_send,
                leadingIcon = { Icon(painterResource(R.drawable.smi_ic_photo), contentDescription = null) },
                trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                onClick = {
                    launchMenuAction(context, availableItems, showSnackBar, onLaunchPhotoPicker)
                    onDismiss()
                },
            )
        }

        // Taking a picture needs both image support and a camera on the device.
        if (supportsImages && hasCamera) {
            CardMenuItem(
                label = R.string.smi_feed_action_menu_photo_take,
                leadingIcon = { Icon(painterResource(R.drawable.smi_ic_camera), contentDescription = null) },
                trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                onClick = {
                    launchMenuAction(context, availableItems, showSnackBar, onLaunchCamera)
                    onDismiss()
                },
            )
        }

        // The file item is always shown and is the last entry, so it is marked isLastItem.
        CardMenuItem(
            label = R.string.smi_feed_action_menu_file_send,
            leadingIcon = { Icon(painterResource(R.drawable.smi_ic_file), contentDescription = null) },
            trailingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
            onClick = {
                launchMenuAction(context, availableItems, showSnackBar, onLaunchDocumentPicker)
                onDismiss()
            },
            isLastItem = true,
        )
    }
}

@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Dismissing outside the content or pressing back calls onDismiss, the same as the cancel
    // item.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        // Reaches the dialog's window through the view parent to lighten the background dim to
        // 0.2; if the parent is not a DialogWindowProvider, the default dim stays.
        val view = LocalView.current
        val parent = view.parent
        if (parent is DialogWindowProvider) {
            parent.window.setDimAmount(0.2f)
        }
        // Fills the dialog and aligns the content to the bottom centre so it reads as a bottom
        // sheet; this relies on the default properties turning off platform width.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
                horizontalAlignment = Alignment.Start,
            ) {
                // The caller's items go in one card, and a separate cancel card below it calls
                // onDismiss.
                CardMenu {
                    this.content()
                }
                CardMenu {
                    CardMenuItem(
                        label = stringResource(R.string.smi_action_cancel),
                        labelStyle = MaterialTheme.typography.titleLarge,
                        onClick = onDismiss,
                        isLastItem = true,
                    )
                }
            }
        }
    }
}

/**
 * Shared guard for all menu items: with 0 slots it shows the limit snackbar instead of launching.
 * Callers dismiss the dialog in either case.
 */
private fun launchMenuAction(
    context: Context,
    availableItems: Int,
    showSnackBar: (String) -> Unit,
    launchBlock: () -> Unit,
) {
    if (availableItems >= 1) {
        launchBlock()
    } else {
        showSnackBar(context.getString(R.string.smi_alert_attachment_limit_reached))
    }
}

/**
 * Calculates the remaining attachment slots available to the user for sending.
 * For example: max limit is 5; current item count is 3; available room = 2
 */
internal fun availableAttachmentRoom(
    currentAttachmentsSize: Int,
    max: Int = 10,
): Int {
    // A negative max is treated as 0, so the result is always in 0..maximum.
    val maximum = max.coerceAtLeast(0)
    // For example, max 10 with 12 attached gives -2, clamped to 0, and a negative count such as -5
    // gives 15, clamped to 10.
    return (maximum - currentAttachmentsSize).coerceIn(0, maximum)
}

/**
 * MediaStore.getPickImagesMaxLimit exists only from API 33 (TIRAMISU), so older versions impose no
 * cap here.
 */
private fun systemPhotoPickerLimit(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    MediaStore.getPickImagesMaxLimit()
} else {
    Integer.MAX_VALUE
}

/**
 * Preview only; it shows the dialog frame with a single file item and no-op callbacks.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun BottomActionMenuPreview() {
    SMITheme {
        BottomDialogContainer(properties = DialogProperties(usePlatformDefaultWidth = false), onDismiss = {}) {
            CardMenuItem(
                label = R.string.smi_feed_action_menu_file_send,
                onClick = {},
                isLastItem = true,
            )
        }
    }
}
