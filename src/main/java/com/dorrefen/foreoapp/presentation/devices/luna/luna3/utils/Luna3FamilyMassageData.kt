/*
 * Supplies fixed catalog data for the Luna 3 device family and packs navigation arguments into
 * Bundles. getMassagesInfo picks one of three hardcoded massage lists by device type, reading each
 * entry's name and description from the string resources of the given Context. The audio helpers
 * map a treatment id to its list of phase audio file names. The two bundle builders store the
 * chosen device, massage, media and treatment under shared key constants, so whatever reads these
 * Bundles must use the same keys. Nothing is cached: each call builds fresh lists and bundles.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.utils

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.luna.audiomodel.Luna3MassageAudio

/**
 * All members live in the companion object, so callers use them without creating an instance.
 */
class Luna3FamilyMassageData {
    companion object {
        /**
         * Returns null for any device type other than the three Luna 3 variants, so callers must
         * handle a missing list. For example, Luna3Plus yields five entries with ids 1 to 5, while
         * Luna3Men yields a single entry.
         */
        fun getMassagesInfo(context: Context, device: Device): List<Luna3MassageInfo>? {
            return when (device.deviceType) {
                DeviceType.Luna3 -> {
                    getLuna3MassagesInfo(context)
                }

                DeviceType.Luna3Men -> {
                    getLuna3MenMassagesInfo(context)
                }

                DeviceType.Luna3Plus -> {
                    getLuna3PlusMassagesInfo(context)
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Ids 1 to 4 here match the treatmentId values in getLuna3AudioList, which lets
         * getLuna3AudioForMassage find phase audio for these entries. Strings are read from
         * context.resources on every call, so they follow that context's current configuration.
         */
        private fun getLuna3MassagesInfo(context: Context): List<Luna3MassageInfo> {
            return listOf(
                Luna3MassageInfo(
                    id = 1,
                    name = context.resources.getString(R.string.luna3_eyes_on_the_prize_title),
                    description = context.resources.getString(R.string.luna3_eyes_on_the_prize_description),
                    duration = 2,
                    videoName = "luna3_eyes_on_the_prize.m4v",
                    image = R.drawable.luna3_eyes_on_the_prize_treatment_model,
                ),
                Luna3MassageInfo(
                    id = 2,
                    name = context.resources.getString(R.string.luna3_nothing_but_neck_title),
                    description = context.resources.getString(R.string.luna3_nothing_but_neck_description),
                    duration = 2,
                    videoName = "luna3_nothing_but_neck.m4v",
                    image = R.drawable.luna3_nothing_but_neck_treatment_model,
                ),
                Luna3MassageInfo(
                    id = 3,
                    name = context.resources.getString(R.string.luna3_contour_crazy_title),
                    description = context.resources.getString(R.string.luna3_contour_crazy_description),
                    duration = 4,
                    videoName = "luna3_contour_crazy.m4v",
                    image = R.drawable.luna3_contour_crazy_treatment_model,
                ),
                Luna3MassageInfo(
                    id = 4,
                    name = context.resources.getString(R.string.luna3_magic_mouth_title),
                    description = context.resources.getString(R.string.luna3_magic_mouth_description),
                    duration = 2,
                    videoName = "luna3_magic_mouth.m4v",
                    image = R.drawable.luna3_magic_mouth_treatment_model,
                ),
            )
        }

        /**
         * Holds a single entry whose video is an .mp4 file, unlike the .m4v files of the base Luna
         * 3 list.
         */
        private fun getLuna3MenMassagesInfo(context: Context): List<Luna3MassageInfo> {
            return listOf(
                Luna3MassageInfo(
                    id = 1,
                    name = context.resources.getString(R.string.luna3_men_full_facial_toning_title),
                    description = context.resources.getString(R.string.luna3_men_full_facial_toning_description),
                    duration = 1,
                    videoName = "luna3_men_video_tutorial.mp4",
                    image = R.drawable.luna3_men_full_facial_toning_treatment_model,
                ),
            )
        }

        /**
         * Holds five entries with ids 1 to 5 in order. Each entry pairs a video file name with the
         * drawable for the same treatment.
         */
        private fun getLuna3PlusMassagesInfo(context: Context): List<Luna3MassageInfo> {
            return listOf(
                Luna3MassageInfo(
                    id = 1,
                    name = context.resources.getString(R.string.luna3_plus_full_facial_toning_title),
                    description = context.resources.getString(R.string.luna3_plus_full_facial_toning_description),
                    duration = 7,
                    videoName = "luna3_plus_full_facial_toning_model.mp4",
                    image = R.drawable.luna3_plus_full_facial_toning_model,
                ),
                Luna3MassageInfo(
                    id = 2,
                    name = context.resources.getString(R.string.luna3_plus_targeted_eye_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_targeted_eye_treatment_description),
                    duration = 4,
                    videoName = "luna3_plus_targeted_eye_treatment_model.mp4",
                    image = R.drawable.luna3_plus_targeted_eye_treatment_model,
                ),
                Luna3MassageInfo(
                    id = 3,
                    name = context.resources.getString(R.string.luna3_plus_laugh_line_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_laugh_line_treatment_description),
                    duration = 3,
                    videoName = "luna3_plus_laugh_line_treatment_model.mp4",
                    image = R.drawable.luna3_plus_laugh_line_treatment_model,
                ),
                Luna3MassageInfo(
                    id = 4,
                    name = context.resources.getString(R.string.luna3_plus_forehead_smoothing_and_lifting_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_forehead_smoothing_and_lifting_treatment_description),
                    duration = 4,
                    videoName = "luna3_plus_forehead_smoothing_lifting.mp4",
                    image = R.drawable.luna3_plus_forehead_smoothing_and_lifting_model,
                ),
                Luna3MassageInfo(
                    id = 5,
                    name = context.resources.getString(R.string.luna3_plus_neck_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_neck_treatment_description),
                    duration = 4,
                    videoName = "luna3_plus_nothing_but_neck.mp4",
                    image = R.drawable.luna3_plus_neck_treatment_model,
                ),
            )
        }

        /**
         * Builds a new list on every call. Each entry maps a treatmentId to three phase file
         * names, listed in phase order 1, 2, 3.
         */
        fun getLuna3AudioList(): List<Luna3MassageAudio> {
            return listOf<Luna3MassageAudio>(
                Luna3MassageAudio(
                    treatmentId = 1,
                    listOf(
                        "luna3_eyes_on_the_prize_phase_1.mp3",
                        "luna3_eyes_on_the_prize_phase_2.mp3",
                        "luna3_eyes_on_the_prize_phase_3.mp3",
                    ),
                ),
                Luna3MassageAudio(
                    treatmentId = 2,
                    listOf(
                        "luna3_nothing_but_neck_phase_1.mp3",
                        "luna3_nothing_but_neck_phase_2.mp3",
                        "luna3_nothing_but_neck_phase_3.mp3",
                    ),
                ),
                Luna3MassageAudio(
                    treatmentId = 3,
                    listOf(
                        "luna3_contour_crazy_phase_1.mp3",
                        "luna3_contour_crazy_phase_2.mp3",
                        "luna3_contour_crazy_phase_3.mp3",

                        ),
                ),
                Luna3MassageAudio(
                    treatmentId = 4,
                    listOf(
                        "luna3_magic_mouth_phase_1.mp3",
                        "luna3_magic_mouth_phase_2.mp3",
                        "luna3_magic_mouth_phase_3.mp3",
                    ),
                ),
            )
        }

        /**
         * Does a linear search over a freshly built getLuna3AudioList for the first entry whose
         * treatmentId equals id. For example, 3 returns the three contour_crazy phase names. An id
         * of 5, or null, matches none of the four entries with ids 1 to 4, and the method returns
         * an empty list rather than null.
         */
        fun getLuna3AudioForMassage(id: Int?): List<String> {
            val audio = getLuna3AudioList().firstOrNull { it.treatmentId == id }
            return audio?.audioList ?: emptyList()
        }

        /**
         * These keys are shared by both bundle builders below, and a reader of those Bundles must
         * use the same strings. The device key is written inline as the literal "device" instead
         * of through a constant.
         */
        private const val MASSAGE_ARGUMENT = "massage"
        private const val MEDIA_CONTENT_ARGUMENT = "media_content"
        private const val MEDIA_CONTENT_AUDIO_ARGUMENT = "media_content_audio"
        private const val MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT = "media_content_circular_audio"
        private const val BUTTON_TYPE_ARGUMENT = "buttonType"
        private const val TREATMENT = "treatment"

        /**
         * Works like createLuna3MassageBundle but also stores mediaAudioList under
         * MEDIA_CONTENT_AUDIO_ARGUMENT. Unlike that method, it requires a non-null treatment.
         */
        fun createLuna3MassageBundleWithAudio(
            device: Device,
            luna3ClickedMassageInfo: Luna3MassageInfo,
            mediaContent: MediaContent,
            mediaAudioList: MediaContents,
            luna3Treatment: Luna3Treatment,
            mediaCircularAudio: MediaContent? = null,
        ): Bundle {
            // bundleOf chooses a put method from each value's runtime type and throws
            // IllegalArgumentException for a type it does not support. A null mediaCircularAudio
            // is still written under its key, as a null value.
            return bundleOf(
                "device" to device,
                MASSAGE_ARGUMENT to luna3ClickedMassageInfo,
                MEDIA_CONTENT_ARGUMENT to mediaContent,
                MEDIA_CONTENT_AUDIO_ARGUMENT to mediaAudioList,
                MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT to mediaCircularAudio,
                TREATMENT to luna3Treatment,
            )
        }

        /**
         * Leaves out the audio list key entirely, so a reader asking for
         * MEDIA_CONTENT_AUDIO_ARGUMENT finds nothing in this Bundle. Treatment and circular audio
         * both default to null.
         */
        fun createLuna3MassageBundle(
            device: Device,
            luna3ClickedMassageInfo: Luna3MassageInfo,
            mediaContent: MediaContent,
            luna3Treatment: Luna3Treatment? = null,
            mediaCircularAudio: MediaContent? = null,
        ): Bundle {
            // A null treatment or null circular audio is still stored as a key holding null.
            // containsKey therefore returns true for both keys even when the caller gave no value.
            return bundleOf(
                "device" to device,
                MASSAGE_ARGUMENT to luna3ClickedMassageInfo,
                MEDIA_CONTENT_ARGUMENT to mediaContent,
                MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT to mediaCircularAudio,
                TREATMENT to luna3Treatment,
            )
        }

    }
}
