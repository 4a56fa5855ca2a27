/*
 * Hands each non-null media entry to the repository's getMediaContentNew, passing true and whether
 * its URL counts as a common file, and returns nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class NewDownloadDeviceMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository,
) : SuspendUseCase<NewDownloadDeviceMediaContentUseCase.Params, Unit>() {

    /**
     * Entries are handled one after another in list order, so an exception from the repository
     * stops the entries that follow.
     */
    override suspend fun doWork(params: Params) {
        params.mediaContents.forEach {
            if (it != null) {
                repository.getMediaContentNew(it, true, CommonConfig.handle.isCommonFile(it.URL))
            }
        }
    }

    data class Params(
        val mediaContents: List<MediaContent>,
        val ignoreLanguageDir: Boolean = false
    )
}
