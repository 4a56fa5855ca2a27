/*
 * Chains a camera permission request into a preview capture: only after the grant is the photo
 * block stored and the camera started, and the bitmap is saved as a cache JPEG whose file Uri
 * reaches the block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/** Asks for the camera permission, takes a photo and hands on the file's Uri (null if none taken). */
class CameratLauncher(private val fragment: Fragment) {

    private var onPhoto: ((Uri?) -> Unit)? = null

    private val permissionLauncher = RequestPermissionLauncher(fragment)

    private val photoLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        onPhoto?.invoke(bitmap?.let { save(it) })
    }

    fun launch(block: (Uri?) -> Unit, onDeniedBlock: () -> Unit, deniedBlock: () -> Unit) {
        permissionLauncher.launch(Manifest.permission.CAMERA, {
            onPhoto = block
            // The preview contract takes no input, hence null; a cancelled capture yields a null
            // bitmap and so a null Uri.
            photoLauncher.launch(null)
        }, onDeniedBlock, deniedBlock)
    }

    private fun save(bitmap: Bitmap): Uri {
        val file = File(fragment.requireContext().cacheDir, "photo_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
