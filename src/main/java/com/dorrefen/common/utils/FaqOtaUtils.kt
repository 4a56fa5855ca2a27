package com.dorrefen.common.utils

import java.io.File

/**
 * The OTA helpers of the FAQ screens: file names, checksums and bytes as in OtaUtils, and the raw
 * firmware files bundled for FAQ1-series and TNT devices, looked up by the device's saved name.
 */
object FaqOtaUtils {
    /**
     * Device name (upper case) to the raw OTA file name in res/raw. No FAQ1-series or TNT firmware
     * is bundled, so no name has a raw file.
     */
    private val RAW_OTA_FILE_NAMES: Map<String, String> = emptyMap()

    /** The raw OTA file name for a device name, or "" when none is bundled for it. */
    @JvmStatic
    fun getRawOtaFileName(deviceName: String?): String? =
        RAW_OTA_FILE_NAMES[deviceName?.trim()?.uppercase()] ?: ""

    /** The firmware version of a bundled raw OTA file, or null for a file that is not bundled. */
    @JvmStatic
    fun getOtaVersionByFileName(fileName: String?): String? =
        listOf(
            OtaUtils.OTA_LUNA3_FILE_NAME_DATA, OtaUtils.OTA_LUNA3PLUS_FILE_NAME_DATA,
            OtaUtils.OTA_UFO_FILE_NAME_DATA, OtaUtils.OTA_UFO2_FILE_NAME_DATA,
            OtaUtils.OTA_BEAR_D_FILE_NAME_DATA, OtaUtils.OTA_BEAR_I_FILE_NAME_DATA,
            OtaUtils.OTA_BEAR_MINI_E_FILE_NAME_DATA, OtaUtils.OTA_BEAR_MINI_J_FILE_NAME_DATA,
        ).firstOrNull { it.key == fileName }?.value

    @JvmStatic
    fun getOtaFileName(url: String?): String = OtaUtils.getOtaFileName(url)

    @JvmStatic
    fun getFileMD5(file: File?): String? = OtaUtils.getFileMD5(file)

    @JvmStatic
    fun byte2String(bytes: ByteArray?): String = OtaUtils.byte2String(bytes)
}
