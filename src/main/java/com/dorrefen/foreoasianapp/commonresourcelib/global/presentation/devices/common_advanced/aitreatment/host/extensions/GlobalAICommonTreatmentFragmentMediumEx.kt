/*
 * Extension functions run the treatment screen's audio: a guide track for each step, a background
 * track, and the volume of video previews. setupAudioPlayerVolume turns the mute flag and the
 * configured audio types into player volumes, then passes the result on to the previews. While a
 * step track plays, the background is ramped down, and it is ramped back up when the track
 * completes. toggleVolumeButton flips isVolumeEnabled, then updates the icon and volumes before
 * logging two analytics events.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Audio
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.VideoPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The returned Job lets callers cancel it. A negative index or a null path ends the job without
 * playing anything.
 */
fun GlobalAICommonTreatmentFragment.setStepAudioPlayerAndPlay(audioTrack: Int): Job {
    return lifecycleScope.launch(Dispatchers.Main) {
        if (audioTrack < 0) return@launch
        val audioPath = mViewModelGlobal.getAudioFilePathTrackForIndex(audioTrack)
        if (audioPath != null) {
            // Playback start and completion each trigger a one-second background ramp between
            // full and the reduced level.
            stepAudioPlayer.prepareAndPlay(audioPath,
                onCompletion = {
                    setupAudioPlayerVolume()
                    setBgAudioPlayerSound(backgroundAudioVolumeReduction, 1f)
                },
                onPrepared = {
                    setBgAudioPlayerSound(1f, backgroundAudioVolumeReduction)
                })
        }
    }
}

/**
 * Plays only when the repository resolves a path to an existing regular file. A needLangCode of 1
 * keeps the language directory in the lookup, and any other value ignores it.
 */
suspend fun GlobalAICommonTreatmentFragment.startBgAudio(audio: Audio?) {
    if (audio != null) {
        val bgAudioFilePath = mViewModelGlobal.contentRepository.getMediaContentByFileName(
            fileName = audio.fileName,
            ignoreLanguageDir = audio.needLangCode != 1
        )
        bgAudioFilePath?.filepath?.let { filePath ->
            val file = File(filePath)
            if (file.isFileExists() && file.isFile) {
                backgroundAudioPlayer.prepareAndPlay(audioFilePath = file.absolutePath,
                    onCompletion = {},
                    onPrepared = {}
                )
            }
        }
    }
}

/**
 * Both arguments are fractions of backgroundAudioVolume. For example, with a volume of 0.8 and a
 * reduction of 0.3, calling (1f, reduction) ramps from 0.8 to 0.24 over one second. Nothing
 * happens while muted or when background music is not configured.
 */
fun GlobalAICommonTreatmentFragment.setBgAudioPlayerSound(startValue: Float, endValue: Float) {
    if (isVolumeEnabled && hasConfiguredAudioType("backgroundMusic")) {
        backgroundAudioPlayer.rampVolume(
            startLeft = startValue * backgroundAudioVolume,
            startRight = startValue * backgroundAudioVolume,
            endLeft = endValue * backgroundAudioVolume,
            endRight = endValue * backgroundAudioVolume,
            durationMs = 1000L
        )
    }
}

fun GlobalAICommonTreatmentFragment.setupAudioPlayerVolume() {
    if (isVolumeEnabled) {
        val step = if (hasConfiguredAudioType("guideVoice")) guideAudioVolume else 0f
        val bg = if (hasConfiguredAudioType("backgroundMusic")) backgroundAudioVolume else 0f
        stepAudioPlayer.setVolume(step, step)
        // While the guide plays, the reduced level matches where the ramp ends. With a background
        // volume of 0.8 and a reduction of 0.3, the volume is set to 0.24.
        if (stepAudioPlayer.isPlaying()) {
            backgroundAudioPlayer.setVolume(
                bg * backgroundAudioVolumeReduction, bg * backgroundAudioVolumeReduction
            )
        } else {
            backgroundAudioPlayer.setVolume(bg, bg)
        }
    } else {
        stepAudioPlayer.setVolume(0f, 0f)
        backgroundAudioPlayer.setVolume(0f, 0f)
    }
    // Runs in both branches, so previews follow both mute and unmute.
    updateVideoPreviewVolume()
}

fun GlobalAICommonTreatmentFragment.getVideoAudioVolume(): Float {
    // Video audio takes the guide volume only when all three conditions hold; otherwise it stays
    // silent.
    return if (usesConfiguredAudioChannels() && isVolumeEnabled && hasConfiguredAudioType("guideVoice")) {
        guideAudioVolume
    } else {
        0f
    }
}

fun GlobalAICommonTreatmentFragment.updateVideoPreviewVolume() {
    // Without configured audio channels, preview volumes are left unchanged.
    if (!usesConfiguredAudioChannels()) return

    treatmentFragmentAdapter?.fragments.orEmpty()
        .filterIsInstance<VideoPreViewFragment>()
        .forEach { it.updateAudioVolume() }
}

fun GlobalAICommonTreatmentFragment.toggleVolumeButton() {
    isVolumeEnabled = !isVolumeEnabled
    // The icon and player volumes are updated before the analytics events are logged.
    setUpVolumeButton()
    setupAudioPlayerVolume()
    firebaseLogEvent(
        eventName = "treatmentVolume_click",
        bundle = bundleOf(
            "device_name" to args.device.showName
        )
    )

    val eventName = if (isVolumeEnabled) "treatment_VO_turnOn" else "treatment_VO_turnOff"
    // The treatment name is null if the state or the treatment is missing.
    val treatmentNameKey = mViewModelGlobal.state.value?.treatment?.titleKey
    firebaseLogEvent(
        eventName = eventName,
        bundle = bundleOf(
            "device_name" to args.device.showName,
            "treatment_name" to treatmentNameKey
        )
    )
}

fun GlobalAICommonTreatmentFragment.setUpVolumeButton() {
    // rightBtn0 is nullable, so this does nothing when the button is absent.
    binding.toolbar.rightBtn0?.background = ContextCompat.getDrawable(
        requireContext(),
        if (isVolumeEnabled) R.drawable.ic_volume_on_white else R.drawable.ic_volume_off_white
    )
}
