/*
 * Keeps, under one lock, at most one treatment prepared for direct AI entry and one prepared video
 * path, each tagged with a title key. Consuming either slot empties it even when the key does not
 * match. Video completions carry a generation token, so a completion that finishes after a newer
 * begin, a consume or a clear is dropped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.isSupportAIMode

internal object PreparedAITreatmentStore {
    private val lock = Any()
    private var preparedTreatment: PreparedTreatment? = null
    private var preparedVideo: PreparedVideo? = null
    private var videoPreparationGeneration: Long = 0L

    fun prepareForDirectEntry(
        treatment: Treatment,
        uiVersion: TreatmentUiVersion
    ): Boolean = synchronized(lock) {
        if (treatment.isSupportAIMode() &&
            uiVersion.usesDirectAiTreatmentEntry
        ) {
            preparedTreatment = PreparedTreatment(treatment.titleKey, treatment)
            true
        } else {
            preparedTreatment = null
            // Bumping the generation here also makes stale any video preparation still running.
            invalidatePreparedVideo()
            false
        }
    }

    fun hasPrepared(titleKey: String?): Boolean = synchronized(lock) {
        // Null equals null, so with nothing prepared hasPrepared(null) returns true.
        preparedTreatment?.titleKey == titleKey
    }

    fun consume(titleKey: String?): Treatment? = synchronized(lock) {
        val prepared = preparedTreatment
        // Cleared before the key check, so a wrong key discards the treatment and yields null.
        preparedTreatment = null
        prepared?.takeIf { it.titleKey == titleKey }?.treatment
    }

    fun beginVideoPreparation(titleKey: String?): VideoPreparationToken = synchronized(lock) {
        preparedVideo = null
        // Example: generation 4 becomes 5, so any earlier token holding 4 now fails in
        // completeVideoPreparation.
        videoPreparationGeneration += 1
        VideoPreparationToken(videoPreparationGeneration, titleKey)
    }

    fun completeVideoPreparation(token: VideoPreparationToken, path: String): Boolean =
        synchronized(lock) {
            // A newer preparation or an invalidation makes this token stale
            if (token.generation != videoPreparationGeneration) {
                false
            } else {
                preparedVideo = PreparedVideo(token.titleKey, path)
                true
            }
        }

    fun peekVideoPath(titleKey: String?): String? = synchronized(lock) {
        // Unlike consumeVideoPath, this leaves the video and the generation untouched.
        preparedVideo?.takeIf { it.titleKey == titleKey }?.path
    }

    fun consumeVideoPath(titleKey: String?): String? = synchronized(lock) {
        val video = preparedVideo
        // Invalidating also bumps the generation, so a preparation still running for this key
        // cannot store its path afterwards.
        invalidatePreparedVideo()
        video?.takeIf { it.titleKey == titleKey }?.path
    }

    fun clear() = synchronized(lock) {
        preparedTreatment = null
        invalidatePreparedVideo()
    }

    private fun invalidatePreparedVideo() {
        preparedVideo = null
        videoPreparationGeneration += 1
    }

    data class VideoPreparationToken internal constructor(
        internal val generation: Long,
        internal val titleKey: String?
    )

    private data class PreparedTreatment(
        val titleKey: String?,
        val treatment: Treatment
    )

    private data class PreparedVideo(
        val titleKey: String?,
        val path: String
    )
}
