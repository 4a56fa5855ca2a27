/*
 * Rewrites outgoing shop API requests and records failed responses.
 * addDefaultHeadersAndCheckDebugNetHost adds shop headers and then picks replaceFaqHostRequest or
 * replaceDorrefenHostRequest by ShopConfig.shopType. Both of those pass the request through
 * addLfiShippingCountryHeaderIfNeeded before chain.proceed. Network exceptions become synthetic
 * 499 responses. intercept hands every non-2xx response, synthetic ones included, to
 * ShopConfig.handlerShopApiErrorRecorder with a log host and path taken from the Log-Host and
 * Log-Path headers.
 */
package com.dorrefen.foreoapp.shop.api

import android.util.Log
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LogConstants.ShopLogHostIdentity
import com.dorrefen.network.isNeedAuthHeader
import java.net.SocketTimeoutException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import unnamed.PreferencesUtil

class ShopAPIInterceptor(private val userRepository: UserRepository) : Interceptor {

    /**
     * The log headers are read from chain.request(), the request as it arrived, because the
     * forwarded copy has them removed. The response is returned unchanged either way.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = addDefaultHeadersAndCheckDebugNetHost(chain)
        if (response.code in 200..299) {
            return response
        }

        val baseUrl = runCatching { response.request.url.let { "${it.scheme}://${it.host}/" } }.getOrNull()

        val baseShopLogHostPath = request.header(HEADER_KEY_LOG_HOST) ?: ""
        val logHostType = ShopLogHostIdentity.fromHostIdentity(baseShopLogHostPath)

        // Three identities share the V3D7 path and two share the VUEV4D0 path; any other identity
        // records with an empty log host.
        val logHost = when(logHostType) {
            ShopLogHostIdentity.FOREOV3D3_ENUM -> DomainConfig.baseDorrefenV3D7UrlPath(baseUrl)
            ShopLogHostIdentity.FOREOV3D4_ENUM -> DomainConfig.baseDorrefenV3D7UrlPath(baseUrl)
            ShopLogHostIdentity.FOREOV3D5_ENUM -> DomainConfig.baseDorrefenV3D7UrlPath(baseUrl)
            ShopLogHostIdentity.FOREOV4D0_ENUM -> DomainConfig.baseDorrefenV4D0UrlPath(baseUrl)
            ShopLogHostIdentity.FOREOVUE1D0_ENUM -> DomainConfig.baseDorrefenVUEV4D0UrlPath(baseUrl)
            ShopLogHostIdentity.FOREOVUE3D2_ENUM -> DomainConfig.baseDorrefenVUEV4D0UrlPath(baseUrl)
            else -> ""
        }
        val logPath = request.header(HEADER_KEY_LOG_PATH)
        Log.d("sdfkl", "intercept: ${request.url} \n ${logHost}  $logPath")


        ShopConfig.handlerShopApiErrorRecorder(response, null, logHost, logPath)



        return response
    }

    /**
     * Only called once the stored token is known to be non-blank; token abc gives Bearer abc.
     */
    private fun createAuthorizationHeaderValue(): String {
        val accessToken = userRepository.getUser()?.accessToken
        return "Bearer $accessToken"
    }

    /**
     * Bundle product requests get only language and cookie headers; all others also get
     * User-Agent, source and, when needed, authorization. A SocketTimeoutException becomes a 499
     * with message TimeOutError, and any other Exception becomes a 499 with ConnectionError.
     */
    private fun addDefaultHeadersAndCheckDebugNetHost(chain: Interceptor.Chain): Response {

        val url = chain.request().url

        /*
            Bundle requests only get the language and cookie headers,
            so that the localized bundle products come back.
         */

        var tmpRequest: Request? = null

        if (url is HttpUrl) {
            if (url.toUrl().path.contains("/api-vue/v1.0/products/bundle")) {
                val newRequest = chain.request().newBuilder()
                // Log headers only steer intercept's error recording and are not sent.
                newRequest.removeHeader(HEADER_KEY_LOG_HOST)
                newRequest.removeHeader(HEADER_KEY_LOG_PATH)
                newRequest.addHeader(LANGUAGE_HEADER_KEY, ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode))
                newRequest.addHeader("Cookie", getCookie())
                tmpRequest = newRequest.build()

                return try {
                    if (ShopConfig.shopType==ShopType.FAQShop){
                        replaceFaqHostRequest(chain, tmpRequest)
                    }
                    else{
                        replaceDorrefenHostRequest(chain,tmpRequest)
                    }
                } catch (e: SocketTimeoutException) {
                    generateResponse(chain, "TimeOutError")
                } catch (e: Exception) {
                    generateResponse(chain, "ConnectionError")
                }
            }
        }

