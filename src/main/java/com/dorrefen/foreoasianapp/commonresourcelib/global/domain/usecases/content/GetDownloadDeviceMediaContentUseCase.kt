/*
 * Matches a list of device media entries against the content repository, in two separate ways that
 * share Params. doWork looks up content already known by each entry's file name.
 * startDownloadMediaContent asks the repository to fetch every entry. Both pass whether the
 * entry's URL counts as a common file, as judged by CommonConfig.handle.isCommonFile.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetDownloadDeviceMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository,
) : SuspendUseCase<GetDownloadDeviceMediaContentUseCase.Params, List<Content>>() {

    override suspend fun doWork(params: Params): List<Content> {
        return ArrayList<Content>().apply {
            params.mediaContents.forEach {
                // Entries with a null file_name are skipped, as are those the repository returns
                // null for, so the result can be shorter than the input or empty.
                it.file_name?.let { fileName ->
                    repository.getMediaContentByFileName(
                        fileName,
                        CommonConfig.handle.isCommonFile(it.URL)
                    )?.let { media ->
                        add(media)
                    }
                }
            }
        }
    }

    /**
     * Each repository result is discarded, and true is always passed as the second argument.
     */
    suspend fun startDownloadMediaContent(params: Params) {
        params.mediaContents.forEach {
            repository.getMediaContent(
                it,
                true,
                CommonConfig.handle.isCommonFile(it.URL)
            )
        }
    }

    data class Params(
        val mediaContents: List<MediaContent>,
    )
}
