/*
 * Gson maps nullable level strings and a nullable UuidX uuid.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class LedLight(
    @SerializedName("level")
    val level: List<String>?,
    @SerializedName("uuid")
    val uuid: UuidX?
)
