/*
 * Serializes the result of one bridge call, sent back under the request's callbackId.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

import org.json.JSONObject

internal data class BleBridgeResponse(
    val callbackId: String,
    val success: Boolean,
    val code: Int? = null,
    val message: String? = null,
    val data: JSONObject = JSONObject(),
) {
    fun toJsonString(): String {
        return JSONObject().apply {
            put("callbackId", callbackId)
            put("success", success)
            // A null code or message is left out of the output instead of being written as null.
            code?.let { put("code", it) }
            message?.let { put("message", it) }
            put("data", data)
        }.toString()
    }
}
