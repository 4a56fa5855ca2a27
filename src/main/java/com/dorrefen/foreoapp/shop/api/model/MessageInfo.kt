/*
 * Gson maps the JSON keys linking and message onto a nullable link and text.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.resources.HomePageLinking
import com.google.gson.annotations.SerializedName

data class MessageInfo(
    @SerializedName("linking")
    val linking: HomePageLinking?,
    @SerializedName("message")
    val message: String?
)
