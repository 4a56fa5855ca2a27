/*
 * Copies a picked image URI into the cache, then records the copy in the view model on the main
 * thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import android.net.Uri

import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.FileOperator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GlobalRegisterDeviceFragment.copyPickedMedia(imageUri: Uri) {
    val file = FileOperator.copyUriToCache(requireContext(), imageUri)

    withContext(Dispatchers.Main) {
        // A failed copy (null) changes nothing; otherwise the file is stored before the photo is
        // marked ready.
        file?.let {
            it.isFileExists()
            mViewModelGlobal.setPhotoFile(it)
            mViewModelGlobal.setPhotoReady()
        }
    }
}
