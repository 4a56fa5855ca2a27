/*
 * Adds app identification headers to requests whose host contains "apiadmin" in any letter case,
 * and passes every other request through unchanged. Header-AppReqName is the SHA-256 of the app
 * name, then a fixed string, then the request's millisecond timestamp, and the same timestamp is
 * sent in Header-ReqDataTime.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ShopAppAdminHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url: HttpUrl = chain.request().url
        // Only the scheme and host are kept, so "apiadmin" appearing in the path or query does not
        // trigger the extra headers.
        val baseUrl = "${url.scheme}://${url.host}" + "/"
        if (baseUrl.contains("apiadmin", true)) {
            // A single timestamp feeds both the hash input and Header-ReqDataTime, so the two
            // always agree.
            val dateTime = System.currentTimeMillis().toString()
            // A null group version becomes an empty string, which is then used both in Header-App
            // and in the hash input.
            val appName = AppResourceConfig.groupVersion.value ?: ""
            val headerPass = appName + "YOUR_ADMIN_HEADER_SALT" + dateTime
            return chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Header-Platform", "android")
                    .addHeader("Header-AppVersion", AppUtils.getVersionName(ShopConfig.application))
                    .addHeader("Header-App", appName)
                    .addHeader("Header-ReqDataTime", dateTime)
                    .addHeader("Header-AppReqName", MessageDigetUtils.sha256(headerPass)).build()
            )
        }
        return chain.proceed(chain.request())
    }
}
