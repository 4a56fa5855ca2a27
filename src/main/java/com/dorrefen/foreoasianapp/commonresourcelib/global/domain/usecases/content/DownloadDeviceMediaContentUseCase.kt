/*
 * Starts downloads for a list of media contents, with one repository call per item in list order,
 * and discards what each call returns. Files that the config flags as common are requested with
 * ignoreLanguageDirectory set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class DownloadDeviceMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository,
) : SuspendUseCase<DownloadDeviceMediaContentUseCase.Params, Unit>() {

    data class Params(val mediaContents: List<MediaContent>, val ignoreLanguageDir: Boolean = false)

    override suspend fun doWork(params: Params) {
        /**
         * An empty list makes no repository calls.
         */
        for (item in params.mediaContents) {
            item?.let {
                // This is decided per item from its URL, so common and other files in one list get
                // different flags.
                val isCommonFile = CommonConfig.handle.isCommonFile(item.URL)
                // This passes startDownload = true, unlike GetDeviceMediaVideoFileUseCase,
                // and it ignores the returned value.
                repository.getMediaContent(
                    mediaContent = item,
                    startDownload = true,
                    ignoreLanguageDirectory = isCommonFile
                )
            }
        }
    }

}
