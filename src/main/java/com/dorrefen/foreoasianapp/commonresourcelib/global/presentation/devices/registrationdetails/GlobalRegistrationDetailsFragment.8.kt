package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.fragment.app.DialogFragment
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PickUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.CameratLauncher
import java.io.File

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {
    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel

    private var popUpFragment: PopUpFragment? = null

    private val cameratLauncher: CameratLauncher = CameratLauncher(this)

    /**
     * Must be assigned before choosePictureFromGallery runs, or the lateinit access throws.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Holds the last dialog tag ("option1", "option2", "cancel") or "settings", and decides what
     * the permission dialog's "ok" does.
     */
    var actionTag: String = ""

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this fragment.
         */
        var DEVICE_REFRESH: Boolean = false
    }

    private fun showRemoveDeviceDialog(device: String) {
        // Dismisses any remove dialog still showing before the field is replaced, so two cannot
        // stack.
        if (popUpFragment?.isAdded == true) {
            popUpFragment?.dismissAllowingStateLoss()
        }

        popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            removeDeviceButtonClick(dialogFragment, tag)
        }
        popUpFragment?.setTitle(getString(R.string.Alert))
        popUpFragment?.setLine(true)
        popUpFragment?.setMessage(getString(R.string.remove_device_message))
        popUpFragment?.addButton1("positive", getString(R.string.popup_ok))
        popUpFragment?.addButton3("cancel", getString(R.string.popup_cancel))

        // Not cancelable, so the dialog closes only through its buttons and their callback always
        // runs.
        popUpFragment?.setCancelable(false)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }


    private fun removeDeviceButtonClick(dialog: DialogFragment, tag: String) {
        // Every button closes the dialog; only "positive" removes the device.
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "positive" -> {
                removeDevice()
            }
        }
    }

    private fun showActionDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            onActionDialogButtonClick(dialogFragment, tag)
        }
        popUpFragment.setTitle(getString(R.string.device_registration_details_upload_receipt))
        popUpFragment.setLine(true)
        popUpFragment.addButton1("option1", getString(R.string.change_photo_dialog_take_photo))
        popUpFragment.addButton2("option2", getString(R.string.change_photo_dialog_choose_from_library))
        popUpFragment.addButton3("cancel", getString(R.string.popup_cancel))
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    fun dispatchTakePicture() {
        cameratLauncher.launch({ resultUri ->
            resultUri?.let {
                val path = PickUtils.getPath(requireContext(), it)
                // A null or empty path leaves the view model's photo state unchanged.
                if (!path.isNullOrEmpty()) {
                    val original = File(path)
                    original.isFileExists()
                    mViewModelGlobal.setPhotoFile(original)
                    mViewModelGlobal.setPhotoReady()
                }
            }
        }, {
            // Switches the pending action so a later "ok" in showPermissionDialog opens
            // application settings instead of retrying the camera.
            actionTag = "settings"
            BluetoothHelperUtils.goToApplicationSettings(activity)
        }, {

        })
    }

    fun choosePictureFromGallery() {
        pickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    private fun onActionDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        // Stored before branching so the "ok" button in showPermissionDialog knows whether to
        // retry the camera or open settings.
        actionTag = tag

        if (tag == "option1") {
            context?.let {
                if (PermissionChecker.checkSelfPermission(
                        it,
                        Manifest.permission.CAMERA
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    dispatchTakePicture()
                } else {
                    val title: String = getString(R.string.permission_enable_camera_title)
                    val content: String = getString(R.string.permission_camera_proof)
                    showPermissionDialog(title, content)
                }
            }
        } else if (tag == "option2") {
            // The gallery picker is launched only while the fragment has a context.
            context?.let {
                choosePictureFromGallery()
            }
        }
    }

    private fun checkPermissionsGranted(
        context: Context,
        permissions: List<String>
    ): Boolean {
        // reduce throws on an empty list, so callers must pass at least one permission. map
        // queries every permission before combining the results.
        return permissions.map {
            PermissionChecker.checkSelfPermission(
                context,
                it
            ) == PermissionChecker.PERMISSION_GRANTED
        }.reduce { granted, next -> granted && next }
    }

    private fun showPermissionDialog(title: String, content: String) {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            dialog.dismissAllowingStateLoss()
            when (tag) {
                "ok" -> {
                    if (actionTag == "option1") {
                        dispatchTakePicture()
                    } else if (actionTag == "settings") {
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    }

                }
            }
        }
        popUpFragment.setTitle(title)
        popUpFragment.setMessage(formatContent(content))
        popUpFragment.setLine(true)
        popUpFragment.addButton1("ok", getString(R.string.popup_ok))
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(it: String): CharSequence = it.htmlFromSafe()

}
