/*
 * Explicit JSON names bind both fields; either arrives null if absent.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetTargetVersionByAppNewData(
    @SerializedName("maxUpgradeTime") val maxUpgradeTime: Long?,
    @SerializedName("upgrades") val upgrades: List<Upgrade>?
)
