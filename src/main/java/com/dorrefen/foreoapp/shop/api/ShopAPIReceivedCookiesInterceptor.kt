/*
 * Saves the country headers the server sends back. After proceeding, it scans every response
 * header, stores the first value of a geo or shipping country header in PreferencesUtil, and
 * returns the response unchanged. ShopAPIInterceptor.getCookie reads the stored Lfi_Geo_Country.
 */
package com.dorrefen.foreoapp.shop.api

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.PreferencesUtil

class ShopAPIReceivedCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        for (map in originalResponse.headers.toMultimap()) {

            val key = map.key
            val list: List<String> = map.value

            // Names are compared with dashes and underscores removed and lowercased, so
            // Lfi-Geo-Country, lfi_geo_country and LFIGEOCOUNTRY all match.
            if (key.replace("-", "").replace("_", "")
                    .lowercase(Locale.ROOT) == "Lfi_Geo_Country".replace("_", "")
                    .lowercase(Locale.ROOT)
            ) {
                list.firstOrNull()?.let { value ->
                    PreferencesUtil.saveValue("Lfi_Geo_Country", value)
                }
            }

            if (key.replace("-", "").replace("_", "")
                    .lowercase(Locale.ROOT) == "Lfi_Shipping_Country".replace("_", "")
                    .lowercase(Locale.ROOT)
            ) {
                list.firstOrNull()?.let { value ->
                    PreferencesUtil.saveValue("Lfi_Shipping_Country", value)
                }
            }
        }

        return originalResponse
    }
}
