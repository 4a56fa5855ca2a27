package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 功能描述 : 用于多色光多段式解析
 */
data class CommonTreatmentActionData2(
    @SerializedName("bgImage")
    val bgImage: String?,
    @SerializedName("fwVersion")
    val fwVersion:String?=null,
    @SerializedName("treatments")
    val treatments: List<Treatment>?,

    ) : Serializable
