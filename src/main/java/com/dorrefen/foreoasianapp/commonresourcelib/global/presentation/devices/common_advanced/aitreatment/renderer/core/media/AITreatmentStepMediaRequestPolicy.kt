/*
 * Chooses the video a treatment step plays, and checks whether a media result that arrives later
 * may still be bound. It does this by matching the result's request generation and step index
 * against the current ones.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.media

object AITreatmentStepMediaRequestPolicy {

    fun hasResolvedRegionVideo(
        configuredRegionVideo: String?,
        resolvedRegionVideoPath: String?,
    ): Boolean =
        !configuredRegionVideo.isNullOrBlank() && !resolvedRegionVideoPath.isNullOrBlank()

    fun selectVideo(
        regionVideoPath: String?,
        fullTreatmentVideoPath: String?,
        allowFullTreatmentFallback: Boolean,
    ): AITreatmentStepVideoSelection {
        val region =
            regionVideoPath.takeIf { !it.isNullOrBlank() }
        if (region != null) {
            return AITreatmentStepVideoSelection(
                path = region,
                usesTreatmentAbsolutePosition = false,
            )
        }

        // The full-treatment video is used only when fallback is allowed and its path is
        // non-blank, and then playback uses the treatment's absolute position. With neither video,
        // the path is null and the flag is false.
        val full =
            fullTreatmentVideoPath.takeIf { allowFullTreatmentFallback && !it.isNullOrBlank() }
        return AITreatmentStepVideoSelection(
            path = full,
            usesTreatmentAbsolutePosition = full != null,
        )
    }

    fun canBind(
        requestGeneration: Long,
        currentGeneration: Long,
        requestStepIndex: Int,
        currentStepIndex: Int,
        hasActiveView: Boolean,
    ): Boolean =
        requestGeneration == currentGeneration &&
            requestStepIndex == currentStepIndex &&
            hasActiveView
}
