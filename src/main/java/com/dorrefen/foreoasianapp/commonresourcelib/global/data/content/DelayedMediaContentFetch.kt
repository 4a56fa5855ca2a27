/*
 * Waits five seconds inside the calling coroutine, then asks the repository for the same media
 * content again, passing true and the stored language-directory flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.common.model.luna3.MediaContent
import kotlinx.coroutines.delay

internal class DelayedMediaContentFetch (
    private val repository: DefaultContentRepository,
    private val content: MediaContent,
    private val ignoreLanguageDir: Boolean) {

    suspend operator fun invoke() {
        delay(5000)
        repository.getMediaContent(content, true, ignoreLanguageDir)
    }

}
