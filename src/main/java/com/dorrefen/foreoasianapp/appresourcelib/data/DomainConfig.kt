/*
 * Holds the mobile and admin host roots and builds versioned API base paths by appending a fixed
 * suffix to any host string.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data

@Suppress("unused")
object DomainConfig {

    const val MOBILE_HOST = "https://api-mobile.vendor.example/"

    const val ADMIN_HOST = "https://apiadmin.vendor.example/"

    fun baseV3D1UrlPath(host: String) = "${host}api/v3.1/"

    fun baseV3D2UrlPath(host: String) = "${host}api/v3.2/"

    fun baseV1UrlPath(host: String) = "${host}content_api/v1/"

}
