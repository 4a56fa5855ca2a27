/*
 * Gson maps this slot entry, with every field nullable; the rGB string is read from the uppercase
 * "RGB" JSON key.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class KiwiSlot(
    @SerializedName("enableFlag")
    val enableFlag: Int?,
    @SerializedName("pumpDuty")
    val pumpDuty: Int?,
    @SerializedName("RGB")
    val rGB: String?,
    @SerializedName("slotNum")
    val slotNum: Int?
)
