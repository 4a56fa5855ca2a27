/*
 * Maps a Device, by its name, to three tutorial video identifiers: a local file name used by
 * FileProvider, a short key, and a remote URI under the content base address. Matching compares
 * device.name against KnownDevices names, so any other name falls through to a fixed fallback in
 * each lookup. The two lookup maps are plain properties, initialised when the object is first
 * accessed.
 */
package com.dorrefen.foreoapp.data.content

import android.net.Uri
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.data.KnownDevices

object KnownContent {
    /**
     * Parsed once on first access; videoContentUri builds on it.
     */
    internal val contentUri: Uri by lazy {
        Uri.parse("https://api-mobile.example/")
    }
    private const val VIDEO_URL_SEGMENT = "temp_videos"
    private val videoContentUri: Uri by lazy {
        // withAppendedPath encodes the segment and adds it after the base path.
        Uri.withAppendedPath(contentUri, VIDEO_URL_SEGMENT)
    }

    private const val VIDEO_BEAR = "placeholder_tutorial_bear.mp4"
    private const val VIDEO_BEAR_MINI = "placeholder_tutorial_bear_mini.mp4"
    private const val VIDEO_LUNA3 = "placeholder_tutorial_luna3.mp4"
    private const val VIDEO_LUNA3_MEN = "placeholder_tutorial_luna3_men.mp4"
    private const val VIDEO_LUNA_FOFO = "placeholder_tutorial_luna_fofo.mp4"
    private const val VIDEO_UFO = "placeholder_tutorial_ufo.mp4"
    private const val VIDEO_UFO2 = "placeholder_tutorial_ufo2.mp4"

    /**
     * Unlisted names give "UNKNOWN_DEVICE_VIDEO_TUTORIAL" rather than null.
     */
    fun getDeviceVideoTutorialName(device: Device): String {
        return deviceVideoTutorialKeyMap[device.name] ?: "UNKNOWN_DEVICE_VIDEO_TUTORIAL"
    }

    /**
     * Only six devices have keys here, so names such as LunaFofo or Ufo return "unknown".
     */
    fun getDeviceVideoKeyName(device: Device): String {
        return deviceVideoKeyMap[device.name] ?: "unknown"
    }

    /**
     * For example, Luna3Plus maps to the Luna3 video, giving
     * contentUri/temp_videos/placeholder_tutorial_luna3.mp4. Any unlisted name also gets the Luna3
     * video.
     */
    fun getDeviceVideoTutorialUri(device: Device): Uri {
        // Placeholder tutorial video files per device
        val videoUrl = when(device.name) {
            KnownDevices.Bear.name -> VIDEO_BEAR
            KnownDevices.BearMini.name -> VIDEO_BEAR_MINI
            KnownDevices.Luna3.name,
            KnownDevices.Luna3Mini.name,
            KnownDevices.Luna3Plus.name -> VIDEO_LUNA3
            KnownDevices.Luna3Men.name -> VIDEO_LUNA3_MEN
            KnownDevices.LunaFofo.name -> VIDEO_LUNA_FOFO
            KnownDevices.Ufo.name,
            KnownDevices.UfoMini.name -> VIDEO_UFO
            KnownDevices.Ufo2.name,
            KnownDevices.Ufo2Mini.name -> VIDEO_UFO2
            else -> VIDEO_LUNA3
        }
        return Uri.withAppendedPath(videoContentUri, videoUrl)
    }

    /**
     * Holds eleven entries, one per KnownDevices name matched in getDeviceVideoTutorialUri. The
     * values are the local file names that FileProvider resolves in its devices folder.
     */
    private val deviceVideoTutorialKeyMap: Map<String, String> = mapOf(
        KnownDevices.Bear.name to "BEAR_VIDEO_TUTORIAL",
        KnownDevices.BearMini.name to "BEAR_MINI_VIDEO_TUTORIAL",
        KnownDevices.Luna3.name to "LUNA_3_VIDEO_TUTORIAL",
        KnownDevices.Luna3Mini.name to "LUNA_3_MINI_VIDEO_TUTORIAL",
        KnownDevices.Luna3Plus.name to "LUNA_3_PLUS_VIDEO_TUTORIAL",
        KnownDevices.Luna3Men.name to "LUNA_3_MEN_VIDEO_TUTORIAL",
        KnownDevices.LunaFofo.name to "LUNA_FOFO_VIDEO_TUTORIAL",
        KnownDevices.Ufo.name to "UFO_VIDEO_TUTORIAL",
        KnownDevices.UfoMini.name to "UFO_MINI_VIDEO_TUTORIAL",
        KnownDevices.Ufo2.name to "UFO_2_VIDEO_TUTORIAL",
        KnownDevices.Ufo2Mini.name to "UFO_2_MINI_VIDEO_TUTORIAL",
    )

    private val deviceVideoKeyMap: Map<String, String> = mapOf(
        KnownDevices.Bear.name to "bear",
        KnownDevices.BearMini.name to "bear_mini",
        KnownDevices.Luna3.name to "luna_3",
        KnownDevices.Luna3Mini.name to "luna_mini3",
        KnownDevices.Luna3Men.name to "luna_3_men",
        KnownDevices.Luna3Plus.name to "luna3_plus",
    )
}
