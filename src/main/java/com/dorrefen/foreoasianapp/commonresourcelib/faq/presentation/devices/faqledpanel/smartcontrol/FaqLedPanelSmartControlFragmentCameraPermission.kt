/*
 * Asks the fragment's view model to check the camera permissions, passing the permission launcher,
 * the permission list, a title, and a message run through htmlFromSafe. It suspends until the
 * check returns, then opens the mirror only when access is granted.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R

internal suspend fun checkCameraPermissionAndOpenMirror(fragment: FaqLedPanelSmartControlFragment) {
    val isGranted = fragment.viewModel.checkPermissions(
        fragment.requireActivity(),
        fragment.requestPermissionLauncher,
        fragment.permissions,
        fragment.getString(R.string.permission_enable_camera_title),
        fragment.getString(R.string.permission_camera_barcode_front_camera).htmlFromSafe()
    )
    if (isGranted) {
        fragment.openMirror()
    }
}
