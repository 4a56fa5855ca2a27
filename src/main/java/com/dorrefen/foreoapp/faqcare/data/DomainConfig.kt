/*
 * Holds two host constants and builds versioned API base paths by appending a fixed suffix to a
 * host.
 */
package com.dorrefen.foreoapp.faqcare.data

object DomainConfig {
    const val ADMIN_HOST = "https://api-admin.example/"
    const val NORVEREX_HOST = "https://billing-test.example/"

    /**
     * The host must already end in a slash, because the suffix is joined without one.
     */
    fun baseV3D1UrlPath(host: String): String {
        return "${host}api/v3.1/"
    }

    fun baseV3D2UrlPath(host: String): String {
        return "${host}api/v3.2/"
    }

    fun baseV1UrlPath(host: String): String {
        return "${host}content_api/v1/"
    }
}
