/*
 * Gson model that pairs an optional motor setting with an optional EMS setting.
 */
package com.dorrefen.common.model.bear

import com.dorrefen.common.model.Ems
import com.dorrefen.common.model.Motor
import com.google.gson.annotations.SerializedName

data class BearSmartControlActionData(
    @SerializedName("motor")
    val motor: Motor?,
    @SerializedName("ems")
    val ems: Ems?
)
