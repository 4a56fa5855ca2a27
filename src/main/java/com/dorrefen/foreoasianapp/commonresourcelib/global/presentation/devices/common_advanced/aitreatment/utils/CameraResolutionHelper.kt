/*
 * Picks a camera capture size by scoring the device on total memory, CPU core count and OpenGL ES
 * version, each from 0 to 3. The summed score maps to one of four fixed resolutions.
 * getOptimalResolution is the guarded entry point: it logs the choice and returns 800x600 if
 * scoring throws.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.utils

import android.app.ActivityManager
import android.content.Context
import android.util.Log

object CameraResolutionHelper {
    private const val TAG = "CameraResolution"
    private val ULTRA_SIZE = Resolution(1920, 1080) // 1080p
    private val HIGH_SIZE  = Resolution(1280,  960)
    private val MID_SIZE   = Resolution( 800,  600)
    private val LOW_SIZE   = Resolution( 480,  360)
    private val FALLBACK_SIZE = MID_SIZE

    data class Resolution(val width: Int, val height: Int)

    // 设备等级定义
    enum class DeviceTier { ULTRA, HIGH, MID, LOW }

    fun getOptimalResolution(context: Context): Resolution =
        runCatching {
            CameraResolutionHelper.selectResolution(context).also { sel ->
                Log.i(TAG, "Selected resolution: ${sel.width}x${sel.height}")
            }
        }.onFailure { e ->
            Log.e(TAG, "Camera error: ${e.message}", e)
        }.getOrElse { FALLBACK_SIZE }

    /** 选择分辨率 */
    fun selectResolution(context: Context): Resolution {
        return when (evaluateDeviceTier(context)) {
            DeviceTier.ULTRA -> ULTRA_SIZE
            DeviceTier.HIGH  -> HIGH_SIZE
            DeviceTier.MID   -> MID_SIZE
            DeviceTier.LOW   -> LOW_SIZE
        }
    }

    /** 设备等级判断 */
    fun evaluateDeviceTier(context: Context): DeviceTier {
        val total = listOf(
            getMemoryScore(context),
            getCpuScore(),
            getGpuScore(context)
        ).sum()

        // Scores sum to at most 9, so ULTRA needs all three at 3 and HIGH allows exactly one at 2.
        // Example: 8 cores (3), 8 GB (1) and GLES 3.2 (3) sum to 7, giving MID and 800x600.
        return when {
            total >= 9 -> DeviceTier.ULTRA
            total >= 8 -> DeviceTier.HIGH
            total >= 7 -> DeviceTier.MID
            else       -> DeviceTier.LOW
        }
    }
    private fun getMemoryScore(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
        // Integer division truncates, so 7.8 GB of reported memory counts as 7 and scores 1.
        val memGB = mi.totalMem / 1024 / 1024 / 1024
        return when (memGB) {
            in 13L..Long.MAX_VALUE -> 3

            in 9L..12L -> 2

            in 4L..8L -> 1

            else   -> 0
        }
    }

    private fun getCpuScore(): Int {
        val cores = Runtime.getRuntime().availableProcessors()
        return when (cores) {
            in 8..Int.MAX_VALUE -> 3

            in 6..7 -> 2

            in 4..5 -> 1

            else    -> 0
        }
    }

    private fun getGpuScore(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val glVersion = am.deviceConfigurationInfo.glEsVersion
        return when {
            // The version text is compared as strings, so "3.1" sorts between "3.0" and "3.2" and
            // scores 2.
            glVersion >= "3.2" -> 3

            glVersion >= "3.0" -> 2

            glVersion >= "2.0" -> 1

            else                -> 0
        }
    }
}
