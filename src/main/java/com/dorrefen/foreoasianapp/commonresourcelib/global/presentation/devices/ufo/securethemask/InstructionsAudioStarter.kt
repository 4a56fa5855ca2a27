/*
 * Copies the treatment's start audio name into the fragment's shared installAudioMp3Name field,
 * then starts background audio only if that name is non-blank.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

private class InstructionsAudioStarter(private val fragment: GlobalSecureTheMaskFragment) {

    suspend operator fun invoke() {
        // A null treatment and a blank name both store an empty string.
        fragment.installAudioMp3Name =
            if (!fragment.mViewModelGlobal.treatment?.startAudio.isNullOrBlank())
                fragment.mViewModelGlobal.treatment?.startAudio ?: ""
            else
                ""

        if (fragment.installAudioMp3Name.isNotBlank()) {
            fragment.startBgAudio(fragment.installAudioMp3Name)
        }
    }

}
