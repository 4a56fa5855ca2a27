/*
 * Gson maps this from JSON with three fields, all nullable: a list of HowToUseData entries that
 * may themselves be null, a manual string and a ManualNew.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class HowToUseDataBean(
    @SerializedName("data")
    val data: List<HowToUseData?>?,
    @SerializedName("manual")
    val manual: String?,
    @SerializedName("manualNew")
    val manualNew: ManualNew?
)
