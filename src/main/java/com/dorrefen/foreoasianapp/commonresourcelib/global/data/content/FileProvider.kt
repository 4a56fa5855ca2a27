/*
 * Maps file names to paths under the app's external files directories, falling back to internal
 * storage. getFile chooses a folder by extension. Video and audio go to a language folder under
 * devices, subtitles go to subtitle/<language>, and anything else goes straight into devices. The
 * language comes from CommonEventDisposeUtils.languageInterface and defaults to "en". Directories
 * are resolved lazily on first use and only paths are built, but each getFile call first ensures a
 * .nomedia marker exists in devices.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import android.content.Context
import android.os.Environment
import android.util.Log
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import java.io.File
import java.util.Locale

class FileProvider(private val context: Context) {

    /**
     * Documents is the root of both the devices and subtitle folders.
     */
    private val appGeneralDir by lazy { getExternalDir(Environment.DIRECTORY_DOCUMENTS) }
    private val appDevicesDir by lazy { File(appGeneralDir, DEVICE_DIR) }
    private val appSubtitleDir by lazy { File(appGeneralDir, SUBTITLE_DIR) }
    private val appMoviesDir by lazy { getExternalDir(Environment.DIRECTORY_MOVIES) }
    private val appImagesDir by lazy { getExternalDir(Environment.DIRECTORY_PICTURES) }
    private val appMusicDir by lazy { getExternalDir(Environment.DIRECTORY_MUSIC) }
    /**
     * A .nomedia file tells Android media scanners to skip the devices folder and everything under
     * it.
     */
    private val nomedia by lazy { File(appGeneralDir, "$DEVICE_DIR/$NOMEDIA") }
    /**
     * OtaFiles is passed as a custom type, so it sits beside Documents under the app's external
     * files root, not inside it.
     */
    private val appDevicesOtaDir by lazy { getExternalDir(DIRECTORY_OTA) }

    fun getFile(filename: String?, ignoreLanguageDir: kotlin.Boolean): File {
        Log.d("getFile", "filename=$filename")
        checkNomediaExists()

        return if (filename == null) {
            File("")
        } else if (ignoreLanguageDir) {
            getCommonFile(filename)
        } else {
            when {
                // Names are lowercased before a plain suffix test with no dot, so both "Intro.MP4"
                // and "clipmp4" match here.
                filename.lowercase(Locale.ENGLISH)
                        .endsWith("mp4") -> {
                    CommonEventDisposeUtils.languageInterface?.languageCode
                    getFileWithLanguage(
                        filename,
                        false
                    )
                }

                filename.lowercase(Locale.ENGLISH)
                        .endsWith("mp3") || filename.lowercase(Locale.ENGLISH)
                        .endsWith("wav") -> {
                    CommonEventDisposeUtils.languageInterface?.languageCode
                    getFileWithLanguage(filename, false)
                }

                // For example, "a.srt" with language "de" resolves to Documents/subtitle/de/a.srt.
                filename.lowercase(Locale.ENGLISH)
                        .endsWith("srt") -> getSubtitleFile(
                    filename,
                    CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                )

                else -> getCommonFile(filename)
            }
        }
    }

    fun getSubtitleFile(filename: String, languageCode: String): File {
        return File(appSubtitleDir, "$languageCode/$filename")
    }

    fun getCommonFile(filename: String): File {
        return File(appDevicesDir, filename)
    }

    /**
     * For example, "b.mp3" with no language interface set resolves to Documents/devices/en/b.mp3.
     */
    fun getFileWithLanguage(filename: String, ignoreLanguageDir: Boolean): File {
        return if (ignoreLanguageDir) getCommonFile(filename)
        else File(
            appDevicesDir,
            "${CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"}/$filename"
        )
    }

    fun getDeviceOtaFile(filename: String): File {
        return File(appDevicesOtaDir, filename)
    }

    /**
     * Tests path/filename directly and does not consult any of this provider's directories.
     */
    fun fileExists(path: File, filename: String): Boolean {
        return File(path, filename).exists()
    }

    private fun getExternalDir(type: String): File {
        // getExternalFilesDir returns null when shared storage is unavailable. In that case every
        // directory type falls back to the same internal filesDir.
        return context.getExternalFilesDir(type) ?: context.filesDir
    }

    fun getDeviceDirName(): String = appDevicesDir.absolutePath

    fun checkNomediaExists() {
        try {
            // A failed creation is only logged, and getFile still returns its path.
            if(!nomedia.exists()) {
                nomedia.createNewFile()
            }
        } catch (e: Exception) {
            Log.e("Exception", "exception in createNewFile() method");
        }
    }

    companion object {
        private const val NOMEDIA = ".nomedia"
        private const val DEVICE_DIR = "devices"
        private const val SUBTITLE_DIR = "subtitle"
        private const val DIRECTORY_OTA = "OtaFiles"
    }
}
