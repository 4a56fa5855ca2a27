/*
 * Holds promo bar messages, with Gson mapping the message_info key onto messageInfo.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class PromobarInfoResource(
    val message: List<String>?,
    @SerializedName("message_info")
    val messageInfo: List<MessageInfo>?
)
