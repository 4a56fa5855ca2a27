/*
 * Holds a process-wide handler that the host app must assign, and from which the providers are
 * fetched lazily. Each provider is read once on first access and then cached, so assigning another
 * handler later does not change it. Reading a provider before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.dorrefen.network

object ApiManagerConfig {
    interface ApiManagerHandler {
        fun getApiUIStringProvider(): ApiUIStringProvider
        fun getApiUrlProvider(): ApiUrlProvider
    }

    /**
     * Renames the generated setter so it does not clash on the JVM with setApiManagerHandler.
     */
    @set:JvmName("assignApiManagerHandler")
    lateinit var apiManagerHandler: ApiManagerHandler

    fun setApiManagerHandler(handle: ApiManagerHandler) {
        this.apiManagerHandler = handle
    }

    val uiStringProvider: ApiUIStringProvider by lazy { apiManagerHandler.getApiUIStringProvider() }
    val urlProvider: ApiUrlProvider? by lazy { apiManagerHandler.getApiUrlProvider() }

    interface ApiUrlProvider {
        fun replaceBasicAuth(url: String): String?
        fun replaceHostMap(): Map<String, String>?
        fun excludePathList(): List<String>?
    }

    interface ApiUIStringProvider {
        fun getCurrentLanguageCode(): String?
    }
}
