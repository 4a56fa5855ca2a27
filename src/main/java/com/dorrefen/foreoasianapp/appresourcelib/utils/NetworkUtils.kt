/*
 * Reads network facts from the platform: the device's first IP address of a chosen family, and a
 * coarse kind of the active connection. getNetworkType checks transports first and consults
 * TelephonyManager only when the connection is cellular.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {

    /**
     * NETWORK_NO means no connectivity service or no active network; NETWORK_UNKNOWN covers other
     * transports, unreadable generations and unrecognised radio types.
     */
    enum class NetworkType {
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * The first address of an interface that is up and not loopback; "" when there is none.
     */
    fun getIPAddress(useIPv4: Boolean): String = runCatching {
        // A null enumeration becomes an empty list, and any exception during the scan is caught by
        // runCatching so the result falls back to "". The part from '%' on, an IPv6 scope suffix
        // such as %wlan0, is dropped.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && (it is Inet4Address) == useIPv4 }
            ?.hostAddress
            ?.substringBefore('%')
    }.getOrNull().orEmpty()

    /**
     * The kind of the active network. A mobile network whose generation can't be read (the phone
     * state permission is missing) is NETWORK_UNKNOWN.
     */
    fun getNetworkType(context: Context): NetworkType {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.NETWORK_NO
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            ?: return NetworkType.NETWORK_NO
        // Ethernet is also reported as NETWORK_WIFI.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
            return NetworkType.NETWORK_WIFI
        }
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.NETWORK_UNKNOWN
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // dataNetworkType can throw when the phone-state permission is missing; that failure, or a
        // missing TelephonyManager, ends in NETWORK_UNKNOWN.
        val type = runCatching { telephony?.dataNetworkType }.getOrNull() ?: return NetworkType.NETWORK_UNKNOWN
        return when (type) {
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
            // IWLAN, carrier data carried over wifi, is grouped with 4G.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
