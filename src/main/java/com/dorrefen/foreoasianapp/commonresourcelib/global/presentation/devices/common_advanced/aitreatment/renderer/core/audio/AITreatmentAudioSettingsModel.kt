/*
 * Holds the optional background-music and guide-voice settings picked from a list of AudioSetting
 * entries. It turns their default volumes and slider progress into playback values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.audio

import com.dorrefen.common.model.AudioSetting

data class AITreatmentAudioSettingsModel(
    val backgroundMusic: AudioSetting?,
    val guideVoice: AudioSetting?,
) {

    val hasAnyChannel: Boolean
        get() = backgroundMusic != null || guideVoice != null

    val backgroundDefaultVolume: Float
        get() = backgroundMusic.normalizedDefaultVolume()

    val guideDefaultVolume: Float
        get() = guideVoice.normalizedDefaultVolume()

    /**
     * Progress is clamped to 0..100 first, so a negative value counts as silent. A channel with no
     * setting is never audible, whatever its progress.
     */
    fun isAnyConfiguredChannelAudible(backgroundProgress: Int, guideProgress: Int): Boolean =
        (backgroundMusic != null && backgroundProgress.coerceIn(0, 100) > 0) ||
            (guideVoice != null && guideProgress.coerceIn(0, 100) > 0)

    companion object {

        private const val DEFAULT_VOLUME_PERCENT = 100

        fun from(settings: List<AudioSetting>?): AITreatmentAudioSettingsModel =
            AITreatmentAudioSettingsModel(
                backgroundMusic = settings?.firstOrNull { it.type == "backgroundMusic" },
                guideVoice = settings?.firstOrNull { it.type == "guideVoice" },
            )

        // A missing setting or defaultVolume falls back to 100, then is clamped and scaled: 150
        // gives 1.0 and 40 gives 0.4.
        private fun AudioSetting?.normalizedDefaultVolume(): Float =
            (this?.defaultVolume ?: DEFAULT_VOLUME_PERCENT).coerceIn(0, 100) / 100f
    }
}
