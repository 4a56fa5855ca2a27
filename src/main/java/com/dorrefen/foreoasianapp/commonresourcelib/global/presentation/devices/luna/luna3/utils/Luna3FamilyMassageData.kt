/*
 * Supplies the fixed massage catalogue for each Luna 3 device variant and packs a chosen massage
 * into a navigation Bundle. getMassagesInfo picks one of three private list builders by the
 * device's type. Each builder reads titles and descriptions from the given Context's string
 * resources, so the lists follow the current locale and are rebuilt on every call.
 * getLuna3AudioForMassage looks up phase audio file names by treatment id. The two bundle builders
 * store the device, massage, media and treatment objects under shared key constants, which the
 * receiving screen must read back with the same names.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.utils

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.audiomodel.Luna3MassageAudio
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs

/**
 * Holds no state; every member lives in the companion object and is called through the class name,
 * for example Luna3FamilyMassageData.getMassagesInfo(context, device).
 */
class Luna3FamilyMassageData {
    companion object {
        /**
         * Bundle keys that the destination reads its arguments under, so renaming one breaks the
         * hand-off. The device and lunaArgs keys are written inline in the builders below instead.
         */
        private const val MASSAGE_ARGUMENT = "massage"
        private const val TREATMENT  = "treatment"
        private const val BUTTON_TYPE_ARGUMENT = "buttonType"
        private const val MEDIA_CONTENT_ARGUMENT = "media_content"
        private const val MEDIA_CONTENT_AUDIO_ARGUMENT = "media_content_audio"
        private const val MEDIA_CONTENT_SUBTITLE_ARGUMENT = "media_content_subtitle"
        private const val MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT = "media_content_circular_audio"

        // make a model for massages info:
        private fun getLuna3MassagesInfo(context: Context): List<Luna3MassageInfo> {
            // Four massages for the base Luna 3, with ids 1 to 4; these are the treatmentId values
            // that getLuna3AudioList covers for phase audio. Resources.getString throws
            // Resources.NotFoundException if a string id cannot be resolved.
            return listOf(
                Luna3MassageInfo(
                    id = 1,
                    name = context.resources.getString(R.string.luna3_eyes_on_the_prize_title),
                    description = context.resources.getString(R.string.luna3_eyes_on_the_prize_description),
                    duration = 2,
                    videoName = "luna3_eyes_on_the_prize.m4v",
                    image = R.drawable.luna3_eyes_on_the_prize_treatment_model
                ),
                Luna3MassageInfo(
                    id = 2,
                    name = context.resources.getString(R.string.luna3_nothing_but_neck_title),
                    description = context.resources.getString(R.string.luna3_nothing_but_neck_description),
                    duration = 2,
                    videoName = "luna3_nothing_but_neck.m4v",
                    image = R.drawable.luna3_nothing_but_neck_treatment_model
                ),
                Luna3MassageInfo(
                    id = 3,
                    name = context.resources.getString(R.string.luna3_contour_crazy_title),
                    description = context.resources.getString(R.string.luna3_contour_crazy_description),
                    duration = 4,
                    videoName = "luna3_contour_crazy.m4v",
                    image = R.drawable.luna3_contour_crazy_treatment_model
                ),
                Luna3MassageInfo(
                    id = 4,
                    name = context.resources.getString(R.string.luna3_magic_mouth_title),
                    description = context.resources.getString(R.string.luna3_magic_mouth_description),
                    duration = 2,
                    videoName = "luna3_magic_mouth.m4v",
                    image = R.drawable.luna3_magic_mouth_treatment_model
                )
            )
        }

        private fun getLuna3MenMassagesInfo(context: Context): List<Luna3MassageInfo> {
            // Single entry for the men's variant. Ids restart at 1 in each variant's list, so an
            // id identifies a massage only together with the device type.
            return listOf(
                Luna3MassageInfo(
                    id = 1,
                    name = context.resources.getString(R.string.luna3_men_full_facial_toning_title),
                    description = context.resources.getString(R.string.luna3_men_full_facial_toning_description),
                    duration = 1,
                    videoName = "luna3_men_video_tutorial.mp4",
                    image = R.drawable.luna3_men_full_facial_toning_treatment_model
                )
            )
        }

        private fun getLuna3PlusMassagesInfo(context: Context): List<Luna3MassageInfo> {
            // Five massages for the Plus variant, with ids 1 to 5 and durations 7, 4, 3, 4 and 4.
            // That sums to 22 in whatever unit the duration field uses.
            return listOf(
                Luna3MassageInfo(
                    id = 1,
                    name = context.resources.getString(R.string.luna3_plus_full_facial_toning_title),
                    description = context.resources.getString(R.string.luna3_plus_full_facial_toning_description),
                    duration = 7,
                    videoName = "luna3_plus_full_facial_toning_model.mp4",
                    image = R.drawable.luna3_plus_full_facial_toning_model
                ),
                Luna3MassageInfo(
                    id = 2,
                    name = context.resources.getString(R.string.luna3_plus_targeted_eye_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_targeted_eye_treatment_description),
                    duration = 4,
                    videoName = "luna3_plus_targeted_eye_treatment_model.mp4",
                    image = R.drawable.luna3_plus_targeted_eye_treatment_model
                ),
                Luna3MassageInfo(
                    id = 3,
                    name = context.resources.getString(R.string.luna3_plus_laugh_line_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_laugh_line_treatment_description),
                    duration = 3,
                    videoName = "luna3_plus_laugh_line_treatment_model.mp4",
                    image = R.drawable.luna3_plus_laugh_line_treatment_model
                ),
                Luna3MassageInfo(
                    id = 4,
                    name = context.resources.getString(R.string.luna3_plus_forehead_smoothing_and_lifting_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_forehead_smoothing_and_lifting_treatment_description),
                    duration = 4,
                    videoName = "luna3_plus_forehead_smoothing_lifting.mp4",
                    image = R.drawable.luna3_plus_forehead_smoothing_and_lifting_model
                ),
                Luna3MassageInfo(
                    id = 5,
                    name = context.resources.getString(R.string.luna3_plus_neck_treatment_title),
                    description = context.resources.getString(R.string.luna3_plus_neck_treatment_description),
                    duration = 4,
                    videoName = "luna3_plus_nothing_but_neck.mp4",
                    image = R.drawable.luna3_plus_neck_treatment_model
                )
            )
        }

        /**
         * Get the massages info based on the device type
         */
        fun getMassagesInfo(context: Context, device: Device): List<Luna3MassageInfo>? {
            // Chooses the list by deviceType. For any type other than Luna3, Luna3Men or Luna3Plus
            // it returns null rather than an empty list, so callers must handle null. Example: a
            // Luna3Plus device yields five entries, and a Luna3Men device yields one.
            return when (device.deviceType) {
                DeviceType.Luna3 -> getLuna3MassagesInfo(context)
                DeviceType.Luna3Men -> getLuna3MenMassagesInfo(context)
                DeviceType.Luna3Plus -> getLuna3PlusMassagesInfo(context)
                else -> null
            }
        }

        // Get luna 3 audio list for each treatment
        fun getLuna3AudioList(): List<Luna3MassageAudio> {
            // Builds a fresh list on each call. Every entry carries three phase files, and only
            // treatment ids 1 to 4 have entries.
            return listOf(
                Luna3MassageAudio(
                    treatmentId = 1,
                    audioList = listOf(
                        "luna3_eyes_on_the_prize_phase_1.mp3",
                        "luna3_eyes_on_the_prize_phase_2.mp3",
                        "luna3_eyes_on_the_prize_phase_3.mp3"
                    )),

                Luna3MassageAudio(
                    treatmentId = 2,
                    audioList = listOf(
                        "luna3_nothing_but_neck_phase_1.mp3",
                        "luna3_nothing_but_neck_phase_2.mp3",
                        "luna3_nothing_but_neck_phase_3.mp3"
                    )
                ),
                Luna3MassageAudio(
                    treatmentId = 3,
                    audioList = listOf(
                        "luna3_contour_crazy_phase_1.mp3",
                        "luna3_contour_crazy_phase_2.mp3",
                        "luna3_contour_crazy_phase_3.mp3"
                    )
                ),
                Luna3MassageAudio(
                    treatmentId = 4,
                    audioList = listOf(
                        "luna3_magic_mouth_phase_1.mp3",
                        "luna3_magic_mouth_phase_2.mp3",
                        "luna3_magic_mouth_phase_3.mp3"
                    )
                )
            )
        }

        /**
         * Get the audio for each treatment
         */
        fun getLuna3AudioForMassage(id: Int?): List<String> {
            // Linear search on treatment id alone, without regard to device type. A null id never
            // equals an Int treatmentId, so it falls through to the empty result. Example: id 3
            // returns the three contour crazy phase files, while id 5 returns an empty list.
            val audio = getLuna3AudioList().firstOrNull { massageAudio ->
                massageAudio.treatmentId == id
            }
            return audio?.audioList ?: emptyList()
        }

        /**
         * Create a bundle to be used in the navigation component
         */
        fun createLuna3MassageBundle(
            device: Device,
            luna3ClickedMassageInfo: Luna3MassageInfo,
            mediaContent: MediaContent,
            luna3Treatment: Luna3Treatment? = null,
            mediaCircularAudio: MediaContent? = null
        ): Bundle {
            // bundleOf writes null values as null entries, so the treatment and circular audio
            // keys are present even when those arguments are omitted. bundleOf throws
            // IllegalArgumentException for a value type Bundle cannot hold, so Device,
            // Luna3MassageInfo and MediaContent must be types it accepts, such as Parcelable or
            // Serializable.
            return bundleOf(
                "device" to device,
                MASSAGE_ARGUMENT to luna3ClickedMassageInfo,
                MEDIA_CONTENT_ARGUMENT to mediaContent,
                MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT to mediaCircularAudio,
                TREATMENT to luna3Treatment
            )
        }

        /**
         * Create a bundle to be used in the navigation component with audio in each phase of the treatment
         */

        fun createLuna3MassageBundleWithAudio(
            device: Device,
            luna3ClickedMassageInfo: Luna3MassageInfo,
            mediaContent: MediaContent,
            mediaAudioList: MediaContents,
            luna3Treatment: Luna3Treatment,
            subTitle: MediaContent?,
            mediaCircularAudio: MediaContent? = null,
            lunaArgs: LunaNavArgs? = null,
        ): Bundle {
            // Same keys as createLuna3MassageBundle plus audio, subtitle and lunaArgs. Here
            // luna3Treatment is required, while subtitle, circular audio and lunaArgs may be null
            // and are still written as keys with null values.
            return bundleOf(
                "device" to device,
                MASSAGE_ARGUMENT to luna3ClickedMassageInfo,
                MEDIA_CONTENT_ARGUMENT to mediaContent,
                MEDIA_CONTENT_AUDIO_ARGUMENT to mediaAudioList,
                MEDIA_CONTENT_SUBTITLE_ARGUMENT  to subTitle,
                MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT to mediaCircularAudio,
                TREATMENT to luna3Treatment,
                "lunaArgs" to lunaArgs
            )
        }

    }
}
