/*
 * Asks the view model to check camera permissions, passing the launcher, the permission list and a
 * localized title and HTML-formatted message, and opens the mirror only when the check returns
 * true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R

suspend fun Faq500SmartControlFragment.checkCameraPermissionAndOpenMirror(){
    if(viewModel.checkPermissions(requireActivity(),requestPermissionLauncher,permissions,
        getString(R.string.permission_enable_camera_title),
        getString(R.string.permission_camera_barcode_front_camera).htmlFromSafe())) {
        openMirror()
    }
}
