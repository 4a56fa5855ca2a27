/*
 * Supports runtime permission flows by opening the app's system settings page, showing a rationale
 * dialog that leads into the permission request, and turning HTML text into styled content.
 * createPermissionsDialog links the dialog's allow or cancel result to the launcher. It then
 * routes the launcher's outcomes to the caller's callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.RequestPermissionsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher

class PermissionsHelperUtils {

    companion object{

        /**
         * Opens the app's details screen in system settings for this package. Any exception from
         * building or starting the intent is ignored, and a null activity starts nothing.
         */
        fun goToApplicationSettings(activity: Activity?) {
            try {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity?.packageName, null)
                )
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (_: Exception) {
            }
        }

        fun createPermissionsDialog(
            imageResource: Int?,
            title: String?,
            message: String?,
            allowButton: String?,
            allowButtonClick: () -> Unit = {},
            cancelButton: String?,
            cancelButtonClick: () -> Unit = {},
            outsideOfPopupClick: () -> Unit = {},
            permission: String,
            manager: FragmentManager,
            launcher: RequestPermissionLauncher? = null,
            allowBlock: () -> Unit = {},
            disableBlock: () -> Unit = {},
            onDeniedBlock: () -> Unit = {},
            onCancel: () -> Unit = {}
        ) {
            // The result callback always dismisses the dialog before acting, so the permission
            // prompt or the cancel handling runs with the dialog gone.
            val dialogPermission = RequestPermissionsDialogFragment(
                imageResource,
                title,
                message,
                allowButton,
                cancelButton,
                allowButtonClick,
                cancelButtonClick,
                outsideOfPopupClick,
                { dialog, allowed ->
                    dialog.dismissDialog()
                    if (allowed) {
                        // The time is taken just before launching, so the non-granted callback can
                        // measure how long the request took.
                        val settingStart = System.currentTimeMillis()
                        // Of the three callbacks, the first runs allowBlock, the second is timed,
                        // and the third runs disableBlock. For example, a result after 150 ms
                        // calls onDeniedBlock, but one after 1500 ms calls disableBlock. With a
                        // null launcher, allowing does nothing.
                        launcher?.launch(permission, { allowBlock() }, {
                            val settingEnd = System.currentTimeMillis()
                            // A near-instant result is treated as a denial without a system prompt
                            if (settingEnd - settingStart < 200) {
                                onDeniedBlock()
                            } else {
                                disableBlock()
                            }
                        }, { disableBlock() })
                    } else {
                        // When the user declines in the dialog, the launcher is never called.
                        onCancel()
                    }
                }
            )
            // Back presses and outside touches cannot dismiss the fragment, so it closes only
            // through its own result callback.
            dialogPermission.isCancelable = false
            dialogPermission.show(manager, "$title RequestPermissionsDialogFragment")
        }

        /**
         * Delegates to htmlFromSafe.
         */
        fun formatContent(content: String): CharSequence? {
            return content.htmlFromSafe()
        }

    }
}
