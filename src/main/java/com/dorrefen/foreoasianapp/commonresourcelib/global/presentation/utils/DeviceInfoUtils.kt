package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The phone's own address, sent with the usage logs.
 */
object DeviceInfoUtils {

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is none.
     */
    @JvmStatic
    fun getNetIp(): String {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
