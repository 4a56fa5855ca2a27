/*
 * Copies a picked media Uri into a cache file and, if the copy yields a file, sets it on the
 * fragment's global view model and then marks the photo ready.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.net.Uri
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.FileOperator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickMediaAction(
    private val fragment: GlobalRegistrationDetailsFragment,
    private val uri: Uri
) {
    /**
     * The copy runs on the caller's coroutine context, and only the view model updates switch to
     * the main dispatcher; a null file leaves the view model untouched.
     */
    suspend fun run() {
        val file = FileOperator.copyUriToCache(fragment.requireContext(), uri)
        withContext(Dispatchers.Main) {
            if (file != null) {
                file.isFileExists()
                fragment.mViewModelGlobal.setPhotoFile(file)
                fragment.mViewModelGlobal.setPhotoReady()
            }
        }
    }
}
