/*
 * Converts a parsed DeviceResource into the Device model. It copies the attributes, rescales the
 * timestamps and normalizes the MAC.
 */
@file:JvmName("DeviceResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * Returns null when attributes is absent. payload (rawDevice) is built from the whole resource, not just its
 * attributes.
 */
fun DeviceResource.toDevice(): Device? {
    // Inside let, this still refers to the whole resource, which is what rawDevice serializes.
    return attributes?.let {
        // Seconds become milliseconds, e.g. 1_700 becomes 1_700_000. The MAC is uppercased with
        // Locale.ENGLISH so the result does not depend on the default locale.
        Device(
            name = it.name,
            valiant = it.valiant,
            sku = it.sku,
            // seconds to milliseconds
            registrationDate = it.registrationDate?.times(1_000),
            purchaseDate = it.purchaseDate?.times(1_000),
            warranty = it.warranty,
            status = it.status,
            photo = it.photo,
            mac = it.mac?.uppercase(Locale.ENGLISH),
            serialNumber = it.serialNumber,
            testing = it.testing,
            canRegister = it.canRegister,
            type = it.type,
            mail = it.mail,
            purchaseSource = it.purchaseSource,
            osProductId = it.osProductId,
            purchaseEvidence = it.purchaseEvidence,
            firmware = it.firmware,
            isLogistics = it.isLogistics,
            ean = it.ean,
            rawDevice = GsonUtil.toJsonString(DeviceRawDataResource(this))
        )
    }
}
