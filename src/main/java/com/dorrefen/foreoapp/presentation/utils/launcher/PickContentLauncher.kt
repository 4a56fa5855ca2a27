package com.dorrefen.foreoapp.presentation.utils.launcher

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher

/** Asks for the photo permission, lets the user pick an image and hands on its Uri (null if none picked). */
class PickContentLauncher(fragment: Fragment) {

    private var onContent: ((Uri?) -> Unit)? = null

    private val permissionLauncher = RequestPermissionLauncher(fragment)

    private val contentLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onContent?.invoke(uri)
    }

    fun launchForImage(block: (Uri?) -> Unit, onDeniedBlock: () -> Unit, deniedBlock: () -> Unit) {
        // Android 13 moved image reading to READ_MEDIA_IMAGES, and READ_EXTERNAL_STORAGE applies
        // on earlier versions.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // onDeniedBlock and deniedBlock are passed on unchanged, in this order.
        permissionLauncher.launch(permission, {
            onContent = block
            contentLauncher.launch("image/*")
        }, onDeniedBlock, deniedBlock)
    }
}
