/*
 * Holds the same host roots and versioned path builders as the app-level config, plus two encoded
 * compile-time string constants.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data

@Suppress("unused")
object DomainConfig {

    const val MOBILE_HOST = "https://api-mobile.vendor.example/"

    const val ADMIN_HOST = "https://apiadmin.vendor.example/"

    fun baseV3D1UrlPath(host: String) = "${host}api/v3.1/"

    fun baseV3D2UrlPath(host: String) = "${host}api/v3.2/"

    fun baseV1UrlPath(host: String) = "${host}content_api/v1/"


    /**
     * Both values are const, so they are inlined where used, and nothing in this object decodes
     * them.
     */
    const val X_DORREFEN_SOURCE_FAQ =
        "ZmFxc3dpc3NfYXBwX2dsb2JhbDphbmRyb2lkOkgzL2g0QWJwS0xPSUlNPEc3fURtWHsrYFJ5QzptNw=="

    const val X_DORREFEN_SOURCE_GlOBAL =
        "Zm9yZW9fYXBwX2dsb2JhbDphbmRyb2lkOmgmcWNsKG1AKG5HYm1hISt5WS9aSHpYYE0+QUhLYA=="

}
