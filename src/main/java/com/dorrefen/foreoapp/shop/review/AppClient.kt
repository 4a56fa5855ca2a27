package com.dorrefen.foreoapp.shop.review

import com.bazaarvoice.bvandroidsdk.BVConfig

/**
 * The reviews client settings of the app, mapped to the SDK's config.
 */
object AppClient {

    data class Config(val clientId: String, val apiKeyConversations: String)

    val APP_CONFIG = Config(clientId = "dorrefen", apiKeyConversations = "")

    fun mapToBvConfig(config: Config): BVConfig =
        BVConfig.Builder()
            .clientId(config.clientId)
            .apiKeyConversations(config.apiKeyConversations)
            .build()
}
