/*
 * Groups massage and cleansing targets with a firmware version list, and every field is nullable.
 */
package com.dorrefen.common.model.luna5

import com.google.gson.annotations.SerializedName

data class Luna5SettingsTargetResource(
    val fwVersion:          List<String>?,
    val massage:            Luna5MassageTargetResource?,
    val cleansing:          Luna5CleansingTargetResource?,
    @SerializedName("setting_desc_key")
    val settingDescKey:     String?
)
