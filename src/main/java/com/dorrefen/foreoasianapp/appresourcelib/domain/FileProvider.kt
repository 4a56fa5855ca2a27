/*
 * Builds File paths for the app's media, subtitle and OTA resources under app-specific external
 * storage. When that storage is unavailable, the internal files directory is used instead. getFile
 * picks the folder from the name's extension: video and audio go to devices/<language>/, .srt
 * files go to subtitle/<language>/, and everything else goes to devices/. The language is read
 * from AppResourcePhilologyRepositoryFactory on every call. The directory fields are lazy, so each
 * is resolved once per instance on first use. Apart from the .nomedia marker that getFile ensures
 * first, nothing is checked or created, so callers must test existence themselves.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain

import android.content.Context
import android.os.Environment
import android.util.Log
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import java.io.File
import java.util.Locale

/**
 * 文件读取
 */
class FileProvider(private val context: Context) {
    /** 应用专属外部存储的Documents目录 */
    private val appGeneralDir by lazy { getExternalDir(Environment.DIRECTORY_DOCUMENTS) }
    /**
     * Device files share the Documents directory with subtitles, as sibling folders devices and
     * subtitle.
     */
    private val appDevicesDir by lazy { File(appGeneralDir, DEVICE_DIR) }
    private val appSubtitleDir by lazy { File(appGeneralDir, SUBTITLE_DIR) }
    private val appMoviesDir by lazy { getExternalDir(Environment.DIRECTORY_MOVIES) }
    private val appImagesDir by lazy { getExternalDir(Environment.DIRECTORY_PICTURES) }
    private val appMusicDir by lazy { getExternalDir(Environment.DIRECTORY_MUSIC) }
    /**
     * The marker sits in devices, so media scanners can skip the downloaded device media stored
     * there.
     */
    private val nomedia by lazy { File(appGeneralDir, "$DEVICE_DIR/$NOMEDIA") }
    /**
     * A custom type name makes getExternalFilesDir use an OtaFiles folder beside the standard
     * ones.
     */
    private val appDevicesOtaDir by lazy { getExternalDir(DIRECTORY_OTA) }


    /**根据文件的类型,分辨文件应该在哪个目录下面*/

    /**
     * getFile根据filename的类型判断应该在哪个文件夹里面找
     * ignoreLanguageDir参数为false的时候，会根据语言类型从不同地方拿文件，具体规则看getFileWithLanguage方法的说明
     * ignoreLanguageDir参数为true的时候，会在公共目录里面拿文件，具体规则看getCommonFile方法的说明
     */
    fun getFile(filename: String?, ignoreLanguageDir: Boolean): File {
        Log.d("getFile", "filename=$filename")
        // This runs before the null check, so even a null name triggers the marker check.
        checkNomediaExists()

        if (filename != null) {
            if (ignoreLanguageDir) {
                return getCommonFile(filename)
            }

            when {
                // Locale.ENGLISH keeps case mapping stable on devices with other default locales,
                // so for example "Clip.MP4" matches here. The check only tests the trailing
                // characters, not a dotted extension.
                filename.lowercase(Locale.ENGLISH).endsWith("mp4") -> {
                    return getFileWithLanguage(filename, false)//devices/language/video.mp4
                }

                filename.lowercase(Locale.ENGLISH).endsWith("mp3") -> {
                    return getFileWithLanguage(filename, false)//devices/language/voice.mp3
                }

                filename.lowercase(Locale.ENGLISH).endsWith("wav") -> {
                    return getFileWithLanguage(filename, false)//devices/language/voice.wav
                }

                filename.lowercase(Locale.ENGLISH).endsWith("srt") -> {
                    // Subtitles use the same global language as media, but the path is built
                    // through getSubtitleFile, which takes an explicit code.
                    return getSubtitleFile(
                        filename,
                        AppResourcePhilologyRepositoryFactory.language
                    )
                }//subtitle/language/subtitle.srt

                else -> {
                    return getCommonFile(filename)//devices/file
                }
            }
        } else {
            // A null name yields an empty-path File instead of null, so the return type stays
            // non-null.
            return File("")
        }
    }

    /**
     * getSubtitleFile用来获取字幕文件
     * 返回结果路径统一是: subtitle/language/filename
     */
    fun getSubtitleFile(filename: String, languageCode: String): File {
        return File(appSubtitleDir, "$languageCode/$filename")
    }

    /**
     * getCommonFile 获取公共文件;
     * 返回结果路径是: devices/filename
     */
    fun getCommonFile(filename: String): File {
        return File(appDevicesDir, filename)

    }

    /**
     * getFileWithLanguage 根据语言判断，去寻找不同语言的对应文件
     * 返回结果路径是: devices/language/filename
     */
    fun getFileWithLanguage(filename: String, ignoreLanguageDir: Boolean): File {
        if (ignoreLanguageDir) {
            return getCommonFile(filename)
        }
        // Reading the language at call time means a language switch changes later results without
        // rebuilding this provider.
        val language: String = AppResourcePhilologyRepositoryFactory.language
        return File(appDevicesDir, "$language/$filename")
    }

    /**
     * getDeviceOtaFile 获取OTA文件
     * 返回结果:OtaFiles/filename
     */
    fun getDeviceOtaFile(filename: String): File {
        return File(appDevicesOtaDir, filename)
    }

    /**
     * This only joins the two parts and tests them. It creates nothing.
     */
    fun fileExists(path: File, filename: String): Boolean {
        return File(path, filename).exists()
    }

    private fun getExternalDir(type: String): File {
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback
        // ignores type, so every directory then resolves to the same internal folder.
        return context.getExternalFilesDir(type) ?: context.filesDir
    }

    fun getDeviceDirName(): String {
        // Reading absolutePath forces the lazy chain appGeneralDir → appDevicesDir to resolve.
        return appDevicesDir.absolutePath
    }

    //检查.nomedia文件是否存在，如果不存在，创建.nomedia文件
    fun checkNomediaExists() {
        try {
            if (!nomedia.exists()) {
                nomedia.createNewFile()
            }
        } catch (e: Exception) {
            // Failures are only logged, so a missing marker never stops path resolution.
            Log.e("Exception", "exception in createNewFile() method")
        }
    }

    companion object {
        private const val DEVICE_DIR = "devices"
        private const val DIRECTORY_OTA = "OtaFiles"
        private const val SUBTITLE_DIR = "subtitle"
        private const val NOMEDIA = ".nomedia"
    }
}
