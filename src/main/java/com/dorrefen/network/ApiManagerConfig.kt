package com.dorrefen.network

object ApiManagerConfig {
    interface ApiManagerHandler {
        val apiUIStringProvider: ApiUIStringProvider
        val apiUrlProvider: ApiUrlProvider
    }

    lateinit var handle: ApiManagerHandler

    fun setApiManagerHandler(handle: ApiManagerHandler) {
        this.handle = handle
    }

    val uiStringProvider: ApiUIStringProvider by lazy { handle.apiUIStringProvider }
    val urlProvider: ApiUrlProvider by lazy { handle.apiUrlProvider }

    interface ApiUrlProvider {
        fun replaceBasicAuth(url: String): String?
        fun replaceHostMap(): Map<String, String>?
        fun excludePathList(): List<String>?
    }

    interface ApiUIStringProvider {
        val currentLanguageCode: String?
    }
}
