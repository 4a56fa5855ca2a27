/*
 * Holds one device record and turns it into the shared Device model. toDevice copies and renames
 * fields and derives status flags. It embeds a JSON copy of the record itself, then passes the
 * single Device through DeviceUtils.transform4Result and returns what comes back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import java.io.Serializable

/**
 * Serializable data holder. testing is its only mutable property, and the last three parameters
 * default to null, so callers may leave them out.
 */
data class DeviceInfo(
    val id: String,
    val name: String,
    val purchaseDate: Long,
    val isSupportWarranty: Int?,
    val mac: String?,
    val sn: String,
    val firmware: String?,
    val productImage: String?,
    val isBluetooth: Boolean,
    val warrantyYear: String?,
    val warrantyYearRange: String?,
    val osDeliveryDate: Long,
    val osSalesChannel: String?,
    val rgb: String?,
    val productId: String?,
    val isCurrentUser: Boolean,
    val isRegistered: Boolean,
    val registerUserMobile: String?,
    val productDeviceName: String,
    val brandName: String,
    val activeAnimation: String?,
    val registrationDate: Long,
    var testing: Int? = null,
    val isLogistics: Boolean? = null,
    val ean: String? = null
) : Serializable {

    /**
     * Both registration flags get 0 when isRegistered is true and 1 otherwise. warranty
     * becomes listOf(1) only when isSupportWarranty equals 1; null or any other value gives null.
     */
    fun toDevice(context: Context): Device {
        // Wraps the one Device in a list for transform4Result and takes first(), which throws
        // NoSuchElementException if that call returns an empty list. mail receives
        // registerUserMobile. rawDevice holds this instance inside DeviceRawInfoEntity and
        // GetDeviceRawInfoResponse, turned into a JSON string by GsonUtil. warrantyYear,
        // warrantyYearRange, osDeliveryDate, rgb, brandName, activeAnimation and isCurrentUser are
        // not copied into any Device field here.
        return DeviceUtils.transform4Result(
            context, listOf(
                Device(
                    name = name,
                    registrationDate = registrationDate,
                    purchaseDate = purchaseDate,
                    status = if (isRegistered) 0 else 1,
                    warranty = if (isSupportWarranty == 1) listOf(
                        1
                    ) else null,
                    photo = productImage,
                    mac = mac,
                    serialNumber = sn,
                    testing = testing,
                    canRegister = if (isRegistered) 0 else 1,
                    mail = registerUserMobile,
                    osProductId = productId,
                    firmware = firmware,
                    id = id,
                    isSupportWarranty = isSupportWarranty,
                    fullName = productDeviceName,
                    osSalesChannel = osSalesChannel,
                    bluetooth = isBluetooth,
                    isLogistics = isLogistics,
                    ean = ean,
                    rawDevice = GsonUtil.toJsonString(GetDeviceRawInfoResponse(DeviceRawInfoEntity(this)))
                )
            )
        ).first()
    }
}