        val newRequest = chain.request().newBuilder()

        newRequest.removeHeader(HEADER_KEY_LOG_HOST)
        newRequest.removeHeader(HEADER_KEY_LOG_PATH)

        newRequest.addHeader("User-Agent", "BRANDONE-User-Agent")
        newRequest.addHeader(SOURCE_HEADER_KEY, DomainConfig.X_DORREFEN_SOURCE ?: "")
        newRequest.addHeader(LANGUAGE_HEADER_KEY, ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode))

        val needAuthHeader = isNeedAuthHeader(url.toUrl().path)
        // Authorization is added only when none is set, isNeedAuthHeader accepts the path and a
        // non-blank token is stored; an existing header is kept.
        if (chain.request().headers[AUTHORIZATION_HEADER_KEY].isNullOrBlank() && needAuthHeader) {
            if (!userRepository.getUser()?.accessToken.isNullOrBlank()) {
                newRequest.addHeader(AUTHORIZATION_HEADER_KEY, createAuthorizationHeaderValue())
            }
        }

        // A Cookie header the caller set is kept as is.
        if (chain.request().headers["Cookie"].isNullOrBlank()){
            newRequest.addHeader("Cookie", getCookie())
        }

        tmpRequest = newRequest.build()



        return try {
            if (ShopConfig.shopType==ShopType.FAQShop){
                replaceFaqHostRequest(chain, tmpRequest)
            }
            else{
                replaceDorrefenHostRequest(chain,tmpRequest)
            }
        } catch (e: SocketTimeoutException) {
            generateResponse(chain, "TimeOutError")
        } catch (e: Exception) {
            generateResponse(chain, "ConnectionError")
        }
    }

    /**
     * Sets lfi-shipping-country on GET requests to ru.brandone.example hosts whose path ends in
     * users, any one segment, then addressbook. E.g. segments api, users, 42, addressbook have
     * size 4, so index 1 is users and index 3 is addressbook. With fewer than three segments the
     * index goes negative, and runCatching returns the request unchanged.
     */
    private fun addLfiShippingCountryHeaderIfNeeded(request: Request): Request {
        return runCatching {
            val url = request.url
            val urlPathArr = url.pathSegments
            val size = urlPathArr.size
            if (
                request.method.equals("GET", ignoreCase = true)
                && url.host.contains("ru.brandone.example")
                && urlPathArr[size - 3] == "users"
                && urlPathArr[size - 1] == "addressbook"
            ) {
                return@runCatching request.newBuilder()
                    .header("lfi-shipping-country", "")
                    .build()
            }
            request
        }
            .getOrDefault(request)
    }

    private fun replaceFaqHostRequest(chain: Interceptor.Chain, newRequest: Request): Response {
        // Only brandone and brandtwo hosts are redirected: a fixed host for "zh", otherwise
        // dorrefenDomain.
        return if (newRequest.url.host.contains("brandone") || newRequest.url.host.contains("brandtwo")) {
            val host =
                if (ShopConfig.handle.languageCode == "zh") "https://api.brandtwo.example/" else DomainConfig.dorrefenDomain
            val replaceRequest = replaceHostRequest(newRequest, host)
                .build()
            // This check runs after replacement, so it sees the new host.
            chain.proceed(addLfiShippingCountryHeaderIfNeeded(replaceRequest))
        } else {
            chain.proceed(addLfiShippingCountryHeaderIfNeeded(newRequest))
        }
    }

    /**
     * Only the host is swapped, keeping scheme and port. This happens only when urlProvider maps
     * the exact host to a non-blank value and no exclude entry occurs in the encoded path. E.g.
     * with a.example mapped to b.example and /auth excluded, /cart goes to b.example while
     * /auth/login stays. An invalid replacement host makes HttpUrl.Builder.host throw, and the
     * caller turns that into a 499 ConnectionError.
     */
    private fun replaceDorrefenHostRequest(chain: Interceptor.Chain, originalRequest: Request): Response {

        //替换Host
        var newRequest: Request? = null
        val url = originalRequest.url
        val host = url.host
        val substring = url.encodedPath
        val urlProvider = ShopConfig.urlProvider
        val replaceHostMap = urlProvider?.replaceHostMap()
        if (replaceHostMap != null) {
            //排除路径
            var excludePath: String? = null
            val excludePathList = ShopConfig.urlProvider?.excludePathList()
            if (excludePathList != null) {
                // This is a substring match, so /auth also excludes /authors.
                for (excludePathItem in excludePathList) {
                    if (substring.contains(excludePathItem)) {
                        excludePath = excludePathItem
                        break
                    }
                }
            }
            val replaceHost = replaceHostMap[host]
            if (!replaceHost.isNullOrBlank()) {
                newRequest = if (excludePath.isNullOrBlank()) {
                    //替换后的域名
                    val newHttpUrl = originalRequest.url.newBuilder().host(replaceHost).build()
                    originalRequest.newBuilder().url(newHttpUrl).build()
                } else {
                    originalRequest
                }
            } else {
                newRequest = originalRequest
            }
        }
        return chain.proceed(addLfiShippingCountryHeaderIfNeeded(newRequest ?: originalRequest))
    }

    /**
     * Both values come from the one stored Lfi_Geo_Country preference; stored DE gives
     * Lfi_Geo_Country=DE;Lfi_Shipping_Country=DE.
     */
    private fun getCookie(): String {
        val shippingCountryValue = PreferencesUtil.getString("Lfi_Geo_Country", "")
        return "Lfi_Geo_Country=$shippingCountryValue"+";"+"Lfi_Shipping_Country=$shippingCountryValue"
    }

    /**
     * The response carries the request as it entered the interceptor, an empty JSON body, and the
     * error label as its status message.
     */
    private fun generateResponse(chain: Interceptor.Chain, errorMessage: String): Response {
        //HTTP 499 marks a client-side connection error
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(499)
            .body(
                ResponseBody.create(
                    "application/json".toMediaTypeOrNull(),
                    ""
                )
            )
            .message(errorMessage)
            .build()
    }

    fun replaceHostRequest(request: Request, host: String): Request.Builder {
        val newUrl = request.url
        val original = request.newBuilder()
        if (host.isNotEmpty()) {
            val hostUrl = host.toHttpUrlOrNull()
            if (hostUrl != null) {
                val builder = newUrl.newBuilder()
                    .scheme(hostUrl.scheme)
                    .host(hostUrl.host)
                    .port(hostUrl.port)
                original.url(builder.build())
            }
        }
        return original
    }


    companion object {
        const val LANGUAGE_HEADER_KEY = "Accept-Language"
        const val USER_ID_HEADER_KEY = "X-Dorrefen-User"
        const val AUTHORIZATION_HEADER_KEY = "Authorization"
        const val SOURCE_HEADER_KEY = "X-Dorrefen-Source"

        /**
         * Set on incoming requests to choose the log host identity and path that intercept
         * records; stripped before sending.
         */
        const val HEADER_KEY_LOG_HOST = "Log-Host"
        const val HEADER_KEY_LOG_PATH = "Log-Path"

    }
}
