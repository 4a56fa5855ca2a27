/*
 * Calls getMediaContent again for the same media content after a five-second delay, passing true.
 */
package com.dorrefen.foreoapp.data.content

import com.dorrefen.common.model.luna3.MediaContent
import kotlinx.coroutines.delay

internal suspend fun DefaultContentRepository.delayedMediaContentRetry(mediaContent: MediaContent) {
  //Wait 5 seconds
  delay(5000)
  //Retry
  getMediaContent(
    mediaContent,
    true
  )
}
