/*
 * Maps a video URL to the file path of stored media content matched by its file name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.ufo.getFileNameWithSuffix

internal class TreatmentVideoPathLookup(
    private val viewModel: GlobalCommonAdvancedViewModel,
    private val videoUrl: String,
) {
    suspend fun lookUp(): String? {
        // Returns null when no content matches. The isCommonFile result for the URL is passed
        // along with the name.
        return viewModel.defaultContentRepository.getMediaContentByFileName(videoUrl.getFileNameWithSuffix(), CommonConfig.handle.isCommonFile(videoUrl))?.filepath
    }

}
