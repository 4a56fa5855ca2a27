/*
 * Maps a device type and video kind to the remote address of an MP4 clip, derives a local file
 * name from such an address, and checks the device's active network. The address from
 * getDeviceVideoDownloadUrl is meant to be passed to either getDeviceVideoFileName overload, which
 * keeps only the last path segment. The network checks read ConnectivityManager's active network
 * info on each call. No state is kept between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.dorrefen.common.model.DeviceType

object DownLoadVideoUtils {

    /**
     * Chooses by video type first, then by device type. Any device type other than Faq101, Faq102
     * and Faq103 falls back to the Faq101 clip for that video type. Every branch returns, so each
     * listed VideoType yields exactly one address.
     */
    fun getDeviceVideoDownloadUrl(deviceType: DeviceType, videoType: VideoType): String {
        when (videoType) {
            VideoType.DEVICE_CARE -> {
                return when (deviceType) {
                    DeviceType.Faq101 -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/devicecare.mp4"
                    }
                    DeviceType.Faq102 -> {
                        "http://images.brand.example/FAQ_assets/FAQ102/devicecare.mp4"
                    }
                    DeviceType.Faq103 -> {
                        "http://images.brand.example/FAQ_assets/FAQ103/devicecare.mp4"
                    }
                    else -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/devicecare.mp4"
                    }
                }
            }
            VideoType.HOW_TO_USE -> {
                return when (deviceType) {
                    DeviceType.Faq101 -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/howtouse.mp4"
                    }
                    DeviceType.Faq102 -> {
                        "http://images.brand.example/FAQ_assets/FAQ102/howtouse.mp4"
                    }
                    DeviceType.Faq103 -> {
                        "http://images.brand.example/FAQ_assets/FAQ103/howtouse.mp4"
                    }
                    else -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/howtouse.mp4"
                    }
                }
            }
            VideoType.ABOUT_DEVICE -> {
                return when (deviceType) {
                    DeviceType.Faq101 -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/aboutdevice.mp4"
                    }
                    DeviceType.Faq102 -> {
                        "http://images.brand.example/FAQ_assets/FAQ102/aboutdevice.mp4"
                    }
                    DeviceType.Faq103 -> {
                        "http://images.brand.example/FAQ_assets/FAQ103/aboutdevice.mp4"
                    }
                    else -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/aboutdevice.mp4"
                    }
                }
            }
            VideoType.DEVICE_PREPARATION -> {
                return when (deviceType) {
                    DeviceType.Faq101 -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/preperation.mp4"
                    }
                    DeviceType.Faq102 -> {
                        "http://images.brand.example/FAQ_assets/FAQ102/preperation.mp4"
                    }
                    DeviceType.Faq103 -> {
                        "http://images.brand.example/FAQ_assets/FAQ103/preperation.mp4"
                    }
                    else -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/preperation.mp4"
                    }
                }
            }
            VideoType.UNLOCK_PRO -> {
                return when (deviceType) {
                    DeviceType.Faq101 -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/unlockpro.mp4"
                    }
                    DeviceType.Faq102 -> {
                        "http://images.brand.example/FAQ_assets/FAQ102/unlockpro.mp4"
                    }
                    DeviceType.Faq103 -> {
                        "http://images.brand.example/FAQ_assets/FAQ103/unlockpro.mp4"
                    }
                    else -> {
                        "http://images.brand.example/FAQ_assets/FAQ101/unlockpro.mp4"
                    }
                }
            }
        }
    }

    /**
     * Prefixes the last path segment with a device tag. For example, Faq102 with an address ending
     * in "/howtouse.mp4" gives "faq102_howtouse.mp4". Unlisted device types use "faq101", matching
     * the fallback in getDeviceVideoDownloadUrl.
     */
    fun getDeviceVideoFileName(deviceType: DeviceType, downloadUrl: String): String {
        var fileName = ""
        val deviceTag = when (deviceType) {
            DeviceType.Faq101 -> {
                "faq101"
            }
            DeviceType.Faq102 -> {
                "faq102"
            }
            DeviceType.Faq103 -> {
                "faq103"
            }
            else -> {
                "faq101"
            }
        }
        // The trim predicate drops spaces and control characters, so a blank or whitespace-only
        // address returns an empty name instead of a tag alone.
        if (downloadUrl.trim { it <= ' ' }.isNotEmpty()) {
            val urls = downloadUrl.split("/").toTypedArray()
            if (urls.isNotEmpty()) {
                // An address ending in "/" has an empty last segment, so the result is just the
                // tag and underscore, for example "faq101_".
                fileName = "${deviceTag}_${urls[urls.size-1]}"
            }
        }
        return fileName
    }

    /**
     * Same extraction without a device tag, so two devices' clips with the same last segment, such
     * as "devicecare.mp4", map to the same name.
     */
    fun getDeviceVideoFileName(downloadUrl: String): String {
        var fileName = ""
        if (downloadUrl.trim { it <= ' ' }.isNotEmpty()) {
            val urls = downloadUrl.split("/").toTypedArray()
            if (urls.isNotEmpty()) {
                fileName = urls[urls.size-1]
            }
        }
        return fileName
    }

    /**
     * Returns true only when a ConnectivityManager is available, an active network exists, and
     * that network reports both isConnected and the CONNECTED state. Any missing piece gives
     * false.
     */
    fun isInternetConnected(context: Context): Boolean {
        var isInternetConnected = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected
            && networkInfo.state == NetworkInfo.State.CONNECTED
        ) {
            isInternetConnected = true
        }
        return isInternetConnected
    }

    /**
     * Checks only that the active network's type is Wi-Fi. Unlike isInternetConnected, it does not
     * check whether that network is connected.
     */
    fun isWifi(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

}
