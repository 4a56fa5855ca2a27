/*
 * Downloads the image at a URL through Glide at original size and emits the resulting file to the
 * flow's collector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<File>.emitDownloadedImage(fragment: GlobalRegisterDeviceFragment, stringUrl: String?) {
    // Glide's get() blocks until the download finishes and rejects calls made on the main thread.
    val file = Glide.with(fragment.requireContext())
        .load(stringUrl)
        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .get()

    emit(file)
}
