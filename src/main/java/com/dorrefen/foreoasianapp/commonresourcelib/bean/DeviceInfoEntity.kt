/*
 * Wraps a nullable device record with two nullable flags; Gson reads the device from either a
 * "device" or "deviceInfo" key.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceInfoEntity(
    @SerializedName(value = "device", alternate = ["deviceInfo"]) val device: DeviceInfo?,
    val scratchCardCouponUsed: Boolean?,
    val snRegisted: Boolean?
) : Serializable
