/*
 * Has the view model check the permissions, passing the activity, the launcher, the permission
 * list, a title and an HTML-parsed message. It suspends until the check returns and opens the
 * camera only if the check reports the permission as granted.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R

suspend fun Faq411SmartControlFragment.requestCameraPermission() {
    val permissionGranted = viewModel.checkPermissions(
        requireActivity(),
        requestPermissionLauncher,
        permissions,
        getString(R.string.permission_enable_camera_title),
        htmlFromSafe(getString(R.string.permission_camera_barcode_front_camera))
    )
    if (permissionGranted) {
        openCamera()
    }

}
