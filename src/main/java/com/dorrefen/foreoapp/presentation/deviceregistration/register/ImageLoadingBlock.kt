/*
 * Downloads the image at the given URL into Glide's disk cache and saves the cached file's path in
 * preferences under the URL. The blocking Glide call runs inside a flow moved to the IO
 * dispatcher, while the save runs in the collecting coroutine. Any exception is logged and
 * swallowed, so nothing is saved on failure.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.PreferencesUtil

internal class ImageLoadingBlock(
    private val fragment: RegisterDeviceFragment,
    private val stringUrl: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            flow<File> {
                // get() blocks until the download finishes, which is why the flow runs on
                // Dispatchers.IO.
                val cacheFile = Glide.with(fragment.requireContext())
                    .load(stringUrl)
                    .downloadOnly(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    )
                    .get()
                emit(cacheFile)
            }.flowOn(Dispatchers.IO).collect { file ->
                Log.d("file", "file====>:$file")
                // Remember where the downloaded image is cached, keyed by its URL
                PreferencesUtil.saveValue(stringUrl, file.absolutePath)
            }
        } catch (e: Exception) {
            Log.d("file", "ex====>:$e")
        }
    }
}
