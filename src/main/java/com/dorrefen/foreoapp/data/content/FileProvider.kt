/*
 * Resolves where downloaded device content, images, OTA files and per-device videos live on disk.
 * The base folders are lazy, so each is looked up once on first use. Each comes from the
 * app-specific external files dir of a given type and falls back to internal storage. Most device
 * content sits in a "devices" folder under Documents, which getFile marks with a .nomedia file
 * before each lookup; audio files missing from that folder are looked for in a language subfolder
 * instead.
 */
package com.dorrefen.foreoapp.data.content

import android.content.Context
import android.os.Environment
import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import java.io.File
import java.util.Locale

class FileProvider(private val context: Context) {

    /**
     * getExternalFilesDir returns null when shared storage is unavailable; getExternalDir then
     * falls back to filesDir.
     */
    private val appGeneralDir by lazy {
        getExternalDir(Environment.DIRECTORY_DOCUMENTS)
    }

    private val appDevicesDir by lazy {
        File(appGeneralDir, DEVICE_DIR)
    }

    private val appMoviesDir by lazy {
        getExternalDir(Environment.DIRECTORY_MOVIES)
    }

    private val appImagesDir by lazy {
        getExternalDir(Environment.DIRECTORY_PICTURES)
    }

    private val appMusicDir by lazy {
        getExternalDir(Environment.DIRECTORY_MUSIC)
    }

    private val nomedia by lazy {
        File(appGeneralDir,"$DEVICE_DIR/$NOMEDIA")
    }

    private val appDevicesOtaDir by lazy {
        getExternalDir(DIRECTORY_OTA)
    }


    /**
     * The file name comes from KnownContent, e.g. Bear gives devices/BEAR_VIDEO_TUTORIAL; the
     * returned file need not exist.
     */
    fun getVideoTutorialFile(device: Device): File {
        val videoTutorialId = KnownContent.getDeviceVideoTutorialName(device)
        return  File(appDevicesDir, videoTutorialId)
    }


    /**
     * A null filename yields File(""), and a file already present in the devices folder is
     * returned first. If it is missing, names ending in mp3 or wav are looked up under the current
     * language code, e.g. "Intro.MP3" with language "de" gives devices/de/Intro.MP3. Any other
     * name, or ignoreLanguageDir set to true, gets the missing devices-folder path back.
     */
    fun getFile(filename: String?, ignoreLanguageDir: Boolean = false): File {
        Log.d("getFile","filename=${filename}")
        checkNomediaExists()

        return if(filename != null) {
            val commonFile = getCommonFile(filename)
            if (!commonFile.isFileExists()) {
                if (ignoreLanguageDir) {
                    getCommonFile(filename)
                } else if ((filename.lowercase(Locale.ENGLISH).endsWith("mp3") || filename.lowercase(
                        Locale.ENGLISH
                    ).endsWith("wav"))
                ) {
                    getMusicFile(filename, DORREFENPhilologyRepositoryFactory.getLanguage())
                } else {
                    getCommonFile(filename)
                }
            } else {
                commonFile
            }
        } else File("")
    }

    fun getCommonFile(filename: String): File {
        return File(appDevicesDir, filename)
    }

    fun getMusicFile(filename: String, languageCode:String): File {
        return File(appDevicesDir, "$languageCode/$filename")
    }

    fun getImageFile(filename: String): File {
        return File(appImagesDir, filename)
    }

    /**
     * deviceFolder is resolved directly under Documents, not under the devices folder.
     */
    fun getDeviceVideoFile(deviceFolder: String, filename: String): File {
        val appDeviceDir by lazy {
            File(appGeneralDir, deviceFolder)
        }

        return File(appDeviceDir, filename)
    }

    fun getDeviceOtaFile(filename: String): File {
        return File(appDevicesOtaDir, filename)
    }

    fun fileExists(path: File, filename: String): Boolean {
        return File(path, filename).exists()
    }

    private fun getExternalDir(type: String): File {
        return context.getExternalFilesDir(type) ?: context.filesDir
    }

    /**
     * Returns the full absolute path of the devices folder, not just its name.
     */
    fun getDeviceDirName(): String {
        return appDevicesDir.absolutePath
    }

    fun checkNomediaExists(){
        // Any exception is logged and swallowed, so getFile still returns a path.
        try {
            if (!nomedia.exists()) nomedia.createNewFile() // Hide device folder from the media scanner
        } catch (e: Exception) {
            Log.e("Exception", "exception in createNewFile() method");
        }

    }

    companion object {
        private const val DEVICE_DIR = "devices"
        private const val NOMEDIA = ".nomedia"
        private const val DIRECTORY_OTA = "OtaFiles"
    }
}
