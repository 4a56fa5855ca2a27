package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Description: 灯光的描述Bean（标题和功效）
 */
data class LedLightDescbean(
    @SerializedName("title")
    val title: String?,
    @SerializedName("benefit")
    val benefit: String?
) : Serializable
